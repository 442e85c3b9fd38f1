/*
 * Shows the user's blocked pet profiles, lets them unblock one after a confirmation dialog, and
 * opens a profile when it is tapped. On first inflation the fragment gets a ProfileViewModel,
 * requests the blocked list if the network check passes, and binds one shared ArrayList to the
 * adapter. apiObserver then handles the fetch and unblock responses by switching the shared loader
 * flag and changing that list in place. The unblock flow stores the tapped position in adapterPos
 * before calling the API, and the success branch removes that same index, so the two must stay in
 * step.
 */
package com.lorvetor.views.fragments.profile.blocked_users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lorvetor.R
import com.lorvetor.databinding.FragmentBlockedUsersBinding
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.customdialogs.DialogListenerInterface
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.network.retrofit.Status
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.fragments.notifications.NotificationClickListener
import com.lorvetor.views.fragments.profile.follow_requests.BlockedUsersAdapter

class BlockedUsersFragment : BaseFragment() {

    lateinit var bindingObj: FragmentBlockedUsersBinding
    /**
     * The same instance is handed to the adapter in initRecyclerView, and the observers change it
     * in place before calling the adapter's notify methods.
     */
    var blockedUsersList = arrayListOf<PetProfile>()
    val blockedUsersAdapter = BlockedUsersAdapter()
    lateinit var mViewModel: ProfileViewModel
    // Position of the entry being unblocked, removed once the call succeeds
    var adapterPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only on first inflation. When the fragment returns from the back stack, the
        // same view, list and adapter are reused, so the blocked list is not fetched and appended
        // again. Observers are registered for each new view.
        if (!::bindingObj.isInitialized) {
            bindingObj =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_blocked_users,
                    container,
                    false
                )
            initialization()
            initRecyclerView()
        }
        apiObserver()
        return bindingObj.root
    }

    fun initialization() {
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // view.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        initBaseViewModel(mViewModel)

        bindingObj.imgToolbarBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // The fetch is requested only here and only when the network check passes; otherwise the
        // list stays empty.
        if (requireActivity().isNetworkActiveWithMessage()){
            mViewModel.getBlockedProfilesList()
        }
    }

    fun apiObserver(){
        // Observing with viewLifecycleOwner ties each observer to the current view, so registering
        // again for a new view does not leave the old one active. A null from
        // getContentIfNotHandled skips the response.
        mViewModel.blockedProfilesListResponse.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let{ response->
                when (response.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        response.data?.let {
                            // Items are appended rather than replacing the list, which relies on
                            // the fetch running once per fragment instance. The non-null assertion
                            // throws if the payload carries no data.
                            blockedUsersList.addAll(it.data!!.blockedProfileList)
                            blockedUsersAdapter.notifyDataSetChanged()
                            // The count is written into the title only for a non-empty list, so an
                            // empty result keeps the layout's default title.
                            if (it.data!!.blockedProfileList.isNotEmpty()){
                                bindingObj.tvTitle.text = getString(R.string.blocked_users_s, it.data?.blockedProfileList?.size.toString())
                            }
                            bindingObj.errorMsgTxt.makeGoneOrVisible(!it.data?.blockedProfileList.isNullOrEmpty())
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        response.message?.let { errorResponse->
                            errorResponse.message?.let {
                                showSnackbar(it)
                                // On failure the error text view also shows the server message,
                                // alongside the snackbar.
                                bindingObj.errorMsgTxt.makeVisible()
                                bindingObj.errorMsgTxt.text = it
                            }
                        }
                    }
                    else->{}
                }
            }
        })

        mViewModel.unBlockUserResponse.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let{ response->
                when (response.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        response.data?.let {
                            // Removes by the stored index, not by profile id. With 3 entries and
                            // adapterPos 1, the middle entry goes, the title then reads 2, and
                            // only that row is animated out.
                            blockedUsersList.removeAt(adapterPos)
                            blockedUsersAdapter.notifyItemRemoved(adapterPos)
                            bindingObj.tvTitle.text = getString(R.string.blocked_users_s, blockedUsersList.size.toString())
                            bindingObj.errorMsgTxt.makeGoneOrVisible(blockedUsersList.isNotEmpty())
                        }
                    }
                    Status.ERROR -> {
                        // On failure the list and adapterPos are left unchanged, so the entry
                        // stays visible.
                        mViewModel.loader.value = false
                        response.message?.let { errorResponse->
                            errorResponse.message?.let {
                                showSnackbar(it)
                            }
                        }
                    }
                    else->{}
                }
            }
        })
    }

    fun initRecyclerView() {
        bindingObj.rvBlockedUsers.adapter = blockedUsersAdapter
        // Needs bindingObj to be inflated first, which onCreateView ensures by calling
        // initialization and this method only after inflating.
        blockedUsersAdapter.submitList(blockedUsersList)
        blockedUsersAdapter.setOnItemClickListener(object : NotificationClickListener {
            override fun onRequestAccept(view: View, position: Int) {

            }

            override fun onRequestReject(view: View, position: Int) {
                // Only the positive button leads to an unblock request; dismissing the dialog
                // changes nothing.
                Utility.showFollowRequestAlertMessage(requireContext(),"Unblock User","Do you really want to unblock this user ?",object : DialogListenerInterface.onPositiveClickListener{
                    override fun onPositiveClick() {
                        // Set before the call because the success observer reads it to decide
                        // which row to remove.
                        adapterPos = position
                        mViewModel.unBlockUserApiCall(blockedUsersList[position].petProfileId.toString())
                    }
                },null,null,false,true,null,null)
            }

            override fun onItemClick(view: View, position: Int) {

            }

            override fun onProfileClick(view: View, position: Int) {
                // Only the profile id is passed; username keeps its default.
                findNavController().navigate(
                    BlockedUsersFragmentDirections
                        .blockedUsersFragmentToProfileFragment(blockedUsersList[position].petProfileId)
                )
            }
        })
    }
}
