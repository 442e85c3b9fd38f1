/*
 * Shows one feed post with its media and comment thread, and turns each tap on it into a
 * FeedViewModel request whose LiveData result is handled in apiObserver. The flow is: onCreateView
 * builds the binding once, initializations reads the nav args and wires the view models and
 * comments adapter, and apiCalling fetches the post details. Comment actions set shared mode flags
 * and position fields such as is_reply, is_comment_edit, delete_reply_comment and
 * comment_reply_position before the request is sent. The result observers read those fields again,
 * so they must stay untouched until the result arrives. Successful changes update mCommentList and
 * postDataBack and post hasFeedDataSetChanged on HomeActivity's view model. Leaving the screen
 * hands postDataBack to the previous screen as the "navData" fragment result.
 */
package com.lorvetor.views.fragments.feeddetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.lorvetor.R
import com.lorvetor.databinding.FragmentFeedDetailsBinding
import com.lorvetor.databinding.PostChooserDialogLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.createrpost.response.UserSuggestionResponse
import com.lorvetor.models.feeds.iterateLikeList
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.commonresponses.Comments
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.commonresponses.Reply
import com.lorvetor.utilities.commonresponses.TaggedUserList
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.utilities.extensions.setWolf
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.extensions.startImagePreview
import com.lorvetor.utilities.extensions.startVideoPlayer
import com.lorvetor.utilities.extensions.toast
import com.lorvetor.viewmodels.FeedViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.createpost.GetMentions
import com.lorvetor.views.fragments.createpost.adapter.PersonAdapter
import com.lorvetor.views.fragments.feed.PostWhoLikeBottomSheet
import com.lorvetor.views.fragments.feed.adapters.DoubleLike
import com.lorvetor.views.fragments.feeddetails.adapter.CommentsAdapter
import com.lorvetor.views.fragments.feeddetails.adapter.ReplyAdapter
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsBottomDialog
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsCallback

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.Unit

import timber.log.Timber

/**
 * One object receives every callback here: layout click bindings (FeedDetailsListeners), comment
 * and reply rows (CommentsAdapter.CommentItemListener), mention suggestions (GetMentions) and
 * media double taps (DoubleLike).
 */
class FeedDetailsFragment : BaseFragment(), FeedDetailsListeners, CommentsAdapter.CommentItemListener, GetMentions, DoubleLike {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Outlives the view. onCreateView inflates it only while uninitialized, so returning to this
     * fragment from the back stack reuses the same view tree, comment list and scroll state.
     */
    lateinit var bindingObj: FragmentFeedDetailsBinding
    /**
     * Built in initializations over mCommentList. Each observer that changes the list calls one of
     * its notify methods afterwards.
     */
    lateinit var mCommentsAdapter: CommentsAdapter

    /**
     * Holds feedId and isFeedOwner, which initializations copies into feed_id and is_feed_owner.
     */
    private val args: FeedDetailsFragmentArgs by navArgs()

    lateinit var mViewModel: FeedViewModel

    /**
     * initializations replaces the injected instance with the activity-scoped one from
     * viewModelFactory. The backResultListener observer therefore reads the copy that other
     * fragments in the activity share.
     */
    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel


    /**
     * Fragment-scoped. It supplies profileId for the signed-in user, which is compared with tapped
     * user ids, and the profile lookup used for mention taps.
     */
    lateinit var mProfileViewModel: ProfileViewModel


    /**
     * Sent as a string with every post-level request: details, like, add comment, delete post,
     * report and share link.
     */
    var feed_id = 0
    /**
     * Picks the owner bottom sheet (share, edit, delete) or the report/share dialog in
     * onActionMenuBtnClick.
     */
    var is_feed_owner: Boolean = false
    /**
     * True from onReplyClick until a reply succeeds or onCloseReplyLayoutBtnClick runs. While
     * true, onSendCommentBtnClick sends addReply and skips every edit branch.
     */
    var is_reply = false


    /**
     * Tells the delete observer to remove a reply at comment_position/comment_reply_position
     * instead of a top-level comment at the result's position. Both the success and the error
     * branch reset it.
     */
    var delete_reply_comment = false

    /**
     * Set by onCommentEdit. The edit observer then writes the box text into
     * mCommentList[it.position].
     */
    var is_comment_edit = false
    /**
     * Set by onReplyCommentEdit. The edit observer then updates the reply at
     * edited_comment_position/comment_reply_position.
     */
    var is_reply_comment_edit = false
    /**
     * Parent comment index of a reply being deleted, stored by onReplyCommentDelete.
     */
    var comment_position = 0
    /**
     * Reused by several flows: onReplyClick stores the index of the comment being answered, while
     * the reply delete and reply edit handlers store the index of the reply inside its parent's
     * comment_replies.
     */
    var comment_reply_position = 0
    /**
     * Index of the comment being edited, or of the parent comment when a reply is being edited.
     */
    var edited_comment_position = 0

    /**
     * Sent back as the UserNavData id in onBackBtnClick.
     */
    var ownerId: String = "0"
    var petUserName: String? = null

    /**
     * Copy of the post handed back under "feedDetailsNav" on back navigation. The add and delete
     * comment observers replace it with a copy carrying the new commentsCount and comments.
     */
    var postDataBack: Post? = null

    /**
     * The media counter's scroll listener. It outlives the view like the binding, so a reload
     * removes the one added before.
     */
    var mediaScrollListener: RecyclerView.OnScrollListener? = null




    /**
     * ADJUST_RESIZE shrinks the window above the soft keyboard, so the comment input stays on
     * screen while typing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    /**
     * Setup runs once per fragment instance because of the bindingObj guard. Hiding the bottom
     * navigation and registering observers run on every call, because observers bind to
     * viewLifecycleOwner, which is new for each view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused binding keeps its loaded post, so the details request is not repeated when the
        // view is recreated.
        if (!this::bindingObj.isInitialized) {
            bindingObj = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_feed_details,
                container,
                false
            )
            // Must run before apiCalling, which reads feed_id and mViewModel set here.
            initializations()
            apiCalling()
            observeValidProfile()


        }



        (requireActivity() as HomeActivity).showBottomNavigationView(false)
        // Registered after the guard so that a recreated view gets fresh observers tied to its own
        // viewLifecycleOwner.
        apiObserver()
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Also rerun by the hasFeedDetailDataSetChanged reload, which clears mCommentList first, so
     * the new adapter starts over an empty list.
     */
    private fun initializations() {
        feed_id = args.feedId
        is_feed_owner = args.isFeedOwner
        // Activity scope shares this instance with the other fragments of the same activity.
        mHomeViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            HomeActivityViewModel::class.java
        )

        // Fragment scope keeps the result LiveData and loader of this screen separate from other
        // screens.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedViewModel::class.java)
        mProfileViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        initBaseViewModel(mViewModel)


        // Lets the layout's data-bound click handlers call the FeedDetailsListeners methods of
        // this fragment.
        bindingObj.setListener(this)
        bindingObj.lifecycleOwner = this
        bindingObj.cardLayout.setBackgroundResource(R.drawable.custom_dialog_curved_white_background)
        bindingObj.feedDetailsCommentsRv.layoutManager =
            LinearLayoutManager(requireActivity() as Context)
        //set Recyclerview adapter
        mCommentsAdapter = CommentsAdapter(this, mCommentList, mProfileViewModel.profileId)
        bindingObj.feedDetailsCommentsRv.adapter = mCommentsAdapter

        // The PersonAdapter gets this fragment as its GetMentions callback and the signed-in
        // user's profileId.
        bindingObj.commentEdittext.setMentionAdapter(getAllMentionUser())
        // Shows the signed-in user's picture beside the input only when profileData is already
        // loaded.
        mProfileViewModel.profileData?.let { bindingObj.userImg.loadImage(it.profilePicturePath) }
        bindingObj.commentEdittext.addTextChangedListener(
            FeedDetailsTextWatcher(
                bindingObj
            )
        )
    }

    /**
     * Sends the request only when isNetworkActiveWithMessage returns true. The scroll layout is
     * hidden while the request runs, and FeedDetailsResponseObserver handles the result.
     */
    private fun apiCalling() {
        if (requireActivity().isNetworkActiveWithMessage()) {
            bindingObj.feedDetailsScrollLayout.hide()
            mViewModel.getFeedDetails(feed_id.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Media playback follows the fragment lifecycle. onResume restarts it, and onDestroy
        // releases the player.
        bindingObj.feedsMediaRv.pause()
    }

    override fun onResume() {
        super.onResume()

        bindingObj.feedsMediaRv.play()
    }



    private fun apiObserver() {



        // getContentIfNotHandled consumes each event once. The screen pops with "profileScreen"
        // only when the result targets the signed-in user's profile and carries the action id that
        // onUserPickClick and onUserPicClick pass when opening a profile.
        mHomeViewModel.backResultListener.observe(viewLifecycleOwner, Observer{ event ->
            event.getContentIfNotHandled()?.let {data->
                if (data.popExclusive && data.petProfileId == mHomeViewModel.profileId && data.popUpTo == R.id.action_feeddetails_fragment_to_profile){
                    backResultToOpenOwnProfile()
                }
            }
        })



        (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDetailDataSetChanged.observe(viewLifecycleOwner,
            Observer {
                // A true value triggers a full reload: lists cleared, setup, detail fetch and
                // profile observer rerun.
                it?.let {
                    if (it) {
                        // Media and comments must be emptied before reloading, or the refreshed
                        // data would append to the old rows.
                        mCommentList.clear()
                        mMediaList.clear()
                        initializations()
                        apiCalling()
                        observeValidProfile()

                        (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDetailDataSetChanged.postValue(
                            false
                        )
                    }
                }
            })

        // The details result is handled by FeedDetailsResponseObserver, which is given this
        // fragment.
        mViewModel.mFeedsDetailsApiResult.observe(viewLifecycleOwner, FeedDetailsResponseObserver(this))

        // The like toggle has already been drawn by onLikeDislike. On success this observer only
        // tells the feed list to refresh through hasFeedDataSetChanged.
        mViewModel.mFeedLikeApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            postDataBack?.copy(like_status = it.like_status)
                        }
                        (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                            true
                        )
                    }
                    Status.ERROR -> {
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                    else -> {}
                }
            }
        })

        // Each handler follows the same pattern: LOADING sets mViewModel.loader to true, SUCCESS
        // and ERROR set it to false, and ERROR shows the message in a snackbar when present.
        mViewModel.mAddCommentApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        resource.data?.let {

                            bindingObj.noFeedLayout.hide()
                            // New comments go to the end of the list. For example, with 4 comments
                            // the new one lands at index 4, notifyItemInserted(4) runs, and the
                            // count becomes 5.
                            mCommentList.add(it.data.comment)
                            bindingObj.commentCount.setWolf(mCommentList.size)
                            mCommentsAdapter.notifyItemInserted(mCommentList.size - 1)
                            bindingObj.commentEdittext.text.clear()
                            postDataBack = postDataBack?.copy(
                                commentsCount = mCommentList.size,
                                comments = mCommentList
                            )
                            (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                true
                            )
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })
        // it.position is the comment_reply_position passed to addReply, meaning the parent
        // comment's index, so updateReplies adds the reply under that comment. Reply mode is then
        // closed.
        mViewModel.mAddReplyApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        resource.data?.let {
                            bindingObj.commentEdittext.text?.clear()
                            bindingObj.replyUserTxt.text = ""
                            bindingObj.replyLayout.hide()
                            is_reply = false
                            mCommentsAdapter.updateReplies(it.position, it.data.comment)
                            (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                true
                            )
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })
        // The position in this result is the one passed to deleteComment. For a reply that value
        // is the reply's index, so the reply branch relies on the stored comment_position and
        // comment_reply_position instead.
        mViewModel.mDeleteCommentApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        resource.data?.let {
                            if (delete_reply_comment) {
                                delete_reply_comment = false
                                // Only the parent's comment_replies shrinks, so the count shown
                                // stays the number of top-level comments.
                                mCommentList.get(comment_position).comment_replies.removeAt(
                                    comment_reply_position
                                )
                                mCommentsAdapter.notifyDataSetChanged()
                                bindingObj.commentCount.setWolf(mCommentList.size)
                                postDataBack = postDataBack?.copy(
                                    commentsCount = mCommentList.size,
                                    comments = mCommentList
                                )
                            } else {
                                // Rows after the removed one shift up, so notifyItemRangeChanged
                                // rebinds them with their new positions. For example, removing
                                // index 2 of 5 leaves 4 rows, and rows 2 and 3 rebind.
                                mCommentList.removeAt(it.position)
                                mCommentsAdapter.notifyItemRemoved(it.position)
                                mCommentsAdapter.notifyItemRangeChanged(
                                    it.position,
                                    mCommentList.size
                                )
                                bindingObj.commentCount.setWolf(mCommentList.size)
                                postDataBack = postDataBack?.copy(
                                    commentsCount = mCommentList.size,
                                    comments = mCommentList
                                )
                            }
                            // After the last comment is removed, the empty-state layout returns.
                            if (mCommentList.isEmpty()) {
                                bindingObj.noFeedLayout.show()
                            }

                            (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                true
                            )
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        // Clearing the flag on error keeps the next top-level delete from being
                        // taken as a reply delete.
                        delete_reply_comment = false
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })
        mViewModel.mReportCommentApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {


                        resource.data?.let {
                            // Post reports and comment reports share this LiveData. The exact
                            // server message text decides which one this result is. Any other text
                            // is handled as a comment report, which also refreshes the feed list.
                            if (it.message == "Post reported successfully.") {

                                showSnackbar(it.message)

                            }else{
                                showSnackbar("Comment Reported! Thanks for letting us know.")

                                (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                    true
                                )

                            }
                        }

                    }
                    Status.ERROR -> {

                        resource.message?.message?.let { showSnackbar(it) }
                    }
                    else -> {}
                }
            }
        })
        // The new text comes from the input box when the result arrives, not from the response, so
        // the box must not change between sending and the result.
        mViewModel.mEditCommentApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        resource.data?.let {
                            // The comment branch takes hasCommentEdited from the response, while
                            // the reply branch sets it to true directly and then refreshes the
                            // whole adapter.
                            if (is_comment_edit) {
                                is_comment_edit = false
                                mCommentList[it.position].commentText =
                                    bindingObj.commentEdittext.text.toString()
                                mCommentList[it.position].hasCommentEdited =
                                    it.data.comment.hasCommentEdited
                                bindingObj.commentEdittext.text.clear()
                                mCommentsAdapter.notifyItemChanged(it.position)
                            } else if (is_reply_comment_edit) {
                                is_reply_comment_edit = false
                                (mCommentList[edited_comment_position].comment_replies[comment_reply_position] as Reply).commentText =
                                    bindingObj.commentEdittext.text.toString()
                                (mCommentList[edited_comment_position].comment_replies[comment_reply_position] as Reply).hasCommentEdited =
                                    true
                                bindingObj.commentEdittext.text.clear()
                                mCommentsAdapter.notifyDataSetChanged()
                            }
                            (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                true
                            )
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })

        // After deleting, the feed and profile screens are asked to refresh, and onBackBtnClick
        // pops this screen with postDataBack.
        mViewModel.mDeleteFeedApiResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        requireActivity().toast("Feed deleted successfully")

                        with((requireActivity() as HomeActivity).mHomeViewModel){
                            hasFeedDataSetChanged.postValue(true)
                            hasProfileDataChanged.postValue(true)
                        }

                        onBackBtnClick()
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })

        // The profile view model's loader shows or hides the activity's progress dialog.
        mProfileViewModel.loader.observe(viewLifecycleOwner, Observer {
            if (it) (requireActivity() as BaseActivity).showProgressDialog()
            else (requireActivity() as BaseActivity).hideProgressDialog()
        })

        // Each successful likes request builds a new bottom sheet from the converted like list and
        // shows it on the child fragment manager.
        mViewModel.mPostLikesApiResult.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        res.data?.data?.let { list ->

                            val sheet = PostWhoLikeBottomSheet(this, list.iterateLikeList())
                            if (!sheet.isAdded) {
                                sheet.show(
                                    this.childFragmentManager,
                                    PostWhoLikeBottomSheet::class.java.name
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        res.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })
    }


    /**
     * Handles the result of the profile lookup started by onMentionedUserClick. A found petProfile
     * is opened through onUserPickClick. getContentIfNotHandled ensures a given result navigates
     * at most once.
     */
    fun observeValidProfile(){

        mProfileViewModel.getProfileApiResult.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false

                        val data = resource.data
                        val validUser = data?.data?.petProfile

                        validUser?.let { onUserPickClick(it.petProfileId) }




                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        resource.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })

    }


    /**
     * Returns the first visible adapter position, or RecyclerView.NO_POSITION (-1) when no item is
     * visible. The cast throws if the list does not use a LinearLayoutManager.
     */
    fun getCurrentItem(mRecyclerView: RecyclerView): Int {
        var currentItem =
            (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return currentItem
    }

    /**
     * Matching against these lists is case-sensitive, and each entry includes the leading dot, the
     * same form getExtension returns.
     */
    val videoFiles = arrayOf(
        ".3GPP",".3gp",".mp4", ".mkv"
    )
    val imageFiles = arrayOf(
        ".jpg",  ".JPEG",".JPG", ".jpeg", ".png", ".gif", ".PNG"
    )

    // url = file path or whatever suitable URL you want.
    fun getExtension(url: String): String {

        var type: String = ""

        // The result keeps the dot. For example, "clip.final.mp4" gives ".mp4". A string without a
        // dot makes lastIndexOf return -1, and substring(-1) throws
        // StringIndexOutOfBoundsException.
        var extension = url.lastIndexOf(".")


        type = url.substring(extension)

        return type
    }


    /**
     * Passed to CommentsAdapter in initializations. The observers change it in place and then
     * notify the adapter.
     */
    var mCommentList: MutableList<Comments> = ArrayList()
    var mMediaList = ArrayList<CreatePost>()
    var taggedUsers = TaggedUserList()

    /**
     * Builds a new PersonAdapter on each call, with this fragment as its mention callback.
     */
    private fun getAllMentionUser(): PersonAdapter {
        return PersonAdapter(this.requireActivity(), this, mProfileViewModel.profileId)
    }

    override fun onReceivedMentions(list: List<UserSuggestionResponse.Data.UserSuggestion>) {

    }

    override fun onLikeBtnClick(like_status: Int) {
        onLikeDislike(like_status)


    }

    /**
     * Updates the screen first, then asks the server. For example, like_status 0 with 7 likes
     * becomes status 1 with 8 likes, and status 1 with 7 becomes status 0 with 6.
     * bindingObj.postData must be set, because the !! calls throw otherwise.
     */
    private fun onLikeDislike(like_status: Int) {
        if (!isProfileUpdate()) return
        // 0 means the post is not liked yet, so this click likes it
        val likeStatusToSet = if (like_status != 0){
            postDataBack?.copy(
                likesCount = bindingObj.postData?.likesCount?.minus(1)!!
            )
            bindingObj.postData?.likesCount = (bindingObj.postData?.likesCount?.minus(1)!!)
            0
        }
        else {

            postDataBack?.copy(
                likesCount = bindingObj.postData?.likesCount?.plus(1)!!
            )

            bindingObj.postData?.likesCount = (bindingObj.postData?.likesCount?.plus(1)!!)
            1
        }
        bindingObj.postData?.like_status = likeStatusToSet
        // postData is changed in place, so the binding has to re-read every bound expression to
        // show the new count and state.
        bindingObj.invalidateAll()


        if (requireActivity().isNetworkActiveWithMessage()) {
            mViewModel.likeUnlikeFeed(feed_id.toString(), likeStatusToSet, 0)
        }


    }


    override fun onBackBtnClick() {
        // The previous screen's "navData" result listener receives the owner's UserNavData and the
        // latest postDataBack before the pop.
        setFragmentResult("navData", bundleOf("dataProfile" to UserNavData(ownerId, ""), "feedDetailsNav" to postDataBack))
        findNavController().popBackStack()


    }

    override fun onActionMenuBtnClick() {
        if (!isProfileUpdate()) return
        // Owners get a bottom sheet with share, edit and delete. Other users get
        // ProfileOptionsBottomDialog, whose follow-requests callback starts sharePost and whose
        // report callback files a post report.
        if (is_feed_owner) {
            val mBottomSheetDialogOnMore =
                BottomSheetDialog(requireContext())
            val dialogLayoutBinding = DataBindingUtil.inflate<PostChooserDialogLayoutBinding>(
                LayoutInflater.from(
                    requireContext()
                ),
                R.layout.post_chooser_dialog_layout, null, false
            )
            mBottomSheetDialogOnMore.setContentView(dialogLayoutBinding.root)

            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            mBottomSheetDialogOnMore.window?.setDimAmount(0f)
            dialogLayoutBinding.sharePostBtn.setOnClickListener(
                FeedDetailsShareClickListener(
                    mBottomSheetDialogOnMore, this, mBottomSheetDialogOnMore
                )
            )
            dialogLayoutBinding.editPostBtn.setOnClickListener(
                FeedDetailsCreateClickListener(
                    mBottomSheetDialogOnMore, this, mBottomSheetDialogOnMore
                )
            )
            dialogLayoutBinding.deletePostBtn.setOnClickListener(
                FeedDetailsDeleteClickListener(
                    mBottomSheetDialogOnMore, this, mBottomSheetDialogOnMore
                )
            )
            mBottomSheetDialogOnMore.show()


        } else {



            var mProfileOptionsBottomDialog = ProfileOptionsBottomDialog(false, "", false, object : ProfileOptionsCallback {
                override fun onClickFollowRequests() {
                    sharePost()
                }

                override fun onClickUnFollowUser() {
                }

                override fun onClickReportUser(reason: String) {
                    val map:HashMap<String,String>

                    map = hashMapOf()
                    // comment_id and user_id stay empty and post_id is set, so this report targets
                    // the post. Its success message is the one the report observer checks for.
                    map["comment_id"] = ""
                    map["post_id"] = feed_id.toString()
                    map["reason"] = reason.toString()
                    map["user_id"] = ""
                    map["report_type"] = "1"






                    Timber.e("Map: $map")
                    mViewModel.reportBlock(map, 0)

                }

                override fun onClickBlockUnBlockUser(should_block: Boolean) {
                }
            }, true)

            mProfileOptionsBottomDialog.show(this.childFragmentManager, mProfileOptionsBottomDialog.tag)


        }


    }

    /**
     * The share text is built from the post owner's userName and petName. The link path carries
     * feed_id, for example "postInvite?postId=42" for feed 42. The short link produced by
     * Utility.createDynamicLink is shared as plain text through a chooser.
     */
    fun sharePost() {
        (activity as BaseActivity).showProgressDialog()
        val string = getString(
            R.string.share_post_content,
            bindingObj.postData?.post_owner?.userName,
            bindingObj.postData?.post_owner?.petName
        )

        val url = "postInvite?postId=" + feed_id

        Utility.createDynamicLink("Join Post on Pet Social", string, url.toString())
            .addOnSuccessListener(object: OnSuccessListener<ShortDynamicLink>{
                override fun onSuccess(result: ShortDynamicLink?) {
                    // The link callback can arrive after the fragment is detached. Returning early
                    // keeps startActivity from running on a detached fragment.
                    if (!isAdded) return
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, result?.shortLink.toString())
                    startActivity(Intent.createChooser(sharingIntent, "Share"))
                    (activity as BaseActivity).hideProgressDialog()
                }
            })
            .addOnFailureListener(object: OnFailureListener{
                override fun onFailure(e: Exception) {
                    if (!isAdded) return
                    (activity as BaseActivity).hideProgressDialog()
                    e.printStackTrace()
                    Log.e("Error", Unit.toString())
                }

            })
    }

    override fun onSendCommentBtnClick() {

        if (!requireActivity().isNetworkActiveWithMessage()) return
        if (!isProfileUpdate()) return
        // Mode precedence is reply, then comment edit, then reply edit, then new comment. A
        // pending reply therefore wins even if an edit flag is also set.
        if (is_reply) {
            if (bindingObj.commentEdittext.text.toString().trim().length > 0)
                // comment_reply_position is the parent comment's index here. The reply observer
                // receives it back as it.position.
                mViewModel.addReply(
                    comment_reply_id, bindingObj.commentEdittext.text.toString().trim(),
                    comment_reply_position
                )
        } else {
            if (is_comment_edit) {
                mViewModel.editComment(
                    mCommentList[edited_comment_position].id.toString(),
                    bindingObj.commentEdittext.text.toString().trim(),
                    edited_comment_position

                )
            } else if (is_reply_comment_edit) {
                // The reply's replyId is sent, with the parent index as the position. The edit
                // observer locates the reply through the stored indices.
                mViewModel.editComment(
                    (mCommentList[edited_comment_position].comment_replies[comment_reply_position] as Reply).replyId.toString(),
                    bindingObj.commentEdittext.text.toString().trim(),
                    edited_comment_position
                )
            } else {
                if (bindingObj.commentEdittext.text.toString().trim().length > 0)
                    mViewModel.addComment(
                        feed_id.toString(),
                        bindingObj.commentEdittext.text.toString().trim()
                    )
            }
        }
    }

    override fun onFeedLocationTextClick(post: Post) {
        val latitude = post.latitude
        val longitude = post.longitude
        // No navigation runs if either coordinate is the string "0.0". For example, latitude
        // "12.5" and longitude "77.1" give the URI "google.navigation:q=12.5,77.1", which is
        // opened in the Google Maps package.
        if (latitude != "0.0" && longitude != "0.0") {
            val gmmIntentUri = Uri.parse("google.navigation:q=$latitude" + "," + "$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }

    }

    override fun onFeedClick(
        id: Int,
        is_feed_owner: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun onFeedMediaClick(mList: ArrayList<CreatePost>, position: Int) {
        // A video opens the player with that single item. An image opens the preview with the
        // whole list starting at position.
        if (mList[position].isVideoType()) {
            requireActivity().startVideoPlayer(
                mList[position]
            )
        } else {
            requireActivity().startImagePreview(mList, position)
        }
    }



    override fun onDoubleTapClick(positionFeed: Int, like_status: Int) {
        // Both arguments are ignored. The toggle follows the post's current like_status, so a
        // double tap on an already liked post unlikes it.
        bindingObj.postData?.let { onLikeDislike(it.like_status) }

    }

    override fun onLikeUnlike(position: Int, like_status: Int) {

    }

    override fun onShare(post: Post, position: Int) {
    }

    override fun onMentionedUserClick(username: String) {
        if (!isProfileUpdate()) return
        if (requireActivity().isNetworkActiveWithMessage()) {
            // The lookup is by username, and observeValidProfile turns a found profile into
            // navigation.
            mProfileViewModel.getProfile("", username, true)
        }

        observeValidProfile()
    }

    private fun backResultToOpenOwnProfile(){
        setFragmentResult("navData", bundleOf("profileScreen" to true))
        findNavController().popBackStack()
    }

    override fun onUserPickClick(user_id: Int) {
        if (!isProfileUpdate()) return
        // Tapping the signed-in user pops back with "profileScreen" instead of stacking a profile
        // screen. Other users open ProfileFragment, which is given this action's id for the
        // backResultListener check.
        if (user_id.toString() == mProfileViewModel.profileId) {
            setFragmentResult("navData", bundleOf("profileScreen" to true, "dataProfile" to UserNavData(user_id.toString(), "", null, false, true)))
            findNavController().popBackStack()
        } else findNavController().navigate(
            FeedDetailsFragmentDirections.actionFeeddetailsFragmentToProfile(
                true,
                user_id, "",
                R.id.action_feeddetails_fragment_to_profile
            )
        )
    }

    override fun onMenuIconClick(
        post: Post,
        position: Int
    ) {
        onActionMenuBtnClick()
    }

    override fun onUserPicClick(user_id: Int) {
        // Unlike onUserPickClick, this skips the isProfileUpdate check and does nothing for the
        // signed-in user's own picture.
        if (user_id.toString() != mProfileViewModel.profileId) findNavController().navigate(
            FeedDetailsFragmentDirections.actionFeeddetailsFragmentToProfile(
                true,
                user_id,
                "",
                R.id.action_feeddetails_fragment_to_profile
            )
        )
    }

    override fun onLikeUnlikeComment(
        position: Int,
        like_status: Int,
        reply: Reply?, repPos: Int?,
        adapter: ReplyAdapter?
    ) {
        if (!isProfileUpdate()) return
        if (requireActivity().isNetworkActiveWithMessage() && isProfileUpdate())
            // Targets the reply when one is given, otherwise the comment at position. For a reply,
            // repPos must not be null. The returned LiveData is observed separately for each call.
            mViewModel.likeUnlikeComment(
                if (reply == null) mCommentList[position].id.toString() else reply.replyId.toString(), like_status,
                if (reply == null) position else repPos!!
            ).observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // A reply stores its likeStatus as a string and is redrawn through
                                // its own ReplyAdapter. A top-level comment updates its
                                // like_status in mCommentList and refreshes the feed list.
                                if (reply != null) {
                                    reply.likeStatus = it.like_status.toString()
                                    repPos?.let { adapter?.notifyItemChanged(it) }
                                } else {
                                    mCommentList[position].like_status = it.like_status
                                    postDataBack?.copy(
                                        like_status = mCommentList[position].like_status
                                    )

                                    (requireActivity() as HomeActivity).mHomeViewModel.hasFeedDataSetChanged.postValue(
                                        true
                                    )
                                }
                            }

                        }
                        Status.ERROR -> {
                            resource.message?.message?.let { showSnackbar(it) }
                        }
                        else -> {}
                    }
                }
            })
    }

    override fun onCommentDelete(
        comment_id: Int,
        position: Int
    ) {
        if (!isProfileUpdate()) return
        if (requireActivity().isNetworkActiveWithMessage())
            // The id is read from mCommentList[position] instead of the comment_id parameter. The
            // position comes back in the result for removal.
            mViewModel.deleteComment(mCommentList[position].id.toString(), position)
    }

    override fun onReplyCommentDelete(
        source_position: Int,
        comment_id: Int,
        position: Int
    ) {
        if (!isProfileUpdate()) return
        if (requireActivity().isNetworkActiveWithMessage()) {
            // The positions and flag are stored before the request, because the delete observer
            // reads them when the result arrives.
            comment_position = source_position
            comment_reply_position = position
            delete_reply_comment = true
            mViewModel.deleteComment(
                (mCommentList[source_position].comment_replies[position] as Reply).replyId.toString(),
                position
            )
        }
    }

    override fun onReportUser(
        comment_id: Int,
        position: Int,
        report_reason: String
    ) {
        if (!isProfileUpdate()) return
        if (requireActivity().isNetworkActiveWithMessage()) {
            val map:HashMap<String,String>

            map = hashMapOf()
            // A comment report has a comment_id and no post_id. Its success path shows the fixed
            // comment-report message.
            map["comment_id"] = comment_id.toString()
            map["reason"] = report_reason
            map["user_id"] = ""
            map["report_type"] = ""


            mViewModel.reportBlock(map, position)
        }
    }

    override fun onDestroy() {
        // Released in onDestroy rather than onDestroyView, because the binding and its player are
        // kept across view recreations.
        bindingObj.feedsMediaRv.releasePlayer()
        super.onDestroy()
    }


    /**
     * Id of the comment being answered, sent with addReply.
     */
    var comment_reply_id: String = ""
    override fun onReplyClick(position: Int) {
        if (!isProfileUpdate()) return
        bindingObj.replyLayout.show()
        bindingObj.commentEdittext.text?.clear()
        bindingObj.replyUserTxt.setText("")
        comment_reply_position = position
        // Prefills the input with "@" followed by the comment author's commentUserName, and labels
        // the reply bar with the same name.
        bindingObj.commentEdittext.setText("@" + mCommentList[position].commentUserName)
        bindingObj.replyUserTxt.setText("Reply: @" + mCommentList[position].commentUserName)
        is_reply = true
        comment_reply_id = mCommentList[position].id.toString()

    }

    override fun onCloseReplyLayoutBtnClick() {
        // Leaves reply mode, so the next send goes to the edit or new-comment branches.
        bindingObj.commentEdittext.text?.clear()
        bindingObj.replyUserTxt.setText("")
        bindingObj.replyLayout.hide()
        is_reply = false
    }

    override fun onCommentEdit(
        comment_id: Int,
        position: Int
    ) {
        // Loads the current text into the input box so the send button submits it through
        // editComment.
        bindingObj.commentEdittext.setText(mCommentList[position].commentText)
        is_comment_edit = true
        edited_comment_position = position
    }

    override fun onReplyCommentEdit(
        source_position: Int,
        comment_id: Int,
        position: Int
    ) {
        // Same as onCommentEdit, but for the reply at position inside the parent at
        // source_position.
        bindingObj.commentEdittext.setText((mCommentList[source_position].comment_replies[position] as Reply).commentText)
        is_reply_comment_edit = true
        edited_comment_position = source_position
        comment_reply_position = position
    }

    override fun onDeletePostBtnClick() {
        if (!isProfileUpdate()) return
        if (requireActivity().isNetworkActiveWithMessage())
            mViewModel.deleteFeed(feed_id.toString(), -1)
    }

    override fun onOpenLikeUserList(post: Post) {
        // The likes list is requested only when the post has at least one like.
        if (post.likesCount > 0) mViewModel.getPostLikes(post.id.toString())

    }

    override fun onLikeUserClick(id: Int) {
        onUserPickClick(id)
    }

    override fun onDoubleLike(textView: TextView, likeCountImage: ImageView, position: Int) {
        // The -1 like status is ignored by onDoubleTapClick, which reads the post's own status.
        onDoubleTapClick(position, -1)
    }

    // Once laid out, cuts the text and appends a clickable expand/collapse label
    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        layout: Layout
    ) {

        // The full text is saved in the tag only on the first call. Later expand and collapse
        // calls restore it from there, not from the already cut text.
        if (tv.tag == null) {
            tv.tag = tv.text
        }

        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            @Suppress("NAME_SHADOWING", "DEPRECATION")
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                // One-shot: the listener removes itself, so each makeTextViewResizable call cuts
                // the text once after the next layout pass.
                obs.removeGlobalOnLayoutListener(this)
                var text: String?
                when {
                    // maxLine 0 keeps only the first line. The cut leaves room for the label, for
                    // example a line ending at 120 with the 12-character "... see more" keeps 109
                    // characters, then a space and the label.
                    maxLine == 0 -> {
                        val lineEndIndex: Int = layout.getLineEnd(0)
                        text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                            .toString() + " " + expandText
                        tv.text = text
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.setText(
                            addClickablePartTextViewResizable(
                                Html.fromHtml(tv.text.toString()), tv, maxLine, expandText, viewMore, layout
                            ), TextView.BufferType.SPANNABLE
                        )

                    }
                    // Collapses to maxLine lines, using the same room-for-label arithmetic at the
                    // end of line maxLine - 1. Text with fewer lines than maxLine falls through to
                    // the next branch.
                    maxLine > 0 && tv.lineCount >= maxLine -> {
                        val lineEndIndex: Int = layout.getLineEnd(maxLine - 1)
                        text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + " " + expandText
                        tv.text = text
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.text.toString()), tv, maxLine, expandText, viewMore, layout),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                    else -> {
                        // Used for the expanded state (maxLine -1) and for short text: the whole
                        // text is kept and the label is appended after it.
                        val lineEndIndex: Int = layout.getLineEnd(layout.lineCount - 1)
                        text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                        tv.text = text
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.text.toString()), tv, lineEndIndex, expandText, viewMore, layout),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        })

    }

    /**
     * Draws its span underlined in a fixed blue. onClick does nothing unless a subclass overrides
     * it.
     */
    open class MySpannable(isUnderline: Boolean) : ClickableSpan() {

        private val isUnderline = true

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderline
            ds.color = Color.parseColor("#1b76d3")
        }

        override fun onClick(widget: View) {}
    }

    /**
     * Attaches the click span to the first occurrence of the label. If the label is not found, the
     * text is returned unchanged with no span.
     */
    @Suppress("NAME_SHADOWING", "DEPRECATION")
    private fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView,
                                                  maxLine: Int, spanableText: String, viewMore: Boolean, layout: Layout): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {


            ssb.setSpan(object : MySpannable(false) {
                override fun onClick(widget: View) {
                    // "see more" restores the full text from the tag and re-runs with maxLine -1
                    // and "... see less". "see less" re-runs with 3 lines and "... see more".
                    if (viewMore) {
                        // Setting layoutParams requests a new layout, so the listener that
                        // makeTextViewResizable adds next gets a layout pass to run on.
                        tv.layoutParams = tv.layoutParams
                        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                        tv.invalidate()
                        makeTextViewResizable(tv, -1, "... see less", false, layout)
                    } else {
                        tv.layoutParams = tv.layoutParams
                        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                        tv.invalidate()
                        makeTextViewResizable(tv, 3, "... see more", true, layout)
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)

        }
        return ssb
    }


}
