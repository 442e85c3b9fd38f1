/*
 * Stand-in for what Robolectric, the host, lacks of Android's MediaStore.Images.Media.getBitmap:
 * the picture at the Uri is decoded, as Android does, instead of a blank one handed back.
 */
package stubs.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(MediaStore.Images.Media.class)
public class DecodedMediaImages {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        return reflector(Android.class).getBitmap(resolver, uri);
    }

    /** Android's own getBitmap. */
    @ForType(MediaStore.Images.Media.class)
    interface Android {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
    }
}
