package com.lorvetor.views.fragments.chats

// Mutable property reference to the fragment's view binding
internal fun ChatWindowFragment.bindingObjReference() = this::bindingObj
