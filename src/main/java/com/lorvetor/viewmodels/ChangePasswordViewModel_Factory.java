/*
 * Supplies ChangePasswordViewModel instances to Dagger. The constructor only stores the AuthRepo
 * provider; each get() asks it for a repo and hands that to newInstance, so every call builds a
 * new view model and nothing is cached here.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ChangePasswordViewModel_Factory(authRepoProvider);
  }

  public static ChangePasswordViewModel newInstance(AuthRepo authRepo) {
    return new ChangePasswordViewModel(authRepo);
  }
}
