/*
 * Gives the bound layout a submit action; PetNameBottomSheet implements it.
 */
package com.lorvetor.views.fragments.otp

interface PetNameBottomSheetListener {
    fun onSubmit()
}
