/*
 * Builds the app's networking graph for Dagger. A connectivity check, a logging interceptor and an
 * auth interceptor feed two OkHttp clients. Each client backs its own Retrofit instance, and each
 * Retrofit creates a RetrofitService, with qualifier annotations telling the paired bindings
 * apart. The main chain uses the backend's "api/" path, adds the auth interceptor and adapts calls
 * to RxJava on the io scheduler; the second chain uses the bare backend URL and has neither.
 * AwsMediaRepo receives both services, and Google sign-in objects and a Gson instance are also
 * provided.
 */
package com.lorvetor.di.modules

import android.content.Context
import android.net.ConnectivityManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.lorvetor.BuildConfig
import com.lorvetor.R
import com.lorvetor.di.annotations.scopes.ApiBase
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApiServiceClient
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.di.annotations.scopes.AwsBase
import com.lorvetor.di.annotations.scopes.AwsClient
import com.lorvetor.di.annotations.scopes.AwsService
import com.lorvetor.network.connectiivty.Connectivity
import com.lorvetor.network.connectiivty.ConnectivityInterceptor
import com.lorvetor.network.repos.AwsMediaRepo
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.utilities.AuthTokenRefreshInterceptor

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class RetrofitModule {
    @Provides
    @ApplicationScope
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @ApplicationScope
    fun provideConnectivity(connectivityManager: ConnectivityManager): Connectivity {
        return Connectivity(connectivityManager)
    }

    @Provides
    @ApplicationScope
    fun provideNetworkInterceptor(connectivity: Connectivity, context: Context): ConnectivityInterceptor {
        return ConnectivityInterceptor(connectivity,context)
    }

    @Provides
    @ApplicationScope
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Every line OkHttp logs is routed into Timber at info level rather than to the default
        // logger.
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Timber.i(message)
        })
        // Debug builds log headers and full bodies; NONE lets requests pass through unlogged in
        // release builds.
        httpLoggingInterceptor.level = if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return httpLoggingInterceptor
    }

    @Provides
    @ApplicationScope
    fun provideAuthTokenInterceptor(context: Context): AuthTokenRefreshInterceptor {
        return AuthTokenRefreshInterceptor(context)
    }

    /**
     * Application interceptors run in the order added. Logging is outermost, so it records the
     * request before the connectivity and auth interceptors act on it, and the response after they
     * return. Writes get 210 s against 120 s for connecting and reading, so slow request bodies
     * have more time.
     */
    @Provides
    @ApplicationScope
    @ApiServiceClient
    fun provideOkhttpClient(
        connectivityInterceptor: ConnectivityInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthTokenRefreshInterceptor
    )
            : OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(210, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(authInterceptor)
            .build()

    /**
     * Same timeouts and interceptor order as the API client, but requests on this client never
     * pass through AuthTokenRefreshInterceptor.
     */
    @Provides
    @ApplicationScope
    @AwsClient
    fun provideOkhttpAwsClient(
        connectivityInterceptor: ConnectivityInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    )
            : OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(210, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(connectivityInterceptor)
            .build()

    @Provides
    @ApplicationScope
    @ApiBase
    fun provideRetrofit(@ApiServiceClient okhttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BACKEND_URL + "api/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(okhttpClient)
        .build()

    /**
     * BACKEND_URL is used unchanged, so Retrofit.Builder throws if it lacks a trailing "/". There
     * is no call adapter factory, so a RetrofitService method returning an RxJava type fails when
     * invoked through this instance.
     */
    @Provides
    @ApplicationScope
    @AwsBase
    fun provideAwsRetrofit(@AwsClient okhttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BACKEND_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okhttpClient)
        .build()


    @Provides
    @ApplicationScope
    @ApiService
    fun provideRetrofitService(@ApiBase retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @ApplicationScope
    @AwsService
    fun provideRetrofitAwsService(@AwsBase retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @ApplicationScope
    fun provideAPIHelper() : APIHelper = APIHelper()

    @Provides
    @ApplicationScope
    fun provideAwsRepo(@AwsService awsService: RetrofitService,@ApiService apiService: RetrofitService): AwsMediaRepo {
        return AwsMediaRepo(awsService,apiService)
    }
    @Provides
    @ApplicationScope
    fun provideGoogleSignInOption(context: Context): GoogleSignInOptions {
        // requestIdToken makes sign-in return an ID token issued for the web client ID in
        // R.string.default_web_client_id. requestEmail adds the account's email to the result.
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail().build()
    }

    @Provides
    @ApplicationScope
    fun getGoogleSignInClient(context: Context, gso: GoogleSignInOptions): GoogleSignInClient {
        // The client is built from the options above, so sign-ins through it request both the ID
        // token and the email.
        return GoogleSignIn.getClient(context, gso)
    }

    @Provides
    @ApplicationScope
    fun provideGson(): Gson = Gson()
}
