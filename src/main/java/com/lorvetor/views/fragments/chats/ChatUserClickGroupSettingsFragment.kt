/*
 * Shows the settings screen for a chat by binding the chat type, group name and member list from
 * the navigation arguments into a data-bound layout. From it the user can toggle chat
 * notifications, follow or unfollow members, open a per-member option menu and report a member.
 * initializations() creates three view models, and observeData() then subscribes to their LiveData
 * on the view lifecycle, so that notification, report, follow and unfollow results update the
 * screen. The member picked for a follow change is held in currentUser until the server answers,
 * and updateUser() then rewrites that member's status in the argument list. When the view is
 * destroyed, the latest notification flag is passed back as a fragment result.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.lorvetor.R
import com.lorvetor.databinding.FragmentChatGroupSettingsBinding
import com.lorvetor.models.chat.chatnotification.ChatNotificationStatusResponse
import com.lorvetor.models.chat.petschatlist.UserDetail
import com.lorvetor.models.profiles.profile.SendFollowRequestResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.setSelectedPos
import com.lorvetor.viewmodels.FeedViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter
import com.lorvetor.views.fragments.chats.dialogs.AddMembersBottomDialog
import com.lorvetor.views.fragments.chats.dialogs.AddMembersListener
import com.lorvetor.views.fragments.profile.FollowRequestType

/**
 * The layout binding, the member adapter and the option menu dialog all call back into this
 * fragment through the listener interfaces it implements.
 */
class ChatUserClickGroupSettingsFragment : BaseFragment(), ChatSettingsListener,
                                           ChatGroupUsersAdapter.ChatUserClickListener,ChatUserOptionMenuItemClick {

    /**
     * Read lazily from the navigation arguments, which supply chatType, groupName, userList,
     * notificationStatus and roomId.
     */
    private val args: ChatUserClickGroupSettingsFragmentArgs by navArgs()
    /**
     * Built over args.userList, the same list that updateUser() mutates, so refreshing the adapter
     * makes the changed follow status visible.
     */
    private var adapter: ChatGroupUsersAdapter? = null
    lateinit var bindingObj: FragmentChatGroupSettingsBinding
    lateinit var viewModel: ChatUserSettingViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var mReportBlockViewModel: FeedViewModel
    /**
     * Holds the member whose follow or unfollow request is in flight. onFollowUnfollow() sets it,
     * and updateUser() uses it to find the row to change once the request succeeds.
     */
    private var currentUser: UserDetail? = null
    /**
     * The initial true is replaced from args in initializations(). A successful notification
     * response overwrites it, and onDestroyView() returns it to the caller.
     */
    var chatNotificationStatus: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        bindingObj = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chat_group_settings,
            container,
            false
        )
        // Runs before the root is returned, so the binding variables, the adapter and the
        // observers are all in place before the view is shown.
        initializations()
        return bindingObj.root
    }

    private fun initializations() {
        // Each provider is scoped to this fragment, so the view models outlive configuration
        // changes but are cleared along with the fragment.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[ChatUserSettingViewModel::class.java]
        profileViewModel =
            ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
        mReportBlockViewModel =
            ViewModelProviders.of(this, viewModelFactory)[FeedViewModel::class.java]
        bindingObj.chatType = args.chatType
        bindingObj.grName = args.groupName
        bindingObj.listener = this
        adapter = ChatGroupUsersAdapter(this, args.userList)
        bindingObj.chatUserRv.adapter = adapter
        // Must be assigned before notificationOnOff(), which reads it to set the initial toggle
        // position.
        chatNotificationStatus = args.notificationStatus
        notificationOnOff()
        observeData()
    }

    override fun onDestroyView() {
        // Hand the current notification status back to the previous screen
        setFragmentResult(
            "notification_result",
            bundleOf("notification" to chatNotificationStatus)
        )
        super.onDestroyView()

    }

    private fun notificationOnOff() {
        // Sets the toggle so it shows the current flag before any clicks arrive.
        bindingObj.buttonGroupWalkRequest.setSelectedPos(chatNotificationStatus)
        // A tap sends a request only when the flag is false and the toggle reports position 0. For
        // example, with the flag false and position 0, tapping posTwo sends a request, while every
        // other combination is ignored, so tapping the side that is already active sends nothing.
        bindingObj.posTwo.setOnClickListener {
            if (!chatNotificationStatus && bindingObj.buttonGroupWalkRequest.position == 0) {
                sendChatUserNotificationStatus()
            }
        }
        // Mirrors the posTwo handler: it fires only when the flag is true and the toggle reports
        // position 1.
        bindingObj.posOne.setOnClickListener {
            if (chatNotificationStatus && bindingObj.buttonGroupWalkRequest.position == 1) {
                sendChatUserNotificationStatus()
            }
        }
    }

    private fun sendChatUserNotificationStatus() {
        // The room comes from the navigation arguments, and the answer arrives through
        // viewModel.response, which is observed in observeData().
        viewModel.sendNotificationStatus(args.roomId, true)
    }


    override fun onLeaveGroupBtnClick() {
    }

    private fun observeData() {
        // Drives the progress dialog on the hosting activity, which is cast to BaseActivity.
        viewModel.loader.observe(viewLifecycleOwner) {
            if (it)
                (requireActivity() as BaseActivity).showProgressDialog()
            else
                (requireActivity() as BaseActivity).hideProgressDialog()
        }
        viewModel.response.observe(viewLifecycleOwner, Observer<Event<Resources<ChatNotificationStatusResponse>>> { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {

                    }
                    Status.ERROR -> {

                    }
                    Status.SUCCESS -> {
                        // Takes the server's flag, or false when the response carries no data. For
                        // example, a success with data.chatNotificationStatus = true sets the flag
                        // to true, and a success with null data sets it to false.
                        chatNotificationStatus = it.data?.data?.let { data ->
                            data.chatNotificationStatus
                        } ?: false
                    }
                }
            }
        })
        // On a successful report, the HomeActivity view model is told that feed data changed, so
        // the feed can reload, and the server's message is shown.
        mReportBlockViewModel.mReportCommentApiResult.observe(
            viewLifecycleOwner, Observer<Event<Resources<ApiResponse>>> { event ->
                event.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { apiResponse ->
                                (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                    true
                                )
                                showSnackbar(apiResponse.message)
                            }
                        }
                        Status.ERROR -> {
                        }
                        Status.LOADING -> {
                        }
                    }
                }
            })

        profileViewModel.unfollowRequestsResponse.observe(viewLifecycleOwner, Observer<Event<Resources<ApiResponse>>> { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {
                        // The loader on the profile view model is raised here and lowered on
                        // success or error.
                        profileViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        profileViewModel.loader.value = false
                        // After an unfollow succeeds, the row of the member stored in currentUser
                        // is marked NOT_SUPPORTING, and the home view model is told that profile
                        // data changed.
                        updateUser(FollowRequestType.NOT_SUPPORTING.name)
                        (requireActivity() as HomeActivity).mHomeViewModel.hasProfileDataChanged.postValue(
                            true
                        )
                    }
                    Status.ERROR -> {
                        profileViewModel.loader.value = false
                        // The error text is nested two levels deep, and the snackbar appears only
                        // when both levels are non-null.
                        it.message?.let { message ->
                            message.message?.let {
                                showSnackbar(it)
                            }
                        }
                    }
                }
            }

        })

        profileViewModel.sendFollowRequestResponse.observe(viewLifecycleOwner,
            Observer<Event<Resources<SendFollowRequestResponse>>> { event ->
                event.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.LOADING -> {
                            profileViewModel.loader.value = true
                        }
                        Status.SUCCESS -> {
                            profileViewModel.loader.value = false
                            // Mirrors the unfollow case, but marks the member SUPPORTING.
                            updateUser(FollowRequestType.SUPPORTING.name)

                            (requireActivity() as HomeActivity).mHomeViewModel.hasProfileDataChanged.postValue(
                                true
                            )
                        }
                        Status.ERROR -> {
                            profileViewModel.loader.value = false
                            it.message?.let { message ->
                                message.message?.let {
                                    showSnackbar(it)
                                }
                            }
                        }
                    }
                }

            })
    }


    override fun onSelectUser(user: UserDetail) {

    }

    override fun onMakeAdmin(userDetail: UserDetail) {
    }

    override fun onRemoveFromGroup(userDetail: UserDetail) {
    }

    private fun updateUser(followRequestType: String) {
        // Scans the whole list and updates every entry whose userId equals the stored member's,
        // because the row position is not tracked.
        for (item in args.userList) {
            if (currentUser?.userId == item.userId) {
                item.followStatus = followRequestType
            }
        }
        // Refreshes the whole list, since the change is made in place without a row index.
        adapter?.notifyDataSetChanged()
    }

    override fun onBackBtnClick() {
        requireActivity().onBackPressed()
    }

    override fun onAddMembersBtnClick() {
        val addMembersBottomDialog = AddMembersBottomDialog(object : AddMembersListener {
            override fun onAddMember(member_ids: ArrayList<Int>) {
            }

        })
        addMembersBottomDialog.show(childFragmentManager, addMembersBottomDialog.tag)
    }

    override fun onMenuClick(user: UserDetail) {
        // isGroup is true only when chatType is exactly the string "2".
        userOptionDialog(args.chatType == "2", user)
    }

    private fun userOptionDialog(isGroup: Boolean, user: UserDetail) {
        val dialogObj = ChatUserOptionMenuDialog(isGroup, user, this)
        if (!dialogObj.isAdded) {
            // The dialog's class name string is used as the fragment tag.
            dialogObj.show(
                childFragmentManager,
                ChatUserOptionMenuDialog::class.java.toString()
            )
        }
    }

    override fun onFollowUnfollow(user: UserDetail) {
        // Blocked members get an explanatory snackbar and no request, and currentUser is left
        // unchanged.
        if (user.blockStatus) {
            showSnackbar(
                getString(R.string.follow_blocked_user, user.userName)
            )
        } else {
            currentUser = user
            // followStatus is compared against the enum names, and a status that matches neither
            // name does nothing. The network check shows its own message and skips the call when
            // offline.
            if (user.followStatus == FollowRequestType.NOT_SUPPORTING.name) {
                if (requireActivity().isNetworkActiveWithMessage())
                    profileViewModel.sendFollowRequest(user.userId)
            } else if (user.followStatus == FollowRequestType.SUPPORTING.name) {
                if (requireActivity().isNetworkActiveWithMessage())
                    profileViewModel.unfollowUserApiCall(user.userId)
            }
        }
    }

    override fun onReport(userDetail: UserDetail) {
        // The report is built as a string map, with the member's userId sent under report_pet_id,
        // and its result comes back through mReportCommentApiResult.
        val params: HashMap<String, String> = HashMap()
        params["comment_id"] = ""
        params["reason"] = ""
        params["report_pet_id"] = userDetail.userId
        params["report_type"] = "1"
        mReportBlockViewModel.reportBlock(params, 0)
    }
}
