/*
 * Builds the navigation actions that leave the profile settings screen. The companion factories
 * are the only entry points: three actions carry no arguments and return plain
 * ActionOnlyNavDirections, while the web view and profile actions wrap their parameters in private
 * data classes. Their getArguments methods write those parameters into a fresh Bundle under fixed
 * keys that the destination must read with the same names.
 */
package com.lorvetor.views.fragments.profile.profile_settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvetor.R

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class ProfileSettingsFragmentDirections private constructor() {
    private data class ActionProfileSettingsToWebView(
        val pageTitle: String = "",
        val webUrl: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profile_settings_to_web_view

        /**
         * Both strings are always put, so an omitted parameter reaches the web view as an empty
         * string rather than as a missing key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("pageTitle", this.pageTitle)
            result.putString("webUrl", this.webUrl)
            return result
        }
    }

    private data class ActionActionProfileSettingsToActionProfileFragment(
        val fromFeed: Boolean = false,
        val id: Int = 0,
        val username: String = "",
        val miles: String = "",
        val fromExplore: Boolean = false,
        val popUpTo: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_action_profile_settings_to_action_profile_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys mix snake_case (from_feed, from_explore) with camelCase (popUpTo,
            // username), and each must match the destination's argument name exactly.
            result.putBoolean("from_feed", this.fromFeed)
            result.putInt("id", this.id)
            result.putString("username", this.username)
            result.putString("miles", this.miles)
            result.putBoolean("from_explore", this.fromExplore)
            result.putInt("popUpTo", this.popUpTo)
            return result
        }
    }

    companion object {
        fun actionActionProfileSettingsToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_action_profile_settings_to_changePasswordFragment)

        fun actionProfileSettingsToFollowRequestsListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_settings_to_follow_requests_list_fragment)

        fun actionProfileSettingsToBlockedUsers(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_settings_to_blocked_users)

        fun actionProfileSettingsToWebView(pageTitle: String = "", webUrl: String = ""): NavDirections =
            ActionProfileSettingsToWebView(pageTitle, webUrl)

        /**
         * Every parameter has a default, so a call that gives only id and username sends false, 0
         * and empty strings for the rest.
         */
        fun actionActionProfileSettingsToActionProfileFragment(
            fromFeed: Boolean = false,
            id: Int = 0,
            username: String = "",
            miles: String = "",
            fromExplore: Boolean = false,
            popUpTo: Int = 0
        ): NavDirections = ActionActionProfileSettingsToActionProfileFragment(
                fromFeed, id, username, miles, fromExplore, popUpTo)
    }
}
