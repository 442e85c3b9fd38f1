/*
 * Supplies a MyFirebaseMessagingService with four dependencies: a RetrofitService, an APIHelper,
 * the shared-preferences helper and a ServiceRepo. The providers are captured at construction.
 * injectMembers then calls get() on each one and assigns the result through a public static setter
 * that writes the service's field directly. Those fields must be injected before the service uses
 * them, because nothing else in this class sets them.
 */
package com.lorvetor.utilities.firebasenotifications;

import com.lorvetor.di.annotations.scopes.ApiService;
import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.repos.ServiceRepo;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<HelperSharedPreferences> sharedPreferenceProvider;

  /**
   * The repository provider is queried last, after the network and preference fields have been
   * assigned.
   */
  private final Provider<ServiceRepo> serviceRepoProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<RetrofitService> retrofitServiceProvider,
      Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferenceProvider,
      Provider<ServiceRepo> serviceRepoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.serviceRepoProvider = serviceRepoProvider;
  }

  /**
   * Factory with the same effect as the constructor, keeping the provider order retrofit, API
   * helper, preferences, repository.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<APIHelper> apiHelperProvider,
      Provider<HelperSharedPreferences> sharedPreferenceProvider,
      Provider<ServiceRepo> serviceRepoProvider) {
    return new MyFirebaseMessagingService_MembersInjector(retrofitServiceProvider, apiHelperProvider, sharedPreferenceProvider, serviceRepoProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Assignment follows field declaration order. A provider that throws stops injection at that
    // point, so the fields after it are left unset.
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectServiceRepo(instance, serviceRepoProvider.get());
  }

  @ApiService
  public static void injectRetrofitService(MyFirebaseMessagingService instance,
      RetrofitService retrofitService) {
    // No null check is made, so whatever the provider returned, including null, becomes the
    // service's field value.
    instance.retrofitService = retrofitService;
  }

  public static void injectApiHelper(MyFirebaseMessagingService instance, APIHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectSharedPreference(MyFirebaseMessagingService instance,
      HelperSharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectServiceRepo(MyFirebaseMessagingService instance,
      ServiceRepo serviceRepo) {
    instance.serviceRepo = serviceRepo;
  }
}
