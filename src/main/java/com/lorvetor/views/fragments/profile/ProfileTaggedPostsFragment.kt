/*
 * Shows the posts a profile is tagged in as a vertical feed, using the same layout, observer flow
 * and first-page request as the posts grid but with type 2 and a feed adapter. The adapter reports
 * taps through the listener methods, which open post details, other profiles or the image preview;
 * share, like, double-tap and location taps are accepted and ignored.
 */
package com.lorvetor.views.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetor.R
import com.lorvetor.databinding.FragmentProfilePostsBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.extensions.startImagePreview
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter
import com.lorvetor.views.fragments.profile.adapter.ProfileTaggedFeedAdapter

/**
 * Keys written by newInstance and read back when the feed is requested.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The posts the profile is tagged in, shown as feed items. A tap opens the post's details.
 */
class ProfileTaggedPostsFragment : BaseFragment(), FeedAdapter.FeedItemListener {
    lateinit var bindingObj: FragmentProfilePostsBinding
    lateinit var mViewModel: ProfileViewModel
    /**
     * Shared by reference with the adapter, so the adapter sees each refill after
     * notifyDataSetChanged.
     */
    private val posts = ArrayList<Post>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_posts, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        bindingObj.profilePostsRecycler.layoutManager = LinearLayoutManager(requireContext())
        bindingObj.profilePostsRecycler.adapter = ProfileTaggedFeedAdapter(this, posts, mViewModel.profileId)
        mViewModel.mFeedsApiResult.observe(viewLifecycleOwner, Observer {
            // A null content returns early and leaves the view unchanged.
            val content = it.getContentIfNotHandled() ?: return@Observer
            when (content.status) {
                Status.LOADING -> bindingObj.progressBar.makeVisible()
                Status.SUCCESS -> {
                    bindingObj.progressBar.makeGone()
                    posts.clear()
                    // Null data or a null posts field yields an empty list, which shows the
                    // no-tagged-posts text.
                    posts.addAll(content.data?.data?.posts.orEmpty())
                    bindingObj.profilePostsRecycler.adapter?.notifyDataSetChanged()
                    bindingObj.errorMsgTxt.text = getString(R.string.no_tagged_posts)
                    if (posts.isEmpty()) bindingObj.errorMsgTxt.makeVisible() else bindingObj.errorMsgTxt.makeGone()
                }
                Status.ERROR -> {
                    bindingObj.progressBar.makeGone()
                    // A null error message leaves the text blank.
                    bindingObj.errorMsgTxt.text = content.message?.message
                    bindingObj.errorMsgTxt.makeVisible()
                }
            }
        })
        // Requests page 1 with up to 30 tagged posts; missing arguments become empty strings, and
        // requireArguments throws if none were set.
        mViewModel.getFeeds(true, 1, PAGE_LIMIT, requireArguments().getString(ARG_PARAM1, ""), requireArguments().getString(ARG_PARAM2, ""), POST_TYPE)
    }

    override fun onFeedClick(id: Int, is_feed_owner: Boolean) {
        findNavController().navigate(ProfileFragmentDirections.actionFeedToFeeddetailsFragment(id, is_feed_owner))
    }

    override fun onFeedLocationTextClick(post: Post) {}

    override fun onMentionedUserClick(username: String) {
        // Opens the profile screen again, passing only the tapped username.
        findNavController().navigate(ProfileFragmentDirections.actionActionProfileFragmentSelf(username = username))
    }

    override fun onUserPickClick(user_id: Int) {
        // Opens the profile screen again, passing only the tapped user's id.
        findNavController().navigate(ProfileFragmentDirections.actionActionProfileFragmentSelf(id = user_id))
    }

    override fun onMenuIconClick(post: Post, position: Int) {
        // The menu icon also opens details, with ownership decided by comparing the post owner's
        // id to profileId.
        onFeedClick(post.id, post.post_owner.id == mViewModel.profileId)
    }

    override fun onFeedMediaClick(mList: ArrayList<CreatePost>, position: Int) {
        // Hands the tapped post's media list and index to the image preview started on the host
        // activity.
        requireActivity().startImagePreview(mList, position)
    }

    override fun onShare(post: Post, position: Int) {}

    override fun onLikeUnlike(position: Int, like_status: Int) {}

    override fun onDoubleTapClick(positionFeed: Int, like_status: Int) {}

    companion object {
        /** The tagged list of post/list/tagged/ (1 posts, 2 tagged, 3 writings). */
        private const val POST_TYPE = "2"
        private const val PAGE_LIMIT = 30

        @JvmStatic
        fun newInstance(param1: String, param2: String) = ProfileTaggedPostsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
