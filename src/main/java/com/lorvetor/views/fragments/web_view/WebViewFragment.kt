/*
 * Shows a titled page in a WebView with a back button. The title and URL come from the newInstance
 * arguments or, failing those, from navigation arguments. While the page loads, a chrome client
 * shows the host activity's progress dialog and hides it at full progress. The title argument also
 * decides the host activity's type. It is read as HomeActivity when the title is missing and as
 * MainActivity when it is present.
 */
package com.lorvetor.views.fragments.web_view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.lorvetor.R
import com.lorvetor.databinding.FragmentWebViewBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.MainActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class WebViewFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    lateinit var bindingObj: FragmentWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance puts these keys in the arguments. Under navigation they stay null,
        // which sends onCreateView to the nav args instead.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)

        // When param1 is null, the nav args are parsed from the arguments bundle. A missing
        // pageTitle key then becomes "".
        bindingObj.title = param1?:navArgs<WebViewFragmentArgs>().value.pageTitle

        // A URL left out of the navigation arguments defaults to "", which leads to the toast
        // branch below.
        initializeWebView(param2?:navArgs<WebViewFragmentArgs>().value.webUrl)

        return bindingObj.root
    }

    fun initializeWebView(urlToLoad: String) {
        val webSettings: WebSettings = bindingObj.webViewHelpAndSupport.settings
        bindingObj.webViewHelpAndSupport.webChromeClient =
            MyChromeClient(requireActivity(), param1, bindingObj)
        // An empty URL shows a connection-error toast and loads nothing. The back button is still
        // wired.
        if (urlToLoad != "") {
            bindingObj.webViewHelpAndSupport.loadUrl(urlToLoad)
        } else {
            Toast.makeText(
                requireContext(), resources.getString(
                    R.string.error_check_internet_connection
                ), Toast.LENGTH_SHORT
            ).show()
        }
        bindingObj.imgToolbarBack.setSafeOnClickListener{
            requireActivity().onBackPressed()
        }
    }

    class MyChromeClient(
        var activity: Activity,
        val arguments: String?,
        var binding: FragmentWebViewBinding
    ) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // This is called many times per load. Every value below 100 shows the dialog again,
            // and only 100 hides it.
            if (newProgress != 100) {
                // Null or empty param1 means the fragment came through navigation, so the host
                // must be a HomeActivity, otherwise the cast throws. A non-empty title from
                // newInstance requires a MainActivity.
                if (arguments == null || arguments.length == 0) {
                    (activity as HomeActivity).showProgressDialog()
                } else {
                    (activity as MainActivity).showProgressDialog()
                }
            } else {
                if (arguments == null || arguments.length == 0) {
                    (activity as HomeActivity).hideProgressDialog()
                } else {
                    (activity as MainActivity).hideProgressDialog()
                }
            }
        }

        override fun getVideoLoadingProgressView(): View? {
            return super.getVideoLoadingProgressView()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment WebViewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WebViewFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
