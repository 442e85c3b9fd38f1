/*
 * Supplies SigninViewModel instances to Dagger from four providers: AuthRepo, ServiceRepo, Google
 * sign-in options and a sign-in client. The constructor and create() only store them; each get()
 * asks every provider for a value and passes all four to newInstance, which calls the constructor,
 * so each call builds a separate view model.
 */
package com.lorvetor.viewmodels;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ServiceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigninViewModel_Factory implements Factory<SigninViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ServiceRepo> serviceRepoProvider;

  /**
   * Sign-in options come from a Dagger binding, so any change to how they are configured belongs
   * there, not in this factory.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  /**
   * Whether each view model gets the same client or a new one depends on how this provider is
   * bound.
   */
  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  public SigninViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> serviceRepoProvider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    this.authRepoProvider = authRepoProvider;
    this.serviceRepoProvider = serviceRepoProvider;
    this.gsoProvider = gsoProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  /**
   * The providers are queried left to right, AuthRepo, ServiceRepo, options, then client, once per
   * call.
   */
  @Override
  public SigninViewModel get() {
    return newInstance(authRepoProvider.get(), serviceRepoProvider.get(), gsoProvider.get(), mGoogleSignInClientProvider.get());
  }

  public static SigninViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> serviceRepoProvider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    return new SigninViewModel_Factory(authRepoProvider, serviceRepoProvider, gsoProvider, mGoogleSignInClientProvider);
  }

  /**
   * The four parameters must keep the SigninViewModel constructor order, since get() passes its
   * values positionally.
   */
  public static SigninViewModel newInstance(AuthRepo authRepo, ServiceRepo serviceRepo,
      GoogleSignInOptions gso, GoogleSignInClient mGoogleSignInClient) {
    return new SigninViewModel(authRepo, serviceRepo, gso, mGoogleSignInClient);
  }
}
