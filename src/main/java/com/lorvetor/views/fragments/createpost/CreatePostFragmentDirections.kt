/*
 * Builds the argument-free navigation action from the create-post screen to the boomerang screen;
 * the class itself cannot be constructed.
 */
package com.lorvetor.views.fragments.createpost

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorvetor.R

class CreatePostFragmentDirections private constructor() {
    companion object {
        fun actionCreatePostToCreateBoomerangFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_createPost_to_createBoomerangFragment)
    }
}
