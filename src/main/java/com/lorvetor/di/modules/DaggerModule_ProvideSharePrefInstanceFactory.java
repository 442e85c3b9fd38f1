package com.lorvetor.di.modules;

import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvideSharePrefInstanceFactory implements Factory<LocalDataSourceImpl> {
  private final DaggerModule module;

  private final Provider<HelperSharedPreferences> helperProvider;

  public DaggerModule_ProvideSharePrefInstanceFactory(DaggerModule module,
      Provider<HelperSharedPreferences> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    return provideSharePrefInstance(module, helperProvider.get());
  }

  public static DaggerModule_ProvideSharePrefInstanceFactory create(DaggerModule module,
      Provider<HelperSharedPreferences> helperProvider) {
    return new DaggerModule_ProvideSharePrefInstanceFactory(module, helperProvider);
  }

  public static LocalDataSourceImpl provideSharePrefInstance(DaggerModule instance,
      HelperSharedPreferences helper) {
    // The value is whatever the module's provideSharePrefInstance returns for this helper. This
    // factory makes no copy and keeps no cache.
    return Preconditions.checkNotNull(instance.provideSharePrefInstance(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
