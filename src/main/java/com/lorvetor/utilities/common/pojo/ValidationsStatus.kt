package com.lorvetor.utilities.common.pojo

/**
 * Outcome of a form check. status is true when the input passed; message says what to fix.
 */
class ValidationsStatus(val message: String = "", isValid: Boolean = false) {
    val status: Boolean = isValid
}
