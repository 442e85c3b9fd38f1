// Stands in for the Facebook SDK's LoginResult: what a successful login hands the app.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
