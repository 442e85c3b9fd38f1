/*
 * Supplies PetProfilePicViewModel instances to Dagger. Only the AuthRepo provider is stored; each
 * get() fetches a repo from it and passes it to newInstance, which calls the constructor, so each
 * call returns a new view model and none is kept.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetProfilePicViewModel_Factory implements Factory<PetProfilePicViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  public PetProfilePicViewModel_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public PetProfilePicViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static PetProfilePicViewModel_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new PetProfilePicViewModel_Factory(authRepoProvider);
  }

  public static PetProfilePicViewModel newInstance(AuthRepo authRepo) {
    return new PetProfilePicViewModel(authRepo);
  }
}
