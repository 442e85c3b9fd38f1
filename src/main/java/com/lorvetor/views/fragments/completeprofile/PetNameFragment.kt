package com.lorvetor.views.fragments.completeprofile

/**
 * The same key text as PetBioFragment's first bundle argument.
 */
private const val ARG_PARAM1 = "param1"
