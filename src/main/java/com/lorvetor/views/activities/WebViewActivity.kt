package com.lorvetor.views.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lorvetor.R
import com.lorvetor.utilities.progressdialog.AppProgressDialog
import kotlinx.android.synthetic.main.activity_web_view.*
import java.util.regex.Pattern

class WebViewActivity : AppCompatActivity() {
    var url = ""
    lateinit var mProgressDialog: AppProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // A missing extra leaves url empty, and that empty string still goes to the title and
        // loadUrl.
        url = intent.getStringExtra("URL") ?: ""
        initView()
    }


    private fun initView() {
        tvTitle.text = url

        Log.e("Url", url)
        ivBack.setOnClickListener {
            onBackPressed()
        }
        val webViewSettings = wView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.domStorageEnabled = true
        webViewSettings.useWideViewPort = true
        webViewSettings.loadWithOverviewMode = true
        wView.loadUrl(url)
        wView.webViewClient = MyWebViewClient()
        mProgressDialog = AppProgressDialog(this)
    }

    override fun onBackPressed() {
        // Once an external app has been launched, Back closes the activity instead of replaying
        // page history.
        if (wView.canGoBack() && !hasDynamicIntent) wView.goBack() else super.onBackPressed()
    }

    private var requestUrl = ""

    var hasDynamicIntent = false

    override fun onResume() {
        super.onResume()
        // This handles returning from a dialer after a tel: link. startBrowsingIntent left
        // hasDynamicIntent true, so onBackPressed finishes the activity.
        if (requestUrl.startsWith("tel:")) {
            onBackPressed()
        }
    }

    /**
     * Case-insensitive match for web, file and in-page scheme URLs. For these, an external app is
     * used only if a specialized handler exists.
     */
    private val BROWSER_URI_SCHEMA =
        Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|chrome|javascript):)(.*)")

    private fun startBrowsingIntent(context: Context, url: String): Boolean {
        var intent: Intent

        try {
            // The flag is raised before parsing and lowered on every path that returns false.
            hasDynamicIntent = true
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (ex: Exception) {
            hasDynamicIntent = false
            return false
        }


        val browserUriSchema = BROWSER_URI_SCHEMA
        val mathcer = browserUriSchema.matcher(url)
        // For example, an https link whose only handlers are browsers with no host or path filter
        // fails this check, so the WebView keeps it. A scheme such as tel: does not match and
        // skips the check.
        if (mathcer.matches()) {
            if (!isSpecializedHandlerAvailable(context, intent)) {
                hasDynamicIntent = false
                return false
            }
        }

        // Clearing the component and requiring the browsable category means the system picks only
        // among activities that accept links, not a class named in the URL. The selector gets the
        // same treatment.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null

        val selector = intent.selector
        if (selector != null) {
            selector.addCategory(Intent.CATEGORY_BROWSABLE)
            selector.component = null
        }

        // Passes this app's package name under the browser application-id extra.
        intent.putExtra("com.android.browser.application_id", context.packageName)

        try {
            context.startActivity(intent)
            return true
        } catch (ex: ActivityNotFoundException) {
        } catch (ex: SecurityException) {
        }

        // When no app accepts the intent, the page also steps back (or the screen closes) before
        // the caller falls back to the WebView.
        hasDynamicIntent = false
        onBackPressed()
        return false
    }

    private fun isSpecializedHandlerAvailable(context: Context, intent: Intent): Boolean {
        val pm = context.packageManager
        val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
        )
        if (handlers == null || handlers.size == 0) {
            return false
        }
        for (resolveInfo in handlers) {
            if (!isNullOrGenericHandler(resolveInfo.filter)) return true
        }
        return false
    }

    private fun isNullOrGenericHandler(info: IntentFilter?): Boolean {
        // A handler is generic when its filter is null or names neither an authority nor a path,
        // as a browser registered for all http links does.
        return info == null || info.countDataAuthorities() == 0 && info.countDataPaths() == 0
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            showProgressDialog()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            requestUrl = request?.url.toString()
            Log.e("Web Url:", request?.url.toString())
            return if (request?.url.toString().startsWith("intent://")) {

                val intent = try {
                    Intent.parseUri(request?.url.toString(), Intent.URI_INTENT_SCHEME)
                } catch (ex: Exception) {
                    null
                }

                // fallback url
                if (intent != null) {
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null && (fallbackUrl.startsWith("http://", true) || fallbackUrl.startsWith("https://", true))) {
                        view?.loadUrl(fallbackUrl)
                        true
                    } else {
                        false
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, request?.url.toString())
                }

            } else {
                // Every other URL is first offered to external apps. If none takes it, the super
                // call's result decides whether the WebView loads it.
                if (startBrowsingIntent(this@WebViewActivity, request?.url.toString())) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request?.url.toString())
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The title shows the URL the page finished on, which can differ from the starting one
            // after redirects.
            tvTitle.text = url

            hideProgressDialog()
        }
    }

    fun showProgressDialog() {
        // Errors showing or dismissing the dialog are only printed, so page loading goes on.
        try {


            mProgressDialog.show()


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideProgressDialog() {
        try {

            mProgressDialog.dismiss()


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
