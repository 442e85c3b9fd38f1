/*
 * Shows the paged home feed of posts, keeps it in step with server results and sends each row
 * action to navigation, dialogs or view-model calls. onCreateView builds the binding once and then
 * runs initializations, the first page request and the filter setup in that order, while
 * apiObserver attaches every LiveData observer again for each new view lifecycle. Requests go out
 * through FeedViewModel and ProfileViewModel. Their results come back through the observers, which
 * edit the shared posts list and notify the adapter by position. The activity-scoped
 * HomeActivityViewModel carries flags such as hasFeedDataSetChanged, which decide whether reaching
 * the list end loads the next page or shows the new-posts banner. pageNumber, loadMore and
 * selectedFilterType together decide which page of which filter is requested next.
 */
package com.lorvetor.views.fragments.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.FragmentFeedBinding
import com.lorvetor.databinding.PostChooserDialogLayoutBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.feeds.iterateLikeList
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.onScrolledToEnd
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.PreloadLinearLayoutManager
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.commonresponses.TaggedUser
import com.lorvetor.utilities.commonresponses.TaggedUserList
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.toast
import com.lorvetor.utilities.extensions.startVideoPlayer
import com.lorvetor.utilities.extensions.startImagePreview
import com.lorvetor.utilities.extensions.tryCatch
import com.lorvetor.utilities.firebasenotifications.NotificationType
import com.lorvetor.viewmodels.FeedViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter
import com.lorvetor.views.fragments.feed.filter.Filter
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsBottomDialog
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsCallback

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the row listener for FeedAdapter and as the listener of the who-liked sheet, so the
 * callbacks below receive adapter positions that index posts.
 */
class FeedFragment :
    BaseFragment(), FeedAdapter.FeedItemListener,
    PostWhoLikeBottomSheet.PostWhoLikeListener {
    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel
    /**
     * Scoped to this fragment; its profileId is handed to the adapter and compared with a post
     * owner's id in onMenuIconClick.
     */
    lateinit var mProfileViewModel:ProfileViewModel
    var mViewModel: FeedViewModel? = null
    /**
     * Created once in onCreateView and reused when the view is recreated, which is why the
     * receiver and onDestroy check isInitialized before using it.
     */
    lateinit var bindingObj: FragmentFeedBinding
    lateinit var mFeedsAdapter: FeedAdapter
    private var simpleExoPlayer1: SimpleExoPlayer?=null
    var hasNameChanged=false
    private var stateid=0
    /**
     * Holds the PreloadLinearLayoutManager that setupAdapter creates anew on each call; scrolling
     * is switched off while a next page is in flight and switched back on when a feeds result
     * arrives.
     */
    var lm: PreloadLinearLayoutManager? = null
    /**
     * One-based page index: 1 means the next result replaces the list, and any higher value means
     * the result is appended.
     */
    var pageNumber = 1
    /**
     * Stays true while the last page came back full (10 posts); once a shorter page arrives,
     * reaching the end stops requesting more.
     */
    var loadMore=true
    /**
     * Backing list of the shown posts. Observers change it in place and then notify the adapter
     * for the affected positions, so a position sent with a request must still index it when the
     * result returns.
     */
    private val posts: MutableList<Post> = mutableListOf()
    /**
     * Name of the FeedFilter sent with each request. It starts as FOR_YOU, matching the entry
     * preselected in filters(), and any non-empty saved filter replaces it.
     */
    var selectedFilterType=FeedFilter.FOR_YOU.name

    /**
     * Listens for the post-upload success broadcast. It lives from onCreate to onDestroy, which is
     * longer than the view, so it acts only once the binding exists.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            intent?.let {
                if (this@FeedFragment::bindingObj.isInitialized) {
                    showPostReadyUI()
                }
            }
        }
    }

    /**
     * Runs when a filter is applied in FeedFilterDialog; position is the index in list, which
     * follows the order built in filters().
     */
    private val filterListener = object :FilterDialogListener{
        override fun onApply(feedFilter: FeedFilter, position: Int) {
            // Leaves exactly one entry selected: for position 2, only the MOST_COMMENTED entry
            // ends up with selected set to true.
            list.forEachIndexed { index, filter ->
                if(index==position){
                    list[position].selected = true
                }else list[index].selected = false
            }
            selectedFilterType=feedFilter.name
            // The choice is saved so that initializations and onFilter restore it the next time
            // the fragment is created.
            LocalDataSourceImpl(sharedPreferences).saveSelectedFilter(selectedFilterType)
            Log.e("Selected Filter",selectedFilterType)
            // A new filter restarts paging, so the result replaces the list instead of being
            // appended to it.
            pageNumber = 1
            mViewModel?.getFeeds(true,pageNumber, 10,selectedFilterType)
        }
    }
    var isDoubleTap = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so upload notices still arrive while the view
        // is being rebuilt.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiver, IntentFilter(NotificationType.POST_UPLOAD_SUCCESS.name))
    }

    /**
     * Pauses playback in the list while the fragment is not in front; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        bindingObj.feedsFragmentRv.pause()
    }

    override fun onResume() {
        super.onResume()
        bindingObj.feedsFragmentRv.playOnResume()
    }
    override fun onDestroy() {
        // Removes the receiver added in onCreate, then releases the list's player only if a
        // binding was ever made.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
        if (this::bindingObj.isInitialized) {
            bindingObj.feedsFragmentRv.releasePlayer()
        }
        mViewModel?.loader?.value=false
        super.onDestroy()
    }
    override fun onDestroyView() {
        mViewModel?.loader?.value=false
        super.onDestroyView()
    }
    fun scrollListener() {
    }
    /**
     * Scrolls back to the first row; with no posts there is nothing to scroll to.
     */
    fun goToTopRecycler() {
        if (posts.isNotEmpty()) {
            bindingObj.feedsFragmentRv.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks the stored rating counter before the view is used.
        reLaunch()
        // Handles the result posted under navData: it either opens the profile tab or swaps in an
        // updated copy of a post.
        setFragmentResultListener("navData") { _, bundle ->
            val value = bundle.get("profileScreen") as Boolean?
            val feedDetailData = bundle.get("feedDetailsNav") as Post?
            Log.e("feedDetailData",feedDetailData.toString())
            if (value==true) {
                (requireActivity() as HomeActivity).openProfile()
            } else {
                // The returned post replaces the entry with the same id at the same index, so the
                // list size stays unchanged during the loop and only that row is bound again.
                feedDetailData?.run {
                    for (index in 0 until posts.size) {
                        if(posts[index].id==feedDetailData.id) {
                            posts.removeAt(index)
                            posts.add(index,feedDetailData)
                            mFeedsAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so this setup runs once per fragment
        // instance; list must be filled before onFilter reads it.
        if (!this::bindingObj.isInitialized) {
            bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false)
            initializations()
            apiCalling()
            list = filters().toMutableList()
            onFilter()
            scrollListener()
            setCurrentDestinationOfBottomBar(R.id.action_feed)
        }
        if(hasNameChanged) {
            hasNameChanged=false
        }
        // Observers are tied to viewLifecycleOwner, which ends at each onDestroyView, so they are
        // attached again on every call.
        apiObserver()
        // Refreshes the notification badge each time the view is created.
        mViewModel?.getUnReadNotificationCount()
        (requireActivity() as HomeActivity).showBottomNavigationView(true)
        checkBottomNavigationPosition()
        // Opens the chat screen when the fragment was started from a chat notification.
        chatNotification()
        // chatNotification has already run above; swapping in an empty Bundle stops a later view
        // recreation from opening the chat a second time.
        if (arguments != null && arguments!!.containsKey("fromNotification")) {
            if (arguments != null && arguments!!.getBoolean("fromNotification")) {
                arguments = Bundle()
            }
        }
        return bindingObj.root
    }
    /**
     * Marks the given item as selected in HomeActivity's bottom bar, if that bar exists.
     */
    private fun setCurrentDestinationOfBottomBar(id: Int) {
        val bottomNav = (requireActivity() as HomeActivity).bottomNavigationViewMain
        bottomNav?.selectedItemId = id
    }
    /**
     * Each missing string extra becomes an empty string and an empty UserList is passed, so the
     * chat action always gets non-null arguments.
     */
    private fun chatNotification() {
        arguments?.let { bundle ->
            if (bundle.containsKey("fromNotification")) {
                val fromNotification = bundle.getBoolean("fromNotification")

                if (fromNotification) {
                    val userName = bundle.getString("userName") ?: ""
                    val roomId = bundle.getString("roomId") ?: ""
                    val petName = bundle.getString("petName") ?: ""
                    val chatType = bundle.getString("chatType") ?: ""
                    val groupName = bundle.getString("groupName") ?: ""
                    val imageUrl = bundle.getString("profilePic") ?: ""
                    val petProfileId = bundle.getString("petProfileId") ?: ""

                    val arguments = UserList()
                    // Navigate to the chat screen with the provided arguments
                    val action =FeedFragmentDirections.actionFeedFragmentToActionChatWindow(
                        userName,
                        chatType,
                        roomId,
                        imageUrl,
                        petName,
                        groupName,
                        arguments,
                        petProfileId
                    )
                    findNavController().navigate(action)
                }
            }
        }
    }
    /**
     * Builds the player, the view models and the adapter, then restores saved state and wires the
     * click handlers; setupAdapter reads mProfileViewModel, so it has to be created first.
     */
    private fun initializations() {
        simpleExoPlayer1 =
            SimpleExoPlayer.Builder(requireActivity()).build()
        mViewModel = ViewModelProviders.of(this, viewModelFactory)[FeedViewModel::class.java]
        // Unlike the other two view models, this one is scoped to the activity, so its flags
        // outlive this fragment's views.
        mHomeViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[HomeActivityViewModel::class.java]
        mProfileViewModel = ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
        initBaseViewModel(mViewModel!!)
        setupAdapter()
        // The greeting uses the saved username with an exclamation mark appended; a null username
        // shows just the mark.
        val profileData = LocalDataSourceImpl(sharedPreferences).getProfileData()
        if (profileData != null) {
            val username = profileData.username ?: ""
            bindingObj.textViewPetName.text = getString(R.string.hi_pet_name,username+"!")
        }
        // A saved, non-empty filter name overrides the FOR_YOU default before the first request is
        // sent.
        val getSelectedFilter = LocalDataSourceImpl(sharedPreferences).getSelectedFilter()
        if (getSelectedFilter != null && getSelectedFilter.isNotEmpty()) {
            Log.e("getSelectedFilter",getSelectedFilter.toString())
            selectedFilterType=getSelectedFilter
        }
        // Pull to refresh pauses playback, empties the list and the adapter, builds a fresh
        // adapter and layout manager, and reloads page 1.
        bindingObj.swipeRefreshFeeds.setOnRefreshListener {
            bindingObj.feedsFragmentRv.pause()
            posts.clear()
            lastFilterType=selectedFilterType
            mFeedsAdapter.setList(posts)
            setupAdapter()
            pageNumber = 1
            apiCalling()
        }
        // At the list end there are two cases. If another screen flagged the feed as changed, the
        // new-posts banner is shown instead of paging; otherwise, while loadMore holds, scrolling
        // is locked and the next page is requested.
        bindingObj.feedsFragmentRv.onScrolledToEnd {
            if(mHomeViewModel.hasFeedDataSetChanged.value==true){
                showPostReadyUI()
            } else if (!mHomeViewModel.hasFeedDataSetChanged.value!! && loadMore) {
                // Scrolling stays locked until the feeds observer gets a result and unlocks it, so
                // the end callback cannot send a second request for the same page.
                lm?.setScrollEnable(false)
                pageNumber++
                apiCalling()
            }else lm?.setScrollEnable(true)
        }
        // Returns early when isProfileUpdate() is false; the same gate guards most of the actions
        // below.
        bindingObj.dateIcon.setSafeOnClickListener {
            if(!isProfileUpdate()){
                return@setSafeOnClickListener
            }
            findNavController().navigate(FeedFragmentDirections.actionFeedToMyScheduleFragment())

        }
        bindingObj.notificationIcon.setSafeOnClickListener {
            if(!isProfileUpdate()){
                return@setSafeOnClickListener
            }
            (requireActivity() as HomeActivity).showBottomNavigationView(false)
            // The bottom bar is hidden before moving to the notifications screen.
            findNavController().navigate(FeedFragmentDirections.actionFeedToNotificationsFragment())
        }

        // Retry requests the current pageNumber again.
        bindingObj.btnRetry.setSafeOnClickListener {
            apiCalling()
            apiObserver()
        }
        // Tapping the new-posts banner requests the feed and hides the banner.
        bindingObj.layFeedAvailable.setSafeOnClickListener {
            apiCalling()
            bindingObj.layFeedAvailable.makeGone()
        }
    }

    var lastFilterType=FeedFilter.MOST_RECENT.name

    /**
     * Makes a new layout manager and adapter on each call, which drops the scroll position. It is
     * called at start, on refresh and when page 1 arrives.
     */
    private fun setupAdapter() {
        lm =
            PreloadLinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL,
                false
            )
        lm?.setAutoMeasureEnabled(false)
        lm?.setItemPrefetchEnabled(true)
        lm?.setPreloadItemCount(1)
        bindingObj.feedsFragmentRv.setLayoutManager(lm)
        mFeedsAdapter = FeedAdapter(
            this,
            mProfileViewModel.profileId
        )
        // Stable ids let the adapter match rows across the position-based notifications that the
        // observers send.
        mFeedsAdapter.setHasStableIds(true)
        mFeedsAdapter.setList(posts)
        bindingObj.feedsFragmentRv.setAdapter(mFeedsAdapter)
    }

    /**
     * Called for an upload broadcast or a flagged change. On the feed tab it shows the banner with
     * a 700 ms Tada animation and leaves the reload to the user; on any other tab it reloads page
     * 1 at once.
     */
    private fun showPostReadyUI() {
        val bottomNav = (requireActivity() as HomeActivity).bottomNavigationViewMain
        if (bottomNav!=null && bottomNav.selectedItemId == R.id.action_feed) {
            bindingObj.layFeedAvailable.makeVisible()
            YoYo.with(Techniques.Tada).duration(700).playOn(bindingObj.layFeedAvailable)
        } else {
            pageNumber = 1
            apiCalling()
        }
        // The flag is cleared in both cases, so the end-of-list check goes back to normal paging.
        mHomeViewModel.hasFeedDataSetChanged.postValue(false)
    }

    /**
     * Attaches every result observer. Each wrapped result is read with getContentIfNotHandled, so
     * an event is handled only once even after the observers are attached again.
     */
    private fun apiObserver() {
        mHomeViewModel.backResultListener.observe(viewLifecycleOwner) {
            val backResult = it.getContentIfNotHandled()
            if (backResult != null) {
                // Opens the user's own profile tab only when the back result pops exclusively,
                // names the current profile and targets the feed-to-profile action id.
                if (backResult.popExclusive && backResult.petProfileId == mHomeViewModel.profileId && backResult.popUpTo == R.id.action_feedFragment_to_action_profile) {
                    (requireActivity() as HomeActivity).openProfile()
                }
            }
        }
        mHomeViewModel.profileSwitchFeedNotify.observe(viewLifecycleOwner) {
            if(it){
                // Reset first so that the same true value does not trigger another reload when the
                // observer is attached again.
                mHomeViewModel.profileSwitchFeedNotify.value=false
                apiCalling()
            }
        }
        mViewModel?.mReportCommentApiResult?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let { feedList ->
                            if(feedList.message=="Post reported successfully."){
                                showSnackbar(feedList.message)
                            }else{
                                showSnackbar("Comment Reported! Thanks for letting us know.")
                                (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(true)
                            }
                        }
                    }
                    Status.ERROR -> {
                        result.message?.let { message ->
                            message.message.let { msg -> showSnackbar(msg) }
                        }
                    }
                    else -> {}
                }
            }
        }
        mViewModel?.mDeleteFeedApiResult?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                when (result.status) {
                    Status.SUCCESS -> {
                        mViewModel?.loader?.value=false
                        // A successful delete also flags the feed and profile data as changed for
                        // other screens.
                        requireActivity().toast("Feed deleted successfully")
                        (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(true)
                        (requireActivity() as HomeActivity).mHomeViewModel.hasProfileDataChanged.postValue(true)
                        // When the result carries the deleted position, the row is removed
                        // locally; without it, the current page is requested again.
                        val data = result.data
                        if(data!=null) {
                            // Example: with 12 posts and position 3, row 3 is removed and the 8
                            // rows now at positions 3 to 10 are bound again.
                            posts.removeAt(data.position)
                            mFeedsAdapter.notifyItemRemoved(data.position)
                            // The rows below are bound again, as their positions moved up by one.
                            mFeedsAdapter.notifyItemRangeChanged(data.position, posts.size - data.position)
                        }
                        else{
                            apiCalling()
                        }
                    }
                    Status.ERROR -> {
                        mViewModel?.loader?.value=false
                        result.message?.let { message ->
                            message.message.let { msg -> showSnackbar(msg) }
                        }
                    }
                    Status.LOADING->  mViewModel?.loader?.value=true
                }
            }
        }
        mViewModel?.mFeedsApiResult?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                // A valid result turns off the refresh spinner, hides the retry button and the
                // progress bar, and shows the list.
                if (result.valid) {
                    // Stop refreshing
                    if (bindingObj.swipeRefreshFeeds.isRefreshing) {
                        bindingObj.swipeRefreshFeeds.isRefreshing = false
                    }
                    // Hide retry buttons
                    bindingObj.btnRetry.makeGone()
                    bindingObj.feedsFragmentRv.makeVisible()
                    bindingObj.progressBar.makeGone()
                    var previousPosition = -1
                    // A full page means more pages may follow
                    loadMore = result.data?.posts?.size==10
                    result.data?.let { feedList ->
                        feedList.posts?.let {
                            // pagination data load up
                            if(pageNumber==1){
                                // Page 1 replaces everything and rebuilds the adapter.
                                posts.clear()
                                posts.addAll(it)
                                setupAdapter()
                            }else {
                                // Later pages are appended: with 20 posts shown and 10 arriving,
                                // rows 20 to 29 are reported as inserted.
                                previousPosition =  posts.size
                                posts.addAll(it)
                                mFeedsAdapter.notifyItemRangeInserted(previousPosition,it.size)
                            }
                            // notifyData and the scroll unlock run only when the result carried a
                            // posts list.
                            bindingObj.feedsFragmentRv.notifyData()
                            lm?.setScrollEnable(true)
                        }
                    }
                } else {
                    // An invalid result also unlocks scrolling, so the user can reach the end
                    // again and retry.
                    lm?.setScrollEnable(true)
                    showSnackbar(result.message)
                    // Stop refreshing
                    if (bindingObj.swipeRefreshFeeds.isRefreshing) {
                        bindingObj.swipeRefreshFeeds.isRefreshing = false
                    }
                    // Show retry button if posts list was empty
                    if (pageNumber == 1 && posts.isEmpty()) {
                        bindingObj.btnRetry.makeVisible()
                    }
                    // Status 412 hides the list and the progress bar and leaves only the retry
                    // button, whatever the page.
                    if(result.code==412){
                        bindingObj.btnRetry.makeVisible()
                        bindingObj.feedsFragmentRv.makeGone()
                        bindingObj.progressBar.makeGone()
                    }
                }
            }
        }
        // The result's position indexes posts, so it relies on the list not having shifted since
        // onLikeUnlike sent the request.
        mViewModel?.mFeedLikeApiResult?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let { feedList ->
                            // A double tap has already moved the count with the status.
                            if (posts[feedList.position].like_status != feedList.like_status) {
                                // Example: a post stored with status 0 and 4 likes, given a result
                                // with status 1, goes to 5 likes; if the stored status is already
                                // 1, the count is left alone.
                                if (feedList.like_status == 1) {
                                    posts[feedList.position].likesCount++
                                } else posts[feedList.position].likesCount--
                            }
                            posts[feedList.position].like_status = feedList.like_status
                            // The whole list is handed to the adapter again so the changed row is
                            // redrawn.
                            mFeedsAdapter.setList(posts)
                        }
                    }
                    Status.ERROR -> {
                        mViewModel?.loader?.value=false
                        result.message?.let { message ->
                            message.message.let { msg -> showSnackbar(msg) }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Shows the badge icon when the unread count is above zero and the plain icon otherwise;
        // other statuses change nothing.
        mViewModel?.unReadNotificationCountResponse?.observe(viewLifecycleOwner) {
            bindingObj.apply {
                val result = it.getContentIfNotHandled()
                if (result != null) {
                    when (result.status) {
                        Status.SUCCESS -> {
                           result.data?.let {data->
                               if(data.data.unreadNotificationCount.toInt()>0){
                                   notificationIcon.setImageResource(R.drawable.ic_notification_icon_badge)
                               }else{
                                   notificationIcon.setImageResource(R.drawable.ic_notification_icon)
                              }
                           }
                        }
                        else -> {}
                    }
                }
            }
        }
        // Result of the mention lookup made in onMentionedUserClick: on success it opens that
        // pet's profile using the id and username from the response.
        mProfileViewModel.getProfileApiResult.observe(viewLifecycleOwner) {
            val profileApiResult = it.getContentIfNotHandled()
            if (profileApiResult != null) {
                when (profileApiResult.status) {
                    Status.LOADING->  mViewModel?.loader?.value=true
                    Status.SUCCESS-> {
                        mViewModel?.loader?.value=false
                        val petId=
                            profileApiResult.data?.data?.petProfile?.petProfileId.toString()
                        findNavController().navigate(FeedFragmentDirections.actionFeedFragmentToActionProfile(true,petId.toInt(),profileApiResult.data?.data?.petProfile?.username.toString()))
                    }
                    Status.ERROR-> {
                        mViewModel?.loader?.value=false
                        profileApiResult.message?.let { message ->
                            message.message.let { msg -> showSnackbar(msg) }
                        }
                    }
                    else -> {}
                }
            }
        }
        // Only the profile view model's loader drives the activity's progress dialog here.
        mProfileViewModel.loader.observe(viewLifecycleOwner) {
            if (it) {
                (requireActivity() as BaseActivity).showProgressDialog()
            } else {
                (requireActivity() as BaseActivity).hideProgressDialog()
            }
        }
        // Updates the greeting whenever the shared name changes; a null name shows just the
        // exclamation mark.
        mHomeViewModel.hasNameChanged.observe(viewLifecycleOwner){
            val name=it ?: ""
            bindingObj.textViewPetName.text = getString(R.string.hi_pet_name,"$name!")
        }

        // Result of getPostLikes: the like list, passed through iterateLikeList, is shown in a
        // PostWhoLikeBottomSheet whose listener is this fragment, so picks come back through
        // onLikeUserClick.
        mViewModel?.mPostLikesApiResult?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                when (result.status) {
                    Status.LOADING->  mViewModel?.loader?.value=true
                    Status.SUCCESS -> {
                        mViewModel?.loader?.value=false
                        result.data?.let { likeList ->
                            likeList.data?.let { sortedLikeUserList ->
                                val postWhoLikeBottomSheet = PostWhoLikeBottomSheet(this, sortedLikeUserList.iterateLikeList())
                                if (!postWhoLikeBottomSheet.isAdded) {
                                    postWhoLikeBottomSheet.show(
                                        childFragmentManager,
                                        PostWhoLikeBottomSheet::class.java.name
                                    )
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        mViewModel?.loader?.value=false
                        result.message?.let { message ->
                            message.message.let { msg -> showSnackbar(msg) }
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Requests the current page of the selected filter with a page size of 10, the same size the
     * feeds observer treats as a full page. When offline on page 1, the retry button is shown
     * instead.
     */
    internal fun apiCalling() {
        if (requireActivity().isNetworkActiveWithMessage()) {
            mViewModel?.getFeeds(true,pageNumber, 10,selectedFilterType)
        } else if (pageNumber == 1) {
            bindingObj.btnRetry.makeVisible()
        }
    }

    /**
     * Sends the post id, the wanted status and the row position; the position comes back in the
     * like result and selects the row to update.
     */
    override fun onLikeUnlike(position: Int, like_status: Int) {
        if(!isProfileUpdate()){
            return
        }
        if (requireActivity().isNetworkActiveWithMessage()) {
            mViewModel?.likeUnlikeFeed(posts[position].id.toString(), like_status, position)
        }
    }

    /**
     * A double tap takes the same path as the like button.
     */
    override fun onDoubleTapClick(positionFeed: Int, like_status: Int) {
        onLikeUnlike(positionFeed, like_status)
    }

    override fun onFeedLocationTextClick(post: Post) {
        if(!isProfileUpdate()){
            return
        }
        // Navigation opens only when neither coordinate string is exactly "0.0", and the intent is
        // limited to the Maps app package.
        if (post.latitude != "0.0" && post.longitude != "0.0") {
            val gmmIntentUri: Uri =
                Uri.parse("google.navigation:q=" + post.latitude + "," + post.longitude)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
    }

    /**
     * Opens the post details screen with the post id and whether the viewer owns the post.
     */
    override fun onFeedClick(id: Int,is_feed_owner:Boolean) {
        if(!isProfileUpdate()){
            return
        }
        findNavController().navigate(FeedFragmentDirections.actionFeedToFeeddetailsFragment(id,is_feed_owner))
    }

    /**
     * Looks up the mentioned user by username; the navigation happens later, in the
     * getProfileApiResult observer.
     */
    override fun onMentionedUserClick(username: String) {
        if(!isProfileUpdate()){
            return
        }
        if (requireActivity().isNetworkActiveWithMessage()) {
            mProfileViewModel.getProfile("0",username,true)
        }
    }
    /**
     * Compares the id as text with the shared profileId: another user's id opens that user's
     * profile screen, and the viewer's own id switches to the profile tab.
     */
    override fun onUserPickClick(user_id: Int) {
        if(!isProfileUpdate()){
            return
        }
        if (user_id.toString() != mHomeViewModel.profileId) {
            findNavController().navigate(FeedFragmentDirections.actionFeedFragmentToActionProfile(true,user_id,"",R.id.action_feedFragment_to_action_profile))
        } else (requireActivity() as HomeActivity).openProfile()
    }

    /**
     * Turns each media file of the post into a CreatePost for the edit screen; every entry copies
     * the same post-level latitude, longitude and location.
     */
    internal fun getArrayOfCreatePost(data: Post): ArrayList<CreatePost> {
        val arrayList = ArrayList<CreatePost>()
        data.files.forEach {
            arrayList.add(
                CreatePost(
                    media_id = it.id.toString(),
                    media_type = it.mediaType,
                    media_url = it.mediaUrl.toString(),
                    media_name = it.mediaName.toString(),
                    hls_url = it.hlsUrl,
                    lat = data.latitude,
                    longt = data.longitude,
                    location = data.location
                )
            )
        }
        return arrayList
    }

    /**
     * Copies each tagged user's id and name into a new list for the edit screen.
     */
    internal fun getTaggedUser(data: Post): TaggedUserList {
        val arrayList = TaggedUserList()
        data.taggedUserList.forEach {
            arrayList.add(TaggedUser(it.id,it.tagUsername))
        }
        return arrayList
    }

    /**
     * The post owner gets a sheet to share, edit or delete the post. Everyone else gets the
     * profile options dialog, where the first callback shares and the report callback files a
     * report.
     */
    override fun onMenuIconClick(post: Post, position: Int) {
        if(!isProfileUpdate()){
            return
        }
        val user_id=post.post_owner.id
        if (user_id == mProfileViewModel.profileId) {
            val dialog = BottomSheetDialog(requireContext())
            val binding_obj: PostChooserDialogLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.post_chooser_dialog_layout,
                null,
                false
            )
            dialog.setContentView(binding_obj.root)
            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            dialog.window?.setDimAmount(0F)
            binding_obj.sharePostBtn.setOnClickListener {
                dialog.dismiss()
                onShare(post,position)
            }
            binding_obj.editPostBtn.setOnClickListener {
                dialog.dismiss()
                // Edit passes the media list, the title (empty when null), the post id and the
                // tagged users to the create screen.
                findNavController().navigate(FeedFragmentDirections.actionFeedFragmentToActionCreate(getArrayOfCreatePost(post).toTypedArray(), post.postTitle ?: "", post.id.toString(), getTaggedUser(post)))
            }
            binding_obj.deletePostBtn.setOnClickListener {
                dialog.dismiss()
                if (requireActivity().isNetworkActiveWithMessage()) {
                    // The position is sent along so the delete observer can remove that row
                    // without reloading.
                    mViewModel?.deleteFeed(post.id.toString(), position)
                }
            }
            dialog.show()
        } else {
            val dialog = ProfileOptionsBottomDialog(
                false,
                "",
                false,
                object : ProfileOptionsCallback {
                    // In this dialog the follow-requests slot is used for sharing.
                    override fun onClickFollowRequests() {
                        onShare(post,position)
                    }

                    override fun onClickBlockUnBlockUser(should_block: Boolean) {

                    }

                    override fun onClickUnFollowUser() {

                    }

                    // Builds a post report with empty comment and user ids and report_type "1";
                    // the result arrives in the mReportCommentApiResult observer.
                    override fun onClickReportUser(reason: String) {
                        val queryMap: HashMap<String, String> = HashMap()
                        queryMap["comment_id"] = ""
                        queryMap["post_id"] = post.id.toString()
                        queryMap["reason"] = reason
                        queryMap["user_id"] = ""
                        queryMap["report_type"] = "1"
                        Timber.e("Map: " + queryMap.toString())
                        mViewModel?.reportBlock(queryMap, 0)
                    }
                },
                true
            )
            dialog.show(childFragmentManager, dialog.tag)
        }
    }


    /**
     * Shows a progress dialog, builds a dynamic link whose path carries the post id, and opens the
     * share chooser with the task's short link. Both outcomes touch the activity only while the
     * fragment is still added, because the task can finish after the fragment has left.
     */
    override fun onShare(post: Post,position: Int) {
        if(!isProfileUpdate()){
            return
        }
            (activity as BaseActivity).showProgressDialog()
            val subject = requireContext().getString(
                R.string.share_post_content,
                post.post_owner.userName,
                post.post_owner.petName
            )
            val postId = post.id
            // Example: post id 42 gives the slug postInvite?postId=42.
            val slug = "postInvite?postId=$postId"
            Utility.createDynamicLink("Join Post on Pet Social", subject, slug)
                .addOnSuccessListener(OnSuccessListener { link ->
                    if (!isAdded) return@OnSuccessListener
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, link.shortLink.toString())
                    startActivity(Intent.createChooser(sharingIntent, "Share"))
                    (activity as BaseActivity).hideProgressDialog()
                }).addOnFailureListener {
                    if (isAdded) (activity as BaseActivity).hideProgressDialog()
                }
        }

    /**
     * A video opens the player for that single item; an image opens the preview with the whole
     * list and the tapped index.
     */
    override fun onFeedMediaClick(mList: ArrayList<CreatePost>, position: Int) {

        if (mList[position].isVideoType()) {
            requireActivity().startVideoPlayer(mList[position])
        } else {
            requireActivity().startImagePreview(mList,position)
        }
    }


    /**
     * Fetches the likers only when the post has at least one like; the sheet opens from the
     * mPostLikesApiResult observer.
     */
    override fun onOpenLikeUserList(post: Post) {
        if(isProfileUpdate()){
            if (post.likesCount > 0) {
                mViewModel?.getPostLikes(post.id.toString())
            }
        }
    }

    /**
     * A pick in the likers sheet is handled like a tap on a user's picture.
     */
    override fun onLikeUserClick(id: Int) {
        onUserPickClick(id)
    }
    /**
     * Filter entries shown in the dialog; filters() builds them in onCreateView before onFilter
     * runs.
     */
    lateinit var list: List<Filter>
    /**
     * Marks the saved filter in list, then builds one FeedFilterDialog that every tap reuses; the
     * isAdded check stops it from being shown twice.
     */
    private fun onFilter() {
        val getSelectedFilter = LocalDataSourceImpl(sharedPreferences).getSelectedFilter()
        if (getSelectedFilter != null && getSelectedFilter.isNotEmpty()) {
            Log.e("getSelectedFilter",getSelectedFilter.toString())
            list.forEach {
                it.selected=false
            }
            // If the saved name matches no entry, all entries stay unselected.
            list.find { it.feedFilter.name == getSelectedFilter }?.selected = true
        }
        val feedFilterDialog=FeedFilterDialog(list,filterListener)
        bindingObj.filterIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(!isProfileUpdate())
                {
                    return

                }
                if (!feedFilterDialog.isAdded) {
                    feedFilterDialog.show(childFragmentManager, FeedFilterDialog::class.java.toString())
                }
            }
        })
    }
    /**
     * Reads the stored rating counter into stateid and offers the rating dialog only when the
     * counter is exactly 5; errors while showing it are caught.
     */
    private fun reLaunch() {
        val getStateId = LocalDataSourceImpl(sharedPreferences).getRateCount()
        Log.e("getRateCount",getStateId.toString())
        stateid=getStateId
        if (getStateId == 5) {
            tryCatch {
                showRateUsDialog()
            }
        }
    }
    /**
     * Cancel resets the counter to 0. Yes stores stateid + 1, so a counter of 5 becomes 6 and no
     * longer matches the check in reLaunch, then opens the store page.
     */
    private fun showRateUsDialog() {
        if(activity!=null&&isAdded) {
            showAlertMessage(title = "Rate us",
                message = "It seems you are enjoying our App, Kindly take a minute to rate & review on PlayStore",
                negetiveButtonText = "Cancel",
                positiveText = "Yes",
                no = {
                    LocalDataSourceImpl(sharedPreferences).saveRateCount(0)
                },
                yes = {
                    LocalDataSourceImpl(sharedPreferences).saveRateCount(stateid+1)
                    browseRateApp(requireContext())
                })
        }
    }
    /**
     * Tries the store app's market URI first and, if starting it throws, falls back to the web
     * store page for the same package.
     */
    fun browseRateApp(context: Context, packageName: String = context.packageName) = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: Exception) {
        tryCatch {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))

        }
    }
    /**
     * Builds a fragment whose arguments hold two strings under param1 and param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = FeedFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    /**
     * Six entries in a fixed order, and that order defines the positions filterListener receives;
     * only FOR_YOU starts selected, matching the default of selectedFilterType.
     */
    private fun filters() :MutableList<Filter>{
        val filters = mutableListOf<Filter>()
        filters.add(Filter(FeedFilter.MOST_RECENT,false,"Most Recent",R.drawable.ic_recent));
        filters.add(Filter(FeedFilter.FOR_YOU,true,"For You",R.drawable.ic_for_you));
        filters.add(Filter(FeedFilter.MOST_COMMENTED,false,"Most Woofed",R.drawable.ic_most_commented));
        filters.add(Filter(FeedFilter.MY_FOLLOWERS,false,"Following",R.drawable.my_followers));
        filters.add(Filter(FeedFilter.MOST_LIKED,false,"Most Sniffed",R.drawable.ic_most_liked))
        filters.add(Filter(FeedFilter.MOST_VIEWS,false,"Most Viewed",R.drawable.ic_most_viewed))
        return filters;
    }

}
