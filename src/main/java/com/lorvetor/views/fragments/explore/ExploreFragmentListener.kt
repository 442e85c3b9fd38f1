/*
 * Declares the callbacks an explore screen host receives for pet, location, place, map or list
 * toggle, filter and search-area actions, plus the nearby item selections it inherits from the
 * nearby filter adapter.
 */
package com.lorvetor.views.fragments.explore

import com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter

interface ExploreFragmentListener : AdapterNearbyFilter.NearbySelectionListener{
    fun onPetSelection()
    fun onLocationSelection()
    fun onAddAddress()
    fun onPlaceDismissClick()
    fun onCancelClick()
    fun onEnableClick()
    fun onRetryClick()
    fun onPetBreedSearchClick()
    fun onPlaceDropDownBtnClick()

    fun onToggleBtnClick();
    fun onShowMap();
    fun onShowPetList();
    fun onFilterBtnClick();

    fun searchAreaClickListener();
}
