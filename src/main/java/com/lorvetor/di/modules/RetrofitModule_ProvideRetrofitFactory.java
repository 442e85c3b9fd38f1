/*
 * Builds a Retrofit for Dagger by passing an OkHttpClient from okhttpClientProvider to
 * RetrofitModule.provideRetrofit. Two client factories in this package both yield OkHttpClient, so
 * the provider given to create decides which client backs the result.
 */
package com.lorvetor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okhttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, okhttpClientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient client) {
    // A null Retrofit from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
