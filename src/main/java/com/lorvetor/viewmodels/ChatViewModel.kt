/*
 * Loads chat messages and sends attachments through ChatRepo, and reads the current profile id and
 * socket URL from AuthRepo. Both network calls follow the same shape. Each one launches in
 * viewModelScope, may post a loading state first, and runs the suspending repository call inside
 * runCatching. It then posts one success or error Event to a private MutableLiveData, which is
 * exposed read-only as LiveData. The AuthRepo getters are plain non-suspending calls made on the
 * caller's thread, with nothing stored in between.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.chat.ChatMessagesResponses
import com.lorvetor.models.chat.attachments.ChatAttachmentResponse
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ChatRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Both repositories arrive through the injected constructor. Apart from them, the ViewModel keeps
 * only LiveData state.
 */
class ChatViewModel @Inject constructor(
    private val mRepo: ChatRepo,
    private val authRepo: AuthRepo
) : BaseViewModel() {

    /**
     * This queries authRepo on every call, so a changed profile id shows up without recreating the
     * ViewModel.
     */
    fun getProfileId():String = authRepo.profileId()

    /**
     * Holds message-loading state. Only this class posts to it.
     */
    private var _mChatMessagesApiResult = MutableLiveData<Event<Resources<ChatMessagesResponses>>>()
    /**
     * Typed as LiveData, so observers can read the state but cannot post to it.
     */
    var mChatMessagesApiResult: LiveData<Event<Resources<ChatMessagesResponses>>> = _mChatMessagesApiResult

    /**
     * Like getProfileId, this asks authRepo on every call rather than storing the URL.
     */
    fun getSocketUrl():String = authRepo.socketUrl()

    /**
     * map goes unchanged to mRepo.getChatMessages, and no keys are added or checked here. With
     * showLoader false, no loading state is posted, so observers keep their current state until
     * the result arrives.
     */
    fun getChatMessages(map: HashMap<String, String>, showLoader: Boolean) {
        viewModelScope.launch {
            if (showLoader) {
                _mChatMessagesApiResult.postValue(Event(Resources.loading()))
            }
            // Only the repository call is inside runCatching. Any exception it throws lands in
            // onFailure, not in the success mapping.
            runCatching {
                mRepo.getChatMessages(map)
            }.onSuccess {
                // A body with valid true becomes Resources.success holding the full
                // ChatMessagesResponses. With valid false, it becomes Resources.error carrying
                // that body's code and message.
                if (it.data != null) {
                    if (it.data!!.valid) {
                        _mChatMessagesApiResult.postValue(
                            Event(
                                Resources.success(
                                    it.data
                                )
                            )
                        )

                    } else {
                        _mChatMessagesApiResult.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        it.data!!.code,
                                        it.data!!.message
                                    )
                                )
                            )
                        )
                    }
                } else if (it.message != null) {
                    // With no body, the repository's message object supplies both the error code
                    // and the text. The !! is covered by the else-if null check.
                    val errorResponse = it.message
                    _mChatMessagesApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    errorResponse!!.code,
                                    errorResponse.message
                                )
                            )
                        )
                    )
                } else {
                    // With neither a body nor a message, the default ErrorResponse is posted, so a
                    // shown loader is still replaced.
                    _mChatMessagesApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }

            }.onFailure {
                // Exceptions always map to code 0, carrying the throwable's message text.
                _mChatMessagesApiResult.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(code = 0, message = it.message.toString())
                        )
                    )
                )
            }
        }
    }

    var onChatAttachment = MutableLiveData<Boolean>()

    /**
     * Holds upload state for attachments. Only this class posts to it.
     */
    private var _mChatAttachmentApiResult = MutableLiveData<Event<Resources<ChatAttachmentResponse>>>()
    /**
     * Exposed read-only, in the same way as the messages result.
     */
    var mChatAttachmentApiResult:LiveData<Event<Resources<ChatAttachmentResponse>>> = _mChatAttachmentApiResult

    @Deprecated("handled by Worker see UploadChatMediaWorker.kt")
    fun setAttachment(map: HashMap<String, String>) {
        // Always posts loading before the upload, whatever state observers currently hold.
        viewModelScope.launch {
            _mChatAttachmentApiResult.postValue(Event(Resources.loading()))
            runCatching {
                // map goes unchanged to sendChatAttachment. The response is then mapped by the
                // same valid, message and fallback rules as getChatMessages.
                mRepo.sendChatAttachment(map)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data!!.valid) {
                        _mChatAttachmentApiResult.postValue(
                            Event(
                                Resources.success(
                                    it.data
                                )
                            )
                        )

                    } else {
                        // An invalid body becomes an error carrying the server-side code and
                        // message from that body.
                        _mChatAttachmentApiResult.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        it.data!!.code,
                                        it.data!!.message
                                    )
                                )
                            )
                        )
                    }
                } else if (it.message != null) {
                    val errorResponse = it.message
                    _mChatAttachmentApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    errorResponse!!.code,
                                    errorResponse.message
                                )
                            )
                        )
                    )
                } else {
                    _mChatAttachmentApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }

            }.onFailure {
                // As elsewhere, a thrown exception becomes code 0 carrying its message.
                _mChatAttachmentApiResult.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(code = 0, message = it.message.toString())
                        )
                    )
                )
            }
        }
    }
}
