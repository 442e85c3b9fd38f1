package com.lorvetor.views.activities.filteraffects.filters;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorvetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the thumbnails to show and renders them: each one's image is scaled to the thumbnail
 * size and its filter applied to that small copy, never to the image it was given.
 */
public final class ThumbnailsManager {
    private static final List<ThumbnailItem> filterThumbs = new ArrayList<>();
    private static final List<ThumbnailItem> processedThumbs = new ArrayList<>();

    private ThumbnailsManager() {}

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    /**
     * Returns the thumbnails added since the last clearThumbs, in the order they were added.
     */
    public static List<ThumbnailItem> processThumbs(Context context) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.filter_thumbnail_size);
        for (ThumbnailItem thumb : filterThumbs) {
            Bitmap scaled = Bitmap.createScaledBitmap(thumb.image, size, size, false);
            // createScaledBitmap hands back the source itself when it already has the size.
            if (scaled == thumb.image) scaled = thumb.image.copy(Bitmap.Config.ARGB_8888, true);
            thumb.image = thumb.filter.processFilter(scaled);
            processedThumbs.add(thumb);
        }
        return new ArrayList<>(processedThumbs);
    }

    public static void clearThumbs() {
        filterThumbs.clear();
        processedThumbs.clear();
    }
}
