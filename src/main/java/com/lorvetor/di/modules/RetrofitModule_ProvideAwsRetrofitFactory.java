package com.lorvetor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAwsRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The client is obtained from this provider only when get() runs, never during construction or
   * create().
   */
  private final Provider<OkHttpClient> okhttpClientProvider;

  public RetrofitModule_ProvideAwsRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAwsRetrofit(module, okhttpClientProvider.get());
  }

  public static RetrofitModule_ProvideAwsRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new RetrofitModule_ProvideAwsRetrofitFactory(module, okhttpClientProvider);
  }

  public static Retrofit provideAwsRetrofit(RetrofitModule instance, OkHttpClient okhttpClient) {
    return Preconditions.checkNotNull(instance.provideAwsRetrofit(okhttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
