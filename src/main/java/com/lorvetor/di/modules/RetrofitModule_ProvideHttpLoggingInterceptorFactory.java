/*
 * Dagger factory that supplies an HttpLoggingInterceptor from a RetrofitModule. create() or the
 * constructor binds the module, and get() delegates to the static provide method, which checks the
 * module's result for null.
 */
package com.lorvetor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Takes no dependencies, and each get() calls provideHttpLoggingInterceptor() on the module again.
 */
public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The module reference is kept, so the module's own provider method decides whether calls share
   * one interceptor.
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(RetrofitModule instance) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
