/*
 * Extension functions and data-binding adapters that put remote images, local files, GIFs and
 * video thumbnails into ImageViews, through Glide and, in one variant, Picasso. Several loaders
 * follow one pattern: hide the view for a null or empty URL, otherwise show it, start a circular
 * progress spinner as the placeholder, and choose the GIF or plain drawable pipeline from the
 * URL's extension or a flag. A listener callback returning false lets Glide finish its own
 * handling, while returning true marks a failure as handled, so Glide leaves the target as it is.
 * The chat and feed adapters choose among a local file, a server URL and a thumbnail, then hand
 * off to loadImage, loadImage2 or loadImageAsBitmap.
 */
package com.lorvetor.utilities.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.maps.model.Marker
import com.lorvetor.R
import com.lorvetor.utilities.ImageLoadCallback
import com.lorvetor.utilities.makeGone
import com.lorvetor.views.custom.GlideApp
import com.squareup.picasso.Picasso
import java.io.File
import timber.log.Timber

/**
 * Compares the whole receiver to the list, case-sensitively, so it expects a bare extension: "png"
 * gives true, while "PNG" or "photo.png" give false.
 */
fun String.isImage() = listOf(
    "jpg", "png", "gif", "jpeg"
).contains(this)


/**
 * A like_status of 1 selects ic_paws_icon, and any other value, null included, selects
 * ic_paws_selected_icon; the 400 ms rotate-in animation plays on every call.
 */
fun ImageView.likeUnlikeWithAnimation(like_status: Int?) {
    if (like_status == 1)
        this.setImageResource(R.drawable.ic_paws_icon)
    else
        setImageResource(R.drawable.ic_paws_selected_icon)


    YoYo.with(Techniques.RotateInUpLeft)
        .duration(400)
        .playOn(this)
}

/**
 * Glide first shows a thumbnail decoded at 20% of the target size, then the full image, caching
 * both source data and decoded results on disk. Both listener callbacks return false, so Glide
 * applies its default success and failure handling.
 */
fun ImageView.loadImage(
    imageUrl: String?,
    place: Int = R.drawable.ic_placeholder_image, marker: Marker? = null
) {
    Timber.e(imageUrl)
    GlideApp.with(context).load(imageUrl).thumbnail(0.2f)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false // important to return false so the error placeholder can be placed
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .placeholder(place)
        .into(this)
}

/**
 * Picasso variant: shows ic_error on failure and gives the marker, URL and view to MarkerCallback,
 * which acts once the load succeeds.
 */
fun ImageView.loadImage1(
    imageUrl: String?,
    place: Int = R.drawable.ic_placeholder_image, marker: Marker? = null
) {
    Timber.e(imageUrl)


    Picasso.get().load(imageUrl)
        .error(R.drawable.ic_error)
        .placeholder(place)
        .into(this, MarkerCallback(marker,imageUrl,this))

}


/**
 * Same thumbnail-then-full Glide load with a flat grey placeholder and no listener.
 */
fun ImageView.loadImageBottomNavigation(imageUrl: String?) {
    Timber.e(imageUrl)
    GlideApp.with(context).load(imageUrl).thumbnail(0.2f)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .placeholder(R.color.mid_grey1)
        .into(this)
}

fun ImageView.loadStoryImage(image: String?) {
    // setDefaultRequestOptions replaces the defaults of the request manager for this view's host,
    // so later loads through that same manager also get center-crop unless they override it.
    GlideApp.with(this).setDefaultRequestOptions(RequestOptions().centerCrop()).load(image).into(this)
}

/**
 * Shows a running spinner (5 px stroke, 30 px radius) while loading. On failure the listener
 * switches to CENTER_CROP and returns true, so Glide does not replace the placeholder and the
 * spinner stays in the view.
 */
fun ImageView.loadVideo(image: String?) {
    val drawable = CircularProgressDrawable(context)
    drawable.strokeWidth = 5f
    drawable.centerRadius = 30f
    drawable.start()
    GlideApp.with(context).load(image)
        .placeholder(drawable)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                scaleType = ImageView.ScaleType.CENTER_CROP
                return true
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .into(this)
}

fun ImageView.loadImageUrl(image: String?) {
    // mediaType "image" with no play-icon view means the extension alone decides GIF versus still
    // image.
    gifLoad(this, image, "image")
}

fun Context.getLocalColor(id:Int):Int {
    return ContextCompat.getColor(this,  id)
}

@BindingAdapter(value = ["bind:gifLoad", "bind:mediaType", "bind:viewPlayer", "bind:thumbnail"], requireAll = false)
fun gifLoad(view: ImageView, url: String?, mediaType: String?, viewPlayer: ImageView? = null, thumbnail: String? = "") {
    // Nothing is loaded or cleared here, so whatever the view held before stays in it, hidden.
    if (url.isNullOrEmpty()) {
        view.hide()
    } else {
        view.show()
        val drawable = CircularProgressDrawable(view.context)
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.setColorSchemeColors(
            ContextCompat.getColor(
                view.context,
                R.color.appprimarycolor
            )
        )
        drawable.start()
        val dotIndex = url.toString().lastIndexOf(".")
        // A URL with no dot returns after the view was shown, so it stays visible with no new
        // load.
        if (dotIndex < 0)
            return
        val image_type = url.toString().substring(dotIndex)
        // contains rather than equality, so ".gif?size=2" also counts as a GIF.
        if (image_type.contains("gif")) {
            Glide.with(view.context).asGif()
                .load(url.toString()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .placeholder(drawable)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide skips its own
                        // failure handling and the view keeps its placeholder, now centred inside.
                        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        return true
                    }

                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.w("Max Height", resource?.intrinsicHeight.toString())

                        return false
                    }

                })
                .error(R.color.light_grey)
                .into(view)
            // The play overlay is hidden as soon as the GIF request is queued, not when it
            // finishes.
            viewPlayer?.hide()
        } else {
            // For videos a non-empty thumbnail replaces the URL and the play overlay is shown; a
            // video without a thumbnail loads the URL itself, and any other media type hides the
            // overlay.
            var urlLoadArg = url
            if (mediaType == "video") {
                if(!thumbnail.isNullOrEmpty()) {
                    urlLoadArg = thumbnail.toString()
                }
                viewPlayer?.show()
            } else {
                viewPlayer?.hide()
            }
            GlideApp.with(view.context).load(urlLoadArg.toString()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(drawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // Failure also hides the play overlay so no play button sits over a failed
                        // thumbnail.
                        viewPlayer?.hide()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.w("Max Height", resource?.intrinsicHeight.toString())

                        return false
                    }
                })
                .into(view)
        }
    }
}

/**
 * Reports each outcome through ImageLoadCallback: onLoadSuccess when Glide delivers a resource,
 * onFailed on failure.
 */
fun ImageView.loadImageFromUrl(url: String?, mediaType: String?, viewPlayer: ImageView? = null, thumbnail: String?, listener: ImageLoadCallback? = null) {

    when {
        url.isNullOrEmpty() -> {
            hide()
        }
        else -> {
            show()

            val drawable = CircularProgressDrawable(context)
            drawable.strokeWidth = 5f
            drawable.centerRadius = 30f
            drawable.start()
            // substringAfterLast yields "" when there is no dot, so such URLs take the non-GIF
            // path instead of returning early; "clip.gif" yields "gif".
            val image_type = url.toString().substringAfterLast(".", "")
            when {
                image_type.contains("gif") -> {
                    GlideApp.with(context).asGif()
                        .load(url.toString())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(drawable)
                        .listener(object : RequestListener<GifDrawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // In the GIF branch failure only notifies the callback; scale type
                                // and play overlay stay unchanged.
                                listener?.onFailed()
                                return true
                            }

                            override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any?,
                                target: Target<GifDrawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener?.onLoadSuccess()
                                return false
                            }

                        }).into(this)

                }
                else -> {
                    // Only "video" can swap in the thumbnail; every other mediaType, null
                    // included, loads the URL as given.
                    when (mediaType) {
                        "video" -> {
                            // videos show their thumbnail when there is one
                            val urlToLoad = when {
                                thumbnail.isNullOrEmpty() -> {
                                    url
                                }
                                else -> {
                                    thumbnail
                                }
                            }
                            GlideApp.with(context).load(urlToLoad.toString()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                                .placeholder(drawable)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Both still branches handle failure the same way: centre
                                        // the current drawable, hide the overlay, notify, then
                                        // return true so Glide applies none of its own failure
                                        // handling.
                                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                                        viewPlayer?.hide()
                                        listener?.onFailed()
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        listener?.onLoadSuccess()

                                        return false
                                    }
                                })

                                .into(this)
                        }
                        else -> {
                            GlideApp.with(context).load(url.toString()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                                .placeholder(drawable)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                                        viewPlayer?.hide()
                                        listener?.onFailed()
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        listener?.onLoadSuccess()

                                        return false
                                    }
                                })
                                .into(this)

                        }
                    }
                }

            }

        }
    }

}

/**
 * Loads a local file through Glide's default drawable pipeline, with the spinner while loading and
 * small_placeholder on error; the view is shown and the request made even when the file is null.
 */
fun loadImageAsBitmap(view: ImageView, url: File?) {
    view.show()

    val drawable = CircularProgressDrawable(view.context)
    drawable.strokeWidth = 5f
    drawable.centerRadius = 30f
    drawable.start()
    GlideApp.with(view.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .placeholder(drawable)
        .error(R.drawable.small_placeholder)
        .into(view)

}


@BindingAdapter(
    value = ["imageUrl", "videoThumbnailUrl", "playIcon", "mediaType"],
    requireAll = false
)
/**
 * A non-null videoUrl always wins over imageUrl. The play icon is only hidden, never shown, and
 * only when videoUrl is null and mediaType is not "video": mediaType "video" with videoUrl null
 * loads imageUrl and leaves the icon untouched. GIF decoding is requested only for mediaType
 * "gif".
 */
fun ImageView.feedMediaPost(
    imageUrl: String?,
    videoUrl: String?,
    playIcon: ImageView?,
    mediaType: String?
) {

    var choosenUrl = imageUrl
    if (videoUrl != null) {
        choosenUrl = videoUrl
    } else if (mediaType != "video") {
        playIcon?.let { it.makeGone() }
    }
    loadImage(this, choosenUrl, mediaType == "gif")
}

fun loadImage(view: ImageView, url: String?, isUrlGif: Boolean? = null) {
    if (url.isNullOrEmpty()) {
        view.hide()
    } else {
        view.show()
        val drawable = CircularProgressDrawable(view.context)
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        val request = GlideApp.with(view.context)
        // Only an explicit true selects asGif; false or null select asDrawable.
        val builder = if (isUrlGif != null && isUrlGif) request.asGif() else request.asDrawable()
        builder.load(url.toString())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(drawable)
            .error(R.drawable.small_placeholder)
            .into(view)
    }
}

/**
 * Same flow as loadImage but with no placeholder or error drawable set on the request.
 */
fun loadImage2(view: ImageView, url: String?, isUrlGif: Boolean? = null) {
    if (url.isNullOrEmpty()) {
        view.hide()
    } else {
        view.show()
        val drawable = CircularProgressDrawable(view.context)
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        val request = GlideApp.with(view.context)
        val builder = if (isUrlGif != null && isUrlGif) request.asGif() else request.asDrawable()
        builder.load(url.toString())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into((view))
    }
}

@BindingAdapter("bind:gifLoadWithout")
fun gifLoadWithout(view: ImageView, url: String?) {
    // isUrlGif stays null, so this always uses the drawable pipeline.
    loadImage2(view, url)
}

@BindingAdapter(
    value = ["chatThumbnail", "serverUrl", "messageType", "videoThumbnail"],
    requireAll = true
)
/**
 * requireAll = true, so this applies only when all four attributes are bound. Type "1" loads
 * nothing. An existing local thumbnail file is loaded from disk; otherwise type "3" uses
 * videoThumbnail and every other type serverUrl. Example: type "2" whose local file was deleted
 * loads serverUrl.
 */
fun ImageView.setThumbnail(
    thumbnail: String?,
    serverUrl: String?,
    messageType: String,
    videoThumbnail: String?
) {
    if (messageType == "1")
        return
    if (thumbnail != null && thumbnail.isNotEmpty()) {

        // prefer the local file when it is still on the device
        val file = File(thumbnail)

        if (file.exists()) {
            if (messageType == "3") {
                // Type "3" loads the local file by path through loadImage2; other types pass the
                // File to loadImageAsBitmap.
                gifLoadWithout(this, file.absolutePath)
            } else {
                loadImageAsBitmap(this, file)
            }
        } else {
            if (messageType == "3") {
                gifLoadWithout(this, videoThumbnail)
            } else {
                gifLoadWithout(this, serverUrl)
            }
        }
    } else {
        if (messageType == "3") {
            gifLoadWithout(this, videoThumbnail)
        } else {
            gifLoadWithout(this, serverUrl)
        }
    }
}


@BindingAdapter("messageTypeIcon", "isUploaded", "lFile")
fun ImageView.setIcons(messageType: String?, isUploaded: Boolean, file: String?) {

    when (messageType) {
        "1" -> {
            // no icon for this message type
        }
        "3" -> {
            if (isUploaded) {
                setImageResource(R.drawable.ic_outline_play_circle_outline_24)
            }
        }
        else -> {
            if (file != null) {
                if (isUploaded) {
                    setImageResource(R.drawable.ic_outline_play_circle_outline_24)
                }
            } else {
                makeGone()
            }
        }
    }
}
