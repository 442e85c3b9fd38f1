/*
 * Loads the image named by the "uri" extra of the starting intent, shows it above a horizontal
 * strip of filter thumbnails, and returns the result as a new JPEG. onCreate decodes the image
 * through getFile and keeps a mutable copy in bit. After a short delay it fills the preview and
 * the list through initUIWidgets, initHorizontalList and bindDataToAdapter. Taps on thumbnails
 * come back through onThumbnailClick, which applies the filter to a fresh copy of bit and records
 * that copy in filteredImg. The send button writes filteredImg to newPath and finishes with that
 * path in the "uri" result extra, or cancels if the write fails.
 */
package com.lorvetor.views.activities.filteraffects.filters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.zomato.photofilters.SampleFilters;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FilterAffectsActivity extends AppCompatActivity implements ThumbnailCallback {
    static {
        // Loaded in the static initializer so the native filter code is in place before any Filter
        // in this class is processed. Filters that run without it (as the stand-in's do) still
        // work when the library is absent.
        try {
            System.loadLibrary("NativeImageProcessor");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
    /**
     * bit is the unfiltered mutable copy that every filter starts from. filteredImg is the bitmap
     * the send button writes, and it starts out as bit itself.
     */
    private Bitmap bit, filteredImg;
    private RecyclerView thumbListView;
    private ImageView placeHolderImageView;
    /**
     * Holds this instance so the posted runnable can hand it to the adapter as the click callback.
     */
    private Activity activity;
    /**
     * path is the source file path from the intent. newPath is the output file in the same
     * directory, and both are set in getFile.
     */
    private String path, newPath;
    private TextView bntSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_affects);
        thumbListView = findViewById(R.id.thumbnails);
        placeHolderImageView = findViewById(R.id.place_holder_imageview);
        bntSend = findViewById(R.id.tv_send);
        activity = this;
        bit = getFile();
        // A missing extra or a decode failure gives null, and the activity then finishes without
        // setting a result.
        if (bit != null) {
            btnSendClick();
            // Replaces the decoded bitmap with a mutable ARGB_8888 copy. Because filteredImg is
            // set to it, a send before any thumbnail tap writes the unfiltered image.
            this.bit = bit.copy(Bitmap.Config.ARGB_8888, true);
            filteredImg = bit;
            // Preview and thumbnail setup run on the main looper 500 ms later. Until then the
            // screen is empty, although the send listener is already attached.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // bit here is the field, so this receives the mutable copy made above.
                    initUIWidgets(bit);
                }
            }, 500);
        } else {
            finish();
        }
    }

    private void btnSendClick() {
        bntSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri saved = getBitmapUri();
                // A null Uri means the JPEG could not be written, so the caller gets
                // RESULT_CANCELED and no extra.
                if (saved == null) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }
                Intent intent = new Intent();
                // getPath on the Uri built by getBitmapUri gives back the absolute file path, so
                // the caller receives a plain path string under "uri".
                intent.putExtra("uri", saved.getPath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Writes filteredImg to newPath as JPEG at quality 100 and returns that path wrapped in a Uri.
     * A failed write is logged and null is returned.
     */
    public Uri getBitmapUri() {
        File dest = new File(newPath);
        try (FileOutputStream fos = new FileOutputStream(dest)) {
            if (!filteredImg.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return null;
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return Uri.parse(dest.getAbsolutePath());
    }

    private Bitmap getFile() {
        Intent in = getIntent();
        if (in != null && in.hasExtra("uri")) {
            Uri imgUri = Uri.parse(in.getStringExtra("uri"));
            path = imgUri.getPath();
            // The output keeps the source directory and takes the current time in milliseconds as
            // its name. For /storage/pics/a.jpg at time 12345 it is /storage/pics/12345.jpeg.
            newPath = path.substring(0, path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + ".jpeg";
            try {
                // An IOException from decoding is printed and turned into null, which onCreate
                // treats as a reason to finish.
                return MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private void initUIWidgets(Bitmap bitmap) {
        // This shows the field bit. When called from onCreate, it and the argument are the same
        // bitmap.
        placeHolderImageView.setImageBitmap(bit);
        initHorizontalList(bitmap);
    }

    private void initHorizontalList(Bitmap bitmap) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);
        thumbListView.setLayoutManager(layoutManager);
        bindDataToAdapter(bitmap);
    }

    private void bindDataToAdapter(Bitmap bitmap) {
        final Context context = this.getApplication();
        // This Handler takes the calling thread's looper, which here is the main one, so the
        // thumbnail work and setAdapter run on the UI thread in a later message.
        Handler handler = new Handler();
        Runnable r = () -> {
            ThumbnailItem t1 = new ThumbnailItem();
            ThumbnailItem t3 = new ThumbnailItem();
            ThumbnailItem t4 = new ThumbnailItem();
            ThumbnailItem t5 = new ThumbnailItem();
            ThumbnailItem t6 = new ThumbnailItem();
            ThumbnailItem t7 = new ThumbnailItem();
            t1.image = bitmap;
            t3.image = bitmap;
            t4.image = bitmap;
            t5.image = bitmap;
            t6.image = bitmap;
            t7.image = bitmap;

            // Cleared before the six adds that follow, which processThumbs then handles as a
            // whole.
            ThumbnailsManager.clearThumbs();

            // t1 keeps the default Filter set by the ThumbnailItem constructor.
            ThumbnailsManager.addThumb(t1); // Original Image

            t3.filter = SampleFilters.getStarLitFilter();
            ThumbnailsManager.addThumb(t3);

            t4.filter = SampleFilters.getBlueMessFilter();
            ThumbnailsManager.addThumb(t4);

            t5.filter = SampleFilters.getAweStruckVibeFilter();
            ThumbnailsManager.addThumb(t5);

            t6.filter = SampleFilters.getLimeStutterFilter();
            ThumbnailsManager.addThumb(t6);

            t7.filter = SampleFilters.getNightWhisperFilter();
            ThumbnailsManager.addThumb(t7);

            List<ThumbnailItem> thumbs = ThumbnailsManager.processThumbs(context);

            // activity is this instance, which implements ThumbnailCallback, so taps in the strip
            // reach onThumbnailClick.
            ThumbnailsAdapter adapter = new ThumbnailsAdapter(thumbs, (ThumbnailCallback) activity);
            thumbListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        };
        handler.post(r);
    }

    @Override
    public void onThumbnailClick(Filter filter) {
        // Each tap copies the unfiltered bit again, so filters do not stack and bit itself is
        // never handed to a filter.
        Bitmap bit = this.bit.copy(Bitmap.Config.ARGB_8888, true);
        // filteredImg now refers to the copy passed to the filter, and that is what the send
        // button will write.
        filteredImg = bit;
        placeHolderImageView.setImageBitmap(filter.processFilter(bit));
    }
}
