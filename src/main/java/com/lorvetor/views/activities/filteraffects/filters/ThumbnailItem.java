/*
 * Pairs a thumbnail bitmap with its Filter. A new item starts with no image and a default Filter,
 * never a null one.
 */
package com.lorvetor.views.activities.filteraffects.filters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public Bitmap image;
    public Filter filter;

    public ThumbnailItem() {
        this.image = null;
        this.filter = new Filter();
    }
}
