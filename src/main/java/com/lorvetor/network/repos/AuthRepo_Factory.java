/*
 * Builds AuthRepo objects for Dagger in two stages. get() first takes a RetrofitService and a
 * LocalDataSourceImpl from their providers for the constructor. It then fills the apiHelper and
 * sharedPreferences fields through AuthRepo_MembersInjector's static setters. Each get() asks all
 * four providers again, so whether two repos share a dependency depends only on the providers
 * passed in.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocalDataSourceImpl> localDataProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public AuthRepo_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.localDataProvider = localDataProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthRepo get() {
    // The constructor must run first, because the field setters below need an existing instance;
    // the two setters could run in either order.
    AuthRepo instance = newInstance(retrofitServiceProvider.get(), localDataProvider.get());
    AuthRepo_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    AuthRepo_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static AuthRepo_Factory create(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new AuthRepo_Factory(retrofitServiceProvider, localDataProvider, apiHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Runs only the constructor, so apiHelper and sharedPreferences stay at their defaults unless
   * the caller sets them, for example through AuthRepo_MembersInjector.
   */
  public static AuthRepo newInstance(RetrofitService retrofitService,
      LocalDataSourceImpl localData) {
    return new AuthRepo(retrofitService, localData);
  }
}
