/*
 * Answers whether the backend can be reached, in two stages. It first classifies the active
 * network as none, wifi or mobile through ConnectivityManager, using NetworkCapabilities on API 23
 * and above and the deprecated NetworkInfo path otherwise. Only when a network exists does it open
 * a short TCP connection to the backend's host and port, so isInternetAvailable can block its
 * calling thread.
 */
package com.lorvetor.network.connectiivty

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.lorvetor.BuildConfig
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URI
import java.net.Socket
import javax.inject.Inject

class Connectivity @Inject constructor(private val connectivityManager: ConnectivityManager) {
    private fun getNetworkType(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, the elvis yields none; inside the let, return exits
            // getNetworkType directly with the value of the when.
            connectivityManager.activeNetwork?.let { net ->
                val capabilities = connectivityManager.getNetworkCapabilities(net)
                // Transports other than wifi, ethernet or cellular, such as a VPN alone, go to the
                // legacy check rather than counting as none.
                return when {
                    capabilities == null -> NETWORK_NONE
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NETWORK_WIFI
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
                    else -> getNetworkTypeLegacy()
                }
            } ?: NETWORK_NONE
        } else {
            return getNetworkTypeLegacy()
        }
    }

    @Suppress("DEPRECATION")
    private fun getNetworkTypeLegacy(): String {
        val active = connectivityManager.activeNetworkInfo
        return when {
            // A network that exists but is not connected counts as none.
            active == null || !active.isConnected -> NETWORK_NONE
            // WiMAX and ethernet are grouped with wifi; any type not listed in this when ends as
            // none.
            active.type == ConnectivityManager.TYPE_WIFI ||
                    active.type == ConnectivityManager.TYPE_WIMAX ||
                    active.type == ConnectivityManager.TYPE_ETHERNET -> {
                NETWORK_WIFI
            }
            active.type == ConnectivityManager.TYPE_MOBILE ||
                    active.type == ConnectivityManager.TYPE_MOBILE_DUN ||
                    active.type == ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                NETWORK_MOBILE
            }
            else -> NETWORK_NONE
        }
    }

    /**
     * A TCP connect to the backend's host and port with a 1500 ms timeout. It blocks the caller for up
     * to that long. Only IOException is turned into false.
     */
    private fun checkInternet(): Boolean {
        return try {
            Socket().use { socket ->
                val backend = URI(BuildConfig.BACKEND_URL)
                val address = InetSocketAddress(backend.host, backend.port)
                // connect throws on a timeout or a refusal; use closes the socket before true is
                // returned.
                socket.connect(address, 1500)
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    fun isInternetAvailable(): Boolean {
        // Wifi and mobile are treated alike here; only none skips the socket probe and returns
        // false at once.
        return when (getNetworkType()) {
            NETWORK_NONE -> {
                false
            }
            else -> {
                checkInternet()
            }
        }
    }

    companion object {
        private const val NETWORK_NONE = "none"
        private const val NETWORK_WIFI = "wifi"
        private const val NETWORK_MOBILE = "mobile"
    }
}
