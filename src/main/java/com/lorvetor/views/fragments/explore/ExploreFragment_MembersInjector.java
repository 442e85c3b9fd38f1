/*
 * Populates an ExploreFragment with values drawn from six providers stored by the constructor.
 * injectMembers routes five of them through BaseFragment_MembersInjector's static setters, then
 * sets the HomeActivityViewModel field through injectMHomeViewModel. The providers are read only
 * inside injectMembers. Each injection therefore asks them anew, which lets one injector serve
 * many ExploreFragment instances.
 */
package com.lorvetor.views.fragments.explore;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.gson.Gson;
import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.utilities.common.BaseFragment_MembersInjector;
import com.lorvetor.viewmodels.HomeActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  private final Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  private final Provider<HlsMediaSource.Factory> hlsFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HomeActivityViewModel> mHomeViewModelProvider;

  public ExploreFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider,
      Provider<SimpleExoPlayer> simpleExoPlayerProvider, Provider<HlsMediaSource.Factory> hlsFactoryProvider,
      Provider<Gson> gsonProvider, Provider<HomeActivityViewModel> mHomeViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simpleExoPlayerProvider = simpleExoPlayerProvider;
    this.hlsFactoryProvider = hlsFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.mHomeViewModelProvider = mHomeViewModelProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider,
      Provider<SimpleExoPlayer> simpleExoPlayerProvider, Provider<HlsMediaSource.Factory> hlsFactoryProvider,
      Provider<Gson> gsonProvider, Provider<HomeActivityViewModel> mHomeViewModelProvider) {
    // Equivalent to calling the constructor; it exists so callers can obtain the injector typed as
    // MembersInjector.
    return new ExploreFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider, simpleExoPlayerProvider, hlsFactoryProvider, gsonProvider, mHomeViewModelProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // The five base values are requested and set one after another in this fixed order, each with
    // a single get per injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectSimpleExoPlayer(instance, simpleExoPlayerProvider.get());
    BaseFragment_MembersInjector.injectHlsFactory(instance, hlsFactoryProvider.get());
    BaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    // The last dependency, the home view model, is set through the setter defined below instead of
    // through the base injector.
    injectMHomeViewModel(instance, mHomeViewModelProvider.get());
  }

  /**
   * A direct field write, which requires mHomeViewModel to be visible within this package.
   * Whatever value arrives, including null, replaces the current field value.
   */
  public static void injectMHomeViewModel(ExploreFragment instance,
      HomeActivityViewModel mHomeViewModel) {
    instance.mHomeViewModel = mHomeViewModel;
  }
}
