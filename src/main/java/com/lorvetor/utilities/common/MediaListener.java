package com.lorvetor.utilities.common;

import java.util.ArrayList;

/**
 * Receives what BaseActivity's media pickers and permission requests produce. Kept in Java so
 * implementers may declare the paths nullable or not. The permission and GIF callbacks do nothing
 * unless overridden.
 */
public interface MediaListener {

    /**
     * Camera and storage permission was granted for the request type passed to askMediaPermissions.
     */
    default void onGiveMediaPermission(int requestType) {
    }

    /**
     * Camera and audio permission was granted.
     */
    default void onGivenAudioPermission() {
    }

    /**
     * A camera image came back, fromFilter true when it went through the filter screen.
     */
    void onReceivedImageCamera(String path, boolean fromFilter);

    /**
     * Paths of the images picked from the gallery, large ones already compressed.
     */
    void onRecivedGalleryImages(ArrayList<String> path);

    void onVideoReceived(String path);

    default void onGifReceived(String path) {
    }
}
