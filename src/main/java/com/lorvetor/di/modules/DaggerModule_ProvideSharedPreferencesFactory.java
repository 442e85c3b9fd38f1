package com.lorvetor.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DaggerModule module;

  private final Provider<Context> contextProvider;

  public DaggerModule_ProvideSharedPreferencesFactory(DaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DaggerModule_ProvideSharedPreferencesFactory create(DaggerModule module,
      Provider<Context> contextProvider) {
    return new DaggerModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Also callable directly with a Context. The same not-null rule holds, so a module that returns
   * null fails here with a NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(DaggerModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
