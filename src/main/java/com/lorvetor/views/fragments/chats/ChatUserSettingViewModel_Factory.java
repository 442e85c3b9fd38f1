/*
 * Builds ChatUserSettingViewModel instances that each take a ChatRepo drawn from a provider,
 * either through get or directly through the static newInstance.
 */
package com.lorvetor.views.fragments.chats;

import com.lorvetor.network.repos.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUserSettingViewModel_Factory implements Factory<ChatUserSettingViewModel> {
  private final Provider<ChatRepo> chatRepoProvider;

  public ChatUserSettingViewModel_Factory(Provider<ChatRepo> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public ChatUserSettingViewModel get() {
    // Every call asks the provider for a repo and builds a new view model around it, so callers
    // must keep the result if they want the same instance.
    return newInstance(chatRepoProvider.get());
  }

  public static ChatUserSettingViewModel_Factory create(Provider<ChatRepo> chatRepoProvider) {
    return new ChatUserSettingViewModel_Factory(chatRepoProvider);
  }

  public static ChatUserSettingViewModel newInstance(ChatRepo chatRepo) {
    return new ChatUserSettingViewModel(chatRepo);
  }
}
