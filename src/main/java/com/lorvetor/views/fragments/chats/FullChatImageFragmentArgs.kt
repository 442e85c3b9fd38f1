/*
 * Converts the image fragment's four navigation arguments to and from a Bundle, using each
 * argument's name as its key. The two URLs are nullable and fall back to null when their key is
 * absent. messageType and viewType fall back to an empty string when absent, but reject a key that
 * is present with a null value.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import androidx.navigation.NavArgs

data class FullChatImageFragmentArgs(
        val serverUrl: String? = null,
        val localUrl: String? = null,
        val messageType: String = "",
        val viewType: String = "",
): NavArgs {

    /**
     * Writes all four keys, including null URLs, so passing the result back through fromBundle
     * yields equal arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serverUrl", this.serverUrl)
        result.putString("localUrl", this.localUrl)
        result.putString("messageType", this.messageType)
        result.putString("viewType", this.viewType)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullChatImageFragmentArgs {
            bundle.classLoader = FullChatImageFragmentArgs::class.java.classLoader
            val __serverUrl : String?
            if (bundle.containsKey("serverUrl")) {
                __serverUrl = bundle.getString("serverUrl")
            } else {
                __serverUrl = null
            }
            val __localUrl : String?
            if (bundle.containsKey("localUrl")) {
                __localUrl = bundle.getString("localUrl")
            } else {
                __localUrl = null
            }
            val __messageType : String
            // Example: a bundle mapping "messageType" to null throws IllegalArgumentException,
            // while a bundle without that key yields "".
            if (bundle.containsKey("messageType")) {
                __messageType = bundle.getString("messageType") ?: throw  IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.")
            } else {
                __messageType = ""
            }
            val __viewType : String
            if (bundle.containsKey("viewType")) {
                __viewType = bundle.getString("viewType") ?: throw  IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value.")
            } else {
                __viewType = ""
            }

            return FullChatImageFragmentArgs(__serverUrl, __localUrl, __messageType, __viewType)
        }
    }
}
