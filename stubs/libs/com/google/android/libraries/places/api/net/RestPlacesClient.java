// Stands in for the Places SDK's client: answers each call from the Places web service at baseUrl
// (autocomplete/json and details/json) on a worker thread, and completes the call's Task with
// what came back.
package com.google.android.libraries.places.api.net;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RestPlacesClient implements PlacesClient {

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places-client");
        t.setDaemon(true);
        return t;
    });

    private final String baseUrl;
    private final String apiKey;

    public RestPlacesClient(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return run(() -> {
            JSONObject reply = get("details/json", "placeid", request.getPlaceId());
            if (!"OK".equals(reply.optString("status"))) {
                throw new IOException("Place details failed: " + reply.optString("status"));
            }
            JSONObject result = reply.getJSONObject("result");
            List<Place.Field> fields = request.getPlaceFields();
            LatLng latLng = null;
            JSONObject location = result.optJSONObject("geometry") == null ? null
                    : result.getJSONObject("geometry").optJSONObject("location");
            if (location != null) {
                latLng = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
            }
            return new FetchPlaceResponse(new Place(
                    fields.contains(Place.Field.ID) ? result.optString("place_id") : null,
                    fields.contains(Place.Field.NAME) ? result.optString("name") : null,
                    fields.contains(Place.Field.ADDRESS) ? result.optString("formatted_address") : null,
                    fields.contains(Place.Field.LAT_LNG) ? latLng : null));
        });
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return run(() -> {
            JSONObject reply = get("autocomplete/json", "input", request.getQuery());
            String status = reply.optString("status");
            if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
                throw new IOException("Autocomplete failed: " + status);
            }
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JSONArray found = reply.optJSONArray("predictions");
            for (int i = 0; found != null && i < found.length(); i++) {
                JSONObject p = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("place_id"), p.getString("description"), request.getQuery()));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    private JSONObject get(String path, String name, String value) throws Exception {
        String url = Uri.parse(baseUrl + path).buildUpon()
                .appendQueryParameter(name, value)
                .appendQueryParameter("key", apiKey)
                .build().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Places service answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Any exception thrown while answering, such as the IOException raised on a failed status or a
     * JSON error, is what fails the task. The Places SDK instead fails its tasks with an
     * ApiException.
     */
    private static <T> Task<T> run(Callable<T> call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                source.setResult(call.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
