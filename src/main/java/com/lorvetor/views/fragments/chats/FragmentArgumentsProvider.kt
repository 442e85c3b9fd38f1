package com.lorvetor.views.fragments.chats

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's navigation arguments, failing when none were set
fun fragmentArgumentsProvider(fragment: Fragment): () -> Bundle = { fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
