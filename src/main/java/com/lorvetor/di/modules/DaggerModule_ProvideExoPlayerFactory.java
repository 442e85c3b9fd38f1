package com.lorvetor.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final DaggerModule module;

  private final Provider<Context> contextProvider;

  public DaggerModule_ProvideExoPlayerFactory(DaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // No instance is kept here, so each get() asks the module for a player again.
    return provideExoPlayer(module, contextProvider.get());
  }

  public static DaggerModule_ProvideExoPlayerFactory create(DaggerModule module,
      Provider<Context> contextProvider) {
    return new DaggerModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(DaggerModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideExoPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
