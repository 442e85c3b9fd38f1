/*
 * Keeps the user on a location screen until fine-location permission is granted and device
 * location is on. The title text and the button check the same two conditions in the same order.
 * The button either calls askLocationPermission or opens the system location settings. The screen
 * is left only when the view model's hasLocationPermission stream delivers true. That starts
 * HomeActivity as a new task and finishes every activity of this affinity.
 */
package com.lorvetor.views.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvetor.R
import com.lorvetor.databinding.ActivityEnableLocationBinding
import com.lorvetor.utilities.PermissionUtils
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.extensions.newTask

class EnableLocationActivity : BaseActivity(), LocationPermissionListeners {

    lateinit var binding: ActivityEnableLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enable_location)
        initializations()
    }

    private fun initializations() {
        binding.setListeners(this)
        binding.executePendingBindings()

        // Permission is checked before GPS so the title names the first missing step. When both
        // are satisfied, neither branch runs and the layout's own title stays.
        when {
            !PermissionUtils.isAccessFineLocationGranted(this) -> {
                binding.locationTitleTxt.text = "Location Permission Required"
            }
            !PermissionUtils.isLocationEnabled(this) -> {
                binding.locationTitleTxt.text = "Enable GPS"
            }
        }
        mViewModel.hasLocationPermission.observe(this, Observer {
            // Only a non-null value from getContentIfNotHandled that is true leads on; a false
            // value keeps the user here.
            it.getContentIfNotHandled()?.let { hasPermission ->
                if (hasPermission) {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.newTask()
                    startActivity(intent)
                    finishAffinity()
                }
            }
        })
    }

    override fun onEnableLocationClick() {
        when {
            !PermissionUtils.isAccessFineLocationGranted(this) -> {
                askLocationPermission()
            }
            !PermissionUtils.isLocationEnabled(this) -> {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

}
