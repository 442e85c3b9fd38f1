/*
 * Carries the web page title and URL as navigation arguments. toBundle writes both values under
 * the same keys that fromBundle reads.
 */
package com.lorvetor.views.fragments.web_view

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
        val pageTitle: String = "",
        val webUrl: String = ""
) : NavArgs {
        /**
         * Both values are non-null, so the bundle always holds both keys.
         */
        fun toBundle(): Bundle {
                val __result = Bundle()
                __result.putString("pageTitle", this.pageTitle)
                __result.putString("webUrl", this.webUrl)
                return __result
        }


        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
                        // Sets the class loader before any reads, so that the bundle's contents
                        // are unparcelled with this app's loader.
                        bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
                        val __pageTitle : String?
                        if (bundle.containsKey("pageTitle")) {
                                __pageTitle = bundle.getString("pageTitle")
                                if (__pageTitle == null) {
                                        throw IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                __pageTitle = ""
                        }
                        val __webUrl : String?
                        if (bundle.containsKey("webUrl")) {
                                __webUrl = bundle.getString("webUrl")
                                if (__webUrl == null) {
                                        throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                // As with the title, an absent URL becomes "". The fragment treats
                                // that as a case with nothing to load and shows a toast.
                                __webUrl = ""
                        }
                        return WebViewFragmentArgs(__pageTitle, __webUrl)
                }
        }
}
