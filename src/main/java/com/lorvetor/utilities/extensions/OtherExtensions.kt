/*
 * Extension functions and helpers for an Android app, grouped by task: showing, hiding and
 * animating views, starting activities, saving bitmaps and images, building WorkManager upload
 * requests, holding one socket connection and posting notifications. The main flow is
 * notificationType: it matches the incoming notification type to a deep-link PendingIntent and a
 * bundle. If there is a pending intent, it loads the sender's picture through Glide and hands
 * everything to sendNotification, which posts it. removeOneNotification then dismisses
 * socket-sourced ones after a delay. State is shared across screens through
 * MyApplication.socketClient, static ChatFragment fields and Constants.argumentRead.
 */
package com.lorvetor.utilities.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.lorvetor.R
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.network.workers.AwsMediaWorker
import com.lorvetor.network.workers.UploadPostMediaWorker
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.firebasenotifications.Notification
import com.lorvetor.utilities.firebasenotifications.NotificationType
import com.lorvetor.utilities.firebasenotifications.ScheduleDetails
import com.lorvetor.utilities.upload_files.MIMEType
import com.lorvetor.views.activities.ExoVideoPlayerActivity
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.ImageViewActivity
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.custom.GlideApp
import com.lorvetor.views.custom.SocketClient
import com.lorvetor.views.fragments.chats.ChatFragment
import com.lorvetor.views.fragments.chats.ChatWindowFragment
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Starts the Play services SMS Retriever for this activity. Both outcomes are only logged, and the
 * success case is logged at error level, so callers get no result back.
 */
fun Activity.startSMSRetrieverClient() {
    SmsRetriever.getClient(this).startSmsRetriever().apply {
        addOnSuccessListener {
            Timber.e("succes retriever")
        }
        addOnFailureListener {
            Timber.e(it)
        }
    }
}

/**
 * Parses the string with java.net.URI, so a malformed url throws URISyntaxException before any
 * socket is touched.
 */
fun Activity.connectSocket(url: String) {
    val uri = URI(url)
    uri.connectSocket()
}

/**
 * Finishes the hosting activity and then opens HomeActivity when a profile exists, or
 * SetupProfileActivity when it does not. The host must be a MainActivity or the cast throws.
 * finish() only marks the activity for closing, so the following startActivity still runs from
 * this fragment.
 */
fun Fragment.proceedAfterSignIn(isProfileCreated: Boolean) {
    (requireActivity() as MainActivity).finish()
    if (isProfileCreated) startActivity(
        Intent(
            requireActivity(),
            HomeActivity::class.java
        )
    )
    else
        startActivity(
            Intent(
                requireActivity(),
                SetupProfileActivity::class.java
            )
        )
}

/**
 * Assigns rather than adds flags, so any flags set on the intent earlier are discarded.
 */
fun Intent.clearStack() {
    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
}

/**
 * Uses GONE, so the view also gives up its layout space; invisible() keeps the space.
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Like clearStack, this overwrites all existing flags. CLEAR_TASK together with NEW_TASK empties
 * the target task before the activity starts.
 */
fun Intent.newTask() {
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}

/**
 * Sends the whole list plus a start index to ImageViewActivity under the keys "list" and "INDEX".
 */
fun Context.startImagePreview(
    currentList: ArrayList<CreatePost>,
    position: Int
) {

    val feedPost = currentList[position]
    // indexOf returns the first element equal to the one at position. With duplicate posts, for
    // example equal items at 1 and 3, passing 3 sends index 1.
    val index = currentList.indexOf(feedPost)
    val intent = Intent(this@startImagePreview, ImageViewActivity::class.java)
    intent.putParcelableArrayListExtra("list", currentList)
    intent.putExtra("INDEX", index)
    startActivity(intent)

}

/**
 * The post travels as the "selected_media" extra and the int as "flag". NO_ANIMATION suppresses
 * the activity transition.
 */
fun Context.startVideoPlayer(mediaUrl: CreatePost, flag: Int = 0) {
    val intent = Intent(this@startVideoPlayer, ExoVideoPlayerActivity::class.java)
    intent.putExtra("flag", flag)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    intent.putExtra("selected_media", mediaUrl)
    startActivity(intent)

}

fun View.showWithAnimation() {
    // Visibility is set before the slide-in starts, otherwise the 400 ms animation would play on a
    // view that cannot be seen.
    this.visibility = View.VISIBLE
    YoYo.with(Techniques.SlideInDown).duration(400).playOn(this)
}

/**
 * Squashes the view vertically from full height to zero and calls onAnimateEnd while it is flat,
 * so content can be swapped unseen. It then grows the view back from zero to full height.
 */
fun View.showExpandedAnimation(onAnimateEnd: () -> Unit) {
    val collapseAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f , 0f)
    val expandAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
    collapseAnimator.interpolator = DecelerateInterpolator()
    expandAnimator.interpolator = AccelerateDecelerateInterpolator()
    // The expand animator is started only from the collapse end callback, which chains the two
    // animations in order.
    collapseAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onAnimateEnd.invoke()
            expandAnimator.start()
        }
    })
    collapseAnimator.start()
    collapseAnimator.duration = 100
    expandAnimator.duration = 100
}

/**
 * Runs the same collapse, callback, expand sequence as showExpandedAnimation, so the view ends at
 * full scaleY. Only the order of the duration assignments differs.
 */
fun View.hideExpandedAnimation(onAnimateEnd: () -> Unit) {
    val expandAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
    val collapseAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
    collapseAnimator.interpolator = DecelerateInterpolator()
    expandAnimator.interpolator = AccelerateDecelerateInterpolator()
    collapseAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onAnimateEnd.invoke()
            expandAnimator.start()
        }
    })
    collapseAnimator.start()

    expandAnimator.duration = 100
    collapseAnimator.duration = 100
}

/**
 * GONE is applied in the end callback rather than up front, so the view stays on screen for the
 * whole 400 ms slide-out.
 */
fun View.hideWithAnimation() {
    YoYo.with(Techniques.SlideOutUp).duration(400).onEnd(object : YoYo.AnimatorCallback {
        override fun call(animator: Animator?) {
            this@hideWithAnimation.visibility = View.GONE
        }
    }).playOn(this)
}

fun View.showWithFadeAnimation() {
    this.visibility = View.VISIBLE
    YoYo.with(Techniques.FadeIn).duration(400).playOn(this)
}

/**
 * Fades out over 400 ms and only then sets GONE, matching hideWithAnimation.
 */
fun View.hideWithFadeAnimation() {
    YoYo.with(Techniques.FadeOut).duration(400).onEnd(object : YoYo.AnimatorCallback {
        override fun call(animator: Animator?) {
            this@hideWithFadeAnimation.visibility = View.GONE
        }
    }).playOn(this)
}

/**
 * Resolves a theme attribute to a colour int. When the attribute is missing or not a colour, it
 * returns Color.MAGENTA as a visible fallback.
 */
@ColorInt
fun Context.themeColor(@AttrRes themeAttrId: Int): Int {
    val styleId = obtainStyledAttributes(intArrayOf(themeAttrId))
    @ColorInt val returnColor =
        styleId.getColor(0, Color.MAGENTA)
    // The TypedArray must be recycled once the colour is read, so it is released before returning.
    styleId.recycle()
    return returnColor
}

/**
 * The receiver must be an Activity or the cast throws. The new-task flags start HomeActivity in a
 * fresh task, and finishAffinity closes this activity and those below it in the same task.
 */
fun Context.startHomeActivity() {
    val intent = Intent(this as Activity, HomeActivity::class.java)
    intent.newTask()
    startActivity(intent)
    finishAffinity()
}

/**
 * Writes this bitmap as a PNG to the given path and returns a Uri parsed from the absolute path,
 * which has no file scheme. Any exception while opening or writing returns null instead.
 */
fun Bitmap.getBitmapUri(path: String): Uri? {
    val imageFile = File(path)
    try {
        val out: OutputStream = FileOutputStream(imageFile)
        // choose PNG format
        this.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
    }  catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return Uri.parse(imageFile.absolutePath)
}

/**
 * Returns null when the platform cannot read a frame from the file.
 */
fun File.getVideoThumbnail(): Bitmap? {
    return ThumbnailUtils.createVideoThumbnail(
        this.absolutePath,
        MediaStore.Video.Thumbnails.MINI_KIND
    )
}

/**
 * Returns null for a missing file. BitmapFactory also returns null when the file exists but cannot
 * be decoded.
 */
fun File.uriToBitmap(): Bitmap? {
    if (this.exists()) {
        return BitmapFactory.decodeFile(this.absolutePath)
    } else
        return null
}

/**
 * Decodes the image at path and publishes it to shared storage, returning the path part of the
 * resulting MediaStore content Uri, or null. On API 29 and above, folderName is ignored and the
 * fixed relative path is used instead.
 */
fun Activity.saveImage(folderName: String, path: String): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = contentValues()
        values.put(
            MediaStore.Images.Media.RELATIVE_PATH, "Pictures/lorvetor"
        )
        // The row is inserted as pending, so other apps do not see a half-written image until
        // IS_PENDING is cleared after the write.
        values.put(MediaStore.Images.Media.IS_PENDING, true)
        // RELATIVE_PATH and IS_PENDING are introduced in API 29.
        val uri: Uri? =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            contentResolver.openOutputStream(uri)?.use {
                // If decoding the source fails, nothing is compressed and the MediaStore row is
                // still published, with no image data.
                saveImageToStream(path)?.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            values.put(MediaStore.Images.Media.IS_PENDING, false)
            contentResolver.update(uri, values, null, null)
        }
        // uri.path is the path of the content Uri, not a file system path.
        return if (uri != null) uri.path else null
    } else {
        // Below API 29 the file goes directly under the external storage root in folderName, named
        // with the current milliseconds, for example <millis>.png.
        val imagesDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + folderName
        )
        // Create the storage directory if it does not exist
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(imagesDir, fileName)
        FileOutputStream(file).use {
            saveImageToStream(path)?.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        var result: String? = null
        if (file.absolutePath != null) {
            //this is the content values which is similar to ImageColumns of android.provider.MediaStore
            val values = contentValues()
            // The DATA column points MediaStore at the file just written, so galleries can index
            // it.
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            // insert the image to the contentResolver with content values so that the image is available outside the application
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null)
            {
                result = uri.path
            }
        }
        return result
    }
}

/**
 * Shared base values for both save paths. DATE_ADDED is stored in seconds, so the millisecond
 * clock is divided by 1000.
 */
private fun contentValues(): ContentValues {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)

    return values
}

/**
 * Opens the file read-only through the content resolver using a file Uri, decodes it into a
 * bitmap, and closes the descriptor before returning. The result may be null if the data is not an
 * image.
 */
private fun Activity.saveImageToStream(path: String): Bitmap? {
    val uri = Uri.fromFile(File(path))
    val parcelFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
    val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
    parcelFileDescriptor.close()
    return image
}

/**
 * Asks the input method manager to toggle the soft keyboard with a forced show. No view is
 * targeted, so the focused view receives input.
 */
fun Activity.openKeypad() {

    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * Builds but does not enqueue a WorkManager request for UploadPostMediaWorker, so the caller must
 * enqueue it. The Data keys here must match the ones the worker reads.
 */
fun Fragment.sendApiMedia(
    filesPath: Array<String>,
    keys: Array<String>,
    token: String,
    isMutedArray: BooleanArray
): OneTimeWorkRequest {

    // The work waits until any network connection is available.
    val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val builder: Data.Builder = Data.Builder()
    builder.putStringArray("mFilePath", filesPath)
    builder.putStringArray("mPreSignedKeys", keys)
    builder.putString("token", token)
    builder.putBooleanArray("isMutedArray", isMutedArray)

    // On retry, WorkManager backs off exponentially from a 10 second base delay.
    return OneTimeWorkRequest.Builder(UploadPostMediaWorker::class.java)
        .setConstraints(constraints)
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            10,
            TimeUnit.SECONDS
        )
        .setInputData(builder.build())
        .build()
}

/**
 * Builds, but does not enqueue, an AwsMediaWorker request that runs only when connected. No
 * backoff is set, so WorkManager's default retry policy applies.
 */
fun Fragment.sendAwsMedia(
    path: String,
    preUrlName: String,
    mimetype: String
): OneTimeWorkRequest {

    val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val builder: Data.Builder = Data.Builder()
    builder.putString("file", path)
    builder.putString("preUrlName", preUrlName)
    // The short kind string is turned into a MIMEType value before being stored for the worker.
    builder.putString("mimeType", getMediaType(mimetype))

    return OneTimeWorkRequest.Builder(AwsMediaWorker::class.java)
        .setConstraints(constraints)
        .setInputData(builder.build())
        .build()
}

/**
 * Maps "image" and "video" to their MIME values. Every other string, including unexpected ones,
 * falls through to the GIF type.
 */
private fun Fragment.getMediaType(file: String) = when (file) {
    "image" -> MIMEType.IMAGE.value
    "video" -> MIMEType.VIDEO.value
    else -> MIMEType.GIF.value
}

/**
 * Returns the top edge of the window's visible display frame, which equals the status bar height
 * when content is drawn below the status bar.
 */
fun Activity.statusBarHeight(): Int {
    val rectangle = Rect()
    val window = window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
}

/**
 * Replaces the view's layout params with new WRAP_CONTENT params that carry only a top margin,
 * dropping any earlier size, weight or gravity. The parent must be a LinearLayout for these params
 * to apply.
 */
fun View.marginTop(margin: Int) {
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.setMargins(0, margin, 0, 0)
    layoutParams = params
}

/**
 * Same as marginTop, but for views whose parent is a FrameLayout.
 */
fun View.marginTopFrame(margin: Int) {
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.setMargins(0, margin, 0, 0)
    layoutParams = params
}

/**
 * Fresh ConstraintLayout params hold no constraints, so any constraints the view had are lost
 * along with its old size.
 */
fun View.marginTopMotion(margin: Int) {
    val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.setMargins(0, margin, 0, 0)
    layoutParams = params
}

/**
 * Replaces every existing input filter with a single length filter.
 */
fun EditText.setEditTextMaxLength(length: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

/**
 * Any existing client is closed before a new one is made, so only one connection stays live. A new
 * SocketClient is created on every call.
 */
fun URI.connectSocket() {
    // The client lives in a single shared field on MyApplication, so every caller across the app
    // reuses this one connection.
    if (MyApplication.socketClient != null) {
        if (MyApplication.socketClient != null)
            MyApplication.socketClient!!.close()
        MyApplication.socketClient = null
    }
    MyApplication.socketClient = SocketClient(this)

    // The client was just assigned, so this check always passes and connect() is called on the new
    // instance.
    if (MyApplication.socketClient != null) {
        MyApplication.socketClient!!.connect()
    }
}

/**
 * True only while the fragment is added, not detached, not being removed and still has an
 * activity. Callers use it before touching UI or context from asynchronous callbacks.
 */
fun Fragment.isSafeToCall() : Boolean{
    return !this.isRemoving && this.activity!= null && !this.isDetached && this.isAdded
}

/**
 * Reads a value that another destination placed on this fragment's own back stack entry. Returns
 * null when there is no entry or no value under the key.
 */
fun <T> Fragment.getNavigationResult(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

/**
 * Live variant of getNavigationResult: observers get the value whenever the key is set later.
 */
fun <T> Fragment.getNavigationResultLiveData(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/**
 * Writes to the previous back stack entry, so the screen below receives the value under the same
 * key after this one is popped. Nothing is written when there is no previous entry.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Posts one notification on the default channel. When fromSocket is true, it also schedules that
 * notification to be removed.
 */
fun Context.sendNotification(
    user_pic: Bitmap?,
    title: String,
    message: String,
    count: String?,
    pendingIntent: PendingIntent,
    notificationId: Int = 0,
    fromSocket: Boolean
) {

    // The badge number comes from count, for example "3" gives 3. A null or empty count gives 1.
    val n = if (count != null && count.isNotEmpty()) count.toInt() else 1
    // Generates a random ID when none is given
    var nId = notificationId
    if (nId == 0)
        // Random ids fall in 0 to 999, so two id-less notifications can share an id and the later
        // one replaces the earlier.
        nId = (0 until 1000).random()
    // The same string resource is used for both the channel id and its visible name.
    val channelId = this.getString(R.string.default_notification_channel_id)
    val defaultSoundUri: Uri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder: NotificationCompat.Builder =
        NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable._ic_logo_radius)
            .setLargeIcon(user_pic)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setNumber(n)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

    val notificationManager =
        this@sendNotification.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Since android Oreo notification channel is needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel with an existing id does not add a second channel, so calling this on
        // every notification is harmless.
        val channel = NotificationChannel(
            channelId,
            this.getString(R.string.default_notification_channel_id),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
    }
    notificationManager.notify(nId /* ID of notification */, notificationBuilder.build())
    // Must run after notify, because it may schedule cancellation of the id just posted.
    removeOneNotification(notificationManager, nId, fromSocket)
}

/**
 * Only acts for socket-sourced notifications: it cancels the given id on the main thread after
 * 2000 ms. Other notifications stay until tapped or dismissed.
 */
fun Context.removeOneNotification(
    notificationManager: NotificationManager,
    nId: Int,
    fromSocket: Boolean = false
) {
    if (fromSocket)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                notificationManager.cancel(nId)
            },
            2000
        )
}

/**
 * Chooses a deep link for the notification type and then posts the notification. Types that leave
 * pendingIntent null are never shown: chat media upload success, post upload success and birthday
 * wishes.
 */
fun Context.notificationType(
    notification: Notification,
    profileId: String,
    fromSocket: Boolean = false
) {
    var pendingIntent: PendingIntent? = null
    // Stays 0, which makes sendNotification pick a random id, unless the chat branch sets the chat
    // room id.
    var nId = 0
    val bundle = Bundle()

    when {
        notification.notification_type == NotificationType.POST.name
                || notification.notification_type == NotificationType.POST_MENTION.name
                || notification.notification_type == NotificationType.COMMENT.name
                || notification.notification_type == NotificationType.COMMENT_ON_MY_POST.name
                || notification.notification_type == NotificationType.LIKE_RECEIVED_ON_COMMENT.name
                || notification.notification_type == NotificationType.REPLY_ON_COMMENT.name
                || notification.notification_type == NotificationType.TAGGED_IN_COMMENT.name
                || notification.notification_type == NotificationType.LIKE_RECEIVED_ON_POST.name -> {

            // Marks whether the notification's pet profile matches the current profileId, which
            // the feed details screen receives as is_feed_owner.
            if (notification.pet_profile_id == profileId)
                bundle.putBoolean("is_feed_owner", true)
            else
                bundle.putBoolean("is_feed_owner", false)

            bundle.putInt("feed_id", notification.post_id?.toInt()!!)
            bundle.putString("petProfileId", notification.pet_profile_id)
            bundle.putString("receiverId", notification.receiver_pet_profile_id)
            pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(HomeActivity::class.java)
                .setGraph(R.navigation.feed_graph)
                .setDestination(R.id.action_feed_details)
                .setArguments(bundle)
                .createPendingIntent()
        }

        // Only refreshes an open chat window through its static instance. No pending intent is
        // set, so no notification is posted.
        notification.notification_type == NotificationType.CHAT_MEDIA_UPLOAD_SUCCESS.name -> {
            ChatWindowFragment.instance?.updateMediaFromNotification(
                aWS_S3_URL = notification.aws_s3_url ?: "",
                messageId = notification.message_id,
                profileID = notification.pet_profile_id,
                media_thumbnail = notification.media_thumbnail
            )
        }

        notification.notification_type == NotificationType.CHAT.name
                || notification.notification_type == NotificationType.BIRTHDAY_REMINDER.name -> {

            // The static chat fields are updated only while a ChatFragment instance exists.
            // Otherwise they keep their old values.
            ChatFragment.instance?.let {
                ChatFragment.chatRoomNotification = notification.room_name
                ChatFragment.unreadCount = notification.unread_message_count
                ChatFragment.message = notification.body
                ChatFragment.createAt = notification.created_at
                notification.msg_type?.let { item -> ChatFragment.msgType = item }
                ChatFragment.instance?.updateUnreadCount()
            }

            // Using the chat room id means later messages in the same room replace the previous
            // notification instead of stacking.
            nId = notification.chat_room_id
            Log.e("myNotification", notification.toString())

            bundle.putString("roomId", notification.room_name)
            bundle.putString("userName", notification.user_name)
            bundle.putString("petName", notification.pet_name)
            bundle.putString("chatType", notification.chat_type)
            bundle.putString("groupName", "")
            bundle.putString("profilePic", notification.pet_profile_pic)
            bundle.putString("petProfileId", notification.sender_id)
            bundle.putString("receiverId", notification.receiver_pet_profile_id)
            bundle.putBoolean("fromNotification", true)
            // Reset before the deep link is built, so the chat entry this notification opens
            // starts from an unread state of this shared flag.
            Constants.argumentRead = false
            pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(HomeActivity::class.java)
                .setGraph(R.navigation.feed_graph)
                .setDestination(R.id.action_feed)
                .setArguments(bundle)
                .createPendingIntent()
        }

        notification.notification_type == NotificationType.FOLLOW_REQUEST.name
                || notification.notification_type == NotificationType.SCHEDULE_REQUEST.name
                || notification.notification_type == NotificationType.SCHEDULE_REQUEST_REJECTED.name
                || notification.notification_type == NotificationType.SCHEDULE_REQUEST_CANCELLED.name -> {

            bundle.putString("petProfileId", notification.pet_profile_id)
            bundle.putString("receiverId", notification.receiver_pet_profile_id)

            pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(HomeActivity::class.java)
                .setGraph(R.navigation.feed_graph)
                .setDestination(R.id.action_notifications)
                .setArguments(bundle)
                .createPendingIntent()
        }

        notification.notification_type == NotificationType.REQUEST_ACCEPTED.name
                || notification.notification_type == NotificationType.FOLLOWING.name -> {

            // The profile destination takes a numeric id parsed from pet_profile_id.
            bundle.putInt("id", notification.pet_profile_id?.toInt()!!)
            bundle.putString("username", "")
            bundle.putBoolean("from_feed", true)
            bundle.putString("petProfileId", notification.pet_profile_id)
            bundle.putString("receiverId", notification.receiver_pet_profile_id)
            pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(HomeActivity::class.java)
                .setGraph(R.navigation.feed_graph)
                .setDestination(R.id.action_profile)
                .setArguments(bundle)
                .createPendingIntent()
        }

        // Announces a finished post upload to in-app receivers through a local broadcast whose
        // action is the type name. No notification is shown.
        notification.notification_type == NotificationType.POST_UPLOAD_SUCCESS.name -> {
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent(NotificationType.POST_UPLOAD_SUCCESS.name))
        }
        // birthday wishes get no pending intent, so nothing is shown
        notification.notification_type == NotificationType.BIRTHDAY_WISH.name -> {
        }

        notification.notification_type == NotificationType.SCHEDULE_REQUEST_ACCEPTED.name
                || notification.notification_type == NotificationType.SCHEDULE_REMINDER.name -> {
            // schedule_detail holds a JSON string, and its scheduled_at value is passed on as
            // dateSelected.
            val details = Gson().fromJson(
                notification.schedule_detail,
                ScheduleDetails::class.java
            )
            if (notification.notification_type == NotificationType.SCHEDULE_REMINDER.name) {
                // The time is taken as the last space-separated word with dots removed. For
                // example "Meet at 14:30." gives "14:30", which is replaced in the message by
                // Utility.convert12format's result. When conversion returns an empty string, the
                // original text is kept.
                val splitedNotification = notification.notification_message?.split(" ")
                if (splitedNotification != null) {
                    val timeFromNotification =
                        splitedNotification[splitedNotification.size - 1].replace(".", "")
                    if (timeFromNotification != null) {
                        notification.notification_message = notification.notification_message?.replace(
                            timeFromNotification,
                            Utility.convert12format(timeFromNotification).ifEmpty { timeFromNotification }
                        )
                    }
                }
            }
            bundle.putString("dateSelected", details.scheduled_at)
            bundle.putString("petProfileId", notification.pet_profile_id)
            bundle.putString("receiverId", notification.receiver_pet_profile_id)
            pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(HomeActivity::class.java)
                .setGraph(R.navigation.feed_graph)
                .setDestination(R.id.action_my_schedule)
                .setArguments(bundle)
                .createPendingIntent()
        }

    }

    // Only types with a pending intent reach this point, so every posted notification opens a
    // destination when tapped.
    pendingIntent?.let {
        if (!notification.pet_profile_pic.isNullOrEmpty()) {
            // The sender's picture is loaded as a 45 by 45 bitmap and used as the large icon.
            // Posting waits for Glide's callback, so it happens asynchronously.
            GlideApp.with(this)
                .asBitmap()
                .load(
                    notification.pet_profile_pic
                )
                .placeholder(R.drawable.path_copy)
                .override(45, 45)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Chat-room notifications use title and body. Others use
                        // notification_title and notification_message.
                        if (!notification.room_id.isNullOrEmpty())
                            applicationContext.sendNotification(
                                resource,
                                notification.title ?: "",
                                notification.body ?: "",
                                notification.unread_message_count,
                                it,
                                nId,
                                fromSocket
                            )
                        else {
                            applicationContext.sendNotification(
                                resource,
                                notification.notification_title ?: "",
                                notification.notification_message ?: "",
                                notification.unread_message_count,
                                it,
                                nId,
                                fromSocket
                            )
                        }
                    }

                    // A failed image load still posts the notification, without a large icon,
                    // using the same text choice as the success path.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (!notification.room_id.isNullOrEmpty())
                            applicationContext.sendNotification(
                                null,
                                notification.title ?: "",
                                notification.body ?: "",
                                notification.unread_message_count,
                                it,
                                nId,
                                fromSocket
                            )
                        else {
                            applicationContext.sendNotification(
                                null,
                                notification.notification_title ?: "",
                                notification.notification_message ?: "",
                                notification.unread_message_count,
                                it,
                                nId,
                                fromSocket
                            )
                        }
                    }

                    // Nothing to release: the bitmap is handed to the notification and not kept
                    // here.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        } else {
            // Without a picture URL, the notification is posted at once. It always uses
            // notification_title and notification_message, even for chat-room notifications.
            applicationContext.sendNotification(
                null,
                notification.notification_title ?: "",
                notification.notification_message ?: "",
                notification.unread_message_count,
                it,
                nId,
                fromSocket
            )
        }

    }
}

/**
 * Runs the block and logs, rather than throws, any exception it raises.
 */
inline fun tryCatch(block: () -> Unit) {
    // Only Exception subclasses are caught; Errors still propagate to the caller.
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
