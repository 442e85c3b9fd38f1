/*
 * Supplies ChatViewModel instances to Dagger, holding one provider for ChatRepo and one for
 * AuthRepo. Each get() asks both providers for a value and passes them to newInstance, which
 * builds a new view model, so no instance is kept here.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepo> mRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public ChatViewModel_Factory(Provider<ChatRepo> mRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.mRepoProvider = mRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  /**
   * Java evaluates arguments left to right, so the ChatRepo provider is queried before the
   * AuthRepo provider on every call.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(mRepoProvider.get(), authRepoProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatRepo> mRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new ChatViewModel_Factory(mRepoProvider, authRepoProvider);
  }

  public static ChatViewModel newInstance(ChatRepo mRepo, AuthRepo authRepo) {
    return new ChatViewModel(mRepo, authRepo);
  }
}
