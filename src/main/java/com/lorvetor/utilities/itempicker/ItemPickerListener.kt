/*
 * Callback through which the item picker reports the chosen position and value.
 */
package com.lorvetor.utilities.itempicker

interface ItemPickerListener {

    interface onItemSelectedListener {
        fun onItemSelected(position: Int, selectedValue: String)
    }
}
