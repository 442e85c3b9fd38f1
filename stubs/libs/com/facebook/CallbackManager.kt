// Stands in for the Facebook SDK's CallbackManager: hands the result of an activity the SDK
// started to the callback registered for its request code.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = Callbacks()
    }
}

internal class Callbacks : CallbackManager {
    val byRequestCode = HashMap<Int, (resultCode: Int, data: Intent?) -> Unit>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = byRequestCode[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}
