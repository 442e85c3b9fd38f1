/*
 * Gson fills this upload-complete reply with an error flag, a message and an untyped data list.
 */
package com.lorvetor.utilities.upload_files

data class UploadCompletePojo(

    var data: List<Any>,

    var error: Boolean,

    var message: String
)
