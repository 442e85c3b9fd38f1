/*
 * Wraps the app's authentication and pet-profile endpoints on RetrofitService, turning each
 * Retrofit Response or thrown exception into a Resources success or error, and writing some
 * results to local storage. Each suspend method follows the same path: it calls the service inside
 * runCatching, folds the outcome into Resources, and then, for OTP validation, sign-in, sign-up,
 * profile updates, profile creation, profile fetch and sign-out, hands valid data to RepoHelper
 * along with localData or sharedPreferences. The access token that getAccessToken and socketUrl
 * read comes from localData, the same store that RepoHelper.saveUser receives. sharedPreferences
 * is field-injected, so any method that touches it needs injection to have finished first.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.BuildConfig
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.appsetting.AppSettingResponse
import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.models.completeprofile.pojo.PetPicPojo
import com.lorvetor.models.otp.OtpResponse
import com.lorvetor.models.profiles.createprofile.CreateProfileRequest
import com.lorvetor.models.profiles.createprofile.CreateProfileResponse
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.profiles.profile.ProfileResponse
import com.lorvetor.models.profiles.settings.SignOutApiResponse
import com.lorvetor.models.signin.SignIn
import com.lorvetor.models.signup.SignUp
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.Failure
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.viewmodels.SigninViewModel
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import timber.log.Timber

@ApplicationScope
class AuthRepo @Inject constructor(@ApiService private val retrofitService: RetrofitService, private val localData: LocalDataSourceImpl, ) {
    @Inject
    lateinit var apiHelper: APIHelper

    /**
     * As a lateinit field it is set only after the constructor runs. signInType,
     * saveResetPasswordCred, signIn, saveSignUpData, updateProfile and signOut read it, and any of
     * them called before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    /**
     * Reads the selected pet profile id from localData on every call, so it reflects the current
     * selection. uploadPetProfilePic, uploadOwnerPic, updateProfile and fetchProfile all send this
     * value to the server.
     */
    fun profileId(): String = localData.getSelectedPetProfileId()

    /**
     * Makes the same localData call as getPermanentLocation, so both return the same stored
     * location.
     */
    fun permanentLocation() = localData.getPermanentLocation()

    /**
     * Builds a fresh LocalDataSourceImpl over the injected sharedPreferences instead of using
     * localData, then walks the stored user data. It returns null if no user data is stored or if
     * any step of the data, user, signInType chain is null.
     */
    fun signInType() = run {
        // Constructing the data source here depends on sharedPreferences already being injected.
        val userData = LocalDataSourceImpl(sharedPreferences).getUserData()
        userData?.data?.user?.signInType
    }

    /**
     * Re-read from localData.selectedProfile() on every access; nothing is cached in this class.
     */
    val userId: String
        get() = localData.selectedProfile()

    /**
     * Re-read on each access, so callers see the stored profile as it is at that moment.
     */
    val profileData: PetProfile?
        get() = localData.getProfileData()

    /**
     * Returns the bare access token with no "Bearer " prefix, unlike getAccessToken. socketUrl
     * needs the raw token because it puts it into a URL path segment. It returns null when no user
     * data or authorization is stored.
     */
    private fun getAccess(): String? {
        val dataSource = localData
        val userData = dataSource.getUserData()
        return userData?.data?.authorization?.accessToken
    }

    /**
     * Computed again on every read from the FCM token in localData.
     */
    private val fcmTokenForSocket: String
        get() {
            val dataSource = localData
            val fcmToken = dataSource.getFcmToken()
            // Colons in the FCM token are replaced because the token becomes a path segment of the
            // socket URL, so "ab:cd" becomes "ab_lorvetor_cd". A null token yields the string
            // "null", since toString() on a null String? returns "null".
            return fcmToken?.replace(":", "_lorvetor_").toString()
        }

    /**
     * Joins BuildConfig.SOCKET_URL with no separator before "ws", so that value has to end with a
     * slash. With access token "t1" and FCM token "ab:cd" the result is SOCKET_URL +
     * "ws/v1/t1/ab_lorvetor_cd/". A missing access token is interpolated as the text "null".
     */
    fun socketUrl(): String {
        return "${BuildConfig.SOCKET_URL}ws/v1/${getAccess()}/$fcmTokenForSocket/"
    }

    /**
     * Sends the map to generateOpt and returns the mapped result without touching local storage. A
     * null map is passed straight through to the service.
     */
    suspend fun requestOtp(data: HashMap<String, String>?): Resources<OtpResponse> {
        // Every network call in this class uses this same mapping. A successful response keeps
        // body(), which can be null. On a thrown exception: JSONException gives 900;
        // java.util.concurrent.CancellationException is rethrown; Failure.NetworkConnection gives
        // 903 with its message; anything else gives 901. On the JVM the coroutine
        // CancellationException is this same type, so cancellation of the caller propagates
        // instead of coming back as an error result. The trailing 902 applies only if the fold
        // yields null.
        return runCatching { retrofitService.generateOpt(data) }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    // A 401 short-circuits to an error with an empty message, and the error body
                    // is never read.
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        // Gson.fromJson returns null for a null or empty string, so a missing
                        // error body leads to the default ErrorResponse below. A body that is not
                        // valid JSON makes Gson throw, and the catch block turns that into the
                        // same default error.
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        // Copies only code and message from the parsed body into a new
                        // ErrorResponse.
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    // Logs the parsing or reading failure before falling back to a default
                    // ErrorResponse, so the caller never sees this exception.
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }


    /**
     * Maps the response with the same rules as requestOtp, then persists the user only for an
     * existing account.
     */
    suspend fun validateOtp(data: HashMap<String, String>?): Resources<OtpResponse> {
        val resources: Resources<OtpResponse> = runCatching { retrofitService.validateOtp(data) }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        // Runs only when the result carries data. A successful response with a null body, or an
        // error result without data, saves nothing.
        resources.data?.let { response ->
            if (response.valid && response.data?.userExists == true) {
                // The user is stored only if valid is true and userExists is exactly true. A false
                // or null userExists means a new account, and nothing is saved for it.
                RepoHelper.saveUser(response.data, localData)
            }
        }
        return resources
    }

    /**
     * Picks the endpoint from type. FACEBOOK, GOOGLE and APPLE send the provider accessToken with
     * the device id and type. Any other value, null included, falls through to the email and
     * password endpoint.
     */
    suspend fun signIn(
        email: String?, password: String?, type: SigninViewModel.SignInType?, accessToken: String?
    ): Resources<SignIn> {
        // Choosing the endpoint inside runCatching means an exception thrown while building any of
        // the calls is folded into the error result like a network failure.
        val resources: Resources<SignIn> = runCatching {
            when (type) {
                SigninViewModel.SignInType.FACEBOOK -> retrofitService.signInFacebook(
                    Constants.DEVICE_ID, Constants.DEVICE_TYPE, accessToken
                )

                SigninViewModel.SignInType.GOOGLE -> retrofitService.signInGoogle(
                    Constants.DEVICE_ID, Constants.DEVICE_TYPE, accessToken
                )

                SigninViewModel.SignInType.APPLE -> retrofitService.signInApple(
                    Constants.DEVICE_ID, Constants.DEVICE_TYPE, accessToken
                )

                else -> retrofitService.signIn(
                    email, password, Constants.DEVICE_ID, Constants.DEVICE_TYPE
                )
            }
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        // Once sign-in is valid, the user is saved and the stored sign-up credentials for this
        // email are cleared, in that order. For social sign-in, email is whatever the caller
        // passed, which may be null.
        resources.data?.let { response ->
            if (response.valid) {
                RepoHelper.saveUser(response.data, localData)
                RepoHelper.removeSignUpCred(email, sharedPreferences)
            }
        }
        return resources
    }

    /**
     * Unlike validateOtp, this saves the user whenever valid is true, with no userExists check.
     */
    suspend fun phoneSignUp(data: HashMap<String, String>?): Resources<OtpResponse> {
        val resources: Resources<OtpResponse> = runCatching { retrofitService.signUpPhone(data) }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        // Nothing is stored when the result has no data or when valid is false.
        resources.data?.let { response ->
            if (response.valid) RepoHelper.saveUser(response.data, localData)
        }
        return resources
    }


    /**
     * Writes through localData, while saveResetPasswordCred below goes through RepoHelper and
     * sharedPreferences.
     */
    fun saveSignUpCred(email: String, password: String) {
        localData.saveSignUpCred(email, password)
    }

    /**
     * Needs sharedPreferences to be injected before it is called.
     */
    fun saveResetPasswordCred(password: String) {
        RepoHelper.saveResetPasswordCred(password, sharedPreferences)
    }


    /**
     * Social types send the provider accessToken with the device id and type. Any other type, null
     * included, calls signUp with only username, email and password, and no device fields.
     */
    suspend fun emailSignUp(
        username: String?, email: String?, password: String?, type: SigninViewModel.SignInType?, accessToken: String?
    ): Resources<SignUp> {
        val resources: Resources<SignUp> = runCatching {
            when (type) {
                SigninViewModel.SignInType.FACEBOOK -> retrofitService.signUpFacebook(
                    Constants.DEVICE_ID, Constants.DEVICE_TYPE, accessToken
                )

                SigninViewModel.SignInType.GOOGLE -> retrofitService.signUpGoogle(
                    Constants.DEVICE_ID, Constants.DEVICE_TYPE, accessToken
                )

                SigninViewModel.SignInType.APPLE -> retrofitService.signUpApple(
                    Constants.DEVICE_ID, Constants.DEVICE_TYPE, accessToken
                )

                else -> retrofitService.signUp(username, email, password)
            }
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = {
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(
                    ErrorResponse(903, it.networkErrorMessage)
                )

                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        // Runs on every result, successful or not. saveSignUpData decides for itself whether
        // anything is stored.
        saveSignUpData(resources)
        return resources
    }

    /**
     * Decides from the signInType string in the response, not from the type the caller requested.
     * Only "google", "facebook" or "apple" together with valid true store the user. Any other
     * value, or a missing user, stores nothing.
     */
    private fun saveSignUpData(response: Resources<SignUp>) {
        if (response.data?.data?.user?.signInType == "google" || response.data?.data?.user?.signInType == "facebook" || response.data?.data?.user?.signInType == "apple") {
            response.data?.let { signUp ->
                if (signUp.valid) {
                    RepoHelper.saveUser(signUp.data, localData)
                    // No email is available on this path, so an empty string is passed as the key
                    // for clearing stored sign-up credentials.
                    RepoHelper.removeSignUpCred("", sharedPreferences)
                }
            }
        }
    }

    /**
     * Maps the service response with no local side effects.
     */
    suspend fun forgotPassword(email: String?): Resources<ApiResponse> {
        return runCatching { retrofitService.forgotPassword(email) }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }


    /**
     * Both passwords are asserted non-null inside runCatching. A null oldPassword throws
     * NullPointerException, which lands in the else branch of onFailure and yields error code 901
     * rather than crashing.
     */
    suspend fun changePassword(oldPassword: String?, newPassword: String?): Resources<ApiResponse> {
        return runCatching {
            val changePasswordParams = RepoHelper.getChangePasswordParams(oldPassword!!, newPassword!!)
            retrofitService.changePassword(changePasswordParams)
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }


    /**
     * The profile id body is built before runCatching, so an exception from profileId() or
     * toRequestBody reaches the caller instead of becoming an error result. The token is sent
     * exactly as passed, with no prefix added.
     */
    suspend fun uploadPetProfilePic(mPic: File?, access_token: String?): Resources<PetPicPojo> {
        val profileIdRequestBody = profileId().toRequestBody()

        return runCatching {
            // A null mPic throws here inside runCatching and comes back as error 901.
            val mPicMediaPart = RepoHelper.getMultipartPic(mPic!!)
            retrofitService.uploadPetProfilePic(access_token, mPicMediaPart, profileIdRequestBody)
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }


    /**
     * Mutates the caller's map: pet_profile_id is added, and any value already under that key is
     * overwritten with the selected profile id.
     */
    suspend fun updateProfile(params: HashMap<String, String>): Resources<ProfileResponse> {
        params.put("pet_profile_id", profileId())

        val resources: Resources<ProfileResponse> = runCatching { retrofitService.updateProfile(params) }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        // On a valid response, the stored user name and pet name are updated from it through
        // sharedPreferences.
        resources.data?.let { response ->
            if (response.valid) {
                RepoHelper.updateUserNameAndPetName(response, sharedPreferences)
            }
        }
        return resources
    }


    /**
     * The pet type goes through RepoHelper.getPetType and is then stringified. Both steps are
     * inside runCatching, so a failure in either becomes an error result.
     */
    suspend fun getPetBreedOrColor(pet_type: String?): Resources<PetInfoPojo> {
        return runCatching {
            val petTypeString = RepoHelper.getPetType(pet_type).toString()
            retrofitService.getPetBreedOrColor(petTypeString)
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }


    /**
     * The list is sent as its toString form. For example, a list of "dog" and "cat" becomes "[dog,
     * cat]", and an empty list becomes "[]".
     */
    suspend fun getPetBreedOrColor(pet_type: ArrayList<String>): Resources<PetInfoPojo> {
        return runCatching {
            val petTypeString = pet_type.toString()
            retrofitService.getPetBreedOrColor(petTypeString)
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }


    /**
     * A null request is passed to the service unchanged. After a valid response, the stored pet
     * profiles are updated from both the response and the request.
     */
    suspend fun createProfile(request: CreateProfileRequest?): Resources<CreateProfileResponse> {
        val resources: Resources<CreateProfileResponse> = runCatching { retrofitService.createPetProfile(request) }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        resources.data?.let { response ->
            if (response.valid) {
                // This step is outside runCatching, so request must be non-null whenever the
                // response is valid. Otherwise the assertion throws NullPointerException to the
                // caller.
                RepoHelper.updateUserPetProfiles(localData, response, request!!)
            }
        }
        return resources
    }


    /**
     * The parameter profileId shadows the method of the same name, so the selected profile id is
     * reached through this.profileId().
     */
    suspend fun fetchProfile(profileId: String, userName: String): Resources<ProfileResponse> {
        val resources: Resources<ProfileResponse> = runCatching {
            // No request when logged out, or when there is neither a user name nor a real profile id
            if (!localData.isUserLoggedIn() ||
                (userName.isEmpty() && profileId == "0")
            ) {
                // runCatching is inline, so this return leaves fetchProfile itself and skips both
                // the fold and the saving step. For example, a logged-in call with userName "" and
                // profileId "0" returns ERROR with no request, while userName "" with profileId
                // "12" does make the request.
                return Resources(Status.ERROR, null, null)
            }
            // Sends the requested profile id, the user name, and the currently selected profile id
            // as the third argument.
            retrofitService.fetchProfile(
                profileId, userName, this.profileId()
            )
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        // The location is saved only if the response is valid, both ids are non-empty, and the
        // returned profile matches the selection.
        resources.data?.let { response ->
            if (response.valid && profileId.isNotEmpty() && this.profileId().isNotEmpty()) {
                val petProfile = response.data?.petProfile
                // The selected id is compared as an Int. With selected "7", a returned
                // petProfileId of 7 saves the location and 8 does not. This line is outside
                // runCatching, so a selected id that is not numeric throws NumberFormatException
                // to the caller.
                if (petProfile != null && petProfile.petProfileId == this.profileId().toInt()) {
                    RepoHelper.saveCurrentPetLocationOnSwitch(response, localData)
                }
            }
        }
        return resources
    }


    /**
     * Fetches app settings and returns the mapped result without storing anything.
     */
    suspend fun appSetting(): Resources<AppSettingResponse> {
        return runCatching { retrofitService.appSettings() }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }



     /**
      * The token is passed unchanged. Local sign-out state is cleared only when the server reports
      * valid, so on an error, or on a success without a body, the local session stays as it was.
      */
     suspend fun signOut(token: String?): Resources<SignOutApiResponse> {
        val resources: Resources<SignOutApiResponse> = runCatching {
            retrofitService.signOut(token)
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
        resources.data?.let { response ->
            if (response.valid) {
                // Hands sharedPreferences to RepoHelper.signOut after a valid server response.
                RepoHelper.signOut(sharedPreferences)
            }
        }
        return resources
    }

    /**
     * Calls the same upload endpoint as uploadPetProfilePic, also with the selected profile id,
     * but takes its token from getAccessToken, which carries the "Bearer " prefix. A null mPic
     * yields error 901.
     */
    suspend fun uploadOwnerPic(mPic: File?): Resources<PetPicPojo> {
        val profileIdRequestBody = profileId().toRequestBody()

        return runCatching {
            val mPicMediaPart = RepoHelper.getMultipartPic(mPic!!)
            retrofitService.uploadPetProfilePic(getAccessToken(), mPicMediaPart, profileIdRequestBody)
        }.fold(onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(data = response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(
                                ErrorResponse(
                                    errorResponse.code, errorResponse.message
                                )
                            )
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        }, onFailure = { it ->
            when (it) {
                is JSONException -> Resources.error(
                    ErrorResponse(
                        900, "Internal Error occurred"
                    )
                )

                is CancellationException -> throw it
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, it.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }) ?: Resources.error(ErrorResponse(902, "An Error occurred"))
    }

    /**
     * Writes the given id through localData.setSelectedProfile and does nothing else.
     */
    fun saveSelectedProfile(profileId: String) {
        localData.setSelectedProfile(profileId)
    }

     /**
      * Returns null when localData holds no permanent location.
      */
     fun getPermanentLocation(): PetLocation? {
        return localData.getPermanentLocation()
    }

    /**
     * Concatenating a missing token gives the literal "Bearer null". With a stored token "abc" the
     * result is "Bearer abc".
     */
    fun getAccessToken(): String {
        return "Bearer " + localData.getUserData()?.data?.authorization?.accessToken
    }


}
