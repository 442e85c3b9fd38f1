/*
 * Runs the app's main screen: a bottom navigation bar backed by one navigation graph per tab, a
 * socket that turns incoming chat messages into notifications, profile loading, and a first-run
 * tutorial. onCreate binds the layout, wires the bar, then calls init(), which creates the view
 * models, requests the profile and registers observers. The socket is connected only after init(),
 * because it reads mHomeViewModel.profileId. Every destination change stores the current label in
 * currentFragmentLabel, which onMessage reads to suppress notifications while the chat window is
 * shown. Back presses and tab reselections are forwarded to the fragment currently inside the nav
 * host.
 */
package com.lorvetor.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.lorvetor.R
import com.lorvetor.databinding.ActivityHomeBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.chat.ChatMessagesResponses
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.extensions.connectSocket
import com.lorvetor.utilities.extensions.gson
import com.lorvetor.utilities.extensions.loadImageBottomNavigation
import com.lorvetor.utilities.extensions.makeVisibleAndGone
import com.lorvetor.utilities.extensions.newTask
import com.lorvetor.utilities.extensions.notificationType
import com.lorvetor.utilities.extensions.setupDeepLinks
import com.lorvetor.utilities.extensions.setupWithNavController
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.custom.GlideApp
import com.lorvetor.views.custom.NotificationSocketListener
import com.lorvetor.views.fragments.chats.ChatFragment
import com.lorvetor.views.fragments.chats.ChatWindowFragment
import com.lorvetor.views.fragments.explore.ExploreFragment
import com.lorvetor.views.fragments.feed.FeedFragment
import com.lorvetor.views.fragments.feed.FeedFragmentDirections
import com.lorvetor.views.fragments.feeddetails.FeedDetailsFragment
import com.lorvetor.views.fragments.my_schedule.MyScheduleFragment
import com.lorvetor.views.fragments.ownerprofile.AddOwnerProfileFragment
import com.lorvetor.views.fragments.profile.ProfileFragment
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileFragment
import com.lorvetor.views.fragments.profile.followers_following.FollowersFollowingFragment
import com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsFragment
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * Receives create-button clicks through the binding listener (onCreateBtnClick) and socket
 * messages through NotificationSocketListener (onMessage).
 */
class HomeActivity : BaseActivity(), HomeItemsClickListener,
    NotificationSocketListener {


    lateinit var bindingObj: ActivityHomeBinding
    lateinit var mHomeViewModel: HomeActivityViewModel
    lateinit var profileViewModel: ProfileViewModel
    private var mMenuId = 0
    /**
     * Assigned at the end of setupBottomNavigationBar; onReceivedLinks uses it with a null-safe
     * call, so any tab selection made before setup is silently skipped.
     */
    var bottomNavigationViewMain: BottomNavigationView? = null
    /**
     * Holds the NavController of the selected tab; onSupportNavigateUp reads its current value.
     */
    private var currentNavController: LiveData<NavController>? = null
    private var currentNavigationFragment: Fragment? = null
    /**
     * Time in milliseconds of the last tab tap, shared by all four double-tap handlers; it starts
     * at 0, so the first tap can never count as a double tap.
     */
    private var doubleTap = 0L
    /**
     * Filled only when the profile request succeeds; stays null until then.
     */
    var userName :String? = null

    /**
     * Snapshot of the nav host's children taken once in onCreate and not refreshed afterwards.
     */
    var fragments: List<Fragment> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_home)


        // When the activity is recreated from saved state, a fresh HomeActivity is started with
        // the new-task flag and no transition animation, while this instance still runs the rest
        // of onCreate.
        if (savedInstanceState != null) {
            restartSame()
        }
        // Must run before init(), because init() may call onReceivedLinks, which selects a tab
        // through bottomNavigationViewMain, and that field is set only here.
        setupBottomNavigationBar()
        init()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Example: with profileId "42", the socket URL becomes socketUrl + "42/". The listener is
        // attached to whatever MyApplication.socketClient holds after connectSocket, and none is
        // attached if it is null.
        var userId = mHomeViewModel.profileId
        if (userId.isNotEmpty()) {
            userId?.let {
                connectSocket(mHomeViewModel.socketUrl + it + "/")
                MyApplication.socketClient?.setSocketNotificationListener(this)
            }
        }
        // first() requires the nav host to already have at least one child fragment; an empty list
        // throws.
        fragments = getNavHostFragments()
        currentNavigationFragment = fragments.first()

    }

    /**
     * Reads the children fresh on every call, unlike the cached fragments field, so back handling
     * always sees the fragment that is currently shown.
     */
    private fun getCurrentNavigationFragment(): Fragment {
        return getNavHostFragments().first()
    }

    /**
     * The !! throws if no fragment is found under activity_main_nav_host_fragment.
     */
    private fun getNavHostFragments(): List<Fragment> {
        return supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment)
            ?.childFragmentManager!!.fragments
    }


    private fun restartSame() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.newTask()
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent?) {

        super.onNewIntent(intent)
       // Reads receiverId from the extras bundle that the Navigation library attaches to deep-link
       // intents. Nothing happens when it is absent or equals the active profile.
       val userId = intent?.getBundleExtra("android-support-nav:controller:deepLinkExtras")?.getString("receiverId")
        if (userId != null) {
                if(userId !=mHomeViewModel.profileId ){
                    checkIfUserBelongsToCurrentUser(userId)
                }
           }
    }


    /**
     * The switch happens only when the view model reports that the id belongs to the current
     * account. The socket is then reconnected with the same URL pattern as in onCreate, now keyed
     * by the new id.
     */
    private fun checkIfUserBelongsToCurrentUser(userId: String) {

        if (mHomeViewModel.isUserBelongsToCurrent(userId)) {

            mHomeViewModel.switchTheUser(userId)
            connectSocket(mHomeViewModel.socketUrl + userId + "/")
            MyApplication.socketClient?.setSocketNotificationListener(this)

        }
    }

    /**
     * The listed fragments take over the back press themselves. Any other fragment, or none, falls
     * through to the default back behaviour.
     */
    override fun onBackPressed() {
        when (val fragment = getCurrentNavigationFragment()) {
            is MyScheduleFragment -> {
                fragment.onBackPressed()
            }
            is FeedDetailsFragment -> {
                fragment.onBackBtnClick()
            }
            is ChatWindowFragment -> {
                fragment.onBackBtnClick()
            }

            is FollowersFollowingFragment->{
                fragment.onBackPressed()
            }
            is EditProfileFragment -> {
                fragment.onBackPressed()
            }
            is ProfileSettingsFragment -> {
                fragment.onBackPressed()
            }

            is AddOwnerProfileFragment -> {
                fragment.onBackPressed()
            }
            else ->
                super.onBackPressed()
        }
    }

    fun init() {
        // Must run before any request is made, so the token-refresh interceptor follows this
        // activity's lifecycle.
        lifecycle.addObserver(authTokenRefreshInterceptor)
        mHomeViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HomeActivityViewModel::class.java)
        profileViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ProfileViewModel::class.java)

        bindingObj.setListener(this)
        bindingObj.executePendingBindings()

        // Locks portrait orientation on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        val petProfileId = profileViewModel.profileId
        // The profile is requested only when a pet profile id is stored. apiObserver is registered
        // afterwards, but LiveData delivers its latest value on observe, so the result is not
        // lost.
        if(petProfileId.isNotEmpty()){
            profileViewModel.getProfile(petProfileId, "", false)
        }

        apiObserver()
        val mPrefs =
            getSharedPreferences(getString(R.string.defaultpref), Context.MODE_PRIVATE)

        if (mPrefs.getBoolean(getString(R.string.tutorial), true)) {
            // first time task
            mPrefs.edit().putBoolean(getString(R.string.tutorial), false).apply()
            playSequence()
        } else if (!mPrefs.getBoolean("First_launch", true)) {
            onReceivedLinks()
        }

        mPrefs.edit().putBoolean("First_launch", false).apply()


        // contentIfNotHandled lets each location event be consumed once, even if the observer is
        // re-delivered.
        mViewModel.mCurrentLocation.observe(this, Observer { event->
            event?.contentIfNotHandled?.let {
                // Geocoder.getFromLocation blocks, so the lookup runs on a plain background
                // thread.
                Thread {
                try {
                    val gcd = Geocoder(this@HomeActivity)
                    val addresses = gcd.getFromLocation(
                        it.latitude,
                        it.longitude, 1
                    )
                    // Only the first address line of the first result is sent. An empty result
                    // sends nothing.
                    if (addresses.size > 0) {
                        val map : HashMap<String,String> = HashMap<String,String>()
                        map["current_location"]= addresses[0].getAddressLine(0)
                        map["latitude"]=it.latitude.toString()
                        map["longitude"]=it.longitude.toString()
                        // petProfileId was captured when init() ran, so a later profile switch
                        // does not change the id sent here.
                        map["pet_profile_id"]=petProfileId
                        // The view model call is posted back to the UI thread.
                        runOnUiThread { profileViewModel.updateUserLocation(map) }
                    }
                } catch (e: Exception) {
                    // Any exception during geocoding is only printed, and no location update is
                    // sent.
                    e.printStackTrace()
                }
                }.start()
            }
        })


        // Reselecting the active tab scrolls that tab's list to the top. The fragment is found by
        // type among the nav host's children, and the as? cast makes a missing fragment a no-op.
        // The create tab has no reselect action.
        bindingObj.bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            Log.d("ReSeletedItem", item.toString())
            when (item.itemId) {

                R.id.action_feed -> {
                            (getForegroundFragment()?.fragments?.firstOrNull { it is FeedFragment } as? FeedFragment)?.goToTopRecycler()
                }

                R.id.action_explore -> {
                    (getForegroundFragment()?.fragments?.firstOrNull { it is ExploreFragment } as? ExploreFragment)?.goToTopRecycler()
                }
                R.id.action_chat -> {
                    (getForegroundFragment()?.fragments?.firstOrNull { it is ChatFragment } as? ChatFragment)?.goToTopRecycler()
                }
                R.id.action_profile -> {
                    (getForegroundFragment()?.fragments?.firstOrNull { it is ProfileFragment } as? ProfileFragment)?.goToTopRecycler()
                }
            }
        }
    }

    var currentFragmentLabel: String = ""
    private val labelLogger = NavController.OnDestinationChangedListener { _, iss, _ ->
        Timber.e(iss.label.toString())
    }
     fun openProfile(){
        // Clicking the profile tab view goes through the same selection path as a user tap.
        val id =bindingObj.bottomNavigationView.findViewById<View>(R.id.action_profile)
        id.performClick()
    }
    private fun setupBottomNavigationBar() {
        // These are the six graphs: one per tab, plus the nested chat graph. The same list must be
        // passed to setupWithNavController and to setupDeepLinks.
        val navGraphIds = listOf(
            R.navigation.feed_graph,
            R.navigation.explore_graph, R.navigation.create_post_graph,
            R.navigation.chat_graph,
            R.navigation.profile_graph,
            R.navigation.nested_chat_graph
            )

        val controller = bindingObj.bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.activity_main_nav_host_fragment,
            intent = this.intent
        )

        currentNavController = controller
        // Runs on every destination change. It reopens a closed socket and records the label that
        // onMessage checks.
        val destinationListener = NavController.OnDestinationChangedListener { s, it, b ->

            val socketClient = MyApplication.socketClient
            if (socketClient != null && socketClient.isClosed) {
                MyApplication.socketClient?.reconnect()
            }


            currentFragmentLabel = it.label.toString()
            Timber.e(currentFragmentLabel)
            s.removeOnDestinationChangedListener(labelLogger)
            s.addOnDestinationChangedListener(labelLogger)
        }
        // Whenever the selected tab's controller changes, the listener is removed and then
        // re-added, so no controller ever holds it twice.
        controller?.observe(this, Observer { d ->
            d?.removeOnDestinationChangedListener(destinationListener)
            d?.addOnDestinationChangedListener(destinationListener)
        })


        bindingObj.bottomNavigationView.setupDeepLinks(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.activity_main_nav_host_fragment,
            intent = this.intent
        )

        // When the app is launched without extras, a stored longitude opens the explore tab. 0.0
        // is the default, so a stored longitude of exactly 0.0 is treated as no location.
        if (intent.extras == null) {
            var lng = sharedPreference.getDouble("longitude", 0.0)
            if (lng != 0.0) {
                bindingObj.bottomNavigationView.selectedItemId = R.id.action_explore
            }


        }


        bottomNavigationViewMain = bindingObj.bottomNavigationView

    }

    /**
     * Example: a tap at t=1000 ms followed by one at t=1150 gives 1200 > 1150, so the list
     * scrolls. A second tap at t=1250 does not. Because doubleTap is shared, taps on two different
     * tabs within 200 ms also count.
     */
    private fun onFeedDoubleTap() {
        if (doubleTap + 200 > System.currentTimeMillis()) {

            (getForegroundFragment()?.fragments?.firstOrNull { it is FeedFragment } as? FeedFragment)?.goToTopRecycler()
        }
        doubleTap = System.currentTimeMillis()

    }

    private fun onExploreDoubleTap() {
        if (doubleTap + 200 > System.currentTimeMillis()) {
            (getForegroundFragment()?.fragments?.firstOrNull { it is ExploreFragment } as? ExploreFragment)?.goToTopRecycler()

        }
        doubleTap = System.currentTimeMillis()
    }

    private fun onChatDoubleTap() {
        if (doubleTap + 200 > System.currentTimeMillis()) {
            (getForegroundFragment()?.fragments?.firstOrNull { it is ChatFragment } as? ChatFragment)?.goToTopRecycler()

        }
        doubleTap = System.currentTimeMillis()
    }

    private fun onProfileDoubleTap() {
        if (doubleTap + 200 > System.currentTimeMillis()) {
            (getForegroundFragment()?.fragments?.firstOrNull { it is ProfileFragment } as? ProfileFragment)?.goToTopRecycler()

        }
        doubleTap = System.currentTimeMillis()
    }

    /**
     * Unlike getNavHostFragments, this returns null instead of throwing when the nav host is
     * missing.
     */
    private fun getForegroundFragment(): FragmentManager? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment)
        return navHostFragment?.childFragmentManager
    }

    /**
     * Returns false when no tab controller has been published yet.
     */
    override fun onSupportNavigateUp(): Boolean = currentNavController?.value?.navigateUp() ?: false

    fun apiObserver() {
        profileViewModel.getProfileApiResult.observe(this,
            Observer { it?.contentIfNotHandled?.let { event ->

                when (event.status) {
                    Status.LOADING -> {
                        // Sets the shared loader flag so a loading indicator can be shown while
                        // the profile request runs.
                        mViewModel.loader.value = true
                    }

                    // On success, the profile and pet type are cached locally, the profile picture
                    // beside the bar is loaded, and the username is published. postValue delivers
                    // the username asynchronously to observers of hasNameChanged.
                    Status.SUCCESS -> {
                        mViewModel.loader.value = false
                        bindingObj.apply {
                            val localDataSource = LocalDataSourceImpl(sharedPreference)
                            event.data?.data?.petProfile?.let { localDataSource.saveProfileData(it) }
                            event.data?.data?.petProfile?.petType?.let { localDataSource.savePetType(it) }

                            imgProfile.loadImageBottomNavigation(event.data?.data?.petProfile?.profilePicturePath)
                            mHomeViewModel.hasNameChanged.postValue(event.data?.data?.petProfile?.username)
                            userName = event.data?.data?.petProfile?.username

                        }

                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        // A snackbar is shown only when the error carries a message.
                        event.message?.message?.let { showSnackbar(it) }

                    }


                }

            }

            })
        // The location update result is only logged; no UI reacts to it.
        profileViewModel.mUpdateLocationApiResult.observe(this,
            Observer {
                it?.contentIfNotHandled?.let { event ->

                    when (event.status) {
                        Status.LOADING -> {

                        }


                        Status.SUCCESS -> {
                                Timber.e("Location updated to server")
                        }
                        Status.ERROR -> {
                            Timber.e("Location updated to server got Error")
                        }


                    }

                }
            })
        // Null or empty paths are ignored, so the current picture stays in place.
        mHomeViewModel.hasProfilePicChanged.observe(this, Observer { path ->

            if (!path.isNullOrEmpty()) {
                bindingObj.apply {
                    imgProfile.loadImageBottomNavigation(path)
                }

            }

        })


    }


     /**
      * On API 26 and above, the icon tint is cleared so the photo keeps its own colours. On lower
      * levels, the default menu tint still applies.
      */
     fun updatePicBottomNavigation(path: String) {
         val  mbottomNavigationView = bindingObj.bottomNavigationView

         val menu = mbottomNavigationView.menu
         val menuItem = menu.findItem(R.id.action_profile)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             menuItem?.setIconTintList(null);
             menuItem?.setIconTintMode(null);
         }
         // Glide loads a circle-cropped bitmap sized 24×24 pixels as the CustomTarget size.
         GlideApp.with(this)
             .asBitmap()
             .load(path)
             .apply(RequestOptions.circleCropTransform().placeholder(R.color.grey3))
             .into(object : CustomTarget<Bitmap>(24, 24) {
                 override fun onResourceReady(
                     resource: Bitmap,
                     transition: Transition<in Bitmap>?
                 ) {
                     // The menu icon is replaced only once the bitmap is ready. If loading fails,
                     // the previous icon stays.
                     menuItem?.icon = (BitmapDrawable(resources, resource))

                 }

                 override fun onLoadFailed(errorDrawable: Drawable?) {
                     super.onLoadFailed(errorDrawable)
                     Log.e(this.javaClass.simpleName, ": ")
                 }

                 // Left empty, so the icon set in onResourceReady is kept when the request is
                 // cleared.
                 override fun onLoadCleared(placeholder: Drawable?) {
                 }
             })


     }


    fun playSequence() {

        val mbottomNavigationView = bindingObj.bottomNavigationView
        // Assumes the bar's first child is its BottomNavigationMenuView; the cast throws
        // otherwise.
        val itemView: BottomNavigationMenuView = mbottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // Indices 0, 1, 3 and 4 map to feed, explore, chat and profile. Slot 2 is skipped, and
        // createPostBtn is highlighted in its place. The tutorial runs in the order feed, explore,
        // post, chat, profile.
        val profileView = getBottomView(4, itemView) as BottomNavigationItemView
        val feedView = getBottomView(0, itemView) as BottomNavigationItemView
        val chatView = getBottomView(3, itemView) as BottomNavigationItemView
        val exploreView = getBottomView(1, itemView) as BottomNavigationItemView

        TapTargetSequence(this)
            .targets(
                targetView(feedView,getString(R.string.feeds_showcase_description)),
                targetView( exploreView,getString(R.string.exlore_showcase_description)),
                targetView( bindingObj.createPostBtn,getString(R.string.post_showcase_description)),
                targetView( chatView,getString(R.string.chat_showcase_description)),
                targetView( profileView,getString(R.string.profile_showcase_description)),
            ).start()
    }

    /**
     * For an index beyond the item count, getChildAt returns null, which fails at this non-null
     * return type.
     */
    fun getBottomView(tab: Int, mbottomNavigationMenuView: BottomNavigationMenuView): View {
        return mbottomNavigationMenuView.getChildAt(tab)
    }

    fun targetView(item_view: View, description: String): TapTarget {
        // Every tutorial step uses the same styling; only the target view and its description
        // change.
        return TapTarget.forView(item_view, description)
            // All options below are optional
            .outerCircleColor(R.color.appprimarycolor)      // Specify a color for the outer circle
            .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
            .targetCircleColor(R.color.white)   // Specify a color for the target circle
            .titleTextSize(21)                  // Specify the size (in sp) of the title text
            .titleTextColor(R.color.white)      // Specify the color of the title text
            .descriptionTextSize(21)
            .descriptionTextColor(R.color.white)
            .descriptionTypeface(ResourcesCompat.getFont(this, R.font.fonts))
            .descriptionTextAlpha(0.9f)
            .textColor(R.color.white)      // Specify a color for both the title and description text
            .textTypeface(ResourcesCompat.getFont(this, R.font.fonts))  // Specify a typeface for the text
            .dimColor(R.color.dimcolor)
            .drawShadow(true)                   // Whether to draw a drop shadow or not
            .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
            .tintTarget(false)                   // Whether to tint the target view's color
            .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
            .targetRadius(50)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 101 with a cancelled result is logged. Every other result goes only to
        // super.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("onActivityResult()", "Result")
            }
        }
    }


    fun showBottomNavigationView(visibility: Boolean) {
        // The isInitialized guard lets fragments call this before onCreate has bound the layout.
        // The bar, create button and profile image are always shown or hidden together.
        if (this::bindingObj.isInitialized) {
            bindingObj.apply {
                bottomNavigationView.makeVisibleAndGone(visibility)
                createPostBtn.makeVisibleAndGone(visibility)
                imgProfile.makeVisibleAndGone(visibility)
            }
        }

    }


    override fun onCreateBtnClick() {

        // If isProfileUpdate() returns false, the click is ignored; otherwise the create tab is
        // selected through the bar.
        if (!isProfileUpdate()) {
            return
        }
        bindingObj.bottomNavigationView.selectedItemId = R.id.action_create
    }

    private fun onReceivedLinks() {

        // Selects the feed tab first, because the post link navigates with a
        // FeedFragmentDirections action.
        bottomNavigationViewMain?.selectedItemId = R.id.action_feed
        // Only a success listener is attached, so a failed lookup leaves the screen unchanged.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link
                    val id = deepLink?.getQueryParameter("postId")
                    // Navigation is deferred by 100 ms. TimerTask runs on the Timer's own thread,
                    // so the work is posted back with runOnUiThread.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                val petprofileId = LocalDataSourceImpl(sharedPreference).getSelectedPetProfileId()
                                // id.toInt() throws NumberFormatException when postId is not
                                // numeric.
                                if(!id.isNullOrEmpty()) {
                                    // The owner flag is true only when the postId string equals
                                    // the selected pet profile id.
                                    val isFeedOwner = id.equals(petprofileId)
                                    findNavController(R.id.activity_main_nav_host_fragment).navigate(
                                        FeedFragmentDirections.actionFeedToFeeddetailsFragment(id.toInt(), isFeedOwner)
                                       )
                                }
                            }
                        }
                    }, 100)

                } else {
                    // Without dynamic link data, the intent is handled as a plain navigation deep
                    // link.
                    findNavController(R.id.activity_main_nav_host_fragment).handleDeepLink(intent)
                }
                // Clears the intent data after either branch, so later reads of this intent see no
                // link.
                intent.data = null
            }

    }

    override fun onMessage(message: String?) {
        // The raw socket text is parsed with Gson into a chat message before any check is made.
        val newMsg = gson.fromJson(message, ChatMessagesResponses.Data.Message::class.java)
        // Posted to the main looper with a 500 ms delay, so the label check sees the screen shown
        // at that moment.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (currentFragmentLabel != "fragment_chat_window") {
                newMsg.message?.let {
                    // Empty messages and messages sent by the active profile produce no
                    // notification.
                    if (it.isNotEmpty() && newMsg.senderId.toString() != mHomeViewModel.profileId) {
                        val petProfileId = profileViewModel.profileId
                        applicationContext.notificationType(
                            newMsg.toNotification(),
                            petProfileId,
                            true
                        )
                    }
                }
            }
        }, 500)


    }


}
