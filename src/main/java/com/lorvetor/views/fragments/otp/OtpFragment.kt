/*
 * Runs the phone one-time-code sign-in screen. It reads the phone number, country code and ISO
 * code from the arguments, and listens for SMS Retriever broadcasts that fill the pin view. Resend
 * and validate requests go through OtpViewModel, which has three observed streams: generateOtp,
 * validateOtp and phoneSignUp. Each stream toggles the shared loader and shows snackbars, and a
 * successful sign-in goes to proceedAfterLogin. That method either opens a pet-profile picker or
 * calls proceedAfterSignIn. A phoneSignUp error with code 400 opens PetNameBottomSheet, whose name
 * submission calls phoneSignUp with the signUpCode saved from validation.
 */
package com.lorvetor.views.fragments.otp

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lorvetor.R
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.models.signin.SignIn
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.proceedAfterSignIn
import com.lorvetor.utilities.extensions.startSMSRetrieverClient
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.custom.OtpObserver
import com.lorvetor.views.custom.SmsListener
import com.lorvetor.views.fragments.profile.CurrentProfileDialogListener
import com.lorvetor.views.fragments.profile.SelectCurrentProfileBottomSheet
import timber.log.Timber

class OtpFragment : BaseFragment(), OtpFragmentListener, SmsListener {
    private lateinit var binding: com.lorvetor.databinding.OtpFragmentBinding
    private lateinit var viewModel: OtpViewModel
    /**
     * getArgs fills code, isoCode and phone; all three stay null unless the arguments hold both
     * "phone" and "code".
     */
    private var code: String? = null
    private var isoCode: String? = null
    private var phone: String? = null
    var bottomSheet: PetNameBottomSheet? = null
    /**
     * Taken from a successful validateOtp response and sent as "signup_code" by onSubmitName; it
     * stays empty until validation succeeds.
     */
    private var signUpCode = ""
    lateinit var smsObserver: OtpObserver
    private var otp: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = com.lorvetor.databinding.OtpFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(OtpViewModel::class.java)
        // If the view is created again on the same fragment, the earlier receiver is unregistered
        // before it is replaced, so only one stays registered.
        if (::smsObserver.isInitialized) requireActivity().unregisterReceiver(smsObserver)
        smsObserver = OtpObserver()
        initBaseViewModel(viewModel)
        binding.otpIcon.repeatCount = LottieDrawable.INFINITE
        binding.listener = this
        bottomSheet = PetNameBottomSheet(this)
        // getArgs has to run before binding.phone is set below, or the layout would get a null
        // phone.
        getArgs()
        observeApis()
        binding.phone = phone
        // Starting the retriever client, registering the receiver for SMS_RETRIEVED_ACTION and
        // binding this fragment lets messageReceived put the incoming text into the pin view.
        requireActivity().startSMSRetrieverClient()
        requireActivity().registerReceiver(smsObserver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        OtpObserver.bindListener(this)
        return binding.root
    }

    override fun onDestroy() {
        // Unregistering here balances the registration made in onCreateView.
        requireActivity().unregisterReceiver(smsObserver)
        super.onDestroy()
    }

    /**
     * In each stream, LOADING turns the loader on and ERROR or SUCCESS turns it off; a null
     * LiveData is skipped through the safe call.
     */
    private fun observeApis() {
        viewModel.generateOtp?.observe(viewLifecycleOwner) {
            when (it.status!!) {
                Status.LOADING -> {
                    viewModel.loader.postValue(true)
                }
                Status.ERROR -> {
                    viewModel.loader.postValue(false)
                    showSnackbar(it.message?.message ?: "Something went wrong")
                }
                Status.SUCCESS -> {
                    viewModel.loader.postValue(false)
                    it.data?.let { data -> showSnackbar(data.message) }
                }
                else -> {}
            }
        }

        viewModel.validateOtp?.observe(viewLifecycleOwner) {
            when (it.status!!) {
                Status.LOADING -> {
                    viewModel.loader.postValue(true)
                }
                Status.ERROR -> {
                    viewModel.loader.postValue(false)
                    showSnackbar(it.message?.message ?: "Something went wrong")
                }
                Status.SUCCESS -> {
                    viewModel.loader.postValue(false)
                    // A non-null inner data means the user is signed in, and its signUpCode is
                    // kept for a later onSubmitName.
                    if (it.data?.data != null) {
                        proceedAfterLogin(it.data?.data)
                        signUpCode = it.data?.data?.signUpCode!!
                    } else if (it.data != null) showSnackbar(it.data!!.message)

                }
                else -> {}
            }
        }

        viewModel.phoneSignUp?.observe(viewLifecycleOwner) { object_ ->
            when (object_.status!!) {
                Status.LOADING -> {
                    viewModel.loader.postValue(true)
                }
                Status.ERROR -> {
                    viewModel.loader.postValue(false)
                    showSnackbar(object_.message?.message ?: "Something went wrong")
                    // A 400 error from sign-up opens the name sheet after the error snackbar is
                    // shown.
                    if (object_.message?.code == 400) {
                        onVerified()
                    }
                }
                Status.SUCCESS -> {
                    viewModel.loader.postValue(false)
                    // Only valid == true continues, so null or false just hides the loader.
                    if (object_.data?.valid != null && object_.data?.valid == true) {
                        proceedAfterLogin(object_.data?.data)
                    }
                }
                else -> {}
            }
        }
    }

    private fun proceedAfterLogin(it: SignIn.Data?) {
        it?.user?.let { user ->
            val isProfileCreated = user.isProfileCreated
            // Blocked pet profiles can't be selected
            val allPetList = it.petProfiles.filter { it.isBlocked != true }.toMutableList()
            // The picker appears only when the profile exists and more than one unblocked pet
            // remains. Example: three profiles with one blocked leaves two, so the picker shows;
            // two with one blocked leaves one, so sign-in goes ahead without saving a selection.
            // The logged-in id is the first unblocked profile's.
            if (isProfileCreated && it.petProfiles.isNotEmpty() && allPetList.size > 1) {
                onProfileSelection(allPetList, allPetList[0].petProfileId)
                return
            }
            // Without a picker, the token is refreshed and sign-in goes ahead; the flag is true
            // only when the profile exists and at least one unblocked pet is left.
            viewModel.refreshToken(Constants.DEVICE_ID)
            proceedAfterSignIn(isProfileCreated && allPetList.isNotEmpty())
        }
    }

    /**
     * Passed to the picker; choosing a profile saves it and continues sign-in, and addNewProfile
     * does nothing.
     */
    private val currentProfileSelection = object : CurrentProfileDialogListener {
        override fun onProfileSelection(profileId: String, userName: String) {
            startHomeActivity(profileId)
        }

        override fun addNewProfile() {
        }
    }

    /**
     * An empty list returns at once, a single pet skips the picker, and more than one shows it
     * with loggedInId marked.
     */
    fun onProfileSelection(allPetList: List<PetProfilesItem>, loggedInId: String) {
        if (allPetList.isEmpty()) return
        if (allPetList.size > 1) {
            SelectCurrentProfileBottomSheet(
                loggedInId,
                allPetList.toMutableList(),
                currentProfileSelection,
                getString(R.string.select_profile)
            ).apply {
                // Making the sheet non-cancelable forces a choice, since dismissing it would leave
                // sign-in unfinished.
                isCancelable = false
                if (!isAdded)
                    show(childFragmentManager, SelectCurrentProfileBottomSheet::class.java.name)
            }
        } else
            startHomeActivity(profileId = allPetList[0].petProfileId)
    }

    /**
     * The selected profile is saved before the token refresh, and proceedAfterSignIn is always
     * called with true here.
     */
    fun startHomeActivity(profileId: String) {
        viewModel.saveSelectedProfile(profileId)
        viewModel.refreshToken(Constants.DEVICE_ID)
        proceedAfterSignIn(true)
    }

    private fun getArgs() {
        // Both "phone" and "code" are required, but "iso" is read without a check and may come
        // back null.
        if (arguments != null && requireArguments().containsKey("phone") && requireArguments().containsKey(
                "code"
            )
        ) {
            phone = requireArguments().getString("phone")
            code = requireArguments().getString("code")
            isoCode = requireArguments().getString("iso")
        }
    }

    private fun onVerified() {
        // The sheet is shown only when it is not already added; if bottomSheet is null, the safe
        // call does nothing.
        if (bottomSheet == null || !bottomSheet!!.isAdded) {
            bottomSheet?.show(childFragmentManager, PetNameBottomSheet::class.java.name)
        }
    }

    override fun onVerifyAndProceed() {
        val body = HashMap<String, String>()
        body["country_code"] = code.toString()
        body["iso_code"] = isoCode.toString()
        body["phone_no"] = phone.toString()
        // The code comes from the pin view, whether typed by hand or filled by messageReceived.
        body["otp"] = binding.firstPinView.text.toString()
        body["notification_token"] = Constants.DEVICE_ID
        body["device_type"] = Constants.DEVICE_TYPE
        viewModel.validateOtp(body)
    }

    override fun onResentOtp() {
        viewModel.generateOtp(code!!, phone)
    }

    override fun onBackPressed() {
        (requireActivity() as MainActivity).onBackPressed()
    }

    @Deprecated("Due to multiple user functionality now user is adding on PetP")
    override fun onSubmitName(userName: String) {

        // A visible name sheet is dismissed before the sign-up request is built.
        if (bottomSheet != null && bottomSheet!!.isVisible) bottomSheet?.dismiss()
        // If code, phone or isoCode is null, the non-null assertions throw, and the catch turns
        // that into a snackbar instead of a crash.
        try {

            val body = HashMap<String, String>()
            body["username"] = userName
            body["country_code"] = code!!
            body["phone_no"] = phone!!
            body["iso_code"] = isoCode!!
            body["signup_code"] = signUpCode
            body["notification_token"] = Constants.DEVICE_ID
            body["device_type"] = Constants.DEVICE_TYPE
            viewModel.phoneSignUp(body)
        } catch (e: Exception) {
            showSnackbar("Something went wrong")
        }
    }

    override fun onSubmitNameEmpty() {
        showSnackbar("Please enter your user name")
    }

    override fun onOutsideClick() {
        hideSoftKeyboard()
    }

    override fun messageReceived(messageText: String?) {
        if (messageText != null)
            // Non-null SMS text is placed in the pin view as it is, and null is ignored.
            binding.firstPinView.setText("$messageText")
    }

    override fun onOtpTimeOut() {
        // A timeout is only logged, so the user can still type the code or ask for a resend.
        Timber.e("SMS TIME OUT")
    }
}
