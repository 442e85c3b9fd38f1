/*
 * Stops each OkHttp request before it is sent when Connectivity reports the backend unreachable,
 * throwing Failure.NetworkConnection with a localized message; otherwise the request proceeds
 * unchanged.
 */
package com.lorvetor.network.connectiivty

import android.content.Context
import com.lorvetor.R
import com.lorvetor.utilities.Failure
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor @Inject constructor(private val connectivity: Connectivity, private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivity.isInternetAvailable()) {
            throw Failure.NetworkConnection(context.getString(R.string.error_check_internet_connection))
        }

        return chain.proceed(chain.request())
    }

}
