/*
 * Binds each ThumbnailItem of the given list to an inflated row, showing a circular version of its
 * image and reporting the item's filter to the callback when the row is tapped. The adapter keeps
 * the list it was given rather than a copy, so the caller's list decides what shows, and a change
 * to it appears only after the adapter is notified.
 */
package com.lorvetor.views.activities.filteraffects.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;

import java.util.List;

/**
 * Shows the filtered thumbnails in a row, each cut to a circle; a tap hands that thumbnail's filter
 * to the callback.
 */
public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ThumbnailsViewHolder> {
    private final List<ThumbnailItem> dataSet;
    private final ThumbnailCallback thumbnailCallback;

    public ThumbnailsAdapter(List<ThumbnailItem> dataSet, ThumbnailCallback thumbnailCallback) {
        this.dataSet = dataSet;
        this.thumbnailCallback = thumbnailCallback;
    }

    @NonNull
    @Override
    public ThumbnailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false);
        return new ThumbnailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailsViewHolder holder, int position) {
        // The click lambda captures this item, so a tap reports the filter of the item bound at
        // that moment; binding the holder again replaces the listener.
        ThumbnailItem thumbnailItem = dataSet.get(position);
        holder.thumbnail.setImageBitmap(GeneralUtils.generateCircularBitmap(thumbnailItem.image));
        holder.thumbnail.setOnClickListener(v -> thumbnailCallback.onThumbnailClick(thumbnailItem.filter));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class ThumbnailsViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        ThumbnailsViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }
}
