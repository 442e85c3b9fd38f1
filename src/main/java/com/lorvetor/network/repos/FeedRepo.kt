/*
 * Wraps RetrofitService calls for feeds, posts, comments, replies, likes, reports, unread
 * notifications, explore listings and nearby-place lookups, and turns each one into a Resources
 * value. Most methods follow the same path. They add the selected pet profile id to the request
 * and call the service inside a try. A thrown error becomes a numeric ErrorResponse, and
 * cancellation is rethrown. A non-2xx reply is read through Gson, except a 401, which is returned
 * as that code. Methods that take a list position copy it, and sometimes the like status, into the
 * returned data. The two nearby lookups use their own error handling and decide success from the
 * body's status text. The only shared state is the injected sharedPreferences and localData, and
 * nothing is cached between calls.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.createrpost.response.CreatePostResponse
import com.lorvetor.models.explore.ExploreResponse
import com.lorvetor.models.feeddetails.CommentsResponse
import com.lorvetor.models.feeddetails.FeedDetailsResponse
import com.lorvetor.models.feeddetails.ReplyResponse
import com.lorvetor.models.feeds.FeedResponse
import com.lorvetor.models.feeds.PostLikeResponse
import com.lorvetor.models.neabyresults.PetNearbyPlaceDetails
import com.lorvetor.models.neabyresults.PetNearbyResult
import com.lorvetor.models.neabyresults.PetVetNearbyRequest
import com.lorvetor.models.neabyresults.toNearbyEntity
import com.lorvetor.models.notification.UnReadNotificationResponse
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Failure
import com.lorvetor.utilities.common.pojo.ApiResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONException
import timber.log.Timber

/**
 * Every suspend method here has one shape: build the request, call retrofitService inside a try,
 * then convert the Retrofit Response into a Resources. Callers get failures back as values, not
 * exceptions. The exceptions are coroutine cancellation and the few steps that run outside the
 * try.
 */
@ApplicationScope
class FeedRepo @Inject constructor(
    @ApiService private val retrofitService: RetrofitService,
    private val localData: LocalDataSourceImpl
) {

    /**
     * Dagger fills this field after the constructor has run. Reading it before then, for example
     * from an init block, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    /**
     * Returns the logged-in user's id as text, or "-1" when RepoHelper reports no login.
     */
    fun getUserId(): String {
        // toString() is applied to the whole nullable chain. So for a logged-in user whose stored
        // data, user or id is null, the result is the text "null", not "-1".
        return if (RepoHelper.isUserLoggedIn(sharedPreferences)) RepoHelper.getUserData(
            sharedPreferences
        )?.data?.user?.id.toString()
        else "-1"
    }

    /**
     * Read again from local storage on every call, so switching the selected pet profile takes
     * effect on the very next request. Every network method except the two nearby lookups sends
     * this value, either as an argument or under the pet_profile_id key.
     */
    fun profileId(): String = localData.getSelectedPetProfileId()

    /**
     * Loads one page of the feed. pageNumber, pageLimit and filterType go to the service
     * unchanged, so the valid ranges and filter values are whatever the server accepts.
     */
    suspend fun getFeeds(pageNumber: Int, pageLimit: Int, filterType: String): Resources<FeedResponse> {
        val resp = try {
            retrofitService.getFeeds(pageNumber, pageLimit, filterType, profileId())
        } catch (ex: Throwable) {
            // Branches are tried in order and the first match wins. JSON parsing maps to 900,
            // cancellation is rethrown, a connection failure maps to 903 with its message, and
            // anything else to 901.
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    // This CancellationException is the java.util.concurrent class, which
                    // coroutine cancellation also uses, so it is rethrown to the cancelled caller.
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        // isSuccessful covers HTTP 200 to 299. A 2xx reply without a body still counts as success,
        // with null as the data.
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                // A 401 skips body parsing and returns the HTTP code itself with an empty message,
                // for example ErrorResponse(401, ""). Every other failing status returns the code
                // and message found in the server's JSON error body.
                if (resp.code() != 401) {
                    // string() reads the OkHttp body stream, which can be read only once. If there
                    // is no error body, fromJson gets null and returns null, which leads to the
                    // default ErrorResponse below. Malformed JSON throws instead and ends up in
                    // the catch.
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    // Only code and message are carried over, and the HTTP status is not kept.
                    // Example: a 422 reply whose body parses to code 5 and message "bad" returns
                    // ErrorResponse(5, "bad"), not 422.
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                // Any failure while reading or parsing the error body is logged through Timber and
                // becomes the default ErrorResponse, so a broken error body never reaches the
                // caller as an exception.
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Creates a post. The caller's map is changed in place, so the pet_profile_id entry set here
     * is still there after the call. deleteMedia is sent as the list's toString() text; for
     * example, ids 4 and 9 become "[4, 9]".
     */
    suspend fun createPost(
        map: HashMap<String, String>,
        deleteMedia: ArrayList<String>
    ): Resources<CreatePostResponse> {
        // This write runs before the try. An exception thrown by profileId() here therefore
        // reaches the caller instead of being mapped to an ErrorResponse.
        map["pet_profile_id"] = profileId()
        val resp = try {
            // Errors thrown by this call are sorted by the same ordered when block as in getFeeds.
            retrofitService.createPost(map, deleteMedia.toString())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Fetches one post by id for the selected profile. Both the exception mapping and the non-2xx
     * handling match getFeeds.
     */
    suspend fun getFeedDetails(postId: String): Resources<FeedDetailsResponse> {
        val resp = try {
            retrofitService.getFeedDetails(postId, profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Likes or unlikes one post and returns the server reply tagged with the request's values.
     * likeStatus is sent as its decimal text, so 1 becomes "1". position is never sent; it only
     * travels back so the caller can update the matching list row.
     */
    suspend fun likeUnlikeFeed(
        feedId: String,
        likeStatus: Int,
        position: Int
    ): Resources<ApiResponse> {
        val resp = try {
            retrofitService.likeUnlikeFeed(feedId, likeStatus.toString(), profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        // These writes run for success and error alike, but the safe calls make them no-ops
        // whenever data is null. When data exists, they overwrite any like_status, position or
        // feedId that came from the server with this request's values.
        result.data?.like_status = likeStatus
        result.data?.position = position
        // feedId must be numeric text, because toInt() runs outside any try and, for example,
        // "12a" throws NumberFormatException to the caller. With a safe-call assignment the right
        // side is evaluated only when data is non-null, so the conversion is skipped when data is
        // null.
        result.data?.feedId = feedId.toInt()
        return result
    }

    /**
     * Posts a comment on a feed item. No position is taken, so the returned data is exactly the
     * parsed body.
     */
    suspend fun addComment(
        feedId: String,
        comment: String
    ): Resources<CommentsResponse> {
        val resp = try {
            retrofitService.addComment(feedId, comment, profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Builds the edit parameters and adds the profile id inside the try. A failure while building
     * them is therefore mapped like a failed call: 900 for JSONException, 903 for
     * Failure.NetworkConnection, and 901 for anything else.
     */
    suspend fun editComment(
        commentId: String,
        comment: String, position: Int
    ): Resources<CommentsResponse> {
        val resp = try {
            val param: HashMap<String, String> = RepoHelper.getEditCommentData(commentId, comment)
            param["pet_profile_id"] = profileId()
            retrofitService.editComment(param)
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        // Only the caller's position is written back. The comment text in the data is whatever the
        // server returned.
        result.data?.position = position
        return result
    }

    /**
     * Follows likeUnlikeFeed but for a comment. likeStatus and position are written back, but no
     * id is, so commentId is never converted to a number.
     */
    suspend fun likeUnlikeComment(
        commentId: String, likeStatus: Int, position: Int
    ): Resources<ApiResponse> {
        val resp = try {
            retrofitService.likeUnlikeComment(commentId, likeStatus.toString(), profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        result.data?.like_status = likeStatus
        result.data?.position = position
        return result
    }

    /**
     * Adds a reply under a comment. position is the caller's index for that comment and is copied
     * into the parsed ReplyResponse whenever one exists.
     */
    suspend fun addReply(
        commentId: String,
        reply: String, position: Int
    ): Resources<ReplyResponse> {
        val resp = try {
            retrofitService.addReply(commentId, reply, profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        result.data?.position = position
        return result
    }

    /**
     * Deletes a comment using parameters built by RepoHelper plus the profile id. The returned
     * ApiResponse carries position so the caller can remove the right row.
     */
    suspend fun deleteComment(
        commentId: String, position: Int
    ): Resources<ApiResponse> {
        val resp = try {
            // The map from RepoHelper is changed before sending, and the change stays inside this
            // call, since the map is built here.
            val param = RepoHelper.getDeleteCommentParams(commentId)
            param["pet_profile_id"] = profileId()
            retrofitService.deleteComment(param)
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        result.data?.position = position
        return result
    }

    /**
     * Same flow as deleteComment, but applied to a whole post, with parameters from RepoHelper's
     * delete-feed helper.
     */
    suspend fun deleteFeed(
        feedId: String, position: Int
    ): Resources<ApiResponse> {
        val resp = try {
            val param = RepoHelper.getDeleteFeedParams(feedId)
            param["pet_profile_id"] = profileId()
            retrofitService.deleteFeed(param)
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        result.data?.position = position
        return result
    }

    /**
     * Sends a report or block request. The caller supplies the request fields in map, and
     * pet_profile_id is added to that same map, replacing any value it already had.
     */
    suspend fun reportBlock(
        map: HashMap<String, String>, position: Int
    ): Resources<ApiResponse> {
        val resp = try {
            // This write sits inside the try, so a failure in profileId() here becomes an
            // ErrorResponse, unlike the write in createPost.
            map["pet_profile_id"] = profileId()
            retrofitService.reportBlock(map)
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        val result = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
        result.data?.position = position
        return result
    }


    /**
     * Returns the unread notification count for the selected profile. With no profile data stored
     * locally, it returns an error at once and makes no network call.
     */
    suspend fun unReadNotificationCount(): Resources<UnReadNotificationResponse> {
        // The elvis only checks for null. The stored profile object is then discarded, and the id
        // sent below comes from profileId(), not from this object.
        localData.getProfileData() ?: return Resources.error()
        val resp = try {
            retrofitService.unReadNotificationCount(profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Loads the explore listing using whatever filter and paging keys the caller put in map.
     * pet_profile_id is added to that same map, overwriting any earlier value.
     */
    suspend fun getExploreListing(map: HashMap<String, String>): Resources<ExploreResponse> {
        val resp = try {
            map["pet_profile_id"] = profileId()
            retrofitService.getExploreList(map)
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Fetches the profiles that liked one post. feedId is passed on as text, so unlike
     * likeUnlikeFeed this method never converts it to a number.
     */
    suspend fun getPostLikes(feedId: String): Resources<PostLikeResponse> {
        val resp = try {
            retrofitService.getPostLikes(feedId, profileId())
        } catch (ex: Throwable) {
            return when (ex) {
                is JSONException -> {
                    Resources.error(ErrorResponse(900, "Internal Error occurred"))
                }
                is CancellationException -> {
                    throw ex
                }
                is Failure.NetworkConnection -> {
                    Resources.error(ErrorResponse(903, ex.networkErrorMessage))
                }
                else -> {
                    Resources.error(ErrorResponse(901))
                }
            }
        }
        return if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }
    }

    /**
     * Searches for nearby places of the kind given in request and returns them as app entities.
     * Success depends on the body's status text, not only on the HTTP code.
     */
    suspend fun getNearbyPetsOrVets(request: PetVetNearbyRequest): Resources<PetNearbyResult> {
        val resp = try {
            // RepoHelper builds the whole request URL from request, so every query value sent
            // comes from there.
            val url = RepoHelper.getUrlWithParams(request)

            retrofitService.getNearbyVetPetOrFood(url)
        } catch (ex: Throwable) {
            // A failed call leaves no response data, so only an error status is returned
            return Resources(Status.ERROR, null, null)
        }
        // A non-2xx reply is parsed the same way as elsewhere, but the resulting ErrorResponse
        // goes unused, because only response.data is read below.
        val response = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }

        // SUCCESS only when a body exists and its status text is exactly "OK". Any other text, a
        // missing body or an HTTP failure all give ERROR. An == comparison against null is simply
        // false.
        val status = if (response.data?.status == "OK") Status.SUCCESS else Status.ERROR

        // Data is built whenever a body was parsed, even if status is ERROR. A caller can
        // therefore still read the server's status text next to an ERROR result.
        val data = response.data?.let {
            // Each item is converted with the request's type, so every entity in one response gets
            // the same type. An empty results list gives an empty list.
            val dataResult = it.results.map { item -> item.toNearbyEntity(request.type) }
            PetNearbyResult(it.status, dataResult)
        }

        // Only status and data leave this method. Any error message built along the way is not
        // returned.
        return Resources(status, data, null)
    }


    /**
     * Looks up the details of a single place. It follows getNearbyPetsOrVets, except that
     * RepoHelper builds a place-details URL.
     */
    suspend fun getNearbyPetsOrVetsPlaceDetails(request: PetVetNearbyRequest): Resources<PetNearbyPlaceDetails> {
        val resp = try {
            val url = RepoHelper.getUrlWithParamsPlaceDetails(request)
            retrofitService.getNearbyVetPetOrStoreDetails(url)
        } catch (ex: Throwable) {
            // A failed call leaves no response data, so only an error status is returned
            return Resources(Status.ERROR, null, null)
        }
        // The body and error handling are the same as in the list lookup above; only the body type
        // differs.
        val response = if (resp.isSuccessful) {
            Resources.success(resp.body())
        } else {
            try {
                if (resp.code() != 401) {
                    val errorResponse = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    )
                    if (errorResponse != null) {
                        Resources.error(
                            ErrorResponse(
                                errorResponse.code,
                                errorResponse.message
                            )
                        )
                    } else {
                        Resources.error(ErrorResponse())
                    }
                } else {
                    Resources.error(ErrorResponse(resp.code(), ""))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resources.error(ErrorResponse())
            }
        }

        // Same "OK" rule as the list lookup: any other status text, or no body at all, means
        // ERROR.
        val status = if (response.data?.status == "OK") Status.SUCCESS else Status.ERROR

        val data = response.data?.let {
            // The single result is converted with the request's type, the literal true and
            // request.marker, so the marker from the request is passed into the conversion.
            PetNearbyPlaceDetails(it.status, it.result.toNearbyEntity(request.type, true, request.marker))
        }

        return Resources(status, data, null)
    }

}
