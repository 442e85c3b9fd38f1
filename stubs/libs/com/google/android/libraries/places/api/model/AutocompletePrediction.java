// Stands in for the Places SDK's AutocompletePrediction: one suggestion for typed text, its
// place id and its full text (name and address).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;
    private final String query;

    public AutocompletePrediction(String placeId, String fullText, String query) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The full text, with the given style on the part that matches the query, if any. */
    public SpannableString getFullText(@Nullable CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        int at = query.isEmpty() ? -1 : fullText.toLowerCase().indexOf(query.toLowerCase());
        if (matchStyle != null && at >= 0) {
            text.setSpan(CharacterStyle.wrap(matchStyle), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    @Override
    public String toString() {
        return fullText;
    }
}
