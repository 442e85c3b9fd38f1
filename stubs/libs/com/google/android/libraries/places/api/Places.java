// Stands in for the Places SDK's entry point (the served 6.x lacks Places.initialize and the
// fields the app asks for): it keeps the key and hands out clients that ask the backend's
// maps/api/place endpoints.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.RestPlacesClient;
import com.lorvetor.BuildConfig;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new RestPlacesClient(BuildConfig.BACKEND_URL + "maps/api/place/", apiKey);
    }
}
