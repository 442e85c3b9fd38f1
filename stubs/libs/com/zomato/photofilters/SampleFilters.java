/*
 * Stand-in for the photofilters library's SampleFilters: the five named looks the app offers, each
 * a plain colour adjustment.
 */
package com.zomato.photofilters;

import com.zomato.photofilters.imageprocessors.Filter;

public final class SampleFilters {
    private SampleFilters() {}

    /** Brighter, crisper and slightly cool. */
    public static Filter getStarLitFilter() {
        return new Filter(1.1f, 1.25f, 10, 0.95f, 1f, 1.08f);
    }

    /** A blue wash with lower saturation. */
    public static Filter getBlueMessFilter() {
        return new Filter(0.7f, 1.05f, 5, 0.85f, 0.95f, 1.25f);
    }

    /** Saturated and warm. */
    public static Filter getAweStruckVibeFilter() {
        return new Filter(1.45f, 1.1f, 5, 1.15f, 1.02f, 0.88f);
    }

    /** A lime-green cast. */
    public static Filter getLimeStutterFilter() {
        return new Filter(1.1f, 1f, 0, 0.9f, 1.2f, 0.8f);
    }

    /** Dark, muted and cold. */
    public static Filter getNightWhisperFilter() {
        return new Filter(0.5f, 0.9f, -35, 0.9f, 0.95f, 1.1f);
    }
}
