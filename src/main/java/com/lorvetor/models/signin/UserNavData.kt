/*
 * Parcelable holder, generated by @Parcelize, for a pet profile id and username plus optional
 * flags and a popUpTo integer.
 */
package com.lorvetor.models.signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNavData(
    val petProfileId: String,
    val petUsername: String,
    val fromFeed: Boolean? = null,
    val newProfile: Boolean = false,
    val popExclusive: Boolean = false,
    val popUpTo: Int = 0
) : Parcelable
