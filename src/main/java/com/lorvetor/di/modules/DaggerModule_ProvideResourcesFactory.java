package com.lorvetor.di.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvideResourcesFactory implements Factory<Resources> {
  private final DaggerModule module;

  private final Provider<Context> contextProvider;

  public DaggerModule_ProvideResourcesFactory(DaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static DaggerModule_ProvideResourcesFactory create(DaggerModule module,
      Provider<Context> contextProvider) {
    return new DaggerModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand. The null check still
   * applies.
   */
  public static Resources provideResources(DaggerModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
