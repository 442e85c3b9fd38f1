/*
 * Plays one post's video in a looping ExoPlayer view, choosing between an HLS stream read through
 * a shared disk cache and a direct progressive load of the media URL. onCreate inflates the
 * binding and calls playr(), which builds the data-source factories, the player and the media
 * source. playr() then calls setControllerAndListener() to wire the mute and fullscreen buttons
 * and a state listener that drives the progress bar and thumbnail. The speaker state, fullscreen
 * flag, position and play-when-ready survive recreation through the instance-state bundle, and a
 * preview launch can return the media URL as the activity result.
 */
package com.lorvetor.views.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.lorvetor.R
import com.lorvetor.databinding.ActivityExoVideoPlayerBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible

class ExoVideoPlayerActivity : BaseActivity() {
    private lateinit var binding: ActivityExoVideoPlayerBinding
    var videoSurfaceView: PlayerView? = null
    var fullscreen = false
    /**
     * Bundle keys written in onSaveInstanceState and read back in onRestoreInstanceState; both
     * sides must use the same strings.
     */
    private val KEY_PLAYER_POSITION = "seekbarPosition"
    private val KEY_PLAYER_PLAY_WHEN_READY = "playWhenReady"
    private val FULL_SCREEN_VIDEO = "fullScreenVideo"
    private val VOLUME = "volume"
    private lateinit var selectedMedia: CreatePost
    private var videoPlayer: SimpleExoPlayer? = null
    private lateinit var cacheDataSourceFactory: DataSource.Factory
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private var defaultDataSourceFactory: DefaultDataSourceFactory? = null
    private var contentPosition: Long = 0
    /**
     * Speaker toggle button inside the player controls, looked up in onCreate before playr() so
     * the volume methods can update its icon.
     */
    private var b: ImageButton? = null
    private var speaker = true
    /**
     * Cache taken from the application object, so cached HLS data is shared with the rest of the
     * app rather than owned by this activity.
     */
    private val cache: SimpleCache = MyApplication.simpleCache

    companion object {
        const val STREAM_URL = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExoVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before playr(), whose setup calls handleVolume() and sets this button's icon
        // through b.
        b = findViewById(R.id.exo_speaker)
        speaker = Constants.isAudioMuted()
        playr()
    }
      /**
       * Builds a non-cached progressive source straight from media_url, with a user agent made
       * from the app name. In preview launches it also shows and wires the OK button, so that
       * button only appears on the flag 1 path.
       */
      private fun defaultMediaSourceFactory(): ProgressiveMediaSource {
        if (selectedMedia.launchType == "preview") {
            binding.btnOk.makeVisible()
            onBtnOk()
        }
        return ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(this, Util.getUserAgent(this, resources.getString(R.string.app_name)))
        ).createMediaSource(MediaItem.fromUri(selectedMedia.media_url))
    }

    /**
     * Reads through cacheDataSourceFactory, so playr() must assign that lateinit field first.
     * Chunkless preparation lets the player prepare from the playlist without first loading media
     * segments.
     */
    private fun buildMediaSource(path: String): HlsMediaSource {
        return HlsMediaSource.Factory(cacheDataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(MediaItem.fromUri(path))
    }

    private fun playr() {
        // Cross-protocol redirects let an http URL redirect to https and the reverse.
        httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        defaultDataSourceFactory =
            DefaultDataSourceFactory(this,  httpDataSourceFactory)

         // If reading from the cache fails, FLAG_IGNORE_CACHE_ON_ERROR makes the source fall back
         // to the upstream HTTP factory for that request instead of failing playback.
         cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        videoPlayer = SimpleExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this, trackSelectionFactory))
            .setLoadControl(DefaultLoadControl())
            .build()

        // This starting volume is replaced at once when setControllerAndListener() calls
        // handleVolume().
        videoPlayer?.volume = if(Constants.isAudioMuted()) 0f else 1f
        // REPEAT_MODE_ONE loops the single item endlessly, so the player never reaches an ended
        // state on its own.
        videoPlayer?.setRepeatMode(Player.REPEAT_MODE_ONE)
        videoPlayer?.setThrowsWhenUsingWrongThread(false)
        videoSurfaceView = binding.playerView
        videoSurfaceView?.keepScreenOn = true
        videoSurfaceView?.player = videoPlayer

        // Must come before both media-source builders and the volume methods, which all read
        // selectedMedia; the !! throws if the caller sent no "selected_media" extra.
        selectedMedia = intent.getParcelableExtra<Parcelable>("selected_media")!! as CreatePost
        binding.bindingObj = selectedMedia

        // flag 1 plays the media URL directly, anything else streams the HLS URL through the cache
       val flag = intent?.getIntExtra("flag", 0)
        // flag is an Int? here, so a missing extra (default 0) or a null intent both take the HLS
        // branch.
        val mediaSource: BaseMediaSource = if (flag != 1) {
            buildMediaSource(selectedMedia.hls_url)
        } else {
            binding.thumbnailView.makeGone()
            defaultMediaSourceFactory()
        }

        binding.bindingObj = selectedMedia
        videoPlayer?.addMediaSource(mediaSource)
        videoPlayer?.prepare()
        // Playback always starts from zero; onRestoreInstanceState runs later and can move it to
        // the saved position.
        videoPlayer?.seekTo(0)
        videoPlayer?.playWhenReady= true
        setControllerAndListener()
    }

    private fun onBtnOk() {
        binding.btnOk.setOnClickListener {
            val intent = Intent()
            intent.putExtra("previewVideo", selectedMedia.media_url)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate has already built a fresh player, so this seek overrides the
        // seekTo(0) made in playr().
        videoPlayer?.seekTo(savedInstanceState.getLong(KEY_PLAYER_POSITION))
        videoPlayer?.playWhenReady = savedInstanceState.getBoolean(KEY_PLAYER_PLAY_WHEN_READY)
        // Only the flag is restored; the next fullscreen press toggles from this saved mode.
        fullscreen = savedInstanceState.getBoolean(FULL_SCREEN_VIDEO)
        speaker = savedInstanceState.getBoolean(VOLUME)
        onRotateSpeaker()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // contentPosition and playWhenReady are read with !!, so this relies on the player still
        // existing when the state is saved.
        outState.putLong(KEY_PLAYER_POSITION, videoPlayer?.contentPosition!!)
        outState.putBoolean(KEY_PLAYER_PLAY_WHEN_READY, videoPlayer?.playWhenReady!!)
        outState.putBoolean(VOLUME,speaker)
        outState.putBoolean(FULL_SCREEN_VIDEO, fullscreen)
        super.onSaveInstanceState(outState)
    }

    /**
     * The button listeners and the one handleVolume() call are set up only after the player and
     * selectedMedia exist.
     */
    private fun setControllerAndListener() {
        muteUnMute()
        videoRotation()
        // This is a toggle, not a sync. With speaker false and an unmuted post the player ends at
        // volume 1 and speaker true. Any other state, including every muted post, ends at volume 0
        // and speaker false.
        handleVolume()
        videoPlayer?.addListener(object : Player.Listener{
             override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Showing the thumbnail only while position is 0 covers the first load. A rebuffer
                // mid-play leaves it hidden so the frozen frame stays visible.
                if (playbackState == Player.STATE_BUFFERING) {
                    findViewById<ProgressBar>(R.id.progressBar).makeVisible()
                    if (videoPlayer?.currentPosition!! > 0) {
                        binding.thumbnailView.makeGone()
                    } else {
                        binding.thumbnailView.makeVisible()
                    }
                } else {
                    // Every non-buffering state hides both the spinner and the thumbnail.
                    findViewById<ProgressBar>(R.id.progressBar).makeGone()
                    binding.thumbnailView.makeGone()
                }
            }
            // Loading state changes leave playWhenReady as it is, so a pause made through the
            // controls or by onPause() holds.
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
            }
        })
    }

    /**
     * Unlike handleVolume(), this does not toggle. It silences the player when the saved
     * speaker state is off or the media is flagged muted. In every other case playback is
     * audible.
     */
    private fun onRotateSpeaker() {
        if (!speaker || selectedMedia.isMuted) {
            b?.setImageResource(R.drawable.ic_baseline_volume_off_24)
            videoPlayer?.volume = 0F
        } else {
            b?.setImageResource(R.drawable.ic_baseline_volume_up_24)
            videoPlayer?.volume = 1F
        }
    }

    private fun handleVolume() {
        if (!speaker && !selectedMedia.isMuted) {
            b?.setImageResource(R.drawable.ic_baseline_volume_up_24)
            videoPlayer?.volume = 1F
            speaker = true
        } else {
            b?.setImageResource(R.drawable.ic_baseline_volume_off_24)
            videoPlayer?.volume = 0F
            speaker = false
        }
    }

    private fun muteUnMute() {
        // Muted posts never reach handleVolume() from the button, so their audio stays at volume
        // 0.
        b?.setOnClickListener {
            if (selectedMedia.isMuted) {
                Toast.makeText(this, "Audio not available", Toast.LENGTH_SHORT).show()
            } else {
                handleVolume()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 for both animations disables the exit transition.
        overridePendingTransition(0, 0)
    }

    private fun videoRotation() {
        val fullScreenButton = findViewById<ImageButton>(R.id.exo_fullscreen)
        fullScreenButton.setOnClickListener {
            // fullscreen selects the branch: true restores portrait with a fixed-height player,
            // false enters immersive landscape.
            if (fullscreen) {
                this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
                if (supportActionBar != null) {
                    supportActionBar!!.show()
                }
                requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                var params = findViewById<PlayerView>(R.id.playerView).layoutParams as ViewGroup.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Converts 200 dp to pixels. At density 2.0 this is 400 px, at 3.0 it is 600 px.
                params.height =
                    (200 * applicationContext.resources.displayMetrics.density).toInt()
                findViewById<PlayerView>(R.id.playerView).layoutParams = params
                fullscreen = false
            } else {
                fullscreen = true
                // IMMERSIVE_STICKY lets a swipe show the bars briefly, then hides them again
                // without clearing these flags.
                this.window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                if (supportActionBar != null) {
                    supportActionBar!!.hide()
                }
                requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                var params = findViewById<PlayerView>(R.id.playerView).layoutParams as ViewGroup.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<PlayerView>(R.id.playerView).layoutParams = params
                fullscreen = true
            }
        }
    }

    private fun releasePlayer() {
        videoPlayer?.release()
        // Setting the field to null turns later videoPlayer?. calls into no-ops instead of calls
        // on a released player.
        videoPlayer = null
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        // contentPosition is read with !!, so this relies on the player not yet being released.
        contentPosition = videoPlayer?.contentPosition!!
        videoPlayer?.pause()
    }

    override fun onDestroy() {
        // Releasing before super.onDestroy() frees the decoder and network resources while the
        // activity is still valid.
        releasePlayer()
        super.onDestroy()
    }
}
