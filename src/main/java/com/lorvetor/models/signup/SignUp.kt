/*
 * Holds a sign-up reply parsed by Gson from the code, data, message and valid keys; type has no
 * SerializedName, so Gson matches it by field name.
 */
package com.lorvetor.models.signup

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.signin.SignIn
import com.lorvetor.viewmodels.SigninViewModel

data class SignUp(@SerializedName("code") var code: Int,
                  @SerializedName("data") var data: SignIn.Data,
                  @SerializedName("message") var message: String,
                  @SerializedName("valid") var valid: Boolean,
                  var type: SigninViewModel.SignInType)
