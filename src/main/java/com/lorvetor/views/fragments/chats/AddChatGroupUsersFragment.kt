/*
 * Builds a screen for choosing the members of a new chat group. One list offers users from
 * MyChatsEntity's sample data, and a second list shows chosen users built here from fixed entries.
 * The fragment serves as the adapter's selection callback and as the layout's listener. It either
 * moves on to the group screen or returns through the activity's back handling.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentAddChatGroupUsersBinding
import com.lorvetor.models.chat.entity.MyChatsEntity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.views.fragments.chats.adapters.AddGroupSelectedUserAdapter
import com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter
import com.lorvetor.views.fragments.chats.adapters.SelectedUser

class AddChatGroupUsersFragment : BaseFragment(), AddGroupUsersAdapter.AddUserToGroupListener,
    AddGroupUsersListener {

     /**
      * Assigned in onCreateView just before initializations runs, which depends on it.
      */
     lateinit var bindingObj: FragmentAddChatGroupUsersBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bindingObj =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_chat_group_users,
                container,
                false
            )
        initializations()
        return bindingObj.root
    }

    /*Create dummy data for added group users*/
    private fun addDummyData(): MutableList<SelectedUser> {
        // Builds a fresh list of five fixed entries on each call, each an image URL paired with a
        // display name.
        val dataList = mutableListOf<SelectedUser>()
        with(dataList) {
            add(
                SelectedUser(
                    "https://www.aaha.org/contentassets/3c00345bcc2d430b9f471734e8417d75/2019-6-6-istock-460588321-osu-mean-dog-blog.jpg",
                    "Scooby"
                )
            )
            add(
                SelectedUser(
                    "https://images.theconversation.com/files/319652/original/file-20200310-61148-vllmgm.jpg?ixlib=rb-1.1.0&q=45&auto=format&w=754&fit=clip",
                    "Don"
                )
            )
            add(
                SelectedUser(
                    "https://thumbs-prod.si-cdn.com/ej9KRK9frB5AXD6W9LXKFnuRc-0=/fit-in/1600x0/https://public-media.si-cdn.com/filer/ad/7b/ad7b3860-ad5f-43dc-800e-af57830cd1d3/labrador.jpg",
                    "Neelu"
                )
            )
            add(
                SelectedUser(
                    "https://images.theconversation.com/files/319652/original/file-20200310-61148-vllmgm.jpg?ixlib=rb-1.1.0&q=45&auto=format&w=754&fit=clip",
                    "Don"
                )
            )
            add(
                SelectedUser(
                    "https://www.aaha.org/contentassets/3c00345bcc2d430b9f471734e8417d75/2019-6-6-istock-460588321-osu-mean-dog-blog.jpg",
                    "Scooby"
                )
            )
        }
        return dataList
    }

    /**
     * Must run after bindingObj is assigned. It wires the binding listener, sets the window
     * background and attaches both adapters.
     */
    fun initializations() {
        with(bindingObj) {
            // Gives the layout binding this fragment, so the layout's button clicks reach the
            // listener methods below.
            listener = this@AddChatGroupUsersFragment
            // Changes the background of the whole activity window, not just this view, and nothing
            // here restores it when the fragment leaves.
            requireActivity().window.setBackgroundDrawableResource(R.drawable.pet_new_bg)
            /*Users List of Group*/
            groupUsersRv.adapter = AddGroupUsersAdapter(
                this@AddChatGroupUsersFragment,
                MyChatsEntity.getDummyChatUsers()
            )
            /*Selected Users List for Group*/
            addedUserRv.adapter = AddGroupSelectedUserAdapter().apply {
                // The list is set inside apply, before the adapter is assigned to addedUserRv.
                setUserList(addDummyData())
            }
        }
    }

    override fun onSelectUser(id: Int) {

    }

    override fun onAddGroupUserClick() {
        // Navigates with the generated action to the add-group screen, passing no arguments.
        findNavController().navigate(AddChatGroupUsersFragmentDirections.actionAddChatGroupUsersFragmentToAddChatGroupFragment())
    }

    override fun onBackBtnClick() {
        // Delegates to the activity's back handling, so it behaves like a system back press.
        requireActivity().onBackPressed()
    }
}
