/*
 * Builds OwnerProfileViewModel instances from two providers. create wraps the providers in a
 * factory. Each get call asks both providers for an AuthRepo and a ProfileRepo and passes them to
 * newInstance. newInstance can also be called directly with repositories that are already at hand,
 * bypassing the providers.
 */
package com.lorvetor.views.fragments.ownerprofile;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call asks both providers once and returns a new OwnerProfileViewModel.
 */
public final class OwnerProfileViewModel_Factory implements Factory<OwnerProfileViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public OwnerProfileViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OwnerProfileViewModel get() {
    return newInstance(authRepoProvider.get(), profileRepoProvider.get());
  }

  public static OwnerProfileViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new OwnerProfileViewModel_Factory(authRepoProvider, profileRepoProvider);
  }

  /**
   * get goes through this method, so the constructor's argument order, AuthRepo then ProfileRepo,
   * is kept in one place.
   */
  public static OwnerProfileViewModel newInstance(AuthRepo authRepo, ProfileRepo profileRepo) {
    return new OwnerProfileViewModel(authRepo, profileRepo);
  }
}
