/*
 * Passes mention suggestions back; CreatePostFragment stores each name with its id.
 */
package com.lorvetor.views.fragments.createpost

import com.lorvetor.models.createrpost.response.UserSuggestionResponse

interface GetMentions {
    fun onReceivedMentions(mentions : List<UserSuggestionResponse.Data.UserSuggestion>)
}
