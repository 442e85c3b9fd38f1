package com.lorvetor.di.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_GetGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  /**
   * RetrofitModule_ProvideGoogleSignInOptionFactory in this package yields GoogleSignInOptions
   * from a Context, so the options can themselves depend on the same Context type.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  public RetrofitModule_GetGoogleSignInClientFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<GoogleSignInOptions> gsoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return getGoogleSignInClient(module, contextProvider.get(), gsoProvider.get());
  }

  public static RetrofitModule_GetGoogleSignInClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<GoogleSignInOptions> gsoProvider) {
    return new RetrofitModule_GetGoogleSignInClientFactory(module, contextProvider, gsoProvider);
  }

  public static GoogleSignInClient getGoogleSignInClient(RetrofitModule instance, Context context,
      GoogleSignInOptions gso) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getGoogleSignInClient(context, gso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
