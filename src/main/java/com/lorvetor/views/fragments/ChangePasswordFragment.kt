/*
 * Password change flow in two steps. Tapping the button hides the keyboard and calls
 * validateSignIn; validationResult then emits, and only a passed status with an active network
 * starts changePassword. changePasswordApiResult then drives the loader, shows the outcome and
 * closes the screen. Each result is an event read through contentIfNotHandled, so an observer
 * registered again on a new view does not repeat a consumed result.
 */
package com.lorvetor.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentChangePasswordBinding
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.viewmodels.ChangePasswordViewModel

/**
 * Opened from the profile settings: takes the old password and a new one twice, and changes the
 * password. On success the new password is kept as the saved sign-in credential and the screen
 * closes.
 */
class ChangePasswordFragment : BaseFragment(), ChangePasswordListener {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var bindingObj: FragmentChangePasswordBinding
    lateinit var mViewModel: ChangePasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        bindingObj =
            DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the ViewModel outlives view recreation, while the observers
        // use viewLifecycleOwner and are registered again for each new view.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.viewModel = mViewModel
        bindingObj.listener = this
        // Lets the layout's bindings observe LiveData in the ViewModel.
        bindingObj.lifecycleOwner = this
        observers()
    }

    private fun observers() {
        mViewModel.validationResult.observe(viewLifecycleOwner, Observer {
            // Both conditions must hold; a failed or already handled validation sends no request.
            if (it.contentIfNotHandled?.status == true && isNetworkActiveWithMessage(requireActivity())) {
                mViewModel.changePassword()
            }
        })
        mViewModel.changePasswordApiResult.observe(viewLifecycleOwner, Observer {
            // A result that has already been handled yields null and is ignored.
            val content = it.contentIfNotHandled ?: return@Observer
            when (content.status) {
                Status.LOADING -> mViewModel.loader.value = true
                Status.SUCCESS -> {
                    mViewModel.loader.value = false
                    mViewModel.saveSignUpCred()
                    content.data?.message?.let { message -> showSnackbar(message) }
                    findNavController().popBackStack()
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
        // Leaves the screen without sending a request.
        findNavController().popBackStack()
    }

    override fun onChangePasswordClick() {
        hideSoftKeyboard()
        mViewModel.validateSignIn()
    }
}
