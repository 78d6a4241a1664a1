// Stand-in for the app's poetry web API (hosts api.example and poetry-api.example), which can't be
// had here. It serves the tests and the app's local start. All content comes from a JSON data file
// (stubs/api/poetry-api.json); this server filters posts by category, pages them, builds image URLs
// from the request's Host header and draws one solid-colour placeholder PNG per category.
//
// Usage (JDK 17 single-file launch, no dependencies; binds 127.0.0.1, default port 443):
//   java stubs/api/PoetryApiServer.java <keystore.p12> <password> <datafile> [port]

import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.*;

public class PoetryApiServer {
    static final String API = "/urdupoetry/api/", IMAGES = "/urdupoetry/images/";
    static final String JSON = "application/json; charset=utf-8";
    static List<Map<String, Object>> categories = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        if (args.length < 3) throw new IllegalArgumentException("usage: PoetryApiServer <keystore> <password> <datafile> [port]");
        char[] pass = args[1].toCharArray();
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        Map<String, Object> data = map(new JsonReader(Files.readString(Path.of(args[2]))).value());
        for (Object c : (List<?>) data.get("categories")) categories.add(map(c));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[0]))) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", PoetryApiServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("PoetryApiServer listening on https://127.0.0.1:" + port + " (" + categories.size() + " categories)");
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            // Only GET is served; any other method falls through to the 404 at the end.
            String path = ex.getRequestMethod().equals("GET") ? ex.getRequestURI().getPath() : "";
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String imageBase = "https://" + (host == null ? "api.example" : host) + IMAGES;
            Map<String, Object> image = path.startsWith(IMAGES) && path.endsWith(".png")
                    ? category(path.substring(IMAGES.length(), path.length() - 4)) : null;
            List<Object> out = new ArrayList<>();
            if (path.equals(API + "get_slider_index") || path.equals(API + "get_category_index")) {
                boolean slider = path.endsWith("slider_index");
                for (Map<String, Object> c : categories) {
                    if (slider && !Boolean.TRUE.equals(c.get("slider"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    if (!slider) m.put("cid", c.get("cid"));
                    m.put("category_name", c.get("category_name"));
                    m.put("category_image", imageBase + c.get("cid") + ".png");
                    out.add(m);
                }
                send(ex, 200, JSON, json(Map.of("categories", out)));
            } else if (path.equals(API + "get_category_posts")) {
                Map<String, Object> c = category(q.get("id"));
                List<?> posts = c == null ? List.of() : (List<?>) c.get("posts");
                int count = number(q.get("count"), 20), page = number(q.get("page"), 1);
                long from = count > 0 && page > 0 ? (long) (page - 1) * count : posts.size();
                for (long i = from; i < Math.min(posts.size(), from + count); i++) {
                    Map<String, Object> p = map(posts.get((int) i)), m = new LinkedHashMap<>();
                    for (String k : new String[]{"nid", "news_title", "content_type", "dt"}) if (p.containsKey(k)) m.put(k, String.valueOf(p.get(k)));
                    out.add(m);
                }
                send(ex, 200, JSON, json(Map.of("posts", out)));
            } else if (image != null) {
                int rgb = Integer.decode(String.valueOf(image.get("color")));
                BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else {
                send(ex, 404, JSON, json(Map.of("error", "not found")));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    static Map<String, Object> category(String cid) {
        for (Map<String, Object> c : categories) if (String.valueOf(c.get("cid")).equals(cid)) return c;
        return null;
    }

    static int number(String s, int fallback) {
        try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    static byte[] json(Object v) { return write(v, new StringBuilder()).toString().getBytes(StandardCharsets.UTF_8); }

    static StringBuilder write(Object v, StringBuilder sb) {
        if (v instanceof Map<?, ?> m) {
            String sep = "{";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                write(e.getValue(), write(String.valueOf(e.getKey()), sb.append(sep)).append(':'));
                sep = ",";
            }
            return sb.append(m.isEmpty() ? "{}" : "}");
        }
        if (v instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) write(l.get(i), i > 0 ? sb.append(',') : sb);
            return sb.append(']');
        }
        sb.append('"');
        for (char c : String.valueOf(v).toCharArray())
            sb.append(c == '"' || c == '\\' ? "\\" + c : c == '\n' ? "\\n" : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return sb.append('"');
    }

    /** Minimal JSON reader for the data file; numbers are kept as their text. */
    static class JsonReader {
        final String s;
        int i;
        JsonReader(String s) { this.s = s; }

        Object value() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            char c = s.charAt(i++);
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                while (true) {
                    while (Character.isWhitespace(s.charAt(i))) i++;
                    char d = s.charAt(i);
                    if (d == '}' || d == ']') { i++; return c == '{' ? m : l; }
                    if (d == ',') { i++; continue; }
                    if (c == '[') { l.add(value()); continue; }
                    String key = (String) value();
                    i = s.indexOf(':', i) + 1;
                    m.put(key, value());
                }
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (char d; (d = s.charAt(i++)) != '"'; ) {
                    if (d != '\\') { sb.append(d); continue; }
                    d = s.charAt(i++);
                    if (d == 'u') { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    else sb.append(switch (d) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> d; });
                }
                return sb.toString();
            }
            int start = i - 1;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE : word.equals("null") ? null : word;
        }
    }
}
