/*
 * Same two-step flow as password change, for a forgotten password: validateSignIn checks the
 * email, a passed status with an active network calls forgotPassword, and forgotPasswordApiResult
 * drives the loader and the outcome. Results are one-time events read through contentIfNotHandled.
 * Unlike the password change screen, success pops the fragment back stack directly and cancel goes
 * through the activity's back handling, without the navigation controller.
 */
package com.lorvetor.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lorvetor.R
import com.lorvetor.databinding.FragmentForgotPasswordBinding
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.viewmodels.ForgotPasswordViewModel

/**
 * Asks for the account's email and requests a temporary password for it. On success the screen
 * closes back to sign-in and the server's message is shown.
 */
class ForgotPasswordFragment : BaseFragment(), ForgotPasswordListener {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var bindingObj: FragmentForgotPasswordBinding
    lateinit var mViewModel: ForgotPasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        bindingObj =
            DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the ViewModel outlives view recreation; the observers below
        // are tied to the current view.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.viewModel = mViewModel
        bindingObj.listener = this
        bindingObj.lifecycleOwner = this
        observers()
    }

    private fun observers() {
        // The request goes out only once the email has passed validateSignIn.
        mViewModel.validationResult.observe(viewLifecycleOwner, Observer {
            if (it.contentIfNotHandled?.status == true && isNetworkActiveWithMessage(requireActivity())) {
                mViewModel.forgotPassword()
            }
        })
        mViewModel.forgotPasswordApiResult.observe(viewLifecycleOwner, Observer {
            // A result that has already been handled yields null and is ignored.
            val content = it.contentIfNotHandled ?: return@Observer
            when (content.status) {
                Status.LOADING -> mViewModel.loader.value = true
                Status.SUCCESS -> {
                    mViewModel.loader.value = false
                    // popBackStack is queued rather than run at once, so the snackbar call below
                    // still runs while this fragment is attached.
                    parentFragmentManager.popBackStack()
                    content.data?.message?.let { message -> showSnackbar(message) }
                }
                Status.ERROR -> {
                    mViewModel.loader.value = false
                    // Falls back to a fixed text when the error carries no message.
                    showSnackbar(content.message?.message ?: "Something went wrong")
                }
            }
        })
    }

    override fun onCancelClick() {
        hideSoftKeyboard()
        // Leaves through the activity's back handling, so anything the activity does on back also
        // happens here.
        requireActivity().onBackPressed()
    }

    override fun onForgotPasswordClick() {
        hideSoftKeyboard()
        mViewModel.validateSignIn()
    }
}
