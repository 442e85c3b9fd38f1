/*
 * Supplies EditProfileViewModel instances to Dagger. Only the AuthRepo provider is stored; every
 * get() fetches a repo from it and passes it to newInstance, which calls the constructor, so each
 * call returns a new view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  public EditProfileViewModel_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(authRepoProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new EditProfileViewModel_Factory(authRepoProvider);
  }

  public static EditProfileViewModel newInstance(AuthRepo authRepo) {
    return new EditProfileViewModel(authRepo);
  }
}
