/*
 * Callback for taps on an owner image; data may be null.
 */
package com.lorvetor.views.fragments.profile

import android.view.View

import com.lorvetor.models.owner.profile.OwnerData

interface OwnerProfileListener {
    fun onClickOwnerImage(view: View, data: OwnerData?)
}
