/*
 * Supplies PetInfoViewModel instances to Dagger from an AuthRepo provider and a ServiceRepo
 * provider. Each get() takes one value from each provider and hands both to newInstance, so every
 * call constructs a separate view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ServiceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetInfoViewModel_Factory implements Factory<PetInfoViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ServiceRepo> serviceRepoProvider;

  public PetInfoViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> serviceRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.serviceRepoProvider = serviceRepoProvider;
  }

  /**
   * AuthRepo is requested before ServiceRepo, since Java evaluates the arguments left to right.
   */
  @Override
  public PetInfoViewModel get() {
    return newInstance(authRepoProvider.get(), serviceRepoProvider.get());
  }

  public static PetInfoViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> serviceRepoProvider) {
    return new PetInfoViewModel_Factory(authRepoProvider, serviceRepoProvider);
  }

  public static PetInfoViewModel newInstance(AuthRepo authRepo, ServiceRepo serviceRepo) {
    return new PetInfoViewModel(authRepo, serviceRepo);
  }
}
