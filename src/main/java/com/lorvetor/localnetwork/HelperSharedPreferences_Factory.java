/*
 * Creates a HelperSharedPreferences for Dagger from a SharedPreferences resolved on every get().
 */
package com.lorvetor.localnetwork;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperSharedPreferences_Factory implements Factory<HelperSharedPreferences> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public HelperSharedPreferences_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public HelperSharedPreferences get() {
    return newInstance(mSharedPreferencesProvider.get());
  }

  public static HelperSharedPreferences_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new HelperSharedPreferences_Factory(mSharedPreferencesProvider);
  }

  /**
   * Builds the helper directly from the given preferences. This lets callers outside the graph
   * create one without a Provider.
   */
  public static HelperSharedPreferences newInstance(SharedPreferences mSharedPreferences) {
    return new HelperSharedPreferences(mSharedPreferences);
  }
}
