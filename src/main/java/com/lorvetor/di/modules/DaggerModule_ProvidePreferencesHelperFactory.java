package com.lorvetor.di.modules;

import android.content.SharedPreferences;

import com.lorvetor.localnetwork.HelperSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvidePreferencesHelperFactory implements Factory<HelperSharedPreferences> {
  private final DaggerModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DaggerModule_ProvidePreferencesHelperFactory(DaggerModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HelperSharedPreferences get() {
    return providePreferencesHelper(module, preferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the providers without calling
   * them, so no SharedPreferences is resolved until get() runs.
   */
  public static DaggerModule_ProvidePreferencesHelperFactory create(DaggerModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DaggerModule_ProvidePreferencesHelperFactory(module, preferencesProvider);
  }

  public static HelperSharedPreferences providePreferencesHelper(DaggerModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
