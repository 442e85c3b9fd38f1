/*
 * Formats a byte count as readable text in 1024-based units: whole bytes below 1024, and two
 * decimals in KB, MB, GB or TB above that.
 */
package com.lorvetor.utilities.upload_files

object Converter {

    @JvmStatic
    fun getSize(size: Long): String {
        var hrSize = ""

        val k = size / 1024.0
        val m = (size / 1024.0) / 1024.0
        val g = ((size / 1024.0) / 1024.0) / 1024.0
        val t = (((size / 1024.0) / 1024.0) / 1024.0) / 1024.0

        // The ranges meet end to end, so exactly one branch matches, and negative sizes fall into
        // the Bytes branch. For example, 1536 lands in the KB range and gives 1.50 KB.
        when {
            size < 1024L -> hrSize = "$size Bytes"
            size in 1024L..1048575L -> hrSize = String.format("%.2f", k) + " KB"
            size in 1048576L..1073741823L -> hrSize = String.format("%.2f", m) + " MB"
            size in 1073741824L..1099511627775L -> hrSize = String.format("%.2f", g) + " GB"
            size >= 1099511627776L -> hrSize = String.format("%.2f", t) + " TB"
        }

        return hrSize
    }
}
