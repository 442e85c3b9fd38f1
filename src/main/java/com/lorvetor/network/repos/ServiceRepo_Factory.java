/*
 * Builds ServiceRepo objects in two stages. get() supplies a RetrofitService and a
 * LocalDataSourceImpl to the constructor, then sets apiHelper and sharedPreferences through
 * ServiceRepo_MembersInjector's static setters. The four providers are kept from construction and
 * asked again on every get(), so whether dependencies are shared between repos depends on what
 * those providers return.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepo_Factory implements Factory<ServiceRepo> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocalDataSourceImpl> localDataProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public ServiceRepo_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.localDataProvider = localDataProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ServiceRepo get() {
    // The instance must be built before its fields can be written, so this step comes before both
    // setters.
    ServiceRepo instance = newInstance(retrofitServiceProvider.get(), localDataProvider.get());
    ServiceRepo_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    ServiceRepo_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static ServiceRepo_Factory create(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new ServiceRepo_Factory(retrofitServiceProvider, localDataProvider, apiHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Returns a repo with apiHelper and sharedPreferences still unset; only get() or an injector
   * call fills them.
   */
  public static ServiceRepo newInstance(RetrofitService retrofitService,
      LocalDataSourceImpl localData) {
    return new ServiceRepo(retrofitService, localData);
  }
}
