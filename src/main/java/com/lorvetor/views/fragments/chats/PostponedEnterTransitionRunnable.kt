package com.lorvetor.views.fragments.chats

// Resumes the postponed enter transition once the view is about to draw
fun ChatWindowFragment.postponedEnterTransitionRunnable(): Runnable = Runnable { startPostponedEnterTransition() }
