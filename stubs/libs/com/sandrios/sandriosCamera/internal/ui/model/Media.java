/*
 * Stand-in for the Sandrios camera library's Media: the captured file's type and path.
 */
package com.sandrios.sandriosCamera.internal.ui.model;

import java.io.Serializable;

public class Media implements Serializable {
    public static final int ACTION_VIDEO = 100;
    public static final int ACTION_PHOTO = 101;

    private final int type;
    private final String path;

    public Media(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
