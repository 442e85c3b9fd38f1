package com.lorvetor.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lorvetor.R
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.extensions.newTask
import com.lorvetor.viewmodels.SetupProfileViewModel
import com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment

/**
 * Hosts the pet profile setup steps in fragment_container, starting with the pet type.
 * "should_update" marks a start from inside the app (the type screen then hides its welcome text),
 * and "addingNewProfile" an extra pet for an account that already has one: that flag travels
 * through every step, and the last one ends this screen with RESULT_OK instead of opening home.
 */
class SetupProfileActivity : BaseActivity() {

    lateinit var setupProfileViewModel: SetupProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_profile)
        setupProfileViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SetupProfileViewModel::class.java)
        initBaseViewModel(setupProfileViewModel)
        observeSignOut()
        if (savedInstanceState == null) {
            val fragment = SelectProfileTypeFragment()
            if (intent.getBooleanExtra("should_update", false)) {
                fragment.arguments =
                    bundleOf("addingNewProfile" to intent.getBooleanExtra("addingNewProfile", false))
            }
            loadFirstFragment(fragment)
        }
    }

    fun signOut() {
        setupProfileViewModel.signOut(Constants.DEVICE_ID)
    }

    /**
     * The repository clears the stored session once the server accepts the sign-out; the app then
     * starts over on the sign-in screen with the server's message.
     */
    private fun observeSignOut() {
        setupProfileViewModel.signOutResponse.observe(this, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> setupProfileViewModel.loader.value = true
                    Status.ERROR -> {
                        setupProfileViewModel.loader.value = false
                        resource.message?.message?.let { msg -> showSnackbar(msg) }
                    }
                    Status.SUCCESS -> {
                        setupProfileViewModel.loader.value = false
                        setResult(Activity.RESULT_OK)
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("signInUpdate", true)
                        intent.putExtra("message", resource.data?.message)
                        intent.newTask()
                        startActivity(intent)
                        finishAffinity()
                    }
                    else -> {}
                }
            }
        })
    }
}
