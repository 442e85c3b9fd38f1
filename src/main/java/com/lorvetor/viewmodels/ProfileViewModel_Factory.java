/*
 * Supplies ProfileViewModel instances to Dagger from three providers: ProfileRepo, AuthRepo and
 * MyScheduleRepo. The constructor and create() only store them; each get() pulls one value from
 * each and passes all three to newInstance, so every call constructs a separate view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.MyScheduleRepo;
import com.lorvetor.network.repos.ProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<MyScheduleRepo> myScheduleRepoProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepo> profileRepoProvider,
      Provider<AuthRepo> authRepoProvider, Provider<MyScheduleRepo> myScheduleRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.myScheduleRepoProvider = myScheduleRepoProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repos are fetched in declared order, profile,
   * auth, then schedule.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(profileRepoProvider.get(), authRepoProvider.get(), myScheduleRepoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider,
      Provider<AuthRepo> authRepoProvider, Provider<MyScheduleRepo> myScheduleRepoProvider) {
    return new ProfileViewModel_Factory(profileRepoProvider, authRepoProvider, myScheduleRepoProvider);
  }

  /**
   * Parameter order must match the ProfileViewModel constructor, since values are passed
   * positionally.
   */
  public static ProfileViewModel newInstance(ProfileRepo profileRepo, AuthRepo authRepo,
      MyScheduleRepo myScheduleRepo) {
    return new ProfileViewModel(profileRepo, authRepo, myScheduleRepo);
  }
}
