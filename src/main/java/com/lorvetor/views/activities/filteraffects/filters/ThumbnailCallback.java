/*
 * Callback through which the thumbnail list reports the Filter of a tapped item.
 */
package com.lorvetor.views.activities.filteraffects.filters;

import com.zomato.photofilters.imageprocessors.Filter;

public interface ThumbnailCallback {
  public void onThumbnailClick(Filter filter);
}
