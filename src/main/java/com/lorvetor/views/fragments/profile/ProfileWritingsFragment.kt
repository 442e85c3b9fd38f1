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
import com.lorvetor.databinding.FragmentProfileWritingsBinding
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.fragments.profile.adapter.ProfilePostMediaAdapter
import com.lorvetor.views.fragments.profile.adapter.ProfilePostWritingsAdapter

/**
 * The constants are file-private, so the same names can be reused in the sibling files.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The profile's text-only posts, newest first; pull to refresh.
 */
class ProfileWritingsFragment : BaseFragment(), ProfilePostMediaAdapter.ProfileMediaItemListener {
    lateinit var bindingObj: FragmentProfileWritingsBinding
    lateinit var mViewModel: ProfileViewModel
    private val posts = ArrayList<Post>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_writings, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        bindingObj.profileWritingsRecycler.layoutManager = LinearLayoutManager(requireContext())
        bindingObj.profileWritingsRecycler.adapter = ProfilePostWritingsAdapter(this, posts)
        mViewModel.mFeedsApiResult.observe(viewLifecycleOwner, Observer {
            val content = it.getContentIfNotHandled() ?: return@Observer
            bindingObj.swipeRefreshFeeds.isRefreshing = false
            when (content.status) {
                Status.LOADING -> bindingObj.progressBar.makeVisible()
                Status.SUCCESS -> {
                    bindingObj.progressBar.makeGone()
                    posts.clear()
                    posts.addAll(content.data?.data?.posts.orEmpty())
                    bindingObj.profileWritingsRecycler.adapter?.notifyDataSetChanged()
                    bindingObj.errorMsgTxt.text = getString(R.string.no_posts_yet)
                    if (posts.isEmpty()) bindingObj.errorMsgTxt.makeVisible() else bindingObj.errorMsgTxt.makeGone()
                }
                Status.ERROR -> {
                    bindingObj.progressBar.makeGone()
                    bindingObj.errorMsgTxt.text = content.message?.message
                    bindingObj.errorMsgTxt.makeVisible()
                }
            }
        })
        bindingObj.swipeRefreshFeeds.setOnRefreshListener { load(false) }
        load(true)
    }

    private fun load(showLoader: Boolean) {
        mViewModel.getFeeds(showLoader, 1, PAGE_LIMIT, requireArguments().getString(ARG_PARAM1, ""), requireArguments().getString(ARG_PARAM2, ""), POST_TYPE)
    }

    override fun onMediaThumbnailClick(position: Int) {
        val post = posts.getOrNull(position) ?: return
        findNavController().navigate(
            ProfileFragmentDirections.actionFeedToFeeddetailsFragment(post.id, post.post_owner.id == mViewModel.profileId)
        )
    }

    override fun onMentionedUserClick(username: String) {
        findNavController().navigate(ProfileFragmentDirections.actionActionProfileFragmentSelf(username = username))
    }

    companion object {
        /** The writings list of post/list/tagged/ (1 posts, 2 tagged, 3 writings). */
        private const val POST_TYPE = "3"
        private const val PAGE_LIMIT = 30

        @JvmStatic
        fun newInstance(param1: String, param2: String) = ProfileWritingsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
