/*
 * Supplies MyScheduleViewModel instances to Dagger from a MyScheduleRepo provider and an AuthRepo
 * provider. Each get() asks both providers for a value and passes them to newInstance, so every
 * call constructs a new view model and this factory keeps no instance.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.MyScheduleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScheduleViewModel_Factory implements Factory<MyScheduleViewModel> {
  private final Provider<MyScheduleRepo> myScheduleRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public MyScheduleViewModel_Factory(Provider<MyScheduleRepo> myScheduleRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.myScheduleRepoProvider = myScheduleRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public MyScheduleViewModel get() {
    return newInstance(myScheduleRepoProvider.get(), authRepoProvider.get());
  }

  public static MyScheduleViewModel_Factory create(Provider<MyScheduleRepo> myScheduleRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new MyScheduleViewModel_Factory(myScheduleRepoProvider, authRepoProvider);
  }

  /**
   * Parameters follow the MyScheduleViewModel constructor order, schedule repo first and AuthRepo
   * second, matching the order get() passes them.
   */
  public static MyScheduleViewModel newInstance(MyScheduleRepo myScheduleRepo, AuthRepo authRepo) {
    return new MyScheduleViewModel(myScheduleRepo, authRepo);
  }
}
