// Stands in for the Facebook SDK's LoginBehavior: how a login may go. The stand-in logs in through
// its one screen whatever the behaviour.
package com.facebook.login

enum class LoginBehavior { NATIVE_WITH_FALLBACK, WEB_ONLY }
