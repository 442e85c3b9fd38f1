/*
 * Builds MyScheduleRepo objects: get() passes a RetrofitService and a LocalDataSourceImpl to the
 * constructor, then sets apiHelper through MyScheduleRepo_MembersInjector. No shared-preferences
 * value is injected here, unlike most other repo factories in this package. The three providers
 * are asked on every get().
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScheduleRepo_Factory implements Factory<MyScheduleRepo> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocalDataSourceImpl> localDataProvider;

  private final Provider<APIHelper> apiHelperProvider;

  public MyScheduleRepo_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.localDataProvider = localDataProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MyScheduleRepo get() {
    // The object has to exist before apiHelper can be assigned, so this call must come first.
    MyScheduleRepo instance = newInstance(retrofitServiceProvider.get(), localDataProvider.get());
    MyScheduleRepo_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    return instance;
  }

  public static MyScheduleRepo_Factory create(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider, Provider<APIHelper> apiHelperProvider) {
    return new MyScheduleRepo_Factory(retrofitServiceProvider, localDataProvider, apiHelperProvider);
  }

  /**
   * Only the constructor runs here, so apiHelper stays at its default unless the caller sets it.
   */
  public static MyScheduleRepo newInstance(RetrofitService retrofitService,
      LocalDataSourceImpl localData) {
    return new MyScheduleRepo(retrofitService, localData);
  }
}
