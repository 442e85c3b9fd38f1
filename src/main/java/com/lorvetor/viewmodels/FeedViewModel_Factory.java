/*
 * Supplies FeedViewModel instances to Dagger. The constructor keeps the FeedRepo provider; each
 * get() takes a repo from it and passes it to newInstance, so every call returns a freshly
 * constructed view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  public FeedViewModel_Factory(Provider<FeedRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public FeedViewModel get() {
    return newInstance(feedRepoProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<FeedRepo> feedRepoProvider) {
    return new FeedViewModel_Factory(feedRepoProvider);
  }

  public static FeedViewModel newInstance(FeedRepo feedRepo) {
    return new FeedViewModel(feedRepo);
  }
}
