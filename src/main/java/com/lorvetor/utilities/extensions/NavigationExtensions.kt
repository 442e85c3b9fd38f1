package com.lorvetor.utilities.extensions

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom navigation tab its own back stack: one NavHostFragment per graph, all in the
 * container, with only the selected one attached. A menu item is matched to the graph whose id
 * equals the item's id. The first graph is the home tab: Back from any other tab returns to it.
 * The returned LiveData holds the NavController of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = navHostTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)

        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .apply { if (index == 0) setPrimaryNavigationFragment(navHostFragment) }
                .commitNow()
            // The start destination is committed by the host asynchronously. It is run now, so
            // the caller finds the first screen in the host as soon as this returns.
            navHostFragment.childFragmentManager.executePendingTransactions()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
    }

    val firstTag = graphIdToTag[firstGraphId]
    var selectedTag = graphIdToTag[selectedItemId]
    var isOnFirstTab = selectedTag == firstTag

    setOnNavigationItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        // Nothing changes while the state is saved, or for an item without a graph.
        if (fragmentManager.isStateSaved || newTag == null || newTag == selectedTag) {
            return@setOnNavigationItemSelectedListener false
        }
        // Undoes the previous tab switch, which brings the first tab back.
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (newTag != firstTag) {
            // Back pops this entry, which detaches the tab again and reattaches the first one.
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                .addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag = newTag
        isOnFirstTab = newTag == firstTag
        selectedNavController.value = selectedFragment.navController
        true
    }

    fragmentManager.addOnBackStackChangedListener {
        // Back from another tab popped the entry above, so the first tab is showing again.
        if (!isOnFirstTab && (0 until fragmentManager.backStackEntryCount).none {
                fragmentManager.getBackStackEntryAt(it).name == firstTag
            }) {
            selectedItemId = firstGraphId
        }
        // A controller whose screens were all popped starts over at its start destination.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
    return selectedNavController
}

/**
 * Hands the intent's deep link to the graph that holds its destination, and selects that graph's
 * tab. Call it after setupWithNavController, with the same graphs.
 */
fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment =
            obtainNavHostFragment(fragmentManager, navHostTag(index), navGraphId, containerId)
        val navController = navHostFragment.navController
        if (navController.handleDeepLink(intent) && selectedItemId != navController.graph.id) {
            selectedItemId = navController.graph.id
        }
    }
}

private fun navHostTag(index: Int) = "bottomNavigation#$index"

/**
 * Returns the host already added under the tag, or adds a new one for the graph.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow()
    return navHostFragment
}
