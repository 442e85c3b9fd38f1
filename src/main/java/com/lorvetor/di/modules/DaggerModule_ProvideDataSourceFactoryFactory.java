package com.lorvetor.di.modules;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final DaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resProvider;

  public DaggerModule_ProvideDataSourceFactoryFactory(DaggerModule module,
      Provider<Context> contextProvider, Provider<Resources> resProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // Resources provider on every call, and nothing here caches the result.
    return provideDataSourceFactory(module, contextProvider.get(), resProvider.get());
  }

  public static DaggerModule_ProvideDataSourceFactoryFactory create(DaggerModule module,
      Provider<Context> contextProvider, Provider<Resources> resProvider) {
    return new DaggerModule_ProvideDataSourceFactoryFactory(module, contextProvider, resProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(DaggerModule instance, Context context,
      Resources res) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideDataSourceFactory(context, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
