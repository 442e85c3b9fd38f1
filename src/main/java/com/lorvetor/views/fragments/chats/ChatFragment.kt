/*
 * Lists the selected pet's chats and keeps them current. The full list from the last fetch lives
 * in mChatList, and MyChatsAdapter holds its own filtered copy, rebuilt by showChats after every
 * change: a fetch, a search keystroke or a notification update. ChatListViewModel results arrive
 * as events on two streams, one for the list fetch and one for deletion. A deletion reports the
 * row position it was asked for, and that position is resolved against the adapter's filtered
 * list. Notification updates come through the static instance: the companion fields must be set
 * before updateUnreadCount runs, and instance is only set between onCreate and onDestroy.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentChatBinding
import com.lorvetor.models.chat.petschatlist.Chat
import com.lorvetor.models.chat.petschatlist.DataList
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.viewmodels.ChatListViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.chats.adapters.MyChatsAdapter

/**
 * The chat list of the selected pet: search by name, pull to refresh, long press to delete a chat,
 * tap to open its room.
 */
class ChatFragment : BaseFragment(), ChatFragmentListener, MyChatsAdapter.ChatItemClickListener {

    /**
     * Public lateinit, so updateUnreadCount checks whether it is initialized, because instance
     * exists from onCreate, before any view does.
     */
    lateinit var bindingObj: FragmentChatBinding
    private lateinit var mViewModel: ChatListViewModel
    private lateinit var mAdapter: MyChatsAdapter

    // Every chat of the last chat/ answer; the list shows the ones matching searchText.
    private var mChatList = mutableListOf<Chat>()
    /**
     * Kept from the last successful fetch and passed into every DataList this fragment binds,
     * including the one bound after a delete.
     */
    private var notificationStatus = true
    /**
     * Trimmed text from the search field; an empty string turns filtering off.
     */
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This static reference lets code that only holds the companion reach this fragment; it
        // outlives the view, from onCreate to onDestroy.
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        initializations()
        apiObserver()
        // The list is fetched on every view creation, so unread counts read in a room are current
        // on return. The loader shows only while the list is still empty.
        if (requireActivity().isNetworkActiveWithMessage())
            mViewModel.getPetsChatList(mChatList.isEmpty())
        (requireActivity() as HomeActivity).showBottomNavigationView(true)
        return bindingObj.root
    }

    private fun initializations() {
        // Scoped to the fragment, not its view, so the view model and mChatList survive the view
        // being rebuilt on return from a room, which is what makes the isEmpty check on the fetch
        // meaningful.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)[ChatListViewModel::class.java]
        bindingObj.listener = this
        bindingObj.lifecycleOwner = viewLifecycleOwner
        // The adapter gets its own empty list and updateData refills that list, so it never shares
        // storage with mChatList; a deletion has to remove the chat from both.
        mAdapter = MyChatsAdapter(this, mutableListOf())
        bindingObj.chatRv.adapter = mAdapter
        // On a rebuilt view, this shows the retained list at once, before the new fetch answers.
        showChats()
        // A pull refresh never asks for the loader. When offline, the spinner is stopped here
        // because no result will arrive to stop it.
        bindingObj.swipeRefreshLayout.setOnRefreshListener {
            if (requireActivity().isNetworkActiveWithMessage())
                mViewModel.getPetsChatList(false)
            else
                bindingObj.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun apiObserver() {
        mViewModel.mChatResponseApiResult.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.run {
                when (status) {
                    Status.LOADING -> (requireActivity() as BaseActivity).showProgressDialog()
                    Status.SUCCESS -> {
                        (requireActivity() as BaseActivity).hideProgressDialog()
                        bindingObj.swipeRefreshLayout.isRefreshing = false
                        bindingObj.errorMsgTxt.makeGone()
                        // A missing status falls back to true, and missing chats become an empty
                        // list, so an empty answer clears the rows instead of showing the error
                        // text.
                        notificationStatus = data?.dataList?.chatNotificationStatus ?: true
                        // toMutableList makes a new list, so later removals and moves to the top
                        // only change this fragment's list.
                        mChatList = data?.dataList?.chats.orEmpty().toMutableList()
                        showChats()
                    }
                    Status.ERROR -> {
                        (requireActivity() as BaseActivity).hideProgressDialog()
                        bindingObj.swipeRefreshLayout.isRefreshing = false
                        // On failure the old rows stay; the error text appears only when there is
                        // nothing to show.
                        if (mChatList.isEmpty()) bindingObj.errorMsgTxt.makeVisible()
                        message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })

        mViewModel.deleteChat.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.run {
                when (status) {
                    Status.LOADING -> (requireActivity() as BaseActivity).showProgressDialog()
                    Status.SUCCESS -> {
                        (requireActivity() as BaseActivity).hideProgressDialog()
                        data?.let {
                            // The position is the row's place in the shown list, which may be
                            // filtered by the search.
                            if (it.position in mAdapter.mList.indices) {
                                // The chat is removed by value, not by index, since filtered
                                // positions do not match mChatList. For example, with the search
                                // "bo" matching 2 of 10 chats, position 1 may be the chat at index
                                // 7 of mChatList. remove drops the first equal element.
                                mChatList.remove(mAdapter.mList[it.position])
                                mAdapter.removeChat(it.position)
                            }
                            // This rebinds with the shortened full list, so the binding's data
                            // agrees with what is left after the delete.
                            bindingObj.data = DataList(notificationStatus, mChatList)
                            showSnackbar(it.message)
                        }
                    }
                    Status.ERROR -> {
                        (requireActivity() as BaseActivity).hideProgressDialog()
                        message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })
    }

    /**
     * Shows the chats whose pet name, user name or group name contains the search text.
     */
    private fun showChats() {
        // The binding always gets the full list, even when the rows are filtered.
        bindingObj.data = DataList(notificationStatus, mChatList)
        // Matching ignores case. For example, "max" keeps a chat whose group is "Maxwell pack" or
        // that has any user whose pet or user name contains "Max". A null pet name counts as
        // empty.
        mAdapter.updateData(mChatList.filter { chat ->
            searchText.isEmpty() || chat.userDetail.any {
                it.petName.orEmpty().contains(searchText, true) || it.userName.contains(searchText, true)
            } || chat.chatRoomDetail.groupName.contains(searchText, true)
        })
    }

    fun goToTopRecycler() {
        if (mAdapter.itemCount > 0) {
            bindingObj.chatRv.scrollToPosition(0)
        }
    }

    /**
     * Applies the chat values a notification left in the companion fields to the row of that room,
     * and moves it to the top. A room not in the list yet is fetched with the whole list.
     */
    fun updateUnreadCount() {
        // Posted to the UI thread because the caller may run on another thread. With no activity
        // attached, nothing runs and the update is lost.
        activity?.runOnUiThread {
            if (!this::bindingObj.isInitialized) return@runOnUiThread
            val chat = mChatList.firstOrNull { it.chatRoomDetail.chatRoom == chatRoomNotification }
            if (chat == null) {
                // An unknown room triggers a full fetch without the loader. The companion values
                // are not applied here, because the fetched list already carries that room.
                mViewModel.getPetsChatList(false)
                return@runOnUiThread
            }
            // The companion values are copied as they stand, nulls included.
            chat.unreadCount = unreadCount
            chat.message = message
            chat.messageTime = createAt
            chat.messageType = msgType
            // Removing the chat and re-adding it at 0 moves the room to the top. For example, a
            // chat at index 4 becomes index 0, and the chats at 0 to 3 shift down by one.
            mChatList.remove(chat)
            mChatList.add(0, chat)
            showChats()
        }
    }

    /**
     * This is called by the search field's text watcher through the binding listener; each
     * keystroke refilters the last fetched list without a new request.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        searchText = s?.toString()?.trim() ?: ""
        showChats()
    }

    override fun onAddGroupClick() {
        findNavController().navigate(ChatFragmentDirections.actionChatFragmentToAddChatGroupUsersFragment())
    }

    override fun onTapChat(chat: Chat?) {
        // Nothing opens for a null chat or a chat with no users. The first user supplies the name,
        // picture, pet and id, for group chats as well.
        val user = chat?.userDetail?.firstOrNull() ?: return
        // The room's messages are read once it opens.
        chat.unreadCount = "0"
        // The chat object is the one held in mChatList, so the zeroed count shows when the list is
        // rebuilt, until the next fetch replaces it.
        findNavController().navigate(
            ChatFragmentDirections.actionChatFragmentToChatWindowFragment(
                userName = user.userName,
                chatType = chat.chatType,
                roomId = chat.chatRoomDetail.chatRoom,
                profilePic = user.profilePic,
                petName = user.petName ?: "",
                groupName = chat.chatRoomDetail.groupName,
                userList = UserList().apply { addAll(chat.userDetail) },
                pId = user.userId
            )
        )
    }

    override fun onItemLongPress(chatRoom: String, position: Int?): Boolean {
        // Without a position the press is not consumed and no dialog opens.
        if (position == null) return false
        // The delete is sent only on "Yes" while online. The position captured at press time comes
        // back in the delete result and picks the row to remove.
        showAlertMessage(
            "Delete chat?",
            "Are you sure you want to delete this chat?",
            "No",
            "Yes",
            yes = {
                if (requireActivity().isNetworkActiveWithMessage())
                    mViewModel.deleteChat(chatRoom, position)
            },
            icon = R.drawable.ic_delete_icon
        )
        return true
    }

    override fun onDestroy() {
        // Cleared so the companion stops reaching a destroyed fragment.
        instance = null
        super.onDestroy()
    }

    companion object {
        /**
         * Read by whoever forwards chat notifications; it is null whenever no ChatFragment is
         * alive.
         */
        var instance: ChatFragment? = null

        // Set from a chat notification just before updateUnreadCount runs.
        var chatRoomNotification: String? = null
        /**
         * Strings copied onto the matching Chat unchanged, with no parsing.
         */
        var unreadCount: String? = null
        var message: String? = null
        var createAt: String? = null
        var msgType: String? = null
    }
}
