// Stands in for the Facebook SDK's FacebookException: what a failed login reports.
package com.facebook

open class FacebookException(message: String) : RuntimeException(message)
