package com.lorvetor.views.fragments.chats

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Scrolls the message list to the newest item when the keypad shrinks the list
fun keypadScrollUpListener(recyclerView: RecyclerView): View.OnLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
    if (bottom < oldBottom) recyclerView.postDelayed({ recyclerView.smoothScrollToPosition(0) }, 100)
}
