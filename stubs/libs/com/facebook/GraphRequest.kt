// Stands in for the Facebook SDK's GraphRequest. The Graph API can't be reached here, so the
// stand-in answers from the access token, which the login stand-in made of the user's email. The
// app makes two requests, told apart by their method: GET /me gives that email, and DELETE
// /me/permissions (revoking the app's permissions) succeeds. Answers come on the main thread,
// after the request was sent, as the SDK's do.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest(
    private val accessToken: AccessToken?,
    graphPath: String,
    var parameters: Bundle?,
    private val httpMethod: HttpMethod,
    private val callback: Callback?
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?)
    }

    fun executeAsync() {
        val answer = if (httpMethod == HttpMethod.DELETE) JSONObject().put("success", true)
        else JSONObject().put("email", accessToken?.token)
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(GraphResponse(answer)) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?) =
            GraphRequest(accessToken, "me", null, HttpMethod.GET) { callback?.onCompleted(it.jsonObject, it) }
    }
}
