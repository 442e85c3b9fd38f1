/*
 * Serves as the shared parent of the app's screens. onCreate injects dependencies, creates two
 * view models and watches for a finished sign-out, which clears the session and returns to
 * MainActivity. Runtime permissions go through generated PermissionsDispatcher checks whose
 * outcome lands in the annotated methods below. Media capture and picking report back through
 * onActivityResult, keyed by request code, to the one MediaListener held in mMediaListener, so a
 * caller must set that listener before the result arrives. Location updates start whenever
 * permission and location services are both on, writing coordinates to shared preferences and
 * posting them to mViewModel.
 */
package com.lorvetor.utilities.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.PickerChooserDialogLayoutBinding
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.AuthTokenRefreshInterceptor
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.PermissionUtils
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.customdialogs.CustomDialog
import com.lorvetor.utilities.customdialogs.DialogListenerInterface
import com.lorvetor.utilities.extensions.getFusedLocation
import com.lorvetor.utilities.extensions.tryCatch
import com.lorvetor.utilities.progressdialog.AppProgressDialog
import com.lorvetor.utilities.refreshNotificationToken
import com.lorvetor.viewmodels.BaseActivityViewModel
import com.lorvetor.viewmodels.ProfileSettingsViewModel
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.activities.filteraffects.filters.FilterAffectsActivity
import com.lorvetor.views.activities.multiimagecrop.CropImageListActivity
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.tapadoo.alerter.Alerter
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.utils.ContentUriUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Base class for all activities throughout the app.
 */
@RuntimePermissions
open class BaseActivity : AppCompatActivity() {

    /**
     * Filled by the component's inject call in initializations, so this and the other injected
     * fields can be used only after this class's onCreate has run; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiHelper: APIHelper

    /**
     * Read by getMyLocation to store the latitude and longitude keys, and by isProfileUpdate to
     * load the stored user data.
     */
    @Inject
    lateinit var sharedPreference: HelperSharedPreferences


    @ApiService
    @Inject
    lateinit var retrofitService: RetrofitService

    /**
     * Used only for ProfileSettingsViewModel; BaseActivityViewModel is obtained from the default
     * provider without this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Set only by initBaseViewModel; its loader LiveData drives the progress dialog.
     */
    lateinit var baseViewModel: BaseViewModel

    /**
     * Activity-scoped view model that carries the hasLocationPermission and mCurrentLocation
     * events posted by the location code.
     */
    lateinit var mViewModel: BaseActivityViewModel


    /**
     * Assigned by loadFragment or loadFirstFragment; clearAllFragments reads it, so calling that
     * before either load method throws.
     */
    internal lateinit var fragment_manager: FragmentManager
    /**
     * Overwritten by every load call; it holds only the most recently begun transaction.
     */
    internal lateinit var fragment_transaction: FragmentTransaction

    @Inject
    lateinit var authTokenRefreshInterceptor: AuthTokenRefreshInterceptor


    /**
     * Stored by askMediaPermissions and passed back unchanged to onGiveMediaPermission, so one
     * listener can tell its requests apart.
     */
    var mMediaRequestType: Int = 0

    /**
     * The single receiver for every media result in onActivityResult; each askMediaPermissions or
     * cameraChooserBottomSheet call replaces it, so a result arriving late goes to whichever
     * listener was set last.
     */
    var mMediaListener: MediaListener? = null

    /**
     * Set by createVideoFile when a capture target is made, and reported as-is by the 104 branch.
     */
    var mVideoPath = ""

    /**
     * Set by createImageFile or by the camera library result; cameraLauncher and the
     * SandriosCamera branch read it.
     */
    var mImagePath = ""

    /**
     * Becomes true only in showImagePicker and is not set back to false anywhere in this class.
     */
    var isMediaPermissionsGiven = false

    /**
     * Set to true when fetchLocation runs.
     */
    var isLocationPermissionGiven = false

    var locationRequest: LocationRequest? = null

    /**
     * Returned by getFusedLocation in getMyLocation; stopLocationUpdates uses it together with
     * locationCallback to remove updates.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Replaced on each getMyLocation call after the previous callback has been removed from the
     * client.
     */
    var locationCallback: LocationCallback? = null

    private val REQUEST_CHECK_SETTINGS_GPS = 1000

    /**
     * Created at the end of initializations; showProgressDialog and hideProgressDialog wrap every
     * use in try/catch.
     */
    lateinit var mProgressDialog: AppProgressDialog

    /**
     * Nullable and built with viewModelFactory; its signOutResponse drives the sign-out teardown,
     * and isProfileUpdate calls its signOut.
     */
    var profileSettingsViewModel: ProfileSettingsViewModel? = null

    /**
     * initializations runs right after super.onCreate, so a subclass that calls super.onCreate
     * first can use the injected fields and view models straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializations()
    }

    /**
     * The generated check calls fetchLocation at once if permission is already granted; otherwise
     * it asks the system, and locationRationale lets the request go ahead without any dialog.
     */
    fun askLocationPermission() {
        fetchLocationWithPermissionCheck()
    }

    /**
     * A null listener still runs the permission flow, but then no one is told the outcome.
     */
    fun askMediaPermissions(listener: MediaListener? = null, request_type: Int) {
        mMediaRequestType = request_type
        mMediaListener = listener
        // Once permission has been granted in this instance, later calls store the request
        // type and listener and call onGiveMediaPermission directly.
        if (!isMediaPermissionsGiven) {
            showImagePickerWithPermissionCheck()
        } else {
            mMediaListener?.onGiveMediaPermission(mMediaRequestType)
        }
    }
    /**
     * Requests CAMERA and RECORD_AUDIO; on success audioPermitted notifies whatever listener
     * mMediaListener already holds, because this method does not set one.
     */
    fun askAudioPermission() {
        audioPermittedWithPermissionCheck()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Runs only once both CAMERA and RECORD_AUDIO are granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun audioPermitted(){
        mMediaListener?.onGivenAudioPermission()
    }

    /**
     * Shows the same rationale text as the camera and storage request; the dialog gets the
     * PermissionRequest so that the user's choice can either proceed with it or cancel it.
     */
    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun audioRationale(request: PermissionRequest) {
        PermissionUtils.showRationalDialog(
            this,
            R.string.permission_rationale_camera_storage,
            request
        )
    }

    /**
     * Reached when the user declines without choosing never ask again; it only shows a short
     * toast.
     */
    @OnPermissionDenied(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )
    fun audioPermissionDenied() {
        Toast.makeText(this, R.string.audio_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun audioPermissionNeverAskedAgain() {
        /*Takes the user to the app settings screen to manually give permission for camera and storage
           if the user previously selected Never ask again option for the same*/

        PermissionUtils.showAppSettingsDialog(
            this,
            R.string.permission_never_ask_audio,
            102
        )
    }

    /**
     * Shows nothing itself: it records the grant so later askMediaPermissions calls skip the
     * check, then passes the request type to the listener, which decides what to open.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showImagePicker() {
        isMediaPermissionsGiven = true
        mMediaListener?.onGiveMediaPermission(mMediaRequestType)
    }

    /**
     * Gives rationale to the user when user denies camera and storage permission.
     * This helps to inform the reason why those permission are required to proceed further.
     */
    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun cameraStorageRationale(request: PermissionRequest) {
        PermissionUtils.showRationalDialog(
            this,
            R.string.permission_rationale_camera_storage,
            request
        )
    }

    /**
     * Shows Denied message when some permission denied with an explanation.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun cameraStorageDenied() {
        Toast.makeText(
            this,
            R.string.permission_denied_camera_storage,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows Denied message when some permission denied with never ask me again option.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun cameraStorageNeverAsk() {
        /*Takes the user to the app settings screen to manually give permission for camera and storage
           if the user previously selected Never ask again option for the same*/

        PermissionUtils.showAppSettingsDialog(
            this,
            R.string.permission_never_ask_camera_storage,
            102
        )
    }

    /**
     * Permission is held here, but if location services are off, no updates start and no event is
     * posted; onResume starts them once services are on.
     */
    @SuppressLint("MissingPermission")
    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun fetchLocation() {
        isLocationPermissionGiven = true
        if (PermissionUtils.isLocationEnabled(this)) {
            startLocationUpdates()
            // postValue wraps true in an Event, so observers of hasLocationPermission learn that
            // updates have begun.
            mViewModel.hasLocationPermission.postValue(Event(true))
        }
    }

    /**
     * Proceeds with the location permission request without showing a rationale.
     */
    @OnShowRationale(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun locationRationale(request: PermissionRequest) {
        request.proceed()
    }

    /**
     * Shows Denied message when some permission denied with an explanation.
     */
    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun locationDenied() {
        Toast.makeText(
            this,
            R.string.permission_denied_location,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows Denied message when some permission denied with never ask me again option.
     */
    @OnNeverAskAgain(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun locationNeverAsk() {
        /*Takes the user to the app settings screen to manually give permission for location
           if the user previously selected Never ask again option for the same*/
        PermissionUtils.showAppSettingsDialog(
            this,
            R.string.permission_never_ask_location,
            102
        )
    }




    /**
     * inject must run first, because the ProfileSettingsViewModel lookup below needs the injected
     * viewModelFactory.
     */
    private fun initializations() {
        (application as MyApplication).myComponent.inject(this)
        mViewModel =
            ViewModelProviders.of(this).get(BaseActivityViewModel::class.java)

        profileSettingsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ProfileSettingsViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        profileSettingsViewModel?.signOutResponse?.observe(this, Observer {
            // Acts only when getContentIfNotHandled returns content for this emission.
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {
                        profileSettingsViewModel?.loader?.value = true
                    }
                    Status.ERROR -> {
                        profileSettingsViewModel?.loader?.value = false
                        it.message?.message?.let { it1 -> showSnackbar(it1) }
                    }
                    Status.SUCCESS -> {
                        profileSettingsViewModel?.loader?.value = false
                        // Teardown order: cancel all notifications, log out of Facebook, detach
                        // both socket listeners before closing the socket so no callback reaches
                        // this activity, sign out of Google, then open MainActivity with
                        // signInUpdate set and finish this screen.
                        it.data?.let { signOutResponse ->
                            showSnackbar(signOutResponse.message)
                            NotificationManagerCompat.from(this).cancelAll()
                            LoginManager.getInstance().logOut()
                            MyApplication.socketClient?.setSocketListener(null)
                            MyApplication.socketClient?.setSocketNotificationListener(null)
                            MyApplication.socketClient?.close()
                            // The !! requires both profileSettingsViewModel and its gso to be
                            // non-null at this point; otherwise it throws.
                            GoogleSignIn.getClient(this, profileSettingsViewModel?.gso!!).signOut()
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("signInUpdate", true)
                            startActivity(intent)
                            finish()
                        }
                    }

                }
            }
        })

        mProgressDialog = AppProgressDialog(this)
        // Runs on every onCreate of every subclass.
        refreshNotificationToken(this)
    }


    /**
     * Cancels just the notification posted with id 0 and no tag, unlike the sign-out path, which
     * cancels all of them.
     */
    fun clearAllNotification() {
        tryCatch {
            val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nMgr.cancel(0)
        }
    }

    /**
     * Subclasses call this with their own view model; while the activity is active, loader true
     * shows the progress dialog and false hides it.
     */
    fun initBaseViewModel(viewModel: BaseViewModel) {
        this.baseViewModel = viewModel
        baseViewModel.loader.observe(this, androidx.lifecycle.Observer {
            if (it)
                showProgressDialog()
            else
                hideProgressDialog()
        })
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * The library camera returns through onActivityResult under SandriosCamera.RESULT_CODE, not
     * through cameraLauncher.
     */
    fun showPhotoCapture() {
        captureImage()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts. On RESULT_OK
     * it expects mImagePath to name the captured file and sends it to the crop screen under
     * request 987, the same route the library camera takes.
     */
    var cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val filePath: ArrayList<String> = arrayListOf<String>()
                filePath.add(mImagePath)
                // If the file is missing, nothing happens and no message is shown.
                if (File(mImagePath).exists()) {
                    val intent = Intent(this, CropImageListActivity::class.java)
                    intent.putStringArrayListExtra("imageList", filePath)
                    intent.putExtra("camera", true)
                    startActivityForResult(intent, 987)
                }
            } else {
                Toast.makeText(this, "Image not captured", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Building the URI calls createVideoFile, which sets mVideoPath; the 104 branch then reports
     * that path, because the returned intent data is not read. EXTRA_DURATION_LIMIT is in seconds,
     * so recording is capped at 30 seconds.
     */
    fun dispatchTakeVideoIntent() {
        val  videoUri: Uri = getOutputMediaFileUriV()
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
        takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)

        startActivityForResult(takeVideoIntent, 104)
    }


    /**
     * The authority packageName plus ".fileprovider" must match a provider declared in the
     * manifest; otherwise getUriForFile throws IllegalArgumentException.
     */
    private fun getOutputMediaFileUriV(): Uri {
        val preOutputUrl = createVideoFile()
        val  mImageCaptureURL =  FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            preOutputUrl
        )
        return mImageCaptureURL

    }


    private fun getOutputMediaImageUriV(): Uri {
        val preOutputUrl = createImageFile()
        val  mImageCaptureURL =  FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            preOutputUrl
        )
        return mImageCaptureURL
    }

    /**
     * Creates a name such as CapturedVideo_<current millis>.mp4 under the app-specific
     * Movies/LorveTorVideos folder. If the folder cannot be made, it returns File("") and leaves
     * mVideoPath unchanged.
     */
    private fun createVideoFile(): File {
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "LorveTorVideos")

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return File("")
            }
        }
        // Create a media file name
        val mediaFile = File(
            mediaStorageDir.path + File.separator
                    + "CapturedVideo_" + System.currentTimeMillis() + ".mp4"
        )
        mVideoPath = mediaFile.absolutePath
        Log.e("mediaFile.getName() ", mediaFile.absolutePath)

        return mediaFile
    }

    /**
     * Cropping is off in the library because captured images are cropped later in
     * CropImageListActivity through request 987.
     */
    private fun captureImage() {
        SandriosCamera.with()
            .setShowPicker(false)
            .enableImageCropping(false)
            .setMediaAction(101)
            .enableImageCropping(false)
            .launchCamera(this)
    }
    /**
     * Same scheme as createVideoFile, giving names such as CapturedImage_<current millis>.jpg
     * under Pictures/LorveTorImages, and it sets mImagePath instead.
     */
    private fun createImageFile(): File {
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "LorveTorImages")
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return File("")
            }
        }
        // Create a media file name
        val mediaFile = File(
            mediaStorageDir.path + File.separator
                    + "CapturedImage_" + System.currentTimeMillis() + ".jpg")
        mImagePath = mediaFile.absolutePath
        Log.e("mediaFile.getName() ", mediaFile.absolutePath)
        return mediaFile
    }

    private fun startCropping(uri: Uri) {
    }


    /**
     * Opens the picker under request code 106 for videos or 233 for images, matching the branches
     * in onActivityResult. For example, mediaPicker(5, true) opens a video-only picker capped at
     * five items. appliedFilter is stored first, and when it is true those branches ignore the
     * selection.
     */
    fun mediaPicker(
        selectMedaiCount: Int,
        allowVideo: Boolean = false,
        appliedFilter: Boolean = false
    ) {
        val title = if (allowVideo) "Select Pet Videos" else "Select Pet Images"
        this.appliedFilter = appliedFilter
        FilePickerBuilder.getInstance()
            .setMaxCount(selectMedaiCount)
            .setActivityTheme(R.style.Theme_LorveTor_Photo_Picker).setActivityTitle(title)
            .enableVideoPicker(allowVideo).enableImagePicker(!allowVideo).enableCameraSupport(false)
            .pickPhoto(this, if (allowVideo) 106 else 233)
    }

    /**
     * Sets the listener, then offers camera, gallery or cancel. Each button dismisses the sheet
     * before acting; camera opens video capture or the library camera depending on allowVideo, and
     * gallery calls mediaPicker with the same count and flags.
     */
    fun cameraChooserBottomSheet(
        listener: MediaListener,
        requestCode: Int,
        selectMediaCount: Int,
        allowVideo: Boolean = false, appliedFilter: Boolean = false
    ) {
        mMediaListener = listener
        val dialog = BottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.picker_chooser_dialog_layout,
            null,
            false
        ) as PickerChooserDialogLayoutBinding
        dialog.setContentView(binding.root)
        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.cameraBtn.setOnClickListener {
            dialog.dismiss()
            if (allowVideo) dispatchTakeVideoIntent() else showPhotoCapture()
        }
        binding.galleryBtn.setOnClickListener {
            dialog.dismiss()
            mediaPicker(selectMediaCount, allowVideo, appliedFilter)
        }
        dialog.show()
    }

    /**
     * Any exception from the dialog is printed and dropped, so a loader change never crashes the
     * caller.
     */
    fun showProgressDialog() {
        try {
            mProgressDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideProgressDialog() {
        try {
            mProgressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Use this method to show any alert message just like android alert
     */
    fun showAlertMessage(title: String, message: String) {
        try {
            val customDialog = CustomDialog(this)
            customDialog.setTitle(title)
            customDialog.setMessage(message)
            customDialog.setPositiveButton("Ok") {
                customDialog.dismiss()
            }
            customDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows an alert banner with the given message
     */
    fun showSnackbar(message: String) {
        // Uses a fixed title and colour and stays for 2500 ms; onBackPressed hides a showing
        // banner before going back.
        try {
            Alerter.create(this)
                .setBackgroundColorInt(
                    ContextCompat.getColor(
                        this,
                        R.color.button_inactive
                    )
                )
                .setTitle("Alert!")
                .setText(message)
                .setDuration(2500)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The tag is the fragment's class name. If the back stack holds A, B, C and B's class is
     * loaded again, popBackStackImmediate pops C and leaves B on top, and the instance passed in
     * is not used. Only when no entry has that name, and no fragment has that tag, is the fragment
     * added on top.
     */
    fun loadFragment(fragment: Fragment, supportfragmentmanager: FragmentManager? = null) {
        val tagName = fragment::class.java.name
        fragment_manager = supportfragmentmanager ?: supportFragmentManager
        if (!fragment_manager.popBackStackImmediate(tagName, 0)) {
            if (fragment_manager.findFragmentByTag(tagName) == null) {
                fragment_transaction = fragment_manager.beginTransaction()
                fragment_transaction.add(R.id.fragment_container, fragment)
                fragment_transaction.addToBackStack(tagName)
                // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change
                // can be lost if state is later restored.
                fragment_transaction.commitAllowingStateLoss()
            }

        }
    }

    /**
     * replace without addToBackStack, so pressing back here leaves the activity instead of
     * returning to an earlier fragment; it always uses supportFragmentManager.
     */
    fun loadFirstFragment(fragment: Fragment) {
        fragment_manager = supportFragmentManager
        fragment_transaction = fragment_manager.beginTransaction()
        fragment_transaction.replace(R.id.fragment_container, fragment)
        fragment_transaction.commitAllowingStateLoss()
    }

    /**
     * POP_BACK_STACK_INCLUSIVE with a null name pops every entry; popBackStack is asynchronous, so
     * the stack is emptied after this returns.
     */
    fun clearAllFragments() {
        fragment_manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * runBlocking blocks the calling thread, which is the main thread when called from
     * onActivityResult, until the suspend function returns; it is open so subclasses can override
     * it.
     */
    @Throws(Throwable::class)
    open fun saveBitmapToFile(file: File): File? {
        return runBlocking { saveBitmapToFileSuspend(this@BaseActivity, file) }
    }

    /**
     * Written by mediaPicker; while it is true, gallery results under 233 and 106 are dropped.
     */
    private var appliedFilter = false
    /**
     * Camera images take the longest path: the library camera result opens the crop screen (987),
     * each cropped file opens the filter screen (444), and the filtered URI reaches the listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Images picked from the gallery
            233 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result =
                        data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")

                    if (!result.isNullOrEmpty() && !appliedFilter) {
                        mMediaListener?.let { listener ->

                            listener.onRecivedGalleryImages(
                                ArrayList(result.map { uri ->

                                    var filePath = ContentUriUtils.getFilePath(this, uri).toString()
                                    val imageFile = File(filePath)
                                    // Size in KB by integer division; for example, 1,536,000 bytes
                                    // gives 1500, which exceeds 1000 and is replaced by
                                    // saveBitmapToFile's result, while 1,024,000 bytes gives
                                    // exactly 1000 and is kept.
                                    val length = imageFile.length() / 1024
                                    // Images larger than 1000 KB are compressed first
                                    if (length > 1000) {
                                        filePath = saveBitmapToFile(imageFile)?.absoluteFile.toString()
                                    }
                                    filePath
                                }.toList())
                            )
                        }
                    }
                }
            }
            // Videos picked from the gallery
            106 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result =
                        data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")
                    if (!result.isNullOrEmpty() && !appliedFilter) {
                        // Each video is reported through its own onVideoReceived call, in the
                        // order the picker returned them, with no size check.
                        result.forEach { uri ->
                            mMediaListener?.onVideoReceived(
                                ContentUriUtils.getFilePath(this, uri).toString()
                            )
                        }
                    }
                }
            }
            // Video recorded with the camera
            104 -> {
                // The path comes from mVideoPath, set when the capture intent was built.
                if (mMediaListener != null && resultCode== Activity.RESULT_OK) {
                    mMediaListener?.onVideoReceived(
                        mVideoPath
                    )
                }
            }

            SandriosCamera.RESULT_CODE -> {
                // This local mImagePath shadows the field, which is why the lines below qualify
                // the field with this@BaseActivity.
                val mImagePath = data?.getSerializableExtra(SandriosCamera.MEDIA) as? Media
                val path = mImagePath?.path
                if (path != null && resultCode== Activity.RESULT_OK) {
                    this@BaseActivity.mImagePath = path
                    val filePath: ArrayList<String> = arrayListOf<String>()
                    filePath.add(this@BaseActivity.mImagePath)
                    val imageFile = File(this@BaseActivity.mImagePath)
                    if (imageFile.exists()) {
                        val intent = Intent(this, CropImageListActivity::class.java)
                        intent.putStringArrayListExtra("imageList", filePath)
                        intent.putExtra("camera", true)
                        startActivityForResult(intent, 987)
                    }
                }
            }
            // Cropped camera images
            987 -> {
                if (resultCode== Activity.RESULT_OK) {
                    val list = data?.getStringArrayListExtra("imageList")
                    if (!list.isNullOrEmpty()) {
                        // Each cropped path starts its own filter screen, so two cropped images
                        // open two FilterAffectsActivity instances, each returning separately
                        // under 444.
                        list.forEach {
                            var imageFile = File(it.toString())
                            var intent = Intent(applicationContext, FilterAffectsActivity::class.java)
                            intent.putExtra("uri", Uri.fromFile(imageFile).toString())
                            startActivityForResult(intent, 444)
                        }
                    }
                }
            }
            // Image returned from the filter screen
            444 ->{
                // resultCode is not checked; any returned intent that carries a uri string reaches
                // the listener with true.
                val uri = data?.getStringExtra("uri")
                if (uri != null) {
                    mMediaListener?.onReceivedImageCamera(uri, true)
                }
            }
        }
    }

    /**
     * Runs on every resume; because getMyLocation removes the previous callback first, repeated
     * resumes do not pile up callbacks, but the permission event is posted again each time.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.isAccessFineLocationGranted(this) && PermissionUtils.isLocationEnabled(
                this
            )
        ) {
            startLocationUpdates()
            mViewModel.hasLocationPermission.postValue(Event(true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed here and before a new callback replaces the old one; they keep
        // running while the activity is paused.
        stopLocationUpdates()
    }

    override fun onBackPressed() {
    /*If Alert is showing, Hide alert first and call onBackPressed()   */
    if (Alerter.isShowing) {
        Alerter.hide()
    }
        super.onBackPressed()
    }
    /**
     * The fine-location check is repeated here, so callers that bypass startLocationUpdates still
     * need that permission for anything to happen.
     */
    private fun getMyLocation() {

        if (PermissionUtils.isAccessFineLocationGranted(this)) {

            stopLocationUpdates()
            locationCallback = object :
                LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)

                    // Each update overwrites the stored coordinates, so shared preferences always
                    // hold the latest fix, and the same location is posted to the view model.
                    sharedPreference.saveDouble("latitude", locationResult.lastLocation.latitude)
                    sharedPreference.saveDouble("longitude", locationResult.lastLocation.longitude)
                    mViewModel.mCurrentLocation.postValue(Event(locationResult.lastLocation))
                }
            }
            // The client is kept so stopLocationUpdates can later remove this exact callback.
            fusedLocationProviderClient = getFusedLocation(this, locationCallback!!)
        }
    }

    /*Remove location updates*/
    private fun stopLocationUpdates() {
        // Does nothing when either the callback or the client is null; the callback reference is
        // kept after removal.
        locationCallback?.let {
            fusedLocationProviderClient?.removeLocationUpdates(it)
        }
    }


    /**
     * Requires both fine and coarse location to be granted before starting.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getMyLocation()
        }
    }

    fun openGifPicker(listener: MediaListener){

    }

    /**
     * Returns true when the stored user's profile is created. Otherwise it shows a dialog and
     * returns false at once, without waiting for the user's choice. The !! throws if there is no
     * stored user data or the flag is null.
     */
    fun isProfileUpdate(): Boolean {
        val loginResponse = LocalDataSourceImpl(sharedPreference).getUserData()
        val isProfileCreated = loginResponse?.data?.user?.isProfileCreated!!
        if (!isProfileCreated) {
            Utility.showFollowRequestAlertMessage(this, "Complete your Profile",
                "Sorry, you need to set up Pet Profile before using the complete features of the app.",
                object : DialogListenerInterface.onPositiveClickListener {
                    override fun onPositiveClick() {
                        startActivity(Intent(this@BaseActivity, SetupProfileActivity::class.java).putExtra("should_update",true))
                    }
                }, "Set Up Now", "Later", true, isProfileCreated, DialogListenerInterface.onNegetiveClickListener {
                }, object : DialogListenerInterface.onSignOutClickListener {
                    // signOut only starts the request; the signOutResponse observer in
                    // initializations does the teardown and navigation once it succeeds, while
                    // onBackPressed runs immediately.
                    override fun onSignOutClick() {
                        if (profileSettingsViewModel != null){
                            profileSettingsViewModel?.signOut(Constants.DEVICE_ID)
                            onBackPressed()
                        }
                    }
                })
           return false
        }
            return true
    }
}
