/*
 * Mutable pair of a text label and whether it is selected.
 */
package com.lorvetor.models.mychedule

data class RepeatEventEntity(
    var text: String, var selected: Boolean
)
