/*
 * Shows one chat room: it loads the room's history in pages through ChatViewModel and receives
 * live events (new, deleted, reported and media messages) through the socket client held by
 * MyApplication. Outgoing text, media announcements, deletes, reports and the room-presence reset
 * are each sent as a JSON command on that socket. Older pages are appended to mChatMessagesList
 * and live messages are inserted at its front, with the adapter notified after each change. Picked
 * images pass through a preview screen and picked videos through a preview player before a
 * media_message command is sent. When a media_message event carries an upload path and key, a
 * WorkManager chain uploads the local file, and its result fills in the matching list entry.
 */
package com.lorvetor.views.fragments.chats

import android.app.Activity.RESULT_OK
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.transition.MaterialElevationScale
import com.lorvetor.R
import com.lorvetor.databinding.FragmentChatWindowBinding
import com.lorvetor.models.chat.ChatMessagesResponses
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.network.retrofit.Status
import com.lorvetor.network.workers.UploadChatMediaWorker
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.RecyclerScrollListener
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.MediaListener
import com.lorvetor.utilities.extensions.checkNetworkConnection
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.notificationType
import com.lorvetor.utilities.extensions.sendAwsMedia
import com.lorvetor.utilities.extensions.startVideoPlayer
import com.lorvetor.utilities.firebasenotifications.NotificationType
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.onScrolledToEnd
import com.lorvetor.viewmodels.ChatViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.views.activities.ExoVideoPlayerActivity
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.filteraffects.filters.FilterAffectsActivity
import com.lorvetor.views.activities.multiimagecrop.CropImageListActivity
import com.lorvetor.views.custom.SocketListener
import com.lorvetor.views.fragments.chats.adapters.ChatMessagesAdapter
import com.lorvetor.views.fragments.chats.adapters.MessagesActionListener
import com.sandrios.sandriosCamera.internal.utils.Utils
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Registered as the listener for the layout binding, the message adapter, the media pickers and
 * the socket, so most of its entry points are callbacks. It keeps the loaded messages and the
 * paging state across view re-creation because the binding is inflated only once per instance.
 */
class ChatWindowFragment : BaseFragment(), ChatWindowListener,
    MessagesActionListener, MediaListener, SocketListener {

    lateinit var bindingObj: FragmentChatWindowBinding
    private var mViewModel: ChatViewModel? = null
    private var bottomAttachment: ChatMediaSelectionBottomSheet? = null
    lateinit var mChatAdapter: ChatMessagesAdapter

    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel
    var output: File? = null
    var videoFile: File? = null
    /**
     * Index 0 holds the newest message. Socket messages are inserted at index 0, and older pages
     * from the API are appended at the end.
     */
    var mChatMessagesList = mutableListOf<ChatMessagesResponses.Data.Message>()

    /**
     * The page requests start at 1. pagination raises pageNumber before each request, and the
     * error path lowers it again when a later page fails.
     */
    private var pageNumber = 1
    /**
     * Sent as page_limit, and also used to decide whether another page may exist: a reply with
     * fewer messages than this ends paging.
     */
    private var PAGELIMIT = 50
    private var loadMore = true

    private val args: ChatWindowFragmentArgs by navArgs()
    /**
     * Updated from every page response and from the "notification_result" fragment result, and
     * passed to the group settings screen.
     */
    private var chatNotificatinStatus = true

    /**
     * Filled from userDetail of the first page only. Until that page arrives, onInfoBtnClick does
     * nothing.
     */
    private var userList = UserList()
    /**
     * Holds args.pId. Upload events whose sender equals this id are not uploaded from here, and
     * notification updates are applied only when their profile id equals it.
     */
    private var receiverId = ""
    /**
     * Makes the list jump to the newest message after the first successful page only, so loading
     * older pages keeps the user's scroll position.
     */
    var firstCall = true
    private var pos = -1
    /**
     * Weak reference to the activity, set in onViewCreated. uploadFilesInBackground falls back to
     * it when the fragment is no longer added, and being weak it does not keep the activity alive.
     */
    private var contextReference: WeakReference<Context>? = null

    /**
     * With ADJUST_RESIZE the window shrinks when the keyboard opens, so the input row stays
     * visible above it. instance stays set until onDestroy or onDetach clears it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding outlives the view, so coming back to this screen keeps the loaded messages.
        // Setup, socket registration, the keypad listener and the first page request therefore run
        // once per fragment instance. The calls below this block, including the observers, run on
        // every view creation.
        if (!this::bindingObj.isInitialized) {

            bindingObj = DataBindingUtil.inflate(
                inflater, R.layout.fragment_chat_window,
                container, false
            )

            initializations()
            initSockets()
            onKeypadOpenScrollUp()
            apiCalling(true)

        }
        apiObserver()
        setBackResult()
        (requireActivity() as HomeActivity).showBottomNavigationView(false)
        checkInterConnection()
        return bindingObj.root
    }

    /**
     * Called only inside the one-time setup block, so the layout-change listener from
     * keypadScrollUpListener is attached once per fragment instance.
     */
    private fun onKeypadOpenScrollUp() {
        bindingObj.chatMessagesRV.addOnLayoutChangeListener(
            keypadScrollUpListener(
                bindingObj.chatMessagesRV
            )
        )
    }

    /**
     * The enter transition is held back until the view is about to draw for the first time;
     * OneShotPreDrawListener runs the runnable once and then removes itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        OneShotPreDrawListener.add(
            view,
            postponedEnterTransitionRunnable()
        )
        mHomeViewModel.backResultListener.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.run {
                // Processing continues only when popExclusive is set and the event's petProfileId
                // equals mHomeViewModel.profileId. Every other event is consumed and dropped here.
                if (!popExclusive || (popExclusive && this.petProfileId != mHomeViewModel.profileId)) return@Observer
                // The route id matches the one onImageClick passes when it opens a profile, so
                // only a return from that route pops this screen with profileScreen set.
                if (popUpTo == R.id.action_chatWindowFragment_to_action_profile) {
                    setFragmentResult("navData", bundleOf("profileScreen" to true))
                    findNavController().popBackStack()
                }
            }
        })
        listenerPreviewImageFragmentResults()
        // Set here because uploads may finish after the fragment is detached, when requireActivity
        // would throw.
        contextReference = WeakReference<Context>(requireActivity())
    }

    /**
     * Changes the first message whose id matches. Example: for messageId 57 and list ids 60, 57,
     * 55, entry 57 gets the url and thumbnail, is marked uploaded, and the whole adapter
     * refreshes. If no id matches, filter(...)[0] throws and the empty catch leaves the list
     * untouched. An empty list returns at once.
     */
    private fun updateMedia(url: String?, messageId: Int, videoThumbnail: String?) {
        if (mChatMessagesList.isNotEmpty()) {
            try {
                val data = mChatMessagesList.filter { it.id.toInt() == messageId }[0]
                data.message = url
                data.mediaThumbnail = videoThumbnail
                data.isUploaded = true
                notifyData()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Posts the refresh to the main thread, so it can be called from worker observers and socket
     * callbacks. requireActivity throws if the fragment is detached.
     */
    private fun notifyData() {
        requireActivity().runOnUiThread {
            mChatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs once per fragment instance, from the setup block in onCreateView.
     */
    private fun initializations() {

        bindingObj.listener = this

        bottomAttachment = ChatMediaSelectionBottomSheet(this)

        bindingObj.heading = args.petName
        // Chat type "2" shows the group name, and every other type shows the user name.
        bindingObj.userName = if (args.chatType == "2") args.groupName else args.userName
        bindingObj.chatType = args.chatType
        bindingObj.profileImg = args.profilePic
        // Uses the userId of the first entry in args.userList when the list is non-empty, and
        // falls back to pId when that entry or its userId is null. An empty or null list gives
        // pId.
        bindingObj.userId = if (args.userList.isNullOrEmpty().not()) args.userList?.get(
            0
        )?.userId ?: args.pId
        else {
            Timber.e(
                "-----------------------------------------------pID " + (args.pId)
            );args.pId
        }
        receiverId = args.pId
        args.userList?.let {
            bindingObj.groupImages = it
        }

        // Scoped to the activity, so this view model is shared with the activity's other
        // fragments. The call replaces whatever value was injected into the field.
        mHomeViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(HomeActivityViewModel::class.java)

        mViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)

        // The !! requires getProfileId to return a value by the time of the first view creation; a
        // null value throws here.
        mChatAdapter = ChatMessagesAdapter(
            sharedPreferences,
            mChatMessagesList,
            this, args.chatType,
            mViewModel?.getProfileId()!!
        )

        val mLayoutManger = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // reverseLayout draws index 0 at the bottom. The newest message therefore sits at the
        // bottom, and appended older pages appear above it.
        mLayoutManger.reverseLayout = true
        mLayoutManger.stackFromEnd = true

        bindingObj.chatMessagesRV.apply {
            layoutManager = mLayoutManger
            setHasFixedSize(true)
            adapter = mChatAdapter
        }

        bindingObj.vm = mViewModel
        bindingObj.lifecycleOwner = this
        requireActivity().window.setBackgroundDrawableResource(
            R.drawable.pet_new_bg
        )

        bindingObj.chatInputCard.setBackgroundResource(
            R.drawable.custom_dialog_curved_white_background
        )

        bindingObj.commentEdittext.addTextChangedListener(sendButtonTextWatcher(bindingObj))
        pagination()

    }

    private fun pagination() {
        bindingObj.chatMessagesRV.onScrolledToEnd(object : RecyclerScrollListener {
            override fun onScrollToEnd() {
                if (loadMore && requireActivity().isNetworkActiveWithMessage()) {
                    bindingObj.progressBar.makeVisible()
                    // loadMore is cleared before the request so that repeated scroll-to-end
                    // callbacks cannot start the same page twice. It is set again when the result
                    // arrives.
                    loadMore = false
                    pageNumber += 1
                    apiCalling(false)
                }
            }
        })
    }


    companion object {
        var instance: ChatWindowFragment? = null
    }

    private fun initSockets() {
        MyApplication.socketClient?.setSocketListener(this)
    }

    /**
     * Builds the request from the room, chat type, page limit and current pageNumber. When
     * isNetworkActiveWithMessage returns false, no request is made. showLoader is true only for
     * the first page; later pages use the inline progressBar.
     */
    private fun apiCalling(showLoader: Boolean) {
        requireActivity().run {
            if (isNetworkActiveWithMessage()) {
                val map = hashMapOf<String, String>()
                map["chat_room"] = args.roomId
                map["chat_type"] = args.chatType
                map["page_limit"] = PAGELIMIT.toString()
                map["page_number"] = pageNumber.toString()

                mViewModel?.getChatMessages(map, showLoader)
            }
        }
    }

    /**
     * Saves into the app's own external files directory, using the file name from the local path.
     * Type "2" goes to Pictures and any other type to Movies. Example: local path ".../IMG_1.jpg"
     * with type "2" becomes Pictures/IMG_1.jpg. A file already at that target is not downloaded
     * again.
     */
    private fun downloadChatImage(
        path: String,
        url: String,
        messageType: String
    ) {
        val chatImgFile = File(path)
        val downloadFileDirectory = if (messageType == "2")
            Environment.DIRECTORY_PICTURES
        else
            Environment.DIRECTORY_MOVIES

        val myPictureFile =
            File(requireActivity().getExternalFilesDir(downloadFileDirectory), chatImgFile.name)
        if (!myPictureFile.exists()) {
            try {
                val downloadManager =
                    requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                val downloadUri = Uri.parse(url)
                val request =
                    DownloadManager.Request(downloadUri)
                request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_HIDDEN
                )
                request.setDestinationInExternalFilesDir(
                    requireActivity(), downloadFileDirectory,
                    chatImgFile.name
                )
                // Any exception while building or enqueueing the request is only logged, so a
                // failed download leaves no trace in the UI.
                downloadManager?.enqueue(request)
            } catch (ex: java.lang.Exception) {
                Timber.e(ChatWindowFragment::class.java.name, "chat image download failed")
            }
        }
    }

    /**
     * Called on every view creation. Each observer is bound to viewLifecycleOwner, so the
     * observers of a destroyed view are removed along with it.
     */
    private fun apiObserver() {

        // Drives the activity's blocking progress dialog; the cast requires the host activity to
        // be a BaseActivity.
        mViewModel?.loader?.observe(viewLifecycleOwner, Observer {
            if (it)
                (requireActivity() as BaseActivity).showProgressDialog()
            else
                (requireActivity() as BaseActivity).hideProgressDialog()
        })

        // Only a valid success is handled. It passes the outer response's message and the inner
        // data's messageId to updateMedia, and every other status is ignored.
        mViewModel?.mChatAttachmentApiResult?.observe(viewLifecycleOwner, Observer { event ->
            event?.contentIfNotHandled?.run {

                when (status) {

                    Status.SUCCESS -> {
                        data?.let {
                            if (it.valid) {
                                it.data?.run {
                                    updateMedia(it.message, messageId, "")
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }

            }
        })

        mViewModel?.mChatMessagesApiResult?.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.run {

                when (status) {
                    Status.LOADING -> {
                        mViewModel?.loader?.value = true
                    }

                    Status.SUCCESS -> {
                        data?.run {
                            mViewModel?.loader?.value = false
                            // The member list is taken only from the first page, so later pages do
                            // not add duplicate members.
                            if (pageNumber == 1) userList.addAll(data.userDetail)
                            chatNotificatinStatus = data.notificationStatus
                            mChatMessagesList.addAll(data.messageList)
                            // A full page means more may follow. Example: 50 messages with
                            // PAGELIMIT 50 keeps paging on, while 37 or an empty list turns it off
                            // for good.
                            loadMore =
                                (!data.messageList.isNullOrEmpty() && data.messageList.size >= PAGELIMIT)
                            bindingObj.progressBar.makeGone()
                            // Later pages were appended at the end, so the inserted range starts
                            // at the old size. Example: 50 loaded plus 50 new gives start 50 and
                            // count 50.
                            if (pageNumber == 1)
                                mChatAdapter.notifyDataSetChanged()
                            else
                                mChatAdapter.notifyItemRangeInserted(
                                    mChatMessagesList.size - data.messageList.size,
                                    data.messageList.size
                                )
                            if (firstCall) {
                                smoothScroll()
                                firstCall = false
                            }
                        }
                    }

                    // Undoes the page step of a failed scroll request. Example: page 3 fails, so
                    // pageNumber returns to 2 and loadMore to true, and the next scroll asks for
                    // page 3 again. A failure of the first page changes neither value.
                    Status.ERROR -> {
                        mViewModel?.loader?.value = false
                        bindingObj.progressBar.makeGone()
                        if (pageNumber > 1 && !loadMore) {
                            pageNumber -= 1
                            loadMore = true
                        }
                        message?.message?.run {
                            showSnackbar(this)
                        }
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Tells the server to clear this profile's presence in the room before leaving. Send errors
     * are logged and the screen still pops.
     */
    override fun onBackBtnClick() {
        try {
            val msg = JSONObject()
            msg.put("pet_profile_id", args.pId)
            msg.put("command", "clear_room_presence")
            msg.put("room_name", args.roomId)
            MyApplication.socketClient?.send(msg.toString())
            bindingObj.commentEdittext.text.clear()
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
        // Hands the previous screen the pet id and user name under "navData" before popping back.
        setFragmentResult(
            "navData",
            bundleOf(
                "dataProfile" to UserNavData(
                    petProfileId = args.pId,
                    petUsername = args.userName
                )
            )
        )
        findNavController().popBackStack()
    }


    private fun setBackResult() {
        // A missing "notification" value leaves the current status unchanged. The listener is
        // registered again on every view creation.
        setFragmentResultListener("notification_result") { _, bundle ->
            val result = bundle.get("notification") as Boolean?
            result?.let {
                chatNotificatinStatus = it
            }

        }
    }

    /**
     * Needs the member list from the first page. Before that page has loaded, the tap is ignored.
     */
    override fun onInfoBtnClick() {
        if (userList.isNotEmpty()) {
            findNavController().navigate(
                ChatWindowFragmentDirections.actionChatWindowFragmentToChatGroupSettingsFragment(
                    args.chatType,
                    userList,
                    chatNotificatinStatus,
                    args.roomId,
                    args.groupName
                )
            )
        }
    }

    private fun checkInterConnection() {
        // Only losing the connection gives feedback; the available callback is empty.
        checkNetworkConnection(requireActivity(),
            {},
            networkLost = {
                showSnackbar("Oops! you lost internet connection")
            }
        )
    }


    override fun onSendBtnClick() {
        if (requireActivity().isNetworkActiveWithMessage()) {

            // A closed socket is only reconnected. The typed text is not sent and stays in the
            // box, so the user has to tap send again.
            if (MyApplication.socketClient?.isClosed == true) {
                MyApplication.socketClient?.reconnect()
            } else {
                if (bindingObj.commentEdittext.text.toString().trim().isNotEmpty()) {
                    try {
                        val msg = JSONObject()
                        msg.put("message", bindingObj.commentEdittext.text.toString().trim())
                        msg.put("command", "new_message")
                        msg.put("room_name", args.roomId)
                        // The list is not changed here. Sent text appears only when the matching
                        // event comes back through onMessage.
                        MyApplication.socketClient?.send(msg.toString())
                        bindingObj.commentEdittext.text.clear()
                    } catch (e: java.lang.Exception) {
                        Timber.e(e)
                    }
                } else {
                    showSnackbar("Enter some text inside message box.")
                }
            }
        }
    }

    // Attachments

    override fun onAddAttachment() {
        // The sheet is shown only when it is not already added, which prevents a second show of
        // the same sheet instance.
        if ((requireActivity() as HomeActivity).isMediaPermissionsGiven) {
            if (bottomAttachment?.isAdded != true) {
                if (requireActivity().isNetworkActiveWithMessage())
                    bottomAttachment?.show(
                        childFragmentManager,
                        ChatMediaSelectionBottomSheet::class.java.name
                    )
            }
        } else {
            (requireActivity() as HomeActivity).askMediaPermissions(
                this,
                1
            )
        }
    }


    /**
     * For chat type "2" a tap opens group info; otherwise it opens the tapped user's profile. A
     * userId that is not a number makes toInt throw, and the catch logs it.
     */
    override fun onImageClick(chatType: String, userId: String) {
        if (chatType == "2") {
            this.onInfoBtnClick()
        } else {
            if (userId.isNotEmpty()) {
                if (isProfileUpdate()) {
                    try {
                        if (userId.isNotEmpty()) {
                            findNavController().navigate(
                                ChatWindowFragmentDirections.actionChatWindowFragmentToActionProfile(
                                    false, userId.toInt(), "",
                                    R.id.action_chatWindowFragment_to_action_profile
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }

    }


    /**
     * Closes the attachment sheet before opening the camera or gallery chooser, passing this
     * fragment as the media listener. Without media permission, it asks for permission instead.
     */
    override fun onAttachedImage() {
        if ((requireActivity() as HomeActivity).isMediaPermissionsGiven) {
            hideAttachment()
            mViewModel?.onChatAttachment?.value = true
            (requireActivity() as HomeActivity).cameraChooserBottomSheet(
                this, 1,
                1
            )
        } else {
            (requireActivity() as HomeActivity).askMediaPermissions(
                this,
                1
            )
        }
    }

    /**
     * Works like onAttachedImage but asks the chooser for video. The result arrives through
     * onVideoReceived.
     */
    override fun onAttachedVideo() {

        if ((requireActivity() as HomeActivity).isMediaPermissionsGiven) {
            hideAttachment()
            mViewModel?.onChatAttachment?.value = true
            (requireActivity() as HomeActivity).cameraChooserBottomSheet(
                this, 2,
                1, true
            )
        } else {
            (requireActivity() as HomeActivity).askMediaPermissions(
                this,
                1
            )
        }

    }

    /**
     * Jumps without animation to index 0, which reverseLayout shows at the bottom as the newest
     * message.
     */
    private fun smoothScroll() {
        requireActivity().runOnUiThread {
            bindingObj.chatMessagesRV.scrollToPosition(0)
        }
    }

    // Web socket callback response
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        // Socket callbacks can arrive after the fragment has left its activity, and
        // requireActivity would then throw.
        if (isAdded) {
            requireActivity().runOnUiThread(chatWindowCloseRunnable)
        }
    }

    /**
     * Public so that code outside the fragment can reach it through instance. Updates whose
     * profile id is not the chat partner's are ignored.
     */
    fun updateMediaFromNotification(
        aWS_S3_URL: String,
        messageId: Int,
        profileID: String?,
        media_thumbnail: String?
    ) {

        if (profileID == receiverId) {
            updateMedia(
                aWS_S3_URL,
                messageId,
                media_thumbnail
            )
        }

    }

    override fun onMessage(message: String?) {
        if (isAdded) {
            requireActivity().runOnUiThread {
                // Parsing runs on the main thread, and every list change below happens there too.
                val data: ChatMessagesResponses.Data.Message = gson.fromJson(
                    message,
                    ChatMessagesResponses.Data.Message::class.java
                )

                // Messages of another room sent by someone else only raise a notification
                if (data.roomName != args.roomId && data.senderId.toString() != mViewModel?.getProfileId()) {
                    requireContext().notificationType(
                        data.toNotification(),
                        mViewModel?.getProfileId() ?: "", false
                    )
                    return@runOnUiThread
                }

                Timber.e("Payload chat original ----- $message\n")
                Timber.e("Payload chat converted ----- $data")

                // Removes the message by id, using the position that the delete command carried.
                if (data.command == "delete_message") {
                    data?.id?.let {
                        updateListOnDeleteMessage(it.toInt(), data.deleteMsgPosition)
                    }
                } else if (data.command == "report_message") {
                    if (data.senderId.toString() != mViewModel?.getProfileId())
                        data.responseMessage?.run {
                            showSnackbar(this)
                        }
                } else if (data.command == "media_message") {
                    // Any media event other than an upload-success notice is a new media message.
                    // An upload-success notice updates an entry that already exists.
                    if (data.notificationType != NotificationType.CHAT_MEDIA_UPLOAD_SUCCESS.name) {
                        // isUploaded starts true only when the local file exists on this device.
                        // Example: a null localFile, or a path that is missing here, gives false.
                        mChatMessagesList.add(
                            0,
                            data.copy(isUploaded = data.localFile?.let { localFile -> File(localFile).exists() }
                                ?: false)
                        )

                        mChatAdapter.notifyItemInserted(0)
                        smoothScroll()
                        // The upload starts only when the event carries both an upload path and a
                        // key.
                        data.awsPath?.let { awsPath ->
                            data.key?.let { key ->
                                uploadImageOnServer(data, awsPath, key)
                            }
                        }
                    } else {
                        updateMediaFromNotification(
                            data.awsPath ?: "",
                            data.id.toInt(),
                            data.senderId.toString(),
                            data.mediaThumbnail
                        )
                    }
                } else {
                    // Every other command is treated as a new text message.
                    mChatMessagesList.add(0, data)
                    mChatAdapter.notifyItemInserted(0)
                    smoothScroll()

                }
                // Runs after every handled event. Only events from other rooms sent by someone
                // else skip it, because they return early.
                mChatAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Does nothing when the message has no local file path.
     */
    fun uploadFileInBackground(data: ChatMessagesResponses.Data.Message, awsPath: String, key: String) {
        data.localFile?.run {
            uploadFilesInBackground(this,awsPath,key,data.id.toString(),data.messageType)
        }
    }


    /**
     * Uploads only events whose sender is not the chat partner and which carry a non-empty upload
     * path. Type "2" is uploaded directly, and other types go through compressChatVideo first.
     */
    private fun uploadImageOnServer(data: ChatMessagesResponses.Data.Message, awsPath: String, key: String) {
        if (receiverId != data.senderId.toString() &&
            awsPath.isNotEmpty()
        ) {

            if(data.messageType == "2"){
                uploadFileInBackground(data,awsPath,key)
            }else{
                startVideoCompress(data, awsPath, key)
            }

        }
    }

    /**
     * Does nothing when the key or local path is empty. Type "2" is labelled "image" and every
     * other type "video".
     */
    private fun uploadFilesInBackground(
        postFile: String,
        preSignedUrl: String,
        key: String,
        messageId: String,
        mediaType: String
    ) {
        if (!key.isNullOrEmpty() && postFile.isNotEmpty()) {
            val postList: ArrayList<CreatePost> = arrayListOf()
            postList.add(
                CreatePost(
                    media_id = messageId,
                    media_type = if (mediaType == "2") "image" else "video",
                    media_url = postFile,
                    media_name = key
                )
            )
            val preSignedUrls: ArrayList<String> = arrayListOf()
            preSignedUrls.add(preSignedUrl)
            val keys: ArrayList<String> = arrayListOf()
            keys.add(key)
            if (postList.isNotEmpty() && postList.isNotEmpty()) {
                // Prefers the live activity and falls back to the weak reference, so uploads
                // queued after detachment still reach WorkManager while the activity exists.
                val con: Context? = if (this.isAdded) requireActivity() else contextReference?.get()
                con?.let { mCon ->
                    mCon.applicationContext?.let { applicationContext ->
                        val uploadSoundCloudAlbumRequest: OneTimeWorkRequest =
                            sendAwsMedia(
                                postList[0].media_url, preSignedUrls[0],
                                postList[0].media_type
                            )

                        val apiCallRequest: OneTimeWorkRequest =
                            sendApiChatMedia(postList[0].media_id, postList[0].media_name)

                        // WorkManager starts the API request only after the file upload succeeds.
                        // If the upload fails, the API request never runs.
                        WorkManager.getInstance(applicationContext)
                            .beginWith(uploadSoundCloudAlbumRequest).then(apiCallRequest).enqueue()
                        // Observed with the fragment itself as lifecycle owner rather than its
                        // view. Updates are applied only while the fragment is added.
                        WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(
                            apiCallRequest.id
                        )
                            .observe(this@ChatWindowFragment, Observer { workInfo ->
                                if (workInfo != null && isAdded) {
                                    val progress = workInfo.outputData.getInt("progress", 0)
                                    val messageId = workInfo.outputData.getInt("message_id", -1)
                                    val response = workInfo.outputData.getString("message")
                                    // Only a finished run with progress 100 updates the list,
                                    // using the message id and url from the worker's output.
                                    if (progress == 100) {
                                        Timber.e("requested")
                                        updateMedia(response.toString(), messageId, "")
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Waits for a connected network and retries with exponential backoff from 10 seconds: about
     * 10, 20, then 40 seconds between attempts.
     */
    private fun sendApiChatMedia(messageId: String, key: String): OneTimeWorkRequest {
        val constraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val inputData: Data.Builder = Data.Builder()
        inputData.putString("message_id", messageId)
        inputData.putString("aws_s3_key", key)
        return OneTimeWorkRequest.Builder(UploadChatMediaWorker::class.java)
            .setConstraints(constraints).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(inputData.build()).build()
    }

    /**
     * Removes only the first message with a matching id; break stops the search there. The removal
     * is posted to the main thread. A missing id changes nothing.
     */
    private fun updateListOnDeleteMessage(
        msgId: Int,
        position: Int?
    ) {

        for (message in mChatMessagesList) {
            if (msgId == message.id.toInt()) {
                requireActivity().runOnUiThread {
                    mChatMessagesList.remove(message)
                    // With no position from the event, the whole adapter is refreshed.
                    if (position != null) {
                        mChatAdapter.notifyItemChanged(position)
                    } else {
                        mChatAdapter.notifyDataSetChanged()
                    }
                }
                break
            }
        }
    }


    /**
     * instance is cleared in onDestroy and in onDetach, whichever runs first.
     */
    override fun onDestroy() {
        instance = null
        mViewModel?.loader?.value = false
        super.onDestroy()

    }

    override fun onDetach() {
        instance = null
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDeleteMessage(message: ChatMessagesResponses.Data.Message, position: Int): Boolean {
        // Only asks the server. The local list loses the message when the delete_message event
        // comes back through onMessage.
        showAlertMessage(
            "Delete message?",
            "Are you sure you want to Delete this message?",
            "No",
            "Yes",
            yes = {
                try {
                    val msg = JSONObject()
                    msg.put("command", "delete_message")
                    msg.put("message_id", message.id)
                    msg.put("dlt_msg_pos", position)
                    msg.put("room_name", args.roomId)
                    MyApplication.socketClient?.send(msg.toString())
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                }
            },
            icon = R.drawable.ic_delete_icon
        )
        return true
    }

    override fun onResume() {
        // Reconnects before the fragment resumes. The listener registered in initSockets is kept
        // on the same client.
        if (MyApplication.socketClient?.isClosed == true) {
            MyApplication.socketClient?.reconnect()
        }
        super.onResume()
    }

    override fun onReportMessage(message: ChatMessagesResponses.Data.Message): Boolean {
        // Sends only the message id and room name. Feedback comes back as a report_message event.
        showAlertMessage(
            "Report message?",
            "Are you sure you want to Report this message?\n\n@${args.petName} will not be notified.",
            "No",
            "Yes",
            yes = {
                try {
                    val msg = JSONObject()
                    msg.put("command", "report_message")
                    msg.put("message_id", message.id)
                    msg.put("room_name", args.roomId)
                    MyApplication.socketClient?.send(msg.toString())
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                }
            },
            icon = R.drawable.ic_report_user_icon
        )
        return true
    }

    override fun onDownloadMedia(message: ChatMessagesResponses.Data.Message) {
        // Needs the message to be uploaded or its local file to exist, and needs both a url and a
        // local path, because the saved file is named after the local path.
        if(message.isUploaded || File(message.localFile).exists()){
            message.message?.let { url ->
                message.localFile?.let { localFile ->
                    downloadChatImage(localFile, url, message.messageType)
                }
            }
        }
    }

    override fun onClickChatImage(view: View, message: ChatMessagesResponses.Data.Message, position:Int) {
        hideAttachment()
        // Taps on media that is neither uploaded nor present locally are ignored.
        if(message.isUploaded || File(message.localFile).exists()) {
            if ((requireActivity() as HomeActivity).isMediaPermissionsGiven) {
                // Images ("2") are saved locally as well and open full screen with a shared
                // element named "chat_image". Every other type opens the video player.
                if (message.messageType == "2") {
                    onDownloadMedia(message)
                    val extras = FragmentNavigatorExtras(
                        view to "chat_image"
                    )

                    parentFragmentManager.apply {
                        // Scale transitions of 400 ms for this fragment when it leaves and when it
                        // comes back.
                        exitTransition = MaterialElevationScale(false).apply {
                            duration = 400L
                        }
                        reenterTransition = MaterialElevationScale(true).apply {
                            duration = 400L
                        }
                    }
                    findNavController().navigate(
                        ChatWindowFragmentDirections.actionChatWindowFragmentToFullChatImageFragment(
                            serverUrl = if (message.messageType == "3") null else message.message,
                            localUrl = message.localFile,
                            messageType = message.messageType
                        ), extras
                    )
                } else {
                    // The player receives 1 when the local file exists and 0 otherwise.
                    val isUploaded = message.localFile?.let { File(it).exists() } ?: false
                    requireActivity().startVideoPlayer(
                        CreatePost(
                            message.id.toString(), "video", message.localFile ?: "",
                            hls_url = message.message
                                ?: ""
                        ), if (isUploaded) 1 else 0
                    )
                }
            } else {
                (requireActivity() as HomeActivity).askMediaPermissions(
                    this,
                    222
                )
            }
        }
    }

    override fun onGiveMediaPermission(requestType: Int) {

    }

    /**
     * Also runs before media clicks and attachment actions, so the sheet never stays open over
     * them. The sheet is dismissed only when visible.
     */
    override fun hideAttachment() {
        mViewModel?.onChatAttachment?.value = true
        if (bottomAttachment?.isVisible == true) {
            bottomAttachment?.dismiss()
        }
    }

    override fun onReceivedImageCamera(path: String?, fromFilter: Boolean) {
        val uri = Uri.parse(path!!)
        val gifPath = uri.path.toString()
        onRecivedGalleryImages(arrayListOf(gifPath))
    }

    override fun onGifReceived(path: String) {

    }

    private fun fileSize(fileSize: Long): String {
        // Gives a locale-formatted text such as "31.4 MB", which setVideo parses.
        return Formatter.formatFileSize(requireContext(), fileSize)
    }

    override fun onVideoReceived(path: String?) {
        // Rejects null, empty and .gif paths, and also shows "Invalid media" when
        // isNetworkActiveWithMessage returns false. Valid videos open the preview player first.
        if (path != null && path.isNotEmpty() && !path.endsWith(".gif") && requireActivity().isNetworkActiveWithMessage()) {
            startVideoPlayerForResult(
                CreatePost(
                    "", "2", path,
                    "", false, "",
                    "", 0, null, null, false,
                    false, "", "", "", "",
                    null, 0, false, "preview"
                )
            )
        } else {
            this@ChatWindowFragment.showSnackbar("Invalid media")
        }
    }

    private fun startVideoPlayerForResult(mediaUrl: CreatePost) {
        // Request code 2020 brings the confirmed video back through onActivityResult to setVideo.
        // The cast requires CreatePost to be Parcelable.
        startActivityForResult(
            Intent(requireActivity(), ExoVideoPlayerActivity::class.java).apply {
                putExtra("flag", 1)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("selected_media", (mediaUrl as Parcelable))
            }, 2020
        )
    }


    private fun setVideo(path: String) {

        val chatVideoStatus: JSONObject = JSONObject()
        try {
            videoFile = File(path)
            val filesize: String? = fileSize(videoFile!!.length())

            // The check relies on the formatted size text. For example, "31.4 MB" gives 31.4,
            // which is over 25, so the video is rejected. A size in "GB" is always rejected; other
            // units skip the check.
            if (filesize?.contains("GB")!! || (filesize.contains("MB") && filesize.substringBefore(" ").toDouble() > 25)) {
                showSnackbar("You can send less then 25 MB of Video size")
                return
            }
            // Points at a file of the same name in the app's Movies directory.
            output = File(
                requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_MOVIES
                ), videoFile!!.name
            )

            Timber.e(this.javaClass.simpleName, ": video receive Path is " + path)
            Timber.e(this.javaClass.simpleName, ": video output Path is " + output)
            videoFile = File(path)
            // A source file that no longer exists ends the method without any message.
            if (!videoFile!!.exists() || output == null || output?.absolutePath.isNullOrEmpty()) {
                return
            }
            // Announces the video to the room with file type "3" and its local path. The list
            // entry appears only when the media_message event arrives in onMessage.
            chatVideoStatus.put("command", "media_message")
            chatVideoStatus.put("filename", videoFile?.name)
            chatVideoStatus.put("mimeType", Utils.getMimeType(Uri.parse(videoFile?.path).toString()))
            chatVideoStatus.put("file_type", "3")
            chatVideoStatus.put("receiver_id", receiverId)
            chatVideoStatus.put("local_file", videoFile?.path ?: null)
            chatVideoStatus.put("room_name", args.roomId)
            MyApplication.socketClient?.send(chatVideoStatus.toString())

        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    fun startVideoCompress(data: ChatMessagesResponses.Data.Message,awsPath:String,key:String) {
        // GlobalScope is not tied to the fragment's lifecycle, so compression continues after the
        // fragment is destroyed.
        GlobalScope.launch {
            compressChatVideo(this@ChatWindowFragment,data,awsPath,key)
        }
    }

    override fun onRecivedGalleryImages(listImagePath: ArrayList<String>?) {
        // Only the first path is used. A null or empty list, or a false
        // isNetworkActiveWithMessage, does nothing.
        if (listImagePath?.isEmpty() == false && requireActivity().isNetworkActiveWithMessage()) {
            val imagePath = listImagePath[0]
            if (imagePath.isNotEmpty() && !imagePath.endsWith(".gif")) {
                launchImagePreview(imagePath)
            } else {
                this@ChatWindowFragment.showSnackbar("Invalid media")
            }
        }
    }


    private fun listenerPreviewImageFragmentResults() {
        // Receives the path that the preview screen confirmed and announces that image to the
        // room.
        setFragmentResultListener("previews") { _, bundle ->
            if (bundle.containsKey("previewImage")) {
                bundle.getString("previewImage")?.run {
                    val file = File(this)
                    setImage(file)
                }
            }
        }
    }


    private fun launchImagePreview(local: String) {
        // Opens the full-image screen with only the local file, as type "3" and view type
        // "preview". A confirmed image comes back through the "previews" result.
        findNavController().navigate(
            ChatWindowFragmentDirections.actionChatWindowFragmentToFullChatImageFragment(
                serverUrl = null, localUrl = local, messageType = "3", viewType = "preview"
            )
        )
    }


    /**
     * Same announcement as setVideo, but with file type "2" for images. Exceptions while building
     * or sending are only logged.
     */
    private fun setImage(imageFile: File) {
        try {

            val chatImageStatus: JSONObject = JSONObject()
            chatImageStatus.put("command", "media_message")
            chatImageStatus.put("filename", imageFile.name)
            chatImageStatus.put("mimeType", Utils.getMimeType(Uri.parse(imageFile.absolutePath).toString()))
            chatImageStatus.put("file_type", "2")
            chatImageStatus.put("receiver_id", receiverId)
            chatImageStatus.put("local_file", imageFile.absolutePath)
            chatImageStatus.put("room_name", args.roomId)
            MyApplication.socketClient?.send(chatImageStatus.toString())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    private fun previewWithCropping(image: File) {
        startActivityForResult(
            Intent(requireActivity(), CropImageListActivity::class.java).apply {
                putStringArrayListExtra("imageList", arrayListOf(image.absolutePath))
                putExtra("camera", true)
            },
            6099
        )
        setImage(File(image.absolutePath))
    }

    /**
     * The three checks are independent, and results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        super.onActivityResult(requestCode, resultCode, data)

        // A cropped image (6099) goes on to the filter screen. Its result (444) is the file that
        // gets announced.
        if (resultCode == RESULT_OK && requestCode == 6099) {
            val imageList = data?.getStringArrayListExtra("imageList")
            if (imageList?.isNotEmpty() == true) {
                val pictureFile = File(imageList[0])
                startActivityForResult(
                    Intent(requireActivity(), FilterAffectsActivity::class.java).apply {
                        putExtra("uri", Uri.fromFile(pictureFile).toString())
                    }, 444
                )
            }
        }

        if (resultCode == RESULT_OK && requestCode == 444) {
            data?.getStringExtra("uri")?.let {
                setImage(File(it))
            }
        }

        // The preview player (2020) returns the video path under "previewVideo". An empty path
        // sends nothing.
        if (resultCode == RESULT_OK && requestCode == 2020) {
            val videoUri: String = data?.getStringExtra("previewVideo") ?: ""
            if (videoUri.isNotEmpty() ) {
                setVideo(videoUri)
            }
        }
    }
}
