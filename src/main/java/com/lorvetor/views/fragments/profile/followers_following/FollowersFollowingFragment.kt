package com.lorvetor.views.fragments.profile.followers_following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorvetor.R
import com.lorvetor.databinding.FragmentFollowersFollowingBinding
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.notifications.NotificationClickListener
import com.lorvetor.views.fragments.profile.FollowRequestType
import javax.inject.Inject

class FollowersFollowingFragment : BaseFragment() {

    lateinit var bindingObj: FragmentFollowersFollowingBinding //Binding Initialization
    private val args: FollowersFollowingFragmentArgs by navArgs() //Navargs for safe args
    lateinit var followersFollowingListAdapter: FollowersFollowingListAdapter //Common List Adapter for Followers / Following
    lateinit var mViewModel: ProfileViewModel //Profile ViewModel
    var isCurrentUser: Boolean = false //Checks if profile is of current user profile
    var followersFollowingList = arrayListOf<PetProfile>() //List to Add Followers / Following Users
    var adapterPos = 0 //Used for stored adapter position
    var type = ""

    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel //ViewModel Injection


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached here (attachToParent false). Returning its root lets the
        // fragment attach it.
        bindingObj = DataBindingUtil.inflate(
            inflater, R.layout.fragment_followers_following, container,
            false
        )
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization() // For States and Variables Initializations
        initRecyclerView() //RecyclerView
        apiObserver() //Api Observers
    }


    fun initialization() {
        // Activity-scoped, so backResultListener events posted by other fragments on the same
        // activity reach this screen. This replaces the injected instance.
        mHomeViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(HomeActivityViewModel::class.java)

        // Fragment-scoped, so list, loader and request state belong to this screen only.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        initBaseViewModel(mViewModel)
        val id = args.id
        type = args.type
        // The ids are compared as strings. args.id is converted because profileId is held as text.
        isCurrentUser = id.toString() == mViewModel.profileId //Checks for Current user profile
        followersFollowingListAdapter = FollowersFollowingListAdapter(isCurrentUser, type) //List Adapter with current-user flag and type of data to display
        // An unrecognised type keeps the title from the layout.
        when (type) {
            Type.FOLLOWERS.value -> {
                bindingObj.tvTitle.text = getString(R.string.followers) //Title setup to followers
            }
            Type.FOLLOWING.value -> {
                bindingObj.tvTitle.text = getString(R.string.follwing)  //Title setup to following
            }
        }
        // The list is a fragment field and outlives the view. onViewCreated runs again when the
        // view is rebuilt and SUCCESS appends with addAll, so leftover rows are cleared first to
        // avoid duplicates.
        if (followersFollowingList.size > 0) {
            followersFollowingList.clear() //List clear if data remaining from older session
        }

        // When offline, no request is made, so the list stays empty and no loader appears.
        if (requireActivity().isNetworkActiveWithMessage()) {
            mViewModel.getFollowersFollowingList(id.toString(), type) //Api call for follower/following as per constant passed
        }

        bindingObj.imgToolbarBack.setSafeOnClickListener {
            onBackPressed() //For back navigation
        }

    }

    fun onBackPressed() {
        // Plain back sends popExclusive = false with the viewed profile's id and name. The
        // receiving screen reads "dataProfile" and "profileScreen" from the "navData" result.
        setFragmentResult(
            "navData", /* parameter name that we can use as enum avoid spellings issues*/
            bundleOf(
                "dataProfile" /* key string can extract in page where we want to set result*/ to UserNavData(
                    args.id.toString(),
                    args.userName,
                    popExclusive = false
                ),
                "profileScreen" to true
            )
        )
        findNavController().popBackStack()
    }

    private fun initRecyclerView() {
        bindingObj.rvFollowersFollowing.adapter = followersFollowingListAdapter //Adapter for recyclerview
        // Later changes edit followersFollowingList in place and then call notifyDataSetChanged,
        // rather than submitting a new list.
        followersFollowingListAdapter.submitList(followersFollowingList)


        followersFollowingListAdapter.setOnItemClickListener(object : NotificationClickListener {
            override fun onItemClick(view: View, position: Int) {

            }

            /*On Accept depending on type request accepted*/
            override fun onRequestAccept(view: View, position: Int) {
                // The row position is kept because the follow or unfollow result arrives later in
                // an observer, which needs it to update that row. There is one slot, so only the
                // most recently tapped row is tracked.
                if (position < 0) return
                adapterPos = position
                when (type) {
                    // On the FOLLOWING tab, accepting always means unfollow, whatever the row's
                    // status.
                    Type.FOLLOWING.value -> {
                        /*Api call for Unfollow*/
                        mViewModel.unfollowUserApiCall(followersFollowingList[position].petProfileId.toString())
                    }
                    Type.FOLLOWERS.value -> {
                        /* Checking which follow request clicked this could be SUPPORTING,NOT_SUPPORTING
                        *  According to this may have to call unfollow api or follow request
                        * */
                        when (followersFollowingList[position].follow_status) {
                            // follow_status is matched against enum names. Any other status makes
                            // the tap do nothing.
                            FollowRequestType.NOT_SUPPORTING.name -> {
                                mViewModel.sendFollowRequest(
                                    followersFollowingList[position].petProfileId.toString()
                                )
                            }
                            FollowRequestType.SUPPORTING.name -> {
                                mViewModel.unfollowUserApiCall(
                                    followersFollowingList[position].petProfileId.toString()
                                )
                            }
                        }
                    }
                }
            }

            /*For Rejected in case of follower / following*/
            override fun onRequestReject(view: View, position: Int) {
            }

            /*For Cell Click*/
            override fun onProfileClick(view: View, position: Int) {
                // Tapping your own row returns a result and pops, instead of pushing another copy
                // of your profile.
                if (followersFollowingList[position].petProfileId.toString()
                        .equals(mViewModel.profileId)
                ) {//Checks if selected profile is currentUser profile

                    setFragmentResult(
                        "navData", /* parameter name that we can use as enum avoid spellings issues*/
                        bundleOf(
                            "dataProfile" /* key string can extract in page where we want to set result*/ to UserNavData(
                                followersFollowingList[position].petProfileId.toString(),
                                followersFollowingList[position].username!!,
                                popExclusive = true
                            ),
                            "profileScreen" to true
                        )
                    )

                    findNavController().popBackStack()
                } else {

                    findNavController().navigate(
                        FollowersFollowingFragmentDirections.followersFollowingToProfileFragment(
                            followersFollowingList[position].petProfileId,
                            username = ""
                        )
                    )
                }
            }

        })

    }


    fun apiObserver() {

        mHomeViewModel.backResultListener.observe(viewLifecycleOwner, Observer { navData ->
            navData.getContentIfNotHandled()?.let {
                // Pops this screen only for an event that asks for popExclusive, targets the
                // current user's profile and came through followers_following_to_profile_fragment.
                // getContentIfNotHandled makes each event act once.
                if (it.popExclusive && it.petProfileId == mHomeViewModel.profileId && it.popUpTo == R.id.followers_following_to_profile_fragment) {
                    onBackPressed()
                }
            }
        })

        mViewModel.followersFollowingResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                response.getContentIfNotHandled()?.let {

                    when (it.status) {
                        Status.LOADING -> {
                            mViewModel.loader.value = true
                        }

                        Status.SUCCESS -> {
                            it.data?.let {
                                mViewModel.loader.value = false
                                // it.data!! throws if the envelope arrives without its inner data.
                                followersFollowingList.addAll(it.data!!.petProfileListing)
                                followersFollowingListAdapter.notifyDataSetChanged()
                                // The empty message's visibility follows whether the response has
                                // any rows.
                                bindingObj.errorMsgTxt.makeGoneOrVisible(it.data?.petProfileListing!!.isNotEmpty())
                                // The empty text depends on both whose list this is and which tab
                                // it is. An unknown type leaves the text unchanged.
                                when {
                                    isCurrentUser -> {
                                        when (type) {
                                            Type.FOLLOWERS.value -> {
                                                /*Empty Page for followers Messge for followers of current user*/
                                                bindingObj.errorMsgTxt.text = getString(R.string.current_followers_msg)
                                            }
                                            Type.FOLLOWING.value -> {
                                                /*Empty Page for following Messge for following of current user*/
                                                bindingObj.errorMsgTxt.text = getString(R.string.current_following_msg)
                                            }
                                        }
                                    }
                                    else -> {
                                        when (type) {
                                            Type.FOLLOWERS.value -> {
                                                /*Empty Page for followers Messge for followers of other user*/
                                                bindingObj.errorMsgTxt.text = getString(R.string.other_followers_msg)
                                            }
                                            Type.FOLLOWING.value -> {
                                                /*Empty Page for following Messge for following of other user*/
                                                bindingObj.errorMsgTxt.text = getString(R.string.other_following_msg)
                                            }
                                        }
                                    }
                                }


                            }
                        }

                        Status.ERROR -> {
                            mViewModel.loader.value = false
                            // The loader is always hidden, but the error text only shows when the
                            // response carries a message.
                            it.message?.message?.let {
                                bindingObj.errorMsgTxt.makeVisible()
                                bindingObj.errorMsgTxt.text = it
                            }

                        }
                    }

                }
            },
        )


        mViewModel.unfollowRequestsResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                response.getContentIfNotHandled()?.let {

                    when (it.status) {
                        Status.LOADING -> {
                            mViewModel.loader.value = true
                        }

                        Status.SUCCESS -> {
                            mViewModel.loader.value = false
                            // The same unfollow response is handled differently per tab. FOLLOWING
                            // drops the row, FOLLOWERS keeps it and marks it NOT_SUPPORTING.
                            when (type) {
                                /* Check Type of request user want to do*/
                                /* Here request always Unfollow Only*/
                                Type.FOLLOWING.value -> {
                                    /*Removing item having position of Unfollow Request Item
                                     from the list and call notify data set changed
                                     to refresh List on that position*/
                                    followersFollowingList.removeAt(adapterPos)
                                    followersFollowingListAdapter.notifyDataSetChanged()
                                    // After removal the empty message is re-evaluated, so removing
                                    // the last row shows it.
                                    bindingObj.errorMsgTxt.makeGoneOrVisible(followersFollowingList.isNotEmpty())

                                }
                                Type.FOLLOWERS.value -> {
                                    /*
                                    * Item at the stored position is no longer supported,
                                    * so its status is set to NOT_SUPPORTING and the list is refreshed
                                    * */
                                    followersFollowingList[adapterPos].follow_status =
                                        FollowRequestType.NOT_SUPPORTING.name
                                    followersFollowingListAdapter.notifyDataSetChanged()
                                }

                            }

                            /* Marks profile data as changed in the home view model */
                            (requireActivity() as HomeActivity).mHomeViewModel.hasProfileDataChanged.postValue(
                                true
                            )
                        }

                        Status.ERROR -> {
                            mViewModel.loader.value = false
                            // Unfollow and follow errors show as a snackbar and leave the list as
                            // it was.
                            it.message?.message?.let { it1 ->
                                showSnackbar(it1)
                            }
                        }
                    }

                }
            },
        )

        mViewModel.sendFollowRequestResponse.observe(viewLifecycleOwner, Observer { response ->
            response.getContentIfNotHandled()?.let {

                when (it.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }

                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        // A success without data leaves the row and the profile-changed flag
                        // untouched.
                        it.data?.let {
                            // The row takes the status the server returned rather than assuming
                            // the follow took effect.
                            followersFollowingList[adapterPos].follow_status =
                                it.data.followStatus
                            followersFollowingListAdapter.notifyDataSetChanged()

                            /* Marks profile data as changed in the home view model */
                            (requireActivity() as HomeActivity).mHomeViewModel.hasProfileDataChanged.postValue(
                                true
                            )
                        }

                    }

                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        it.message?.message?.let { errMsg ->
                            showSnackbar(errMsg)
                        }
                    }
                }

            }
        },)


    }
}
