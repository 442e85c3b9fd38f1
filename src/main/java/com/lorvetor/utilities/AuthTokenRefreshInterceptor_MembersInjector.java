/*
 * Dagger member injection for the token-refresh interceptor: it holds one Provider per field, and
 * injectMembers pulls a value from each and hands it to a static setter that writes the field
 * directly. The static setters let component code inject a value it already holds without going
 * through a Provider. The fields must be visible from this package for these direct writes to
 * compile.
 */
package com.lorvetor.utilities;

import com.lorvetor.di.annotations.scopes.ApiService;
import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.repos.ServiceRepo;
import com.lorvetor.network.retrofit.RetrofitService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three lateinit fields of AuthTokenRefreshInterceptor after the module has built it
 * from a Context alone.
 */
public final class AuthTokenRefreshInterceptor_MembersInjector implements MembersInjector<AuthTokenRefreshInterceptor> {
  private final Provider<ServiceRepo> serviceRepoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<HelperSharedPreferences> sharedPreferencesProvider;

  public AuthTokenRefreshInterceptor_MembersInjector(Provider<ServiceRepo> serviceRepoProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    this.serviceRepoProvider = serviceRepoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AuthTokenRefreshInterceptor> create(
      Provider<ServiceRepo> serviceRepoProvider, Provider<RetrofitService> retrofitServiceProvider,
      Provider<HelperSharedPreferences> sharedPreferencesProvider) {
    return new AuthTokenRefreshInterceptor_MembersInjector(serviceRepoProvider, retrofitServiceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AuthTokenRefreshInterceptor instance) {
    // Each get() runs on every injectMembers call, in the order service repo, Retrofit service,
    // preferences. Whether two interceptors share an object depends on how the provider's binding
    // is scoped.
    injectServiceRepo(instance, serviceRepoProvider.get());
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectServiceRepo(AuthTokenRefreshInterceptor instance,
      ServiceRepo serviceRepo) {
    instance.serviceRepo = serviceRepo;
  }

  /**
   * The annotation ties this injection to the RetrofitService bound under ApiService rather than
   * any other binding of that type.
   */
  @ApiService
  public static void injectRetrofitService(AuthTokenRefreshInterceptor instance,
      RetrofitService retrofitService) {
    instance.retrofitService = retrofitService;
  }

  public static void injectSharedPreferences(AuthTokenRefreshInterceptor instance,
      HelperSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
