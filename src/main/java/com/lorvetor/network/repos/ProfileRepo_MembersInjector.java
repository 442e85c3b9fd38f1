/*
 * Sets ProfileRepo's apiHelper and sharedPreferences fields after construction. injectMembers()
 * takes one value from each provider and passes it to the static setters. ProfileRepo_Factory
 * calls those setters directly, so both paths share one way of writing the fields.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.retrofit.APIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRepo_MembersInjector implements MembersInjector<ProfileRepo> {
  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public ProfileRepo_MembersInjector(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ProfileRepo> create(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new ProfileRepo_MembersInjector(apiHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileRepo instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiHelper(ProfileRepo instance, APIHelper apiHelper) {
    // Plain assignment: a later call replaces the earlier value, and null is stored unchanged.
    instance.apiHelper = apiHelper;
  }

  public static void injectSharedPreferences(ProfileRepo instance,
      HelperSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
