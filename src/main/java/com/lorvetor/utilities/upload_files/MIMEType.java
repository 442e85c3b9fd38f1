/*
 * Names five upload kinds, each carrying the MIME pattern or tag string kept in value.
 */
package com.lorvetor.utilities.upload_files;

public enum MIMEType {
    IMAGE("image/*"),
    VIDEO("video/*"),
    RECORDING("recorded"),
    GIF("image/gif"),
    AUDIO("audio/*");

    public String value;

    MIMEType(String value) {
        this.value = value;
    }
}
