package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend, which can't be had here: serves every ApiService endpoint on
 * 127.0.0.1 from a content file in the wire form (stubs/content.json is the sample). Each answer
 * is looked up from the request: the app id, menu uuid, section uuid, story uuid, document path
 * and resource type, prop name or file id. What the content lacks is an empty list, or a 404
 * where a single record was asked for.
 *
 * Run on its own: java backend.BackendStub [content.json] [port]
 */
public class BackendStub {
    private final HttpServer server;
    private final JsonObject content;

    private BackendStub(Path contentFile, int port) throws IOException {
        content = JsonParser.parseString(new String(Files.readAllBytes(contentFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStub start(Path contentFile, int port) throws IOException {
        return new BackendStub(contentFile, port);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(Paths.get(args.length > 0 ? args[0] : "stubs/content.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Backend stand-in at " + stub.baseDomain());
    }

    /** What PREFKEY_BASE_DOMAIN takes to point the app here. */
    public String baseDomain() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonElement answer;
        try {
            answer = answer(path, body, exchange.getRequestURI().getRawQuery());
        } catch (RuntimeException ex) {
            answer = null;
        }
        byte[] bytes = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one request, or null for 404. */
    private JsonElement answer(String path, JsonObject body, String query) {
        if (path.equals("/apps_config.json")) return content.get("appsConfig");
        if (!path.startsWith("/api/")) return null;
        String endpoint = path.substring("/api/".length());
        String[] parts = endpoint.split("/");
        switch (parts[0]) {
            case "app":
            case "timestamps":
                return envelope(app(body, "id").get(parts[0]));
            case "menus":
            case "socialmedialinks":
                return envelope(orEmpty(app(body, "id").get(parts[0])));
            case "applinks":
                return envelope(orEmpty(app(body, "id").get(parts[1] + "AppLinks")));
            case "sections":
                return envelope(orEmpty(member(content, "menuSections").get(string(body, "id"))));
            case "stories":
            case "contacts":
            case "htmltemplates":
            case "mediafiles":
            case "quotes":
            case "weburls":
                JsonObject section = member(member(content, "sectionContents"), string(body, "sectionUuid"));
                return envelope(orEmpty(section.get(parts[0])));
            case "storycontent":
                JsonElement text = member(content, "storyContents").get(string(body, "id"));
                if (text == null) return null;
                JsonObject storyContent = new JsonObject();
                storyContent.add("a", text);
                return envelope(storyContent);
            case "photoeditor":
                JsonObject resources = member(member(member(app(body, "appId"), "photoeditor"),
                        string(body, "docPath")), string(body, "resourceType"));
                return envelope(orEmpty(resources.get(parts[1])));
            case "prop":
                JsonArray values = new JsonArray();
                JsonElement value = member(content, "props").get(queryParam(query, "name"));
                if (value != null) values.add(value);
                return values;
            case "staticdata":
                JsonArray entries = orEmpty(member(content, "staticData").get(parts[1])).getAsJsonArray();
                if (parts.length == 2) {
                    JsonObject list = new JsonObject();
                    list.add("a", entries);
                    return list;
                }
                for (JsonElement entry : entries)
                    if (parts[2].equals(string(entry.getAsJsonObject(), "a"))) return entry;
                return null;
            case "files":
                return member(content, "files").get(parts[1]);
            default:
                return null;
        }
    }

    private JsonObject app(JsonObject body, String idKey) {
        JsonObject app = member(member(content, "apps"), string(body, idKey));
        if (app.size() == 0) throw new IllegalArgumentException("unknown app");
        return app;
    }

    private static JsonElement envelope(JsonElement data) {
        if (data == null) return null;
        JsonObject result = new JsonObject();
        result.add("data", data);
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("result", result);
        return response;
    }

    private static JsonObject member(JsonObject object, String key) {
        JsonElement member = key == null ? null : object.get(key);
        return member != null && member.isJsonObject() ? member.getAsJsonObject() : new JsonObject();
    }

    private static JsonElement orEmpty(JsonElement element) {
        return element == null ? new JsonArray() : element;
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }
}
