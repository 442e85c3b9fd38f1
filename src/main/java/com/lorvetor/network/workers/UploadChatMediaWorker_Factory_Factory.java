package com.lorvetor.network.workers;

import com.lorvetor.network.repos.AwsMediaRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the worker's Factory. The repo provider itself is handed on, so the repo is asked for
 * only when the factory creates a worker.
 */
public final class UploadChatMediaWorker_Factory_Factory implements Factory<UploadChatMediaWorker.Factory> {
  private final Provider<AwsMediaRepo> awsMediaRepoProvider;

  public UploadChatMediaWorker_Factory_Factory(Provider<AwsMediaRepo> awsMediaRepoProvider) {
    this.awsMediaRepoProvider = awsMediaRepoProvider;
  }

  @Override
  public UploadChatMediaWorker.Factory get() {
    return newInstance(awsMediaRepoProvider);
  }

  public static UploadChatMediaWorker_Factory_Factory create(
      Provider<AwsMediaRepo> awsMediaRepoProvider) {
    return new UploadChatMediaWorker_Factory_Factory(awsMediaRepoProvider);
  }

  public static UploadChatMediaWorker.Factory newInstance(Provider<AwsMediaRepo> awsMediaRepo) {
    return new UploadChatMediaWorker.Factory(awsMediaRepo);
  }
}
