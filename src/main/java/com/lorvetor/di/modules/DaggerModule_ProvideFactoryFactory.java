package com.lorvetor.di.modules;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModule_ProvideFactoryFactory implements Factory<HlsMediaSource.Factory> {
  private final DaggerModule module;

  /**
   * Source of the DataSource.Factory the HLS factory is built on.
   * DaggerModule_ProvideDataSourceFactoryFactory in this package produces that type, but which
   * provider is passed in is decided by the caller.
   */
  private final Provider<DataSource.Factory> mediaDataSourceFactoryProvider;

  public DaggerModule_ProvideFactoryFactory(DaggerModule module,
      Provider<DataSource.Factory> mediaDataSourceFactoryProvider) {
    this.module = module;
    this.mediaDataSourceFactoryProvider = mediaDataSourceFactoryProvider;
  }

  @Override
  public HlsMediaSource.Factory get() {
    return provideFactory(module, mediaDataSourceFactoryProvider.get());
  }

  public static DaggerModule_ProvideFactoryFactory create(DaggerModule module,
      Provider<DataSource.Factory> mediaDataSourceFactoryProvider) {
    return new DaggerModule_ProvideFactoryFactory(module, mediaDataSourceFactoryProvider);
  }

  public static HlsMediaSource.Factory provideFactory(DaggerModule instance,
      DataSource.Factory mediaDataSourceFactory) {
    return Preconditions.checkNotNull(instance.provideFactory(mediaDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
