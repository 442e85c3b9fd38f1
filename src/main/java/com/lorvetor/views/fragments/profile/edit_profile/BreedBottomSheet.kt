/*
 * Shows a bottom-sheet dialog with a searchable list of pet breeds and reports the user's choice
 * to an optional outer listener. onCreateDialog inflates the layout, makes this sheet the layout's
 * listener, and fills a BreedSelectorAdapter with the breeds passed in. Typing in the layout
 * reaches onTextChanged, which filters the adapter, and the adapter reports an empty result
 * through onEmptySearch. The sheet closes after a breed is picked, after a custom breed is added,
 * or when it is swiped hidden.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.BreedBottomSheetBinding
import com.lorvetor.models.completeprofile.entity.PetInfoEntity
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.views.fragments.completeprofile.adapters.BreedSelectorAdapter

class BreedBottomSheet(private val petBreeds: List<PetInfoEntity> = emptyList(), private val listener: BreedSelectorAdapter.DogBreedListener? = null) :
        BaseBottomSheet(), BreedSelectorAdapter.DogBreedListener, BreedBottomSheetListener {

    lateinit var bindingObj: BreedBottomSheetBinding
    lateinit var mBreedAdapter: BreedSelectorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PetNameBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The binding's listener is set to this sheet, so the layout's text-change and click
        // events reach onTextChanged, addOtherBreed and onOutSideClick.
        DataBindingUtil.inflate<BreedBottomSheetBinding>(layoutInflater, R.layout.breed_bottom_sheet, null, false).run {
            root.apply {
                setListener(this@BreedBottomSheet)
                bindingObj = DataBindingUtil.bind<ViewDataBinding>(this@apply)!! as BreedBottomSheetBinding
                dialog.setContentView(this)
                // The root has a parent only after setContentView, so this lookup must follow it.
                val parentLayout = this.parent as View
                val bottomSheetBehavior = BottomSheetBehavior.from(parentLayout)
                bindingObj.breedRv.layoutManager = LinearLayoutManager(requireContext())
                bindingObj.breedRv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                mBreedAdapter = BreedSelectorAdapter(this@BreedBottomSheet)
                bindingObj.breedRv.adapter = mBreedAdapter
                // Clearing first means the adapter holds exactly the petBreeds given to the
                // constructor.
                mBreedAdapter.clearList()
                mBreedAdapter.setDataList(petBreeds)
                // The empty-result message and its button start hidden; onEmptySearch shows them
                // later.
                makeGone(bindingObj.emptyChatTv)
                makeGone(bindingObj.yesBtn)


                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // close the dialog once the sheet is swiped away
                        when(newState) {
                            BottomSheetBehavior.STATE_DRAGGING -> {}
                            BottomSheetBehavior.STATE_SETTLING -> {}
                            BottomSheetBehavior.STATE_EXPANDED -> {}
                            BottomSheetBehavior.STATE_COLLAPSED -> {}
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> {}
                            BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                        }
                    }
                })
            }
        }
        return dialog
    }


    /**
     * Reads the full display height from the system Resources, not from this fragment's context.
     */
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * With no outer listener, the choice is dropped, but the keyboard is still hidden and the
     * sheet closed.
     */
    override fun onSelectBreed(breed: String, breed_id: String, is_other: Boolean) {
        listener?.onSelectBreed(breed, breed_id, is_other)
        hideSoftKeyboard()
        dismiss()
    }

    override fun onEmptySearch(isEmpty: Boolean) {
        // The views are changed on the UI thread, whichever thread calls this.
        requireActivity().runOnUiThread {
            if(isEmpty){
                makeVisible(bindingObj.emptyChatTv)
                makeVisible(bindingObj.yesBtn)
            }else {
                makeGone(bindingObj.emptyChatTv)
                makeGone(bindingObj.yesBtn)
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Each change filters with the whole current query, not only the changed characters.
        mBreedAdapter.filter.filter(s.toString())
    }

    /**
     * The outer listener handles this instead; addOtherBreed passes the typed text on to it.
     */
    override fun setOtherFieldTextBreed(text: String, petBreed: PetInfoEntity) {
       //Do nothing
    }

    override fun addOtherBreed() {
        // This changes the caller's entities in place. For example, with three breeds where only
        // the third has is_other set, only the third ends up selected.
        petBreeds.forEach {it.is_selected = it.is_other}
        val breedName = bindingObj.exploreSearchView.text.toString().trim()
        // Only the first is_other entry gets the trimmed text. If none exists, the listener is not
        // called, but the sheet still closes.
        petBreeds.find { it.is_other }?.let { listener?.setOtherFieldTextBreed(breedName, it) }
        dismiss()
    }

    override fun onOutSideClick() {
        hideSoftKeyboard()
    }
}
