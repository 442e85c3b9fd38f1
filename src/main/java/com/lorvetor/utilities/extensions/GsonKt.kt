/*
 * Converts between objects, string maps and typed classes by round-tripping through JSON with one
 * shared Gson instance.
 */
package com.lorvetor.utilities.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()

/**
 * The reified TypeToken keeps generic arguments of OUT, such as the element type of a list.
 */
inline fun <reified IN, reified OUT : Any> IN.convert(): OUT {
    var result = gson.toJson(this)
    val type = object : TypeToken<OUT>() {}.type
    return gson.fromJson(result, type)
}

/**
 * Numbers and booleans are read back as strings, but nested objects or arrays make parsing throw.
 */
inline fun <reified T> T.serializeToMap(): HashMap<String, String> {
    var result = gson.toJson(this)
    val type = object : TypeToken<HashMap<String, String>>() {}.type
    return gson.fromJson<HashMap<String, String>>(result, type)
}

inline fun <reified T : Any> HashMap<String, String>.toDataClass(): T {
    var result = gson.toJson(this)
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson<T>(result, type)
}
