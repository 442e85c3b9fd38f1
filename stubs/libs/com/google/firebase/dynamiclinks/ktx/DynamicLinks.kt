// Stands in for firebase-dynamic-links-ktx (not served): Firebase.dynamicLinks and
// shortLinkAsync with the parameter blocks the app fills. The link is built here from what the
// blocks are given, as the long dynamic link (domain prefix, then the parameters as a query), and
// handed back as the short link: no shortening server is reached. With a configured FirebaseApp,
// Firebase.dynamicLinks is the served FirebaseDynamicLinks; without one, a local instance that
// knows of no pending link.
package com.google.firebase.dynamiclinks.ktx

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = try {
        FirebaseDynamicLinks.getInstance()
    } catch (e: IllegalStateException) {
        UnconfiguredDynamicLinks
    }

private object UnconfiguredDynamicLinks : FirebaseDynamicLinks() {
    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> = Tasks.forResult(null)
    override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData> = Tasks.forResult(null)
    override fun createDynamicLink(): DynamicLink.Builder =
        throw UnsupportedOperationException("No FirebaseApp is configured")
}

/** What a dynamic link carries; the blocks below fill it. */
class DynamicLinkBuilder {
    var link: Uri? = null
    var domainUriPrefix: String = ""
    internal val parameters = LinkedHashMap<String, String>()

    internal fun put(key: String, value: Any?) {
        if (value != null && value.toString().isNotEmpty()) parameters[key] = value.toString()
    }
}

class AndroidParametersBuilder(val packageName: String) {
    var minimumVersion: Int = 0
    var fallbackUrl: Uri? = null
}

class IosParametersBuilder(val bundleId: String) {
    var appStoreId: String = ""
    var minimumVersion: String = ""
    var fallbackUrl: Uri? = null
}

class NavigationInfoParametersBuilder {
    var forcedRedirectEnabled: Boolean = false
}

class SocialMetaTagParametersBuilder {
    var title: String = ""
    var description: String = ""
    var imageUrl: Uri? = null
}

fun DynamicLinkBuilder.androidParameters(packageName: String, init: AndroidParametersBuilder.() -> Unit) {
    val p = AndroidParametersBuilder(packageName).apply(init)
    put("apn", p.packageName)
    put("amv", p.minimumVersion)
    put("afl", p.fallbackUrl)
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    val p = IosParametersBuilder(bundleId).apply(init)
    put("ibi", p.bundleId)
    put("isi", p.appStoreId)
    put("imv", p.minimumVersion)
    put("ifl", p.fallbackUrl)
}

fun DynamicLinkBuilder.navigationInfoParameters(init: NavigationInfoParametersBuilder.() -> Unit) {
    put("efr", if (NavigationInfoParametersBuilder().apply(init).forcedRedirectEnabled) 0 else 1)
}

fun DynamicLinkBuilder.socialMetaTagParameters(init: SocialMetaTagParametersBuilder.() -> Unit) {
    val p = SocialMetaTagParametersBuilder().apply(init)
    put("st", p.title)
    put("sd", p.description)
    put("si", p.imageUrl)
}

/**
 * A task that has already succeeded with the link; it fails when no link was given.
 * suffix is ShortDynamicLink.Suffix.SHORT or UNGUESSABLE: the long link has no suffix to choose.
 */
fun FirebaseDynamicLinks.shortLinkAsync(suffix: Int, init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> {
    val builder = DynamicLinkBuilder().apply(init)
    val link = builder.link
        ?: return Tasks.forException(IllegalArgumentException("A dynamic link needs a link"))
    val uri = Uri.parse(builder.domainUriPrefix).buildUpon().apply {
        appendQueryParameter("link", link.toString())
        builder.parameters.forEach { (key, value) -> appendQueryParameter(key, value) }
    }.build()
    return Tasks.forResult(object : ShortDynamicLink {
        override fun getShortLink(): Uri = uri
        override fun getPreviewLink(): Uri = uri.buildUpon().appendQueryParameter("d", "1").build()
        override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
    })
}
