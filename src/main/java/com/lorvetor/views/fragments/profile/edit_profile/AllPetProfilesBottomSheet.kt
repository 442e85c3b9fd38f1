/*
 * A bottom sheet dialog that lists pet profiles with AllPetProfileAdapter and serves as the click
 * handler for both the adapter and its own layout. Typing calls onTextChanged, which runs the
 * adapter's filter; the filter answers through onEmptySearch, which switches between the list and
 * the empty message, and petProfileCount, which rewrites the header. Choosing a profile or adding
 * a new one is forwarded to the optional host listener and then closes the sheet. onCreateDialog
 * must run before any of these callbacks, because it sets the lateinit binding and adapter.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.AllPetProfileDialogBinding
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible

class AllPetProfilesBottomSheet(
    private val items: List<PetProfilesItem> = emptyList(),
    private val listener: AllPetProfileDialogListener? = null):BaseBottomSheet(), AllPetProfileAdapter.AllPetProfileListener,
    AllPetProfileDialogListener {
    /**
     * Assigned in onCreateDialog; touching either property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: AllPetProfileDialogBinding
    lateinit var mAllPetProfileAdapter: AllPetProfileAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.PetNameBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val binding: AllPetProfileDialogBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.all_pet_profile_dialog, null, false
        )
        val view: View = binding.root
        binding.listener = this
        // Starts as the total item count; petProfileCount overwrites the header once a search
        // runs.
        binding.profileCount = items.size.toString()
        bindingObj = DataBindingUtil.bind(view)!!

        dialog.setContentView(view)
        // setContentView must come first so the view has the parent that BottomSheetBehavior.from
        // looks up.
        val parent = view.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)

        bindingObj.petProfileRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Dividers are added only when there are at least two profiles to separate.
        if (items.size > 1) {
            bindingObj.petProfileRecycler.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        mAllPetProfileAdapter = AllPetProfileAdapter(this)
        mAllPetProfileAdapter.clearList()
        mAllPetProfileAdapter.setDataList(items)
        bindingObj.petProfileRecycler.adapter = mAllPetProfileAdapter
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    // Hiding the sheet by dragging dismisses the fragment as well, so it does not
                    // stay behind invisibly.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }

    /**
     * With no host listener the selection only closes the sheet.
     */
    override fun onProfileSelection(profileId: String, userName: String) {
        listener?.onProfileSelection(profileId,userName)
        dismiss()
    }

    override fun addNewProfile() {
        listener?.addNewProfile()
        dismiss()
    }

    override fun onEmptySearch(isEmpty: Boolean) {
        // This arrives from the filter's worker thread, so view visibility is changed on the UI
        // thread.
        requireActivity().runOnUiThread(Runnable {
            if(isEmpty) {
                bindingObj.emptyListContainerTv.makeVisible()
                bindingObj.petProfileRecycler.makeGone()
            } else {
                bindingObj.petProfileRecycler.makeVisible()
                bindingObj.emptyListContainerTv.makeGone()
            }
        })
    }

    override fun petProfileCount(size: Int) {
        // Called from publishResults on the main thread; for example, a search leaving two matches
        // shows "Pet Profile (2)".
        bindingObj.viewTop.text = "Pet Profile ($size)"
    }

    /**
     * Each keystroke starts a new filter pass over the full profile list.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
(mAllPetProfileAdapter).getFilter().filter(s.toString())    }

    override fun onOutSideClick() {
        // Hides the keyboard when the user taps outside the search field.
        hideSoftKeyboard()
    }
}
