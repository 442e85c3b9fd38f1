/*
 * Shows a RecyclerView list of image previews, one row per file path string in myItems, each
 * loaded with Glide from a File. onBindViewHolder passes the path at a position to the holder's
 * setData, which stores it and starts the load. A tap on a row calls ItemListener.onItemClick with
 * that stored path and the holder's absolute adapter position. setListener can replace the
 * listener later, and taps are ignored while it is null.
 */
package com.lorvetor.views.activities.multiimagecrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.views.custom.GlideApp;

import java.io.File;
import java.util.List;

public class PreviewImgRecyAdapter extends RecyclerView.Adapter<PreviewImgRecyAdapter.ViewHolder> {
    /**
     * myItems is the caller's list held by reference, so getItemCount always reads its current
     * size.
     */
    List<String> myItems;
    Context context;
    private ItemListener myListener;

    public PreviewImgRecyAdapter(Context context, List<String> myItems, ItemListener listener) {
        this.myItems = myItems;
        this.context = context;
        this.myListener = listener;
    }

    public void setListener(ItemListener mListener) {
        this.myListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item_preview_recy_img, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * item is the path bound most recently, so a tap reports the path this holder currently
         * shows.
         */
        public String item;
        ImageView imgPreview;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imgPreview = itemView.findViewById(R.id.img_preivew);
        }

        public void setData(String item) {
            this.item = item;
            GlideApp.with(context).load(new File(item)).into(imgPreview);
        }

        @Override
        public void onClick(View v) {
            if (myListener != null)
                myListener.onItemClick(item, getAbsoluteAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public interface ItemListener {
        void onItemClick(String pojo, int pos);
    }
}
