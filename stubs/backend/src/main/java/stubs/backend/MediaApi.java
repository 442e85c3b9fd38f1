package stubs.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * media/<key>: the upload URLs handed out for posts and chat take the bytes by PUT, and every
 * stored file is served back by GET with its content type; media/<key>.m3u8 streams a video as HLS.
 */
final class MediaApi {

    private final BackendServer server;
    private final Store store;

    MediaApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("PUT", "media/", false, this::put);
        server.route("GET", "media/", false, this::get);
        server.route("HEAD", "media/", false, this::get);
    }

    private static String key(Req r) {
        return URLDecoder.decode(r.path.substring("media/".length()), StandardCharsets.UTF_8);
    }

    /** The HLS stream of a video: a one-segment playlist whose segment is the uploaded file. */
    static byte[] playlist(String key) {
        String segment = key.substring(key.lastIndexOf('/') + 1);
        return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                + "#EXTINF:10.0,\n" + segment + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
    }

    static String contentType(String filename, String sent) {
        String f = filename == null ? "" : filename.toLowerCase();
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".gif")) return "image/gif";
        if (f.endsWith(".webp")) return "image/webp";
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) return "image/jpeg";
        if (f.endsWith(".mp4")) return "video/mp4";
        if (f.endsWith(".3gp")) return "video/3gpp";
        if (f.endsWith(".webm")) return "video/webm";
        if (f.endsWith(".mov")) return "video/quicktime";
        return sent == null || sent.isBlank() || sent.contains("*") ? "application/octet-stream" : sent;
    }

    private Object put(Req r) {
        String key = key(r);
        if (!store.pendingUploads.containsKey(key)) throw new ApiError(403, "No upload is expected at " + key);
        if (r.body.length == 0) throw new ApiError(400, "The upload is empty");
        store.pendingUploads.remove(key);
        store.mediaBytes.put(key, r.body);
        store.mediaTypes.put(key, contentType(key, r.headers.get("content-type")));
        return new BackendServer.Raw(200, "text/plain", new byte[0]);
    }

    private Object get(Req r) {
        String key = key(r);
        if (key.endsWith(".m3u8") && store.mediaBytes.containsKey(key.substring(0, key.length() - 5))) {
            return new BackendServer.Raw(200, "application/vnd.apple.mpegurl",
                    r.method.equals("HEAD") ? new byte[0] : playlist(key.substring(0, key.length() - 5)));
        }
        byte[] data = store.mediaBytes.get(key);
        if (data == null) throw new ApiError(404, "No file at " + key);
        return new BackendServer.Raw(200, store.mediaTypes.getOrDefault(key, "application/octet-stream"),
                r.method.equals("HEAD") ? new byte[0] : data);
    }
}
