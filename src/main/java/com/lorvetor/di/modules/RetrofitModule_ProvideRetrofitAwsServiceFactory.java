/*
 * Supplies a RetrofitService by passing a Retrofit from retrofitProvider to
 * RetrofitModule.provideRetrofitAwsService. The Retrofit instance used, and so the client behind
 * it, is fixed by the provider chosen when create was called.
 */
package com.lorvetor.di.modules;

import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitAwsServiceFactory implements Factory<RetrofitService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRetrofitAwsServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitAwsService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitAwsServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRetrofitAwsServiceFactory(module, retrofitProvider);
  }

  public static RetrofitService provideRetrofitAwsService(RetrofitModule instance,
      Retrofit retrofit) {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofitAwsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
