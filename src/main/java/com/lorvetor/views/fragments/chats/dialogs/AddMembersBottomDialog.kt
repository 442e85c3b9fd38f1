/*
 * Shows a bottom-sheet dialog for choosing group members. onCreateDialog inflates
 * add_group_member_dialog_layout, binds it and makes it the sheet's content. It then lets the
 * sheet behavior size its own peek height and fills membersRv with an adapter over
 * MyChatsEntity.getDummyChatUsers(). A sheet callback closes the dialog once it reaches the hidden
 * state. The dialog passes itself as the click listener for both adapter types, but every callback
 * body here is empty.
 */
package com.lorvetor.views.fragments.chats.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.AddGroupMemberDialogLayoutBinding
import com.lorvetor.models.chat.entity.MyChatsEntity
import com.lorvetor.models.chat.petschatlist.UserDetail
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter
import com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter
import com.lorvetor.views.fragments.chats.adapters.SelectedUser

class AddMembersBottomDialog(private val listener: AddMembersListener? = null) :BaseBottomSheet(), ChatGroupUsersAdapter.ChatUserClickListener,
    AddGroupUsersAdapter.AddUserToGroupListener {
    /**
     * Set in onCreateDialog; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: AddGroupMemberDialogLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.add_group_member_dialog_layout, null)
        // The non-null assertion throws if the inflated layout has no data-binding wrapper.
        bindingObj =  DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        //--------------------------set height of the dialog--------------------------------------
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        bindingObj.membersRv.adapter=AddGroupUsersAdapter(this,MyChatsEntity.getDummyChatUsers())
        bindingObj.membersRv.adapter = ChatGroupUsersAdapter(this,UserList())
        // Each assignment replaces the adapter before it, so this AddGroupUsersAdapter is the one
        // the list keeps.
        bindingObj.membersRv.adapter = AddGroupUsersAdapter(this,MyChatsEntity.getDummyChatUsers())
        bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when {
                    BottomSheetBehavior.STATE_EXPANDED == newState -> { }
                    BottomSheetBehavior.STATE_COLLAPSED == newState -> { }
                    // Swiping the sheet fully away only hides it, so dismiss() is needed to remove
                    // the dialog fragment too.
                    BottomSheetBehavior.STATE_HIDDEN == newState -> {
                        dismiss()
                    }
                }
            }
        })
        return dialog
    }

    /**
     * Builds three SelectedUser entries in a fixed order, each an image URL and a display name.
     */
    private fun addDummyData(): MutableList<SelectedUser> {
        val dummy = mutableListOf<SelectedUser>()
        dummy.add(SelectedUser("https://www.aaha.org/contentassets/3c00345bcc2d430b9f471734e8417d75/2019-6-6-istock-460588321-osu-mean-dog-blog.jpg",
            "Scooby"))
        dummy.add(SelectedUser("https://images.theconversation.com/files/319652/original/file-20200310-61148-vllmgm.jpg?ixlib=rb-1.1.0&q=45&auto=format&w=754&fit=clip",
            "Don"))
        dummy.add(SelectedUser("https://thumbs-prod.si-cdn.com/ej9KRK9frB5AXD6W9LXKFnuRc-0=/fit-in/1600x0/https://public-media.si-cdn.com/filer/ad/7b/ad7b3860-ad5f-43dc-800e-af57830cd1d3/labrador.jpg",
            "Neelu"))
        return dummy
    }

    override fun onFollowUnfollow(user: UserDetail) {

    }

    override fun onMenuClick(user: UserDetail) {

    }

    /**
     * The two onSelectUser overloads differ only by parameter type, an Int id or a UserDetail.
     */
    override fun onSelectUser(id: Int) {

    }

    override fun onSelectUser(user: UserDetail) {

    }
}
