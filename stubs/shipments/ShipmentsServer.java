package shipments;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shipments server that ApiConstants names, which can't be had here: a small
 * HTTP server on 127.0.0.1 that takes the app's form POSTs under /api/ and answers in the shapes
 * the app reads. Accounts, transporters and seed trips come from shipments.json beside this file;
 * trips added later are kept in memory.
 */
public class ShipmentsServer {
    static final String DATA = "stubs/shipments/shipments.json";
    static final String[] REQUIRED = {"vehicle_num", "transporter_name", "origin", "latitude", "longitude",
            "destination", "latitude_destination", "longitude_destination", "driver_name", "driver_num",
            "receipt_num", "is_smartphone", "cron_time", "night_mode"};

    private final HttpServer server;
    private final JSONObject data;
    private final List<Map<String, String>> trips = new ArrayList<>();

    private ShipmentsServer(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        JSONArray seeds = data.getJSONArray("trips");
        for (int i = 0; i < seeds.length(); i++) {
            JSONObject seed = seeds.getJSONObject(i);
            Map<String, String> trip = new HashMap<>();
            for (Iterator<String> keys = seed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                trip.put(key, seed.getString(key));
            }
            for (String key : new String[]{"origin", "destination"}) {
                JSONArray at = seed.getJSONArray(key);
                trip.put(key, point(at.getString(0), at.getString(1), at.getString(2)));
            }
            add(trip);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring("/api/".length());
                String answer;
                try {
                    answer = answer(path, form(exchange.getRequestBody())).toString();
                } catch (JSONException e) {
                    answer = "{\"error\": \"" + e.getMessage() + "\"}";
                }
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
    }

    /**
     * Starts the server on 127.0.0.1 at the given port (0 picks a free one).
     */
    public static ShipmentsServer start(int port) throws IOException, JSONException {
        return new ShipmentsServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The point string the app parses: ["latitude","longitude","place"].
     */
    static String point(String latitude, String longitude, String place) {
        return "[\"" + latitude + "\",\"" + longitude + "\",\"" + place + "\"]";
    }

    public static Map<String, String> form(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = body.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private void add(Map<String, String> trip) {
        trip.put("id", String.valueOf(trips.size() + 1));
        trips.add(trip);
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("error", message);
    }

    private static JSONObject pick(Map<String, String> trip, String... keys) throws JSONException {
        JSONObject object = new JSONObject();
        for (String key : keys) {
            object.put(key, trip.get(key));
        }
        return object;
    }

    private boolean account(Map<String, String> form) throws JSONException {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (account.getString("email").equals(form.get("email")) && account.getString("password").equals(form.get("password"))) {
                return true;
            }
        }
        return false;
    }

    synchronized Object answer(String path, Map<String, String> form) throws JSONException {
        if (!account(form)) {
            return error("Wrong e-mail or password");
        }
        String email = form.get("email");
        if (path.equals("login")) {
            return new JSONObject().put("success", "Welcome " + email);
        }
        if (path.equals("trip/get_transporters")) {
            JSONArray transporters = data.getJSONArray("transporters");
            JSONArray list = new JSONArray();
            for (int i = 0; i < transporters.length(); i++) {
                JSONObject transporter = transporters.getJSONObject(i);
                list.put(new JSONObject().put("trans_id", transporter.getInt("id")).put("trans_name", transporter.getString("name")));
            }
            return new JSONObject().put("success", list);
        }
        if (path.equals("trip/add")) {
            for (String key : REQUIRED) {
                if (form.get(key) == null || form.get(key).isEmpty()) {
                    return error("Missing " + key);
                }
            }
            Map<String, String> trip = new HashMap<>(form);
            trip.remove("password");
            trip.put("origin", point(form.get("latitude"), form.get("longitude"), form.get("origin")));
            trip.put("destination", point(form.get("latitude_destination"), form.get("longitude_destination"), form.get("destination")));
            trip.put("start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            trip.put("trip_status", "1");
            trip.put("cron_interval", form.get("cron_time"));
            add(trip);
            return new JSONObject().put("success", "Trip " + trip.get("id") + " added");
        }
        if (path.equals("trip/view_trips")) {
            JSONArray list = new JSONArray();
            for (Map<String, String> trip : trips) {
                if (trip.get("email").equals(email)) {
                    JSONObject row = pick(trip, "id", "vehicle_num", "origin", "destination", "driver_num", "trip_status");
                    list.put(trip.containsKey("consent") ? row.put("consent", trip.get("consent")) : row);
                }
            }
            return list;
        }
        for (Map<String, String> trip : trips) {
            if (path.equals("trip/" + trip.get("id")) && trip.get("email").equals(email)) {
                JSONObject details = pick(trip, "id", "vehicle_num", "transporter_name", "origin", "destination", "driver_name",
                        "driver_num", "start_time", "trip_status", "cron_interval", "night_mode");
                details.put("consent_status", trip.containsKey("consent") ? trip.get("consent") : "");
                return new JSONObject().put("trip", new JSONArray().put(details))
                        .put("locations", new JSONArray().put(pick(trip, "origin", "destination")));
            }
        }
        return error("No such trip: " + path);
    }
}
