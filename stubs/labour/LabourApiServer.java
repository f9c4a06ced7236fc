// Stand-in for the company's labour API server that the app calls: serves the team worker list and the
// demands ordered by distance from labour-data.json, on 127.0.0.1.
package labour;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabourApiServer {
    private static final String WORKERS = "/api/dgb-entry/team/workerList";
    private static final String DEMANDS = "/api/dgb-labour/labour/order/sign/demand/distance";

    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/labour/labour-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex, data);
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, JsonObject data) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/") && path.length() > 1) path = path.substring(0, path.length() - 1);
        if (!path.equals(WORKERS) && !path.equals(DEMANDS)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        if (!"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(405, -1);
            return;
        }
        String key = ex.getRequestHeaders().getFirst("x-gw-accesskey");
        if (key == null || key.isEmpty()) {
            send(ex, 401, "missing x-gw-accesskey", null);
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.equals(WORKERS)) {
            JsonObject teams = data.getAsJsonObject("teams");
            String id = q.get("id");
            JsonElement team = id == null ? null : teams.get(id);
            send(ex, 200, "success", team != null && team.isJsonArray() ? team : new JsonArray());
            return;
        }
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("latitude"));
            lon = Double.parseDouble(q.get("longitude"));
            if (Double.isNaN(lat) || Double.isNaN(lon)) throw new NumberFormatException();
        } catch (NullPointerException | NumberFormatException e) {
            send(ex, 400, "latitude and longitude are required", null);
            return;
        }
        List<JsonObject> demands = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("demands")) demands.add(e.getAsJsonObject());
        demands.sort(Comparator.comparingDouble(d -> distance(lat, lon,
                d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble())));
        JsonArray out = new JsonArray();
        demands.forEach(out::add);
        send(ex, 200, "success", out);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            try {
                m.putIfAbsent(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
                // malformed escape: skip the parameter
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String msg, JsonElement body) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (body != null) o.add("data", body);
        byte[] bytes = o.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("Labour API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
