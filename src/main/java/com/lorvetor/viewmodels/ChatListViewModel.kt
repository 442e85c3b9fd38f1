/*
 * Fetches the pet chat list and deletes chat rooms through ChatRepo, turning each outcome into a
 * loading, success or error state that observers read from LiveData. Each public method launches a
 * coroutine in viewModelScope, calls one suspending repository method inside runCatching, and maps
 * the outcome onto its own LiveData. The two flows share only the repository. Every path,
 * including a thrown exception, ends in one success or error post, so observers never wait on a
 * loading state with no result after it.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.chat.petschatlist.ChatResponse
import com.lorvetor.network.repos.ChatRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ChatRepo comes in through the injected constructor. No result is cached, so every call goes to
 * mRepo again.
 */
class ChatListViewModel @Inject constructor(
    private val mRepo: ChatRepo,
):BaseViewModel() {
    /**
     * postValue is used throughout, so the coroutine can post from any thread. Posts that arrive
     * before the main thread dispatches can collapse, and then only the last one reaches
     * observers.
     */
    private var _mChatResponseApiResult = MutableLiveData<Event<Resources<ChatResponse>>>()
    /**
     * Refers to the same instance as the private field. Its type is inferred, so callers see it as
     * MutableLiveData.
     */
    var mChatResponseApiResult = _mChatResponseApiResult
    /**
     * With showLoader false, observers go straight from their previous state to the result, with
     * no loading step between.
     */
    fun getPetsChatList(showLoader:Boolean) {
        viewModelScope.launch {
            if (showLoader) {
                _mChatResponseApiResult.postValue(Event(Resources.loading()))
            }
            // Only the repository call is wrapped here, so any exception it throws goes to
            // onFailure instead of escaping the coroutine.
            runCatching {
                mRepo.getPetsChatList()
            }.onSuccess {
                // When there is a body, its valid flag decides the outcome. If valid is true, the
                // whole ChatResponse is posted as success. If it is false, an error is posted with
                // the body's own code and message.
                if (it.data != null) {
                    if (it.data!!.valid) {
                        _mChatResponseApiResult.postValue(
                            Event(
                                Resources.success(
                                    it.data
                                )
                            )
                        )

                    } else {
                        _mChatResponseApiResult.postValue(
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
                    // With no body, the repository's message object supplies the error code and
                    // text. The !! holds because the else-if has already checked it for null.
                    val errorResponse = it.message
                    _mChatResponseApiResult.postValue(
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
                    // If there is neither a body nor a message, an ErrorResponse built from its
                    // defaults is posted, so observers still leave the loading state.
                    _mChatResponseApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }

            }.onFailure {
                // Every exception becomes code 0, carrying the throwable's message as text.
                _mChatResponseApiResult.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(code = 0, message = it.message.toString())
                        )
                    )
                )
            }
        }
    }


    /**
     * Deletion state has its own stream, so a pending delete never replaces the chat list's state.
     */
    private var _deleteChat = MutableLiveData<Event<Resources<ApiResponse>>>()
    var deleteChat = _deleteChat

    /**
     * Unlike getPetsChatList, this always posts loading first. chatRoom and position are passed
     * unchanged to the repository, and this class does nothing else with position.
     */
    fun deleteChat(chatRoom:String,position:Int) {
        viewModelScope.launch {
            _deleteChat.postValue(Event(Resources.loading()))

            runCatching {
                mRepo.deleteChat(chatRoom,position)
            }.onSuccess {
                // The mapping is the same as for the list: a valid body becomes success with the
                // ApiResponse, and an invalid one becomes an error from its code and message.
                if (it.data != null) {
                    if (it.data!!.valid) {
                        _deleteChat.postValue(
                            Event(
                                Resources.success(
                                    it.data!!
                                )
                            )
                        )

                    } else {
                        _deleteChat.postValue(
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
                    _deleteChat.postValue(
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
                    _deleteChat.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }
            }.onFailure {
                _deleteChat.postValue(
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
