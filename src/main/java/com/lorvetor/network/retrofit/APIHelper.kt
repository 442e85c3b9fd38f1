package com.lorvetor.network.retrofit

/**
 * Application-wide API helper handed out by RetrofitModule and injected into the repositories,
 * BaseActivity and the messaging service. It holds no state.
 */
class APIHelper
