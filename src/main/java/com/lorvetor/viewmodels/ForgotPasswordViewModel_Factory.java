/*
 * Supplies ForgotPasswordViewModel instances to Dagger. Only the AuthRepo provider is held; each
 * get() asks it for a repo and hands that to newInstance, which calls the constructor, so nothing
 * is cached and each call yields a new view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ForgotPasswordViewModel_Factory(authRepoProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepo authRepo) {
    return new ForgotPasswordViewModel(authRepo);
  }
}
