package com.lorvetor.di.modules;

import android.content.Context;

import com.lorvetor.network.connectiivty.Connectivity;
import com.lorvetor.network.connectiivty.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideNetworkInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final RetrofitModule module;

  /**
   * RetrofitModule_ProvideConnectivityFactory in this package produces a Connectivity from a
   * ConnectivityManager, and RetrofitModule_ProvideConnectivityManagerFactory derives that manager
   * from a Context.
   */
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideNetworkInterceptorFactory(RetrofitModule module,
      Provider<Connectivity> connectivityProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideNetworkInterceptor(module, connectivityProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideNetworkInterceptorFactory create(RetrofitModule module,
      Provider<Connectivity> connectivityProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideNetworkInterceptorFactory(module, connectivityProvider, contextProvider);
  }

  public static ConnectivityInterceptor provideNetworkInterceptor(RetrofitModule instance,
      Connectivity connectivity, Context context) {
    // A null interceptor from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkInterceptor(connectivity, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
