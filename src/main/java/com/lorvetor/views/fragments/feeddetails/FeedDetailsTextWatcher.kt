/*
 * Swaps the comment send icon as the user types, showing the default icon for blank text and the
 * blue icon otherwise.
 */
package com.lorvetor.views.fragments.feeddetails

import android.text.Editable
import android.text.TextWatcher
import com.lorvetor.R
import com.lorvetor.databinding.FragmentFeedDetailsBinding

class FeedDetailsTextWatcher(private val binding: FragmentFeedDetailsBinding) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Trimming makes input of only spaces count as empty; a null sequence becomes the text
        // "null", which counts as non-empty.
        val comment = p0.toString().trim()
        if (comment.isEmpty()) {
            binding.imgSend.setImageResource(R.drawable.ic_send_btn_icon)
        } else {
            binding.imgSend.setImageResource(R.drawable.ic_send_button_icon_blue)
        }
    }

    override fun afterTextChanged(p0: Editable?) {}
}
