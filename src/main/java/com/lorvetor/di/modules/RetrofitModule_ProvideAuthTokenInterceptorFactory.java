package com.lorvetor.di.modules;

import android.content.Context;

import com.lorvetor.utilities.AuthTokenRefreshInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideAuthTokenInterceptorFactory implements Factory<AuthTokenRefreshInterceptor> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideAuthTokenInterceptorFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthTokenRefreshInterceptor get() {
    // The Context provider is consulted on every call. If that provider returns a different
    // Context each time, the interceptors are built on different Contexts.
    return provideAuthTokenInterceptor(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideAuthTokenInterceptorFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideAuthTokenInterceptorFactory(module, contextProvider);
  }

  public static AuthTokenRefreshInterceptor provideAuthTokenInterceptor(RetrofitModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAuthTokenInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
