/*
 * An ArrayList of TaggedUser whose search and removal overrides only call ArrayList. Matching
 * therefore rests on TaggedUser.equals comparing id and tagUsername.
 */
package com.lorvetor.utilities.commonresponses

import java.util.ArrayList

class TaggedUserList : ArrayList<TaggedUser>()
{
    override fun contains(element: TaggedUser): Boolean {
        return super.contains(element)
    }
    override fun indexOf(element: TaggedUser): Int {
        return super.indexOf(element)
    }
    override fun lastIndexOf(element: TaggedUser): Int {
        return super.lastIndexOf(element)
    }
    override fun remove(element: TaggedUser): Boolean {
        return super.remove(element)
    }
    /**
     * Shifts later items left and throws IndexOutOfBoundsException outside 0 until size.
     */
    override fun removeAt(index: Int): TaggedUser {
        return super.removeAt(index)
    }
}
