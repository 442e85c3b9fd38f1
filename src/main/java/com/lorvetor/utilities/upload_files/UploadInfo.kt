/*
 * Groups a progress value with uploaded and total size text, defaulting to zero and empty strings.
 */
package com.lorvetor.utilities.upload_files

data class UploadInfo(var progress : Int = 0,
                      var totalSize : String = "" ,
                      var uploadedSize : String = ""
)
