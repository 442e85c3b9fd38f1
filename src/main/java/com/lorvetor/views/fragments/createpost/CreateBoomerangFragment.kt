package com.lorvetor.views.fragments.createpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentCreateBoomerangBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.makeVisible

/**
 * The boomerang recorder's screen. Recording needs the camera, a device this build does not
 * drive, so it is a stand-in: it says the camera is not available and leads back to the post.
 */
class CreateBoomerangFragment : BaseFragment() {

    lateinit var bindingObj: FragmentCreateBoomerangBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_create_boomerang, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSnackbar(getString(R.string.create_boomerang_no_camera))
        bindingObj.info.setOnClickListener { showSnackbar(getString(R.string.create_boomerang_no_camera)) }
        bindingObj.resetBoomerang.makeVisible()
        bindingObj.resetBoomerang.setOnClickListener { findNavController().navigateUp() }
    }
}
