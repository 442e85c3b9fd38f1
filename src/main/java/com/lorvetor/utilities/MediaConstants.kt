package com.lorvetor.utilities

object MediaConstants {
    /**
     * File extensions, dot included, that are shown as video. The match is case-sensitive.
     */
    val videoFiles = arrayOf(".3GPP", ".3gp", ".mp4", ".mkv")
}
