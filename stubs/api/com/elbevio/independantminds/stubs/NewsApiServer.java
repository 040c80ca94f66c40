/*
 * A stand-in for the news site's JSON API, NOT the real server. It serves answers
 * computed from a small local data file (stubs/api/news.json, or the file named by
 * the system property "news.data") so the app's tests and start command have a
 * backend on localhost. Routes: GET /menu, GET /section/{id}, GET /bookmark/{ids},
 * GET /widget/videos, POST /notify (form-encoded); anything else is a 404 with {}.
 */
package com.elbevio.independantminds.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;

public final class NewsApiServer {
    private final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "news-api-stub");
        t.setDaemon(true);
        return t;
    });
    private final JsonArray sections;
    private final JsonArray articles;
    private final HttpServer server;

    private NewsApiServer(int port, JsonObject data) throws IOException {
        sections = data.getAsJsonArray("sections");
        articles = data.getAsJsonArray("articles");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static NewsApiServer start(int port) throws IOException {
        String file = System.getProperty("news.data", "stubs/api/news.json");
        try (Reader in = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            NewsApiServer stub = new NewsApiServer(port, new Gson().fromJson(in, JsonObject.class));
            stub.server.start();
            return stub;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Form fields of every POST /notify received so far, in arrival order. */
    public List<Map<String, String>> registrations() {
        return registrations;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port); // the server's dispatcher thread keeps the JVM running
        System.out.println("News API stand-in on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            body = route(ex);
            if (body == null) status = 404;
        } catch (RuntimeException e) {
            status = 500;
            body = null;
        }
        byte[] bytes = (body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns the answer for a request, or null for an unknown route. */
    private JsonElement route(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().replaceAll("/+$", "");
        String arg = route.substring(route.lastIndexOf('/') + 1);
        if (route.equals("GET /menu")) {
            JsonArray menu = new JsonArray();
            for (JsonElement s : sections) {
                JsonObject item = new JsonObject();
                item.addProperty("id", s.getAsJsonObject().get("id").getAsString());
                item.addProperty("title", s.getAsJsonObject().get("title").getAsString());
                menu.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("menu", menu);
            return answer;
        } else if (route.matches("GET /section/[^/]+")) {
            return listing(a -> a.has("section") && arg.equals(a.get("section").getAsString()));
        } else if (route.equals("GET /widget/videos")) {
            return listing(a -> a.has("has_video") && a.get("has_video").getAsBoolean());
        } else if (route.matches("GET /bookmark/[^/]+")) {
            JsonArray found = new JsonArray();
            for (String id : arg.split(",")) {
                found.addAll(listing(a -> id.trim().equals(a.get("nid").getAsString()))
                        .getAsJsonObject("data").getAsJsonArray("articles"));
            }
            return wrap(found);
        } else if (route.equals("POST /notify")) {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
            registrations.add(Collections.unmodifiableMap(fields));
            return new JsonObject();
        }
        return null;
    }

    /** {"data":{"articles":[…]}} with the matching articles, minus the internal "section" field. */
    private JsonObject listing(Predicate<JsonObject> keep) {
        JsonArray found = new JsonArray();
        for (JsonElement a : articles) {
            if (keep.test(a.getAsJsonObject())) {
                JsonObject copy = a.getAsJsonObject().deepCopy();
                copy.remove("section");
                found.add(copy);
            }
        }
        return wrap(found);
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject inner = new JsonObject();
        inner.add("articles", list);
        JsonObject outer = new JsonObject();
        outer.add("data", inner);
        return outer;
    }
}
