/*
 * Supplies the two profile tabs to a ViewPager. Position 0 builds a ProfilePostsFragment, and
 * every other position builds a ProfileTaggedPostsFragment, both given the same id and username.
 */
package com.lorvetor.views.fragments.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorvetor.views.fragments.profile.ProfilePostsFragment
import com.lorvetor.views.fragments.profile.ProfileTaggedPostsFragment

class ProfilePostsPagerAdapter(
    fm: FragmentManager,
    var tabs_count: Int,
    var id: String,
    var mUsername: String
) : FragmentStatePagerAdapter(fm) {
    /**
     * tabs_count sets how many pages exist; with 2 the pager asks for positions 0 and 1.
     */
    override fun getCount(): Int {
        return tabs_count
    }

    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            ProfilePostsFragment.newInstance(id, mUsername)
        } else {
            ProfileTaggedPostsFragment.newInstance(id, mUsername)
        }
    }
}
