package com.lorvetor.network.retrofit

/**
 * Stage of a request as reported through [Resources].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
