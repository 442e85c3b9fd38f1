/*
 * Supplies an OkHttpClient to Dagger by delegating to RetrofitModule.provideOkhttpAwsClient. The
 * constructor and create only store the module and the two providers, so nothing is built until
 * get() runs. get() then resolves the connectivity and logging interceptors and hands them, with
 * the module, to the static helper, which rejects a null client.
 */
package com.lorvetor.di.modules;

import com.lorvetor.network.connectiivty.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkhttpAwsClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitModule_ProvideOkhttpAwsClientFactory(RetrofitModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * Both providers are asked again on every call, so whether interceptors are shared between
   * clients depends on how those providers are scoped.
   */
  @Override
  public OkHttpClient get() {
    return provideOkhttpAwsClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkhttpAwsClientFactory create(RetrofitModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkhttpAwsClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkhttpAwsClient(RetrofitModule instance,
      ConnectivityInterceptor connectivityInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching callers that expect a client.
    return Preconditions.checkNotNull(instance.provideOkhttpAwsClient(connectivityInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
