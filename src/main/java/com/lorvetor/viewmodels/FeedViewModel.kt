/*
 * Drives the feed screens by turning each FeedRepo call into values on LiveData that the UI
 * observes. Every action method launches a coroutine in viewModelScope, posts a loading value,
 * runs the repository call inside runCatching and then posts a success or an error built from the
 * answer, so results arrive asynchronously and only through the observed streams. Most streams
 * carry Event<Resources<...>>. The feed list instead carries a bare Event<FeedResponse> and uses
 * the loader flag from BaseViewModel, and feed details carry Resources without an Event. Calls are
 * independent of each other, except that getFeeds cancels its own earlier request before starting
 * a new one.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.feeddetails.CommentsResponse
import com.lorvetor.models.feeddetails.FeedDetailsResponse
import com.lorvetor.models.feeddetails.ReplyResponse
import com.lorvetor.models.feeds.FeedResponse
import com.lorvetor.models.feeds.PostLikeResponse
import com.lorvetor.models.notification.UnReadNotificationResponse
import com.lorvetor.network.repos.FeedRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * FeedRepo arrives through constructor injection. The class keeps no cached results beyond the
 * last value each LiveData holds.
 */
class FeedViewModel @Inject constructor(private val feedRepo: FeedRepo) : BaseViewModel() {

    /**
     * Holds only the latest getFeeds coroutine, so a new page or filter request can cancel one
     * still running; no other method reads or sets it.
     */
    private var feedJob: Job? = null

    /**
     * Feed details are posted as plain Resources rather than Event, so a LiveData observer that
     * attaches later receives the last loading, success or error value again.
     */
    private var _mFeedsDetailsApiResult = MutableLiveData<Resources<FeedDetailsResponse>>()
    /**
     * The public var starts as the same object as the private field, and the methods post only to
     * the private field. Assigning a new LiveData to any of these public vars would therefore cut
     * its observers off from results.
     */
    var mFeedsDetailsApiResult: LiveData<Resources<FeedDetailsResponse>> =
        _mFeedsDetailsApiResult

    /**
     * Feed list results skip the Resources wrapper: success and failure both arrive as a
     * FeedResponse, and loading is signalled through loader instead.
     */
    private var _mFeedsApiResult = MutableLiveData<Event<FeedResponse>>()
    var mFeedsApiResult: LiveData<Event<FeedResponse>> = _mFeedsApiResult

    private var _mFeedLikeApiResult = MutableLiveData<Event<Resources<ApiResponse>>>()
    /**
     * Typed as MutableLiveData rather than LiveData, so code outside the class can also set values
     * on the stream that likeUnlikeFeed posts to.
     */
    var mFeedLikeApiResult: MutableLiveData<Event<Resources<ApiResponse>>> =
        _mFeedLikeApiResult

    private var _mAddCommentApiResult = MutableLiveData<Event<Resources<CommentsResponse>>>()
    var mAddCommentApiResult: LiveData<Event<Resources<CommentsResponse>>> =
        _mAddCommentApiResult

    private var _mEditCommentApiResult = MutableLiveData<Event<Resources<CommentsResponse>>>()
    var mEditCommentApiResult: LiveData<Event<Resources<CommentsResponse>>> =
        _mEditCommentApiResult

    private var _mCommentLikeApiResult = MutableLiveData<Event<Resources<ApiResponse>>>()
    var mCommentLikeApiResult: LiveData<Event<Resources<ApiResponse>>> =
        _mCommentLikeApiResult

    private var _mAddReplyApiResult = MutableLiveData<Event<Resources<ReplyResponse>>>()
    var mAddReplyApiResult: LiveData<Event<Resources<ReplyResponse>>> =
        _mAddReplyApiResult

    private var _mDeleteCommentApiResult = MutableLiveData<Event<Resources<ApiResponse>>>()
    var mDeleteCommentApiResult: LiveData<Event<Resources<ApiResponse>>> =
        _mDeleteCommentApiResult

    private var _mDeleteFeedApiResult = MutableLiveData<Event<Resources<ApiResponse>>>()
    var mDeleteFeedApiResult: LiveData<Event<Resources<ApiResponse>>> =
        _mDeleteFeedApiResult

    private var _mReportCommentApiResult = MutableLiveData<Event<Resources<ApiResponse>>>()
    /**
     * Also exposed as MutableLiveData, so outside code can set values on the stream that
     * reportBlock posts to.
     */
    var mReportCommentApiResult: MutableLiveData<Event<Resources<ApiResponse>>> =
        _mReportCommentApiResult

    private var _unReadNotificationCountResponse =
        MutableLiveData<Event<Resources<UnReadNotificationResponse>>>()
    /**
     * Also exposed as MutableLiveData, so outside code can set values alongside
     * getUnReadNotificationCount.
     */
    var unReadNotificationCountResponse: MutableLiveData<Event<Resources<UnReadNotificationResponse>>> =
        _unReadNotificationCountResponse

    private var _mPostLikesApiResult = MutableLiveData<Event<Resources<PostLikeResponse>>>()
    var mPostLikesApiResult: LiveData<Event<Resources<PostLikeResponse>>> =
        _mPostLikesApiResult
    /**
     * No method in this class sets profileSwitched; it is a plain flag shared by whatever code
     * holds this ViewModel, and it has no value until first set.
     */
    var profileSwitched: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Loads one page of the feed list, passing pageNumber, pageLimit and filterType to the
     * repository unchanged.
     */
    fun getFeeds(showLoader: Boolean, pageNumber: Int, pageLimit: Int, filterType: String) {
        // Cancelling an active earlier request stops it at its next suspension point, so it does
        // not go on to post over the newer request's result.
        if (feedJob?.isActive == true) feedJob?.cancel()
        // Runs on Dispatchers.IO, which is why every value here is sent with postValue rather than
        // setValue.
        feedJob = viewModelScope.launch(Dispatchers.IO) {
            // loader follows showLoader, so a quiet refresh can pass false. It is reset to false
            // on every completed path, but not when the job is cancelled; in that case the
            // replacing job posts its own value.
            loader.postValue(showLoader)
            // runCatching also catches CancellationException, which is why onFailure below has to
            // rethrow it.
            runCatching {
                feedRepo.getFeeds(pageNumber, pageLimit, filterType)
            }.onSuccess {
                // A missing data object counts as failure, the same as data.valid being false. For
                // example, message code 401 with a null text posts FeedResponse(401, null,
                // "Something went wrong"), and no message at all posts code 0 with the same text.
                if (it.data?.valid != true)
                {
                    // Error code 499 is not posted to observers
                    if (it.message?.code != 499) {
                        _mFeedsApiResult.postValue(Event(
                            FeedResponse(
                                it.message?.code ?: 0,
                                null,
                                it.message?.message ?: "Something went wrong"
                            )
                        ))
                    }
                } else {
                    // Reaching this branch means data.valid was true, so data is non-null.
                    _mFeedsApiResult.postValue(Event(it.data))
                }
                // Reached on every success path, including the skipped 499 case, so the loader is
                // hidden even when nothing is posted.
                loader.postValue(false)
            }.onFailure {
                // Rethrowing keeps a cancelled request from posting an error and from hiding the
                // loader that its replacement has just shown.
                if (it is CancellationException) throw it
                // Any other exception becomes code 0 with the fixed text, so here, unlike in the
                // other methods, the exception's own message never reaches observers.
                _mFeedsApiResult.postValue(
                    Event(FeedResponse(
                    0,
                    null,
                    "Something went wrong"
                )))
                loader.postValue(false)
            }
        }
    }

    /**
     * Fetches one feed's details. Nothing cancels an earlier call, so when two calls overlap, both
     * post and the one that finishes last decides the final value.
     */
    fun getFeedDetails(feed_id: String) {
        viewModelScope.launch {
            // Called from the main thread, postValue only queues the value. If the result is also
            // posted before that queued loading value is dispatched, LiveData delivers only the
            // latest, so observers may never see loading.
            _mFeedsDetailsApiResult.postValue(Resources.loading())
            runCatching {
                feedRepo.getFeedDetails(feed_id)
            }.onSuccess {
                // The checks run in a fixed order. A valid body gives success, and an invalid body
                // gives an error with its own code and message. With no body, the message object
                // supplies code and text, and with neither, ErrorResponse(0) is posted.
                if (it.data?.valid == true) {
                    _mFeedsDetailsApiResult.postValue(Resources.success(it.data))
                } else {
                    if (it.data != null) {
                        _mFeedsDetailsApiResult.postValue(
                            Resources.error(
                                ErrorResponse(
                                    it.data.code,
                                    it.data.message
                                )
                            )
                        )
                    } else if (it.message != null) {
                        _mFeedsDetailsApiResult.postValue(
                            Resources.error(
                                ErrorResponse(
                                    code = it.message!!.code,
                                    message = it.message.message
                                )
                            )
                        )
                    } else {
                        _mFeedsDetailsApiResult.postValue(Resources.error(ErrorResponse(0)))
                    }
                }
            }.onFailure {
                // Exceptions become code 0 with the exception text. Because it.message is
                // nullable, an exception without a message yields the string "null".
                _mFeedsDetailsApiResult.postValue(
                    Resources.error(
                        ErrorResponse(
                            0, it.message.toString()
                        )
                    )
                )
            }
        }
    }

    /**
     * Adds a comment to feedId. The body is checked for null before valid, which gives the same
     * four outcomes as getFeedDetails, each wrapped in an Event.
     */
    fun addComment(feedId: String, comment: String) {
        viewModelScope.launch {
            _mAddCommentApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.addComment(feedId, comment)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mAddCommentApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mAddCommentApiResult.postValue(
                            Event((Resources.error(ErrorResponse(it.data.code, it.data.message)))
                        ))
                    }
                } else if (it.message != null) {
                    _mAddCommentApiResult.postValue(
                        Event((Resources.error(
                            ErrorResponse(
                                it.message.code,
                                it.message.message
                            )
                        ))))
                } else {
                    // Reached when the answer carries neither a body nor a message, so observers
                    // get code 0 and no message argument.
                    _mAddCommentApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                // As in getFeedDetails, a thrown exception's text, or "null" if it has none,
                // becomes the error message with code 0.
                _mAddCommentApiResult.postValue(
                    Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Edits a comment. position is only forwarded to the repository; nothing in this class reads
     * it.
     */
    fun editComment(commentId: String, comment: String, position: Int) {
        viewModelScope.launch {
            _mEditCommentApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.editComment(commentId, comment, position)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mEditCommentApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mEditCommentApiResult.postValue(
                            Event((Resources.error(
                                ErrorResponse(
                                    it.data.code,
                                    it.data.message
                                )
                            ))))
                    }
                } else if (it.message != null) {
                    _mEditCommentApiResult.postValue(
                        Event((Resources.error(
                            ErrorResponse(
                                it.message.code,
                                it.message.message
                            )
                        ))))
                } else {
                    // With neither a body nor a message, the error carries only code 0.
                    _mEditCommentApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                _mEditCommentApiResult.postValue(Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Deletes a comment and reports the outcome on its own stream. position is forwarded
     * unchanged.
     */
    fun deleteComment(commentId: String, position: Int) {
        viewModelScope.launch {
            _mDeleteCommentApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.deleteComment(commentId, position)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mDeleteCommentApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mDeleteCommentApiResult.postValue(
                            Event((Resources.error(
                                ErrorResponse(
                                    it.data.code,
                                    it.data.message
                                )
                            ))))
                    }
                } else if (it.message != null) {
                    _mDeleteCommentApiResult.postValue(
                        Event(Resources.error(
                            ErrorResponse(
                                it.message.code,
                                it.message.message
                            )
                        )))
                } else {
                    // With neither a body nor a message, the error carries only code 0.
                    _mDeleteCommentApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                _mDeleteCommentApiResult.postValue(Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Deletes a feed post. Success posts the whole answer body, so observers read any details from
     * it.
     */
    fun deleteFeed(feedId: String, position: Int) {
        viewModelScope.launch {
            _mDeleteFeedApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.deleteFeed(feedId, position)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mDeleteFeedApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mDeleteFeedApiResult.postValue(Event(
                            Resources.error(ErrorResponse(it.data.code, it.data.message))
                        ))
                    }
                } else if (it.message != null) {
                    _mDeleteFeedApiResult.postValue(Event(
                        Resources.error(
                        ErrorResponse(
                            it.message.code,
                            it.message.message
                        )
                    )
                    ))
                } else {
                    _mDeleteFeedApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                _mDeleteFeedApiResult.postValue(Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Adds a reply under commentId. A valid ReplyResponse body is posted as success, and an
     * invalid one supplies the error code and message.
     */
    fun addReply(commentId: String, reply: String, position: Int) {
        viewModelScope.launch {
            _mAddReplyApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.addReply(commentId, reply, position)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mAddReplyApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mAddReplyApiResult.postValue(Event(
                            (Resources.error(ErrorResponse(
                            it.data.code,
                            it.data.message
                        )))
                        ))
                    }
                } else if (it.message != null) {
                    _mAddReplyApiResult.postValue(Event((Resources.error(ErrorResponse(
                        it.message.code,
                        it.message.message
                    )))))
                } else {
                    _mAddReplyApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                // Failure text comes from the exception, so observers may see a low-level message
                // rather than one written by the server.
                _mAddReplyApiResult.postValue(Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }

        }
    }

    /**
     * likeStatus and position are forwarded unchanged; what a likeStatus value means is decided
     * below this class.
     */
    fun likeUnlikeFeed(feedId: String, likeStatus: Int, position: Int) {
        viewModelScope.launch {
            // Every call posts to the one shared stream, so two quick taps on different feeds
            // produce interleaved loading and result values that observers must tell apart
            // themselves.
            _mFeedLikeApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.likeUnlikeFeed(feedId, likeStatus, position)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mFeedLikeApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mFeedLikeApiResult.postValue(
                            Event(Resources.error(ErrorResponse(it.data.code, it.data.message))))
                    }
                } else if (it.message != null) {
                    _mFeedLikeApiResult.postValue(
                        Event(Resources.error(ErrorResponse(
                            it.message.code,
                            it.message.message
                        ))))
                } else {
                    _mFeedLikeApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                _mFeedLikeApiResult.postValue(Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Each call returns its own LiveData, so each answer reaches the caller that asked for it. It
     * is returned before the request finishes, so the caller must observe it to see the loading
     * and result values.
     */
    fun likeUnlikeComment(
        commentId: String,
        likeStatus: Int,
        position: Int
    ): LiveData<Event<Resources<ApiResponse>>> {
        // Nothing but the running coroutine keeps this object after it is returned. The coroutine
        // still completes under viewModelScope even if the caller stops observing.
        val result = MutableLiveData<Event<Resources<ApiResponse>>>()
        viewModelScope.launch {
            result.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.likeUnlikeComment(commentId, likeStatus, position)
            }.onSuccess {
                // Same order as the other methods: body and valid first, then message, then a bare
                // code 0.
                if (it.data!=null) {
                    if (it.data.valid) {
                        result.postValue(Event(Resources.success(it.data)))
                    }else{
                        result.postValue(
                            Event(Resources.error(ErrorResponse(it.data.code, it.data.message))))
                    }
                } else if (it.message != null) {
                    result.postValue(
                        Event(Resources.error(ErrorResponse(
                            it.message.code,
                            it.message.message
                        ))))
                } else {
                    result.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                result.postValue(
                    Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
        return result
    }

    /**
     * Sends a report or block request. The map's keys and values go to the repository exactly as
     * given, and this class adds none.
     */
    fun reportBlock(map: HashMap<String, String>, position: Int) {
        viewModelScope.launch {
            // Results share _mReportCommentApiResult whatever the map contains.
            _mReportCommentApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.reportBlock(map, position)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mReportCommentApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mReportCommentApiResult.postValue(
                            Event(Resources.error(ErrorResponse(it.data.code, it.data.message))))
                    }
                } else if (it.message != null) {
                    _mReportCommentApiResult.postValue(
                        Event(Resources.error(ErrorResponse(
                            it.message.code,
                            it.message.message
                        ))))
                } else {
                    _mReportCommentApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                _mReportCommentApiResult.postValue(
                    Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Takes no arguments. Each call posts its own loading value and then its result to the same
     * stream, in the order the calls finish.
     */
    fun getUnReadNotificationCount() {
        viewModelScope.launch {
            _unReadNotificationCountResponse.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.unReadNotificationCount()
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        // The whole UnReadNotificationResponse is posted, so reading the count
                        // from it is left to the observer.
                        _unReadNotificationCountResponse.postValue(
                            Event(Resources.success(it.data)))
                    } else {
                        _unReadNotificationCountResponse.postValue(
                            Event((Resources.error(ErrorResponse(it.data.code, it.data.message)))))
                    }
                } else if (it.message != null) {
                    _unReadNotificationCountResponse.postValue(Event((Resources.error(
                        ErrorResponse(
                            it.message.code,
                            it.message.message
                        )))))

                } else {
                    // With neither a body nor a message, the error carries only code 0.
                    _unReadNotificationCountResponse.postValue(Event(Resources.error(ErrorResponse(0))))
                }

            }.onFailure {
                _unReadNotificationCountResponse.postValue(
                    Event((Resources.error(ErrorResponse(0, it.message.toString())))))
            }
        }
    }

    /**
     * Loads the likes of one feed post. Success posts the PostLikeResponse body as it arrived.
     */
    fun getPostLikes(feedId: String) {
        viewModelScope.launch {
            _mPostLikesApiResult.postValue(Event(Resources.loading()))
            runCatching {
                feedRepo.getPostLikes(feedId)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid) {
                        _mPostLikesApiResult.postValue(Event(Resources.success(it.data)))
                    } else {
                        _mPostLikesApiResult.postValue(
                            Event(Resources.error(ErrorResponse(it.data.code, it.data.message))))
                    }
                } else if (it.message != null) {
                    _mPostLikesApiResult.postValue(
                        Event(Resources.error(ErrorResponse(
                            it.message.code,
                            it.message.message
                        ))))

                } else {
                    // With neither a body nor a message, the error carries only code 0.
                    _mPostLikesApiResult.postValue(Event(Resources.error(ErrorResponse(0))))
                }
            }.onFailure {
                _mPostLikesApiResult.postValue(
                    Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }

    /**
     * Unlike every other method, this is a direct call on the caller's thread with no coroutine or
     * LiveData, so it returns whatever the repository returns at once.
     */
    fun getUserId(): String {
        return feedRepo.getUserId()
    }
}
