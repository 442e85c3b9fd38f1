/*
 * Assembles the app's object graph from a DaggerModule and a RetrofitModule, and hands the objects
 * out by setting fields on activities, fragments, the messaging service and the token interceptor,
 * and through a worker factory. The private constructor runs initialize once, which creates every
 * provider in dependency order. Most providers are wrapped in DoubleCheck, so each of those
 * objects is made at most once per component and then shared by every consumer. View model and
 * worker factory providers are not wrapped. Their view model providers are collected into a
 * class-keyed map that feeds the shared ViewModelFactory. Builder must receive a DaggerModule
 * before build and falls back to a new RetrofitModule.
 */
package com.lorvetor.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.lorvetor.di.modules.ChildWorkerFactory;
import com.lorvetor.di.modules.DaggerModule;
import com.lorvetor.di.modules.DaggerModule_ProvideContextFactory;
import com.lorvetor.di.modules.DaggerModule_ProvideDataSourceFactoryFactory;
import com.lorvetor.di.modules.DaggerModule_ProvideExoPlayerFactory;
import com.lorvetor.di.modules.DaggerModule_ProvideFactoryFactory;
import com.lorvetor.di.modules.DaggerModule_ProvidePreferencesHelperFactory;
import com.lorvetor.di.modules.DaggerModule_ProvideResourcesFactory;
import com.lorvetor.di.modules.DaggerModule_ProvideSharePrefInstanceFactory;
import com.lorvetor.di.modules.DaggerModule_ProvideSharedPreferencesFactory;
import com.lorvetor.di.modules.MyWorkerFactory;
import com.lorvetor.di.modules.RetrofitModule;
import com.lorvetor.di.modules.RetrofitModule_GetGoogleSignInClientFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideAPIHelperFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideAuthTokenInterceptorFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideAwsRepoFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideAwsRetrofitFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideConnectivityFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideConnectivityManagerFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideGoogleSignInOptionFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideGsonFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideNetworkInterceptorFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideOkhttpAwsClientFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideOkhttpClientFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideRetrofitAwsServiceFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideRetrofitFactory;
import com.lorvetor.di.modules.RetrofitModule_ProvideRetrofitServiceFactory;
import com.lorvetor.localnetwork.HelperSharedPreferences;
import com.lorvetor.localnetwork.LocalDataSourceImpl;
import com.lorvetor.network.connectiivty.Connectivity;
import com.lorvetor.network.connectiivty.ConnectivityInterceptor;
import com.lorvetor.network.repos.AuthRepo;
import com.lorvetor.network.repos.AuthRepo_Factory;
import com.lorvetor.network.repos.AwsMediaRepo;
import com.lorvetor.network.repos.ChatRepo;
import com.lorvetor.network.repos.ChatRepo_Factory;
import com.lorvetor.network.repos.FeedRepo;
import com.lorvetor.network.repos.FeedRepo_Factory;
import com.lorvetor.network.repos.MyScheduleRepo;
import com.lorvetor.network.repos.MyScheduleRepo_Factory;
import com.lorvetor.network.repos.ProfileRepo;
import com.lorvetor.network.repos.ProfileRepo_Factory;
import com.lorvetor.network.repos.ServiceRepo;
import com.lorvetor.network.repos.ServiceRepo_Factory;
import com.lorvetor.network.retrofit.APIHelper;
import com.lorvetor.network.retrofit.RetrofitService;
import com.lorvetor.network.workers.AwsMediaWorker;
import com.lorvetor.network.workers.AwsMediaWorker_Factory_Factory;
import com.lorvetor.network.workers.UploadChatMediaWorker;
import com.lorvetor.network.workers.UploadChatMediaWorker_Factory_Factory;
import com.lorvetor.network.workers.UploadPostMediaWorker;
import com.lorvetor.network.workers.UploadPostMediaWorker_Factory_Factory;
import com.lorvetor.utilities.AuthTokenRefreshInterceptor;
import com.lorvetor.utilities.AuthTokenRefreshInterceptor_MembersInjector;
import com.lorvetor.utilities.common.BaseActivity;
import com.lorvetor.utilities.common.BaseActivity_MembersInjector;
import com.lorvetor.utilities.common.BaseFragment;
import com.lorvetor.utilities.common.BaseFragment_MembersInjector;
import com.lorvetor.utilities.common.ViewModelFactory;
import com.lorvetor.utilities.common.ViewModelFactory_Factory;
import com.lorvetor.utilities.firebasenotifications.MyFirebaseMessagingService;
import com.lorvetor.utilities.firebasenotifications.MyFirebaseMessagingService_MembersInjector;
import com.lorvetor.viewmodels.ChangePasswordViewModel;
import com.lorvetor.viewmodels.ChangePasswordViewModel_Factory;
import com.lorvetor.viewmodels.ChatListViewModel;
import com.lorvetor.viewmodels.ChatListViewModel_Factory;
import com.lorvetor.viewmodels.ChatViewModel;
import com.lorvetor.viewmodels.ChatViewModel_Factory;
import com.lorvetor.viewmodels.CreatePostViewModel;
import com.lorvetor.viewmodels.CreatePostViewModel_Factory;
import com.lorvetor.viewmodels.EditProfileViewModel;
import com.lorvetor.viewmodels.EditProfileViewModel_Factory;
import com.lorvetor.viewmodels.ExploreViewModel;
import com.lorvetor.viewmodels.ExploreViewModel_Factory;
import com.lorvetor.viewmodels.FeedViewModel;
import com.lorvetor.viewmodels.FeedViewModel_Factory;
import com.lorvetor.viewmodels.ForgotPasswordViewModel;
import com.lorvetor.viewmodels.ForgotPasswordViewModel_Factory;
import com.lorvetor.viewmodels.HomeActivityViewModel;
import com.lorvetor.viewmodels.HomeActivityViewModel_Factory;
import com.lorvetor.viewmodels.MyScheduleViewModel;
import com.lorvetor.viewmodels.MyScheduleViewModel_Factory;
import com.lorvetor.viewmodels.PetInfoViewModel;
import com.lorvetor.viewmodels.PetInfoViewModel_Factory;
import com.lorvetor.viewmodels.PetProfilePicViewModel;
import com.lorvetor.viewmodels.PetProfilePicViewModel_Factory;
import com.lorvetor.viewmodels.ProfileSettingsViewModel;
import com.lorvetor.viewmodels.ProfileSettingsViewModel_Factory;
import com.lorvetor.viewmodels.ProfileViewModel;
import com.lorvetor.viewmodels.ProfileViewModel_Factory;
import com.lorvetor.viewmodels.SetupProfileViewModel;
import com.lorvetor.viewmodels.SetupProfileViewModel_Factory;
import com.lorvetor.viewmodels.SigninViewModel;
import com.lorvetor.viewmodels.SigninViewModel_Factory;
import com.lorvetor.viewmodels.SignupViewModel;
import com.lorvetor.viewmodels.SignupViewModel_Factory;
import com.lorvetor.views.fragments.chats.ChatUserSettingViewModel;
import com.lorvetor.views.fragments.chats.ChatUserSettingViewModel_Factory;
import com.lorvetor.views.fragments.otp.OtpViewModel;
import com.lorvetor.views.fragments.otp.OtpViewModel_Factory;
import com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel;
import com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts used to fill the view model map and the worker factory map produce
 * unchecked and rawtypes warnings, which this annotation silences.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyComponent implements MyComponent {
  // Every provider field is assigned exactly once, in initialize. What matters there is the order
  // of assignment, not the order in which the fields are declared here.
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Connectivity> provideConnectivityProvider;

  private Provider<ConnectivityInterceptor> provideNetworkInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AuthTokenRefreshInterceptor> provideAuthTokenInterceptorProvider;

  // This field and provideOkhttpClientProvider make up the main API stack.
  // provideAwsRetrofitProvider and provideOkhttpAwsClientProvider below have the same types but
  // carry a separate client and Retrofit.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private Provider<APIHelper> provideAPIHelperProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<HelperSharedPreferences> providePreferencesHelperProvider;

  private Provider<LocalDataSourceImpl> provideSharePrefInstanceProvider;

  private Provider<AuthRepo> authRepoProvider;

  private Provider<ServiceRepo> serviceRepoProvider;

  private Provider<GoogleSignInOptions> provideGoogleSignInOptionProvider;

  private Provider<GoogleSignInClient> getGoogleSignInClientProvider;

  private Provider<SigninViewModel> signinViewModelProvider;

  private Provider<SignupViewModel> signupViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<PetProfilePicViewModel> petProfilePicViewModelProvider;

  private Provider<PetInfoViewModel> petInfoViewModelProvider;

  private Provider<FeedRepo> feedRepoProvider;

  private Provider<CreatePostViewModel> createPostViewModelProvider;

  private Provider<FeedViewModel> feedViewModelProvider;

  private Provider<ProfileRepo> profileRepoProvider;

  private Provider<MyScheduleRepo> myScheduleRepoProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<ExploreViewModel> exploreViewModelProvider;

  private Provider<MyScheduleViewModel> myScheduleViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<ChatRepo> chatRepoProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<ChatListViewModel> chatListViewModelProvider;

  private Provider<ChatUserSettingViewModel> chatUserSettingViewModelProvider;

  private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

  private Provider<SetupProfileViewModel> setupProfileViewModelProvider;

  private Provider<OtpViewModel> otpViewModelProvider;

  private Provider<OwnerProfileViewModel> ownerProfileViewModelProvider;

  // Its get() returns a map from view model class to that view model's provider, not to built view
  // models. ViewModelFactory decides when to call each provider.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SimpleExoPlayer> provideExoPlayerProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<HlsMediaSource.Factory> provideFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkhttpAwsClientProvider;

  private Provider<Retrofit> provideAwsRetrofitProvider;

  private Provider<RetrofitService> provideRetrofitAwsServiceProvider;

  private Provider<AwsMediaRepo> provideAwsRepoProvider;

  // These three worker factory providers are not memoized and are read only by
  // getMapOfClassOfAndProviderOfChildWorkerFactory.
  private Provider<AwsMediaWorker.Factory> awsMediaWorkerFactoryProvider;

  private Provider<UploadPostMediaWorker.Factory> uploadPostMediaWorkerFactoryProvider;

  private Provider<UploadChatMediaWorker.Factory> uploadChatMediaWorkerFactoryProvider;

  // Only Builder.build calls this constructor. All providers exist once initialize returns, so the
  // inject methods and factory() must not run before construction finishes.
  private DaggerMyComponent(DaggerModule daggerModuleParam, RetrofitModule retrofitModuleParam) {

    initialize(daggerModuleParam, retrofitModuleParam);

  }

  // Callers set the modules on the returned Builder and then call build to obtain the component.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new three-entry ImmutableMap on each call, keyed by worker class, while reusing the
  // same provider fields. The raw casts let each worker-specific factory provider fit the
  // Provider<ChildWorkerFactory> value type. ImmutableMap.of rejects duplicate keys, so a fourth
  // worker needs its own distinct class key.
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory(
      ) {
    return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(AwsMediaWorker.class, (Provider) awsMediaWorkerFactoryProvider, UploadPostMediaWorker.class, (Provider) uploadPostMediaWorkerFactoryProvider, UploadChatMediaWorker.class, (Provider) uploadChatMediaWorkerFactoryProvider);
  }

  // Each factory receives the provider fields it depends on at the moment it is created, so a
  // field must be assigned before any later line passes it along. For example,
  // provideContextProvider comes first because ConnectivityManager, the network interceptor,
  // SharedPreferences, the sign-in options and the ExoPlayer all take it. A field passed before
  // its assignment would be captured as null.
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerModule daggerModuleParam,
      final RetrofitModule retrofitModuleParam) {
    // Memoizing the context means every Context-dependent provider below gets the single Context
    // from daggerModuleParam.
    this.provideContextProvider = DoubleCheck.provider(DaggerModule_ProvideContextFactory.create(daggerModuleParam));

    // The chain runs from ConnectivityManager to Connectivity to ConnectivityInterceptor. Each
    // link depends on the one before it, so these three lines must stay in this order.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(RetrofitModule_ProvideConnectivityManagerFactory.create(retrofitModuleParam, provideContextProvider));

    this.provideConnectivityProvider = DoubleCheck.provider(RetrofitModule_ProvideConnectivityFactory.create(retrofitModuleParam, provideConnectivityManagerProvider));

    this.provideNetworkInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideNetworkInterceptorFactory.create(retrofitModuleParam, provideConnectivityProvider, provideContextProvider));

    // The logging interceptor needs nothing but the module, and both OkHttp clients share this one
    // instance.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModuleParam));

    // The auth token interceptor is a single memoized instance. The main OkHttp client and
    // injectBaseActivity both receive this same object.
    this.provideAuthTokenInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthTokenInterceptorFactory.create(retrofitModuleParam, provideContextProvider));

    // The main client combines three interceptors: network, logging and auth token. The AWS client
    // built later gets only the first two.
    this.provideOkhttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkhttpClientFactory.create(retrofitModuleParam, provideNetworkInterceptorProvider, provideHttpLoggingInterceptorProvider, provideAuthTokenInterceptorProvider));

    // Retrofit is declared before the client in the field list but must be assigned after it,
    // because the client provider is passed into the Retrofit factory.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideOkhttpClientProvider));

    this.provideRetrofitServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitServiceFactory.create(retrofitModuleParam, provideRetrofitProvider));

    // APIHelper depends only on the module, so its position in this order is not constrained.
    this.provideAPIHelperProvider = DoubleCheck.provider(RetrofitModule_ProvideAPIHelperFactory.create(retrofitModuleParam));

    // The preferences chain runs SharedPreferences to HelperSharedPreferences to
    // LocalDataSourceImpl. The repositories take both the helper and the LocalDataSourceImpl
    // wrapped around it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DaggerModule_ProvideSharedPreferencesFactory.create(daggerModuleParam, provideContextProvider));

    this.providePreferencesHelperProvider = DoubleCheck.provider(DaggerModule_ProvidePreferencesHelperFactory.create(daggerModuleParam, provideSharedPreferencesProvider));

    this.provideSharePrefInstanceProvider = DoubleCheck.provider(DaggerModule_ProvideSharePrefInstanceFactory.create(daggerModuleParam, providePreferencesHelperProvider));

    // AuthRepo is memoized and is injected into 16 of the 20 view models. Any state it holds is
    // therefore shared across screens for as long as the component lives.
    this.authRepoProvider = DoubleCheck.provider(AuthRepo_Factory.create(provideRetrofitServiceProvider, provideSharePrefInstanceProvider, provideAPIHelperProvider, providePreferencesHelperProvider));

    // ServiceRepo has the same four inputs as AuthRepo. It is shared by the sign-in, sign-up, pet
    // info and OTP view models, the messaging service and the token interceptor.
    this.serviceRepoProvider = DoubleCheck.provider(ServiceRepo_Factory.create(provideRetrofitServiceProvider, provideSharePrefInstanceProvider, provideAPIHelperProvider, providePreferencesHelperProvider));

    this.provideGoogleSignInOptionProvider = DoubleCheck.provider(RetrofitModule_ProvideGoogleSignInOptionFactory.create(retrofitModuleParam, provideContextProvider));

    // The sign-in client needs the options provider, so this line must follow the options line
    // above. Both are single shared instances.
    this.getGoogleSignInClientProvider = DoubleCheck.provider(RetrofitModule_GetGoogleSignInClientFactory.create(retrofitModuleParam, provideContextProvider, provideGoogleSignInOptionProvider));

    // View model providers are not wrapped in DoubleCheck. Whatever reuse happens comes from
    // ViewModelFactory and its callers, not from this component.
    this.signinViewModelProvider = SigninViewModel_Factory.create(authRepoProvider, serviceRepoProvider, provideGoogleSignInOptionProvider, getGoogleSignInClientProvider);

    this.signupViewModelProvider = SignupViewModel_Factory.create(authRepoProvider, serviceRepoProvider, provideGoogleSignInOptionProvider, getGoogleSignInClientProvider);

    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(authRepoProvider);

    this.petProfilePicViewModelProvider = PetProfilePicViewModel_Factory.create(authRepoProvider);

    this.petInfoViewModelProvider = PetInfoViewModel_Factory.create(authRepoProvider, serviceRepoProvider);

    // FeedRepo receives no APIHelper, unlike AuthRepo, ServiceRepo, ProfileRepo and ChatRepo.
    this.feedRepoProvider = DoubleCheck.provider(FeedRepo_Factory.create(provideRetrofitServiceProvider, provideSharePrefInstanceProvider, providePreferencesHelperProvider));

    this.createPostViewModelProvider = CreatePostViewModel_Factory.create(feedRepoProvider, authRepoProvider);

    this.feedViewModelProvider = FeedViewModel_Factory.create(feedRepoProvider);

    this.profileRepoProvider = DoubleCheck.provider(ProfileRepo_Factory.create(provideRetrofitServiceProvider, provideSharePrefInstanceProvider, provideAPIHelperProvider, providePreferencesHelperProvider));

    // MyScheduleRepo receives no HelperSharedPreferences, only the service, the local data source
    // and the APIHelper.
    this.myScheduleRepoProvider = DoubleCheck.provider(MyScheduleRepo_Factory.create(provideRetrofitServiceProvider, provideSharePrefInstanceProvider, provideAPIHelperProvider));

    // The profile view model combines three repositories. That is why ProfileRepo and
    // MyScheduleRepo must both be assigned before this line.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepoProvider, authRepoProvider, myScheduleRepoProvider);

    this.profileSettingsViewModelProvider = ProfileSettingsViewModel_Factory.create(profileRepoProvider, authRepoProvider, provideGoogleSignInOptionProvider, getGoogleSignInClientProvider);

    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(authRepoProvider);

    this.exploreViewModelProvider = ExploreViewModel_Factory.create(feedRepoProvider);

    this.myScheduleViewModelProvider = MyScheduleViewModel_Factory.create(myScheduleRepoProvider, authRepoProvider);

    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(authRepoProvider);

    this.chatRepoProvider = DoubleCheck.provider(ChatRepo_Factory.create(provideRetrofitServiceProvider, provideSharePrefInstanceProvider, provideAPIHelperProvider, providePreferencesHelperProvider));

    this.chatViewModelProvider = ChatViewModel_Factory.create(chatRepoProvider, authRepoProvider);

    this.chatListViewModelProvider = ChatListViewModel_Factory.create(chatRepoProvider);

    this.chatUserSettingViewModelProvider = ChatUserSettingViewModel_Factory.create(chatRepoProvider);

    this.homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(authRepoProvider, profileRepoProvider);

    this.setupProfileViewModelProvider = SetupProfileViewModel_Factory.create(authRepoProvider);

    this.otpViewModelProvider = OtpViewModel_Factory.create(authRepoProvider, serviceRepoProvider);

    this.ownerProfileViewModelProvider = OwnerProfileViewModel_Factory.create(authRepoProvider, profileRepoProvider);

    // The capacity of 20 matches the 20 put calls. Adding a view model means creating its provider
    // above, adding a put here and raising this number. The class key must be exactly the class
    // that ViewModelFactory is later asked to create.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(20)
        .put(SigninViewModel.class, (Provider) signinViewModelProvider)
        .put(SignupViewModel.class, (Provider) signupViewModelProvider)
        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
        .put(PetProfilePicViewModel.class, (Provider) petProfilePicViewModelProvider)
        .put(PetInfoViewModel.class, (Provider) petInfoViewModelProvider)
        .put(CreatePostViewModel.class, (Provider) createPostViewModelProvider)
        .put(FeedViewModel.class, (Provider) feedViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(ProfileSettingsViewModel.class, (Provider) profileSettingsViewModelProvider)
        .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
        .put(ExploreViewModel.class, (Provider) exploreViewModelProvider)
        .put(MyScheduleViewModel.class, (Provider) myScheduleViewModelProvider)
        .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
        .put(ChatViewModel.class, (Provider) chatViewModelProvider)
        .put(ChatListViewModel.class, (Provider) chatListViewModelProvider)
        .put(ChatUserSettingViewModel.class, (Provider) chatUserSettingViewModelProvider)
        .put(HomeActivityViewModel.class, (Provider) homeActivityViewModelProvider)
        .put(SetupProfileViewModel.class, (Provider) setupProfileViewModelProvider)
        .put(OtpViewModel.class, (Provider) otpViewModelProvider)
        .put(OwnerProfileViewModel.class, (Provider) ownerProfileViewModelProvider)
        .build();

    // A single memoized ViewModelFactory backed by the map provider is shared by every injected
    // activity and fragment.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));

    // The ExoPlayer is memoized, so every fragment injected through injectBaseFragment receives
    // the same player instance.
    this.provideExoPlayerProvider = DoubleCheck.provider(DaggerModule_ProvideExoPlayerFactory.create(daggerModuleParam, provideContextProvider));

    this.provideResourcesProvider = DoubleCheck.provider(DaggerModule_ProvideResourcesFactory.create(daggerModuleParam, provideContextProvider));

    // The data source factory takes Resources, so provideResourcesProvider must be assigned on the
    // line before it.
    this.provideDataSourceFactoryProvider = DoubleCheck.provider(DaggerModule_ProvideDataSourceFactoryFactory.create(daggerModuleParam, provideContextProvider, provideResourcesProvider));

    // The HLS media source factory is built on the data source factory above and is the object
    // injected into fragments as their HLS factory.
    this.provideFactoryProvider = DoubleCheck.provider(DaggerModule_ProvideFactoryFactory.create(daggerModuleParam, provideDataSourceFactoryProvider));

    // Gson depends only on the module. Fragments receive this single shared instance.
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));

    // The AWS client reuses the same network and logging interceptor instances as the main client
    // but does not get the auth token interceptor.
    this.provideOkhttpAwsClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkhttpAwsClientFactory.create(retrofitModuleParam, provideNetworkInterceptorProvider, provideHttpLoggingInterceptorProvider));

    this.provideAwsRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAwsRetrofitFactory.create(retrofitModuleParam, provideOkhttpAwsClientProvider));

    this.provideRetrofitAwsServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitAwsServiceFactory.create(retrofitModuleParam, provideAwsRetrofitProvider));

    // AwsMediaRepo receives both services: the one built on the AWS Retrofit and the main
    // RetrofitService. Both must exist before this line.
    this.provideAwsRepoProvider = DoubleCheck.provider(RetrofitModule_ProvideAwsRepoFactory.create(retrofitModuleParam, provideRetrofitAwsServiceProvider, provideRetrofitServiceProvider));

    // All three worker factory providers wrap the same memoized AwsMediaRepo, so every media
    // worker shares one repository.
    this.awsMediaWorkerFactoryProvider = AwsMediaWorker_Factory_Factory.create(provideAwsRepoProvider);

    this.uploadPostMediaWorkerFactoryProvider = UploadPostMediaWorker_Factory_Factory.create(provideAwsRepoProvider);

    this.uploadChatMediaWorkerFactoryProvider = UploadChatMediaWorker_Factory_Factory.create(provideAwsRepoProvider);
  }

  // Each inject method passes its argument to a private helper and ignores the returned instance.
  // All fields are set in place on the object passed in.
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  @Override
  public void inject(AuthTokenRefreshInterceptor authTokenRefreshInterceptor) {
    injectAuthTokenRefreshInterceptor(authTokenRefreshInterceptor);
  }

  // Creates a new MyWorkerFactory, with a newly built map, each time it is called. The
  // AwsMediaRepo behind the worker factories is still the single shared instance.
  @Override
  public MyWorkerFactory factory() {
    return new MyWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  // The first get() on a memoized provider creates its whole chain. Here, the first
  // RetrofitService request builds Retrofit, the main OkHttp client, its three interceptors and
  // the Context. Later injections reuse those objects.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitService(instance, provideRetrofitServiceProvider.get());
    BaseActivity_MembersInjector.injectApiHelper(instance, provideAPIHelperProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, providePreferencesHelperProvider.get());
    // This is the same interceptor object that was placed into the main OkHttp client, so the
    // activity and the client share its state.
    BaseActivity_MembersInjector.injectAuthTokenRefreshInterceptor(instance, provideAuthTokenInterceptorProvider.get());
    return instance;
  }

  // Fragments receive the shared ViewModelFactory, the preferences helper, the single ExoPlayer,
  // the HLS factory and Gson. They get no network service directly.
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, providePreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectSimpleExoPlayer(instance, provideExoPlayerProvider.get());
    BaseFragment_MembersInjector.injectHlsFactory(instance, provideFactoryProvider.get());
    BaseFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  // The messaging service gets the same shared service, APIHelper, preferences helper and
  // ServiceRepo that activities and repositories use.
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectRetrofitService(instance, provideRetrofitServiceProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectApiHelper(instance, provideAPIHelperProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectSharedPreference(instance, providePreferencesHelperProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectServiceRepo(instance, serviceRepoProvider.get());
    return instance;
  }

  // This method does not create the interceptor. The caller supplies the instance, and its fields
  // are filled from the component's shared singletons.
  private AuthTokenRefreshInterceptor injectAuthTokenRefreshInterceptor(
      AuthTokenRefreshInterceptor instance) {
    AuthTokenRefreshInterceptor_MembersInjector.injectRetrofitService(instance, provideRetrofitServiceProvider.get());
    AuthTokenRefreshInterceptor_MembersInjector.injectSharedPreferences(instance, providePreferencesHelperProvider.get());
    AuthTokenRefreshInterceptor_MembersInjector.injectServiceRepo(instance, serviceRepoProvider.get());
    return instance;
  }

  // Holds the two modules until build. DaggerModule has no default, while RetrofitModule does.
  public static final class Builder {
    private DaggerModule daggerModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * is rejected here rather than at build.
     */
    public Builder daggerModule(DaggerModule daggerModule) {
      this.daggerModule = Preconditions.checkNotNull(daggerModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when daggerModule was never set. A
     * missing retrofitModule is replaced with a new RetrofitModule built with its no-argument
     * constructor.
     */
    public MyComponent build() {
      Preconditions.checkBuilderRequirement(daggerModule, DaggerModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Each build call returns a new component with its own set of singletons. Objects from two
      // components are never shared.
      return new DaggerMyComponent(daggerModule, retrofitModule);
    }
  }
}
