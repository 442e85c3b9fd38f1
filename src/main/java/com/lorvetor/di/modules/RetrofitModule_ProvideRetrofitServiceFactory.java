/*
 * Supplies a RetrofitService through RetrofitModule.provideRetrofitService, using a Retrofit
 * resolved from retrofitProvider on each get(). It takes the same inputs as the AWS service
 * factory, but calls a different module method.
 */
package com.lorvetor.di.modules;

import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRetrofitServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRetrofitServiceFactory(module, retrofitProvider);
  }

  public static RetrofitService provideRetrofitService(RetrofitModule instance, Retrofit retrofit) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
