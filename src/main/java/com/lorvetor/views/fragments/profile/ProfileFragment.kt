/*
 * Shows a pet profile, either the signed-in account's own pet or another pet, and drives every
 * action taken from that screen. On first view creation the fragment inflates the binding,
 * resolves its view models and reads the navigation arguments to choose which profile to fetch.
 * apiObserver then registers LiveData observers once per view. Their success handlers write the
 * loaded profile into the binding and into fields such as userId, mUserName, permanentLocation and
 * petProfileSetting, which the click handlers later read. Follow, block, report, walk and
 * dog-sitting requests, and switching between the account's pets, all go through ProfileViewModel
 * or FeedViewModel, and their results come back through those same observers.
 */
package com.lorvetor.views.fragments.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.AppBarLayout
import com.lorvetor.R
import com.lorvetor.databinding.FragmentProfileBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.models.owner.profile.OwnerData
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.models.profiles.profile.PetProfileSetting
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.makeVisibleOrGone
import com.lorvetor.utilities.makeVisibleOrInvisible
import com.lorvetor.utilities.setTextFollowStatus
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.mentionwidget.SocialView
import com.lorvetor.viewmodels.FeedViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.activities.WebViewActivity
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleBottomSheet
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleCallback
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import com.lorvetor.views.fragments.profile.adapter.ProfilePostsPagerAdapter
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsBottomDialog
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsCallback
import com.lorvetor.views.fragments.profile.followers_following.Type

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * One instance handles both the viewer's own profile and other pets' profiles. The data-binding
 * layout calls the PetProfileListener and OwnerProfileListener callbacks, and the app bar reports
 * its scroll offset through onOffsetChanged.
 */
class ProfileFragment : BaseFragment(), PetProfileListener,
    AppBarLayout.OnOffsetChangedListener, OwnerProfileListener {
    /**
     * The binding is kept across view recreations. onCreateView inflates it only while it is
     * uninitialized, so coming back from the back stack reuses the same view tree and its bound
     * data.
     */
    lateinit var bindingObj: FragmentProfileBinding
    /**
     * Stays null until initializations runs, and that only happens when isProfileUpdate() is true.
     * Every use goes through ?., so calls made before then do nothing.
     */
    var profileViewModel: ProfileViewModel? = null
    /**
     * Handles report and block calls. apiObserver reads it unconditionally, so apiObserver must
     * not run before initializations has assigned it.
     */
    lateinit var mReportBlockViewModel: FeedViewModel
    /**
     * Injected, but initializations replaces it with the activity-scoped instance. Some call sites
     * check isInitialized before they use it.
     */
    @Inject
    lateinit var mHomeViewModel : HomeActivityViewModel
    /**
     * Both flags start from the navigation arguments. The "navData" fragment result can also
     * overwrite fromFeed.
     */
    var fromExplore = false
    var fromFeed = false
    /**
     * Set from petProfileSetting.accountVisibility == "1". Together with a SUPPORTING follow
     * status, it decides whether posts and follower lists are reachable.
     */
    var accountVisibility = true
    /**
     * Holds the ScheduleType value of the last sheet opened. The addScheduleApiResult success
     * handler reads it to decide which indicator dot to show.
     */
    var requestType = ""
    /**
     * Chat room id returned by a successful follow request. onChatBtnClick falls back to it when
     * the profile's own chatRoomId is empty.
     */
    var roomId = ""
    private val args: ProfileFragmentArgs by navArgs()
    /**
     * Becomes true after the first successful profile load. From then on, a failed reload leaves
     * the retry button hidden.
     */
    var firstSuccess = false
    /**
     * Id of the profile being shown. It is empty when the screen was opened by username only, and
     * the first successful response fills it in.
     */
    private var userId: String = ""
    /**
     * Set to true when a pet is chosen in the profile selection sheet.
     */
    var profileSelectionCalled = false
    var profileDataSetChanged = false
    /**
     * Starts from the username argument and is then replaced by the username of each loaded
     * profile. Several call sites unwrap it with !!.
     */
    private var mUserName: String? = ""
    /**
     * Full bio text from the last loaded profile. seeMoreClick reads it to expand or collapse the
     * bio.
     */
    private var mPetInfo: String = ""
    private var mDistance: String = ""
    /**
     * The account's pets with blocked ones removed, rebuilt on each multiplePetProfileResponse.
     * Its order drives loadNextProfile and loadPreviousProfile, and its contents feed the
     * selection sheet.
     */
    private val multiplePetProfile = ArrayList<PetProfilesItem>()
    /**
     * The view lifecycle owner the observers were last registered with. apiObserver compares
     * against it so it does not register duplicate observers on the same view.
     */
    private var observersOwner: LifecycleOwner? = null
    /**
     * Both are lateinit and are first assigned by a successful profile load. calculateLocation,
     * onEditProfile, requestWalk and requestDogSitting read them and would throw if they ran
     * before that.
     */
    lateinit var permanentLocation: PetLocation
    lateinit var petProfileSetting: PetProfileSetting
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. On RESULT_OK, for
     * example after SetupProfileActivity adds a new pet, it refetches the profile for the view
     * model's current profileId and hides the back button.
     */
    private var profileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (profileViewModel != null) {
                profileViewModel?.getProfile(profileViewModel?.profileId.toString(), mUserName.toString(),true)
            }
            bindingObj.backBtn.makeGone()
        }
    }


    /**
     * Adds nothing beyond the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Clears the loader flag that LOADING states set, so a request still in flight is not left
     * marked as loading once the fragment goes away.
     */
    override fun onDestroy() {
        profileViewModel?.loader?.value = false
        super.onDestroy()
    }

    /**
     * Same reset when only the view is destroyed. This covers a fragment kept on the back stack.
     */
    override fun onDestroyView() {
        profileViewModel?.loader?.value = false
        super.onDestroyView()
    }


    /**
     * On first creation, this inflates the binding and, when isProfileUpdate() holds, runs
     * initializations and then apiObserver in that order. On later creations, only apiObserver
     * runs, because observers tied to the previous view's lifecycle were removed when that view
     * was destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::bindingObj.isInitialized) {
            bindingObj =
                DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
            // Uses the fragment itself as the binding's lifecycle owner, so LiveData expressions
            // in the layout follow the fragment rather than a single view instance.
            bindingObj.lifecycleOwner = this
            if (isProfileUpdate()) {
                initializations()
                apiObserver()
            }
        } else {
            if (isProfileUpdate()) {
                apiObserver()
            }
        }
        // Rebinds the view model on every creation. It stays null when initializations was
        // skipped.
        bindingObj.vm = profileViewModel
        // hasProfileDataChanged is a flag on the activity-scoped view model. It is consumed by
        // posting false and then refetching the currently bound profile by its petProfileId. The
        // following apiObserver call returns early if observers already exist for this view.
        if(this::mHomeViewModel.isInitialized){
            if(mHomeViewModel?.hasProfileDataChanged?.value == true){
                mHomeViewModel?.hasProfileDataChanged?.postValue(false)
                if(bindingObj.profileData != null) {
                    profileViewModel?.getProfile(bindingObj.profileData?.petProfileId.toString(),mUserName!!, true)
                    apiObserver()
                }
            }
        }
        // A profile opened from the feed hides the bottom navigation and shows the back button on
        // every view creation, not just the first.
        if(fromFeed){
            (requireActivity() as HomeActivity).showBottomNavigationView(false)
            bindingObj.backBtn.makeVisible()
        }
        checkBottomNavigationPosition()
        onBioMentionAndLinkClick()
        return bindingObj.root
    }

    /**
     * Wires the bio's SocialView. The mention click and mention change listeners have empty
     * bodies. LinkMovementMethod makes the link spans respond to touches, and the long-click
     * listener returns false so the long press is not consumed.
     */
    private fun onBioMentionAndLinkClick() {

        bindingObj.tvBio.setOnMentionClickListener(SocialView.OnClickListener { view, text ->

        })

        bindingObj.tvBio.movementMethod = LinkMovementMethod.getInstance()
        bindingObj.tvBio.setOnLongClickListener(View.OnLongClickListener {
            false
        })

        bindingObj.tvBio.setOnHyperlinkClickListener(object : SocialView.OnClickListener {
            override fun onClick(view: SocialView, text: CharSequence) {
                try {
                    var url = text.toString()
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "https://$text"

                    val browserIntent = Intent(requireActivity(), WebViewActivity::class.java)
                    browserIntent.putExtra("URL", url)
                    requireActivity().startActivity(browserIntent)
                } catch (e: Exception) {
                    Toast.makeText(requireActivity(), "Invalid Link", Toast.LENGTH_SHORT).show()
                }
            }
        })

        bindingObj.tvBio.setMentionTextChangedListener(SocialView.OnChangedListener { view, text ->

        })


    }


    /**
     * Expands the app bar with animation and scrolls the posts pager back to its origin.
     */
    fun goToTopRecycler() {
        bindingObj.appbar.setExpanded(true, true)
        bindingObj.profilePostViewpager.scrollTo(0, 0)
    }

    /**
     * Builds a new two-page adapter for the current userId and mUserName, so the Posts and Tagged
     * pages follow whichever profile is loaded. The method runs again after each successful load
     * and after each report or block result.
     */
    internal fun setupTapManager() {
        //Create tap adapter
        var tapAdapter: ProfilePostsPagerAdapter = ProfilePostsPagerAdapter(
            childFragmentManager, 2, userId, mUserName!!
        )
        bindingObj.profilePostViewpager.adapter = tapAdapter
        bindingObj.tabLayoutProfile.setupWithViewPager(bindingObj.profilePostViewpager)
        // Icons and titles are set after setupWithViewPager because that call rebuilds the tabs
        // from the adapter and would discard anything set earlier.
        bindingObj.tabLayoutProfile.getTabAt(0)?.setIcon(R.drawable.ic_profile_post_selected)
        bindingObj.tabLayoutProfile.getTabAt(1)?.setIcon(R.drawable.ic_tagged_selected)
        bindingObj.tabLayoutProfile.getTabAt(0)?.text = "Posts"
        bindingObj.tabLayoutProfile.getTabAt(1)?.text = "Tagged"

    }


    /**
     * ProfileViewModel and FeedViewModel are scoped to this fragment. HomeActivityViewModel is
     * scoped to the activity, so its flags are shared with HomeActivity and other screens. After
     * wiring the listeners and touch handlers, this method reads the arguments and starts the
     * first profile fetch.
     */
    fun initializations() {

        profileViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[ProfileViewModel::class.java]

        mReportBlockViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[FeedViewModel::class.java]
        mHomeViewModel = ViewModelProviders.of(
            this.requireActivity(),
            viewModelFactory
        )[HomeActivityViewModel::class.java]
        initBaseViewModel(profileViewModel!!)
        bindingObj.listener = this
        // One bounce animation is loaded here and shared by the draggable view and the picture
        // swipe listener.
        var animation: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
        bindingObj.appbar.addOnOffsetChangedListener(this)
        val id = args.id
        val username = args.username ?: ""
        val distance = args.miles ?: ""
        fromExplore = args.fromExplore
        fromFeed = args.fromFeed
        // Makes dragLayout follow the finger and treats a short touch as a tap. On DOWN, it stores
        // the offset between the view and the finger. For example, a view at x=100 touched at
        // rawX=130 gives dX=-30, so moving the finger to rawX=200 places the view at x=170. An UP
        // less than 200 ms after DOWN bounces the view and opens ProfilePetOptionsSheet.
        bindingObj.dragLayout.setOnTouchListener(object : View.OnTouchListener {
            private val maxClickDuration = 200
            private var startClickTime: Long = 0
            private var dX = 0f
            private var dY = 0f
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startClickTime = Calendar.getInstance().timeInMillis
                        dX = v!!.x - event.rawX
                        dY = v.y - event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        v!!.animate().x(event.rawX + dX).y(event.rawY + dY).setDuration(0).start()
                    }
                    // The tap test uses only elapsed time, so a fast drag under 200 ms also opens
                    // the sheet.
                    MotionEvent.ACTION_UP -> {
                        val clickDuration: Long = Calendar.getInstance().timeInMillis - startClickTime
                        if (clickDuration < maxClickDuration) {
                            v?.startAnimation(logoAnimation(animation,requireContext()))
                            var bottomSheetOptions: ProfilePetOptionsSheet =
                                ProfilePetOptionsSheet(profileViewModel)
                            if (!bottomSheetOptions.isAdded) {
                                bottomSheetOptions.show(
                                    childFragmentManager,
                                    ProfilePetOptionsSheet::class.java.name
                                )
                            }

                        }
                    }
                    else -> {

                    }

                }
                // Returning true for every event keeps this view receiving the MOVE and UP events
                // that follow DOWN.
                return true
            }
        })
        // Swiping the pet's picture moves to the account's next or previous pet.
        bindingObj.imgProfile.setOnTouchListener(ProfileSwipeListener(this, animation, requireContext()))
        if(fromFeed) {
            bindingObj.backBtn.makeVisible()
        }

        // These are stored before the isProfileUpdate() check, so they are set even when no fetch
        // happens.
        mUserName = username
        mDistance = distance
        if (isProfileUpdate()) {
            // Three ways the screen can be opened. With no id and no username, it shows the
            // viewer's own pet by the stored profileId. With a username only, it fetches by that
            // name with id "0". With an id, it fetches by that id. bindingObj.id is the layout
            // variable: 0 for the own profile, 1 for another pet's.
            if (id == 0 && username.isEmpty()) {
                val isConnected: Boolean? = activity?.let { it.isNetworkActiveWithMessage() }
                if (isConnected!!) {
                    profileViewModel?.let {
                        profileViewModel?.getProfile(it.profileId,"",true)
                    }
                } else {
                    bindingObj.retryButton.makeVisible()
                }

                bindingObj.id = 0
                // For the own profile, userId is known before any response arrives, so the pager
                // built below already targets it.
                userId = profileViewModel?.profileId!!
                showHideBottomBar(userId,"")
            } else if (id == 0 && username.isNotEmpty()) {
                val isConnected: Boolean? = activity?.let { it.isNetworkActiveWithMessage() }
                if (isConnected!!) {
                    profileViewModel?.getProfile("0",username,true)
                } else {
                    bindingObj.retryButton.makeVisible()
                }
                bindingObj.id = 0
                userId = ""
                showHideBottomBar("",username)
            } else {
                // An id argument that equals the viewer's own profileId still gets the own-profile
                // layout.
                if (id.toString() == profileViewModel?.profileId) {
                    bindingObj.id = 0
                } else {
                    bindingObj.id = 1
                }
                val isConnected: Boolean? = activity?.let { it.isNetworkActiveWithMessage() }
                if (isConnected!!) {
                    profileViewModel?.getProfile(id.toString(),"",true)
                } else {
                    bindingObj.retryButton.makeVisible()
                }
                userId = id.toString()
                showHideBottomBar(userId,"")
            }


            // Builds the pager with whatever userId the branch above chose, which may still be
            // empty.
            this.setupTapManager()
            // Pull to refresh refetches the currently bound profile by its petProfileId and then
            // reloads posts. Offline, it only stops the refresh indicator. While no profile is
            // bound, the let body is skipped.
            bindingObj.swipeRefreshProfile.setOnRefreshListener {
                val isConnected: Boolean? = activity?.let { it.isNetworkActiveWithMessage() }
                if (isConnected!!) {
                    bindingObj.profileData?.let { profileData ->
                        val petProfileId = profileData.petProfileId
                        profileViewModel?.getProfile(petProfileId.toString(),mUserName!!,false)
                        getPostAndTagged()
                    }

                } else {
                    bindingObj.swipeRefreshProfile.isRefreshing = false
                }
            }
            // Only logs the default time zone's short name and id. Nothing else reads these
            // values.
            val tz = TimeZone.getDefault()
            val timezoneName = tz.getDisplayName(false, TimeZone.SHORT).toString()
            Log.e("TimeZone", "   $timezoneName Timezone id :: " + tz.id)
            // Runs after the profile fetch, so the owner details load alongside the pet profile.
            getHumanProfile()
            // Applies the id and listener variables now rather than on the next frame.
            bindingObj.executePendingBindings()
        }
    }


    /**
     * Decides bottom navigation visibility. It is shown when the screen is not from the feed and
     * the id or username matches the viewer's own pet, when it is not from the feed and id is "0"
     * with an empty username, or when mUserName matches the own petUserName. Otherwise it is
     * hidden and the back button is shown. For example, another pet's id opened from the feed,
     * with a different name, hides it. Nothing happens while mHomeViewModel is uninitialized.
     */
    private fun showHideBottomBar(id: String?, username: String?) {
        if(this::mHomeViewModel.isInitialized) {
            if (!fromFeed && (id ==mHomeViewModel.profileId || username ==profileViewModel?.petUserName)) {
                (requireActivity() as HomeActivity).showBottomNavigationView(true)
            } else if (!fromFeed && id == "0" && username!!.isEmpty()) {
                (requireActivity() as HomeActivity).showBottomNavigationView(true)
            } else if (mUserName == profileViewModel?.petUserName) {
                (requireActivity() as HomeActivity).showBottomNavigationView(true)
            } else {
                (requireActivity() as HomeActivity).showBottomNavigationView(false)
                bindingObj.backBtn.makeVisible()
            }
        }
    }

    /**
     * Uses the id argument when it is non-zero and the viewer's own profileId otherwise. The
     * result arrives through ownerProfileResponse.
     */
    private fun getHumanProfile() {
        var id = if (args.id!=0) {
            args.id.toString()
        }else{
            profileViewModel?.profileId.toString()
        }
        profileViewModel?.getHumanProfiles(id)
    }

    /**
     * Registers every observer against viewLifecycleOwner, so all of them are removed when the
     * view is destroyed. The identity check against observersOwner lets repeated calls for the
     * same view, from onCreateView, onRetryClick or the changed-data path, return without adding
     * duplicates.
     */
    fun apiObserver() {
        // Observers are registered once per view.
        if (observersOwner === viewLifecycleOwner) return
        observersOwner = viewLifecycleOwner

        profileViewModel?.let { viewModel ->
            viewModel.isUserOwner.observe(viewLifecycleOwner, { isOwner ->
                // The owner's details are fetched once the shown profile turns out to be the
                // signed-in pet's own.
                if (isOwner == true) {
                    // Uses the view model's own profileId rather than the id argument that
                    // getHumanProfile uses.
                    profileViewModel?.getHumanProfiles(viewModel.profileId)
                }
            })
            // After switching to another of the account's pets, the socket reconnects as that pet.
            viewModel.isUserOwner.observe(viewLifecycleOwner, ProfileSocketObserver(viewModel, this))

            // Each result is unwrapped through getContentIfNotHandled, and a null return skips the
            // handler. On success, only ownerData is pushed into the view model.
            viewModel.ownerProfileResponse.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { response ->
                    when (response.status) {
                        Status.LOADING -> {
                            profileViewModel?.loader?.value = true
                        }
                        Status.SUCCESS -> {
                            profileViewModel?.loader?.value = false
                            response.data?.let {
                                bindingObj.apply {
                                    it.ownerData?.let { ownerData ->
                                        profileViewModel?.setOwnerData(ownerData)
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            profileViewModel?.loader?.value = false
                            response.message?.let { errorMessage ->
                                errorMessage.message?.let {
                                    showSnackbar(it)
                                }
                            }
                        }
                    }
                }
            })
            // Main profile result. The refresh indicator is cleared for every status, including
            // LOADING. The success path has to assign permanentLocation, petProfileSetting and
            // userId before it calls setOtherUserProfile, because that method and
            // calculateLocation read them.
            viewModel.getProfileApiResult.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { response ->
                    bindingObj.swipeRefreshProfile.isRefreshing = false
                    when (response.status) {
                        Status.LOADING -> {
                            profileViewModel?.loader?.value = true
                        }
                        Status.SUCCESS -> {
                            profileViewModel?.loader?.value = false
                            bindingObj.apply {
                                retryButton.makeGone()
                                swipeRefreshProfile.makeVisible()
                                response.data?.let { data ->
                                    data.data?.let { profileResponseData ->
                                        firstSuccess = true
                                        // Replacing profileData updates every layout expression
                                        // bound to it. Later handlers such as follow, chat and
                                        // block read the same object.
                                        bindingObj.profileData = profileResponseData.petProfile
                                        mUserName = profileResponseData.petProfile.username
                                        mPetInfo = profileResponseData.petProfile.petInfo
                                        permanentLocation = profileResponseData.permanentLocation
                                        petProfileSetting = profileResponseData.petProfileSetting
                                        userId =
                                            profileResponseData.petProfile.petProfileId.toString()
                                        setOtherUserProfile(petProfileSetting)
                                        profileResponseData.ownerData?.let { ownerData ->
                                            profileViewModel?.setOwnerData(ownerData)

                                        }

                                        // When the loaded pet is the viewer's own, this notifies
                                        // the feed, explore, name and picture flags on
                                        // HomeActivity's view model. If that own pet's petType is
                                        // empty, the user is sent to SetupProfileActivity with
                                        // should_update and HomeActivity is finished.
                                        if(profileResponseData.petProfile.petType.isNotEmpty() && userId == mHomeViewModel.profileId){
                                            (requireActivity() as HomeActivity).mHomeViewModel.profileSwitchFeedNotify.postValue(
                                                true)
                                            (requireActivity() as HomeActivity).mHomeViewModel.profileSwitchExploreNotify.postValue(
                                                true)
                                            (requireActivity() as HomeActivity).mHomeViewModel.hasNameChanged.postValue(
                                                profileResponseData.petProfile.username)
                                            (requireActivity() as HomeActivity).mHomeViewModel.hasProfilePicChanged.postValue(
                                                profileResponseData.petProfile.profilePicturePath)
                                        }
                                        else if(profileResponseData.petProfile.petType.isEmpty()&& userId == mHomeViewModel.profileId)
                                        {
                                            startActivity(Intent(requireActivity(),SetupProfileActivity::class.java).putExtra("should_update",true))
                                            requireActivity().finish()
                                        }
                                        profileDataSetChanged = false
                                    }
                                }
                            }
                            // Rebuilds the pager with the userId just assigned and reveals the
                            // root layout. This also runs when the response carried no data.
                            this.setupTapManager()
                            bindingObj.rootCoordinator.makeVisible()
                        }
                        // On failure, the retry button appears only if no profile has loaded yet.
                        Status.ERROR -> {
                            profileViewModel?.loader?.value = false
                            bindingObj.swipeRefreshProfile.makeVisible()
                            bindingObj.swipeRefreshProfile.isRefreshing = false
                            if(!firstSuccess) {
                                bindingObj.retryButton.makeVisible()
                            }
                            // An error message containing "deactivated" or "blocked" shows a toast
                            // and refetches the account's pets. The multiplePetProfileResponse
                            // observer then opens the selection sheet if the reply marks the user
                            // as blocked. Any other message goes to a snackbar.
                            if (response.message?.message?.contains("deactivated") == true || response.message?.message?.contains(
                                    "blocked"
                                ) == true
                            ) {
                                Toast.makeText(
                                    activity,
                                    "Pet Profile deactivated. try switching to a different pet profile.",
                                    Toast.LENGTH_LONG
                                ).show()
                                profileViewModel?.getMultiplePetProfiles(true)
                            } else {
                                response.message?.let { errorMessage ->
                                    errorMessage.message?.let {
                                        showSnackbar(it)
                                    }
                                }
                            }
                        }
                    }


                }
            })
            // A successful follow stores the returned status and chat room. The follower count
            // goes up only when the status is SUPPORTING, for example from 10 to 11, so any other
            // returned status leaves the count as it was. setOtherUserProfile then redraws the
            // visibility that depends on that status.
            viewModel.sendFollowRequestResponse.observe(
                viewLifecycleOwner,
                Observer { event ->
                    event.getContentIfNotHandled()?.let { response ->
                        when (response.status) {
                            Status.LOADING -> {
                                profileViewModel?.loader?.value = true
                            }
                            Status.SUCCESS -> {
                                profileViewModel?.loader?.value = false
                                response.data?.let {
                                    bindingObj.btnFollow.setTextFollowStatus(it.data.followStatus)
                                    bindingObj.profileData?.follow_status = it.data.followStatus
                                    roomId = it.data.chatRoom
                                    if (it.data.followStatus == FollowRequestType.SUPPORTING.name) {
                                        bindingObj.profileData?.followers =
                                            bindingObj.profileData?.followers!! + 1
                                    }
                                    bindingObj.tvFollowers.text =
                                        bindingObj.profileData?.followers.toString()
                                    setOtherUserProfile(petProfileSetting)
                                }
                            }
                            Status.ERROR -> {
                                profileViewModel?.loader?.value = false
                                response.message?.let { errorMessage ->
                                    errorMessage.message?.let {
                                        showSnackbar(it)
                                    }
                                }
                            }

                        }
                    }
                })
            // A successful unfollow sets NOT_SUPPORTING, shows follow, hides chat and decrements
            // followers without checking the previous status, for example from 11 to 10. It then
            // redraws the dependent views.
            viewModel.unfollowRequestsResponse.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { response ->
                    when (response.status) {
                        Status.LOADING -> {
                            profileViewModel?.loader?.value = true
                        }
                        Status.SUCCESS -> {
                            profileViewModel?.loader?.value = false
                            bindingObj.btnFollow.setTextFollowStatus(FollowRequestType.NOT_SUPPORTING.name)
                            bindingObj.profileData?.follow_status =
                                FollowRequestType.NOT_SUPPORTING.name
                            bindingObj.btnFollow.makeVisible()
                            bindingObj.btnChat.makeGone()
                            bindingObj.profileData?.followers =
                                bindingObj.profileData?.followers!! - 1
                            bindingObj.tvFollowers.text =
                                bindingObj.profileData?.followers.toString()
                            setOtherUserProfile(petProfileSetting)
                        }
                        Status.ERROR -> {
                            profileViewModel?.loader?.value = false
                            response.message?.let { errorMessage ->
                                errorMessage.message?.let {
                                    showSnackbar(it)
                                }
                            }
                        }
                    }
                }
            })

            // The loader is cleared only when the success response carries data. Which dot appears
            // depends on requestType, set when the schedule sheet was opened.
            viewModel.addScheduleApiResult.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { response ->
                    when (response.status) {
                        Status.LOADING -> {
                            profileViewModel?.loader?.value = true
                        }
                        Status.SUCCESS -> {
                            response.data?.let { data ->
                                profileViewModel?.loader?.value = false
                                showSnackbar(data.message)
                                if (requestType == ScheduleType.WALK.value)
                                    bindingObj.imgWalkRequestDot.makeVisible()
                                else if (requestType == ScheduleType.DOG_SITTING.value)
                                    bindingObj.imgDogSittingDot.makeVisible()

                            }
                        }
                        Status.ERROR -> {
                            profileViewModel?.loader?.value = false
                            response.message?.let { errorMessage ->
                                errorMessage.message?.let {
                                    showSnackbar(it)
                                }
                            }
                        }
                    }
                }
            })
            // Unblocking clears block_status on the bound profile and posts hasFeedDataSetChanged
            // so observers of the shared view model can react.
            viewModel.unBlockUserResponse.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { response ->
                    when (response.status) {
                        Status.LOADING -> {
                            profileViewModel?.loader?.value = true
                        }
                        Status.SUCCESS -> {
                            profileViewModel?.loader?.value = false
                            response.data?.let { data ->
                                bindingObj.profileData?.block_status = false
                                mHomeViewModel.hasFeedDataSetChanged.postValue(true)
                                showSnackbar(data.message)
                            }
                        }
                        Status.ERROR -> {
                            profileViewModel?.loader?.value = false
                            response.message?.let { errorMessage ->
                                errorMessage.message?.let {
                                    showSnackbar(it)
                                }
                            }
                        }
                    }
                }
            })



        }

        // Shared result for both block and report calls made through reportBlock. A message
        // containing "blocked" flips block_status, for example from false to true. Every success
        // also posts the feed flag, shows the message and rebuilds the pager. LOADING falls into
        // the empty else branch.
        mReportBlockViewModel.let { viewModel ->
            viewModel.mReportCommentApiResult.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            response.data?.let { data ->
                                if (data.message.contains("blocked")) {
                                    bindingObj.profileData?.let { profileData ->
                                        profileData.block_status =
                                            !bindingObj.profileData?.block_status!!
                                    }
                                }
                                mHomeViewModel.hasFeedDataSetChanged.postValue(true)
                                showSnackbar(data.message)
                                setupTapManager()
                            }
                        }
                        Status.ERROR -> {
                            response.message?.let { errorMessage ->
                                errorMessage.message?.let {
                                    showSnackbar(it)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            })

        }


        // multiplePetProfileResponse is nullable, so this observer is added only when the view
        // model provides it.
        profileViewModel?.let { viewModel ->
            viewModel.multiplePetProfileResponse?.let{
                it.observe(viewLifecycleOwner, Observer { event ->
                    event.getContentIfNotHandled()?.let { response ->
                        when (response.status) {
                            Status.LOADING -> {
                                profileViewModel?.loader?.value = true
                            }
                            Status.SUCCESS -> {
                                response.data?.let { data ->
                                    profileViewModel?.loader?.value = false
                                    if(multiplePetProfile.isNotEmpty()) {
                                        multiplePetProfile.clear()
                                    }
                                    // Keeps entries whose isBlocked is false or null. Only entries
                                    // explicitly marked true are dropped, and the list is cleared
                                    // first so repeated responses do not pile up.
                                    multiplePetProfile.addAll(
                                        data.data.filter {
                                            it.isBlocked != true
                                        }.toMutableList()
                                    )
                                    // When the reply marks the user as blocked, the selection
                                    // sheet opens with the first remaining pet preselected. It
                                    // stays closed if every pet was filtered out.
                                    if(data.userBlocked == true) {
                                        if (multiplePetProfile.isNotEmpty()) {
                                            showProfileData(multiplePetProfile[0].petProfileId)
                                        }
                                    }
                                }
                            }
                            Status.ERROR -> {
                                profileViewModel?.loader?.value = false
                                response.message?.let { errorMessage ->
                                    errorMessage.message?.let {
                                        showSnackbar(it)
                                    }
                                }
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * Configures the view for another pet's profile. It returns early when userId equals the
     * viewer's own profileId, or when mUserName equals the username in local preferences.
     * Everything below hides own-profile controls and shows follow, chat, distance and request
     * options.
     */
    private fun setOtherUserProfile(petProfileSetting: PetProfileSetting) {
        if (userId.isNotEmpty() && userId == this@ProfileFragment.mHomeViewModel.profileId) {
            return
        }
        if (!mUserName.isNullOrEmpty() && mUserName == LocalDataSourceImpl(sharedPreferences).getUserName())
            return

        // The walk and dog-sitting rows depend only on a SUPPORTING follow status. Whether that
        // pet accepts requests changes just their alpha, to 1.0 or 0.5, and the click handlers
        // turn a disabled request into a snackbar.
        bindingObj.layWalkRequest.makeVisibleOrGone(bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name)
        bindingObj.layDogSitting.makeVisibleOrGone(bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name)
        if (petProfileSetting.dogSittingStatus) {
            bindingObj.layDogSitting.alpha = 1.0f
        } else {
            bindingObj.layDogSitting.alpha = 0.5f
        }
        if (petProfileSetting.walkStatus) {
            bindingObj.layWalkRequest.alpha = 1.0f
        } else {
            bindingObj.layWalkRequest.alpha = 0.5f
        }

        // Only the exact string "1" counts as a public account.
        accountVisibility = petProfileSetting.accountVisibility == "1"

        // Public accounts, and private accounts the viewer supports, get the tabs and pager. The
        // same combined condition also drives layAccountPrivate through makeGoneOrVisible.
        bindingObj.tabLayoutProfile.makeVisibleOrInvisible(accountVisibility || bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name)
        bindingObj.profilePostViewpager.makeVisibleOrGone(accountVisibility || bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name)
        bindingObj.layAccountPrivate.makeGoneOrVisible(accountVisibility || bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name)

        bindingObj.btnFollow.makeGoneOrVisible(userId == mHomeViewModel.profileId)
        bindingObj.btnFollow.setTextFollowStatus(bindingObj.profileData?.follow_status)
        // The viewer's own pet's permanent location, as held by the view model. It is distinct
        // from the permanentLocation field, which belongs to the pet being shown.
        val myPermanentLocation = profileViewModel?.permanentLocation

        calculateLocation(myPermanentLocation)
        bindingObj.btnChat.makeGoneOrVisible(bindingObj.profileData?.follow_status != FollowRequestType.SUPPORTING.name)
        bindingObj.backBtn.makeVisible()
        bindingObj.tvDistMiles.makeVisible()
        bindingObj.menuRight.makeVisible()
        bindingObj.imgCalendar.makeGone()
        bindingObj.imgSettings.makeGone()
        bindingObj.btnEditProfile.makeGone()


    }
    /**
     * Fills the distance label from the first matching pair of coordinates. The viewer's source is
     * either current coordinates from preferences, where 0.0 means none, or their pet's permanent
     * location. The shown pet's source is either its profile coordinates or its permanent
     * location. Current coordinates are preferred on both sides. If no pair matches, the label
     * becomes empty.
     */
    private fun calculateLocation(myPermanentLatLng: PetLocation?){
        val myLat = sharedPreferences.getDouble("latitude", 0.0)
        val myLng = sharedPreferences.getDouble("longitude", 0.0)

        // Null when the view model has no permanent location. Null values pass the != "0.0" and !=
        // "" tests in the third and fourth cases.
        val myPetLocationLat = myPermanentLatLng?.latitude
        val myPetLocationLng = myPermanentLatLng?.longitude

        //my location is on and other pet location on
        if (myLat != 0.0 && myLng != 0.0 && bindingObj.profileData?.latitude != "0.0" && bindingObj.profileData?.longitude != "0.0") {
            // Case 1: viewer's current coordinates against the shown pet's profile latitude and
            // longitude, which are compared as text against "0.0".
            bindingObj.tvDistMiles.text = bindingObj.profileData?.latitude?.let {
                bindingObj.profileData?.longitude?.let { it1 ->
                    Utility.getDistFromLatLng(
                        myLat, myLng,
                        it, it1
                    )
                }
            }
            return
        }
        //all location on
        if (myLat != 0.0 && myLng != 0.0 && permanentLocation.latitude.isNotEmpty() && permanentLocation.longitude.isNotEmpty()) {
            // Case 2: viewer's current coordinates against the shown pet's permanent location,
            // used when the pet's profile coordinates read "0.0".
            bindingObj.tvDistMiles.text = Utility.getDistFromLatLng(
                myLat, myLng,
                permanentLocation.latitude,
                permanentLocation.longitude
            )
            return
        }

        //my permanent location and other pet location on
        if (myPetLocationLat != "0.0" && myPetLocationLng != "0.0" && myPetLocationLat != "" && myPetLocationLng != "" && bindingObj.profileData?.longitude != "0.0" && bindingObj.profileData?.latitude != "0.0") {
            // Case 3: reached with the viewer's current coordinates at 0.0. When myPermanentLatLng
            // is null, this condition still holds, the label is left unchanged and the method
            // returns.
            if (myPermanentLatLng != null) {
                bindingObj.tvDistMiles.text = bindingObj.profileData?.latitude?.let {
                    bindingObj.profileData?.longitude?.let { it1 ->
                        Utility.getDistFromLatLng(
                            myPermanentLatLng.latitude?.toDouble()!!,
                            myPermanentLatLng.longitude?.toDouble()!!, it, it1
                        )
                    }
                }
            }
            return
        }

        //my permanent location and other pet ,y permanent location
        if (myPetLocationLat != "0.0" && myPetLocationLng != "0.0" && myPetLocationLat != "" && myPetLocationLng != "" && permanentLocation.latitude.isNotEmpty() && permanentLocation.longitude.isNotEmpty()) {
            if (myPermanentLatLng != null) {
                bindingObj.tvDistMiles.text = Utility.getDistFromLatLng(
                    myPermanentLatLng.latitude?.toDouble()!!,
                    myPermanentLatLng.longitude?.toDouble()!!,
                    permanentLocation.latitude,
                    permanentLocation.longitude
                )
            }
            return
        }
        // No usable pair was found, so no distance is shown.
        bindingObj.tvDistMiles.text = ""
    }

    /**
     * Listens for the "navData" result from screens opened from here. It can update owner data,
     * fromFeed and bottom bar visibility, and it can pop this screen or refetch the own profile.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("navData") { key, bundle ->
            val dataProfile = bundle.get("dataProfile") as UserNavData?
            val ownerData = bundle.get("ownerData") as OwnerData?
            ownerData?.let {
                profileViewModel?.setOwnerData(it)
            }
            dataProfile?.let {
                // fromFeed is overwritten only when the result carries a non-null value.
                if (dataProfile.fromFeed != null) {
                    fromFeed = dataProfile.fromFeed
                }
                showHideBottomBar(dataProfile.petProfileId, dataProfile.petUsername)
                // popExclusive on the viewer's own profile sends a backResultListener event built
                // from this screen's arguments, then pops this fragment. The event's fromFeed
                // comes from args.fromFeed, not the possibly updated field.
                if(dataProfile.popExclusive && dataProfile.petProfileId == mHomeViewModel.profileId){
                    mHomeViewModel.backResultListener.value = Event(UserNavData(dataProfile.petProfileId,dataProfile.petUsername,
                        fromFeed = args.fromFeed, newProfile = dataProfile.newProfile, popExclusive = true, popUpTo = args.popUpTo))
                    findNavController().popBackStack()
                }
            }
            dataProfile?.let {
                // A new profile reloads the viewer's own pet by the shared profileId.
                if (dataProfile.newProfile) {
                    profileViewModel?.getProfile(this.mHomeViewModel.profileId,"",true)
                }
            }
            // profileScreen == true restores the bottom navigation, but only when the loaded
            // profile is the viewer's own.
            val profileScreen = bundle.get("profileScreen") as Boolean?
            if (profileScreen == true && userId == this@ProfileFragment.mHomeViewModel.profileId)
                (requireActivity() as HomeActivity).showBottomNavigationView(true)
        }
    }

    /**
     * Before opening the editor, copies the permanent location's coordinates, and its
     * current_location if present, into the bound profile. Those values then travel to the edit
     * screen with the profile. permanentLocation must already be loaded.
     */
    override fun onEditProfile() {
        bindingObj.profileData?.let {
            it.latitude = permanentLocation.latitude
            it.longitude = permanentLocation.longitude
           permanentLocation.current_location?.let { loc->
               it.address = loc
           }

        }
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileToEditProfile(
                bindingObj.profileData,fromFeed
            )
        )
        (requireActivity() as HomeActivity).showBottomNavigationView(false)

    }

    /**
     * Passes the raw arguments. On the own-profile tab those are id 0 and an empty username, not
     * the loaded ids.
     */
    override fun goToSettings() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileToSettings(
                UserNavData(
                    args.id.toString(),
                    args.username
                )
            )
        )
        (requireActivity() as HomeActivity).showBottomNavigationView(false)
    }

    /**
     * The first argument to the schedule screen is an empty string.
     */
    override fun goToMySchedule() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileToMySchedule(
                "",
                UserNavData(
                    args.id.toString(),
                    args.username
                )
            )
        )
    }

    /**
     * A blocked pet gets a snackbar instead. Otherwise the sheet opens only if that pet accepts
     * dog sitting. requestType is set right after show(), which returns before the user can save,
     * so the result observer sees the right type.
     */
    override fun requestDogSitting() {
        if(bindingObj.profileData!= null && bindingObj.profileData?.block_status!!){
            showSnackbar(getString(R.string.follow_blocked_user,bindingObj.profileData?.username.toString()))
            return
        }
        if(petProfileSetting.dogSittingStatus) {
            addScheduleBottomSheet(ScheduleType.DOG_SITTING, bindingObj.profileData?.petName.toString())
            requestType = ScheduleType.DOG_SITTING.value
        }
        else{
            showSnackbar(getString(R.string.not_accepting_dog_sitting_walk_request,bindingObj.profileData?.username.toString()))
        }
    }

    /**
     * Same flow as requestDogSitting, checked against walkStatus and recorded as a WALK request.
     */
    override fun requestWalk() {
        if(bindingObj.profileData!= null && bindingObj.profileData?.block_status!!){
            showSnackbar(getString(R.string.follow_blocked_user,bindingObj.profileData?.username.toString()))
            return
        }
        if(petProfileSetting.walkStatus) {
            addScheduleBottomSheet(ScheduleType.WALK, bindingObj.profileData?.petName.toString())
            requestType = ScheduleType.WALK.value
        }
        else{
            showSnackbar(getString(R.string.not_accepting_dog_sitting_walk_request,bindingObj.profileData?.username.toString()))
        }
    }

    /**
     * The sheet returns the filled request body. The callback stamps it with the shown pet's id
     * before sending it, and a null body sends nothing.
     */
    fun addScheduleBottomSheet(requestType: ScheduleType, petName: String) {
        val bottomSheetFragment =
            AddEditScheduleBottomSheet(petName, requestType.value, object : AddEditScheduleCallback {
                override fun onSavingData(scheduleRequestBody: ScheduleRequestBody?) {
                    scheduleRequestBody?.let {
                        scheduleRequestBody.requestedUserId = bindingObj.profileData?.petProfileId.toString()
                        profileViewModel?.addDogSittingWalkApiCall(scheduleRequestBody)
                    }
                }
            })
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Opens the options dialog with three inputs: whether this is the viewer's own pet, the follow
     * status and the block status. Each callback only starts a request. Results come back through
     * the unfollow, report/block and unblock observers in apiObserver.
     */
    override fun onProfileOptions() {
        Timber.e("user_id: $userId")
        val dialog = ProfileOptionsBottomDialog(
            userId == this@ProfileFragment.mHomeViewModel.profileId,
            bindingObj.profileData?.follow_status.toString(),
            bindingObj.profileData?.block_status!!,
            object : ProfileOptionsCallback {
                override fun onClickUnFollowUser() {
                    profileViewModel?.let {
                        profileViewModel?.unfollowUserApiCall(bindingObj.profileData?.petProfileId.toString())
                    }
                }

                override fun onClickFollowRequests() {

                }

                override fun onClickBlockUnBlockUser(should_block: Boolean) {
                    if (should_block) {
                        // Blocking goes through the report endpoint with report_type "2" and an
                        // empty comment_id and reason.
                        var map = HashMap<String, String>()
                        map["comment_id"] = ""
                        map["reason"] = ""
                        map["report_pet_id"] =
                            bindingObj.profileData?.petProfileId.toString()
                        map["report_type"] = "2"
                        Timber.e("Map: ${map.toString()}")
                        mReportBlockViewModel.reportBlock(map, 0)
                    } else {
                        profileViewModel?.let {
                            profileViewModel?.unBlockUserApiCall(bindingObj.profileData?.petProfileId.toString())
                        }
                    }
                }

                override fun onClickReportUser(reason: String) {
                    // Reporting sends the chosen reason with report_type "1" and an empty
                    // comment_id.
                    var map = HashMap<String, String>()
                    map["comment_id"] = ""
                    map["reason"] = reason
                    map["report_pet_id"] = bindingObj.profileData?.petProfileId.toString()
                    map["report_type"] = "1"
                    mReportBlockViewModel.reportBlock(map, 0)
                }
            })
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Blocked pets get a snackbar. NOT_SUPPORTING sends a follow request, and SUPPORTING
     * unfollows. Any other status does nothing, as does being offline, since
     * isNetworkActiveWithMessage then returns false.
     */
    override fun onFollowButtonClick() {
        if(bindingObj.profileData!= null && bindingObj.profileData?.block_status!!){
            showSnackbar(getString(R.string.follow_blocked_user,bindingObj.profileData?.username))
            return
        }
        val followStatus = bindingObj.profileData?.follow_status
        if (followStatus == FollowRequestType.NOT_SUPPORTING.name) {
            val isConnected: Boolean? = requireActivity().isNetworkActiveWithMessage()
            if (isConnected!!) {
                profileViewModel?.sendFollowRequest(bindingObj.profileData?.petProfileId.toString())
            }

        } else if (followStatus == FollowRequestType.SUPPORTING.name) {
            val isConnected: Boolean? = requireActivity().isNetworkActiveWithMessage()
            if (isConnected!!) {
                profileViewModel?.unfollowUserApiCall(bindingObj.profileData?.petProfileId.toString())
            }
        }

    }

    /**
     * Opens the followers list only for public accounts or pets the viewer supports. Otherwise the
     * tap has no visible effect. The username passed along is the argument, not the loaded one.
     */
    override fun viewFollowers() {
        if(bindingObj.profileData!= null && bindingObj.profileData?.block_status!!){
            showSnackbar(getString(R.string.follower_blocked_user,bindingObj.profileData?.username))
            return
        }
        if (accountVisibility || bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name) {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileToFollowersFollowing(
                    bindingObj.profileData?.petProfileId!!,
                    Type.FOLLOWERS.value,
                    args.username
                )
            )
                (requireActivity() as HomeActivity).showBottomNavigationView(false)
        }
    }

    /**
     * Same gate and navigation as viewFollowers, for the following list.
     */
    override fun viewFollowing() {
        if(bindingObj.profileData!= null && bindingObj.profileData?.block_status!!){
            showSnackbar(getString(R.string.following_message_blocked_user,bindingObj.profileData?.username))
            return
        }
        if (accountVisibility || bindingObj.profileData?.follow_status == FollowRequestType.SUPPORTING.name) {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileToFollowersFollowing(
                    bindingObj.profileData?.petProfileId!!,
                    Type.FOLLOWING.value,args.username
                )
            )

                (requireActivity() as HomeActivity).showBottomNavigationView(false)

        }

    }
    /**
     * Reloads posts using the current userId and mUserName. It is called from pull-to-refresh
     * after the profile refetch starts.
     */
    private fun getPostAndTagged() {
            profileViewModel?.getFeeds(false,1,45,userId,mUserName!!,"1")
    }

    /**
     * Collapsed means the absolute offset equals totalScrollRange, for example an offset of -400
     * with a range of 400. Expanded means an offset of 0. All three states set the same
     * transparent background.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        var collapsingToolbarLayout = bindingObj.collapsingToolbar
        if (appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            // Collapsed
            collapsingToolbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        } else if (verticalOffset == 0) {
            // Expanded
            collapsingToolbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        } else {
            // Somewhere in between
            collapsingToolbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )

        }

    }


    /**
     * Repeats initializations, which fetches the profile again. apiObserver then returns early if
     * observers already exist for this view.
     */
    override fun onRetryClick() {
        initializations()
        apiObserver()
    }

    /**
     * Blocked pets get a snackbar. Otherwise the chat opens with the profile's chatRoomId, or the
     * roomId from the last follow response when that is empty. roomId itself is empty until a
     * follow succeeds on this screen.
     */
    override fun onChatBtnClick() {
        if(bindingObj.profileData!= null && bindingObj.profileData?.block_status!!){
            showSnackbar(getString(R.string.message_blocked_user,bindingObj.profileData?.username))
            return
        }
        bindingObj.profileData?.let {
            val chatId = if(it.chatRoomId.isNotEmpty()){
                it.chatRoomId
            }else{
                roomId
            }
            val action =
                ProfileFragmentDirections.actionActionProfileFragmentToChatWindowFragment(
                    it.username!!,
                    "1",
                    chatId,
                    it.profilePicturePath,
                    it.petName,
                    groupName = "",
                    userList = null,
                    it.petProfileId.toString()
                )
            action?.let { findNavController().navigate(it) }
        }
        (requireActivity() as HomeActivity).showBottomNavigationView(false)
    }

    /**
     * Opens the selection sheet with the viewer's current pet preselected. It does nothing until
     * multiplePetProfile has been filled by a response.
     */
    override fun onProfileSelection() {
        showProfileData(profileViewModel?.profileId.toString())
    }

    private fun showProfileData(selectedProfileId: String){
        // The sheet receives a copy of the list, so later rebuilds of multiplePetProfile do not
        // change a sheet that is already open.
        if(multiplePetProfile.isNotEmpty()) {
            var selectCurrentProfileBottomDialog = SelectCurrentProfileBottomSheet(
                selectedProfileId,
                multiplePetProfile.toMutableList(),
                currentProfileSelection, getString(R.string.switch_now)
            )
            if (!selectCurrentProfileBottomDialog.isAdded) {
                selectCurrentProfileBottomDialog.show(
                    childFragmentManager,
                    SelectCurrentProfileBottomSheet::class.java.name
                )
            }
        }
    }

    /**
     * Choosing a pet saves it as the selected profile before fetching it. Adding a pet launches
     * SetupProfileActivity through profileLauncher, whose RESULT_OK handler reloads the profile.
     */
    private val currentProfileSelection = object : CurrentProfileDialogListener {
        override fun onProfileSelection(profileId: String, userName: String) {
            profileViewModel?.saveSelectedProfile(profileId)
            profileSelectionCalled = true
            profileViewModel?.getProfile(profileId, userName,true)
        }

        override fun addNewProfile() {
            val intent = Intent(
                requireContext(),
                SetupProfileActivity::class.java
            ).putExtra("should_update", true).putExtra("addingNewProfile",true)
            profileLauncher.launch(intent)
        }
    }


    /**
     * Moves to the next pet in list order. With three pets and the current one at index 1, index 2
     * is loaded. At index 2, the target 3 exceeds the last index 2, so nothing happens. If the
     * current pet is not in the list, indexOf(null) gives -1, so index 0 is loaded.
     */
    fun loadNextProfile(){
        var selectedProfile = multiplePetProfile.firstOrNull {
            it.petProfileId == profileViewModel?.profileId
        }
        val selectedIndex = multiplePetProfile.indexOf(selectedProfile)+1

        if(selectedIndex <= (multiplePetProfile.size-1)){
            val selectedProfile = multiplePetProfile.get(selectedIndex)
            profileViewModel?.saveSelectedProfile(selectedProfile.petProfileId)
            profileViewModel?.getProfile(selectedProfile.petProfileId, selectedProfile.petUsername,true)
        }
    }

    /**
     * Moves to the previous pet. At index 0, the target -1 is rejected. If the current pet is not
     * in the list, the target is -2, so nothing loads.
     */
    fun loadPreviousProfile(){
        var selectedProfile = multiplePetProfile.firstOrNull {
            it.petProfileId == profileViewModel?.profileId
        }
        val selectedIndex = multiplePetProfile.indexOf(selectedProfile)-1
        if(selectedIndex >= 0){

            val selectedProfile = multiplePetProfile.get(selectedIndex)
            profileViewModel?.saveSelectedProfile(selectedProfile.petProfileId)
            profileViewModel?.getProfile(selectedProfile.petProfileId, selectedProfile.petUsername,true)
        }
    }

    /**
     * Another pet's profile, opened by id or username and matching neither the viewer's profileId
     * nor petUserName, shows the owner in a bottom sheet. Every other case, such as the
     * own-profile tab with id 0 and an empty username, navigates to the add-owner screen with this
     * data.
     */
    override fun openOwnerProfile(data: OwnerData) {
        if((args.id != 0 || args.username.isNotEmpty()) && args.id.toString()  != profileViewModel?.profileId && args.username != profileViewModel?.petUserName) {
            var ownerProfileBottomSheet: OwnerProfileBottomSheet =
                OwnerProfileBottomSheet(data, this)
            if (!ownerProfileBottomSheet.isAdded) {
                ownerProfileBottomSheet.show(
                    childFragmentManager,
                    OwnerProfileBottomSheet::class.java.name
                )
            }
        }else{
            val action = ProfileFragmentDirections.actionActionProfileFragmentToAddOwnerProfileFragment(data, "")
            findNavController().navigate(action)
        }
    }

    /**
     * When this screen was reached through the self action, the bottom navigation is restored
     * before the activity handles back.
     */
    override fun onBackPress() {
        if(args.popUpTo == R.id.action_action_profile_fragment_self){
            (requireActivity() as HomeActivity).showBottomNavigationView(true)
        }
        requireActivity().onBackPressed()
    }

    override fun seeMoreClick(text: String) {
        // The clicked text is ignored. The bio toggles using the full pet info from the last
        // loaded profile.
        bindingObj.tvBio.enableMoreOrLess(mPetInfo)
    }

    override fun onClickOwnerImage(view: View, data: OwnerData?) {
        // An empty picture path, a null one, or the literal text "null" opens nothing.
        if(!data?.ownerProfilePic.isNullOrEmpty() && !data?.ownerProfilePic.equals("null")){
            var action = ProfileFragmentDirections.actionActionProfileFragmentToFullChatImageFragment(data?.ownerProfilePic,null,"2","")
            findNavController().navigate(action)
        }
    }
}
