package com.lorvetor.views.fragments.chats

import android.text.Editable
import android.text.TextWatcher
import com.lorvetor.R
import com.lorvetor.databinding.FragmentChatWindowBinding

// Switches the send icon between its idle and active look depending on whether the input is blank
fun sendButtonTextWatcher(binding: FragmentChatWindowBinding): TextWatcher = object : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming first means input of only spaces or newlines keeps the idle icon; any other
        // character switches to the active one.
        binding.imgSend.setImageResource(if (text.toString().trim().isEmpty()) R.drawable.ic_send_btn_icon else R.drawable.ic_send_button_icon_blue)
    }

    override fun afterTextChanged(text: Editable?) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
