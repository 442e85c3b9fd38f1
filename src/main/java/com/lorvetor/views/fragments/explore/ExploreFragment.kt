/*
 * Shows pet profiles near a location as a two-column list or, after a switch, as photo markers on
 * a Google Map together with markers for nearby places of the types chosen in a horizontal filter
 * row. On the first view, onCreateView runs setUpAndCallApi, which runs initializations,
 * initPlaces and startLocationUpdates, and each path ends in apiCalling sending the current
 * filters to ExploreViewModel. The observers set up in apiObserver fill the adapters, ask for the
 * map, and then request the nearby places, whose results come back as place markers. Filter state
 * lives in fields, is restored from LocalDataSourceImpl preferences and from the
 * ExploreFilterActivity result, and is sent again with every request. Location prompts go through
 * PermissionsDispatcher, a count stored in preferences and Constants.LOCATION_LIMIT, and
 * mGoogleMap may be used only after onMapReady has stored it.
 */
package com.lorvetor.views.fragments.explore

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.lorvetor.R
import com.lorvetor.databinding.FragmentExploreBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.explore.ExploreCategory
import com.lorvetor.models.explore.ExploreEntity
import com.lorvetor.models.explore.NearbyFilterItem
import com.lorvetor.models.explore.getNearbySelectionItem
import com.lorvetor.models.neabyresults.PetPlacesEntity
import com.lorvetor.models.neabyresults.PetVetNearbyRequest
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.CustomLinearLayoutManager
import com.lorvetor.utilities.GridSpacingItemDecoration
import com.lorvetor.utilities.PermissionUtils
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.afterTextChangedDelayed
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.disable
import com.lorvetor.utilities.enable
import com.lorvetor.utilities.extensions.getFusedLocation
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.hideExpandedAnimation
import com.lorvetor.utilities.extensions.isAccessFineLocationGranted
import com.lorvetor.utilities.extensions.isGpsEnabled
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.isSafeToCall
import com.lorvetor.utilities.extensions.loadImage1
import com.lorvetor.utilities.extensions.openKeypad
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.extensions.showExpandedAnimation
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeInvisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.textWatcher
import com.lorvetor.viewmodels.BaseActivityViewModel
import com.lorvetor.viewmodels.ExploreViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.PetInfoViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.WebViewActivity
import com.lorvetor.views.activities.explorefilters.ExploreFilterActivity
import com.lorvetor.views.custom.GlideApp
import com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter
import com.lorvetor.views.fragments.explore.adapters.ExploreCategoryAdapter
import com.lorvetor.views.fragments.explore.adapters.ExploreListingAdapter
import com.lorvetor.views.fragments.explore.adapters.PlacesWindowInfoAdapter
import com.lorvetor.views.fragments.explore.adapters.SuggestionAdapter
import com.lorvetor.views.fragments.my_schedule.PlacesResultAdapter
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The preferences and view model factory BaseFragment is injected with.
 */
private fun BaseFragment.getSharedPreferences() = sharedPreferences
private fun BaseFragment.getViewModelFactory() = viewModelFactory

@RuntimePermissions
open class ExploreFragment : BaseFragment(),
    ExploreCategoryAdapter.ExploreCategorySelector,
    ExploreListingAdapter.ExploreItemListener, ExploreFragmentListener, OnMapReadyCallback {

    /**
     * Created in initializations and filled only when a listing response carries a non-empty
     * suggestion list.
     */
    private var suggesAdapter: SuggestionAdapter? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Rebuilt from every successful listing response; the grid adapter, the map carousel adapter
     * and addCustomMarkers all read this same list, and it is null until the first success.
     */
    var mExploreList: List<ExploreEntity>? = null
    /**
     * Null until initializations runs; every use goes through ?. so calls made earlier are skipped
     * with no error.
     */
    var mViewModel: ExploreViewModel? = null

    lateinit var mBaseViewModel: BaseActivityViewModel
    lateinit var mPetInfoViewModel: PetInfoViewModel

    /**
     * Whatever is injected here is replaced in initializations by the activity-scoped instance, so
     * this fragment and the activity share one HomeActivityViewModel.
     */
    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel

    lateinit var bindingObj: FragmentExploreBinding
    lateinit var mGoogleMap: GoogleMap
    lateinit var placesAdapter: PlacesResultAdapter
    var hasScreenRestarted = false

    /**
     * Age bounds sent as one age_range value; both stay empty until preferences or the filter
     * screen set them.
     */
    var min_age = ""
    var max_age = ""

    /**
     * Search radius sent as text; "500" is used until preferences or the filter result give a
     * non-empty value.
     */
    var distance: String = "500"

    private var sheet: EnableLocationDialog? = null
    /**
     * Seeded with "0" and "1" in onCreate and sent as the list's toString, so the default request
     * carries pet_type "[0, 1]".
     */
    var pet_type_list: ArrayList<String> = ArrayList()
    var gender_type_list: ArrayList<String> = ArrayList()

    /**
     * Breed and colour ids go into the request the same way, so empty lists are sent as "[]".
     */
    var selectedBreedIds = ArrayList<String>()
    var selectedColorIds = ArrayList<String>()
    /**
     * Stays false until a pet info response succeeds; while false, each apiCalling also asks for
     * the categories again.
     */
    var hasCategories = false
    var fromExplore = false
    var mMode: Int = 1

    /**
     * Rebuilt from the adapter's selected items each time it is used, in onFilterBtnClick and
     * filterSelection.
     */
    private lateinit var keywordNearbyList: ArrayList<String>

    /**
     * Place markers are tagged with a PetPlacesEntity and pet markers with a profile id Int; the
     * two lists are kept apart so a filter toggle can remove or hide one kind without touching the
     * other.
     */
    private val markerList: MutableList<Marker?> = ArrayList()
    private val petMarkerList: MutableList<Marker> = ArrayList()

    var mLatitude: String = "0.0"
    var mLongitude: String = "0.0"
    var an: AdapterNearbyFilter? = null

    var lastLoc: String = ""

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    var locationCallback: LocationCallback? = null
    var mapFragment: SupportMapFragment? = null
    /**
     * Lets idleListener skip the first camera idle, so the search-this-area card appears only
     * after a later camera move.
     */
    var isFirstNearbySearch = true

    /**
     * Runs before onCreateView, so the default type and gender lists and mPetInfoViewModel exist
     * before the view calls getPetInfo; initializations may then replace the defaults with saved
     * values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        pet_type_list.add("0")
        pet_type_list.add("1")
        gender_type_list.add("0")
        gender_type_list.add("1")

        // Scoped to this fragment, so it outlives view re-creation together with bindingObj.
        mPetInfoViewModel =
            ViewModelProviders.of(this, getViewModelFactory())[PetInfoViewModel::class.java]
    }


    /**
     * Rebuilds the nearby filter row from getNearbySelectionItem and marks each item whose key is
     * in the saved set. For example, a saved set {"park"} leaves only the item with key "park"
     * selected, and every other item keeps the selection getNearbySelectionItem gave it.
     */
    private fun setNearbyFilterListData() {
        val nearbyList = getNearbySelectionItem()
        val mySeletedPetList =
            LocalDataSourceImpl(getSharedPreferences()).getSelectedNearbyType()

        // A null set and an empty set both fall through here, leaving the defaults untouched.
        if (mySeletedPetList?.toList()?.isNotEmpty() == true) {
            val selecedItemId = mySeletedPetList.toList()
            Log.e("getSelectedNearbyType", selecedItemId.toString())
            nearbyList.forEach { item ->
                for (i in selecedItemId.indices) {
                    val myId = selecedItemId[i]
                    if (item.key.equals(myId)) {
                        item.selected = true
                        Log.e("mySeletedPetList", item.selected.toString())
                    }
                }
            }
        }

        bindingObj.nearbySelectionRv.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // The adapter gets a mutable copy; from here on, getCurrentItems on this adapter is the
        // one source of truth for what is selected.
        an = AdapterNearbyFilter(this, nearbyList.toMutableList())
        bindingObj.nearbySelectionRv.adapter = an
    }

    /**
     * bindingObj is a field, so it survives when the view is torn down and shown again; the
     * inflate and one-time setup run only while it is still uninitialized, and a re-created view
     * reuses the old root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val initializeOnce: Boolean = !this::bindingObj.isInitialized

        if (initializeOnce) {
            bindingObj = DataBindingUtil.inflate(
                inflater, R.layout.fragment_explore, container, false
            )
            bindingObj.lifecycleOwner = this
            setUpAndCallApi(initializeOnce, true)
            setNearbyFilterListData()
            addTextWatcher()
        }

        // Built again for each view, with a flag that is true when the place field is empty;
        // checkBottomLocationWithCount and showEnableLocationDialog show this instance.
        sheet = EnableLocationDialog(this, bindingObj.edtSearchPlace.text?.length == 0)
        // On a re-created view, the search field's restored text fires one afterTextChangedDelayed
        // callback; this makes it get swallowed (see the watcher in initializations), so it does
        // not fire a second search. The following text change searches normally.
        hasScreenRestarted = !initializeOnce

        // The bottom navigation is shown only when the fragment was opened without param1.
        if (param1.isNullOrEmpty()) {
            (requireActivity() as HomeActivity).showBottomNavigationView(true)
        }

        // Runs on every view creation because the observers are tied to viewLifecycleOwner, which
        // is new for each view.
        apiObserver()

        checkBottomNavigationPosition()

        // With fine location granted, the permission branch of checkBottomLocationWithCount cannot
        // match, so here only the GPS dialog or the count decrement can happen.
        if (isAccessFineLocationGranted()) {
            checkBottomLocationWithCount()
        }

        // Categories are asked for on every view creation, even when the binding was reused.
        mPetInfoViewModel.getPetInfo(pet_type_list)

        return bindingObj.root
    }

    /**
     * The first argument becomes startLocationUpdates' loader flag and the second decides whether
     * initializations runs. onCreateView passes (true, true) and the profile-switch observer
     * passes (false, false), which reloads without a loader and without running setup again.
     */
    private fun setUpAndCallApi(isInNot: Boolean, initializeOnce: Boolean) {
        // run makes the saved permanent location this, or null when none is stored; a stored one
        // fills the place field and replaces the coordinates before any request is made.
        mPetInfoViewModel.getPermanentLocation().run {
            if (this != null) {
                bindingObj.edtSearchPlace.setText(current_location)
                mLatitude = this.latitude
                mLongitude = this.longitude
            }
        }

        if (initializeOnce) {
            initializations()
        }

        initPlaces()

        // Every path through startLocationUpdates calls apiCalling, so this always starts a
        // listing request.
        startLocationUpdates(isInNot)
    }

    /**
     * The dialog cannot be dismissed by tapping outside; it is shown in the child fragment manager
     * under its class name as the tag.
     */
    private fun showEnableLocationDialog() {
        sheet?.run {
            isCancelable = false
            show(this@ExploreFragment.childFragmentManager, EnableLocationDialog::class.java.toString())
        }
    }

    /**
     * Sends every filter field to getExploreListings, with a flag for whether to show the loader.
     * When isNetworkActiveWithMessage returns false, nothing is sent; the refresh spinner is
     * stopped, the list is hidden and the retry button is shown, and onRetryClick calls again from
     * there.
     */
    fun apiCalling(show_loader: Boolean) {
        val isNetwrokActive = requireActivity().isNetworkActiveWithMessage()
        if (isNetwrokActive) {
            mViewModel?.getExploreListings(HashMap<String, String>().apply {

                // Lists are sent as their toString, for example pet_type "[0, 1]" and pet_colors
                // "[]" when no colour is chosen.
                put("pet_type", pet_type_list.toString())
                put("search_text", bindingObj.exploreSearchView.text.toString().trim())
                put("distance", distance)
                put("latitude", mLatitude)
                put("longitude", mLongitude)
                put("pet_colors", selectedColorIds.toString())
                put("pet_breed", selectedBreedIds.toString())
                put("pet_gender", gender_type_list.toString())

                // min_age "1" with max_age "5" gives "1-5"; an empty min_age sends "" whatever
                // max_age holds.
                val mAge: String = if (min_age.isNotEmpty()) {
                    "$min_age-$max_age"
                } else {
                    ""
                }
                put("age_range", mAge)
                put("is_filter", "true")
            }, show_loader)
            // Categories are asked for again on each call until one succeeds and sets
            // hasCategories.
            if (!hasCategories) {
                mPetInfoViewModel.getPetInfo(pet_type_list)
            }
        } else {
            bindingObj.swipeRefreshLayout.isRefreshing = false
            bindingObj.exploreListLayout.makeGone()
            bindingObj.btnRetry.makeVisible()
        }
    }

    /**
     * Runs only on the first view. The view models must exist before the binding gets vm and
     * listener, and the map fragment is looked up in the child fragment manager, since the map is
     * part of this fragment's layout.
     */
    private fun initializations() {
        mHomeViewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory())
            .get(HomeActivityViewModel::class.java)
        mViewModel = ViewModelProviders.of(this, getViewModelFactory())
            .get(ExploreViewModel::class.java)
        bindingObj.vm = mViewModel
        suggesAdapter = SuggestionAdapter()
        // mViewModel was assigned just above, so the !! cannot fail here.
        initBaseViewModel(mViewModel!!)
        bindingObj.listener = this
        bindingObj.executePendingBindings()

        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        bindingObj.exploreCategoryRecycler.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        bindingObj.exploreMapListingRv.layoutManager =
            (LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false))

        // Makes the horizontal map carousel settle on one card at a time.
        PagerSnapHelper().attachToRecyclerView(bindingObj.exploreMapListingRv)

        bindingObj.exploreListingRecycler.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        bindingObj.exploreListingRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                10,
                true
            )
        )

        (LocalDataSourceImpl(getSharedPreferences()).getSelectedBreedIds())?.let {
            // Saved breed ids are appended to the list, while saved type and gender lists replace
            // theirs; each saved value is used only when non-empty, and otherwise the current
            // default stays.
            if (it.isNotEmpty()) {
                Log.e("getSelectedBreedIds", it.toString())
                selectedBreedIds.addAll(it)
            }
        }

        (LocalDataSourceImpl(getSharedPreferences()).getSelectedNearbyType())?.let {
            // The saved nearby types are only logged here; setNearbyFilterListData applies them to
            // the filter row.
            if (it.isNotEmpty()) {
                Log.e("getSelectedNearbyType", it.toString())
            }
        }


        (LocalDataSourceImpl(getSharedPreferences()).getPetTypeList())?.let {
            // A non-empty saved set replaces the "0" and "1" defaults; a missing or empty one
            // keeps them.
            if (it.isNotEmpty()) {
                Log.e("getPetTypeList", it.toString())

                pet_type_list.clear()
                pet_type_list.addAll(it)
            }
        }

        (LocalDataSourceImpl(getSharedPreferences()).getGenderTypeList())?.let {
            if (it.isNotEmpty()) {
                Log.e("getGenderTypeList", it.toString())
                gender_type_list.clear()
                gender_type_list.addAll(it)
            }
        }
        (LocalDataSourceImpl(getSharedPreferences()).getMinAge())?.let {
            if (it.isNotEmpty()) {
                Log.e("getMinAge", it.toString())
                min_age = it
            }
        }
        (LocalDataSourceImpl(getSharedPreferences()).getMaxAge())?.let {
            if (it.isNotEmpty()) {
                Log.e("getMinAge", it.toString())
                max_age = it
            }
        }
        (LocalDataSourceImpl(getSharedPreferences()).getSelectedDistance())?.let {
            // A saved distance replaces the "500" default.
            if (it.isNotEmpty()) {
                Log.e("getSelectedDistance", it.toString())
                distance = it
            }
        }

        // Pull-to-refresh reloads without the loader, since the swipe spinner is already showing.
        bindingObj.swipeRefreshLayout.setOnRefreshListener {
            apiCalling(false)
        }
        bindingObj.exploreSearchView.afterTextChangedDelayed {
            if (this.hasScreenRestarted) {
                this.hasScreenRestarted = false
            } else {
                // Asks the view model to cancel its current request before a new search from the
                // changed text is sent.
                this.mViewModel?.cancelRequest()
                this.apiCalling(false)
            }
        }
        bindingObj.exploreSearchView.onFocusChangeListener =
            InitializationsFocusChangeListener(this)
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 59 dp gives 59 * 2.75 + 0.5 = 162.75, which
     * becomes 162.
     */
    open fun getPixelsFromDp(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Scrolls only when listings exist; fullScroll and scrollTo(0, 0) together bring the nested
     * scroll view to its top.
     */
    fun goToTopRecycler() {
        val showVisibleRecycler: Boolean = mExploreList?.isNotEmpty() ?: false
        if (showVisibleRecycler) {
            bindingObj.nestedScrollExplore.fullScroll(View.FOCUS_UP)
            bindingObj.nestedScrollExplore.scrollTo(0, 0)
        }
    }

    /**
     * The count stored in preferences works as a skip counter: while it is above 0, each check
     * only lowers it by one. When it is 0, the app asks for permission first, then for GPS, and
     * each prompt raises Constants.LOCATION_LIMIT, so prompting stops once that reaches 5. For
     * example, count 0, limit 0 and no permission asks for permission and leaves the limit at 1;
     * count 3 just saves 2.
     */
    private fun checkBottomLocationWithCount() {
        var count = LocalDataSourceImpl(getSharedPreferences()).getCount()
        if (count <= 0 && Constants.LOCATION_LIMIT < 5 && !isAccessFineLocationGranted()) {
            fetchLocationWithPermissionCheck()
            Constants.LOCATION_LIMIT++
        } else if (count <= 0 && Constants.LOCATION_LIMIT < 5 && !isGpsEnabled()) {
            sheet?.run {
                // Shown only when the dialog is not already added and isSafeToCall passes, so the
                // same dialog instance is never added twice.
                if (!isAdded && this@ExploreFragment.isSafeToCall()) {
                    showEnableLocationDialog()
                }
            }
            Constants.LOCATION_LIMIT++
        } else if (count > 0) {
            LocalDataSourceImpl(getSharedPreferences()).saveCount(--count)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called from the enable-location dialog; the result comes back through resultGpsLauncher.
     */
    override fun onEnableClick() {
        openGpsSetting()
    }

    // use of permission request by runTime
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Passes the result to the generated dispatcher, which then calls fetchLocation,
        // locationDenied or locationNeverAsk.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Runs only once all four listed permissions are granted; it clears two profile flags in
     * preferences and then hands over to BaseActivity.fetchLocation.
     */
    fun fetchLocation() {
        if (isSafeToCall()) {
            getSharedPreferences().saveBoolean("profileUpdatedOn", false)
            getSharedPreferences().saveBoolean("profileUpdated", false)
            (requireActivity() as BaseActivity).fetchLocation()
        }
    }


    @OnShowRationale(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * The rationale step goes straight on to the system request without showing any explanation.
     */
    fun locationRationale(request: PermissionRequest) {
        request.proceed()
    }

    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Denial stores 5, so the next five calls to checkBottomLocationWithCount only count down and
     * do not prompt.
     */
    fun locationDenied() {
        LocalDataSourceImpl(getSharedPreferences()).saveCount(5)
    }

    @OnNeverAskAgain(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * With never-ask-again set, the only way back is the app settings page offered by this dialog.
     */
    fun locationNeverAsk() {
        showAppSettingsDialog(this, R.string.permission_never_ask_location)
    }

    /**
     * Opens this package's system details page; when the user returns, resultFineLocationLauncher
     * checks the permission again.
     */
    private fun openAppPermissionsSetting() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri

        resultFineLocationLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires. The result code is ignored, and
     * updates start only if the permission is now actually granted.
     */
    private val resultFineLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->

            val isCoursePermission = isAccessFineLocationGranted()

            if (isCoursePermission) {
                startLocationUpdates(true)
            }
        }

    private fun openGpsSetting() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        resultGpsLauncher.launch(intent)
    }

    /**
     * Updates start only when both GPS and fine location are on after returning from the location
     * settings screen.
     */
    private val resultGpsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->

            val isGpsAccess = isGpsEnabled()
            val isFineLocationPermission = isAccessFineLocationGranted()

            if (isGpsAccess && isFineLocationPermission) {
                startLocationUpdates(true)
            }
        }

    /**
     * Builds nothing if the fragment has no activity. The dialog cannot be cancelled by tapping
     * outside: Settings opens the permissions page, and Cancel stores 5 in the same way a denial
     * does.
     */
    private fun showAppSettingsDialog(fragment: Fragment, messageResId: Int) {
        fragment.activity?.let { context ->
            AlertDialog.Builder(context).setPositiveButton(
                R.string.permission_label_settings
            ) { _: DialogInterface, _: Int ->

                openAppPermissionsSetting()

            }.setNegativeButton(R.string.permission_btn_cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                LocalDataSourceImpl(getSharedPreferences()).saveCount(5)

            }.setCancelable(false).setMessage(messageResId).show()
        }
    }

    /**
     * Cancelling the enable-location dialog stores 5, like a permission denial.
     */
    override fun onCancelClick() {
        LocalDataSourceImpl(getSharedPreferences()).saveCount(5)

    }

    /**
     * Moves focus to the place field and opens the keyboard so an address can be typed.
     */
    override fun onAddAddress() {
        requireActivity().openKeypad()
        bindingObj.edtSearchPlace.requestFocus()
    }

    /**
     * Places is initialized only once per process, using the key from string resources, but a new
     * client is created on every call. Each picked prediction is passed to a new
     * PlacePredictionLambda built with the binding, that client and this fragment.
     */
    private fun initPlaces() {
        //Place search initialization
        val bindingObject = this.bindingObj
        val mPlacesString = getString(R.string.places_api_key)
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), mPlacesString)
        }
        val mPlaceClient = Places.createClient(requireContext())
        placesAdapter =
            PlacesResultAdapter(requireContext()) { placesPrediction: AutocompletePrediction ->
                PlacePredictionLambda(
                    bindingObject,
                    mPlaceClient,
                    this
                )(placesPrediction)
            }
        bindingObj.placesRecycler.run {
            layoutManager =
                CustomLinearLayoutManager(requireContext())
            adapter = placesAdapter
            // With no item animator, swapping prediction results does not run change animations.
            itemAnimator = null
        }
    }

    /**
     * Every edit of the place field goes to a new TextWatcherLambda with the current text.
     */
    fun addTextWatcher() {
        bindingObj.edtSearchPlace.textWatcher {
            TextWatcherLambda(
                bindingObj, this
            )(it.toString())
        }
    }

    /**
     * The first idle after the listener is set only clears the flag, and every later idle shows
     * the search-this-area card. Nothing in this file sets the flag back to true.
     */
    private val idleListener = GoogleMap.OnCameraIdleListener {
        if (!isFirstNearbySearch) {
            bindingObj.cardSearchArea.makeVisible()
        }
        isFirstNearbySearch = false
    }

    private fun addCameraMovement() {
        mGoogleMap.setOnCameraIdleListener(idleListener)
    }

    private fun removeCameraIdleListener() {
        mGoogleMap.setOnCameraIdleListener(null)
    }


    /**
     * Repeats the nearby search around the stored coordinates.
     */
    private fun getNearbySelectedFilters() {
        getNearbyData(mLatitude, mLongitude)
    }

    /**
     * Works only while the map layout is visible. It removes every place marker, then sends one
     * request for each selected item whose key is not "unknown"; new markers come from the
     * nearbyPetVetsResult observer. When nothing is selected, the old markers are left in place.
     */
    private fun getNearbyData(latitude: String, longitude: String) {
        if (bindingObj.exploreMapLayout.visibility == View.VISIBLE) {
            val selectedNearbyItems = an?.getCurrentItems()?.filter {
                it.selected && it.key !== "unknown"
            }
            if (selectedNearbyItems?.isNotEmpty() == true) {
                markerList.forEach {
                    it?.remove()
                }
                markerList.clear()

                for (item in selectedNearbyItems) {
                    getNearbyVetPet(latitude, longitude, item.key, item.type)
                }
            }
        }
    }

    /**
     * Searches around the camera's current centre instead of the stored coordinates; mLatitude and
     * mLongitude stay unchanged.
     */
    override fun searchAreaClickListener() {
        getNearbyData(
            mGoogleMap.cameraPosition.target.latitude.toString(),
            mGoogleMap.cameraPosition.target.longitude.toString()
        )
        bindingObj.cardSearchArea.makeGone()
    }

    //Api Observers
    private fun apiObserver() {

        // for 1st Api
        mViewModel?.nearbyPetVetsResult?.observe(viewLifecycleOwner) { it ->
            val content = it.getContentIfNotHandled()
            // A null content skips to the else branch, so an event with no content has no effect.
            when (content?.status) {
                Status.SUCCESS -> {
                    // Each place in a successful response becomes its own marker through
                    // addNearbyMarkers.
                    content?.data?.entityList?.run {
                        if (isNotEmpty()) {
                            forEach { entity ->
                                addNearbyMarkers(entity)
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // A details response is matched to the place marker whose tag has the same id. That marker
        // gets the detailed entity as its new tag, the photo is loaded into ivDummy, the info
        // window opens on the marker the entity carries, and a map click is set up to dismiss it.
        mViewModel?.nearbyPetVetsDetails?.observe(viewLifecycleOwner) {
            val content = it.getContentIfNotHandled()
            when (content?.status) {
                Status.SUCCESS -> {
                    content?.data?.entity?.run {
                        val filteredById = markerList.filter { marker ->
                            (marker?.tag as PetPlacesEntity?)?.id == this.id
                        }
                        if (filteredById.isNotEmpty()) {
                            val myMarker = filteredById[0]
                            myMarker?.tag = this
                            bindingObj.ivDummy.loadImage1(this.photo)
                            // Show infowindow
                            this.marker?.showInfoWindow()
                            dismissInfoWindow(filteredById[0])
                        }
                    }
                }
                else -> {}
            }
        }

        // && binds tighter than ||, so a popUpTo equal to the chat-window action opens the profile
        // by itself, while the explore action also needs popExclusive and a matching profile id.
        mHomeViewModel.backResultListener.observe(viewLifecycleOwner, {
            val s = it.getContentIfNotHandled()
            if (s != null) {
                if (s.popExclusive && s.petProfileId == mHomeViewModel.profileId && s.popUpTo == R.id.action_exploreFragment_to_action_profile ||
                    s.popUpTo == R.id.action_chatWindowFragment_to_action_profile
                ) {
                    (requireActivity() as HomeActivity).openProfile()
                }
            }
        })
        // The flag is set back to false before reloading, so a later delivery of the same value
        // does not reload again; the reload skips the loader and setup.
        mHomeViewModel.profileSwitchExploreNotify.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                mHomeViewModel.profileSwitchExploreNotify.setValue(false)
                setUpAndCallApi(false, false)
            }
        })

        // Every emission stops the refresh spinner and hides retry, and when the map is hidden it
        // also brings back the list and re-enables scrolling and refresh.
        mViewModel?.getExploreApiResult?.observe(viewLifecycleOwner, {
            if (bindingObj.swipeRefreshLayout.isRefreshing) {
                bindingObj.swipeRefreshLayout.isRefreshing = false
            }
            bindingObj.btnRetry.makeGone()
            if (bindingObj.exploreMapLayout.visibility != View.VISIBLE) {
                bindingObj.apply {
                    exploreListLayout.makeVisible()
                    swipeRefreshLayout.enable()
                    nestedScrollExplore.enable()
                }
            }
            val content = it.getContentIfNotHandled()
            when (content?.status) {
                Status.LOADING -> {
                    mViewModel?.loader?.value = true
                }
                Status.SUCCESS -> {
                    mViewModel?.loader?.value = false
                    val response = content?.data

                    response?.run {

                        // Clearing removes every pet and place marker from the map; they are drawn
                        // again by onMapReady and by getNearbySelectedFilters further down.
                        if (this@ExploreFragment::mGoogleMap.isInitialized) {
                            mGoogleMap.clear()
                        }

                        // Built with the current coordinates parsed as doubles, so text that is
                        // not a number would throw here.
                        mExploreList =
                            ExploreEntity.getExploreData(
                                data.petProfileListing,
                                mLatitude.toDouble(),
                                mLongitude.toDouble()
                            )
                        val mList = data.userSuggestionList
                        if (mList.isNotEmpty()) {
                            // The suggestion adapter is reset only for a non-empty list, but the
                            // visibility flag is posted every time, so an empty list hides the
                            // suggestions.
                            suggesAdapter?.setListData(mList, this@ExploreFragment)
                            bindingObj.suggestionRecycler.adapter = suggesAdapter
                        }

                        mViewModel?.suggVisibility?.postValue(
                            mList.isNotEmpty()
                        )

                        // Both adapters share mExploreList; the last argument is 1 for the grid
                        // and 2 for the map carousel.
                        bindingObj.exploreListingRecycler.adapter = ExploreListingAdapter(
                            this@ExploreFragment,
                            mExploreList!!,
                            1
                        )
                        bindingObj.exploreMapListingRv.adapter = ExploreListingAdapter(
                            this@ExploreFragment,
                            mExploreList!!,
                            2
                        )
                        // Asking for the map after each success makes onMapReady run again, which
                        // clears the map and redraws the pet markers when Pets is selected.
                        mapFragment?.getMapAsync(this@ExploreFragment)

                        // The empty message is shown only in list mode; on the map, an empty
                        // result just leaves the map without pet markers.
                        if (data.petProfileListing.isEmpty() && bindingObj.exploreMapLayout.visibility != View.VISIBLE) {
                            bindingObj.errorMsgTxt.show()
                            bindingObj.exploreListingRecycler.hide()
                        } else {
                            bindingObj.errorMsgTxt.hide()
                            bindingObj.exploreListingRecycler.show()
                        }
                        // Place markers were removed by mGoogleMap.clear above, so the nearby
                        // requests are sent again here.
                        getNearbySelectedFilters()
                    }
                }

                Status.ERROR -> {
                    mViewModel?.loader?.value = false
                    content?.message?.message?.let { message ->
                        this.showSnackbar(
                            message
                        )
                    }
                }
                else -> {}
            }
        })

        // Builds the category row from the returned breeds and puts an "All" entry with an empty
        // id, already selected, at index 0; picking it sends "" to onSelectCategory, which clears
        // the breed filter.
        mPetInfoViewModel.getPetInfoApiResult.observe(viewLifecycleOwner, {
            val content = it.getContentIfNotHandled()
            when (content?.status) {
                Status.SUCCESS -> {
                    val mList = content?.data?.data?.let { it1 ->
                        ExploreEntity.getDummyCategories(
                            it1.petBreeds
                        )
                    } as ArrayList<ExploreCategory>
                    mList.add(0, ExploreCategory("", "All", true))
                    bindingObj.exploreCategoryRecycler.adapter =
                        ExploreCategoryAdapter(this@ExploreFragment, mList)
                    hasCategories = true
                }
                Status.ERROR -> {
                    content?.message?.message?.let { message ->
                        this.showSnackbar(
                            message
                        )
                    }

                }
                else -> {
                }
            }
        })
    }

    /**
     * All three paths send a listing request with the given loader flag. Only with permission and
     * GPS on are fused updates started, and each later fix sends another request from getLocation;
     * otherwise checkBottomLocationWithCount may prompt.
     */
    private fun startLocationUpdates(showLoading: Boolean) {
        if (isAccessFineLocationGranted()) {
            if (isGpsEnabled()) {
                getCurrentLocation()
                apiCalling(showLoading)
            } else {
                apiCalling(showLoading)
                checkBottomLocationWithCount()
            }
        } else {
            apiCalling(showLoading)
            checkBottomLocationWithCount()
        }
    }

    /**
     * Reverse-geocodes one address, shows its first line in the place field, stores the
     * coordinates and reloads with the loader. Any exception, including a null location or a
     * geocoder failure, is printed and leaves the coordinates as they were.
     */
    private fun getLocation(it: Location?) {
        try {
            val geocoder = Geocoder(requireActivity())
            val list: List<Address> =
                geocoder.getFromLocation(
                    it!!.latitude, it.longitude, 1
                )
            if (list.isNotEmpty()) {
                val params = HashMap<String, String>()
                params["current_location"] = list[0].getAddressLine(0)
                params["latitude"] = it.latitude.toString()
                params["longitude"] = it.longitude.toString()
            }

            if (list.isNotEmpty()) {
                bindingObj.edtSearchPlace.setText(list[0].getAddressLine(0))
            }

            mLongitude = it.longitude.toString()
            mLatitude = it.latitude.toString()

            apiCalling(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The old callback is removed before a new one is made, so at most one callback held in
     * locationCallback stays registered. The callback ignores fixes that arrive before bindingObj
     * is set.
     */
    private fun getCurrentLocation() {
        if (PermissionUtils.isAccessFineLocationGranted(requireActivity()) && isAccessFineLocationGranted()) {

            stopLocationUpdates()
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    if (this@ExploreFragment::bindingObj.isInitialized) {
                        getLocation(
                            locationResult.lastLocation
                        )
                    }
                }
            }

            fusedLocationProviderClient =
                requireActivity().getFusedLocation(locationCallback!!)
        }
    }

    /**
     * Does nothing when no callback was ever created.
     */
    private fun stopLocationUpdates() {
        val callback = locationCallback
        if (callback != null) {
            fusedLocationProviderClient?.removeLocationUpdates(callback)
        }
    }

    /**
     * Stops updates and turns the loader off when the fragment itself goes away.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        mViewModel?.loader?.value = false
        super.onDestroy()
    }

    /**
     * Also stopped when only the view goes, so fixes do not keep starting searches while no view
     * is shown.
     */
    override fun onDestroyView() {
        stopLocationUpdates()
        mViewModel?.loader?.value = false
        super.onDestroyView()
    }

    /**
     * Category picks allow one breed at a time: the list is cleared, and then the id is added only
     * if it is non-empty.
     */
    override fun onSelectCategory(cat_id: String) {
        selectedBreedIds.clear()
        if (cat_id.isNotEmpty()) {
            selectedBreedIds.add(cat_id)
        }
        apiCalling(true)
    }

    /**
     * Returns without navigating when isProfileUpdate is false.
     */
    override fun onExploreItemClick(id: Int, miles: String, fromExplore: Boolean) {
        if (!isProfileUpdate()) return
        findNavController().navigate(
            ExploreFragmentDirections.actionExploreFragmentToActionProfile(
                id, miles, fromExplore, R.id.action_exploreFragment_to_action_profile
            )
        )
    }

    /**
     * The bundle keys here are the ones onActivityResult reads back, and the result is matched by
     * request code 1212. Nearby keys are taken from the selected, non-"unknown" items in the
     * filter row.
     */
    override fun onFilterBtnClick() {
        keywordNearbyList = ArrayList<String>()
        this.an?.getCurrentItems()?.filter { it.selected && it.key != "unknown" }?.forEach {
            keywordNearbyList.add(it.key)
        }

        val mBundle = Bundle()
        mBundle.putString("min_age", min_age)
        mBundle.putString("max_age", max_age)
        mBundle.putString("distance", distance)
        mBundle.putStringArrayList("breed_array", selectedBreedIds)
        mBundle.putStringArrayList("color_array", selectedColorIds)
        mBundle.putStringArrayList("pet_gender", gender_type_list)
        mBundle.putStringArrayList("pet_type_list", pet_type_list)
        mBundle.putStringArrayList("nearby_array", keywordNearbyList)

        startActivityForResult(
            Intent(requireContext(), ExploreFilterActivity::class.java)
                .putExtras(mBundle),
            1212
        )
    }

    /**
     * Sends one nearby request for a single place type around the given point; the results reach
     * nearbyPetVetsResult.
     */
    private fun getNearbyVetPet(latitude: String, longitude: String, key: String, type: String) {
        mViewModel?.getNearbyPetVets(
            PetVetNearbyRequest(
                latitude = latitude,
                longitude = longitude,
                key = key,
                type = type
            )
        )
    }

    override fun onPlaceDropDownBtnClick() {
        updateFilterVisibility()
    }

    override fun onToggleBtnClick() {

    }

    /**
     * Whether the location panel expands or collapses depends only on whether it is GONE right
     * now; the matching lambda runs when the animation ends.
     */
    private fun updateFilterVisibility() {
        if (bindingObj.layLocations.visibility == View.GONE) {
            bindingObj.layLocations.showExpandedAnimation {
                ShowLayLocations(bindingObj)()
            }
        } else {
            bindingObj.layLocations.hideExpandedAnimation {
                HideLayLocations(bindingObj)()
            }
        }
    }

    /**
     * On the map, every item can be toggled. In list mode, position 0 is ignored, so the first
     * item cannot be turned off there. An item labelled "More..." opens the filter screen instead
     * of toggling.
     */
    override fun onSelection(item: NearbyFilterItem, position: Int) {
        if (bindingObj.exploreMapLayout.visibility == View.VISIBLE) {
            if (item.text == "More...") {
                onFilterBtnClick()
            } else {
                filterSelection(item, position)
            }
        } else {
            if (position != 0) {
                if (item.text == "More...") {
                    onFilterBtnClick()
                } else {
                    filterSelection(item, position)
                }
            }
        }
    }

    /**
     * Flips the item, redraws its row and may switch views. Position 0 shows or hides the pet
     * markers and carousel, and any other position requests or removes place markers of that key.
     * The selected keys are then saved. For example, in list mode with only Pets selected, tapping
     * Park selects two items, and setMapOrPetListVisibleOnFilter switches to the map.
     */
    private fun filterSelection(
        item: NearbyFilterItem,
        position: Int
    ) {
        item.selected = !item.selected
        an?.notifyItemChanged(position)
        setMapOrPetListVisibleOnFilter()
        // for setting Pets Marker Visibility
        if (position == 0) {
            if (item.selected) {
                bindingObj.exploreMapListingRv.makeVisible()
                petMarkerList.forEach { it.isVisible = true }
                addCustomMarkers()
            } else {
                bindingObj.exploreMapListingRv.makeGone()
                petMarkerList.forEach { it.isVisible = false }
            }
        }

        if (position != 0) {
            if (item.selected) {
                getNearbyVetPet(
                    mLatitude,
                    mLongitude,
                    item.key,
                    item.type
                )
            } else {
                // Only the place markers whose entity came from a request for this key are
                // removed.
                markerList.filter { marker ->
                    (marker?.tag as PetPlacesEntity?)?.requestKeyType == item.key
                }.forEach {
                    it?.remove()
                }
            }
        }

        // The saved set holds the keys of all selected items except "unknown", and
        // setNearbyFilterListData reads it back.
        this.keywordNearbyList = ArrayList<String>()
        this.an?.getCurrentItems()?.filter { it.selected && it.key != "unknown" }
            ?.forEach {
                keywordNearbyList.add(it.key)
            }
        LocalDataSourceImpl(getSharedPreferences()).apply {
            saveSelectedNearbyType(keywordNearbyList.toMutableSet())
        }

    }

    /**
     * Only acts in list mode: exactly one selected item keeps the pet list, and any other count
     * switches to the map.
     */
    private fun setMapOrPetListVisibleOnFilter() {
        if (bindingObj.exploreMapLayout.visibility == View.VISIBLE) return

        if (an?.getCurrentItems()?.filter { it.selected }?.size == 1) {
            onShowPetList()
        } else {
            onShowMap()
        }
    }

    /**
     * Switches the search bar to pet search, refreshes nearby markers, collapses the panel and
     * makes the pet label bold.
     */
    override fun onPetSelection() {
        filterTypePet()
        getNearbySelectedFilters()
        bindingObj.layLocations.hideExpandedAnimation {
            bindingObj.layLocations.makeGone()
        }
        bindingObj.locationTxt.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_icon_explore_pet_selection,
            0,
            R.drawable.ic_dropdown,
            0
        )
        val locationSelectedTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.linotte_bold)
        bindingObj.tvPetName.typeface = locationSelectedTypeface
        val locationNormalTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.linotte_semibold)
        bindingObj.tvLocation.typeface = locationNormalTypeface
    }

    /**
     * Switches to place search and makes the location label bold; clearing the pet search text
     * also empties the search_text sent with the next request.
     */
    override fun onLocationSelection() {
        filterTypeMap()
        bindingObj.layLocations.hideExpandedAnimation {
            bindingObj.layLocations.makeGone()
        }
        bindingObj.locationTxt.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_location_marker,
            0,
            R.drawable.ic_dropdown,
            0
        )
        val locationSelectedTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.linotte_bold)
        bindingObj.tvLocation.typeface = locationSelectedTypeface
        val locationNormalTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.linotte_semibold)
        bindingObj.tvPetName.typeface = locationNormalTypeface
        bindingObj.exploreSearchView.setText("")

    }

    /**
     * Hides the list and turns off scrolling and pull-to-refresh under the map. The filter item
     * labelled "Pets" is looked up by its text: when it is selected, the listings are reloaded so
     * onMapReady redraws the pet markers, and otherwise the existing pet markers are made visible.
     */
    override fun onShowMap() {
        bindingObj.exploreMapLayout.startAnimation(
            AnimationUtils.makeInAnimation(
                activity, true
            )
        )
        bindingObj.exploreListLayout.hide()
        bindingObj.textSug.hide()
        bindingObj.sugCard.hide()
        bindingObj.exploreMapLayout.show()
        bindingObj.swipeRefreshLayout.disable()
        bindingObj.nestedScrollExplore.disable()
        bindingObj.ivMap.hide()
        bindingObj.ivPets.show()
        getNearbySelectedFilters()

        // reload listings when the Pets filter is selected
        val isPetVisible =
            an?.getCurrentItems()?.filter { it.text == "Pets" }?.get(0)
        if (isPetVisible != null && isPetVisible.selected) {
            apiCalling(true)
        } else {
            for (marker in petMarkerList) {
                marker.isVisible = true
            }
        }

    }

    /**
     * Showing the list always selects the first filter item again and makes the map carousel
     * visible.
     */
    override fun onShowPetList() {
        bindingObj.exploreListLayout.startAnimation(
            AnimationUtils.makeInAnimation(
                activity, false
            )
        )
        bindingObj.textSug.show()
        bindingObj.sugCard.show()
        bindingObj.exploreMapLayout.hide()
        bindingObj.swipeRefreshLayout.enable()
        bindingObj.nestedScrollExplore.enable()
        bindingObj.exploreListLayout.makeVisible()
        bindingObj.ivMap.show()
        bindingObj.ivPets.hide()
        an?.getCurrentItems()?.get(0)?.selected = true
        an?.notifyItemChanged(0)
        bindingObj.exploreMapListingRv.makeVisible()
    }

    /**
     * Place search mode shows the place field in the slot the pet search field used, so the layout
     * does not shift.
     */
    private fun filterTypeMap() {
        bindingObj.addressInputLayout.makeInvisible()
        bindingObj.tilSearchPlace.makeVisible()
        bindingObj.petSelection.setBackgroundResource(R.color.exploreLayoutColor)
        bindingObj.locationSelection.setBackgroundResource(R.color.light_grey4)
        bindingObj.ivLocationChecked.makeVisible()
        bindingObj.ivPetSelection.makeGone()
    }

    private fun filterTypePet() {
        bindingObj.addressInputLayout.makeVisible()
        bindingObj.tilSearchPlace.makeInvisible()
        bindingObj.petSelection.setBackgroundResource(R.color.light_grey4)
        bindingObj.locationSelection.setBackgroundResource(R.color.exploreLayoutColor)
        bindingObj.ivLocationChecked.makeGone()
        bindingObj.ivPetSelection.makeVisible()
    }

    override fun onPlaceDismissClick() {
        bindingObj.layLocations.hideExpandedAnimation {
            bindingObj.layLocations.makeGone()
        }
    }

    /**
     * Acts only on request code 1212 with extras. Values are first read from preferences and then
     * replaced by the extras, so the extras decide, and every extra key must be present or !!
     * throws. Afterwards, pet types are saved as a set and read back, then listings and nearby
     * markers are reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1212) {

            if (data?.extras != null) {
                if (data.extras != null) {
                    val extras = data.extras!!

                    (LocalDataSourceImpl(getSharedPreferences()).getSelectedBreedIds())?.let {
                        if (it.isNotEmpty()) {
                            Log.e("getSelectedBreedIds", it.toString())
                            selectedBreedIds.addAll(it)
                        }
                    }

                    (LocalDataSourceImpl(getSharedPreferences()).getGenderTypeList())?.let {
                        if (it.isNotEmpty()) {
                            Log.e("getGenderTypeList", it.toString())
                            gender_type_list.clear()
                            gender_type_list.addAll(it)
                        }
                    }
                    (LocalDataSourceImpl(getSharedPreferences()).getMinAge())?.let {
                        if (it.isNotEmpty()) {
                            Log.e("getMinAge", it.toString())
                            min_age = it
                        }
                    }
                    (LocalDataSourceImpl(getSharedPreferences()).getMaxAge())?.let {
                        if (it.isNotEmpty()) {
                            Log.e("getMaxAge", it.toString())
                            max_age = it
                        }
                    }
                    (LocalDataSourceImpl(getSharedPreferences()).getSelectedDistance())?.let {
                        if (it.isNotEmpty()) {
                            Log.e("getSelectedDistance", it.toString())
                            distance = it
                        }
                    }
                    selectedBreedIds = extras.getStringArrayList("breed_array")!!
                    selectedColorIds = extras.getStringArrayList("color_array")!!
                    pet_type_list = extras.getStringArrayList("pet_type_list")!!
                    gender_type_list = extras.getStringArrayList("pet_gender")!!

                    min_age = extras.getString("min_age")!!
                    max_age = extras.getString("max_age")!!
                    distance = extras.getString("distance")!!
                    val nearby_array = extras.getStringArrayList("nearby_array")!!

                    val nearbyList = this.an?.getCurrentItems()

                    val selectedNearbyType =
                        LocalDataSourceImpl(getSharedPreferences()).getSelectedNearbyType()
                    if (selectedNearbyType != null && selectedNearbyType.isNotEmpty()) {
                        Log.e("getSelectedNearbyType", selectedNearbyType.toString())
                        // Positions 1 to 4 are set by key in a fixed order, so this relies on
                        // getNearbySelectionItem putting park, pet_store, groomers and
                        // veterinary_care at those positions. A saved non-empty set takes priority
                        // over the array returned by the filter screen.
                        nearbyList?.get(1)?.selected = (selectedNearbyType.contains("park"))
                        nearbyList?.get(2)?.selected = (selectedNearbyType.contains("pet_store"))
                        nearbyList?.get(3)?.selected = (selectedNearbyType.contains("groomers"))
                        nearbyList?.get(4)?.selected = (selectedNearbyType.contains("veterinary_care"))
                    } else {
                        nearbyList?.get(1)?.selected = (nearby_array.contains("park"))
                        nearbyList?.get(2)?.selected = (nearby_array.contains("pet_store"))
                        nearbyList?.get(3)?.selected = (nearby_array.contains("groomers"))
                        nearbyList?.get(4)?.selected = (nearby_array.contains("veterinary_care"))
                    }

                    an?.notifyDataSetChanged()
                }
                mPetInfoViewModel.getPetInfo(pet_type_list)
                // With hasCategories false, the apiCalling call further down asks for pet info as
                // well.
                hasCategories = false
                LocalDataSourceImpl(getSharedPreferences()).apply {
                    val set: MutableSet<String> = HashSet()
                    // Saving through a HashSet drops duplicates and does not keep order, so the
                    // list read back below may come in a different order.
                    set.addAll(pet_type_list)
                    savePetTypeList(set)
                }

                (LocalDataSourceImpl(getSharedPreferences()).getPetTypeList())?.let {
                    if (it.isNotEmpty()) {
                        Log.e("getPetTypeList", it.toString())

                        pet_type_list.clear()
                        pet_type_list.addAll(it)
                    }
                }

                apiCalling(true)
                getNearbySelectedFilters()
            }
        }
    }

    /**
     * Registers the observers again before resending with the loader.
     */
    override fun onRetryClick() {
        apiObserver()
        apiCalling(true)
    }


    /**
     * Keeps the map, clears it and redraws pet markers when Pets is selected. Without fine or
     * coarse location permission, it returns before the camera-idle listener, the my-location
     * layer and mapWrapperLayout are set up.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val builder = LatLngBounds.Builder()

        val origin = LatLng(
            getSharedPreferences().getDouble("latitude", 0.toDouble()),
            getSharedPreferences().getDouble("longitude", 0.toDouble())
        )
        builder.include(MarkerOptions().position(origin).position)
        this.mGoogleMap = googleMap

        googleMap.clear()
        val isPetVisible =
            an?.getCurrentItems()?.filter { it.text == "Pets" }?.get(0)
        if (isPetVisible != null && isPetVisible.selected) {
            addCustomMarkers()
        }

        // Return if Permissions are not yet granted
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        addCameraMovement()
        this.mGoogleMap.isMyLocationEnabled = true
        // The wrapper gets the map and 59 dp converted to pixels with getPixelsFromDp.
        bindingObj.mapWrapperLayout.init(
            this.mGoogleMap,
            getPixelsFromDp(requireActivity(), 59f)
        )
    }

    /**
     * Inflated without a parent; addCustomMarkers passes this one view to every marker as its
     * bitmap template.
     */
    private fun getCustomMarkerView(): View {
        val factory = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        return (factory as LayoutInflater).inflate(R.layout.custom_marker_item_layout, null)
    }

    /**
     * Pet markers are placed for every listing, once the old ones are removed. k reaches size on the
     * last item, e.g. with 3 items k=3 > 2, and only then are the collected bounds animated.
     */
    private fun addCustomMarkers() {
        petMarkerList.forEach {
            it.remove()
        }
        petMarkerList.clear()
        val customMarkerView = getCustomMarkerView()
        Log.e("MyList", mExploreList?.size?.toString() ?: "null")
        var k = 0
        val builder = LatLngBounds.Builder()
        mExploreList?.forEach {
            k++
            val latLng = LatLng(it.latitude, it.longitude)
            addCustomMarkerFromURL(customMarkerView, it, latLng)
            builder.include(MarkerOptions().position(latLng).position)

            mExploreList?.run {
                if (isNotEmpty() && k > size - 1) {
                    Utility.animateMap(
                        mGoogleMap,
                        builder,
                        requireActivity()
                    )
                }
            }
        }
        // After the loop, the camera centres on the stored coordinates, with a zoom worked out
        // from a transparent circle's radius by getZoomLevel. Pet markers appear later, one by
        // one, as Glide delivers their bitmaps.
        val mCircle: Circle = mGoogleMap.addCircle(
            CircleOptions()
                .center(LatLng(mLatitude.toDouble(), mLongitude.toDouble()))
                .radius(8045.0)
                .strokeColor(Color.TRANSPARENT)
        )

        val zoomLevel = getZoomLevel(mCircle)
        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    mLatitude.toDouble(),
                    mLongitude.toDouble()
                ), zoomLevel
            )
        )
        // The camera jumps to the zoom and then animates to the same zoom over 2000 ms.
        mGoogleMap.animateCamera(
            CameraUpdateFactory.zoomTo(zoomLevel),
            2000, null
        )
    }


    /**
     * Adds the same transparent circle as addCustomMarkers and recentres on the stored
     * coordinates; addMarker calls this once for every place marker.
     */
    private fun zooMarker() {
        val mCircle: Circle = mGoogleMap.addCircle(
            CircleOptions()
                .center(LatLng(mLatitude.toDouble(), mLongitude.toDouble()))
                .radius(8045.0)
                .strokeColor(Color.TRANSPARENT)
        )

        val zoomLevel = getZoomLevel(mCircle)
        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    mLatitude.toDouble(),
                    mLongitude.toDouble()
                ), zoomLevel
            )
        )
        mGoogleMap.animateCamera(
            CameraUpdateFactory.zoomTo(zoomLevel),
            2000, null
        )
    }

    // Zoom level at which the circle's radius fits the view
    open fun getZoomLevel(circle: Circle?): Float {
        // Zoom is 16 for a 500 m radius and one level lower each time the radius doubles, plus
        // 0.1. For 8045, the scale is about 16.09, log2 is about 4.008, and the result is about
        // 12.09; a null circle gives 0.1.
        var zoomLevel = 0f
        if (circle != null) {
            val radius = circle.radius
            val scale = radius / 500
            zoomLevel = (16 - Math.log(scale) / Math.log(2.0)).toFloat()
        }
        return zoomLevel + .1f
    }

    /**
     * Draws the vector at its intrinsic size onto an ARGB_8888 bitmap; a missing drawable makes
     * the !! throw.
     */
    private fun bitmapDescriptorFromVector(
        context: Context,
        @DrawableRes vectorResId: Int
    ): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(
            0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Adds one place marker tagged with its entity and recentres. The click listener handles both
     * marker kinds: a place with neither a stored marker nor an address asks for details, passing
     * the clicked marker along, while others toggle their info window. Returning true stops the
     * map's default click behaviour.
     */
    private fun addMarker(entity: PetPlacesEntity) {
        Log.e("myPetMarkerList", petMarkerList.size.toString())
        // Initialize your custom adapter
        mGoogleMap.setInfoWindowAdapter(
            PlacesWindowInfoAdapter(
                requireActivity(),
                bindingObj.mapWrapperLayout
            )
        )
        // Adding marker
        val marker = mGoogleMap.addMarker(
            MarkerOptions().position(entity.latLong)
                .icon(
                    bitmapDescriptorFromVector(requireActivity(), entity.icon)
                )
        )
        marker?.tag = entity
        marker?.let {
            markerList.add(it)
            Log.e("markerOtherList--->>>", markerList.size.toString())
        }

        zooMarker()

        Log.e("customPetList-->>", petMarkerList.size.toString())

        mGoogleMap.setOnMarkerClickListener(GoogleMap.OnMarkerClickListener { marker ->
            if (marker.tag is PetPlacesEntity) {
                val place: PetPlacesEntity = marker.tag as PetPlacesEntity
                if (place.marker == null && place.formattedAddress.isNullOrEmpty()) {
                    mViewModel?.getNearbyPetVetsPlaceDetails(
                        PetVetNearbyRequest(
                            "",
                            "",
                            "25000",
                            place.requestKeyType!!,
                            "YOUR_PLACES_API_KEY",
                            "pet",
                            place.id,
                            marker
                        )
                    )
                } else {
                    if (place.marker != null && place.marker?.isInfoWindowShown!!) {
                        place.marker?.hideInfoWindow()
                    } else {
                        place.marker?.showInfoWindow()
                    }
                }
            } else if (marker.tag is Int) {
                marker.showInfoWindow()
            }
            true
        })


        // GoogleMap holds one info window click listener, so whichever of addMarker or
        // addCustomMarkerFromURL ran last decides what a click does. Places open a map search link
        // in WebViewActivity, and pet markers navigate to the profile.
        mGoogleMap.setOnInfoWindowClickListener { marker ->
            // Here we don't need to find where was the clicked marker added in order to
            // use it's coordinates, it's already in the marker
            if (marker.tag is PetPlacesEntity) {
                val place: PetPlacesEntity = marker.tag as PetPlacesEntity
                val url = this.openPlaceDetails(
                    place.id,
                    place.latLong.latitude,
                    place.latLong.longitude
                )
                try {
                    val intent1 = Intent(this.context, WebViewActivity::class.java)
                    intent1.putExtra("URL", url)
                    startActivity(intent1)
                } catch (e: Exception) {
                    Toast.makeText(this.context, "Invalid Link", Toast.LENGTH_SHORT).show()
                }
                marker.hideInfoWindow()
            } else if (marker.tag is Int) {
                val tag = marker.tag as Int
                findNavController().navigate(
                    ExploreFragmentDirections.actionExploreFragmentToActionProfile(
                        tag,
                        popUpTo = R.id.action_exploreFragment_to_action_profile
                    )
                )
                marker.hideInfoWindow()
            }

        }

    }


    /**
     * Adds the query coordinates and place id to a map search link, for example lat 1.5, lng 2.5
     * and id "abc" give "&query=1.5,2.5&query_place_id=abc" after the base.
     */
    private fun openPlaceDetails(placeid: String, lat: Double, lng: Double): String {
        val base = "https://www.google.com/maps/search/?api=1"
        val latlngparam = "&query=" + (lat) + "," + lng
        val placeParam = "&query_place_id=" + (placeid)
        return base + latlngparam + placeParam
    }

    private fun addNearbyMarkers(entity: PetPlacesEntity) {
        addMarker(entity)
    }

    /**
     * Replaces any earlier map click listener with one built for this marker.
     */
    private fun dismissInfoWindow(marker: Marker?) {
        mGoogleMap.setOnMapClickListener(DismissInfoWindowListener(marker))
    }

    /**
     * The marker is added only when the bitmap arrives and is tagged with petProfileId as an Int.
     */
    private fun addCustomMarkerFromURL(view: View, entity: ExploreEntity, latlng: LatLng) {
        // Initialize your custom adapter
        mGoogleMap.setInfoWindowAdapter(
            PlacesWindowInfoAdapter(
                requireActivity(),
                bindingObj.mapWrapperLayout
            )
        )

        // Glide loads the pet photo in the background, bound to this fragment's lifecycle. The
        // marker is added only when onResourceReady fires, so a failed load adds no marker, and
        // the one shared view is drawn into each bitmap.
        GlideApp.with(this)
            .asBitmap()
            .load(entity.pet_pic)
            .placeholder(R.drawable.path_copy)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val marker = mGoogleMap.addMarker(
                        MarkerOptions()
                            .position(latlng)
                            .icon(
                                BitmapDescriptorFactory
                                    .fromBitmap(Utility.getMarkerBitmapFromView(view, resource)!!)
                            )
                            .title(entity.pet_name)
                            .snippet(entity.breed_type)

                    )
                    if (marker != null) {
                        petMarkerList.add(marker)
                        Log.e("FirstTimeList-->>>>", petMarkerList.size.toString())
                    }
                    // The profile id tag is what both info window listeners check with "is Int".
                    marker?.tag = entity.petProfileId
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })


        // Any tag that is not an Int is cast to PetPlacesEntity, so a marker with no tag would
        // throw when its info window is clicked.
        mGoogleMap.setOnInfoWindowClickListener { marker ->

            if (marker.tag is Int) {
                findNavController().navigate(
                    ExploreFragmentDirections.actionExploreFragmentToActionProfile(
                        marker.tag as Int,
                        popUpTo = R.id.action_exploreFragment_to_action_profile
                    )
                )
            } else {
                val place: PetPlacesEntity = marker.tag as PetPlacesEntity
                val url = this.openPlaceDetails(
                    place.id,
                    place.latLong.latitude,
                    place.latLong.longitude
                )

                try {
                    val intent1 = Intent(this.context, WebViewActivity::class.java)
                    intent1.putExtra("URL", url)
                    startActivity(intent1)
                } catch (e: Exception) {
                    Toast.makeText(context, "Invalid Link", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }


    /**
     * Returns true only when the adapter exists, has items and has at least one selected.
     */
    fun showMarker(): Boolean {
        return !(this.an?.getCurrentItems()
            ?.filter { it.selected } == null || an?.getCurrentItems()!!.isEmpty() || an?.getCurrentItems()!!
            .filter { it.selected }.isEmpty())
    }

    /**
     * The argument keys match the ones onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ExploreFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Collapses the location panel once the animation ends.
     */
    override fun onPetBreedSearchClick() {
        bindingObj.layLocations.hideExpandedAnimation {
            bindingObj.layLocations.makeGone()
        }
    }
}
