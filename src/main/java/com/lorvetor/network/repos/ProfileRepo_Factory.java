/*
 * Builds ProfileRepo objects in two stages. get() takes a RetrofitService and a
 * LocalDataSourceImpl from their providers for the constructor. It then sets apiHelper and
 * sharedPreferences through ProfileRepo_MembersInjector's static setters. Each get() asks all four
 * providers again, so whether two repos share a dependency follows the providers passed to
 * create() or the constructor.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocalDataSourceImpl> localDataProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public ProfileRepo_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.localDataProvider = localDataProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileRepo get() {
    // The constructor call has to come first because both setters need an existing instance; the
    // setters themselves do not depend on each other.
    ProfileRepo instance = newInstance(retrofitServiceProvider.get(), localDataProvider.get());
    ProfileRepo_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    ProfileRepo_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static ProfileRepo_Factory create(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new ProfileRepo_Factory(retrofitServiceProvider, localDataProvider, apiHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Skips field injection, so the caller must set apiHelper and sharedPreferences itself or leave
   * them at their defaults.
   */
  public static ProfileRepo newInstance(RetrofitService retrofitService,
      LocalDataSourceImpl localData) {
    return new ProfileRepo(retrofitService, localData);
  }
}
