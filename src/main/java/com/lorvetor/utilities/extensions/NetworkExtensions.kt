package com.lorvetor.utilities.extensions

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvetor.R
import com.lorvetor.utilities.common.BaseActivity

/**
 * True when the active network offers internet access. It does not probe the server.
 */
fun Context.isNetworkActive(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    val capabilities =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Like isNetworkActive, but tells the user to check the connection when there is none: as an
 * alert banner on a BaseActivity, else as a toast.
 */
fun Activity.isNetworkActiveWithMessage(): Boolean {
    if (isNetworkActive()) return true
    val message = getString(R.string.error_check_internet_connection)
    if (this is BaseActivity) showSnackbar(message) else toast(message)
    return false
}

@JvmName("isNetworkActiveWithMessageOf")
fun isNetworkActiveWithMessage(activity: Activity): Boolean = activity.isNetworkActiveWithMessage()

/**
 * Calls networkAvailable or networkLost on the main thread whenever the default network comes or
 * goes, until the activity is destroyed.
 */
fun checkNetworkConnection(activity: Activity, networkAvailable: () -> Unit, networkLost: () -> Unit) {
    val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val handler = Handler(Looper.getMainLooper())
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            handler.post { networkAvailable() }
        }

        override fun onLost(network: Network) {
            handler.post { networkLost() }
        }
    }
    connectivityManager.registerDefaultNetworkCallback(callback)
    (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) connectivityManager.unregisterNetworkCallback(callback)
    })
}
