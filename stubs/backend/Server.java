/*
 * Stand-in for the E-IKM Samarinda REST backend, which can't be had here. It answers the calls the
 * app makes, each computed from stubs/data.json (read at start; what is added or deleted lives in
 * memory until the server stops), and serves stubs/terms.html. Run by backend.Start (the README's
 * start command) and by the tests.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Server {

    private final JSONObject data;
    private final HttpServer http;

    /** Listens on this machine's loopback address; port 0 takes any free port. */
    public Server(int port) throws IOException, JSONException {
        data = new JSONObject(read("stubs/data.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The address the app's Endpoint setting "eikm.server" takes. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String type = "application/json";
        Object reply;
        try {
            if (method.equals("POST")) {
                Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reply = path[0].equals("login") ? login(form) : path[0].equals("kontribusi") ? tambah(form) : null;
                type = "text/plain";
            } else if (path.length == 2 && path[0].equals("kontribusi")) {
                reply = method.equals("DELETE") ? hapus(path[1]) : detail(path[1]);
            } else {
                switch (path[0]) {
                    case "kelurahan": reply = kelurahan(); break;
                    case "jenis-usaha": reply = jenisUsaha(); break;
                    case "kbli": reply = data.getJSONArray("kbli"); break;
                    case "ikm": reply = ikm(query); break;
                    case "kontribusi": reply = kontribusi(query); break;
                    case "produk": reply = produk(query.get("ikm")); break;
                    case "terms": reply = read("stubs/terms.html"); type = "text/html"; break;
                    default: reply = null;
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = String.valueOf(reply == null ? "Not found" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONArray kelurahan() throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray all = data.getJSONArray("kelurahan");
        for (int i = 0; i < all.length(); i++) {
            String nama = all.getJSONObject(i).getString("kelurahan");
            list.put(new JSONObject(all.getJSONObject(i).toString())
                    .put("total", String.valueOf(ikm(k -> k.optString("kelurahan").equals(nama)).size())));
        }
        return list;
    }

    private JSONArray jenisUsaha() throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray all = data.getJSONArray("jenis_usaha");
        for (int i = 0; i < all.length(); i++) {
            list.put(new JSONObject().put("label", all.getString(i)));
        }
        return list;
    }

    /** The public list: the IKM of one kelurahan and jenis usaha. */
    private JSONObject ikm(Map<String, String> query) throws JSONException {
        JSONArray list = items(ikm(k -> k.optString("kelurahan").equals(query.get("kelurahan"))
                && k.optString("golpok").equals(query.get("jenis"))));
        return new JSONObject().put("total", list.length()).put("data", list);
    }

    /** An operator's contributions: "published" are those of status 1, "progress" the others. */
    private JSONArray kontribusi(Map<String, String> query) throws JSONException {
        boolean published = "published".equals(query.get("status"));
        return items(ikm(k -> k.optString("operator").equals(query.get("operator"))
                && (k.optInt("status") == 1) == published));
    }

    private JSONArray items(List<JSONObject> found) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject k : found) {
            list.put(new JSONObject()
                    .put("uuid", k.get("uuid"))
                    .put("foto", k.get("foto"))
                    .put("nama", k.get("nama"))
                    .put("telepon", k.get("telepon"))
                    .put("alamat", k.get("alamat"))
                    .put("pemilik", k.get("pemilik"))
                    .put("produk", String.valueOf(produk(k.getString("uuid")).length()))
                    .put("longitude", k.get("longitude"))
                    .put("latitude", k.get("latitude"))
                    .put("status", k.getInt("status")));
        }
        return list;
    }

    /** One IKM with its KBLI's description and classification, or {} when there is none. */
    private JSONObject detail(String uuid) throws JSONException {
        List<JSONObject> found = ikm(k -> k.optString("uuid").equals(uuid));
        if (found.isEmpty()) {
            return new JSONObject();
        }
        JSONObject k = found.get(0);
        JSONObject kbli = kbli(k.getString("kbli"));
        return new JSONObject()
                .put("foto", k.get("foto"))
                .put("nama_usaha", k.get("nama"))
                .put("alamat", k.get("alamat"))
                .put("produk", String.valueOf(produk(uuid).length()))
                .put("status", k.getInt("status"))
                .put("nama_pemilik", k.get("pemilik"))
                .put("klasifikasi", kbli.getString("klasifikasi"))
                .put("golpok", k.get("golpok"))
                .put("kbli", k.get("kbli"))
                .put("kbli_desc", kbli.getString("label"));
    }

    private JSONObject kbli(String kode) throws JSONException {
        JSONArray all = data.getJSONArray("kbli");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("kode").equals(kode)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** Deletes a contribution that is not published yet, with its products. */
    private String hapus(String uuid) throws JSONException {
        JSONArray all = data.getJSONArray("ikm");
        for (int i = 0; i < all.length(); i++) {
            JSONObject k = all.getJSONObject(i);
            if (k.getString("uuid").equals(uuid) && k.getInt("status") != 1) {
                all.remove(i);
                JSONArray produk = data.getJSONArray("produk");
                for (int j = produk.length() - 1; j >= 0; j--) {
                    if (produk.getJSONObject(j).getString("ikm").equals(uuid)) {
                        produk.remove(j);
                    }
                }
                return "success";
            }
        }
        return "failed";
    }

    /** Stores a new contribution (status 0) from the app's form fields. */
    private String tambah(Map<String, String> form) throws JSONException {
        for (String field : new String[]{"operator", "nama_usaha", "nama_pemilik", "nomor_telepon", "kelurahan", "jenis_usaha"}) {
            if (form.getOrDefault(field, "").trim().isEmpty()) {
                return "failed";
            }
        }
        if (kbli(form.get("kbli")) == null) {
            return "failed";
        }
        try {
            Double.parseDouble(form.get("latitude"));
            Double.parseDouble(form.get("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return "failed";
        }
        String alamat = form.getOrDefault("alamat", "").trim();
        data.getJSONArray("ikm").put(new JSONObject()
                .put("uuid", UUID.randomUUID().toString())
                .put("nama", form.get("nama_usaha"))
                .put("pemilik", form.get("nama_pemilik"))
                .put("telepon", form.get("nomor_telepon"))
                .put("email", form.getOrDefault("email", ""))
                .put("alamat", alamat.isEmpty() ? JSONObject.NULL : alamat)
                .put("kelurahan", form.get("kelurahan"))
                .put("golpok", form.get("jenis_usaha"))
                .put("kbli", form.get("kbli"))
                .put("latitude", form.get("latitude"))
                .put("longitude", form.get("longitude"))
                .put("status", 0)
                .put("operator", form.get("operator"))
                .put("foto", JSONObject.NULL));
        return "success";
    }

    private JSONArray produk(String ikm) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray all = data.getJSONArray("produk");
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getString("ikm").equals(ikm)) {
                list.put(new JSONObject().put("uuid", p.get("uuid")).put("nama", p.get("nama"))
                        .put("harga", p.get("harga")).put("foto", p.get("foto")));
            }
        }
        return list;
    }

    /** The operator whose username and password match, or {}. */
    private JSONObject login(Map<String, String> form) throws JSONException {
        JSONArray all = data.getJSONArray("operator");
        for (int i = 0; i < all.length(); i++) {
            JSONObject op = all.getJSONObject(i);
            if (op.getString("username").equals(form.get("username")) && op.getString("password").equals(form.get("password"))) {
                return new JSONObject().put("uuid", op.get("uuid")).put("nama", op.get("nama"));
            }
        }
        return new JSONObject();
    }

    private List<JSONObject> ikm(Predicate<JSONObject> filter) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = data.getJSONArray("ikm");
        for (int i = 0; i < all.length(); i++) {
            if (filter.test(all.getJSONObject(i))) {
                found.add(all.getJSONObject(i));
            }
        }
        return found;
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }
}
