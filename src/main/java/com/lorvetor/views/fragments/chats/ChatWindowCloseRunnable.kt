package com.lorvetor.views.fragments.chats

// Empty task used by the chat window's close handling
val chatWindowCloseRunnable: Runnable = Runnable { }
