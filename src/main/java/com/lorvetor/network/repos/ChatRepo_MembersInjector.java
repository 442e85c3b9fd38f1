/*
 * Sets ChatRepo's apiHelper and sharedPreferences fields after construction. injectMembers() pulls
 * one value from each provider and passes it to the two static setters. ChatRepo_Factory calls the
 * same setters with its own providers, so both paths write the fields the same way.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.retrofit.APIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRepo_MembersInjector implements MembersInjector<ChatRepo> {
  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public ChatRepo_MembersInjector(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChatRepo> create(Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new ChatRepo_MembersInjector(apiHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChatRepo instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiHelper(ChatRepo instance, APIHelper apiHelper) {
    // Overwrites whatever was there before; a null argument is stored unchanged.
    instance.apiHelper = apiHelper;
  }

  public static void injectSharedPreferences(ChatRepo instance,
      HelperSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
