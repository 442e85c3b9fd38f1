/*
 * Runs the post editor. onViewCreated builds the view model, the binding, the media carousel and
 * the mention adapter, then fills the form from the navigation arguments once per fragment
 * instance. Media arrive through MediaListener callbacks from the host BaseActivity and pass the
 * checks in addMedia into mMediaList, which the adapter shares; removed server media go to
 * deleteMedia. onClickCreatePost turns the caption, location, mentions and file names into a
 * string map for the view model, and the observer in apiObserver handles the result by queueing
 * uploads, flagging other screens for reload and leaving.
 */
package com.lorvetor.views.fragments.createpost

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.lorvetor.R
import com.lorvetor.databinding.FragmentCreatePostBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.createrpost.response.CreatePostResponse
import com.lorvetor.models.createrpost.response.UserSuggestionResponse
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.MediaListener
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.utilities.extensions.sendApiMedia
import com.lorvetor.utilities.extensions.sendAwsMedia
import com.lorvetor.utilities.extensions.startImagePreview
import com.lorvetor.utilities.extensions.startVideoPlayer
import com.lorvetor.utilities.makeVisibleOrGone
import com.lorvetor.viewmodels.CreatePostViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.views.activities.multiimagecrop.CropImageListActivity
import com.lorvetor.views.fragments.createpost.adapter.CreatePostMediaAdapter
import com.lorvetor.views.fragments.createpost.adapter.PersonAdapter
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * Creates a post, or edits one when a post id arrives in the arguments: a caption with @mentions,
 * the current location, and photos, videos or GIFs picked through the host activity. Sending saves
 * the post with post/, then the new files go up in the background: each file's bytes to the
 * upload URL the server returned (AwsMediaWorker), then post/media/add/ with their keys
 * (UploadPostMediaWorker).
 */
class CreatePostFragment : BaseFragment(), CreatePostListener, MediaListener,
    CreatePostMediaAdapter.CreatePostItemListener, GetMentions {

    /**
     * Scoped to this fragment and created in initializations, which must run before any use of
     * this field.
     */
    lateinit var mViewModel: CreatePostViewModel

    /**
     * initializations replaces the injected value with the activity-scoped instance, so the flags
     * posted on success reach other screens of the same activity.
     */
    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel

    lateinit var bindingObj: FragmentCreatePostBinding
    /**
     * Read by navArgs from the fragment's arguments through CreatePostFragmentArgs.fromBundle.
     */
    private val args: CreatePostFragmentArgs by navArgs()
    /**
     * Holds the same mMediaList instance, so after any list change only updateData is needed.
     */
    private lateinit var mAdapter: CreatePostMediaAdapter

    /**
     * Shown media in order: media of the edited post first (their media_id is the server's id),
     * then the files picked here (empty media_id, media_url is the local path).
     */
    val mMediaList = ArrayList<CreatePost>()

    /**
     * Server ids of the edited post's media removed here; sent as deleting_media.
     */
    val deleteMedia = ArrayList<String>()

    /**
     * Pet user names offered as mentions, with their pet profile ids.
     */
    private val mentionIds = ConcurrentHashMap<String, String>()
    /**
     * These are sent as strings. fillCurrentLocation sets all four from a geocoded fix, edit mode
     * sets only latitude and longitude from the first media, and onClearLocation empties them.
     */
    private var latitude = ""
    private var longitude = ""
    private var locality = ""
    private var address = ""

    /**
     * False while editing a post whose location is unknown here, so the saved one is kept.
     */
    private var sendLocation = true
    /**
     * This is a fragment field, not a view field, so it outlives a view rebuilt when the screen is
     * returned to.
     */
    private var argsLoaded = false

    /**
     * postId defaults to "" when the key is absent, so a new post has an empty id.
     */
    private val isEdit: Boolean get() = args.postId.isNotEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_create_post, container, false)
        // Lets the binding observe the LiveData it reads, such as the view model's location.
        bindingObj.lifecycleOwner = viewLifecycleOwner
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializations creates mViewModel, so it must run before apiObserver observes it.
        initializations()
        apiObserver()
    }

    private fun initializations() {
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(CreatePostViewModel::class.java)
        mHomeViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(HomeActivityViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.listener = this
        bindingObj.vm = mViewModel
        bindingObj.title = getString(if (isEdit) R.string.create_edit_post_title else R.string.create_post_title)

        // With no profile, the header keeps the layout's defaults; an empty username falls back to
        // petName.
        mViewModel.getProfileData()?.let { profile ->
            bindingObj.petProfileName.text = profile.username.ifEmpty { profile.petName }
            bindingObj.petProfilePic.loadImage(profile.profilePicturePath, R.drawable.ic_profile)
        }
        // The adapter gets this fragment as GetMentions, so suggestions it loads reach
        // onReceivedMentions and fill mentionIds.
        bindingObj.petPostTxt.setMentionAdapter(PersonAdapter(requireActivity(), this, mViewModel.getProfileId()))

        mAdapter = CreatePostMediaAdapter(this, mMediaList)
        bindingObj.rvMediaRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        bindingObj.rvMediaRecycler.adapter = mAdapter
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        bindingObj.rvMediaRecycler.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(bindingObj.rvMediaRecycler)
        bindingObj.recyclerviewPagerIndicator.attachToRecyclerView(bindingObj.rvMediaRecycler)

        // The arguments fill the screen once; coming back to it keeps what was changed since.
        if (!argsLoaded) {
            argsLoaded = true
            if (isEdit) {
                bindingObj.petPostTxt.setText(args.postTitle)
                // Tag names are stored without "@" so they match the MENTION group; for example,
                // "@bella" is stored as the key "bella".
                args.taggedUsers?.forEach { mentionIds[it.tagUsername.removePrefix("@")] = it.id }
                args.postMedia?.let { media ->
                    mMediaList.addAll(media)
                    // The edited post's coordinates and place name are taken from its first media
                    // item.
                    media.firstOrNull()?.let {
                        latitude = it.lat
                        longitude = it.longt
                        mViewModel.location.value = it.location ?: ""
                    }
                }
                sendLocation = !args.postMedia.isNullOrEmpty()
            } else {
                // Only a new post takes the device's last saved location.
                fillCurrentLocation()
            }
        }
        // The layout shows the location row for any value but "".
        if (mViewModel.location.value == null) mViewModel.location.value = ""
        // This also runs when the view is rebuilt, so the new RecyclerView and indicator get their
        // visibility from the kept list.
        refreshMedia()
    }

    /**
     * Names the place of the last location fix the activity saved; nothing is shown without one.
     */
    private fun fillCurrentLocation() {
        val lat = sharedPreferences.getDouble("latitude", 0.0)
        val lng = sharedPreferences.getDouble("longitude", 0.0)
        // Exactly 0.0, 0.0 is read as no saved fix.
        if (lat == 0.0 && lng == 0.0) return
        try {
            // Geocoder can throw, for example on a network failure, and can return null or no
            // match. The fields are set only after a place is found, so any failure leaves the
            // location blank.
            val place = Geocoder(requireContext()).getFromLocation(lat, lng, 1)?.firstOrNull() ?: return
            latitude = lat.toString()
            longitude = lng.toString()
            locality = place.locality ?: ""
            address = place.getAddressLine(0) ?: ""
            // The full address line is preferred, with the locality as a fallback.
            mViewModel.location.value = address.ifEmpty { locality }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun apiObserver() {
        // Observed with the view's lifecycle, so it stops when the view goes; results whose
        // content comes back null are skipped.
        mViewModel.createPostApiResult.observe(viewLifecycleOwner, Observer { event ->
            val result = event.getContentIfNotHandled() ?: return@Observer
            when (result.status) {
                Status.LOADING -> mViewModel.loader.value = true
                Status.SUCCESS -> {
                    mViewModel.loader.value = false
                    // This must be taken before finishPosting clears mMediaList; filter returns a
                    // new list, so the clear does not empty it.
                    val newMedia = mMediaList.filter { it.media_id.isEmpty() }
                    result.data?.data?.let { uploadFilesInBackground(newMedia, it) }
                    showSnackbar(
                        if (newMedia.isNotEmpty()) getString(R.string.create_post_uploading)
                        else result.data?.message.orEmpty()
                    )
                    // These flags sit on the activity-scoped view model, so the feed, feed detail
                    // and profile screens learn that their data changed.
                    mHomeViewModel.hasFeedDataSetChanged.postValue(true)
                    mHomeViewModel.hasFeedDetailDataSetChanged.postValue(true)
                    mHomeViewModel.hasProfileDataChanged.postValue(true)
                    finishPosting()
                }
                Status.ERROR -> {
                    mViewModel.loader.value = false
                    result.message?.message?.let { showSnackbar(it) }
                }
            }
        })
    }

    /**
     * Each new file's bytes go to its upload URL (the server answers them in the order the files
     * were sent); once all are up, post/media/add/ attaches them to the post by their keys. A file
     * whose upload fails keeps post/media/add/ from running.
     */
    private fun uploadFilesInBackground(newMedia: List<CreatePost>, data: CreatePostResponse.Data) {
        val urls = data.preSignedUrls
        // For example, 3 new files with 3 URLs give 3 storage uploads followed by one
        // post/media/add/ call. 3 files with only 2 URLs enqueue nothing.
        if (newMedia.isEmpty() || urls.size < newMedia.size) return
        // File i is paired with URL i, so the order of mMediaList must match the order of the file
        // names sent in media_files.
        val awsRequests = newMedia.mapIndexed { index, media ->
            sendAwsMedia(media.media_url, urls[index].url, media.media_type)
        }
        // take trims any extra URLs so that keys line up with paths, and isMuted is passed per
        // file in the same order.
        val apiRequest = sendApiMedia(
            newMedia.map { it.media_url }.toTypedArray(),
            urls.take(newMedia.size).map { it.key }.toTypedArray(),
            data.token,
            newMedia.map { it.isMuted }.toBooleanArray()
        )
        // The application context is used because this fragment leaves the screen right after in
        // finishPosting.
        WorkManager.getInstance(requireContext().applicationContext)
            .beginWith(awsRequests).then(apiRequest).enqueue()
    }

    /**
     * Leaves the screen; a new post also empties it for the next one.
     */
    private fun finishPosting() {
        hideSoftKeyboard()
        if (isEdit) {
            findNavController().navigateUp()
        } else {
            // If the same fragment instance shows its view again, argsLoaded skips the arguments,
            // so without this clearing the form would come back filled.
            bindingObj.petPostTxt.setText("")
            mMediaList.clear()
            deleteMedia.clear()
            refreshMedia()
            requireActivity().onBackPressed()
        }
    }

    private fun refreshMedia() {
        mAdapter.updateData()
        // The carousel hides when empty, and the pager indicator shows only with two or more
        // items.
        bindingObj.rvMediaRecycler.makeVisibleOrGone(mMediaList.isNotEmpty())
        bindingObj.recyclerviewPagerIndicator.makeVisibleOrGone(mMediaList.size > 1)
    }

    private fun addMedia(type: String, path: String) {
        // Empty or missing paths are dropped without a message.
        if (path.isEmpty() || !File(path).exists()) return
        // The limit is checked per file. With 9 items and 3 cropped images returned, the first is
        // added and each of the other two shows the limit message.
        if (mMediaList.size >= MAX_MEDIA) {
            showSnackbar(getString(R.string.create_post_media_limit, MAX_MEDIA))
            return
        }
        // An empty media_id marks a local file, which onClickCreatePost sends by name and the
        // success handler uploads.
        mMediaList.add(CreatePost(media_id = "", media_type = type, media_url = path, media_name = File(path).name))
        refreshMedia()
        bindingObj.rvMediaRecycler.scrollToPosition(mMediaList.size - 1)
    }

    // Screen actions

    override fun onCloseBtnClick() {
        hideSoftKeyboard()
        if (isEdit) findNavController().navigateUp() else requireActivity().onBackPressed()
    }

    override fun onClickImage() {
        pickMedia(REQUEST_IMAGE)
    }

    override fun onClickVideo() {
        pickMedia(REQUEST_VIDEO)
    }

    private fun pickMedia(requestType: Int) {
        // The host activity must be a BaseActivity, or this cast throws.
        val activity = requireActivity() as BaseActivity
        if (!activity.isMediaPermissionsGiven) {
            // Once permission is granted, onGiveMediaPermission calls back into this method with
            // the same request type.
            activity.askMediaPermissions(this, requestType)
            return
        }
        // For example, with 7 items already picked, up to 3 images may be chosen.
        val remaining = MAX_MEDIA - mMediaList.size
        if (remaining <= 0) {
            showSnackbar(getString(R.string.create_post_media_limit, MAX_MEDIA))
            return
        }
        if (requestType == REQUEST_VIDEO) {
            // A video pick allows a single file, whatever room is left.
            activity.cameraChooserBottomSheet(this, requestType, 1, true)
        } else {
            activity.cameraChooserBottomSheet(this, requestType, remaining)
        }
    }

    override fun onClearLocation() {
        mViewModel.location.value = ""
        latitude = ""
        longitude = ""
        locality = ""
        address = ""
        // Set back to true so the emptied fields are sent, not left out of the request.
        sendLocation = true
    }

    override fun onClickBoomerang() {
        findNavController().navigate(CreatePostFragmentDirections.actionCreatePostToCreateBoomerangFragment())
    }

    override fun onClickGif() {
        (requireActivity() as BaseActivity).openGifPicker(this)
    }

    /**
     * A caption or at least one photo or video is needed. Mentions that match a suggested pet
     * tag that pet.
     */
    override fun onClickCreatePost() {
        val caption = bindingObj.petPostTxt.text.toString().trim()
        if (caption.isEmpty() && mMediaList.isEmpty()) {
            showSnackbar(getString(R.string.create_post_empty))
            return
        }
        // Without a network the request is not built.
        if (!requireActivity().isNetworkActiveWithMessage()) return
        hideSoftKeyboard()
        val map = HashMap<String, String>()
        // post_id is sent only when editing.
        if (isEdit) map["post_id"] = args.postId
        map["post_title"] = caption
        if (sendLocation) {
            map["location"] = mViewModel.location.value.orEmpty()
            map["latitude"] = latitude
            map["longitude"] = longitude
            map["locality"] = locality
            map["address"] = address
        }
        // A mention is looked up as written, then with trailing dots removed; for example,
        // "@bella." at the end of a sentence matches "bella". Unknown names are dropped and
        // repeats are merged, giving "[12,34]", or "[]" when there are none.
        map["tagged_users"] = MENTION.findAll(caption)
            .mapNotNull { mentionIds[it.groupValues[1]] ?: mentionIds[it.groupValues[1].trimEnd('.')] }
            .distinct()
            .joinToString(",", "[", "]")
        // Only new local files are sent, by file name, for example ["a.jpg","b.mp4"], in
        // mMediaList order.
        map["media_files"] = JSONArray(mMediaList.filter { it.media_id.isEmpty() }.map { File(it.media_url).name }).toString()
        mViewModel.createPost(map, deleteMedia)
    }

    // Media from the host activity

    override fun onGiveMediaPermission(requestType: Int) {
        pickMedia(requestType)
    }

    override fun onReceivedImageCamera(path: String?, fromFilter: Boolean) {
        if (path.isNullOrEmpty()) return
        addMedia("image", Uri.parse(path).path ?: path)
    }

    /**
     * Picked images go through the crop list, where each can be cropped and filtered first.
     */
    override fun onRecivedGalleryImages(path: ArrayList<String>?) {
        if (path.isNullOrEmpty()) return
        val intent = Intent(requireActivity(), CropImageListActivity::class.java)
        intent.putStringArrayListExtra("imageList", path)
        // The fragment's startActivityForResult brings the crop result back to onActivityResult
        // here, under REQUEST_CROP.
        startActivityForResult(intent, REQUEST_CROP)
    }

    override fun onVideoReceived(path: String?) {
        if (path.isNullOrEmpty()) return
        addMedia("video", path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // Each returned path goes through addMedia, so the existence check and the limit apply
            // to every image.
            data?.getStringArrayListExtra("imageList")?.forEach { addMedia("image", it) }
        }
    }

    // Media list

    override fun onCloseClick(position: Int) {
        // Stale positions from the adapter are ignored.
        if (position !in mMediaList.indices) return
        val removed = mMediaList.removeAt(position)
        // Only server media need a delete request; a removed local file is simply dropped.
        if (removed.media_id.isNotEmpty()) deleteMedia.add(removed.media_id)
        refreshMedia()
    }

    override fun onThumbnailClick(position: Int) {
        if (position !in mMediaList.indices) return
        val media = mMediaList[position]
        if (media.isVideoType()) {
            requireActivity().startVideoPlayer(media)
        } else {
            requireActivity().startImagePreview(mMediaList, position)
        }
    }

    override fun onReceivedMentions(mentions: List<UserSuggestionResponse.Data.UserSuggestion>) {
        // Keys are the suggested user names; a later suggestion with the same name replaces the
        // stored id.
        mentions.forEach { mentionIds[it.userName] = it.id.toString() }
    }

    companion object {
        /**
         * The picker caps, the video limit and the removal of extra URLs all follow this count.
         */
        const val MAX_MEDIA = 10
        /**
         * REQUEST_IMAGE and REQUEST_VIDEO are handed to the activity and come back through
         * onGiveMediaPermission.
         */
        const val REQUEST_IMAGE = 1
        const val REQUEST_VIDEO = 2
        const val REQUEST_CROP = 6099
        private val MENTION = Regex("@([A-Za-z0-9_.]+)")
    }
}
