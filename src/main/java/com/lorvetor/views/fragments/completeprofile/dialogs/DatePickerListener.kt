/*
 * Callback for DatePickerDialog's submit, with the picker type and the chosen value.
 */
package com.lorvetor.views.fragments.completeprofile.dialogs

interface DatePickerListener {
    fun onHitSubmitBtn(picker_type: Int, selected_value: Int)
}
