/*
 * Builds a compression callback tied to one message and its upload destination. Only onSuccess
 * moves the work forward, by passing the message, awsPath and key to the fragment's background
 * upload.
 */
package com.lorvetor.views.fragments.chats

import android.util.Log
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.lorvetor.models.chat.ChatMessagesResponses
import timber.log.Timber

// Uploads the compressed video on success and logs compression progress and failures
fun videoCompressionListener(chatWindowFragment: ChatWindowFragment, message: ChatMessagesResponses.Data.Message, awsPath: String, key: String): CompressionListener = object : CompressionListener {
    override fun onCancelled()  { chatWindowFragment.requireActivity().runOnUiThread {  } }

    // The failure text is logged through Timber on the activity's UI thread, and nothing is
    // uploaded.
    override fun onFailure(failureMessage: String)  { chatWindowFragment.requireActivity().runOnUiThread { Timber.e("onFailure video compress $failureMessage") } }

    override fun onProgress(percent: Float)  { Log.w("process", percent.toString()) }

    override fun onStart()  {  }

    override fun onSuccess()  { chatWindowFragment.uploadFileInBackground(message, awsPath, key) }

}
