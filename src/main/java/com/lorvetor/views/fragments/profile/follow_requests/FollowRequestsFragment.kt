package com.lorvetor.views.fragments.profile.follow_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentFollowRequestsBinding
import com.lorvetor.models.profiles.followrequest.GetFollowRequestsResponse
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.customdialogs.DialogListenerInterface
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.notifications.NotificationClickListener
import com.lorvetor.utilities.common.BaseFragment

class FollowRequestsFragment : BaseFragment() {

    lateinit var bindingObj: FragmentFollowRequestsBinding
    var followRequests: ArrayList<GetFollowRequestsResponse.Data.FollowRequest> = ArrayList()
    lateinit var mViewModel: ProfileViewModel
    val followRequestsAdapter = FollowRequestsAdapter()
    var adapterPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so inflation and the first fetch run only the
        // first time a view is created. Observers are registered for each new view. Returning to
        // this screen does not fetch again.
        if (!this::bindingObj.isInitialized) {
            bindingObj =
                DataBindingUtil.inflate(inflater, R.layout.fragment_follow_requests, container, false)

            initialization()
            initRecyclerView()
        }
        apiObserver()
        return bindingObj.root
    }

    fun initialization() {
        mViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.imgToolbarBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        // With no network the request is never sent, and the list stays empty until the fragment
        // is created again.
        if (isNetworkActiveWithMessage(requireActivity())) mViewModel.getFollowRequestsApiCall()
    }

    fun apiObserver() {
        mViewModel.getFollowRequestsResponse.observe(viewLifecycleOwner, Observer {
            // Only content not yet handled is processed, so the same response is not appended to
            // the list twice.
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        response.data?.let {
                            // New requests are appended to the list the adapter already holds.
                            // notifyDataSetChanged is needed because the list object itself does
                            // not change.
                            followRequests.addAll(it.data!!.followRequests)
                            followRequestsAdapter.notifyDataSetChanged()
                            // For an empty result the title keeps its layout text instead of
                            // showing a count of zero.
                            if (it.data!!.followRequests.isNotEmpty()) {
                                bindingObj.tvTitle.text = getString(
                                    R.string.follow_request_s,
                                    it.data?.followRequests?.size.toString()
                                )
                            }
                            bindingObj.errorMsgTxt.makeGoneOrVisible(it.data?.followRequests!!.isNotEmpty())
                        }
                    }

                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        response.message?.message?.let {
                            bindingObj.errorMsgTxt.let { view ->
                                view.makeVisible()
                                view.text = it
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        mViewModel.acceptRejectRequestResponse.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        // adapterPos is the row of the most recent accept or reject call. It is
                        // set just before each call and used here to drop that row.
                        followRequests.removeAt(adapterPos)
                        followRequestsAdapter.notifyDataSetChanged()
                        (requireActivity() as HomeActivity).mHomeViewModel.hasProfileDataChanged.postValue(
                            true
                        )
                        // The count is re-derived from the remaining list. For example, 3 requests
                        // with one accepted gives "2".
                        bindingObj.tvTitle.text = getString(
                            R.string.follow_request_s,
                            followRequests.size.toString())
                        bindingObj.errorMsgTxt.makeGoneOrVisible(followRequests.isNotEmpty())
                    }

                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        response.message?.message?.let {
                            showSnackbar(it)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun initRecyclerView() {
        bindingObj.rvFollowRequests.adapter = followRequestsAdapter
        // The adapter gets the same mutable list the fragment edits, so later add and remove calls
        // show up only after a notify call.
        followRequestsAdapter.submitList(followRequests)

        followRequestsAdapter.setOnItemClickListener(object : NotificationClickListener {
            override fun onItemClick(view: View, position: Int) {
            }

            override fun onRequestAccept(view: View, position: Int) {
                if (position < 0) return
                adapterPos = position
                mViewModel.acceptRejectRequestApiCall(
                    followRequests[position].followRequestBy.userId.toString(),
                    FollowRequest.ACCEPTED.value
                )
            }

            override fun onRequestReject(view: View, position: Int) {
                // Reject asks for confirmation; accept does not. adapterPos changes only on the
                // positive click, so cancelling leaves it as it was.
                Utility.showFollowRequestAlertMessage(
                    requireContext(),
                    "Follow Request",
                    "Do you really want to decline this follow request ?",
                    object : DialogListenerInterface.onPositiveClickListener {
                        override fun onPositiveClick() {
                            adapterPos = position
                            mViewModel.acceptRejectRequestApiCall(
                                followRequests[position].followRequestBy.userId.toString(),
                                FollowRequest.REJECTED.value
                            )
                        }
                    },
                    null,
                    isProfileCompleted = true
                )
            }

            override fun onProfileClick(view: View, position: Int) {
                findNavController().navigate(
                    FollowRequestsFragmentDirections.followRequestsToProfileFragment(
                        followRequests[position].followRequestBy.userId,""
                    )
                )
            }
        })
    }
}
