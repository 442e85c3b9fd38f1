/*
 * Lists chat messages in a RecyclerView, drawing the current profile's own messages with the
 * right-hand layout and everyone else's with the left-hand one. getItemViewType decides the side
 * and stores it in a field that onCreateViewHolder then reads, so inflation depends on
 * RecyclerView asking for an item's type just before creating its holder. Each bind gives the
 * row's binding the message, its position and the shared MessagesActionListener, and sends
 * hyperlink taps in the message text to an in-app web view.
 */
package com.lorvetor.views.fragments.chats.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.LeftMessageItemLayoutBinding
import com.lorvetor.databinding.RightMessageItemLayoutBinding
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.models.chat.ChatMessagesResponses
import com.lorvetor.utilities.mentionwidget.SocialView
import com.lorvetor.views.activities.WebViewActivity
import java.util.Locale

class ChatMessagesAdapter(
    val sharedPreferences: HelperSharedPreferences,
    var mList: List<ChatMessagesResponses.Data.Message>,
    val listener: MessagesActionListener,
    val chatType: String,
    val profileId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 1 = right (own message), 2 = left
    private var viewType = 1
    /**
     * Set on every onCreateViewHolder call and read only by onHyperLinkText, to start the web view
     * or show the error toast.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Uses the field last written by getItemViewType rather than the viewType parameter, so
        // the choice is right only while that call was made for the same item.
        return if (this.viewType == 1) {
            val holder = RightViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.right_message_item_layout, parent, false
                )
            )
            mContext = parent.context
            holder
        } else {
            val holder = LeftViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.left_message_item_layout, parent, false
                )
            )
            mContext = parent.context
            holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RightViewHolder -> {
                holder.bindingObj.binderObj = mList[position]
                holder.bindingObj.position = position

                holder.bindingObj.click = listener
                holder.bindingObj.rightMessage.setOnHyperlinkClickListener(SocialView.OnClickListener { _, text ->
                    onHyperLinkText(text)
                })
                holder.bindingObj.executePendingBindings()
            }
            is LeftViewHolder -> {
                holder.bindingObj.binderObj = mList[position]
                holder.bindingObj.position = position

                holder.bindingObj.click = listener
                holder.bindingObj.leftMessage.setOnHyperlinkClickListener(SocialView.OnClickListener { _, text ->
                    onHyperLinkText(text)
                })
                holder.bindingObj.executePendingBindings()

            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // senderId is turned into a string before the comparison, so a numeric id 42 matches
        // profileId "42". A null senderId becomes "null" and lands on the left.
        viewType = if ("${mList[position].senderId}" == profileId) { //right same
            1
        } else {
            2
        }
        return viewType
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    private fun onHyperLinkText(text: CharSequence) {
        try {
            val urlString =
                if (!text.toString().lowercase(Locale.ROOT).startsWith("http://") && !text.toString()
                        .lowercase(Locale.ROOT).startsWith("https://")
                ) {
                    "https://$text"
                } else {
                    if (text.contains("HTTPS")) {
                        text.toString().substringBefore("://").lowercase(Locale.ROOT) + "://" + text.toString().substringAfter("://")
                    } else {
                        text.toString()
                    }
                }
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("URL", urlString)
            mContext.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(mContext, "Invalid Link", Toast.LENGTH_SHORT).show()
        }
    }


    override fun getItemCount(): Int = mList.size

    fun updateData() {
        notifyDataSetChanged()
    }

    inner class RightViewHolder(var bindingObj: RightMessageItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    inner class LeftViewHolder(var bindingObj: LeftMessageItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

}
