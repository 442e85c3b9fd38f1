/*
 * Supplies an OkHttpClient to Dagger through RetrofitModule.provideOkhttpClient, which takes an
 * auth-token refresh interceptor as well as the connectivity and logging interceptors.
 * Construction and create only capture the module and providers. Each get() resolves the three
 * interceptors in argument order (connectivity, logging, auth) and passes them to the static
 * helper. The helper calls the module and fails fast if it returns null.
 */
package com.lorvetor.di.modules;

import com.lorvetor.network.connectiivty.ConnectivityInterceptor;
import com.lorvetor.utilities.AuthTokenRefreshInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The extra dependency this client needs and the AWS client factory does not; it is resolved on
   * every get().
   */
  private final Provider<AuthTokenRefreshInterceptor> authInterceptorProvider;

  public RetrofitModule_ProvideOkhttpClientFactory(RetrofitModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthTokenRefreshInterceptor> authInterceptorProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  /**
   * Any exception thrown by one of the providers surfaces here before the module method is
   * reached.
   */
  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkhttpClientFactory create(RetrofitModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthTokenRefreshInterceptor> authInterceptorProvider) {
    return new RetrofitModule_ProvideOkhttpClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(RetrofitModule instance,
      ConnectivityInterceptor connectivityInterceptor, HttpLoggingInterceptor loggingInterceptor,
      AuthTokenRefreshInterceptor authInterceptor) {
    // Non-null check: a null client from the module throws a NullPointerException here instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideOkhttpClient(connectivityInterceptor, loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
