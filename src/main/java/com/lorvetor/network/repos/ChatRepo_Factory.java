/*
 * Builds ChatRepo objects in two stages. get() passes a RetrofitService and a LocalDataSourceImpl
 * to the constructor, then sets apiHelper and sharedPreferences through ChatRepo_MembersInjector's
 * static setters. All four providers are kept from construction and asked again on every get(), so
 * sharing of dependencies between repos follows the providers given. create() wraps the providers
 * in a new factory.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepo_Factory implements Factory<ChatRepo> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocalDataSourceImpl> localDataProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public ChatRepo_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.localDataProvider = localDataProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChatRepo get() {
    // The instance must exist before its fields can be set, so the constructor call stays ahead of
    // both setters.
    ChatRepo instance = newInstance(retrofitServiceProvider.get(), localDataProvider.get());
    ChatRepo_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    ChatRepo_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static ChatRepo_Factory create(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new ChatRepo_Factory(retrofitServiceProvider, localDataProvider, apiHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the repo without its two fields; a caller on this path has to set them itself or leave
   * them at their defaults.
   */
  public static ChatRepo newInstance(RetrofitService retrofitService,
      LocalDataSourceImpl localData) {
    return new ChatRepo(retrofitService, localData);
  }
}
