package com.lorvetor.network.retrofit

/**
 * Wraps the outcome of a request. data holds the parsed body on success (a 2xx may still carry a
 * null body); message holds the error when status is ERROR, and may be null even then.
 */
data class Resources<out T>(val status: Status, val data: T?, val message: ErrorResponse?) {
    companion object {
        fun <T> success(data: T?): Resources<T> = Resources(Status.SUCCESS, data, null)

        fun <T> error(errors: ErrorResponse? = null, data: T? = null): Resources<T> =
            Resources(Status.ERROR, data, errors)

        fun <T> loading(data: T? = null): Resources<T> = Resources(Status.LOADING, data, null)
    }
}
