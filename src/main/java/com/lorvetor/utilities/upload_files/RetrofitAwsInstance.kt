/*
 * Supplies RestApiService instances backed by one lazily built Retrofit client. That client
 * targets the backend's api/ path, parses JSON with Gson and returns RxJava 2 types.
 */
package com.lorvetor.utilities.upload_files

import com.lorvetor.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitAwsInstance {

    private var retrofit: Retrofit? = null


    /**
     * Each read builds a new logging interceptor and OkHttpClient, but only the client from the
     * first read is kept in the cached Retrofit.
     */
    val apiService: RestApiService
        get() {

            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // request bodies carry the token, so only request and response lines are logged
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC


            val client = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build()


            if (retrofit == null) {

                retrofit = Retrofit.Builder()
                    .baseUrl(BuildConfig.BACKEND_URL + "api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
            }
            return retrofit!!.create(RestApiService::class.java)
        }
}
