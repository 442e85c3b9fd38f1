package com.lorvetor.di.modules;

import com.lorvetor.network.retrofit.APIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideAPIHelperFactory implements Factory<APIHelper> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideAPIHelperFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public APIHelper get() {
    return provideAPIHelper(module);
  }

  public static RetrofitModule_ProvideAPIHelperFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideAPIHelperFactory(module);
  }

  public static APIHelper provideAPIHelper(RetrofitModule instance) {
    // Each call reaches the module again, because this class holds only the module reference and
    // not the helper.
    return Preconditions.checkNotNull(instance.provideAPIHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
