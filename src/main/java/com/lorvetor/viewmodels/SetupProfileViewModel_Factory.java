/*
 * Supplies SetupProfileViewModel instances to Dagger. The AuthRepo provider is stored at
 * construction; each get() fetches a repo from it and passes it to newInstance, which calls the
 * constructor, so every call returns a new view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupProfileViewModel_Factory implements Factory<SetupProfileViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  public SetupProfileViewModel_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SetupProfileViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static SetupProfileViewModel_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new SetupProfileViewModel_Factory(authRepoProvider);
  }

  public static SetupProfileViewModel newInstance(AuthRepo authRepo) {
    return new SetupProfileViewModel(authRepo);
  }
}
