/*
 * Creates a Connectivity for Dagger by wrapping a ConnectivityManager resolved from its provider
 * on every get().
 */
package com.lorvetor.network.connectiivty;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Connectivity_Factory implements Factory<Connectivity> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public Connectivity_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public Connectivity get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static Connectivity_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new Connectivity_Factory(connectivityManagerProvider);
  }

  /**
   * Builds directly from a ConnectivityManager for callers that already hold one.
   */
  public static Connectivity newInstance(ConnectivityManager connectivityManager) {
    return new Connectivity(connectivityManager);
  }
}
