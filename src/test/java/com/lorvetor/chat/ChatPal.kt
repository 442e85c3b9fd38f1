package com.lorvetor.chat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvetor.AppTest
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The other side of a chat: a stand-in user on its own socket, as a second phone would be. */
class ChatPal(val user: StandInUser) {
    private val received = LinkedBlockingQueue<JsonObject>()
    private val socket = object : WebSocketClient(URI("${AppTest.backend.socketUrl()}ws/v1/${user.token}/pal/${user.petId}/")) {
        override fun onOpen(handshakedata: ServerHandshake?) {}
        override fun onMessage(message: String) {
            received.add(JsonParser.parseString(message).asJsonObject)
        }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
    }.also { check(it.connectBlocking(5, TimeUnit.SECONDS)) }

    fun send(vararg fields: Pair<String, Any>) =
        socket.send(JsonObject().apply { fields.forEach { addProperty(it.first, it.second.toString()) } }.toString())

    /** Says it in the room, and takes the echo the stand-in sends back to every member. */
    fun say(room: String, text: String) {
        send("command" to "new_message", "room_name" to room, "message" to text)
        next("new_message")
    }

    /** The first message with this command that the socket has brought, if any; earlier others are dropped. */
    fun take(command: String): JsonObject? {
        while (true) {
            val m = received.poll() ?: return null
            if (m["command"]?.asString == command) return m
        }
    }

    /** Waits up to ten seconds for a message with this command, without running the app's looper. */
    private fun next(command: String): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) take(command)?.let { return it } ?: Thread.sleep(20)
        error("no $command came over the socket")
    }

    /** Sends a picture as the app does: media_message, a PUT to the URL handed back, chat_media_add. Its URL. */
    fun sendPicture(room: String, bytes: ByteArray): String {
        send("command" to "media_message", "room_name" to room, "file_type" to "2", "filename" to "pal.png")
        val echo = next("media_message")
        val url = echo["awsPath"].asString
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()
        HomeFeedTest.call("chat/chat_media_add/", user.token,
            mapOf("message_id" to echo["message_id"].asString, "aws_s3_key" to echo["key"].asString))
        return url
    }

    fun close() = socket.closeBlocking()
}
