/*
 * Supplies ExploreViewModel instances to Dagger. The FeedRepo provider is stored at construction;
 * each get() fetches a repo from it and passes it to newInstance, which builds a new view model on
 * every call.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<FeedRepo> mFeedRepoProvider;

  public ExploreViewModel_Factory(Provider<FeedRepo> mFeedRepoProvider) {
    this.mFeedRepoProvider = mFeedRepoProvider;
  }

  @Override
  public ExploreViewModel get() {
    return newInstance(mFeedRepoProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<FeedRepo> mFeedRepoProvider) {
    return new ExploreViewModel_Factory(mFeedRepoProvider);
  }

  public static ExploreViewModel newInstance(FeedRepo mFeedRepo) {
    return new ExploreViewModel(mFeedRepo);
  }
}
