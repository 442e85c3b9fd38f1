/*
 * Turns parsed breed and colour data into selectable UI entries that always start unselected.
 */
package com.lorvetor.models.completeprofile.entity

import com.lorvetor.models.completeprofile.pojo.PetInfoPojo

/**
 * The private constructor means instances can only be built through the companion factories below.
 */
class PetInfoEntity private constructor(

    val id: Int,
    val name: String,
    var is_selected: Boolean,
    var is_other: Boolean

) {

    /**
     * Neither factory sets this, so reading it before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mColorsList: List<Colors>


    companion object {
        // Keeps each breed's id, name and is_other flag and returns a mutable list, so entries can
        // be added or removed later.
        fun getBreedData(list: List<PetInfoPojo.Data.PetBreed>): MutableList<PetInfoEntity> {
            return list.map {
                PetInfoEntity(
                    id = it.id,
                    name = it.breedName,
                    is_selected = false,
                    is_other = it.is_other
                )
            }.toMutableList()
        }
        // Copies colorCode into color and colorName into name.
        fun getPetColorData(list: List<PetInfoPojo.Data.PetColor>): List<Colors> {
            return list.map {
                Colors(
                    color_id = it.id,
                    color = it.colorCode,
                    name = it.colorName,
                    is_selected = false
                )
            }
        }
    }

}
