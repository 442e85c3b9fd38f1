/*
 * Tests the create screen of HomeActivity: making a post with a caption, a mention and a video,
 * refusing an empty post, editing a post from the feed, and how the background media upload ends
 * when the file or the post disappears. Each test makes its own user and opens home. Outcomes are
 * checked on the server through myPosts and postDetail, on WorkManager's work infos tagged with
 * UploadPostMediaWorker's class name, and on the notifications posted. editFromFeed reaches the
 * create screen through the post's menu in the feed, so the same screen is exercised both for new
 * posts and for edits.
 */
package com.lorvetor.create

import android.app.NotificationManager
import android.view.View
import android.view.inputmethod.CompletionInfo
import androidx.databinding.DataBindingUtil
import com.lorvetor.R
import com.lorvetor.databinding.CreatePostMediaItemLayoutBinding
import com.lorvetor.databinding.FeedItemLayoutBinding
import com.lorvetor.network.workers.UploadPostMediaWorker
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.createpost.CreatePostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post made and edited on the create screen, its media uploaded in the background. */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest : CreateTest() {

    @Test
    fun aPostWithACaptionAMentionAndAVideoIsMadeAndItsVideoUploaded() {
        val me = newUser("creator")
        val buddy = newUser("friend")
        val home = openHome(me)
        uploadsCanRun()
        val create = home.openCreate()
        val file = video("walk.mp4")
        create.pick(home, R.id.video_option, file)
        waitUntil { create.mMediaList.size == 1 }
        assertEquals(View.VISIBLE, create.bindingObj.rvMediaRecycler.visibility)

        val caption = create.bindingObj.petPostTxt
        // Leaving off the username's last letter makes the suggestion list complete the name; the
        // test waits until the adapter offers the full username.
        caption.append("@${buddy.petUsername.dropLast(1)}")
        waitUntil { (0 until caption.adapter.count).any { caption.adapter.getItem(it) == buddy.petUsername } }
        caption.showDropDown()
        // Committing the completion at that entry's position chooses it as a tap on the dropdown
        // would.
        caption.onCommitCompletion(CompletionInfo(0, (0 until caption.adapter.count).first { caption.adapter.getItem(it) == buddy.petUsername }, null))
        caption.append("at the lake")
        create.bindingObj.createPostBtn.performClick()

        // The post is saved and the screen left; the video's bytes go up and are attached to the post.
        waitUntil { home.feed()?.view != null }
        // The post is counted only once it has one file, which needs the worker to have uploaded
        // and attached the video; hence the 20-second limit.
        waitUntil(20_000) { myPosts(me).singleOrNull()?.getAsJsonArray("files")?.size() == 1 }
        val post = myPosts(me).single()["id"].asInt
        val detail = postDetail(me, post)
        // The completion inserted the name followed by a space, so appending "at the lake" gives
        // "@name at the lake".
        assertEquals("@${buddy.petUsername} at the lake", detail["post_title"].asString)
        assertEquals(buddy.petId.toString(), detail.getAsJsonArray("tagged_user_list")[0].asJsonObject["id"].asString)
        val url = detail.getAsJsonArray("files")[0].asJsonObject["media_url"].asString
        // The file at media_url must match the picked video byte for byte.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertArrayEquals(file.readBytes(), it.body!!.bytes()) }
        // The feed offers the new post, which shows once taken.
        val feed = home.feed()!!
        // Between checks, elapse(100) is called until the new-posts bar is visible; it is then
        // tapped after elapse(1000).
        waitUntil { elapse(100); feed.bindingObj.layFeedAvailable.visibility == View.VISIBLE }
        elapse(1000)
        feed.bindingObj.layFeedAvailable.performClick()
        waitUntil { feed.mFeedsAdapter.posts.any { it.id == post } }
        // The upload ends with the success notification.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { shadowOf(it).contentText == context.getString(R.string.file_upload_successful) } }
    }

    @Test
    fun aPostWithNeitherCaptionNorMediaIsNotSent() {
        val me = newUser("silent")
        val home = openHome(me)
        val create = home.openCreate()
        // Three spaces and no media count as an empty post: the error string is shown and the
        // server holds 0 posts.
        create.bindingObj.petPostTxt.setText("   ")
        create.bindingObj.createPostBtn.performClick()
        waitUntil { texts(home.window.decorView).contains(context.getString(R.string.create_post_empty)) }
        assertEquals(0, myPosts(me).size)
    }

    @Test
    fun aFileGoneBeforeItsUploadLeavesThePostWithoutMedia() {
        val me = newUser("unlucky")
        val home = openHome(me)
        uploadsCanRun()
        val create = home.openCreate()
        val file = video("lost.mp4")
        create.pick(home, R.id.video_option, file)
        waitUntil { create.mMediaList.size == 1 }
        create.bindingObj.petPostTxt.setText("gone astray")
        // The file is deleted after it was picked but before the post is sent, so the upload has
        // nothing to read.
        file.delete()
        create.bindingObj.createPostBtn.performClick()

        // Its upload fails, so post/media/add/ never runs: the post keeps no media and no success is told.
        val work = WorkManager.getInstance(context)
        // A FAILED work info under the worker's tag marks the upload as ended.
        waitUntil(20_000) { work.getWorkInfosByTag(UploadPostMediaWorker::class.java.name).get().any { it.state == WorkInfo.State.FAILED } }
        val post = myPosts(me).single()
        assertEquals("gone astray", post["post_title"].asString)
        assertEquals(0, post.getAsJsonArray("files").size())
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .none { shadowOf(it).contentText == context.getString(R.string.file_upload_successful) })
    }

    /** The own post's menu in the feed, its edit button: the create screen filled from the post. */
    private fun HomeActivity.editFromFeed(post: Int): CreatePostFragment {
        val feed = feed()!!
        // The adapter holding the post does not mean a row is laid out, so the test then waits for
        // an attached row bound to it.
        waitUntil { feed.mFeedsAdapter.posts.any { it.id == post } }
        val list = feed.bindingObj.feedsFragmentRv
        var row: FeedItemLayoutBinding? = null
        waitUntil {
            // getBinding gives null for a view without a binding, which firstOrNull skips through
            // the safe call.
            row = (0 until list.childCount).map { DataBindingUtil.getBinding<FeedItemLayoutBinding>(list.getChildAt(it)) }
                .firstOrNull { it?.bindingObj?.id == post }
            row != null
        }
        // The row's menu opens a dialog whose edit_post_btn leads to the create screen.
        row!!.commonLayout.ivMenu.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.edit_post_btn).performClick()
        return create()
    }

    @Test
    fun ownPostEditedFromTheFeedDropsItsRemovedMedia() {
        val me = newUser("reviser")
        val post = newMediaPost(me, "first words", "old.jpg")
        val home = openHome(me)
        val create = home.editFromFeed(post)
        assertEquals("first words", create.bindingObj.petPostTxt.text.toString())
        // The edit screen has the post's text filled in and the edit title.
        assertEquals(context.getString(R.string.create_edit_post_title), create.bindingObj.createPostTitle.text.toString())
        var media: CreatePostMediaItemLayoutBinding? = null
        waitUntil { create.bindingObj.rvMediaRecycler.getChildAt(0)?.let { media = DataBindingUtil.getBinding(it) } != null }
        // The close button removes the only media item, leaving the list empty.
        media!!.closeBtn.performClick()
        assertTrue(create.mMediaList.isEmpty())
        create.bindingObj.petPostTxt.setText("second words")
        create.bindingObj.createPostBtn.performClick()

        // The test waits for the new title on the server, then checks that the post has 0 files.
        waitUntil { postDetail(me, post)["post_title"].asString == "second words" }
        assertEquals(0, postDetail(me, post).getAsJsonArray("files").size())
        waitUntil { home.feed()?.view != null }
    }

    @Test
    fun editingAPostDeletedMeanwhileShowsTheServersAnswer() {
        val me = newUser("latecomer")
        val post = newPost(me, "soon gone")
        val home = openHome(me)
        val create = home.editFromFeed(post)
        // The post is deleted through the API while its edit screen is still open.
        call("post/", me.token, mapOf("pet_profile_id" to me.petId, "post_id" to post), "DELETE")
        create.bindingObj.petPostTxt.setText("too late")
        create.bindingObj.createPostBtn.performClick()
        waitUntil { texts(home.window.decorView).contains("This post is no longer available") }
        // The error is shown and the create screen stays on top.
        assertTrue(home.screen() is CreatePostFragment)
    }

    @Test
    fun aPostDeletedBeforeItsMediaIsAttachedIsRetriedNotToldUploaded() {
        val me = newUser("hasty")
        val home = openHome(me)
        uploadsCanRun()
        val create = home.openCreate()
        create.pick(home, R.id.video_option, video("short.mp4"))
        waitUntil { create.mMediaList.size == 1 }
        create.bindingObj.petPostTxt.setText("never mind")
        create.bindingObj.createPostBtn.performClick()
        // The owner deletes the post from another phone once it is saved, before the app, whose main
        // looper has not run since the click, queues its upload: post/media/add/ answers with an error.
        while (myPosts(me).isEmpty()) Thread.sleep(20)
        call("post/", me.token, mapOf("pet_profile_id" to me.petId, "post_id" to myPosts(me).single()["id"].asInt), "DELETE")

        // The worker is to run again, and no success is told.
        val work = WorkManager.getInstance(context)
        var info: WorkInfo? = null
        waitUntil(20_000) {
            info = work.getWorkInfosByTag(UploadPostMediaWorker::class.java.name).get().singleOrNull()
            // Stops when the work has finished or when it is queued again after at least one run;
            // for example ENQUEUED with runAttemptCount 1 counts as a retry.
            info?.state?.isFinished == true || info?.state == WorkInfo.State.ENQUEUED && info!!.runAttemptCount > 0
        }
        // ENQUEUED, rather than SUCCEEDED or FAILED, shows that the worker asked to be retried.
        assertEquals(WorkInfo.State.ENQUEUED, info!!.state)
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .none { shadowOf(it).contentText == context.getString(R.string.file_upload_successful) })
    }
}
