/*
 * Stand-in for the photofilters library's Filter (not served, and its native code is not
 * available): a colour adjustment done in Java over the bitmap's pixels. A Filter made with no
 * arguments leaves the image as it is.
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {
    private final float saturation;
    private final float contrast;
    private final int brightness;
    private final float red;
    private final float green;
    private final float blue;

    public Filter() {
        this(1f, 1f, 0, 1f, 1f, 1f);
    }

    /**
     * saturation and contrast are factors (1 keeps), brightness is added to each channel, and
     * red/green/blue multiply their channel last.
     */
    public Filter(float saturation, float contrast, int brightness, float red, float green, float blue) {
        this.saturation = saturation;
        this.contrast = contrast;
        this.brightness = brightness;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Changes the pixels of a mutable bitmap in place and returns it; an immutable one is copied
     * first and the copy returned.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 0xFF;
            float g = (p >> 8) & 0xFF;
            float b = p & 0xFF;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            r = grey + (r - grey) * saturation;
            g = grey + (g - grey) * saturation;
            b = grey + (b - grey) * saturation;
            r = ((r - 128f) * contrast + 128f + brightness) * red;
            g = ((g - 128f) * contrast + 128f + brightness) * green;
            b = ((b - 128f) * contrast + 128f + brightness) * blue;
            pixels[i] = (p & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int clamp(float value) {
        return value < 0f ? 0 : value > 255f ? 255 : Math.round(value);
    }
}
