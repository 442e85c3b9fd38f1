package com.lorvetor.di.modules;

import com.lorvetor.network.repos.AwsMediaRepo;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideAwsRepoFactory implements Factory<AwsMediaRepo> {
  private final RetrofitModule module;

  /**
   * Both service fields have the type RetrofitService, so only their position tells them apart.
   * Swapping the two providers at construction still compiles, but the module then gets each
   * service in the wrong slot.
   */
  private final Provider<RetrofitService> awsServiceProvider;

  private final Provider<RetrofitService> apiServiceProvider;

  public RetrofitModule_ProvideAwsRepoFactory(RetrofitModule module,
      Provider<RetrofitService> awsServiceProvider,
      Provider<RetrofitService> apiServiceProvider) {
    this.module = module;
    this.awsServiceProvider = awsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AwsMediaRepo get() {
    return provideAwsRepo(module, awsServiceProvider.get(), apiServiceProvider.get());
  }

  public static RetrofitModule_ProvideAwsRepoFactory create(RetrofitModule module,
      Provider<RetrofitService> awsServiceProvider,
      Provider<RetrofitService> apiServiceProvider) {
    return new RetrofitModule_ProvideAwsRepoFactory(module, awsServiceProvider, apiServiceProvider);
  }

  public static AwsMediaRepo provideAwsRepo(RetrofitModule instance,
      RetrofitService awsService, RetrofitService apiService) {
    return Preconditions.checkNotNull(instance.provideAwsRepo(awsService, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
