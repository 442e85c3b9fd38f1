/*
 * Creates a ConnectivityInterceptor for Dagger from a Connectivity and a Context. Both are
 * resolved from their providers on every get(), in that order. create only stores the providers,
 * and newInstance builds directly from ready values.
 */
package com.lorvetor.network.connectiivty;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Context> contextProvider;

  public ConnectivityInterceptor_Factory(Provider<Connectivity> connectivityProvider,
      Provider<Context> contextProvider) {
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return newInstance(connectivityProvider.get(), contextProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(
      Provider<Connectivity> connectivityProvider, Provider<Context> contextProvider) {
    return new ConnectivityInterceptor_Factory(connectivityProvider, contextProvider);
  }

  /**
   * Argument order matches the interceptor's constructor: connectivity first, then context.
   */
  public static ConnectivityInterceptor newInstance(Connectivity connectivity, Context context) {
    return new ConnectivityInterceptor(connectivity, context);
  }
}
