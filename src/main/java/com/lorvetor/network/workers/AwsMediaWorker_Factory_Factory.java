package com.lorvetor.network.workers;

import com.lorvetor.network.repos.AwsMediaRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the worker's Factory. The repo provider itself is handed on, so the repo is asked for
 * only when the factory creates a worker.
 */
public final class AwsMediaWorker_Factory_Factory implements Factory<AwsMediaWorker.Factory> {
  private final Provider<AwsMediaRepo> awsMediaRepoProvider;

  public AwsMediaWorker_Factory_Factory(Provider<AwsMediaRepo> awsMediaRepoProvider) {
    this.awsMediaRepoProvider = awsMediaRepoProvider;
  }

  @Override
  public AwsMediaWorker.Factory get() {
    return newInstance(awsMediaRepoProvider);
  }

  public static AwsMediaWorker_Factory_Factory create(
      Provider<AwsMediaRepo> awsMediaRepoProvider) {
    return new AwsMediaWorker_Factory_Factory(awsMediaRepoProvider);
  }

  public static AwsMediaWorker.Factory newInstance(Provider<AwsMediaRepo> awsMediaRepo) {
    return new AwsMediaWorker.Factory(awsMediaRepo);
  }
}
