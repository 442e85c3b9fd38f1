/*
 * Supplies CreatePostViewModel instances to Dagger from a FeedRepo provider and an AuthRepo
 * provider. Each get() pulls one value from each provider and passes them to newInstance, so every
 * call yields a separate view model.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public CreatePostViewModel_Factory(Provider<FeedRepo> mFeedRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public CreatePostViewModel get() {
    return newInstance(mFeedRepoProvider.get(), authRepoProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<FeedRepo> mFeedRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new CreatePostViewModel_Factory(mFeedRepoProvider, authRepoProvider);
  }

  /**
   * The parameter order must stay in step with the CreatePostViewModel constructor, FeedRepo first
   * and AuthRepo second, since get() passes its values in that order.
   */
  public static CreatePostViewModel newInstance(FeedRepo mFeedRepo, AuthRepo authRepo) {
    return new CreatePostViewModel(mFeedRepo, authRepo);
  }
}
