package com.lorvetor.di.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideGoogleSignInOptionFactory implements Factory<GoogleSignInOptions> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideGoogleSignInOptionFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOption(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideGoogleSignInOptionFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideGoogleSignInOptionFactory(module, contextProvider);
  }

  /**
   * RetrofitModule_GetGoogleSignInClientFactory in this package accepts a GoogleSignInOptions
   * provider, so the value built here can feed that client factory.
   */
  public static GoogleSignInOptions provideGoogleSignInOption(RetrofitModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGoogleSignInOption(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
