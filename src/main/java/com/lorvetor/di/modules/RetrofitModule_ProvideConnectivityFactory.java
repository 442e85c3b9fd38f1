package com.lorvetor.di.modules;

import android.net.ConnectivityManager;

import com.lorvetor.network.connectiivty.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final RetrofitModule module;

  /**
   * One type that can back this provider is RetrofitModule_ProvideConnectivityManagerFactory in
   * this package, which derives the manager from a Context.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public RetrofitModule_ProvideConnectivityFactory(RetrofitModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public Connectivity get() {
    return provideConnectivity(module, connectivityManagerProvider.get());
  }

  public static RetrofitModule_ProvideConnectivityFactory create(RetrofitModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new RetrofitModule_ProvideConnectivityFactory(module, connectivityManagerProvider);
  }

  public static Connectivity provideConnectivity(RetrofitModule instance,
      ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNull(instance.provideConnectivity(connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
