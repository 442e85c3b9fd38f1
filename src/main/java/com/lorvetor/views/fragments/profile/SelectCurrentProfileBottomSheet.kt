/*
 * Shows a bottom sheet that lists pet profiles and lets the user search them, pick one, and then
 * either switch to it or ask to add a new profile. onCreateDialog fills CurrentProfileAdapter with
 * the items and preselects the one matching currentProfileId. Taps come back through
 * onProfileSelection, which stores the choice, and onSwitch later hands that stored choice to the
 * outer listener. The binding and adapter are lateinit, so every callback that touches them only
 * works after onCreateDialog has run.
 */
package com.lorvetor.views.fragments.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.CurrentProfileDialogBinding
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible

/**
 * Every argument has a default, so the sheet can be built with none; it then shows an empty list
 * and the switch button stays disabled.
 */
class SelectCurrentProfileBottomSheet(
    private val currentProfileId: String = "",
    private val items: List<PetProfilesItem> = emptyList(),
    private val listener: CurrentProfileDialogListener? = null,
    private val btnText: String = ""
) :
    BaseBottomSheet(), CurrentProfileAdapter.CurrentPetProfileListener, CurrentProfileDialogListener {
    lateinit var bindingObj: CurrentProfileDialogBinding
    /**
     * Starts as the passed-in id, so switching without a tap reports that profile, while the
     * username stays empty until a selection arrives.
     */
    private var currentSelectedProfile = currentProfileId
    private var currentSelectedUsername = ""
    lateinit var mCurrentProfileAdapter: CurrentProfileAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PetNameBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bindingSheet = DataBindingUtil.inflate<CurrentProfileDialogBinding>(
            layoutInflater, R.layout.current_profile_dialog, null, false
        )
        val view = bindingSheet.root
        bindingSheet.listener = this
        bindingSheet.btnText = btnText
        // bindingObj is the field the later callbacks use, bound to the same root view as
        // bindingSheet.
        bindingObj = DataBindingUtil.bind(view)!!

        dialog.setContentView(view)
        // The parent only exists after setContentView, and BottomSheetBehavior.from needs that
        // container rather than the inflated layout.
        val parent: View = view.parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        bindingObj.currentProfileRecycler.layoutManager = LinearLayoutManager(requireContext())
        bindingObj.profileCount = items.size.toString()
        mCurrentProfileAdapter = CurrentProfileAdapter(this)
        bindingObj.currentProfileRecycler.adapter = mCurrentProfileAdapter
        mCurrentProfileAdapter.clearList()
        // The comparison is case-sensitive, so only the exact text "Select Profile" hides the add
        // button.
        if (bindingSheet.btnText.equals("Select Profile", false)) {
            bindingObj.addNewPostBtn.visibility = View.GONE
        }
        // Falls back to 0 when no id matches or the list is empty; an id matching the third item
        // gives 2.
        var index = 0// index to show default selection
        for (i in items.indices) {
            if (items[i].petProfileId == currentProfileId) {
                index = i
                break
            }
        }
        mCurrentProfileAdapter.setDataList(items.toMutableList(), index)
        bindingObj.currentProfileRecycler.adapter = mCurrentProfileAdapter
        // Six or more profiles expand the sheet fully, and five or fewer keep the default height.
        if (items.size > 5) { // More than 5 items: expand the whole sheet
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from<View>(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }
        // A single profile leaves nothing to switch to.
        bindingObj.switchNowBtn.isEnabled = items.size > 1
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    // Dismissing on hide removes the fragment when the sheet is dragged away,
                    // instead of leaving an invisible dialog.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return dialog
    }

    override fun onProfileSelection(profileId: String, userName: String) {
        currentSelectedProfile = profileId
        currentSelectedUsername = userName
    }

    override fun onEmptySearch(isEmpty: Boolean) {
        // The view changes are posted to the UI thread. An empty result disables switching, and a
        // non-empty one restores the same rule as in onCreateDialog.
        requireActivity().runOnUiThread {
            if (isEmpty) {
                bindingObj.emptyListContainerTv.makeVisible()
                bindingObj.currentProfileRecycler.makeGone()
                bindingObj.switchNowBtn.isEnabled = false
            } else {
                bindingObj.currentProfileRecycler.makeVisible()
                bindingObj.emptyListContainerTv.makeGone()
                bindingObj.switchNowBtn.isEnabled = items.size > 1
            }
        }
    }

    override fun petProfileCount(size: Int) {
        // Shows the count passed in here, which can differ from the initial profileCount binding.
        bindingObj.viewTop.text = "Pet Profile ($size)"
    }

    override fun onSwitch() {
        // Sends the last stored selection; the listener is nullable, so with none the sheet simply
        // closes.
        listener?.onProfileSelection(currentSelectedProfile, currentSelectedUsername)
        dismiss()
    }

    override fun addNewProfile() {
        listener?.addNewProfile()
        dismiss()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each text change reruns the adapter's Filter with the full current text.
        mCurrentProfileAdapter.filter.filter(s.toString())
    }

    override fun onOutSideClick() {
        hideSoftKeyboard()
    }
}
