/*
 * Tests a post's details screen end to end, along with the comments, mentions and menus it offers.
 * The companion's helpers seed comments and replies through the backend API and open the details
 * fragment from the post's feed row; MediaScreensTest imports them too. Each test first builds
 * users and posts through the API, then opens the home screen and drives the views by clicks. It
 * polls with waitUntil until the UI and a fresh API answer agree, because sends and loads finish
 * asynchronously. Rows and dialogs are read through their data bindings and the latest shown
 * dialog, so a list must be laid out, or a menu opened, before its views are looked up.
 */
package com.lorvetor.details

import android.content.Intent
import android.view.inputmethod.CompletionInfo
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.lorvetor.R
import com.lorvetor.databinding.CommentItemLayoutBinding
import com.lorvetor.databinding.FeedItemLayoutBinding
import com.lorvetor.databinding.ReplyItemLayoutBinding
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.createpost.CreatePostFragment
import com.lorvetor.views.fragments.feed.FeedFragment
import com.lorvetor.views.fragments.feeddetails.FeedDetailsFragment
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post's details, its comments with mentions, and what a comment offers. */
@RunWith(RobolectricTestRunner::class)
class FeedDetailsTest : HomeFeedTest() {

    /**
     * These helpers sit in a companion so other test classes can call them. openDetails is an
     * extension on HomeFeedTest, so any subclass can use it with its own waitUntil and feed().
     */
    companion object {
        /** A comment made on the stand-in; its id. */
        fun comment(user: StandInUser, postId: Int, text: String): Int = call("post/comment/", user.token,
            mapOf("pet_profile_id" to user.petId, "post_id" to postId, "comment" to text))
            .getAsJsonObject("data").getAsJsonObject("comment")["id"].asInt

        /**
         * The server's "reply_id" field carries the id of the comment being answered. Unlike
         * comment, this returns the raw response rather than an id.
         */
        fun reply(user: StandInUser, commentId: Int, text: String) = call("post/comment/reply/", user.token,
            mapOf("pet_profile_id" to user.petId, "reply_id" to commentId, "comment" to text))

        /**
         * Reads the comments as the viewer's post detail returns them. Each object carries the
         * comment_text, like_status, id and comment_replies that the tests compare with the
         * screen.
         */
        fun comments(viewer: StandInUser, postId: Int): List<JsonObject> =
            postDetail(viewer, postId).getAsJsonArray("comments").map { it.asJsonObject }

        /** Opens the post's details from its row in the feed, as its comment button does. */
        fun HomeFeedTest.openDetails(home: HomeActivity, postId: Int): FeedDetailsFragment {
            // The home activity must be showing the feed here, or the !! throws.
            val feed = home.feed()!!
            val list = feed.bindingObj.feedsFragmentRv
            // The feed loads asynchronously, so the adapter may not hold the post yet when this
            // runs.
            waitUntil { feed.mFeedsAdapter.posts.any { it.id == postId } }
            // Scrolling makes the RecyclerView lay out the post's row; getBinding below only finds
            // rows that are attached children.
            list.scrollToPosition(feed.mFeedsAdapter.posts.indexOfFirst { it.id == postId })
            var row: FeedItemLayoutBinding? = null
            // Recycled rows may be bound to other posts, so a row is matched by the id of its
            // bound post, not by its position.
            waitUntil {
                row = (0 until list.childCount).map { DataBindingUtil.getBinding<FeedItemLayoutBinding>(list.getChildAt(it)) }
                    .firstOrNull { it?.bindingObj?.id == postId }
                row != null
            }
            // The comment button is the route into the details, as a user would take it.
            row!!.feedCommentBtn.performClick()
            var details: FeedDetailsFragment? = null
            // The right post id alone could be bound before loading ends; the scroll layout
            // turning visible is the sign that the details have loaded.
            waitUntil {
                (home.screen() as? FeedDetailsFragment)?.also { details = it }?.bindingObj?.postData?.id == postId &&
                    details!!.bindingObj.feedDetailsScrollLayout.visibility == View.VISIBLE
            }
            return details!!
        }
    }

    /**
     * Returns only once every adapter item has a laid-out child. The !! fails if a child carries
     * no comment binding.
     */
    private fun FeedDetailsFragment.rows(): List<CommentItemLayoutBinding> {
        val list = bindingObj.feedDetailsCommentsRv
        waitUntil { list.childCount == mCommentsAdapter.itemCount }
        return (0 until list.childCount).map { DataBindingUtil.getBinding<CommentItemLayoutBinding>(list.getChildAt(it))!! }
    }

    /**
     * Reads only the laid-out children of the nested reply list, so it is empty while the list is
     * hidden or not yet laid out; callers therefore wait for a size.
     */
    private fun CommentItemLayoutBinding.replies(): List<ReplyItemLayoutBinding> =
        (0 until commentsReplyRecycler.childCount).map { DataBindingUtil.getBinding<ReplyItemLayoutBinding>(commentsReplyRecycler.getChildAt(it))!! }

    /**
     * setText replaces whatever the box held, such as the old text that edit mode puts there.
     */
    private fun FeedDetailsFragment.send(text: String) {
        bindingObj.commentEdittext.setText(text)
        bindingObj.imgSend.performClick()
    }

    /**
     * Always looks in the most recently shown dialog, so once a menu action opens a second dialog,
     * later lookups go to that one.
     */
    private fun dialogView(id: Int): View {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun detailsShowThePostItsMediaAndCommentsAndLikeFromThere() {
        // Following the poster puts the post into my feed. The friend's comment and the poster's
        // reply give one comment row with one nested reply.
        val me = newUser("details")
        val poster = newUser("author")
        val friend = newUser("friend")
        follow(me, poster)
        val post = newMediaPost(poster, "a day at the park", "park.jpg")
        reply(poster, comment(friend, post, "lovely"), "thanks")
        val home = openHome(me)
        val details = openDetails(home, post)
        val b = details.bindingObj

        assertEquals("a day at the park", b.feedPostTxt.text.toString())
        assertEquals("@${poster.petUsername}", b.commonLayout.petBreed.text.toString())
        assertEquals(1, b.feedsMediaRv.adapter!!.itemCount)
        // The count shows "1 Woof" although there is also a reply, because only comments are
        // counted.
        assertEquals("1 Woof", b.commentCount.text.toString())
        val row = details.rows().single()
        assertEquals("${friend.petUsername} lovely", row.petComment.text.toString())
        waitUntil { row.replies().size == 1 }
        assertEquals("${poster.petUsername} thanks", row.replies()[0].petComment.text.toString())

        b.feedLikeBtn.performClick()
        // The like is checked from the poster's side of the API before the label and the bound
        // like_status are read.
        waitUntil { postDetail(poster, post)["likes_count"].asInt == 1 }
        assertEquals("1 Sniff", b.likeCountTv.text.toString())
        assertEquals(1, b.postData!!.like_status)
    }

    @Test
    fun aCommentMentionsThePetSuggestedForTheTypedName() {
        val me = newUser("mention")
        val buddy = newUser("buddy")
        val post = newPost(me, "who wants to play")
        val home = openHome(me)
        val details = openDetails(home, post)
        val edit = details.bindingObj.commentEdittext

        // A plain word asks for no suggestions; "@" and a letter do.
        edit.append("hello ${buddy.petUsername.dropLast(1)}")
        waitUntil { true }
        assertEquals(0, edit.adapter.count)
        edit.setText("")
        // dropLast(1) types all but the last letter, so the suggestion must come from a prefix.
        // For example, a name "buddyx" is typed as "@buddy".
        edit.append("@${buddy.petUsername.dropLast(1)}")
        waitUntil { (0 until edit.adapter.count).any { edit.adapter.getItem(it) == buddy.petUsername } }
        edit.showDropDown()
        // The completion is committed at the buddy suggestion's position, as a tap on the dropdown
        // would do. The typed prefix becomes the full mention with a trailing space, so the
        // appended words stay separate.
        edit.onCommitCompletion(CompletionInfo(0, (0 until edit.adapter.count).first { edit.adapter.getItem(it) == buddy.petUsername }, null))
        assertEquals("@${buddy.petUsername} ", edit.text.toString())

        edit.append("see you at the park")
        details.bindingObj.imgSend.performClick()
        waitUntil { details.mCommentsAdapter.itemCount == 1 }
        // The row puts the author's name before the text, while the API stores only the text
        // itself. After a send, the box is empty.
        assertEquals("${me.petUsername} @${buddy.petUsername} see you at the park", details.rows()[0].petComment.text.toString())
        assertEquals("@${buddy.petUsername} see you at the park", comments(me, post).single()["comment_text"].asString)
        assertEquals("1 Woof", details.bindingObj.commentCount.text.toString())
        assertEquals("", edit.text.toString())
    }

    @Test
    fun anotherPetsCommentIsRepliedToLikedAndReportedButNotEdited() {
        val me = newUser("replier")
        val friend = newUser("talker")
        val post = newPost(me, "my garden")
        comment(friend, post, "nice garden")
        val home = openHome(me)
        val details = openDetails(home, post)
        val row = details.rows().single()

        // The reply button opens the reply bar and prefills a mention of the comment's author.
        row.replyBtn.performClick()
        assertEquals(View.VISIBLE, details.bindingObj.replyLayout.visibility)
        assertEquals("@${friend.petUsername}", details.bindingObj.commentEdittext.text.toString())
        details.bindingObj.commentEdittext.append(" thank you")
        details.bindingObj.imgSend.performClick()
        // This waits first for the server to hold the reply, then for the list to show it.
        waitUntil { comments(me, post).single().getAsJsonArray("comment_replies").size() == 1 }
        waitUntil { details.rows().single().replies().size == 1 }
        assertEquals("${me.petUsername} @${friend.petUsername} thank you", details.rows().single().replies()[0].petComment.text.toString())
        // Sending a reply closes the reply bar again.
        assertEquals(View.GONE, details.bindingObj.replyLayout.visibility)
        // Replies are not counted with the comments.
        assertEquals("1 Woof", details.bindingObj.commentCount.text.toString())

        details.rows().single().commentPawIcon.performClick()
        waitUntil { comments(me, post).single()["like_status"].asInt == 1 }
        // Then its reply is liked and unliked: each answer goes to the row it was asked for.
        fun replyLike() = comments(me, post).single().getAsJsonArray("comment_replies")[0].asJsonObject["like_status"].asString
        details.rows().single().replies()[0].commentPawIcon.performClick()
        // The reply's like must reach both the API and the fragment's own comment list before it
        // is unliked.
        waitUntil { replyLike() == "1" && details.mCommentList.single().comment_replies[0].likeStatus == "1" }
        details.rows().single().replies()[0].commentPawIcon.performClick()
        waitUntil { replyLike() == "0" }

        // Another pet's comment offers a report, not edit and delete.
        details.rows().single().commentActionMenuIcon.performClick()
        // For another pet's comment, the menu has no edit button at all.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.edit_comment_btn) == null)
        dialogView(R.id.report_comment_btn).performClick()
        assertEquals(View.VISIBLE, dialogView(R.id.report_layout).visibility)
        (dialogView(R.id.report_radio_group) as android.widget.RadioGroup).getChildAt(0).let { (it as RadioButton).performClick() }
        val commentId = comments(me, post).single()["id"].asInt
        // This polls by reporting the comment again through the API, until the server answers that
        // it has already been reported.
        waitUntil {
            call("post/report_block/", me.token, mapOf("pet_profile_id" to me.petId, "comment_id" to commentId,
                "reason" to "again"))["message"].asString == "You have already reported this comment"
        }
    }

    @Test
    fun onesOwnCommentAndReplyAreEditedAndDeleted() {
        val me = newUser("editor")
        val post = newPost(me, "my walk")
        val mine = comment(me, post, "first try")
        reply(me, mine, "a reply")
        reply(me, mine, "another reply")
        val home = openHome(me)
        val details = openDetails(home, post)
        val row = details.rows().single()
        // Two replies wait behind "View all".
        assertEquals("View all 2 replies", row.viewAllReplies.text.toString())
        // Replies stay hidden until "View all" is tapped.
        assertEquals(View.GONE, row.commentsReplyRecycler.visibility)
        row.viewAllReplies.performClick()
        waitUntil { row.replies().size == 2 }

        row.commentActionMenuIcon.performClick()
        // Edit puts the comment's text into the box, and the next send replaces the comment.
        dialogView(R.id.edit_comment_btn).performClick()
        assertEquals("first try", details.bindingObj.commentEdittext.text.toString())
        details.send("second try")
        waitUntil { comments(me, post).single()["comment_text"].asString == "second try" }
        waitUntil { details.rows().single().petComment.text.toString() == "${me.petUsername} second try" }
        // The server marks an edited comment with has_comment_edited.
        assertTrue(comments(me, post).single()["has_comment_edited"].asBoolean)
        // After the edit the row is bound anew, and its replies are expanded again before the
        // reply menu is used.
        details.rows().single().viewAllReplies.performClick()
        waitUntil { details.rows().single().replies().size == 2 }

        details.rows().single().replies()[0].commentReplyActionMenuIcon.performClick()
        // A reply's own menu offers delete. Afterwards one reply must remain on the server and in
        // the fragment's list.
        dialogView(R.id.delete_comment_btn).performClick()
        waitUntil { comments(me, post).single().getAsJsonArray("comment_replies").size() == 1 }
        waitUntil { details.mCommentList.single().comment_replies.size == 1 }

        details.rows().single().commentActionMenuIcon.performClick()
        dialogView(R.id.delete_comment_btn).performClick()
        // Deleting the comment also removes its remaining reply. The list is then empty, so the
        // empty view shows and the label reads in the plural, "0 Woofs".
        waitUntil { comments(me, post).isEmpty() && details.mCommentsAdapter.itemCount == 0 }
        assertEquals(View.VISIBLE, details.bindingObj.noFeedLayout.visibility)
        assertEquals("0 Woofs", details.bindingObj.commentCount.text.toString())
    }

    @Test
    fun theOwnersMenuSharesEditsAndDeletesThePost() {
        val me = newUser("postowner")
        val post = newPost(me, "leaving soon")
        val home = openHome(me)
        var details = openDetails(home, post)

        details.bindingObj.actionMenuBtn.performClick()
        // Share starts a chooser intent rather than a screen of the app.
        dialogView(R.id.share_post_btn).performClick()
        var started: Intent? = null
        waitUntil { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)

        details.bindingObj.actionMenuBtn.performClick()
        dialogView(R.id.edit_post_btn).performClick()
        var create: CreatePostFragment? = null
        waitUntil { (home.screen() as? CreatePostFragment)?.also { create = it } != null }
        // Edit opens the create screen with the post's id passed as a string argument.
        assertEquals(post.toString(), create!!.requireArguments().getString("post_id"))
        home.onBackPressed()
        // Back brings up a new details fragment, so details is reassigned before the menu is used
        // again.
        waitUntil { (home.screen() as? FeedDetailsFragment)?.also { details = it }?.view != null }

        details.bindingObj.actionMenuBtn.performClick()
        dialogView(R.id.delete_post_btn).performClick()
        // Deleting returns to the feed, and the API then answers the detail request with code 404.
        waitUntil { home.screen() is FeedFragment }
        assertEquals(404, call("post/detail/", me.token, mapOf("pet_profile_id" to me.petId, "post_id" to post))["code"].asInt)
    }

    @Test
    fun anotherPetsPostIsReportedFromTheDetailsMenu() {
        val me = newUser("visitor")
        val poster = newUser("host")
        follow(me, poster)
        val post = newPost(poster, "report from details")
        val home = openHome(me)
        val details = openDetails(home, post)
        details.bindingObj.actionMenuBtn.performClick()
        var options: ProfileOptionsBottomDialog? = null
        // The options sheet is a child fragment of the details screen, not a dialog of the
        // activity.
        waitUntil {
            (details.childFragmentManager.fragments.firstOrNull { it is ProfileOptionsBottomDialog } as ProfileOptionsBottomDialog?)
                ?.also { options = it }?.dialog?.isShowing == true
        }
        // For another pet's post, the sheet's deletePostBtn is the button that leads to the report
        // reasons.
        options!!.bindingObj.deletePostBtn.performClick()
        options!!.bindingObj.reportRadioGroup.findViewById<RadioButton>(R.id.report_reason_spam).performClick()
        // This polls by reporting again with report_type 1, until the server says the post is
        // already reported.
        waitUntil {
            call("post/report_block/", me.token, mapOf("pet_profile_id" to me.petId, "post_id" to post, "report_type" to 1,
                "reason" to "again"))["message"].asString == "You have already reported this post"
        }
    }
}
