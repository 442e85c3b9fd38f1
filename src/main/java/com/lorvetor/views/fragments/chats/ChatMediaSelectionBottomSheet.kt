/*
 * A bottom sheet that lets the user choose between attaching a photo and attaching a video. The
 * sheet registers itself as its binding's listener, so the layout can reach onPhotoSelection and
 * onVideoSelection. Each choice is passed on to the ChatWindowListener given to the constructor.
 * If no listener was given, both choices do nothing.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvetor.R
import com.lorvetor.databinding.ChatMediaSelectionBottomSheetBinding

class ChatMediaSelectionBottomSheet(
    private val listener: ChatWindowListener? = null
) :
    BottomSheetDialogFragment(),
    ChatSelectionListener {

    private lateinit var binding: ChatMediaSelectionBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PetNameBottomSheetDialog)
        // A sheet re-created by the system has lost its caller's listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatMediaSelectionBottomSheetBinding.inflate(layoutInflater)
        // Without this assignment the binding has no ChatSelectionListener, and the layout's
        // choices reach neither method below.
        binding.listener = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onPhotoSelection() {
        listener?.onAttachedImage()
    }

    override fun onVideoSelection() {
        listener?.onAttachedVideo()
    }
}
