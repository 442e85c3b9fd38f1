/*
 * When invoked, opens the store page for the given package name as an ACTION_VIEW intent on the
 * web URL.
 */
package com.lorvetor.views.fragments.feed

import android.content.Context
import android.content.Intent
import android.net.Uri

// Local lambda replacement
private class FeedFragmentBrowseRateAppLambda(
    private val packageName: String,
    private val context: Context
) : () -> Unit {
    override operator fun invoke() = openStore()

    private fun openStore() {
        // startActivity throws if no installed app can handle the URL.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
            ),
        )
    }
}
