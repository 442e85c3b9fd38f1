/*
 * Runs the sign-up screen: it binds SignupViewModel to the layout, lets the user pick email or
 * phone sign-up, and starts social sign-up through Facebook, Google or Apple. Each path ends in a
 * view-model call, either signUp or generateOtp, and apiObserver watches the LiveData results of
 * those calls. Those results toggle the loader, show errors, open the OTP screen or decide where
 * the user goes after sign-up. onViewCreated must create callbackManager and run initializations
 * before the observers, because the observers read mViewModel, which initializations assigns.
 * Non-social sign-ups get a verify-email dialog and a save-credentials prompt, while social
 * sign-ups go on to profile selection or proceedAfterSignIn.
 */
package com.lorvetor.views.fragments.signup

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.lorvetor.R
import com.lorvetor.databinding.FragmentSignupBinding
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.proceedAfterSignIn
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.viewmodels.SigninViewModel.SignInType
import com.lorvetor.viewmodels.SignupViewModel
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.fragments.otp.OtpFragment
import com.lorvetor.views.fragments.profile.CurrentProfileDialogListener
import com.lorvetor.views.fragments.profile.SelectCurrentProfileBottomSheet
import com.lorvetor.views.fragments.signin.SignInFragment
import com.lorvetor.views.fragments.web_view.WebViewFragment
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleResult

/**
 * The fragment is also the layout's listener object, so clicks in the bound layout call
 * onClickSignup, onClickSignin, onSocialLogin and onOutSideClick, and the verify-email dialog
 * calls onHitOkBtn.
 */
class SignupFragment : BaseFragment(), SignupListeners, VerifyEmailListener
{
    lateinit var bindingObj: FragmentSignupBinding
    lateinit var mViewModel: SignupViewModel
    // Created in onViewCreated and created again on each facebookLogin call. onActivityResult
    // forwards every result whose request code is not RC_SIGN_IN to it, so it must exist before
    // any activity result arrives.
    lateinit var callbackManager: CallbackManager

    // Holds the id token from the last successful Apple result and stays empty until then;
    // onSocialLogin(APPLE) sends whatever it currently holds.
    private var appleToken: String = ""
    // Request code used both to start the Google sign-in intent and to recognise its result in
    // onActivityResult.
    val RC_SIGN_IN = 234
    // Changed only by the email radio button listener; onClickSignup reads it to choose between
    // email validation and OTP generation.
    var signInType = SignInType.EMAIL

    // Callback handed to SelectCurrentProfileBottomSheet. Choosing a profile saves it and moves on
    // through startHomeActivity, while addNewProfile does nothing on this screen.
    private val currentProfileSelection = object : CurrentProfileDialogListener
    {
        override fun onProfileSelection(profileId: String, userName: String)
        {
            startHomeActivity(profileId)
        }

        override fun addNewProfile()
        {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        initializations()
        validationObserver()
        apiObserver()
    }

    private fun initializations()
    {
        // The view model comes from the base fragment's viewModelFactory and is scoped to this
        // fragment. It is passed to initBaseViewModel before the binding starts using it.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.viewModel = mViewModel
        bindingObj.listeners = this
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
        bindingObj.lifecycleOwner = this
        bindingObj.termsConditionCheckbox.setButtonDrawable(R.drawable.checkbox_selector)
        val spannableString = SpannableString(getString(R.string.terms_check))
        val termsBoldSpan = StyleSpan(Typeface.BOLD)
        val privacyBoldSpan = StyleSpan(Typeface.BOLD)
        val termsSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                (requireActivity() as MainActivity).loadFragment(
                        WebViewFragment.newInstance(
                                param1 = "Terms & Conditions",
                                param2 = "https://legal.pawsite.example/terms_conditions/"
                        )
                )
            }

            // The default link styling is applied first and the colour is then forced to black, so
            // the text keeps the underline but not the theme link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLACK
            }
        }
        val privacySpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                (requireActivity() as MainActivity).loadFragment(

                        WebViewFragment.newInstance(
                                param1 = "Privacy Policy",
                                param2 = "https://legal.pawsite.example/privacy_policy/"
                        )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLACK
            }
        }
        // The offsets are fixed character positions in the terms_check string, with exclusive
        // ends: 38 to 50 is the bold, clickable terms link and 53 to 68 is the privacy link. If
        // that string's wording or translation changes, these offsets must move too. Otherwise the
        // links land on the wrong characters, and offsets past the string's length make setSpan
        // throw.
        spannableString.setSpan(privacyBoldSpan, 53, 68, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(termsBoldSpan, 38, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(termsSpan, 38, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, 53, 68, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        bindingObj.privacyText.text = spannableString
        // LinkMovementMethod is what makes taps reach ClickableSpan.onClick, and the transparent
        // highlight hides the selection colour a tap would otherwise show.
        bindingObj.privacyText.movementMethod = LinkMovementMethod.getInstance()
        bindingObj.privacyText.highlightColor = Color.TRANSPARENT
        signUpTypeListener()
        appleSignIn()
        // Pushes the new bindings to the views at once rather than waiting for the next frame.
        bindingObj.executePendingBindings()
    }

    private fun validationObserver()
    {
        // Only a passing validation result starts the email sign-up request, and only when the
        // network check succeeds; a failing result does nothing in this observer.
        mViewModel.validationResult.observe(viewLifecycleOwner, Observer { validationsStatus ->
            if (validationsStatus.status)
            {
                if (activity?.let { isNetworkActiveWithMessage(it) }!!)
                {
                    mViewModel.signUp(SignInType.EMAIL, "")
                }
            }
        })

        // Null or empty messages are skipped, so only real terms-and-conditions errors reach the
        // snackbar.
        mViewModel.terms_and_condition_error.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty())
            {
                showSnackbar(it)
            }
        })

        // Each change to the confirm-password field re-runs the mismatch check against the current
        // password. toString() turns a null password into the text "null".
        mViewModel.confirm_password.observe(viewLifecycleOwner, Observer {
            mViewModel.setConfirmPasswordError(mViewModel.password.value.toString())
        })
    }

    private fun signUpTypeListener()
    {
        // Only the email button has a listener; its else branch runs whenever email becomes
        // unchecked and switches the form to phone. The tints swap so that the chosen button's
        // drawable is white and the other uses the primary colour.
        bindingObj.emailRadioBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
            {
                bindingObj.emailRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                bindingObj.phoneRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.appprimarycolor))
                bindingObj.emailContainer.makeVisible()
                bindingObj.phoneContainer.makeGone()
                signInType = SignInType.EMAIL
            }
            else
            {
                bindingObj.emailRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.appprimarycolor))
                bindingObj.phoneRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                bindingObj.emailContainer.makeGone()
                bindingObj.phoneContainer.makeVisible()
                signInType = SignInType.PHONE
            }
        }
    }

    private fun apiObserver()
    {
        // The safe call skips observing when signUpResponse is null. LOADING posts the loader as
        // shown, and both SUCCESS and ERROR post it as hidden before doing anything else.
        mViewModel.signUpResponse?.observe(viewLifecycleOwner, Observer { resources ->
            when (resources.status)
            {
                Status.LOADING -> mViewModel.loader.postValue(true)
                Status.SUCCESS ->
                {
                    mViewModel.loader.postValue(false)
                    // Any signInType other than google, facebook or apple, including a null user
                    // or type, is handled as an email sign-up. The verify-email dialog opens, the
                    // save-credentials question is asked, and the return skips the profile routing
                    // below.
                    if (resources.data?.data?.user?.signInType != "google" && resources.data?.data?.user?.signInType != "facebook" && resources.data?.data?.user?.signInType != "apple")
                    {
                        VerifyEmailDialog(requireContext(), this).show()
                        showAlertMessage(
                            title = "Message",
                            message = "Do you want to save your Credentials?",
                            positiveText = "Yes",
                            yes = {
                                mViewModel.saveSignUpCred()

                            }
                        )
                        return@Observer
                    }
                    resources.data?.data?.let { userData ->
                        userData.user?.let { user ->
                            val filteredPetList = userData.petProfiles.filter { it.isBlocked != true }
                            // With a created profile and two or more unblocked pets, the user
                            // picks one in the bottom sheet. Otherwise the token is refreshed and
                            // proceedAfterSignIn receives true only if a profile exists and an
                            // unblocked pet remains. For example, a created profile with one
                            // unblocked pet gives true, and one with none gives false.
                            if (user.isProfileCreated && filteredPetList.isNotEmpty() && filteredPetList.size > 1)
                            {
                                // The logged-in id is taken from the first entry of the unblocked
                                // list.
                                onProfileSelection(userData.petProfiles.filter { it.isBlocked != true }.toMutableList(), filteredPetList[0].petProfileId, user.isProfileCreated)
                            }
                            else
                            {
                                mViewModel.refreshToken(Constants.DEVICE_ID)
                                proceedAfterSignIn(user.isProfileCreated && filteredPetList.isNotEmpty())
                            }
                        }
                    }
                }
                Status.ERROR ->
                {
                    mViewModel.loader.postValue(false)
                    // Shows the error's message, and falls back to the generic text when the
                    // resource carries no message.
                    resources.message?.let {
                        showSnackbar(it.message)
                    } ?: showSnackbar("Something went wrong")
                }
            }
        })

        // On success, the phone number, the dialling code with its plus sign and the country ISO
        // code go to OtpFragment under the keys phone, code and iso. A null data payload leaves
        // the screen unchanged.
        mViewModel.generateOtp?.observe(viewLifecycleOwner, Observer { resources ->
            when (resources.status)
            {
                Status.LOADING -> mViewModel.loader.postValue(true)
                Status.SUCCESS ->
                {
                    mViewModel.loader.postValue(false)
                    resources.data?.let {
                        val bundle = Bundle()
                        bundle.putString("phone", mViewModel.phone.value)
                        bundle.putString("code", bindingObj.countryCode.selectedCountryCodeWithPlus)
                        bundle.putString("iso", bindingObj.countryCode.selectedCountryNameCode)
                        val fragment = OtpFragment()
                        fragment.arguments = bundle
                        (requireActivity() as MainActivity).loadFragment(fragment, requireActivity().supportFragmentManager)
                    }
                }
                Status.ERROR ->
                {
                    mViewModel.loader.postValue(false)
                    resources.message?.let {
                        showSnackbar(it.message)
                    } ?: showSnackbar("Something went wrong")
                }
            }
        })
    }

    override fun onClickSignup()
    {
        // When the network check fails, neither validation nor OTP generation starts.
        if (isNetworkActiveWithMessage(requireActivity()))
        {
            // The email path only validates here; the actual sign-up is sent from the
            // validationResult observer. The phone path asks for an OTP and passes terms
            // acceptance along, so it has no separate validation step in this fragment.
            if (signInType == SignInType.EMAIL)
                mViewModel.validateSignup()
            else mViewModel.generateOtp(bindingObj.countryCode.selectedCountryCodeWithPlus, mViewModel.phone.value, mViewModel.isTermsConditionAccepted())
        }
    }

    override fun onClickSignin()
    {
        (requireActivity() as MainActivity).loadFragment(SignInFragment())
    }

    override fun onOutSideClick()
    {
        hideSoftKeyboard()
    }

    // Facebook and Google only start their sign-in flows here and reach signUp later from their
    // callbacks. Apple signs up straight away with appleToken, and appleSignIn's callback calls
    // this only after storing the token.
    override fun onSocialLogin(type: SignInType)
    {
        Log.e("SignUpType", type.toString())
        when
        {
            type == SignInType.FACEBOOK ->
            {
                facebookLogin()
            }
            type == SignInType.GOOGLE ->
            {
                googleSignIn()
            }
            type == SignInType.APPLE ->
            {
                Log.e("type", type.toString())
                if (isNetworkActiveWithMessage(requireActivity()))
                {
                    mViewModel.signUp(SignInType.APPLE, appleToken.toString())
                }
            }
        }
    }

    private fun appleSignIn()
    {
        // Requests every Apple response type and scope; the redirect URI is where Apple sends the
        // result of the web flow.
        val configuration = SignInWithAppleConfiguration.Builder()
            .clientId("YOUR_APPLE_SERVICE_ID")
            .redirectUri("https://api.pawsite.example/api/account/apple_login_success_redirect/")
            .responseType(SignInWithAppleConfiguration.ResponseType.ALL)
            .scope(SignInWithAppleConfiguration.Scope.ALL)
            .build()

        // Only Success continues to sign-up. Failure and Cancel are only logged and leave the
        // screen as it is.
        val signInWithAppleCallback: (SignInWithAppleResult) -> Unit = { result: SignInWithAppleResult ->
            when (result)
            {
                is SignInWithAppleResult.Success ->
                {
                    Log.e("APPLE_RESULT", "onResult: " + result.user)
                    appleToken = result.idToken
                    onSocialLogin(SignInType.APPLE)
                }
                is SignInWithAppleResult.Failure ->
                {
                    Log.d("SAMPLE_APP", "Received error from Apple Sign In " + result.error.message)
                }
                is SignInWithAppleResult.Cancel ->
                {
                    Log.d("SAMPLE_APP", "User canceled Apple Sign In")
                }
            }
        }
        // The Apple button opens its flow through childFragmentManager, so the flow is tied to
        // this fragment.
        bindingObj.ivApple.setUpSignInWithAppleOnClick(
            childFragmentManager,
            configuration, signInWithAppleCallback
        )
    }

    /** Fb Login start ---> **/
    internal fun facebookLogin()
    {
        // Login is started with this fragment, so the result comes back through onActivityResult
        // and is passed on to callbackManager.
        LoginManager.getInstance()
            .logInWithReadPermissions(/* fragment = */ this, /* permissions = */ listOf("public_profile,email"))
            LoginManager.getInstance().loginBehavior = LoginBehavior.WEB_ONLY

        // A new callback manager and callback are registered on every call. onActivityResult
        // always forwards to the manager stored last.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult>
        {
            override fun onSuccess(loginResult: LoginResult)
            {
                val token = loginResult.accessToken.token
                // The profile fields in the Graph response are not read. Only the login access
                // token goes to signUp, once the request completes and only if the network check
                // passes.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                    if (isNetworkActiveWithMessage(requireActivity()))
                    {
                        mViewModel.signUp(SignInType.FACEBOOK, token)
                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "id,name,email,first_name,last_name,gender,picture.type(large)")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel()
            {
                // Nothing happens when no token is stored. With a token, its permissions are
                // deleted, the user is logged out and facebookLogin starts again, so cancelling
                // while a token exists opens another login.
                if (AccessToken.getCurrentAccessToken() == null)
                {
                    return
                }
                // Revoke the granted permissions, log out and start the login again
                GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, object : GraphRequest.Callback
                {
                    override fun onCompleted(graphResponse: GraphResponse)
                    {
                        LoginManager.getInstance().logOut()
                        facebookLogin()
                    }
                }).executeAsync()
            }

            override fun onError(exception: FacebookException)
            {
                Log.e("error message -->>", exception.message.toString())
                // Clears the stored token and retries the login from the activity rather than from
                // this fragment.
                AccessToken.setCurrentAccessToken(null)
                LoginManager.getInstance()
                    .logInWithReadPermissions(/* activity = */ requireActivity(), /* permissions = */ listOf("public_profile,email"))
            }
        })
    }
    /** Fb Login End <--- **/

    /** Gl Login Start --->>**/
    private fun googleSignIn()
    {
        var signInIntent: Intent = mViewModel.mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code is handled here; every other result goes to the Facebook
        // callback manager.
        if (requestCode == RC_SIGN_IN)
        {
            var task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try
            {
                // getResult throws ApiException when Google sign-in failed, and the catch below
                // only logs that failure.
                val account = task.getResult(ApiException::class.java)
                Log.e("result", account.toString())
                Log.e("call", "account email--->>>   " + account!!.email!!)
                Log.e("displayName ", account.displayName!!)
                Log.e("FamilyName ", account.familyName!!)
                Log.e("GivenName ", account.givenName!!)
                Log.e("google id ", account.id!!)
                // The account's id token is the value sent to signUp as the Google credential.
                val googleAccessToken = account.idToken
                if (isNetworkActiveWithMessage(requireActivity()))
                {
                    mViewModel.signUp(SignInType.GOOGLE, googleAccessToken)
                }
            }
            catch(e: ApiException)
            {
                Log.e("call", "google response--> " + e.message)
            }
        }
        else
        {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }


    /** Gl Login End --->>**/

    fun onProfileSelection(l: List<PetProfilesItem>, loggedInId: String, profileCreated: Boolean)
    {
        // An empty list continues without a profile, and a single profile is used directly. Two or
        // more open a bottom sheet that cannot be cancelled, with loggedInId passed in alongside
        // the list.
        if (l.isNotEmpty())
        {
            if (l.size > 1)
            {
                val selectCurrentProfileDialog = SelectCurrentProfileBottomSheet(loggedInId, l.toMutableList(), currentProfileSelection, getString(R.string.select_profile))
                selectCurrentProfileDialog.isCancelable = false
                if (!selectCurrentProfileDialog.isAdded) selectCurrentProfileDialog.show(
                childFragmentManager, SelectCurrentProfileBottomSheet::class.java.name)
            }
            else
            {
                startHomeActivity(l[0].petProfileId)
            }
        }
        else
        {
            proceedAfterSignIn(false)
        }
    }

    // Saves the chosen profile before refreshing the token and continuing with a profile, so later
    // screens see the selected profile.
    fun startHomeActivity(profileId: String)
    {
        mViewModel.saveSelectedProfile(profileId)
        mViewModel.refreshToken(Constants.DEVICE_ID)
        proceedAfterSignIn(true)
    }

    // Runs when the verify-email dialog is confirmed: clearAllFragments is called first, then
    // SignInFragment is loaded.
    override fun onHitOkBtn()
    {
        (requireActivity() as MainActivity).clearAllFragments()
        (requireActivity() as MainActivity).loadFragment(SignInFragment())
    }
}
