/*
 * Supplies ChatListViewModel instances to Dagger. create() and the constructor just keep the
 * ChatRepo provider; get() fetches a repo from it on each call and passes it to newInstance, which
 * builds a new view model every time.
 */
package com.lorvetor.viewmodels;

import com.lorvetor.network.repos.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  private final Provider<ChatRepo> mRepoProvider;

  public ChatListViewModel_Factory(Provider<ChatRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public ChatListViewModel get() {
    return newInstance(mRepoProvider.get());
  }

  public static ChatListViewModel_Factory create(Provider<ChatRepo> mRepoProvider) {
    return new ChatListViewModel_Factory(mRepoProvider);
  }

  public static ChatListViewModel newInstance(ChatRepo mRepo) {
    return new ChatListViewModel(mRepo);
  }
}
