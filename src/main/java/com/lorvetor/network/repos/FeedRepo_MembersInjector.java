/*
 * Sets FeedRepo's single injected field, sharedPreferences, on an existing object. injectMembers()
 * fetches the value from the held provider and delegates to the static setter, which
 * FeedRepo_Factory also calls directly.
 */
package com.lorvetor.network.repos;

import com.lorvetor.localnetwork.HelperSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRepo_MembersInjector implements MembersInjector<FeedRepo> {
  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public FeedRepo_MembersInjector(Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FeedRepo> create(
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new FeedRepo_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FeedRepo instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(FeedRepo instance,
      HelperSharedPreferences sharedPreferences) {
    // Direct assignment: it replaces any earlier value and accepts null as is.
    instance.sharedPreferences = sharedPreferences;
  }
}
