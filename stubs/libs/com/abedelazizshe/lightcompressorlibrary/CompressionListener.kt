// Stands in for LightCompressor's CompressionListener (not served): what VideoCompressor reports
// while it writes the output file.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    /** On the main thread, before the output is written. */
    fun onStart()

    /** On the main thread, once the output file is complete. */
    fun onSuccess()

    /** On the main thread; the output file is removed. */
    fun onFailure(failureMessage: String)

    /** On the worker thread, 0 to 100. */
    fun onProgress(percent: Float)

    fun onCancelled()
}
