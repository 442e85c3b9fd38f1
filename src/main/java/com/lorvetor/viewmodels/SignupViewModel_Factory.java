/*
 * Supplies SignupViewModel instances to Dagger from four providers: AuthRepo, ServiceRepo, Google
 * sign-in options and a sign-in client. The constructor and create() only store them; each get()
 * pulls one value from every provider and passes all four to newInstance, which calls the
 * constructor, so every call builds a separate view model.
 */
package com.lorvetor.viewmodels;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ServiceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ServiceRepo> serviceRepoProvider;

  /**
   * Sign-in options come from a Dagger binding, so this factory never configures them itself.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  /**
   * Whether each view model shares one client or gets a new one depends on how this provider is
   * bound.
   */
  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  public SignupViewModel_Factory(Provider<AuthRepo> authRepoProvider,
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
  public SignupViewModel get() {
    return newInstance(authRepoProvider.get(), serviceRepoProvider.get(), gsoProvider.get(), mGoogleSignInClientProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> serviceRepoProvider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    return new SignupViewModel_Factory(authRepoProvider, serviceRepoProvider, gsoProvider, mGoogleSignInClientProvider);
  }

  /**
   * The parameters must keep the SignupViewModel constructor order, since get() passes its values
   * positionally.
   */
  public static SignupViewModel newInstance(AuthRepo authRepo, ServiceRepo serviceRepo,
      GoogleSignInOptions gso, GoogleSignInClient mGoogleSignInClient) {
    return new SignupViewModel(authRepo, serviceRepo, gso, mGoogleSignInClient);
  }
}
