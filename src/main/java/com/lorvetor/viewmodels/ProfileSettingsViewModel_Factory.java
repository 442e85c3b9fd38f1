/*
 * Supplies ProfileSettingsViewModel instances to Dagger, combining two repos with Google sign-in
 * options and a sign-in client. The constructor and create() only store the four providers; each
 * get() asks every provider for a value and passes all four to newInstance, which calls the
 * constructor, so each call builds a new view model.
 */
package com.lorvetor.viewmodels;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  /**
   * The sign-in options arrive through Dagger like the repos, so this factory never builds them
   * itself.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  /**
   * Whether the same sign-in client is handed to every view model or a new one each time depends
   * on how this provider is bound.
   */
  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  public ProfileSettingsViewModel_Factory(Provider<ProfileRepo> profileRepoProvider,
      Provider<AuthRepo> authRepoProvider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.gsoProvider = gsoProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  /**
   * The providers are queried left to right, ProfileRepo, AuthRepo, options, then client, once per
   * call.
   */
  @Override
  public ProfileSettingsViewModel get() {
    return newInstance(profileRepoProvider.get(), authRepoProvider.get(), gsoProvider.get(), mGoogleSignInClientProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider,
      Provider<AuthRepo> authRepoProvider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    return new ProfileSettingsViewModel_Factory(profileRepoProvider, authRepoProvider, gsoProvider, mGoogleSignInClientProvider);
  }

  /**
   * The four parameters must keep the constructor order, since get() passes its values
   * positionally in exactly this sequence.
   */
  public static ProfileSettingsViewModel newInstance(ProfileRepo profileRepo, AuthRepo authRepo,
      GoogleSignInOptions gso, GoogleSignInClient mGoogleSignInClient) {
    return new ProfileSettingsViewModel(profileRepo, authRepo, gso, mGoogleSignInClient);
  }
}
