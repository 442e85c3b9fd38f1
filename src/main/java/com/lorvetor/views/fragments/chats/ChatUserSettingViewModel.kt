/*
 * Sends a chat room's notification status through ChatRepo and publishes the outcome as one-shot
 * Event-wrapped Resources on LiveData. Observers read response, which is the same object as
 * _response.
 */
package com.lorvetor.views.fragments.chats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.chat.chatnotification.ChatNotificationStatusResponse
import com.lorvetor.network.repos.ChatRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChatUserSettingViewModel @Inject constructor(
    val chatRepo: ChatRepo
) : BaseViewModel() {


    private var _response = MutableLiveData<Event<Resources<ChatNotificationStatusResponse>>>()
    var response: MutableLiveData<Event<Resources<ChatNotificationStatusResponse>>> = _response


    /**
     * The result maps as follows. Valid data becomes success. Invalid data becomes an error with
     * the data's code and message. No data but a message becomes an error from that message.
     * Neither becomes a default ErrorResponse. A thrown exception becomes an error with code 0.
     */
    fun sendNotificationStatus(
        chatRoom: String,
        showLoader: Boolean
    ) {
        viewModelScope.launch {
            // When showLoader is false, observers get no loading state, only the final result.
            if (showLoader) {
                _response.postValue(Event(Resources.loading()))
            }
            kotlin.runCatching {
                chatRepo.sendChatNotificationStatus(chatRoom)
            }.onSuccess {
                it.data?.let { data ->
                    if (data.valid) {
                        _response.postValue(Event(Resources.success(data)))
                    } else {
                        _response.postValue(Event(Resources.error(ErrorResponse(data.code, data.message))))
                    }
                } ?: it.message?.let { error ->
                    _response.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    error.code,
                                    error.message
                                )
                            )
                        )
                    )
                } ?: _response.postValue(Event(Resources.error(ErrorResponse())))
            }.onFailure {
                // toString turns a null exception message into the text "null" instead of leaving
                // it null.
                _response.postValue(Event(Resources.error(ErrorResponse(0, it.message.toString()))))
            }
        }
    }


}
