/*
 * Fills ServiceRepo's apiHelper and sharedPreferences fields on an object that already exists.
 * injectMembers() takes one value from each provider and passes it to the two static setters.
 * ServiceRepo_Factory calls the same setters directly with its own providers, so the fields must
 * stay reachable from this package.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.retrofit.APIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceRepo_MembersInjector implements MembersInjector<ServiceRepo> {
  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public ServiceRepo_MembersInjector(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ServiceRepo> create(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new ServiceRepo_MembersInjector(apiHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ServiceRepo instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiHelper(ServiceRepo instance, APIHelper apiHelper) {
    // Overwrites any earlier value, and a null argument is stored as given.
    instance.apiHelper = apiHelper;
  }

  public static void injectSharedPreferences(ServiceRepo instance,
      HelperSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
