/*
 * Gson model of a sign-in response: an envelope with a status code, message and valid flag wraps a
 * Data payload carrying tokens, the user record, sign-up state, an optional permanent location and
 * pet profiles. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor and JSON keys that are absent keep these defaults.
 */
package com.lorvetor.models.signin

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.profiles.profile.PetLocation

data class SignIn(

	@SerializedName("code")
	var code: Int = 0,

	@SerializedName("data")
	var data: Data = Data(),

	@SerializedName("message")
	var message: String = "",

	@SerializedName("valid")
	var valid: Boolean = false
) {
	/**
	 * Username is mapped here and again inside User from separate keys, and nothing here keeps the
	 * two in step; permanentLocation alone may be null.
	 */
	data class Data(

		@SerializedName("authorization")
		var authorization: Authorization = Authorization(),

		@SerializedName("user")
		var user: User = User(),

		@SerializedName("signup_code")
		val signUpCode: String = "",

		@SerializedName("user_exists")
		val userExists: Boolean = false,

		@SerializedName("permanent_location")
		var permanentLocation: PetLocation? = null,

		@SerializedName("pet_profiles")
		var petProfiles: MutableList<PetProfilesItem> = mutableListOf(),

		@SerializedName("username")
		var username: String = ""
	) {
		/**
		 * Tokens default to empty strings, so a response without this block gives blank tokens
		 * instead of null.
		 */
		data class Authorization(

			@SerializedName("access_token")
			var accessToken: String = "",

			@SerializedName("expiry")
			var expiry: Int = 0,

			@SerializedName("refresh_token")
			var refreshToken: String = ""
		)

		/**
		 * Phone data arrives as three separate strings (country code, ISO code, number), and none
		 * of them is combined or checked here.
		 */
		data class User(

			@SerializedName("email")
			var email: String = "",

			@SerializedName("id")
			var id: String = "",

			@SerializedName("is_profile_created")
			var isProfileCreated: Boolean = false,

			@SerializedName("username")
			var username: String = "",

			@SerializedName("phone_no")
			var phoneNumber: String = "",

			@SerializedName("country_code")
			var countryCode: String = "",

			@SerializedName("iso_code")
			var isoCode: String = "",

			@SerializedName("signin_type")
			var signInType: String = "",
		)
	}
}
