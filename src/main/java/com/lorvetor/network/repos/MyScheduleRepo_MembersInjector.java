/*
 * Sets MyScheduleRepo's apiHelper field after construction. injectMembers() reads the provider
 * once per call and delegates to the static setter, which MyScheduleRepo_Factory also uses
 * directly.
 */
package com.lorvetor.network.repos;

import com.lorvetor.network.retrofit.APIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScheduleRepo_MembersInjector implements MembersInjector<MyScheduleRepo> {
  private final Provider<APIHelper> apiHelperProvider;

  public MyScheduleRepo_MembersInjector(Provider<APIHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  public static MembersInjector<MyScheduleRepo> create(Provider<APIHelper> apiHelperProvider) {
    return new MyScheduleRepo_MembersInjector(apiHelperProvider);
  }

  @Override
  public void injectMembers(MyScheduleRepo instance) {
    injectApiHelper(instance, apiHelperProvider.get());
  }

  public static void injectApiHelper(MyScheduleRepo instance, APIHelper apiHelper) {
    // Overwrites any previous value, including with null.
    instance.apiHelper = apiHelper;
  }
}
