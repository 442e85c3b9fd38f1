package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Store.obj;

/**
 * maps/api/place/*: the Google Places REST calls the app makes (nearby search, details, photo)
 * and the autocomplete its Places stand-in asks for, answered from the places in places.json.
 */
final class PlacesApi {

    private final BackendServer server;
    private final List<JsonObject> places = new ArrayList<>();

    PlacesApi(BackendServer server) {
        this.server = server;
        try (var in = PlacesApi.class.getResourceAsStream("/stubs/backend/places.json")) {
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                places.add(e.getAsJsonObject());
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("places.json is missing", e);
        }
    }

    void register() {
        server.route("GET", "maps/api/place/nearbysearch/json", false, this::nearby);
        server.route("GET", "maps/api/place/details/json", false, this::details);
        server.route("GET", "maps/api/place/photo", false, this::photo);
        server.route("GET", "maps/api/place/autocomplete/json", false, this::autocomplete);
    }

    private static String s(JsonObject p, String key) {
        return p.get(key).getAsString();
    }

    private static List<String> types(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("types")) out.add(e.getAsString());
        return out;
    }

    private JsonObject place(String id) {
        for (JsonObject p : places) if (s(p, "id").equals(id)) return p;
        return null;
    }

    private static String clock(String hhmm) {
        int h = Integer.parseInt(hhmm.substring(0, 2)), m = Integer.parseInt(hhmm.substring(2));
        return (h % 12 == 0 ? 12 : h % 12) + ":" + String.format("%02d", m) + (h < 12 ? " AM" : " PM");
    }

    /** Open days run from Monday for "days" days; open_now is reckoned at the place's own time. */
    private static Map<String, Object> hours(JsonObject p, boolean full) {
        int days = p.get("days").getAsInt();
        String open = s(p, "open"), close = s(p, "close");
        LocalDateTime local = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.ofTotalSeconds(p.get("utc_offset").getAsInt() * 60));
        String now = String.format("%02d%02d", local.getHour(), local.getMinute());
        boolean openNow = local.getDayOfWeek().getValue() <= days && now.compareTo(open) >= 0 && now.compareTo(close) < 0;
        Map<String, Object> m = obj("open_now", openNow);
        if (!full) return m;
        List<Object> periods = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        for (DayOfWeek d : DayOfWeek.values()) {
            String name = d.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            if (d.getValue() <= days) {
                int googleDay = d.getValue() % 7; // Google counts from Sunday = 0
                periods.add(obj("open", obj("day", googleDay, "time", open), "close", obj("day", googleDay, "time", close)));
                lines.add(name + ": " + clock(open) + " – " + clock(close));
            } else {
                lines.add(name + ": Closed");
            }
        }
        m.put("periods", periods);
        m.put("weekday_text", lines);
        return m;
    }

    private static Map<String, Object> result(JsonObject p, boolean full) {
        double lat = p.get("lat").getAsDouble(), lng = p.get("lng").getAsDouble();
        Map<String, Object> geometry = obj("location", obj("lat", lat, "lng", lng),
                "viewport", obj("northeast", obj("lat", lat + 0.0014, "lng", lng + 0.0014),
                        "southwest", obj("lat", lat - 0.0014, "lng", lng - 0.0014)));
        Map<String, Object> m = obj("place_id", s(p, "id"), "name", s(p, "name"), "vicinity", s(p, "vicinity"),
                "geometry", geometry, "rating", p.get("rating").getAsDouble(), "types", types(p),
                "photos", List.of(obj("height", 600, "width", 800, "photo_reference", "photo-" + s(p, "id"))),
                "opening_hours", hours(p, full));
        if (full) {
            m.put("formatted_address", s(p, "address"));
            m.put("formatted_phone_number", s(p, "phone"));
            m.put("website", s(p, "website"));
        }
        return m;
    }

    private Object nearby(Req r) {
        String[] at = r.str("location").split(",");
        double lat, lng, radius;
        try {
            lat = Double.parseDouble(at[0].trim());
            lng = Double.parseDouble(at[1].trim());
            radius = Double.parseDouble(r.str("radius").trim());
        } catch (RuntimeException e) {
            return obj("html_attributions", List.of(), "results", List.of(), "status", "INVALID_REQUEST",
                    "error_message", "location (lat,lng) and radius are required");
        }
        String type = r.str("types").isBlank() ? r.str("type").trim() : r.str("types").trim();
        String keyword = r.str("keyword").trim().toLowerCase();
        List<Object> results = new ArrayList<>();
        for (JsonObject p : places) {
            if (AccountApi.metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) > radius) continue;
            if (!type.isEmpty() && !types(p).contains(type)) continue;
            if (!keyword.isEmpty() && !(types(p).contains(keyword) || s(p, "name").toLowerCase().contains(keyword))) continue;
            results.add(result(p, false));
        }
        return obj("html_attributions", List.of(), "results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private Object details(Req r) {
        String id = r.str("placeid").isBlank() ? r.str("place_id") : r.str("placeid");
        JsonObject p = place(id.trim());
        if (p == null) return obj("html_attributions", List.of(), "status", "NOT_FOUND");
        return obj("html_attributions", List.of(), "result", result(p, true), "status", "OK");
    }

    /** The place's photo: a plain picture in the place's colour, of the size asked for. */
    private Object photo(Req r) throws IOException {
        String ref = r.str("photoreference").isBlank() ? r.str("photo_reference") : r.str("photoreference");
        JsonObject p = ref.startsWith("photo-") ? place(ref.substring(6)) : null;
        if (p == null) throw new ApiError(404, "No such photo");
        int w = Math.min(1600, Math.max(1, r.intOr("maxwidth", 400))), h = Math.min(1600, Math.max(1, r.intOr("maxheight", 300)));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(s(p, "color")));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new BackendServer.Raw(200, "image/png", out.toByteArray());
    }

    private Object autocomplete(Req r) {
        String input = r.str("input").trim().toLowerCase();
        List<Object> predictions = new ArrayList<>();
        if (!input.isEmpty()) for (JsonObject p : places) {
            if (!(s(p, "name").toLowerCase().contains(input) || s(p, "address").toLowerCase().contains(input))) continue;
            predictions.add(obj("place_id", s(p, "id"), "description", s(p, "name") + ", " + s(p, "address"),
                    "structured_formatting", obj("main_text", s(p, "name"), "secondary_text", s(p, "address"))));
        }
        return obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
    }
}
