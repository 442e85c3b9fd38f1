/*
 * Stand-in for the Sandrios camera library's Utils: the MIME type of a file from its extension.
 */
package com.sandrios.sandriosCamera.internal.utils;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

public final class Utils {
    private Utils() {}

    /** "/a/b/walk.MP4" gives "video/mp4"; an unknown or missing extension gives null. */
    public static String getMimeType(String url) {
        if (url == null) return null;
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot < name.lastIndexOf('/')) return null;
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) type = URLConnection.guessContentTypeFromName("file." + extension);
        return type;
    }
}
