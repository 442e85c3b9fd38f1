/*
 * Stand-in for droidninja.filepicker (the FilePicker library, not served): the builder the app
 * calls. pickPhoto opens PickerActivity, a plain list of the device's images or videos, which hands
 * the chosen content URIs back under "SELECTED_PHOTOS".
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePickerBuilder {
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";

    private int maxCount = 1;
    private int theme = 0;
    private String title = "";
    private boolean video = false;
    private boolean image = true;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        this.video = enable;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        this.image = enable;
        return this;
    }

    /** The stand-in has no camera tile; the app turns it off anyway. */
    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public void pickPhoto(Activity context, int requestCode) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra(PickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(PickerActivity.EXTRA_THEME, theme);
        intent.putExtra(PickerActivity.EXTRA_TITLE, title);
        intent.putExtra(PickerActivity.EXTRA_IMAGES, image);
        intent.putExtra(PickerActivity.EXTRA_VIDEOS, video);
        context.startActivityForResult(intent, requestCode);
    }
}
