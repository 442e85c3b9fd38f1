/*
 * Adds JSON and form headers plus a bearer token from stored user data to each OkHttp request, and
 * handles 401 and 406 responses. On a 401, under the instance lock, refreshToken blocks on the
 * repository call and saves the new tokens. A 200 result retries the request with the new token,
 * and a 401 result ends the session. sessionExpired cancels the job, signs out and opens
 * MainActivity with the session-expired extras. The cancelled job also marks the session end as
 * already handled, and the next intercept call rebuilds the job for a logged-in user.
 */
package com.lorvetor.utilities

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.signin.SignIn
import com.lorvetor.network.repos.ServiceRepo
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.utilities.common.pojo.RefreshTokenPojo
import com.lorvetor.utilities.extensions.isNetworkActive
import com.lorvetor.utilities.extensions.newTask
import com.lorvetor.views.activities.MainActivity

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class AuthTokenRefreshInterceptor @Inject constructor(private val context: Context) :
    Interceptor, LifecycleObserver {
    /**
     * Set from storage on each intercept call and replaced by a successful refresh; setAuthHeader
     * writes this field into the header.
     */
    var accessToken: String? = ""
    private var gson = Gson()
    /**
     * Set before a refresh starts and cleared on every refreshToken outcome, so a 401 on the
     * refresh's own request, which re-enters the lock on the same thread, does not start a second
     * refresh.
     */
    private var refreshTokenCalled = false
    /**
     * While true, 401 responses are returned as they are, with no refresh, until
     * resetRefreshTokenExpireParam clears it.
     */
    private var refreshTokenAlsoExpired = false
    /**
     * Its active state gates the sessionExpired calls in intercept, so one session end is handled
     * once until the job is rebuilt.
     */
    private var job = SupervisorJob()
    private var scope = CoroutineScope(Dispatchers.IO + job)
    private val RESPONSE_UNAUTHORIZED_415 = 401
    private val RESPONSE_BOLOCKED_NOT_ACCEPTABLE = 406

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    /**
     * Cancelling the scope also cancels job, which is in its context, so the next intercept call
     * runs resetRefreshTokenExpireParam.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (job.isActive || scope.isActive) {
            scope.cancel()
        }
    }

    @Inject
    lateinit var serviceRepo: ServiceRepo

    @Inject
    @ApiService
    lateinit var retrofitService: RetrofitService

    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    /**
     * Shares the instance monitor with the 401 block in intercept. For a logged-out user, nothing
     * changes: the job stays cancelled and the sessionExpired calls in intercept stay skipped.
     */
    @Synchronized
    private fun resetRefreshTokenExpireParam() {
        when (LocalDataSourceImpl(sharedPreferences).isUserLoggedIn()) {
            true -> {
                refreshTokenAlsoExpired = false
                job = SupervisorJob()
                scope = CoroutineScope(Dispatchers.IO + job)
            }
            else -> {}
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Needs the application context to be MyApplication, or the cast throws; injection runs on
        // every call and refills the lateinit fields.
        val myAppComponent = (context as MyApplication).myComponent
        myAppComponent.inject(this)
        context.isNetworkActive()
        // Only after sessionExpired cancelled job: the refresh holds the lock while its own
        // request passes through here.
        if (!job.isActive) resetRefreshTokenExpireParam()
        // Read fresh on every call, so a token saved by an earlier refresh is used.
        accessToken = LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.authorization?.accessToken
        gson = Gson()
        val builder = chain.request().newBuilder()
        builder.header("Accept", "application/json")
        builder.header("Content-Type", "application/x-www-form-urlencoded")
        setAuthHeader(builder, accessToken)
        val request = builder.build()
        val response = chain.proceed(request)
        if (response.code == RESPONSE_UNAUTHORIZED_415) {
           synchronized(this) {
               // Callers that waited for the lock find refreshTokenCalled cleared again, so each
               // may run its own refresh.
               if (!refreshTokenAlsoExpired && !refreshTokenCalled) {
                   refreshTokenCalled = true
                   val refreshCode = refreshToken()
                   // The refresh failed as expired: the original request, still carrying the old
                   // header, is sent once more and that response is returned.
                   if (refreshCode == RESPONSE_UNAUTHORIZED_415) {
                       if (job.isActive) sessionExpired("session expired")
                       response.close()
                       return chain.proceed(request)
                   } else if (refreshCode == 200) {
                       response.close()
                       val newRequest = request.newBuilder()
                       newRequest.header("Accept", "application/json")
                       newRequest.header("Content-Type", "application/x-www-form-urlencoded")
                       setAuthHeader(newRequest, accessToken)
                       return chain.proceed(newRequest.build())
                   }
               }
           }
        } else if (response.code == RESPONSE_BOLOCKED_NOT_ACCEPTABLE && job.isActive) {
            sessionExpired("We are sorry, seems your Account is locked. Kindly contact admin for further details support@app.example")
            response.close()
            return chain.proceed(request)
        }

        return response
    }

    private fun sessionExpired(errorMsg: String) {
        // Cancelled first so that job.isActive checks on other calls skip a second sessionExpired.
        job.cancel()
        LocalDataSourceImpl(sharedPreferences).signOut()
        MyApplication.socketClient?.close()

            val intent = Intent(context, MainActivity::class.java)
            intent.newTask()
        intent.putExtra("session_expired", true)
        intent.putExtra("message", errorMsg)
        intent.putExtra("signInUpdate", true)
            context.startActivity(intent)

    }

    /**
     * Returns 200 on success, 401 when the server reports 401 or anything throws, and 0 when the
     * call fails inside runCatching or the answer is invalid without a 401 code.
     */
    private fun refreshToken(): Int {
        try {
            var responseCode = 0
            val userData = LocalDataSourceImpl(sharedPreferences).getUserData()

            // With no stored refresh token, toString on null sends the text "null".
            val token: String = userData?.data?.authorization?.refreshToken.toString()
            // The caller reads the result at once, so the refresh runs to its end before this
            // returns.
            runBlocking {
                kotlin.runCatching {
                    serviceRepo.refreshAccessToken(token)
                }.onSuccess {
                    if (it.data != null && (it.data as RefreshTokenPojo).valid) {
                        accessToken = (it.data as RefreshTokenPojo).data.authorization.accessToken
                        val userData = LocalDataSourceImpl(sharedPreferences).getUserData()
                        // The user is taken with !!, so a missing stored user throws here, outside
                        // runCatching, and the catch below returns 401.
                        LocalDataSourceImpl(sharedPreferences).saveUserData(
                            SignIn(
                                data = SignIn.Data(SignIn.Data.Authorization(
                                    accessToken =(it.data as RefreshTokenPojo).data.authorization.accessToken,
                                    expiry = (it.data as RefreshTokenPojo).data.authorization.expiry,
                                    refreshToken = (it.data as RefreshTokenPojo).data.authorization.refreshToken,
                                    ),userData?.data?.user!!, permanentLocation = userData.data.permanentLocation
                                ),
                            )
                        )
                        Constants.ACCESS_TOKEN = accessToken.toString()
                        refreshTokenCalled = false
                        responseCode = 200
                    } else {
                        // sessionExpired runs here and cancels job, so the check at the caller
                        // then skips a second call.
                        if ((it.data as RefreshTokenPojo?)?.code == 401 || it?.message?.code == 401) {
                            refreshTokenAlsoExpired = true
                            responseCode = RESPONSE_UNAUTHORIZED_415
                            sessionExpired("Invalid token or expired")
                        }
                        refreshTokenCalled = false
                        // Cancels only the job's children and leaves the job active.
                        job.cancelChildren()
                        Timber.e("MyFirebaseMessagingService ----- notification token not refresh")
                    }
                }.onFailure { error ->
                    refreshTokenCalled = false
                    Timber.e("MyFirebaseMessagingService ----- notification token not refresh $error")
                }
            }
            return responseCode
        } catch (e: Exception) {
            refreshTokenAlsoExpired = true
            refreshTokenCalled = false
            return RESPONSE_UNAUTHORIZED_415
        }
    }


    /**
     * The token argument only decides whether the header is added.
     */
    private fun setAuthHeader(builder: Request.Builder, token: String?) {
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer " + accessToken)
        }
    }
}
