/*
 * Holds one selectable breed category; the selection flag is mutable, while the id and name are
 * fixed.
 */
package com.lorvetor.models.explore

class ExploreCategory(
    val id: String, 
    val cat_name: String, 
    var is_selected: Boolean
)
