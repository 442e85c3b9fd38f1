/*
 * Fills the dependency fields of a BaseActivity for Dagger. The constructor, or create, stores
 * five Providers. Later, injectMembers takes one value from each provider and passes it to a
 * matching static setter that writes the activity's field. No dependency is built when the
 * injector itself is created, only when injectMembers runs. Because the setters are public and
 * static, code can also assign one field directly without using the providers.
 */
package com.lorvetor.utilities.common;

import androidx.lifecycle.ViewModelProvider;

import com.lorvetor.di.annotations.scopes.ApiService;
import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;
import com.lorvetor.utilities.AuthTokenRefreshInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for a value again.
   * Whether that gives a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HelperSharedPreferences> sharedPreferenceProvider;

  private final Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider;

  public BaseActivity_MembersInjector(Provider<RetrofitService> retrofitServiceProvider,
      Provider<APIHelper> apiHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HelperSharedPreferences> sharedPreferenceProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.authTokenRefreshInterceptorProvider = authTokenRefreshInterceptorProvider;
  }

  /**
   * Static factory that does the same as the constructor and passes the five providers on in the
   * same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<RetrofitService> retrofitServiceProvider, Provider<APIHelper> apiHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HelperSharedPreferences> sharedPreferenceProvider,
      Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
    return new BaseActivity_MembersInjector(retrofitServiceProvider, apiHelperProvider, viewModelFactoryProvider, sharedPreferenceProvider, authTokenRefreshInterceptorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, fields
    // already assigned keep their new values and later fields stay as they were. A null instance
    // fails with NullPointerException on this first assignment, after retrofitServiceProvider has
    // already been called.
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectAuthTokenRefreshInterceptor(instance, authTokenRefreshInterceptorProvider.get());
  }

  @ApiService
  public static void injectRetrofitService(BaseActivity instance, RetrofitService retrofitService) {
    // Direct field write with no null check, so a null RetrofitService from the provider is stored
    // unchanged.
    instance.retrofitService = retrofitService;
  }

  public static void injectApiHelper(BaseActivity instance, APIHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreference(BaseActivity instance,
      HelperSharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectAuthTokenRefreshInterceptor(BaseActivity instance,
      AuthTokenRefreshInterceptor authTokenRefreshInterceptor) {
    instance.authTokenRefreshInterceptor = authTokenRefreshInterceptor;
  }
}
