/*
 * Stand-in for the shape-library server (https://www.cloudservice.example/api/cloud/v1/), which
 * cannot be had: serves the two calls the app makes, GET categories and GET pack/{id}/words, from
 * its own data file (shape-library.json beside this class), with generated PNG thumbnails. Plain
 * JDK HTTP server and Gson, on a loopback port. Start command: see README.md.
 */
package example.cloudservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers like the real service: lists come as {data, meta, links}, paged by page and per_page,
 * links.next is null on the last page; categories can be limited to what changed after after_date
 * (the app's "dd/MM/yyyy HH:mm:ss"); an unknown pack is a 404.
 */
public class ShapeLibraryServer {
    public static final String BASE_PATH = "/api/cloud/v1/";
    /** The parent id of top-level categories. */
    static final String ROOT_ID = "00000000-0000-0000-0000-000000000000";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonArray categories;
    private final Map<String, Integer> tagIds = new HashMap<>();
    private final HttpServer server;

    /** Port 0 takes a free port. */
    public ShapeLibraryServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                ShapeLibraryServer.class.getResourceAsStream("shape-library.json"), StandardCharsets.UTF_8)) {
            categories = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("categories");
        }
        // Tag ids follow the order tags first appear in the data file.
        for (JsonElement category : categories) {
            for (JsonElement pack : category.getAsJsonObject().getAsJsonArray("packs")) {
                for (JsonElement shape : pack.getAsJsonObject().getAsJsonArray("shapes")) {
                    for (JsonElement tag : shape.getAsJsonObject().getAsJsonArray("tags")) {
                        if (!tagIds.containsKey(tag.getAsString())) {
                            tagIds.put(tag.getAsString(), tagIds.size() + 1);
                        }
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is pointed at (system property wordcloud.api.url). */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + BASE_PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(BASE_PATH.length()).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + BASE_PATH;
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "application/json", error("Method not allowed"));
            } else if (path.length == 1 && path[0].equals("categories")) {
                send(exchange, 200, "application/json", json(categories(base, query)));
            } else if (path.length == 3 && path[0].equals("pack") && path[2].equals("words")) {
                JsonObject pack = find(path[1]);
                if (pack == null || !pack.has("shapes")) {
                    send(exchange, 404, "application/json", error("Pack not found"));
                } else {
                    send(exchange, 200, "application/json", json(page(contents(base, pack), query,
                            base + "pack/" + path[1] + "/words", "")));
                }
            } else if (path.length == 2 && path[0].equals("thumbs") && path[1].endsWith(".png")) {
                JsonObject shape = find(path[1].substring(0, path[1].length() - ".png".length()));
                if (shape == null || !shape.has("color")) {
                    send(exchange, 404, "application/json", error("Not found"));
                } else {
                    send(exchange, 200, "image/png", png(Integer.parseInt(shape.get("color").getAsString().substring(1), 16)));
                }
            } else {
                send(exchange, 404, "application/json", error("Not found"));
            }
        } catch (NumberFormatException | ParseException e) {
            send(exchange, 400, "application/json", error("Bad parameter: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /**
     * The categories with their packs and each pack's shapes. With after_date, only packs created
     * after it, and the categories that are new or hold such packs.
     */
    private JsonObject categories(String base, Map<String, String> query) throws ParseException, IOException {
        String afterDate = query.get("after_date");
        Date after = afterDate == null ? null : new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(afterDate);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            List<JsonObject> packs = new ArrayList<>();
            for (JsonElement packElement : category.getAsJsonArray("packs")) {
                JsonObject pack = packElement.getAsJsonObject();
                if (after == null || date(pack).after(after)) {
                    packs.add(item(base, pack, category.get("id").getAsString(), 1, contents(base, pack)));
                }
            }
            if (after == null || date(category).after(after) || !packs.isEmpty()) {
                JsonObject out = item(base, category, ROOT_ID, 0, null);
                out.add("packs", page(packs, null, base + "categories", ""));
                list.add(out);
            }
        }
        return page(list, query, base + "categories",
                afterDate == null ? "" : "&after_date=" + encode(afterDate));
    }

    /** A category (type 0) or a pack (type 1) as the app's Category reads it. */
    private JsonObject item(String base, JsonObject source, String parentId, int type, List<JsonObject> contents) {
        JsonObject out = new JsonObject();
        out.addProperty("id", source.get("id").getAsString());
        out.addProperty("category_id", parentId);
        out.addProperty("photo", base + "thumbs/" + firstShape(source).get("id").getAsString() + ".png");
        JsonObject title = new JsonObject();
        title.addProperty("en", source.get("title").getAsString());
        out.add("title", title);
        out.addProperty("type", type);
        out.addProperty("pack_type", source.has("pack_type") ? source.get("pack_type").getAsInt() : 0);
        out.addProperty("is_featured", 0);
        out.add("pack_cost", source.get("pack_cost"));
        out.addProperty("created_date", source.get("created_date").getAsString());
        if (contents != null) {
            out.add("contents", page(contents, null, base + "pack/" + out.get("id").getAsString() + "/words", ""));
        }
        return out;
    }

    /** A pack's shapes as the app's Content reads them; shape i is dated i seconds after its pack. */
    private List<JsonObject> contents(String base, JsonObject pack) throws ParseException {
        List<JsonObject> list = new ArrayList<>();
        JsonArray shapes = pack.getAsJsonArray("shapes");
        for (int i = 0; i < shapes.size(); i++) {
            JsonObject shape = shapes.get(i).getAsJsonObject();
            String id = shape.get("id").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("photo", base + "thumbs/" + id + ".png");
            out.addProperty("thumb", base + "thumbs/" + id + ".png");
            out.addProperty("category_id", pack.get("id").getAsString());
            out.addProperty("created_date", dateFormat().format(new Date(date(pack).getTime() + i * 1000L)));
            out.addProperty("pack_type", pack.get("pack_type").getAsInt());
            out.add("pack_cost", pack.get("pack_cost"));
            JsonArray tags = new JsonArray();
            for (JsonElement name : shape.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", tagIds.get(name.getAsString()));
                tag.addProperty("name", name.getAsString());
                tags.add(tag);
            }
            out.add("tags", data(tags));
            JsonArray svgs = new JsonArray();
            JsonArray paths = shape.getAsJsonArray("paths");
            for (int j = 0; j < paths.size(); j++) {
                JsonObject svg = new JsonObject();
                svg.addProperty("id", id + "-" + j);
                svg.addProperty("content_id", id);
                svg.addProperty("path", paths.get(j).getAsString());
                svg.addProperty("fill_color", "#000000");
                svgs.add(svg);
            }
            out.add("svgs", data(svgs));
            list.add(out);
        }
        return list;
    }

    /**
     * One page of items with meta and links. Without a query (nested lists) it is the one page of
     * all items.
     */
    private JsonObject page(List<JsonObject> items, Map<String, String> query, String url, String extraQuery) {
        int page = 1;
        int perPage = Math.max(1, items.size());
        if (query != null) {
            page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
            perPage = Math.max(1, query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : 15);
        }
        int from = Math.min((page - 1) * perPage, items.size());
        int to = Math.min(from + perPage, items.size());
        int lastPage = Math.max(1, (items.size() + perPage - 1) / perPage);
        JsonArray data = new JsonArray();
        for (JsonObject item : items.subList(from, to)) {
            data.add(item);
        }
        JsonObject out = data(data);
        JsonObject meta = new JsonObject();
        meta.addProperty("path", url);
        meta.addProperty("current_page", page);
        meta.addProperty("from", to > from ? (Integer) (from + 1) : null);
        meta.addProperty("to", to > from ? (Integer) to : null);
        meta.addProperty("per_page", String.valueOf(perPage));
        out.add("meta", meta);
        JsonObject links = new JsonObject();
        String pageUrl = url + "?per_page=" + perPage + extraQuery + "&page=";
        links.addProperty("first", pageUrl + 1);
        links.addProperty("last", pageUrl + lastPage);
        links.addProperty("prev", page > 1 ? pageUrl + (page - 1) : null);
        links.addProperty("next", page < lastPage ? pageUrl + (page + 1) : null);
        out.add("links", links);
        return out;
    }

    private static JsonObject data(JsonArray array) {
        JsonObject out = new JsonObject();
        out.add("data", array);
        return out;
    }

    /** The pack or shape of the data file with this id, or null. */
    private JsonObject find(String id) {
        for (JsonElement category : categories) {
            for (JsonElement pack : category.getAsJsonObject().getAsJsonArray("packs")) {
                if (pack.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return pack.getAsJsonObject();
                }
                for (JsonElement shape : pack.getAsJsonObject().getAsJsonArray("shapes")) {
                    if (shape.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return shape.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject firstShape(JsonObject categoryOrPack) {
        JsonObject pack = categoryOrPack.has("packs")
                ? categoryOrPack.getAsJsonArray("packs").get(0).getAsJsonObject() : categoryOrPack;
        return pack.getAsJsonArray("shapes").get(0).getAsJsonObject();
    }

    private static SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    private static Date date(JsonObject item) throws ParseException {
        return dateFormat().parse(item.get("created_date").getAsString());
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private byte[] json(JsonObject body) {
        return gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type.startsWith("image") ? type : type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64 x 64 PNG of one solid colour. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Runs the stand-in on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        ShapeLibraryServer server = new ShapeLibraryServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Shape-library stand-in at " + server.baseUrl());
        System.out.println("Point the app at it with -Dwordcloud.api.url=" + server.baseUrl());
    }
}
