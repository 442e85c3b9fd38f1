/*
 * Wraps an injected SharedPreferences with typed save and read calls, where each save opens its
 * own editor for one key and writes it before returning. Doubles have no native preference type,
 * so saveDouble and getDouble pass them through their raw 64-bit long form. Reads return fixed
 * defaults when a key is absent: an empty string, 0, false, or a null set.
 */
package com.lorvetor.localnetwork

import android.content.SharedPreferences
import javax.inject.Inject

class HelperSharedPreferences @Inject constructor(var mSharedPreferences: SharedPreferences) {

    fun saveDouble(key: String, value: Double) {
        val editor = mSharedPreferences.edit()
        // Storing the exact bit pattern as a long lets getDouble rebuild the same double, so
        // nothing is lost to float rounding.
        editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        editor.apply()
        editor.commit()
    }

    fun saveInt(key: String, value: Int) {
        val editor = mSharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
        editor.commit()
    }

    fun saveLong(key: String, value: Long) {
        val editor = mSharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
        editor.commit()
    }

    fun clear() {
        val editor = mSharedPreferences.edit()
        editor.clear()
        editor.apply()
        editor.commit()
    }

    fun saveString(key: String, value: String) {
        val editor = mSharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
        editor.commit()
    }

    fun saveBoolean(key: String, value: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
        editor.commit()
    }

    fun getString(key: String): String? {
        // An absent key yields an empty string rather than null, so callers that only check for
        // null treat a missing value as present.
        return mSharedPreferences.getString(key, "")
    }

    fun getArrayString(key: String): Set<String>? {
        // Unlike getString, an absent key yields null here.
        return mSharedPreferences.getStringSet(key, null)
    }

    fun saveArrayString(key: String, value: Set<String>) {
        val editor = mSharedPreferences.edit()
        editor.putStringSet(key, value)
        editor.apply()
        editor.commit()
    }

    fun getLong(key: String): Long {
        return mSharedPreferences.getLong(key, 0)
    }

    /**
     * defValue must be non-null. It is encoded to long bits so that an absent key decodes back to
     * exactly defValue; for example, 0.0 becomes the long 0 and decodes to 0.0.
     */
    fun getDouble(key: String?, defValue: Double?): Double {
        return java.lang.Double.longBitsToDouble(
            mSharedPreferences.getLong(
                key,
                java.lang.Double.doubleToRawLongBits(defValue!!)
            )
        )
    }

    fun getInt(key: String): Int {
        return mSharedPreferences.getInt(key, 0)
    }

    fun getFloat(key: String): Double {
        // Reads a float entry, so it does not read keys written by saveDouble, which hold longs.
        // The float is widened to Double on return.
        return mSharedPreferences.getFloat(key, 0.0f).toDouble()
    }

    fun getBoolean(key: String): Boolean {
        return mSharedPreferences.getBoolean(key, false)
    }

    fun remove(key: String) {
        val editor = mSharedPreferences.edit()
        editor.remove(key)
        // Unlike the save methods, this only schedules the removal with apply.
        editor.apply()
    }

}
