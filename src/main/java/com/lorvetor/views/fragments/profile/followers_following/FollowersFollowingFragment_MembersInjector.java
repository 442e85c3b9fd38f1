/*
 * Fills the injectable fields of a FollowersFollowingFragment from six Dagger Providers captured
 * at construction. Each injectMembers call asks every provider for a value. The five fields the
 * fragment inherits are set through BaseFragment_MembersInjector's static helpers, and then the
 * fragment's own home view model is set. Whether a fragment gets a shared or a fresh object
 * depends on each provider's binding, not on this class.
 */
package com.lorvetor.views.fragments.profile.followers_following;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.gson.Gson;
import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.utilities.common.BaseFragment_MembersInjector;
import com.lorvetor.viewmodels.HomeActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersFollowingFragment_MembersInjector implements MembersInjector<FollowersFollowingFragment> {
    /**
     * Providers are stored, not their values, so each injection pulls current instances at the
     * moment it runs.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

    private final Provider<SimpleExoPlayer> simpleExoPlayerProvider;

    private final Provider<HlsMediaSource.Factory> hlsFactoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<HomeActivityViewModel> mHomeViewModelProvider;

    public FollowersFollowingFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HelperSharedPreferences> sharedPreferencesProvider,
            Provider<SimpleExoPlayer> simpleExoPlayerProvider,
            Provider<HlsMediaSource.Factory> hlsFactoryProvider,
            Provider<Gson> gsonProvider,
            Provider<HomeActivityViewModel> mHomeViewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.simpleExoPlayerProvider = simpleExoPlayerProvider;
        this.hlsFactoryProvider = hlsFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.mHomeViewModelProvider = mHomeViewModelProvider;
    }

    /**
     * Static factory that only forwards the six providers to the constructor, in the same
     * parameter order.
     */
    public static MembersInjector<FollowersFollowingFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HelperSharedPreferences> sharedPreferencesProvider,
            Provider<SimpleExoPlayer> simpleExoPlayerProvider,
            Provider<HlsMediaSource.Factory> hlsFactoryProvider,
            Provider<Gson> gsonProvider,
            Provider<HomeActivityViewModel> mHomeViewModelProvider) {
        return new FollowersFollowingFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider, simpleExoPlayerProvider, hlsFactoryProvider, gsonProvider, mHomeViewModelProvider);
    }

    @Override
    public void injectMembers(FollowersFollowingFragment instance) {
        // Inherited fields are filled before the fragment's own field, and nothing here checks for
        // null, so a provider returning null leaves that field null.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectSimpleExoPlayer(instance, simpleExoPlayerProvider.get());
        BaseFragment_MembersInjector.injectHlsFactory(instance, hlsFactoryProvider.get());
        BaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        // Routed through the static helper below so this one field can also be set without the
        // full injector.
        injectMHomeViewModel(instance, mHomeViewModelProvider.get());
    }

    /**
     * Assigns the field directly, so mHomeViewModel must stay visible to this package and cannot
     * be made private without breaking this line.
     */
    public static void injectMHomeViewModel(FollowersFollowingFragment instance, HomeActivityViewModel mHomeViewModel) {
        instance.mHomeViewModel = mHomeViewModel;
    }
}
