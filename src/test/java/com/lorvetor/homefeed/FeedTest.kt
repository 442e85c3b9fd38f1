/*
 * Exercises the home feed under Robolectric. HomeFeedTest helpers create users, follows, posts and
 * likes, then HomeActivity is opened and the FeedFragment's adapter, paging fields and data-bound
 * rows are read and driven. Private helpers scroll a post's row into view and return its
 * FeedItemLayoutBinding, fetch a row's first media page, and read like counts through postDetail,
 * so checks can compare what a row shows with what the backend reports. The tests cover pages of
 * ten, pull-to-refresh, the unread badge, retry, the filter dialog, likes and double tap, the
 * likers sheet across rotation, sharing, deleting, reporting and video.
 */
package com.lorvetor.homefeed

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.lorvetor.R
import com.lorvetor.databinding.CreatePostMediaItemLayoutBinding
import com.lorvetor.databinding.FeedItemLayoutBinding
import com.lorvetor.views.activities.ExoVideoPlayerActivity
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.feed.FeedFilterDialog
import com.lorvetor.views.fragments.feed.FeedFragment
import com.lorvetor.views.fragments.feed.PostWhoLikeBottomSheet
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The feed and what a post's row offers. */
@RunWith(RobolectricTestRunner::class)
class FeedTest : HomeFeedTest() {

    /**
     * Only valid while the feed tab is current: when feed() returns null, the !! throws.
     */
    private val HomeActivity.list: RecyclerView get() = feed()!!.bindingObj.feedsFragmentRv

    /** The row of the post, scrolled into view. */
    private fun HomeActivity.row(postId: Int): FeedItemLayoutBinding {
        // First waits until the post is in the adapter, so indexOfFirst cannot give -1. After the
        // scroll the row is bound on a later layout, so the search over laid-out children is
        // retried until a binding's bindingObj id matches. Children without a
        // FeedItemLayoutBinding give null and never match.
        val feed = feed()!!
        waitUntil { feed.mFeedsAdapter.posts.any { it.id == postId } }
        list.scrollToPosition(feed.mFeedsAdapter.posts.indexOfFirst { it.id == postId })
        var row: FeedItemLayoutBinding? = null
        waitUntil {
            row = (0 until list.childCount).map { DataBindingUtil.getBinding<FeedItemLayoutBinding>(list.getChildAt(it)) }
                .firstOrNull { it?.bindingObj?.id == postId }
            row != null
        }
        return row!!
    }

    private fun FeedItemLayoutBinding.firstMedia(): CreatePostMediaItemLayoutBinding {
        // The row's media list lays out apart from the feed list, so this waits until its first
        // child exists and has a binding.
        var media: CreatePostMediaItemLayoutBinding? = null
        waitUntil {
            media = feedsMediaRv.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }
            media != null
        }
        return media!!
    }

    /**
     * Reads likes_count from the post detail as the viewer sees it, so checks rest on the
     * backend's count, not the row's text.
     */
    private fun likes(viewer: StandInUser, postId: Int) = postDetail(viewer, postId)["likes_count"].asInt

    private fun shownTexts(home: HomeActivity) =
        texts(home.window.decorView) + (ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList())

    @Test
    fun theFeedShowsPagesOfTenGreetsThePetRefreshesAndShowsUnread() {
        val me = newUser("reader")
        val poster = newUser("poster")
        follow(me, poster)
        // Eleven posts from a followed user cannot fit in one page of 10. me's own post, liked by
        // poster, gives the unread like that the badge check needs later.
        val posts = (1..11).map { newPost(poster, "post $it") }
        like(poster, newPost(me, "my own"))
        val home = openHome(me)
        val feed = home.feed()!!
        // A full first page of 10 must leave loadMore true.
        waitUntil { feed.mFeedsAdapter.itemCount == 10 }
        assertTrue(feed.loadMore)
        waitUntil { feed.bindingObj.textViewPetName.text == "Hi ${me.petUsername}!" }

        // At the end of the list the next page comes.
        waitUntil { feed.mFeedsAdapter.itemCount > 10 || home.list.scrollBy(0, 5000).let { false } }
        // pageNumber 2 and all 11 ids present show that page 2 was appended to page 1, not put in
        // its place.
        assertEquals(2, feed.pageNumber)
        assertTrue(feed.mFeedsAdapter.posts.map { it.id }.containsAll(posts))

        // Pulling down loads page 1 again, with what is new.
        val fresh = newPost(poster, "fresh")
        // The refresh must put the fresh post at the top and cut the list back to exactly 10, so
        // page 1 replaces what was loaded.
        swipeRefresh(feed)
        waitUntil { feed.mFeedsAdapter.posts.firstOrNull()?.id == fresh }
        assertEquals(10, feed.mFeedsAdapter.itemCount)

        // Back from another tab, with the pet known, the feed asks for the unread count: a like on
        // my post is unread, so the bell shows its badge.
        val tabs = home.bindingObj.bottomNavigationView
        // Leaving for chat must remove the feed fragment, which the wait for feed() == null
        // checks. Coming back builds a new feed, whose bell drawable must come from the badge
        // resource.
        tabs.selectedItemId = R.id.action_chat
        waitUntil { home.feed() == null }
        tabs.selectedItemId = R.id.action_feed
        waitUntil {
            home.feed()?.bindingObj?.notificationIcon?.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_notification_icon_badge
        }
    }

    private fun swipeRefresh(feed: FeedFragment) {
        // Fetches SwipeRefreshLayout's private mListener by reflection and calls onRefresh,
        // running the fragment's refresh handler without a pull gesture.
        val field = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        (field.get(feed.bindingObj.swipeRefreshFeeds) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun pagingStopsAtAShortPage() {
        val me = newUser("pages")
        val follower = newUser("fan")
        follow(follower, me)
        // Twelve posts from a follower are shown through the MY_FOLLOWERS filter, saved before
        // opening. Page 1 holds 10 and page 2 only 2.
        repeat(12) { newPost(follower, "fan post $it") }
        saveSession(me)
        local.saveSelectedFilter("MY_FOLLOWERS")
        val home = openHome(me, signIn = false)
        val feed = home.feed()!!
        waitUntil { feed.mFeedsAdapter.itemCount == 10 }
        // The short second page must turn loadMore off. After that, three more scrolls to the end,
        // each followed by a wait that passes at once, must neither raise pageNumber above 2 nor
        // add items.
        waitUntil { feed.mFeedsAdapter.itemCount == 12 || home.list.scrollBy(0, 5000).let { false } }
        assertFalse(feed.loadMore)
        repeat(3) { home.list.scrollBy(0, 5000); waitUntil { true } }
        assertEquals(2, feed.pageNumber)
        assertEquals(12, feed.mFeedsAdapter.itemCount)
    }

    @Test
    fun aFeedForAnotherAccountsPetOffersRetry() {
        val me = newUser("retry")
        val stranger = newUser("stranger")
        val mine = newPost(me, "mine to see")
        val home = openHome(me)
        val feed = home.feed()!!
        // A pet of another account is chosen, as a stale choice would be.
        local.setSelectedProfile(stranger.petId.toString())
        feed.pageNumber = 1
        feed.apiCalling()
        waitUntil { feed.bindingObj.btnRetry.visibility == View.VISIBLE }
        assertEquals(View.GONE, feed.bindingObj.feedsFragmentRv.visibility)
        // With the user's own pet restored before Retry, the same request must show the list again
        // with mine in it.
        local.setSelectedProfile(me.petId.toString())
        feed.bindingObj.btnRetry.performClick()
        waitUntil { feed.bindingObj.feedsFragmentRv.visibility == View.VISIBLE && feed.mFeedsAdapter.posts.any { it.id == mine } }
    }

    @Test
    fun theChosenFilterIsSavedAndOrdersTheFeed() {
        val me = newUser("filter")
        val poster = newUser("liked")
        val popular = newPost(poster, "popular")
        newPost(poster, "quiet")
        // Three other users like popular, so it comes first when the feed is ordered by likes.
        repeat(3) { like(newUser("fan"), popular) }
        val home = openHome(me)
        val feed = home.feed()!!
        waitUntil { feed.mFeedsAdapter.itemCount > 0 }
        feed.bindingObj.filterIcon.performClick()
        var dialog: FeedFilterDialog? = null
        waitUntil { (feed.childFragmentManager.fragments.firstOrNull { it is FeedFilterDialog } as FeedFilterDialog?)?.also { dialog = it }?.dialog?.isShowing == true }
        val rows = dialog!!.bindingObj.filterRecycler
        // "For You" starts ticked.
        waitUntil { rows.childCount == 6 }
        val sniffed = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { texts(it).contains("Most Sniffed") }
        sniffed.performClick()
        dialog!!.bindingObj.signupBtn.performClick()
        // The reload replaces the newest-first list ("quiet" before "popular") with the most liked first.
        val counts = { feed.mFeedsAdapter.posts.map { it.likesCount } }
        // The saved filter must become MOST_LIKED and the counts must not increase down the list.
        // An empty list equals its own sorted copy, so isNotEmpty rules out passing before the
        // reload.
        waitUntil { local.getSelectedFilter() == "MOST_LIKED" && counts().let { it.isNotEmpty() && it == it.sortedDescending() } }
        assertTrue(feed.mFeedsAdapter.posts.any { it.id == popular })
        // Exactly one entry in the fragment's filter list is marked selected, and it is
        // MOST_LIKED.
        assertTrue(feed.list.single { it.selected }.feedFilter.name == "MOST_LIKED")
    }

    @Test
    fun applyingTheFilterUnchangedKeepsTheTickedOne() {
        val me = newUser("keep")
        saveSession(me)
        // MOST_VIEWS is saved before opening. Applying without picking another must leave both the
        // fragment's selectedFilterType and the stored value at MOST_VIEWS.
        local.saveSelectedFilter("MOST_VIEWS")
        val home = openHome(me, signIn = false)
        val feed = home.feed()!!
        feed.bindingObj.filterIcon.performClick()
        var dialog: FeedFilterDialog? = null
        waitUntil { (feed.childFragmentManager.fragments.firstOrNull { it is FeedFilterDialog } as FeedFilterDialog?)?.also { dialog = it }?.dialog?.isShowing == true }
        dialog!!.bindingObj.signupBtn.performClick()
        waitUntil { true }
        assertEquals("MOST_VIEWS", feed.selectedFilterType)
        assertEquals("MOST_VIEWS", local.getSelectedFilter())
    }

    @Test
    fun likingAndUnlikingChangesTheCountAndDoubleTapLikes() {
        val me = newUser("liker")
        val poster = newUser("author")
        follow(me, poster)
        val text = newPost(poster, "like me")
        val picture = newMediaPost(poster, "a picture", "dog.jpg")
        val home = openHome(me)
        val feed = home.feed()!!

        val row = home.row(text)
        // The first tap must raise the backend count and the adapter's likesCount to 1 with
        // like_status 1. The text is singular at one ("1 Sniff") and plural at zero ("0 Sniffs").
        row.feedLikeImg.performClick()
        waitUntil { likes(poster, text) == 1 && feed.mFeedsAdapter.posts.first { it.id == text }.likesCount == 1 }
        assertEquals(1, feed.mFeedsAdapter.posts.first { it.id == text }.like_status)
        assertEquals("1 Sniff", row.feedLikeCountTxt.text.toString())
        row.feedLikeImg.performClick()
        waitUntil { likes(poster, text) == 0 && feed.mFeedsAdapter.posts.first { it.id == text }.likesCount == 0 }
        assertEquals(0, feed.mFeedsAdapter.posts.first { it.id == text }.like_status)
        assertEquals("0 Sniffs", row.feedLikeCountTxt.text.toString())

        // Two quick taps on the picture like it.
        val media = home.row(picture).firstMedia()
        // Two down/up pairs, 120 ms apart, all at (10, 10) and sharing downTime t, form a double
        // tap on the thumbnail. It must like the picture once and show the media's like icon.
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 120L to MotionEvent.ACTION_DOWN, 170L to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> media.thumbnail.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 10f, 10f, 0)) }
        waitUntil { likes(poster, picture) == 1 }
        assertEquals(View.VISIBLE, media.feedLikeImg.visibility)
    }

    @Test
    fun theLikeCountOpensWhoLiked() {
        val me = newUser("curious")
        val poster = newUser("star")
        follow(me, poster)
        val post = newPost(poster, "liked twice")
        // Two other users like the post, so the sheet heading must read "Likes (2)" and its list
        // must bind two rows.
        like(newUser("one"), post)
        like(newUser("two"), post)
        val home = openHome(me)
        val feed = home.feed()!!
        home.row(post).feedLikeCountTxt.performClick()
        var sheet: PostWhoLikeBottomSheet? = null
        waitUntil { (feed.childFragmentManager.findFragmentByTag(PostWhoLikeBottomSheet::class.java.name) as PostWhoLikeBottomSheet?)?.also { sheet = it }?.dialog?.isShowing == true }
        assertEquals("Likes (2)", sheet!!.bindingObj.heading.text.toString())
        waitUntil { sheet!!.bindingObj.groupUsersRv.adapter?.itemCount == 2 }

        // The screen turns: the sheet, re-created without its list, closes, and the feed goes on.
        val turned = rotate()
        waitUntil { turned.feed()?.view != null }
        assertNull(turned.feed()!!.childFragmentManager.findFragmentByTag(PostWhoLikeBottomSheet::class.java.name))
        assertEquals("2 Sniffs", turned.row(post).feedLikeCountTxt.text.toString())
    }

    @Test
    fun sharingMakesALinkToThePostAndOpensTheChooser() {
        val me = newUser("sharer")
        val poster = newUser("shared")
        follow(me, poster)
        val post = newPost(poster, "share me")
        val home = openHome(me)
        home.row(post).ivShare.performClick()
        var started: Intent? = null
        // Waits until an activity start is recorded. The chooser wraps the share intent in
        // EXTRA_INTENT, and the query of its text link must carry the post's link with postId and
        // the apn package name.
        waitUntil { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Uri.parse(shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://web.example/postInvite?postId=$post", link.getQueryParameter("link"))
        assertEquals("com.lorvetor", link.getQueryParameter("apn"))
    }

    @Test
    fun theOwnerDeletesAPostFromItsMenu() {
        val me = newUser("owner")
        val post = newPost(me, "delete me")
        val home = openHome(me)
        home.row(post).commonLayout.ivMenu.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_post_btn).performClick()
        val feed = home.feed()!!
        waitUntil { feed.mFeedsAdapter.posts.none { it.id == post } }
        // A 404 from post/detail/ for the owner shows the post is gone from the backend, not only
        // from the list.
        assertEquals(404, call("post/detail/", me.token, mapOf("pet_profile_id" to me.petId, "post_id" to post))["code"].asInt)
    }

    @Test
    fun theOwnerDeletesTwoPostsOneAfterTheOther() {
        val me = newUser("tidy")
        val older = newPost(me, "older")
        val newer = newPost(me, "newer")
        val home = openHome(me)
        val feed = home.feed()!!
        // The newer post is above the older one, which moves up when the newer goes.
        for (post in listOf(newer, older)) {
            home.row(post).commonLayout.ivMenu.performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_post_btn).performClick()
            waitUntil { feed.mFeedsAdapter.posts.none { it.id == post } }
        }
    }

    @Test
    fun anotherPetsPostOffersReportButNoDelete() {
        val me = newUser("reporter")
        val poster = newUser("reported")
        follow(me, poster)
        val post = newPost(poster, "report me")
        val home = openHome(me)
        home.row(post).commonLayout.ivMenu.performClick()
        val feed = home.feed()!!
        var options: ProfileOptionsBottomDialog? = null
        waitUntil { (feed.childFragmentManager.fragments.firstOrNull { it is ProfileOptionsBottomDialog } as ProfileOptionsBottomDialog?)?.also { options = it }?.dialog?.isShowing == true }
        val sheet = options!!.bindingObj
        // For another pet's post, the menu's delete button reads Report and edit is hidden.
        // Clicking Report shows the reasons.
        assertEquals("Report", sheet.deletePostBtn.text.toString())
        assertEquals(View.GONE, sheet.editPostBtn.visibility)
        sheet.deletePostBtn.performClick()
        assertEquals(View.VISIBLE, sheet.reportLayout.visibility)
        sheet.reportRadioGroup.findViewById<RadioButton>(R.id.report_reason_spam).performClick()
        // A second report with the same token must be refused as already reported, which proves
        // the spam choice reached the backend.
        waitUntil {
            call("post/report_block/", me.token, mapOf("pet_profile_id" to me.petId, "post_id" to post, "report_type" to 1,
                "reason" to "again"))["message"].asString == "You have already reported this post"
        }
    }

    @Test
    fun thePlayButtonOpensTheVideoFullScreen() {
        val me = newUser("viewer")
        val poster = newUser("filmer")
        follow(me, poster)
        val post = newMediaPost(poster, "a clip", "clip.mp4")
        val home = openHome(me)
        val media = home.row(post).firstMedia()
        // A video post's first media page must show the play button, and clicking it must start
        // ExoVideoPlayerActivity.
        assertEquals(View.VISIBLE, media.ivPlay.visibility)
        media.ivPlay.performClick()
        var started: Intent? = null
        waitUntil { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(ExoVideoPlayerActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun swipingAPostsPictureOverToItsVideoPlaysTheVideo() {
        val me = newUser("swiper")
        val post = newMediaPost(me, "a picture, then a clip", "dog.jpg", "clip.mp4")
        val home = openHome(me)
        val pages = home.row(post).feedsMediaRv
        waitUntil { pages.childCount > 0 }

        // A quick swipe to the left across the picture; the list snaps to the next page and settles.
        val t = SystemClock.uptimeMillis()
        // The x position goes 0.9, 0.65, 0.4 and 0.15 of the list width within 30 ms, a quick
        // leftward swipe. For a width of 300 that is 270, 195, 120 and 45.
        val x = pages.width.toFloat()
        listOf(0L to MotionEvent.ACTION_DOWN, 10L to MotionEvent.ACTION_MOVE, 20L to MotionEvent.ACTION_MOVE, 30L to MotionEvent.ACTION_UP)
            .forEachIndexed { i, (at, action) -> pages.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x * (0.9f - 0.25f * i), 50f, 0)) }
        // Each check first advances 100 ms, then requires the list to be idle with item 1's left
        // edge at 0, so the snap has settled on the second page.
        waitUntil { elapse(100); pages.scrollState == RecyclerView.SCROLL_STATE_IDLE && pages.findViewHolderForAdapterPosition(1)?.itemView?.left == 0 }
        val video = DataBindingUtil.getBinding<CreatePostMediaItemLayoutBinding>(pages.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // The settled page must be the video, and a PlayerView must have been added to its media
        // container.
        assertTrue(video.bindingObj!!.isVideoType())
        assertTrue((0 until video.mediaContainer.childCount).any { video.mediaContainer.getChildAt(it) is PlayerView })
    }
}
