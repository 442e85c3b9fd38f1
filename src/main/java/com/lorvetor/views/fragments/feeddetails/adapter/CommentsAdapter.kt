/*
 * Shows comments in a RecyclerView, binding each item through data binding and nesting its
 * replies, sorted by creation time, in a ReplyAdapter. Taps on the picture, like icon, reply
 * button, mentions and the action menu are passed to CommentItemListener with the row position,
 * and the adapter leaves the data changes to it. The action menu opens an edit/delete sheet for
 * the viewer's own comments and a report sheet for others. mContext is set in onCreateViewHolder,
 * so dialogs and link handling work only after a holder has been created.
 */
package com.lorvetor.views.fragments.feeddetails.adapter

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.CommentChooserDialogLayoutBinding
import com.lorvetor.databinding.CommentItemLayoutBinding
import com.lorvetor.databinding.ReportCommentDialogLayoutBinding
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.commonresponses.Comments
import com.lorvetor.utilities.commonresponses.Reply
import com.lorvetor.utilities.extensions.likeUnlikeWithAnimation
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.mentionwidget.SocialView
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.WebViewActivity
import org.joda.time.DateTime

class CommentsAdapter(var listener: CommentItemListener, var mList: List<Comments>, var profileId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent view each time a holder is created. Reading it earlier throws
     * UninitializedPropertyAccessException, and the like handler casts it to HomeActivity.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CommentItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.comment_item_layout,
            parent,
            false
        )
        mContext = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {

            is ViewHolder -> {
                val holder = viewHolder
                val bindingObj = holder.bindingObj
                // Pending bindings run right away so the row shows this item before the listeners
                // below are attached.
                bindingObj.bindingObj = mList[position]
                bindingObj.executePendingBindings()
                // Sorts the item's own reply list in place, oldest first, by parsing
                // commentCreatedAt with Joda DateTime. For example, replies at 10:05 and 09:30 end
                // up ordered 09:30, 10:05. This runs on every bind, so replies added later are
                // reordered on the next refresh.
                mList[position].comment_replies.sortWith { reply: Reply, reply1: Reply ->
                    DateTime(reply.commentCreatedAt).compareTo(DateTime(reply1.commentCreatedAt))
                }
                bindingObj.commentsReplyRecycler.layoutManager =
                    LinearLayoutManager(holder.bindingObj.commentPawIcon.context)
                // A new ReplyAdapter is made on each bind and gets the parent comment's position,
                // so reply callbacks can point back to this comment.
                bindingObj.commentsReplyRecycler.adapter =
                    ReplyAdapter(mContext, listener, mList[position].comment_replies, position, profileId)

                bindingObj.petProfilePic.setSafeOnClickListener {
                    // All click handlers use the position captured at bind time, which is
                    // refreshed whenever notifyDataSetChanged rebinds the rows.
                    listener.onUserPicClick(mList[position].commentUserId)
                }

                bindingObj.commentPawIcon.setOnClickListener {
                    // The tap is ignored unless HomeActivity reports the profile as updated.
                    // mContext must be a HomeActivity or the cast throws.
                    if (!(mContext as HomeActivity).isProfileUpdate()) return@setOnClickListener
                    bindingObj.commentPawIcon.likeUnlikeWithAnimation(mList[position].like_status)
                    // The listener is asked for the opposite state: a status of 1 requests 0, and
                    // any other value requests 1. like_status itself is not changed here.
                    if (mList[position].like_status == 1) {
                        listener.onLikeUnlikeComment(position, 0)
                    } else {
                        listener.onLikeUnlikeComment(position, 1)
                    }
                }

                bindingObj.petComment.setOnMentionClickListener(object : SocialView.OnClickListener {
                    override fun onClick(view: SocialView, text: CharSequence) {
                        listener.onMentionedUserClick(text.toString())
                    }
                })

                // LinkMovementMethod lets the clickable spans in the comment text receive taps.
                bindingObj.petComment.movementMethod = LinkMovementMethod.getInstance()
                // Returning true consumes long presses on the comment text.
                bindingObj.petComment.setOnLongClickListener {
                    true
                }

                bindingObj.petComment.setOnHyperlinkClickListener(object : SocialView.OnClickListener {
                    override fun onClick(view: SocialView, text: CharSequence) {
                        try {
                            var link = text.toString()
                            if (!text.startsWith("http://") && !text.startsWith("https://")) {
                                link = "https://$text"
                            }
                            val intent = Intent(mContext, WebViewActivity::class.java)
                            intent.putExtra("URL", link)
                            mContext.startActivity(intent)
                        } catch (e: Exception) {
                            // Any exception while building or starting the WebViewActivity intent
                            // shows this toast instead.
                            Toast.makeText(mContext, "Invalid Link", Toast.LENGTH_SHORT).show()
                        }
                    }

                })

                bindingObj.viewAllReplies.setOnClickListener {
                    // This only reveals the nested reply list. Nothing here hides it again.
                    bindingObj.commentsReplyRecycler.show()
                }

                bindingObj.replyBtn.setOnClickListener {
                    listener.onReplyClick(position)
                }

                bindingObj.commentActionMenuIcon.setOnClickListener {
                    // The author id is compared as a string with profileId. Comments by others
                    // open the report sheet, and the viewer's own open the edit/delete sheet.
                    if (mList[position].commentUserId.toString() != profileId) {
                        showReportDialog(mList[position].id, position)
                    } else {
                        showCommentBottomDialog(mList[position].id, position)
                    }
                }
            }
        }
    }

    fun updateReplies(position: Int, reply: Reply) {
        // Adds the reply to the comment's list and redraws every row. The bind step then re-sorts
        // the replies by time.
        mList[position].comment_replies.add(reply)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(var bindingObj: CommentItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    fun updateData() {
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Delegates to the default. Without stable ids this yields RecyclerView.NO_ID.
        return super.getItemId(position)
    }

    interface CommentItemListener {
        /**
         * The reply, repPos and adapter default to null, so comment-level likes pass only position
         * and status, and reply rows can supply the rest.
         */
        fun onLikeUnlikeComment(
            position: Int,
            like_status: Int,
            reply: Reply? = null,
            repPos: Int? = null,
            adapter: ReplyAdapter? = null
        )

        fun onReplyClick(position: Int)
        fun onUserPicClick(user_id: Int)
        fun onReportUser(comment_id: Int, position: Int, report_reason: String)
        fun onCommentDelete(comment_id: Int, position: Int)
        fun onReplyCommentEdit(source_position: Int, comment_id: Int, position: Int)
        fun onReplyCommentDelete(source_position: Int, comment_id: Int, position: Int)
        fun onCommentEdit(comment_id: Int, position: Int)
        fun onMentionedUserClick(username: String)
    }

    fun showCommentBottomDialog(comment_id: Int, position: Int) {
        val dialog = BottomSheetDialog(mContext)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.comment_chooser_dialog_layout, null, false
        )
        val bindingObj = binding
                as CommentChooserDialogLayoutBinding
        dialog.setContentView(bindingObj.root)

        bindingObj.deleteCommentBtn.setOnClickListener {
            // Delete notifies the listener before dismissing, while edit below dismisses first.
            listener.onCommentDelete(comment_id, position)
            dialog.dismiss()
        }

        bindingObj.editCommentBtn.setOnClickListener {
            dialog.dismiss()
            listener.onCommentEdit(comment_id, position)
        }
        dialog.show()
    }

    fun showReportDialog(comment_id: Int, position: Int) {
        val dialog = BottomSheetDialog(mContext)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.report_comment_dialog_layout, null, false
        )
        val bindingObj = binding
                as ReportCommentDialogLayoutBinding
        dialog.setContentView(bindingObj.root)
        // A transparent window background lets the layout's own shape show around the sheet.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        bindingObj.reportCommentBtn.setOnClickListener {
            // The report button reveals the reason layout. The reasons stay hidden until it is
            // tapped.
            bindingObj.reportLayout.show()
            bindingObj.reportCommentBtn.show()
        }

        // Checking any reason closes the sheet and reports at once, with no confirm step.
        bindingObj.reportRadioGroup.setOnCheckedChangeListener { group, i ->
            dialog.dismiss()
            val radio: RadioButton? = dialog.findViewById(i)
            // The reported reason is the checked RadioButton's label text, looked up by its id in
            // the dialog.
            listener.onReportUser(comment_id, position, radio?.text.toString())
        }
        dialog.show()
    }
}
