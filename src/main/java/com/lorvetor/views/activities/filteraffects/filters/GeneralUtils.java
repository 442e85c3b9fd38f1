package com.lorvetor.views.activities.filteraffects.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Static bitmap helpers; the private constructor blocks instantiation.
 */
public final class GeneralUtils {
  private GeneralUtils() {}

  /**
   * Returns a new ARGB_8888 bitmap the size of the input, with the input drawn unscaled inside a
   * circle and everything outside it left transparent. Example: 200x100 gives centre (100, 50) and
   * radius min(100, 50) = 50.
   */
  public static Bitmap generateCircularBitmap(final Bitmap bitmap) {
    final int width = bitmap.getWidth();
    final int height = bitmap.getHeight();

    Bitmap transparentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

    final Path path = new Path();
    path.addCircle(
        (float)(width / 2),
        (float)(height / 2),
        (float)Math.min((width / 2), (height / 2)),
        Path.Direction.CCW);

    final Canvas c = new Canvas(transparentBitmap);
    c.clipPath(path);
    c.drawBitmap(bitmap, 0, 0, null);

    return transparentBitmap;
  }
}
