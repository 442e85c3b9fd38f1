/*
 * Shows a full-screen viewer for a list of posts passed in the intent, with a thumbnail strip
 * whose taps change the current index. loadImage is the one path for changing what is shown. It
 * marks the chosen post as selected, refreshes the strip, toggles the play button and zoom, and
 * starts a load. That load's callbacks hide the progress indicator on success or failure. Tapping
 * the main image or the play button opens the video player only when the current post is a video.
 */
package com.lorvetor.views.activities

import android.os.Bundle
import com.github.chrisbanes.photoview.PhotoView
import com.lorvetor.R
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.ImageLoadCallback
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.extensions.loadImageFromUrl
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.extensions.startVideoPlayer
import com.lorvetor.views.activities.adapters.ImagePreviewAdapter
import kotlinx.android.synthetic.main.activity_image_view.*

class ImageViewActivity : BaseActivity(), ImageLoadCallback,
        ImagePreviewAdapter.ImagePreviewListener {
    lateinit var iv: PhotoView
    lateinit var adapter: ImagePreviewAdapter
    var list = ArrayList<CreatePost>()
    var mIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        iv = findViewById(R.id.ivImageFull)
        initializations()
    }

    fun initializations() {
        // A missing extra becomes an empty list, and the activity closes on that below.
        list = intent.getParcelableArrayListExtra("list") ?: ArrayList()
        mIndex = intent.getIntExtra("INDEX", 0)
        if (list.isNotEmpty()) {
            adapter = ImagePreviewAdapter(this@ImageViewActivity, list)
            reyclerView.adapter = adapter
            reyclerView.smoothScrollToPosition(mIndex)
        }

        // A single post needs no thumbnail strip.
        if (list.size == 1) {
            reyclerView.hide()
        }
        ivCancel.setOnClickListener { finish() }
        // This check must return before loadImage. The adapter is assigned only for a non-empty
        // list, and loadImage indexes the list and refreshes the adapter.
        if (list.isEmpty()) {
            finish()
            return
        }
        loadImage(mIndex)

        ivImageFull.setOnClickListener {
            val post = list[mIndex];
            if (post.isVideoType()) {
                startVideoPlayer(post)
            }
        }

        ivPlay.setOnClickListener {
            val post = list[mIndex];
            if (post.isVideoType()) {
                startVideoPlayer(post)
            }
        }
    }

    fun loadImage(index: Int) {
        val post = list[index]
        // Only posts whose media_type is exactly "image" can be zoomed.
        iv.isZoomable = post.media_type=="image"

        if (post.isVideoType()) {
            ivPlay.show()
        } else {
            ivPlay.hide()
        }

        // Exactly one post ends up flagged. The full refresh lets the strip redraw both the old
        // and the new highlight.
        list.forEach { post -> post.isSelectd = false }
        list[index].isSelectd = true
        adapter.notifyDataSetChanged()

        progress.show()
        ivImageFull.loadImageFromUrl(list[index].media_url, list[index].media_type, ivPlay, list[index].media_thumbnail, this@ImageViewActivity)
    }

    override fun onLoadSuccess() {
        progress.hide()
    }

    override fun onFailed() {
        progress.hide()
    }

    override fun onThumbnailClick(position: Int) {
        mIndex = position
        loadImage(mIndex)
    }

}
