/*
 * Builds FeedRepo objects: get() passes a RetrofitService and a LocalDataSourceImpl to the
 * constructor, then sets only the sharedPreferences field through FeedRepo_MembersInjector. There
 * is no APIHelper provider here, unlike the other repo factories in this package. Providers are
 * asked on each get(), so sharing follows how they were supplied.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepo_Factory implements Factory<FeedRepo> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<LocalDataSourceImpl> localDataProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public FeedRepo_Factory(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.localDataProvider = localDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeedRepo get() {
    // The constructor runs before the field setter because the setter needs the object to write
    // into.
    FeedRepo instance = newInstance(retrofitServiceProvider.get(), localDataProvider.get());
    FeedRepo_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static FeedRepo_Factory create(Provider<RetrofitService> retrofitServiceProvider,
      Provider<LocalDataSourceImpl> localDataProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new FeedRepo_Factory(retrofitServiceProvider, localDataProvider, sharedPreferencesProvider);
  }

  /**
   * Returns a repo whose sharedPreferences field is still unset; get() is the path that fills it.
   */
  public static FeedRepo newInstance(RetrofitService retrofitService,
      LocalDataSourceImpl localData) {
    return new FeedRepo(retrofitService, localData);
  }
}
