package com.lorvetor.views.custom.feedrecycler

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.lorvetor.databinding.CreatePostMediaItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost

/**
 * A list whose video plays by itself: once scrolling stops (its own, or a row's own media list's),
 * the media page most on screen (in the row most on screen, when rows hold their own media list)
 * gets the one player, and plays when it is a video; anything else stops it. Media marked muted
 * plays without sound.
 */
class FeedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private var playingMedia: CreatePost? = null

    private val settleListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_IDLE) play()
        }
    }

    init {
        addOnScrollListener(settleListener)
    }

    /**
     * A row's own media list settles by itself when swiped, so it gets the same listener, once
     * however often the row comes back. Rows are bound, which clears their media list's
     * listeners, before they are attached.
     */
    override fun onChildAttachedToWindow(child: View) {
        findMediaList(child)?.run { removeOnScrollListener(settleListener); addOnScrollListener(settleListener) }
    }

    /**
     * Plays the video on the page most on screen, or stops when that page is not a video.
     */
    fun play() {
        val binding = findShownMedia(this)
        val media = binding?.bindingObj
        if (binding == null || media == null || !media.isVideoType()) {
            stopPlaying()
            return
        }
        val view = playerView
        if (media == playingMedia && view != null && view.parent == binding.mediaContainer) {
            player?.play()
            return
        }
        startPlaying(binding, media)
    }

    fun pause() {
        player?.pause()
    }

    /**
     * Back on screen, the page shown now plays, which may not be the one that was paused.
     */
    fun playOnResume() {
        post { play() }
    }

    fun releasePlayer() {
        detachPlayerView()
        player?.release()
        player = null
        playingMedia = null
    }

    /**
     * After the list has changed, plays what shows once the new rows are laid out.
     */
    fun notifyData() {
        post { play() }
    }

    /**
     * For a list of one post's media: shows the page at position and plays it when it is a video.
     */
    fun playVideoForFirstPositionIndexForFragmentDetails(position: Int, recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(position)
        post { play() }
    }

    private fun startPlaying(binding: CreatePostMediaItemLayoutBinding, media: CreatePost) {
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also {
            it.repeatMode = Player.REPEAT_MODE_ONE
            player = it
        }
        val view = playerView ?: PlayerView(context).also {
            it.useController = false
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            playerView = it
        }
        detachPlayerView()
        view.player = exoPlayer
        // Above the thumbnail, below the play icon and the like overlay.
        binding.mediaContainer.addView(view, 1, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        exoPlayer.volume = if (media.isMuted) 0f else 1f
        exoPlayer.setMediaSource(mediaSource(media))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        playingMedia = media
    }

    /**
     * The stream when the server made one, else the file itself.
     */
    private fun mediaSource(media: CreatePost): MediaSource {
        return if (media.hls_url.isNotEmpty()) {
            HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(Uri.parse(media.hls_url)))
        } else {
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context))
                .createMediaSource(MediaItem.fromUri(Uri.parse(media.media_url)))
        }
    }

    private fun stopPlaying() {
        player?.stop()
        detachPlayerView()
        playingMedia = null
    }

    private fun detachPlayerView() {
        val view = playerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The media page most on screen in list, looking into the media list of the row most on
     * screen when the rows are posts.
     */
    private fun findShownMedia(list: RecyclerView): CreatePostMediaItemLayoutBinding? {
        val horizontal = list.layoutManager?.canScrollHorizontally() == true
        var best: View? = null
        var bestShown = 0
        val rect = Rect()
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (!child.getLocalVisibleRect(rect)) continue
            val shown = if (horizontal) rect.width() else rect.height()
            if (shown > bestShown) {
                bestShown = shown
                best = child
            }
        }
        val row = best ?: return null
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(row)
        if (binding is CreatePostMediaItemLayoutBinding) return binding
        return findMediaList(row)?.let { findShownMedia(it) }
    }

    private fun findMediaList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findMediaList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
