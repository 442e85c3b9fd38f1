package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The breeds of each pet type ("1" dog, "0" cat) and the colours a pet may have, from
 * default-data.json, and the pet ages worked out from a date of birth.
 */
final class DefaultData {

    private static final JsonObject DATA = load();

    private DefaultData() {}

    private static JsonObject load() {
        try (var in = DefaultData.class.getResourceAsStream("/stubs/backend/default-data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("default-data.json is missing", e);
        }
    }

    static List<Map<String, Object>> breeds(List<String> types) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String t : types) {
            JsonArray list = DATA.getAsJsonObject("breeds").getAsJsonArray(t.trim());
            if (list == null) continue;
            for (JsonElement e : list) {
                JsonObject b = e.getAsJsonObject();
                out.add(Store.obj("id", b.get("id").getAsInt(), "breed_name", b.get("breed_name").getAsString(),
                        "is_other", b.has("is_other") && b.get("is_other").getAsBoolean()));
            }
        }
        return out;
    }

    static List<Map<String, Object>> colours() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("colors")) {
            JsonObject c = e.getAsJsonObject();
            out.add(Store.obj("id", c.get("id").getAsInt(), "color_name", c.get("color_name").getAsString(),
                    "color_code", c.get("color_code").getAsString()));
        }
        return out;
    }

    static Map<String, String> colour(String id) {
        for (Map<String, Object> c : colours()) {
            if (String.valueOf(c.get("id")).equals(id)) {
                return Map.of("color_name", (String) c.get("color_name"), "color_code", (String) c.get("color_code"));
            }
        }
        return Map.of("color_name", "", "color_code", "");
    }

    /** The name of a breed id of any type, or null. */
    static String breedName(String id) {
        for (Map<String, Object> b : breeds(List.of("1", "0"))) {
            if (String.valueOf(b.get("id")).equals(id) && !(Boolean) b.get("is_other")) return (String) b.get("breed_name");
        }
        return null;
    }

    /** The id of the pet type's breed of this name, or of its "Other" breed. */
    static String breedId(String type, String name) {
        String other = "";
        for (Map<String, Object> b : breeds(List.of(type))) {
            if ((Boolean) b.get("is_other")) other = String.valueOf(b.get("id"));
            else if (((String) b.get("breed_name")).equalsIgnoreCase(name)) return String.valueOf(b.get("id"));
        }
        return other;
    }

    static LocalDate birth(String dob) {
        if (dob == null || dob.isBlank()) return null;
        for (String pattern : new String[]{"dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(dob.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** The age as sent, or else as worked out from the date of birth ("2 years", "5 months"). */
    static String age(String dob, String age) {
        if (age != null && !age.isBlank()) return age;
        LocalDate born = birth(dob);
        if (born == null) return "";
        Period p = Period.between(born, LocalDate.now());
        if (p.getYears() > 0) return p.getYears() + (p.getYears() == 1 ? " year" : " years");
        return p.getMonths() + (p.getMonths() == 1 ? " month" : " months");
    }

    /** The age in whole years, or -1 when neither a date of birth nor a number is known. */
    static int years(String dob, String age) {
        LocalDate born = birth(dob);
        if (born != null) return Period.between(born, LocalDate.now()).getYears();
        String digits = age == null ? "" : age.replaceAll("[^0-9].*$", "").trim();
        if (digits.isEmpty()) return -1;
        int n = Integer.parseInt(digits);
        return age.toLowerCase().contains("month") ? n / 12 : n;
    }
}
