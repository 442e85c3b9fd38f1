/*
 * Injects five dependencies into a BaseFragment for Dagger: a view-model factory, a preferences
 * helper, an ExoPlayer, an HLS media source factory and a Gson instance. Providers are stored at
 * construction and queried only inside injectMembers. That method assigns each value to the
 * fragment's field through a public static setter, in a fixed order. Every injectMembers call asks
 * all providers again, so injecting the same fragment twice can replace its player or factory with
 * different objects if those bindings are unscoped.
 */
package com.lorvetor.utilities.common;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.gson.Gson;
import com.lorvetor.localnetwork.HelperSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  /**
   * The player comes from the provider at injection time, so calling get() here may create the
   * player as the fragment is injected.
   */
  private final Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private final Provider<HlsMediaSource.Factory> hlsFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider,
      Provider<SimpleExoPlayer> simpleExoPlayerProvider,
      Provider<HlsMediaSource.Factory> hlsFactoryProvider, Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simpleExoPlayerProvider = simpleExoPlayerProvider;
    this.hlsFactoryProvider = hlsFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point equal to the constructor; argument order must match the constructor's
   * parameter order.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider,
      Provider<SimpleExoPlayer> simpleExoPlayerProvider,
      Provider<HlsMediaSource.Factory> hlsFactoryProvider, Provider<Gson> gsonProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider, simpleExoPlayerProvider, hlsFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // If any provider throws, the fragment is left partly injected: fields earlier in this
    // sequence are set and later ones are not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSimpleExoPlayer(instance, simpleExoPlayerProvider.get());
    injectHlsFactory(instance, hlsFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(BaseFragment instance,
      HelperSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSimpleExoPlayer(BaseFragment instance,
      SimpleExoPlayer simpleExoPlayer) {
    // Overwrites any player the fragment already held without releasing it.
    instance.simpleExoPlayer = simpleExoPlayer;
  }

  public static void injectHlsFactory(BaseFragment instance, HlsMediaSource.Factory hlsFactory) {
    instance.hlsFactory = hlsFactory;
  }

  public static void injectGson(BaseFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
