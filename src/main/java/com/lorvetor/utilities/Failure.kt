package com.lorvetor.utilities

import java.io.IOException

/**
 * Failures raised while making a request. They are IOExceptions so OkHttp hands them to the
 * caller of the call instead of crashing its dispatcher thread.
 */
sealed class Failure(message: String) : IOException(message) {
    /**
     * No usable connection. networkErrorMessage is the text shown to the user.
     */
    class NetworkConnection(val networkErrorMessage: String) : Failure(networkErrorMessage)
}
