/*
 * Drives a sign-in screen offering email and password, phone with a one-time code, and Facebook,
 * Google and Apple sign-in, all passing through SigninViewModel. onViewCreated must run
 * initializations before the observers, because that step assigns mViewModel, which they read. An
 * email tap goes through validateSignin, and a true validationResult then triggers signIn. A phone
 * tap requests an OTP, and success opens OtpFragment with the number and country code. Each social
 * provider hands back a token, either through its own callback or through onActivityResult, and
 * signInApiResult then leads to a profile picker or to proceedAfterSignIn.
 */
package com.lorvetor.views.fragments.signin

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.lorvetor.R
import com.lorvetor.databinding.FragmentSigninBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.proceedAfterSignIn
import com.lorvetor.viewmodels.SigninViewModel
import com.lorvetor.viewmodels.SigninViewModel.SignInType.APPLE
import com.lorvetor.viewmodels.SigninViewModel.SignInType.EMAIL
import com.lorvetor.viewmodels.SigninViewModel.SignInType.FACEBOOK
import com.lorvetor.viewmodels.SigninViewModel.SignInType.GOOGLE
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.fragments.ForgotPasswordFragment
import com.lorvetor.views.fragments.otp.OtpFragment
import com.lorvetor.views.fragments.profile.CurrentProfileDialogListener
import com.lorvetor.views.fragments.profile.SelectCurrentProfileBottomSheet
import com.lorvetor.views.fragments.signup.SignupFragment
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleResult

/**
 * Implements SignInListeners so the layout can route clicks here; initializations assigns this to
 * bindingObj.listeners to make that link.
 */
class SignInFragment : BaseFragment(), SignInListeners {

    lateinit var bindingObj: FragmentSigninBinding
    lateinit var mViewModel: SigninViewModel
    lateinit var callbackManager: CallbackManager
    /**
     * Set from the Apple success callback just before onSocialLogin(APPLE) reads it and sends it
     * to signIn.
     */
    private var appleToken = ""
    /**
     * onActivityResult matches this code to pick out the Google result; every other result goes to
     * callbackManager.
     */
    val RC_SIGN_IN: Int = 234
    /**
     * Switched by the radio listener; onClickSignIn reads it to choose between email validation
     * and OTP generation.
     */
    var signInType = EMAIL
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false)
        // Resize mode shrinks the window so the form fields stay above the soft keyboard.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return bindingObj.root
    }

    /**
     * Prefills the form with the stored sign-up email and password only when both are non-null and
     * non-empty; if only one is stored, neither field is touched.
     */
    private fun setUserSignUpCred() {
        val email = LocalDataSourceImpl(sharedPreferences).getSignUpCredEmail()
        val pass = LocalDataSourceImpl(sharedPreferences).getSignUpCredPass()
        if (!email.isNullOrEmpty() && !pass.isNullOrEmpty()) {
            mViewModel.email.value = email
            mViewModel.password.value = pass
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created up front so onActivityResult can forward results before any Facebook login
        // starts; facebookLogin later replaces it.
        callbackManager = CallbackManager.Factory.create()
        initializations()
        validationObserver()
        apiObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initializations() {
        // Passing this scopes the view model to the fragment rather than to the activity.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(SigninViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.viewModel = mViewModel
        bindingObj.listeners = this
        bindingObj.lifecycleOwner = this
        // Makes the bottomPuttiesImg animation loop without end.
        bindingObj.bottomPuttiesImg.repeatCount = ValueAnimator.INFINITE
        signUpTypeListener()
        // Must follow the view model assignment above, since it writes the email and password
        // LiveData.
        setUserSignUpCred()
        appleSignIn()
        // Forces the bound values, including the prefilled credentials, onto the views now instead
        // of at the next frame.
        bindingObj.executePendingBindings()
    }

    private fun validationObserver() {
        // Only a true status, with an active network, starts email sign-in; email needs no token,
        // so the second argument is empty.
        mViewModel.validationResult.observe(viewLifecycleOwner, Observer {
            if (it.contentIfNotHandled?.status == true) {
                if (isNetworkActiveWithMessage(requireActivity())) {
                    mViewModel.signIn(EMAIL, "")
                }
            }
        })
    }

    /**
     * Picks a path from the profile count. Two or more profiles open a non-cancelable picker
     * sheet, exactly one goes straight to startHomeActivity with its id, and none calls
     * proceedAfterSignIn(false). For example, a list of three shows the sheet, while a list of one
     * skips it.
     */
    fun onProfileSelection(
        petProfileList: List<PetProfilesItem>, loggedInId: String, profileCreated: Boolean
    ) {
        if (petProfileList.isNotEmpty()) {
            if (petProfileList.size > 1) {
                val sheet = SelectCurrentProfileBottomSheet(
                    loggedInId,
                    petProfileList.toMutableList(),
                    currentProfileSelection,
                    getString(R.string.select_profile)
                ).apply {
                    // Non-cancelable, so the user must pick a profile before moving on.
                    isCancelable = false
                }
                if (!sheet.isAdded) {
                    sheet.show(childFragmentManager, SelectCurrentProfileBottomSheet::class.java.name)
                }
            } else {
                startHomeActivity(petProfileList[0].petProfileId)
            }
        } else {
            proceedAfterSignIn(false)
        }
    }

    /**
     * Passed to the picker sheet; choosing a profile runs startHomeActivity, and addNewProfile
     * does nothing.
     */
    private val currentProfileSelection = object : CurrentProfileDialogListener {
        override fun addNewProfile() {
            //do nothing
        }

        override fun onProfileSelection(profileId: String, userName: String) {
            startHomeActivity(profileId)
        }

    }

    /**
     * Stores the chosen profile and refreshes the token for this device before
     * proceedAfterSignIn(true) moves on.
     */
    fun startHomeActivity(profileId: String) {
        mViewModel.saveSelectedProfile(profileId)
        mViewModel.refreshToken(Constants.DEVICE_ID)
        proceedAfterSignIn(true)
    }

    private fun apiObserver() {
        mViewModel.signInApiResult.observe(viewLifecycleOwner, Observer {
            // Stops here when the event's content has already been handled.
            val content = it.contentIfNotHandled ?: return@Observer
            when (content.status) {
                Status.LOADING -> mViewModel.loader.value = true
                Status.SUCCESS -> {
                    mViewModel.loader.value = false
                    val user = content.data?.data?.user
                    // When the response has no user, a success only turns the loader off.
                    if (user != null) {
                        // blocked profiles cannot be selected
                        val petProfileList =
                            content.data!!.data!!.petProfiles.filter { it.isBlocked != true }
                        // The picker shows only when the user has a created profile and more than
                        // one unblocked profile. For example, two profiles with one blocked leave
                        // a list of one, so the else branch runs and proceeds without saving a
                        // selected profile.
                        if (user.isProfileCreated && petProfileList.isNotEmpty() && petProfileList.size > 1) {
                            onProfileSelection(
                                content.data!!.data!!.petProfiles.filter { it.isBlocked != true }
                                    .toMutableList(),
                                petProfileList[0].petProfileId,
                                user.isProfileCreated
                            )
                        } else {
                            // Proceeds with true only when the profile is created and at least one
                            // unblocked profile remains; if every profile is blocked, it passes
                            // false.
                            mViewModel.refreshToken(Constants.DEVICE_ID)
                            proceedAfterSignIn(
                                user.isProfileCreated && petProfileList.isNotEmpty()
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    mViewModel.loader.value = false
                    // A message containing "@" is shown as an alert titled "Oops!", and any other
                    // message as a snackbar; a null message shows nothing.
                    if (content.message?.message?.contains("@") == true) {
                        showAlertMessage("Oops!", content.message!!.message)
                    } else {
                        content.message?.message?.let { showSnackbar(it) }
                    }
                }
            }
        })
        // Unlike signInApiResult, these emissions are read directly, without contentIfNotHandled,
        // and the loader is set with postValue.
        mViewModel.generateOtp?.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> mViewModel.loader.postValue(true)
                Status.ERROR -> {
                    mViewModel.loader.postValue(false)
                    if (it.message != null) {
                        showSnackbar(it.message.message)
                    } else {
                        showSnackbar("Something went wrong")
                    }
                }
                Status.SUCCESS -> {
                    mViewModel.loader.postValue(false)
                    if (it.data != null) {
                        val bundle = Bundle()
                        // OtpFragment receives the phone number, the dialing code with its plus
                        // sign, and the country name code from the picker.
                        bundle.putString("phone", mViewModel.phone.value)
                        bundle.putString("code", bindingObj.countryCode.selectedCountryCodeWithPlus)
                        bundle.putString("iso", bindingObj.countryCode.selectedCountryNameCode)
                        val mFragment = OtpFragment()
                        mFragment.arguments = bundle
                        (requireActivity() as MainActivity).loadFragment(
                            mFragment, requireActivity().supportFragmentManager
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the email button is observed, so its being unchecked is treated as phone being
     * selected. The selected button gets a white tint and the other gets appprimarycolor, and only
     * the matching input container stays visible.
     */
    private fun signUpTypeListener() {
        bindingObj.emailRadioBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                /*Email Selected*/
                bindingObj.emailRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
                bindingObj.phoneRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.appprimarycolor
                    )
                )
                bindingObj.emailContainer.makeVisible()
                bindingObj.phoneContainer.makeGone()
                signInType = EMAIL
            } else {
                /*Phone Selected*/
                bindingObj.emailRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.appprimarycolor
                    )
                )
                bindingObj.phoneRadioBtn.compoundDrawableTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                bindingObj.emailContainer.makeGone()
                bindingObj.phoneContainer.makeVisible()
                signInType = SigninViewModel.SignInType.PHONE
            }
        }
    }

    /**
     * With no network, nothing beyond the message from isNetworkActiveWithMessage happens.
     */
    override fun onClickSignIn() {
        if (isNetworkActiveWithMessage(requireActivity())) {
            if (signInType == EMAIL) {
                mViewModel.validateSignin()
            } else {
                mViewModel.generateOtp(
                    bindingObj.countryCode.selectedCountryCodeWithPlus, mViewModel.phone.value
                )
            }
        }
    }

    override fun onClickSignup() {
        (requireActivity() as MainActivity).loadFragment(SignupFragment())
    }

    override fun onClickForgotPassword() {
        (requireActivity() as MainActivity).loadFragment(ForgotPasswordFragment())
    }

    override fun onOutSideClick() {
        hideSoftKeyboard()
    }

    /**
     * Facebook and Google first open their providers. Apple sends the stored appleToken, so this
     * branch relies on the Apple callback having set that token first. Any other type does
     * nothing.
     */
    override fun onSocialLogin(type: SigninViewModel.SignInType) {
        Log.d("SignInType", type.toString())

        if (type == FACEBOOK) {
            facebookLogin()
        } else if (type == GOOGLE) {
            googleSignIn()
        } else if (type == APPLE) {
            Log.e("type", type.toString())
            if (isNetworkActiveWithMessage(requireActivity()))
                mViewModel.signIn(APPLE, appleToken)
        }
    }

    /**
     * Attaches the Apple flow to ivApple through childFragmentManager, with every response type
     * and scope requested. Success stores the id token and signs in, while failure and cancel are
     * only logged.
     */
    private fun appleSignIn() {
        val configuration = SignInWithAppleConfiguration.Builder()
            .clientId("YOUR_APPLE_SERVICES_ID")
            .redirectUri("https://backend.example/api/account/apple_login_success_redirect/")
            .responseType(SignInWithAppleConfiguration.ResponseType.ALL)
            .scope(SignInWithAppleConfiguration.Scope.ALL).build()
        bindingObj.ivApple.setUpSignInWithAppleOnClick(
            childFragmentManager, configuration
        ) { result ->
            when (result) {
                is SignInWithAppleResult.Success -> {
                    appleToken = result.idToken
                    onSocialLogin(APPLE)
                }
                is SignInWithAppleResult.Failure -> {
                    Log.d(
                        "SAMPLE_APP",
                        "Received error from Apple Sign In " + result.error.message
                    )
                }
                is SignInWithAppleResult.Cancel -> {
                    Log.d("SAMPLE_APP", "User canceled Apple Sign In")
                }
            }
        }
    }

    fun facebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile,email"))
        LoginManager.getInstance().loginBehavior = LoginBehavior.WEB_ONLY
        // A new manager is registered on each call, and onActivityResult forwards non-Google
        // results to whichever manager is current.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager, object : FacebookCallback<LoginResult> {
                // The Graph "me" request asks for profile fields, but its callback ignores the
                // response and only sends the captured access token to signIn once it completes.
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    val token = accessToken.token
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { _, _ ->
                        if (isNetworkActiveWithMessage(requireActivity())) {
                            mViewModel.signIn(FACEBOOK, token)
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email,first_name,last_name,gender,picture.type(large)")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // With no current token, nothing happens. Otherwise it revokes the app's
                // permissions with a DELETE request, logs out, and starts facebookLogin again.
                override fun onCancel() {
                    if (AccessToken.getCurrentAccessToken() == null) {
                        return // already logged out
                    }

                    GraphRequest(
                        AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE
                    ) {
                            LoginManager.getInstance().logOut()
                            facebookLogin()
                        }
                        .executeAsync()
                }

                // Clears the current token and starts a fresh login from the host activity.
                override fun onError(e: FacebookException) {
                    Log.e("error message -->>", e.message.toString())
                    AccessToken.setCurrentAccessToken(null)
                    LoginManager.getInstance().logInWithReadPermissions(requireActivity(), listOf("public_profile,email"))
                }
            }
        )
    }

    /**
     * Launches the intent from the view model's Google client; its result comes back to
     * onActivityResult under RC_SIGN_IN.
     */
    private fun googleSignIn() {
        val signInIntent: Intent = mViewModel.mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, and the catch below only logs
                // it, so no sign-in call is made.
                val account = task.getResult(ApiException::class.java) // this is where we get data
                Log.e("result", account.toString())

                val email = account.email
                Log.e("call", "account email--->>>   " + email)

                val displayName = account.displayName
                Log.e("displayName ", displayName.toString())

                val familyName = account.familyName
                Log.e("FamilyName ", familyName.toString())

                val givenName = account.givenName
                Log.e("GivenName ", givenName.toString())

                val googleId = account.id // this get google id id
                Log.e("google id ", googleId.toString())

                // For GOOGLE, signIn receives this id token rather than the account id.
                val googleAccessToken = account.idToken // this get google id token

                if (isNetworkActiveWithMessage(requireActivity())) {
                    mViewModel.signIn(GOOGLE, googleAccessToken)
                }
            } catch (e: ApiException) { // this will print if there is any error in google authentication
                Log.e("call", "google response--> ${e.message}")
            }
        } else {
            // pass the Activity Result to the callback manager
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
