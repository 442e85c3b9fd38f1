/*
 * A bottom sheet lists the users given at construction, shows how many there are, and passes a
 * tapped user's id to the optional listener before closing. onCreateDialog inflates and binds the
 * layout, gives the list adapter this sheet as its selection callback, and watches the sheet's
 * behavior so that hiding it dismisses the fragment. onSelectUser, the callback the adapter gets,
 * is the only place the listener is called.
 */
package com.lorvetor.views.fragments.feed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.PostWhoLikeBottomSheetBinding
import com.lorvetor.models.chat.entity.ChatUsers
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter

class PostWhoLikeBottomSheet(
    private val listener: PostWhoLikeListener? = null,
    private val userList: List<ChatUsers> = emptyList(),
) : BaseBottomSheet(), AddGroupUsersAdapter.AddUserToGroupListener {

    lateinit var bindingObj: PostWhoLikeBottomSheetBinding
    private lateinit var adapter: AddGroupUsersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before onCreateDialog builds
        // the dialog.
        setStyle(
            STYLE_NORMAL, R.style.PetNameBottomSheetDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.post_who_like_bottom_sheet, null)
        // bind returns null when the layout is not a data-binding layout, so !! throws there
        // rather than later.
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(bindingObj.root)

        // The view's parent exists only after setContentView, so this step must follow it.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)

        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        // Create and set the adapter
        adapter = AddGroupUsersAdapter(this@PostWhoLikeBottomSheet, userList.toMutableList())
        // Set the adapter
        val recyclerView: RecyclerView = bindingObj.groupUsersRv
        recyclerView.adapter = adapter

        // The count is the size of the constructor list, for example three users give "3", and the
        // default empty list gives "0".
        bindingObj.likeCount = userList.size.toString()
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {

                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }

                    BottomSheetBehavior.STATE_SETTLING -> {

                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {

                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {

                    }

                    // A sheet swiped fully hidden also dismisses the fragment, not just the
                    // dialog's view.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        this@PostWhoLikeBottomSheet.dismiss()
                    }

                    else -> {

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })


        return dialog

    }

    interface PostWhoLikeListener {

        fun onLikeUserClick(id: Int)
    }

    override fun onSelectUser(id: Int) {

        listener?.onLikeUserClick(id)
        // The sheet closes right after forwarding, so each tap produces one listener call.
        dismiss()

    }
}
