/*
 * Bottom sheet showing the owner data passed to its constructor. Links in the description open in
 * WebViewActivity, and the sheet dismisses itself once swiped hidden. It implements
 * OwnerProfileListener itself so the layout's click variable can point at it, and it passes image
 * clicks on to the optional outer listener.
 */
package com.lorvetor.views.fragments.profile

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.OwnerProfileDialogBinding
import com.lorvetor.models.owner.profile.OwnerData
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.mentionwidget.SocialView
import com.lorvetor.views.activities.WebViewActivity

class OwnerProfileBottomSheet(private val data: OwnerData? = null, private val listener:OwnerProfileListener? = null) : BaseBottomSheet(), OwnerProfileListener{

    lateinit var bindingObj: OwnerProfileDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the style would not
        // apply.
        setStyle(STYLE_NORMAL, R.style.PetNameBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Inflated with no parent and then set as the dialog's content below.
        val binding: OwnerProfileDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.owner_profile_dialog,null, false)
        val view = binding.root
        binding.click = this
        // bindingObj wraps the same root view. The click handler is set through binding, and the
        // owner data and views through bindingObj.
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        bindingObj.ownerData = data

        bindingObj.tvOwnerDescription.movementMethod = LinkMovementMethod.getInstance()

        // Returning true consumes long presses, so the text view's own long-press handling never
        // runs.
        bindingObj.tvOwnerDescription.setOnLongClickListener {
            return@setOnLongClickListener true
        }
        bindingObj.tvOwnerDescription.setOnHyperlinkClickListener { _: SocialView, originalText: CharSequence ->
            try {
                val modifiedStr =
                    if (!originalText.startsWith("http://") && !originalText.startsWith("https://")) {
                        "https://$originalText"
                    } else {
                        originalText.toString()
                    }
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("URL", modifiedStr)
                requireActivity().startActivity(intent)
            } catch (ex: Exception) {
                Toast.makeText(requireActivity(), "Invalid Link", Toast.LENGTH_SHORT).show()
            }
        }

        // After setContentView, the content's parent is the sheet container.
        // BottomSheetBehavior.from needs that view, so this must come after setContentView.
        val bottomSheet = view.parent as View

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                        }
                        // Only the hidden state does anything: it closes the dialog. The other
                        // states are deliberately ignored.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            dismiss()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    /**
     * Reads system Resources, so it gives the device display height in pixels rather than this
     * window's height.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Does nothing when no outer listener was given.
     */
    override fun onClickOwnerImage(view: View, data: OwnerData?) {
        listener?.onClickOwnerImage(view,data)
    }

}
