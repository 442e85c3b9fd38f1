/*
 * Gson model that holds the list of posts inside a feed response's data.
 */
package com.lorvetor.models.feeds

import com.google.gson.annotations.SerializedName
import com.lorvetor.utilities.commonresponses.Post

data class Data(

    @SerializedName("posts")
    var posts: List<Post>

)
