/*
 * Shows a chat image full screen, entered through a shared-element container transform, and can
 * let the user confirm it as a preview. The navigation arguments supply the server URL, local URL
 * and message type, which go straight into the data-bound layout. The view type decides whether
 * the OK button appears. Confirming posts the local URL as a fragment result under "previews" and
 * pops back. The back button pops without sending any result.
 */
package com.lorvetor.views.fragments.chats

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialContainerTransform
import com.lorvetor.R
import com.lorvetor.databinding.FragmentFullChatImageBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.themeColor
import com.lorvetor.utilities.makeVisible

class FullChatImageFragment : BaseFragment() {

    private val args: FullChatImageFragmentArgs by navArgs()
    private lateinit var binding: FragmentFullChatImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transform is built in onCreate, so it is already set as the shared-element enter
        // transition when the fragment's views appear. The transparent scrim and the
        // surface-coloured containers keep the morph from flashing another colour.
        val animation = MaterialContainerTransform().apply {
            drawingViewId = R.id.activity_main_nav_host_fragment
            duration = 400L
            scrimColor = Color.TRANSPARENT
            containerColor = requireActivity().themeColor(R.attr.colorSurface)
            startContainerColor = requireContext().themeColor(R.attr.colorSurface)
            endContainerColor = requireContext().themeColor(R.attr.colorSurface)
        }
        sharedElementEnterTransition = animation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullChatImageBinding.inflate(layoutInflater).apply {
            // With a lifecycle owner set, LiveData-backed expressions in the layout update while
            // the fragment is active.
            lifecycleOwner = this@FullChatImageFragment
            serverUrl = args.serverUrl
            localUrl = args.localUrl
            messageType = args.messageType

            // Only the exact value "preview" shows the OK button. The empty default leaves the
            // button as the layout defines it.
            if (args.viewType.isNotEmpty() && args.viewType == "preview") {
                btnOk.makeVisible()
            }
        }

        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnOk.setOnClickListener {
            // The "previews" listener receives the local URL under "previewImage". A null localUrl
            // is stored as a null string.
            setFragmentResult("previews", bundleOf("previewImage" to args.localUrl))
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

}
