/*
 * Supplies a Context from DaggerModule through Dagger's Factory interface. get() forwards to the
 * static provideContext, which calls the module and rejects a null result.
 */
package com.lorvetor.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerModule_ProvideContextFactory implements Factory<Context> {
  private final DaggerModule module;

  public DaggerModule_ProvideContextFactory(DaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static DaggerModule_ProvideContextFactory create(DaggerModule module) {
    return new DaggerModule_ProvideContextFactory(module);
  }

  public static Context provideContext(DaggerModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null Context from here.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
