/*
 * Supplies HomeActivityViewModel instances to Dagger from an AuthRepo provider and a ProfileRepo
 * provider. Each get() pulls one value from each and passes both to newInstance, which builds a
 * new view model, so every call returns a separate instance.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public HomeActivityViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  /**
   * Arguments are evaluated left to right, so AuthRepo is fetched before ProfileRepo; whether
   * either is shared across calls depends on how its provider is bound, not on this factory.
   */
  @Override
  public HomeActivityViewModel get() {
    return newInstance(authRepoProvider.get(), profileRepoProvider.get());
  }

  public static HomeActivityViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new HomeActivityViewModel_Factory(authRepoProvider, profileRepoProvider);
  }

  public static HomeActivityViewModel newInstance(AuthRepo authRepo, ProfileRepo profileRepo) {
    return new HomeActivityViewModel(authRepo, profileRepo);
  }
}
