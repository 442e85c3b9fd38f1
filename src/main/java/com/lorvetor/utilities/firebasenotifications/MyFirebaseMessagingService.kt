/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the app. For an incoming
 * message with a data payload, the key/value map is turned into a Notification through a Gson JSON
 * round trip, then handed to notificationType together with the selected pet profile id from
 * shared preferences. A new registration token is stored in Constants.DEVICE_ID and sent to the
 * backend through ServiceRepo on a background coroutine. That coroutine runs in a scope owned by
 * the service and is cancelled when the service is destroyed.
 */
package com.lorvetor.utilities.firebasenotifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.reflect.TypeToken
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.network.repos.ServiceRepo
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.extensions.gson
import com.lorvetor.utilities.extensions.notificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @ApiService
    @Inject
    lateinit var retrofitService: RetrofitService

    @Inject
    lateinit var apiHelper: APIHelper

    @Inject
    lateinit var sharedPreference: HelperSharedPreferences

    @Inject
    lateinit var serviceRepo: ServiceRepo

    /**
     * A SupervisorJob keeps one failed refresh from cancelling the scope, so later token refreshes
     * can still launch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any token refresh still in flight once the service goes away.
        if (job.isActive) scope.cancel()
    }

    /**
     * Injection runs before any field is read, because the lateinit fields are not set anywhere
     * else on this path.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        (applicationContext as MyApplication).myComponent.inject(this)

        Timber.d("MyFirebaseMsgService From: " + remoteMessage.notification)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("MyFirebaseMsgService Message data payload: " + remoteMessage.data)
            val mapData = remoteMessage.data
            // Only map entries whose names match Notification's fields end up in the result.
            val notification: Notification = mapData.toDataClass<Notification>()
            notificationType(notification, LocalDataSourceImpl(sharedPreference).getSelectedPetProfileId(), false)
        }
    }

    /**
     * The value is serialized to JSON and parsed back; the reified O lets TypeToken keep the full
     * generic target type.
     */
    inline fun <I, reified O> I.convert(): O {
        val parsedJson = gson.toJson(this)
        return gson.fromJson(parsedJson, object : TypeToken<O>() {}.type)
    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }


    private fun handleNow() {
        Timber.d("MyFirebaseMsgService Short lived task is done.")
    }


    /**
     * runCatching turns a network or parsing exception into a logged failure instead of a crash. A
     * success with null data or valid false is logged as not refreshed.
     */
    private fun refreshToken(newToken: String) {
        scope.launch {
            val response = kotlin.runCatching {
                serviceRepo.refreshNotificationToken(newToken)
            }

            if (response.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                val apiresponse = response.getOrThrow().data
                if (apiresponse != null && apiresponse.valid)
                    Timber.e("MyFirebaseMessagingService ----- notification token refresh")
                else {
                    Timber.e("MyFirebaseMessagingService ----- notification token not refresh")
                }
            }

            response.exceptionOrNull()?.let {
                Timber.e("MyFirebaseMessagingService ----- notification token not refresh $it")
            }
        }
    }



    /**
     * Injection is repeated here since onNewToken can arrive before any message has injected the
     * fields; a null token does nothing.
     */
    private fun sendRegistrationToServer(token: String?) {
        (applicationContext as MyApplication).myComponent.inject(this)
        token?.let {
            Constants.DEVICE_ID = it
            refreshToken(it)
        }
    }


    private inline fun <reified T> Map<String, Any>.toDataClass(): T {
        return convert()
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
