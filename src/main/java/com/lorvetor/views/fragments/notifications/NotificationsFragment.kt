/*
 * Shows the current pet profile's notifications as a paged list and lets the user open the
 * matching screen or answer follow and schedule requests from a row. onCreateView inflates the
 * binding, then initialization creates ProfileViewModel and asks for page 1, then apiObserver
 * wires the adapter and the LiveData observers. The row list is a local of apiObserver, shared by
 * the click listener and every observer; each of them changes it in place and then calls
 * notifyDataSetChanged. Accept and reject answers are matched to rows through first-in, first-out
 * queues that are filled on click and emptied one item per response.
 */
package com.lorvetor.views.fragments.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentNotificationsBinding
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.models.notification.Notification
import com.lorvetor.models.notification.NotificationListResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.RecyclerScrollListener
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.firebasenotifications.NotificationType
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.onScrolledToEnd
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.profile.FollowRequestType
import com.lorvetor.views.fragments.profile.follow_requests.FollowRequest

class NotificationsFragment : BaseFragment() {

    /**
     * Set in initialization. Reading it before onCreateView has run throws, as the property is
     * lateinit.
     */
    lateinit var profileViewModel: ProfileViewModel
    lateinit var bindingObj: FragmentNotificationsBinding
    /**
     * Page numbers start at 1. A new view or a refresh resets this to 1, and the success observer treats page 1
     * as a replacement rather than an append.
     */
    var page_number: Int = 1
    /**
     * Gates scroll-to-end requests. The success observer sets it from the size of the latest page:
     * a page of 10 items keeps it true, and a page of 7 makes it false, so no further page is
     * asked for.
     */
    var loadMore: Boolean = true

    /**
     * Null until the first page arrives, so the adapter is built with null and only gets the value
     * later through setPetUserName.
     */
    var petUserName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        bindingObj = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notifications, container,
            false
        )

        // initialization must run first, because apiObserver reads profileViewModel. The first
        // request is sent before the observers exist, and LiveData hands the latest value to an
        // observer when it becomes active.
        initialization()
        apiObserver()

        // Lets the layout's bound LiveData expressions update while this fragment is alive.
        bindingObj.lifecycleOwner = this;
        return bindingObj.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    fun initialization() {

        profileViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        initBaseViewModel(profileViewModel)


        // The bottom navigation is hidden before going back, so the previous screen starts without
        // it.
        bindingObj.imgToolbarBack.setSafeOnClickListener {
            (requireActivity() as HomeActivity).showBottomNavigationView(false)
            requireActivity().onBackPressed()
        }


        // A new view (also on coming back) starts again from page 1, as its row list is new.
        page_number = 1
        // The request is made only when the network check passes. Otherwise the list stays empty
        // until a refresh. The first load passes true as the last argument, while refresh and
        // paging pass false.
        if (isNetworkActiveWithMessage(requireActivity())) {
            profileViewModel.getNotificationListApiCall(page_number, 10, true)
        }


        // A refresh sets page_number back to 1 so the success observer replaces the rows. If the
        // check fails, the spinner is stopped here, because no response will arrive to stop it.
        bindingObj.swipeRefreshNotifications.setOnRefreshListener {
            if (isNetworkActiveWithMessage(requireActivity())) {
                page_number = 1
                profileViewModel.getNotificationListApiCall(page_number, 10, false)
            } else {
                bindingObj.swipeRefreshNotifications.isRefreshing = false
            }
        }

        // Loads the next page when the scroll view reaches its end. Nothing is sent while a
        // refresh runs, so a page 1 replace and a later-page append never overlap.
        bindingObj.nestedScrollNotifications.onScrolledToEnd(object : RecyclerScrollListener {
            override fun onScrollToEnd() {
                if (loadMore && !bindingObj.swipeRefreshNotifications.isRefreshing) {
                    if (isNetworkActiveWithMessage(requireActivity())) {
                        // The page number goes up before the call. The error observer lowers it
                        // again, so going from 2 to 3 and failing leaves it at 2.
                        page_number += 1
                        bindingObj.progressBar.makeVisible()
                        profileViewModel.getNotificationListApiCall(page_number, 10, false)
                    }
                }
            }
        })


        (activity as HomeActivity).showBottomNavigationView(false)
    }


    fun apiObserver() {

        // The adapter receives this list once. Every later change is made in place on this same
        // instance, followed by notifyDataSetChanged.
        val list: ArrayList<Notification> = arrayListOf()

        var adapter = NotificationsListAdapter(petUserName)
        // Items whose accept or reject answer is awaited, oldest first, so each response acts on
        // the item it answers.
        val pendingFollowAnswers: ArrayList<Notification> = arrayListOf()
        val pendingScheduleAnswers: ArrayList<Notification> = arrayListOf()
        // The item whose sender is followed back. Its answer may come after another answer has
        // removed a row, so the item is kept rather than its position.
        var followedBack: Notification? = null

        bindingObj.rvNotifications.adapter = adapter
        adapter.submitList(list)
        adapter.notifyDataSetChanged()

        adapter.setOnItemClickListener(object : NotificationClickListener {
            // position indexes the shared list directly, so it must match the row the adapter is
            // showing.
            override fun onProfileClick(view: View, position: Int) {
                findNavController().navigate(
                    NotificationsFragmentDirections.actionActionNotificationsToActionProfile(
                        list[position].sendBy.petProfileId
                    )
                )
            }

            override fun onItemClick(view: View, position: Int) {

                val userDetail = UserList()

                // The type is a string and is compared with enum names. Types not named below do
                // nothing on click.
                var notificationType = list[position].notificationType

                // Post, comment, mention and like notifications open the post's details. The
                // second argument is true when the post's string form equals the viewer's
                // profileId.
                if (notificationType == NotificationType.POST.name ||
                    notificationType == NotificationType.COMMENT_ON_MY_POST.name ||
                    notificationType == NotificationType.COMMENT.name ||
                    notificationType == NotificationType.POST_MENTION.name ||
                    notificationType == NotificationType.TAGGED_IN_COMMENT.name ||
                    notificationType == NotificationType.REPLY_ON_COMMENT.name ||
                    notificationType == NotificationType.LIKE_RECEIVED_ON_POST.name ||
                    notificationType == NotificationType.LIKE_RECEIVED_ON_COMMENT.name ||
                    notificationType == NotificationType.LIKE_RECEIVED_ON_POST.name
                ) {
                    findNavController().navigate(
                        NotificationsFragmentDirections.actionNotificationsToFeedDetails(
                            list[position].post,
                            list[position].post.toString() == profileViewModel.profileId
                        )
                    )
                } else if (notificationType == NotificationType.SCHEDULE_REQUEST_ACCEPTED.name) {
                    // An accepted schedule request opens the schedule at that request's
                    // scheduledAt.
                    findNavController().navigate(
                        NotificationsFragmentDirections.actionNotificationsToMyScheduleFragment(
                            list[position].scheduleDetail.scheduledAt
                        )
                    )
                } else if (notificationType == NotificationType.BIRTHDAY_REMINDER.name) {
                    // A birthday reminder opens a chat built from the notification's userDetail. A
                    // fresh, empty UserList is passed alongside those fields.
                    val userData = list[position].userDetail
                    findNavController().navigate(
                        NotificationsFragmentDirections.actionNotificationsToActionChat(
                            userData.userName,
                            userData.chatType,
                            userData.roomName,
                            userData.profilePic,
                            userData.petName.toString(),
                            "",
                            userDetail,
                            userData.userId
                        )
                    )
                } else if (notificationType == NotificationType.BIRTHDAY_WISH.name) {

                }

            }

            override fun onRequestAccept(view: View, position: Int) {
                // A negative position is ignored, so no list index is read for it.
                if (position < 0) return
                val notificationType = list[position].notificationType
                if (notificationType == NotificationType.FOLLOW_REQUEST.name) {
                    if (isNetworkActiveWithMessage(requireActivity())) {
                        // The item is queued before the call, so the acceptRejectRequestResponse
                        // observer can remove this exact row when the answer arrives.
                        pendingFollowAnswers.add(list[position])
                        profileViewModel.acceptRejectRequestApiCall(
                            list[position].sendBy.petProfileId.toString(),
                            FollowRequest.ACCEPTED.value
                        )
                    }
                } else if (notificationType == NotificationType.SCHEDULE_REQUEST.name) {
                    if (isNetworkActiveWithMessage(requireActivity())) {
                        pendingScheduleAnswers.add(list[position])
                        profileViewModel.respondToDogSittingWalkRequest(
                            list[position].scheduleDetail.id,
                            list[position].id.toString(),
                            FollowRequest.ACCEPTED.value,
                            ""
                        )
                    }
                }

                // This check runs for every notification type, separately from the branches above.
                // Accepting a follow request whose follow_back is NOT_SUPPORTING therefore sends
                // two calls, an accept and a follow request, and each one is handled by its own
                // observer.
                if (list[position].follow_back == FollowRequestType.NOT_SUPPORTING.name) {
                    if (isNetworkActiveWithMessage(requireActivity())) {
                        // Only the latest follow-back item is kept. A second tap before the first
                        // answer arrives replaces it.
                        followedBack = list[position]
                        profileViewModel.sendFollowRequest(list[position].sendBy.petProfileId.toString())
                    }
                }
            }

            override fun onRequestReject(view: View, position: Int) {
                val notificationType = list[position].notificationType
                if (notificationType == NotificationType.FOLLOW_REQUEST.name) {
                    if (isNetworkActiveWithMessage(requireActivity())) {
                        pendingFollowAnswers.add(list[position])
                        profileViewModel.acceptRejectRequestApiCall(
                            list[position].sendBy.petProfileId.toString(),
                            FollowRequest.REJECTED.value
                        )
                    }
                } else if (notificationType == NotificationType.SCHEDULE_REQUEST.name) {
                    // A schedule request is only declined after the bottom sheet returns a
                    // message. The item is captured here for that later callback.
                    val item = list[position]
                    // If the sheet is dismissed without a message, nothing is queued and no
                    // request is sent.
                    val declineRequestBottomSheet =
                        DeclineRequestBottomSheet(true, object : NotificationListener {
                            override fun onRequestDecline(message: String) {
                                if (isNetworkActiveWithMessage(requireActivity())) {
                                    pendingScheduleAnswers.add(item)
                                    profileViewModel.respondToDogSittingWalkRequest(
                                        item.scheduleDetail.id,
                                        item.id.toString(),
                                        FollowRequest.REJECTED.value,
                                        message
                                    )
                                }
                            }
                        })
                    // Shown with childFragmentManager, so the sheet belongs to this fragment
                    // rather than to the activity.
                    declineRequestBottomSheet.show(
                        childFragmentManager,
                        declineRequestBottomSheet.tag
                    )
                }
            }
        })


        profileViewModel.getNotificationList.observe(
            viewLifecycleOwner,
            Observer<Event<Resources<NotificationListResponse>>> {
                // Content that comes back null is skipped entirely.
                var data = it.getContentIfNotHandled()
                if (data != null) {
                    when (data.status) {
                        Status.SUCCESS -> {
                            profileViewModel.loader.value = false
                            data.data?.let {

                                // A page-1 result replaces the rows. This covers both the first
                                // load and a pull-to-refresh.
                                if (page_number == 1 && list.isNotEmpty()) {
                                    list.clear()
                                }

                                // Pages are requested with size 10, so more than 9 items means the
                                // page was full and another may follow. The !! throws if the
                                // response has no inner data.
                                loadMore = it.data!!.notificationList.size > 9

                                petUserName = it.data?.petUsername

                                // Later pages are appended after the rows already shown.
                                list.addAll(it.data!!.notificationList)

                                adapter.setPetUserName(petUserName)
                                adapter.notifyDataSetChanged()

                                bindingObj.errorMsgTxt.makeGoneOrVisible(list.isNotEmpty())
                                // Both the paging progress bar and the refresh spinner may be
                                // running, so both are stopped.
                                bindingObj.progressBar.makeGone()
                                bindingObj.swipeRefreshNotifications.isRefreshing= false

                            }
                        }
                        Status.ERROR -> {
                            profileViewModel.loader.value = false
                            // A failed later page is requested again on the next scroll to the end.
                            if (page_number > 1) page_number -= 1
                            // The error text and UI resets run only when the error carries a
                            // message string.
                            data.message?.message?.let {
                                it.showSnackbar()
                                bindingObj.errorMsgTxt.makeVisible()
                                bindingObj.progressBar.makeGone()
                                bindingObj.errorMsgTxt.text = it
                                bindingObj.swipeRefreshNotifications.isRefreshing= false
                            }
                        }
                        // The same loader flag is driven by all four observers in this method.
                        Status.LOADING -> profileViewModel.loader.value = true
                    }

                }
            })

        // Handles responses to follow-request accept and reject calls.
        profileViewModel.acceptRejectRequestResponse.observe(viewLifecycleOwner, Observer<Event<Resources<ApiResponse>>> {
            var data = it.getContentIfNotHandled()
            if (data != null) {
                when (data.status) {
                    Status.SUCCESS -> {
                        profileViewModel.loader.value = false

                        // The answered follow request is dropped from the list as the oldest
                        // awaited item.
                        if (pendingFollowAnswers.isNotEmpty()) list.remove(pendingFollowAnswers.removeAt(0))
                        // The adapter is redrawn even when the queue was empty and no row was
                        // removed.
                        adapter.notifyDataSetChanged()

                    }
                    Status.ERROR -> {
                        profileViewModel.loader.value = false
                        // On failure the oldest item is still dequeued, so later answers stay
                        // paired with their own rows. The failed row stays in the list.
                        if (pendingFollowAnswers.isNotEmpty()) pendingFollowAnswers.removeAt(0)
                        data?.message?.message?.showSnackbar()
                    }
                    Status.LOADING -> profileViewModel.loader.value = true
                }

            }
        })

        // Handles the follow-back request sent from onRequestAccept.
        profileViewModel.sendFollowRequestResponse.observe(viewLifecycleOwner, Observer {
            var data = it.getContentIfNotHandled()
            if (data != null) {
                when (data.status) {
                    Status.SUCCESS -> {
                        profileViewModel.loader.value = false

                        data.data?.let {
                            // The row's follow_back takes the status returned by the server, and
                            // the redraw shows that new status.
                            followedBack?.follow_back = it.data.followStatus
                            adapter.notifyDataSetChanged()
                        }

                    }
                    Status.ERROR -> {
                        profileViewModel.loader.value = false
                        data?.message?.message?.showSnackbar()
                    }
                    Status.LOADING -> profileViewModel.loader.value = true
                }

            }
        })

        // Handles responses to schedule request accepts and declines.
        profileViewModel.acceptRejectDogSittingWalkRequest.observe(viewLifecycleOwner, Observer<Event<Resources<ApiResponse>>> {
            var data = it.getContentIfNotHandled()
            if (data != null) {
                when (data.status) {
                    Status.SUCCESS -> {
                        profileViewModel.loader.value = false

                        // The oldest item is dequeued on every success, so the queue stays
                        // aligned. The row is removed only when the response carries data.
                        val answered = if (pendingScheduleAnswers.isNotEmpty()) pendingScheduleAnswers.removeAt(0) else null
                        if (data.data != null){
                            answered?.let { list.remove(it) }
                            adapter.notifyDataSetChanged()
                        }

                    }
                    Status.ERROR -> {
                        profileViewModel.loader.value = false
                        // Dropping the oldest queued item keeps later schedule answers matched to
                        // their own rows. The row itself stays visible.
                        if (pendingScheduleAnswers.isNotEmpty()) pendingScheduleAnswers.removeAt(0)
                        data?.message?.message?.showSnackbar()
                    }
                    Status.LOADING -> profileViewModel.loader.value = true
                }

            }
        })

    }

}
