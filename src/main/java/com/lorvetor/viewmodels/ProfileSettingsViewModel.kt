/*
 * Runs a profile settings screen's remote work: signing out through AuthRepo, and fetching and
 * updating settings through ProfileRepo. Each operation publishes its result on its own LiveData,
 * so observers of one never see the others' results. All three follow one pattern: post loading,
 * then run the call inside runCatching, then post one outcome. The outcome is success when
 * data.valid is true. Otherwise it is an error taken first from data, then from the message block,
 * then from a default ErrorResponse, or, when an exception was thrown, an error with code 0. The
 * Google sign-in options and client are public, so callers can reach them.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lorvetor.models.profiles.settings.SettingsBody
import com.lorvetor.models.profiles.settings.SettingsResponse
import com.lorvetor.models.profiles.settings.SignOutApiResponse
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ProfileRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileSettingsViewModel @Inject constructor(
    private val profileRepo: ProfileRepo,
    private val authRepo: AuthRepo,
    val gso: GoogleSignInOptions,
    val mGoogleSignInClient: GoogleSignInClient
) : BaseViewModel() {

    /**
     * Each result stream pairs a private MutableLiveData with a public read-only LiveData, so only
     * this class can post results. postValue lets the coroutines publish without regard to the
     * current thread.
     */
    private val _signOutResponse = MutableLiveData<Event<Resources<SignOutApiResponse>>>()
    val signOutResponse: LiveData<Event<Resources<SignOutApiResponse>>> = _signOutResponse

    private val _profileSettingsResponse = MutableLiveData<Event<Resources<SettingsResponse>>>()
    val profileSettingsResponse: LiveData<Event<Resources<SettingsResponse>>> =
        _profileSettingsResponse

    private val _profileSettingsUpdateResponse =
        MutableLiveData<Event<Resources<SettingsResponse>>>()
    val profileSettingsUpdateResponse: LiveData<Event<Resources<SettingsResponse>>> =
        _profileSettingsUpdateResponse

    /**
     * A public MutableLiveData holding a count as text. It starts at "0", and callers may both
     * read and set it.
     */
    val profilesCount = MutableLiveData("0")

    /**
     * Posts loading, then calls authRepo.signOut with the given token and posts exactly one
     * outcome. For example, data with valid = false and a code of 401 becomes an error with code
     * 401 and data.message.
     */
    fun signOut(token: String) {
        viewModelScope.launch {
            _signOutResponse.postValue(Event(Resources.loading()))
            runCatching {
                authRepo.signOut(token)
            }.onSuccess {
                if (it.data != null) {
                    // data.code is converted with toInt() before it goes into ErrorResponse. The
                    // fetch and update methods pass their code without this conversion.
                    if (it.data.valid)
                        _signOutResponse.postValue(Event(Resources.success(it.data)))
                    else
                        _signOutResponse.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        it.data.code.toInt(),
                                        it.data.message
                                    )
                                )
                            )
                        )
                } else if (it.message != null) {
                    // The reply carried no data but did carry a message block, so that block's
                    // code and text form the error.
                    _signOutResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    it.message.code,
                                    it.message.message
                                )
                            )
                        )
                    )
                } else {
                    // Neither data nor message is present, so the error uses ErrorResponse's
                    // default values.
                    _signOutResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }
            }.onFailure {
                // An exception from the sign-out call lands here and is reported with code 0 and
                // its message text.
                _signOutResponse.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(
                                0,
                                it.message.toString()
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Takes no arguments: the repository decides which profile's settings it fetches. The result
     * is published on profileSettingsResponse with the same loading, success and error order as
     * signOut.
     */
    fun getProfileSettings() {
        viewModelScope.launch {
            _profileSettingsResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.fetchSettings()
            }.onSuccess {
                if (it.data != null) {
                    // Only a reply whose valid flag is true reaches observers as success. Data
                    // with valid = false is turned into an error from its own code and message.
                    if (it.data.valid)
                        _profileSettingsResponse.postValue(Event(Resources.success(it.data)))
                    else
                        _profileSettingsResponse.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        it.data.code,
                                        it.data.message
                                    )
                                )
                            )
                        )
                } else if (it.message != null) {
                    _profileSettingsResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    it.message.code,
                                    it.message.message
                                )
                            )
                        )
                    )
                } else {
                    // The fallback error used when the settings reply has neither data nor a
                    // message block.
                    _profileSettingsResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }
            }.onFailure {
                _profileSettingsResponse.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(
                                0,
                                it.message.toString()
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns whatever profileRepo.profileId() returns, directly. It launches no coroutine and
     * posts nothing to any LiveData.
     */
    fun getProfileId() = profileRepo.profileId()

    /**
     * Sends settingsBody through profileRepo.updateProfileSettings and posts the result to
     * profileSettingsUpdateResponse. Because of that separate stream, an observer of fetched
     * settings does not mistake an update reply for a fresh fetch.
     */
    fun updateProfileSettings(settingsBody: SettingsBody) {
        viewModelScope.launch {
            _profileSettingsUpdateResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.updateProfileSettings(settingsBody)
            }.onSuccess {
                if (it.data != null) {
                    if (it.data.valid)
                        _profileSettingsUpdateResponse.postValue(
                            Event(
                                Resources.success(it.data)
                            )
                        )
                    else
                        _profileSettingsUpdateResponse.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        it.data.code,
                                        it.data.message
                                    )
                                )
                            )
                        )
                } else if (it.message != null) {
                    _profileSettingsUpdateResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    it.message.code,
                                    it.message.message
                                )
                            )
                        )
                    )
                } else {
                    // The fallback error used when the update reply has neither data nor a message
                    // block.
                    _profileSettingsUpdateResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }
            }.onFailure {
                // An exception from the update call is reported with code 0 and its message text,
                // the same way as in the other two operations.
                _profileSettingsUpdateResponse.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(
                                0,
                                it.message.toString()
                            )
                        )
                    )
                )
            }
        }
    }

}
