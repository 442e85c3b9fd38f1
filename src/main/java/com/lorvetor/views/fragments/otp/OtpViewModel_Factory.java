/*
 * Builds OtpViewModel instances from two providers. create wraps the providers in a factory. Each
 * get call asks both providers for an AuthRepo and a ServiceRepo and passes them to newInstance.
 * newInstance can also be called directly with repositories that are already at hand.
 */
package com.lorvetor.views.fragments.otp;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ServiceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call asks both providers once and returns a new OtpViewModel.
 */
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ServiceRepo> setviceRepoProvider;

  public OtpViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> setviceRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.setviceRepoProvider = setviceRepoProvider;
  }

  @Override
  public OtpViewModel get() {
    return newInstance(authRepoProvider.get(), setviceRepoProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<ServiceRepo> setviceRepoProvider) {
    return new OtpViewModel_Factory(authRepoProvider, setviceRepoProvider);
  }

  /**
   * get goes through this method, so the constructor's argument order, AuthRepo then ServiceRepo,
   * is kept in one place.
   */
  public static OtpViewModel newInstance(AuthRepo authRepo, ServiceRepo setviceRepo) {
    return new OtpViewModel(authRepo, setviceRepo);
  }
}
