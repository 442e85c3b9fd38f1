/*
 * Fills AuthRepo's apiHelper and sharedPreferences fields on an object that already exists.
 * injectMembers() takes one value from each held provider and hands it to the static setters.
 * AuthRepo_Factory also calls those setters directly with its own providers, so the fields must
 * stay reachable from this package.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.retrofit.APIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRepo_MembersInjector implements MembersInjector<AuthRepo> {
  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public AuthRepo_MembersInjector(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AuthRepo> create(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new AuthRepo_MembersInjector(apiHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AuthRepo instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiHelper(AuthRepo instance, APIHelper apiHelper) {
    // Plain assignment, so it overwrites any earlier value and stores a null argument as given.
    instance.apiHelper = apiHelper;
  }

  public static void injectSharedPreferences(AuthRepo instance,
      HelperSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
