/*
 * Holds one selectable colour choice with its id, code and name.
 */
package com.lorvetor.models.completeprofile.entity

class Colors(
    val color_id: Int,
    val color: String,
    val name: String,
    var is_selected: Boolean

)
