/*
 * Renders the replies under one parent comment as data-bound rows and sends every row interaction
 * to a CommentsAdapter.CommentItemListener. Each callback carries source_pos, so the listener
 * knows which parent comment the reply belongs to, plus the reply's row position. Like callbacks
 * also pass this adapter, so the listener can refresh it. The row menu opens one of two bottom
 * sheets: edit and delete when the reply's commentUserId matches profileId, otherwise a report
 * sheet whose chosen radio label becomes the reason. The adapter never changes mList itself;
 * callers change the list and then call updateData.
 */
package com.lorvetor.views.fragments.feeddetails.adapter

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.CommentChooserDialogLayoutBinding
import com.lorvetor.databinding.ReplyItemLayoutBinding
import com.lorvetor.databinding.ReportCommentDialogLayoutBinding
import com.lorvetor.utilities.commonresponses.Reply
import com.lorvetor.utilities.extensions.likeUnlikeWithAnimation
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.WebViewActivity

/**
 * context is cast to HomeActivity when the paw icon is tapped, so it has to be that activity for
 * likes to work.
 */
class ReplyAdapter(
    var context : Context,
    var listener: CommentsAdapter.CommentItemListener,
    var mList : MutableList<Reply>,
    var source_pos : Int,
    val profileId : String
) :RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ReplyItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.reply_item_layout,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds ViewHolder, so this early return just guards the cast.
        if (viewHolder !is ViewHolder)
            return
        val holder = viewHolder
        // executePendingBindings applies the reply to the row at once, so the row is not drawn
        // with the previous item's data after recycling.
        holder.bindingObj.bindingObj = mList[position]
        holder.bindingObj.executePendingBindings()


        holder.bindingObj.petComment.setOnMentionClickListener { view, text ->

            listener.onMentionedUserClick(text.toString())

        }


        // Without LinkMovementMethod the link and mention spans in the text would not receive
        // taps.
        holder.bindingObj.petComment.movementMethod = LinkMovementMethod.getInstance()

        // Swallow long presses so the comment text shows no selection menu
        holder.bindingObj.petComment.setOnLongClickListener(null)
        holder.bindingObj.petComment.setOnLongClickListener{
            return@setOnLongClickListener true
        }

        holder.bindingObj.petComment.setOnHyperlinkClickListener { view, text ->
            try {
                var webUrl = ""
                webUrl = if(!text.startsWith("http://") && !text.startsWith("https://")) {
                    "https://" + text
                } else {
                    text.toString()
                }
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL",webUrl)
                context.startActivity(intent)
            } catch (exception : Exception){
                Toast.makeText(context,"Invalid Link",Toast.LENGTH_SHORT).show()
            }
        }

        holder.bindingObj.petProfilePic.setSafeOnClickListener {
            // The item is looked up by the captured position when the tap happens, not when the
            // row was bound.
            listener.onUserPicClick( mList[position].commentUserId)
        }


        holder.bindingObj.commentPawIcon.setOnClickListener {

            // Taps are ignored whenever isProfileUpdate returns false.
            if (!(context as HomeActivity).isProfileUpdate())
                return@setOnClickListener

            // The animation uses the status from before the toggle. The listener is then asked for
            // the opposite: a status of 1 sends 0, and any other value sends 1.
            holder.bindingObj.commentPawIcon.likeUnlikeWithAnimation( mList[position].likeStatus.toInt())

            if (mList[position].likeStatus.toInt() == 1) {
                listener.onLikeUnlikeComment(
                    source_pos,
                    0,
                    mList[position],
                    position,
                    this@ReplyAdapter
                )
            } else {
                listener.onLikeUnlikeComment(
                    source_pos,
                    1,
                    mList[position],
                    position,
                    this@ReplyAdapter
                )
            }
        }


        // Own replies get edit/delete options, others can be reported
        holder.bindingObj.commentReplyActionMenuIcon.setSafeOnClickListener {
            // commentUserId is turned into a string so it can be compared with profileId.
            if (mList[position].commentUserId.toString() == profileId)
                showCommentBottomDialog(mList[position].replyId,position)
            else
                showReportDialog(mList[position].replyId,position)
        }



    }



    fun showCommentBottomDialog(comment_id : Int, pos :Int) {
        val dialog = BottomSheetDialog(context )
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(dialog.context ),
            R.layout.comment_chooser_dialog_layout,
            null,
            false
        ) as CommentChooserDialogLayoutBinding
        dialog.setContentView(binding.root)
        binding.deleteCommentBtn.setOnClickListener {
            // Delete notifies the listener before closing the sheet, while edit closes the sheet
            // first.
            listener.onReplyCommentDelete(source_pos, comment_id, pos)
            dialog.dismiss()
        }
        binding.editCommentBtn.setOnClickListener {
            dialog.dismiss()
            listener.onReplyCommentEdit(source_pos, comment_id, pos)
        }
        dialog.show()
    }


    fun showReportDialog(comment_id : Int, pos :Int) {
        val dialog = BottomSheetDialog(context )
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(dialog.context ),
            R.layout.report_comment_dialog_layout,
            null,
            false
        ) as ReportCommentDialogLayoutBinding
        dialog.setContentView(binding.root)

        val window: Window? = dialog.getWindow()
        window?.apply { setBackgroundDrawableResource(android.R.color.transparent) }

        binding.reportCommentBtn.setOnClickListener {


            // Tapping report only reveals the reason layout; nothing is sent until a reason is
            // picked.
            binding.reportLayout.show()
            binding.reportCommentBtn.show()
        }

        binding.reportRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            dialog.dismiss()

            // If no view matches checkedId, radioButton is null and the reason sent is the text
            // "null".
            val radioButton = dialog.findViewById<RadioButton>(checkedId);
            listener.onReportUser( comment_id,pos,radioButton?.text.toString())

        }



        dialog.show()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateData()
    {
        // Redraws every row, because callers change mList without reporting item-level changes.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    inner class ViewHolder(var bindingObj : ReplyItemLayoutBinding) :RecyclerView.ViewHolder(bindingObj.root)



}
