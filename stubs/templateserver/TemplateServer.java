/* Stand-in for the app's ad-config, template API and store servers: an HTTP server on 127.0.0.1 answering from TemplateCatalogue. */
package templateserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import templateserver.TemplateCatalogue.Category;
import templateserver.TemplateCatalogue.Template;

public class TemplateServer {
    private static TemplateServer instance;

    private final HttpServer server;
    private final TemplateCatalogue catalogue;
    private final Map<String, Object> adConfig = new LinkedHashMap<>(TemplateCatalogue.AD_CONFIG);
    private volatile String storeVersion = "1.0";

    /**
     * Starts the server once (once per class loader: each Robolectric sandbox has its own) and points the app's
     * settings at it on every call, so they name the instance of the caller's sandbox.
     */
    public static synchronized TemplateServer start() {
        if (instance == null) {
            try {
                instance = new TemplateServer();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("template server did not start", e);
            }
        }
        System.setProperty("jalvomex.adBaseUrl", instance.baseUrl() + "ads/");
        System.setProperty("jalvomex.apiBaseUrl", instance.baseUrl() + "api/v1/");
        System.setProperty("jalvomex.storeUrl", instance.baseUrl() + "store?id=");
        return instance;
    }

    private TemplateServer() throws IOException, InterruptedException {
        File media = Files.createTempDirectory("templateserver").toFile();
        media.deleteOnExit();
        catalogue = new TemplateCatalogue(media);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "template-server");
            thread.setDaemon(true);
            return thread;
        }));
        // Started from a daemon thread, so the dispatcher thread it creates is a daemon and does not keep the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void setNewApp(boolean newApp, String appPackage) {
        adConfig.put("newApp", newApp);
        adConfig.put("app_pkg", appPackage);
    }

    public void setStoreVersion(String version) {
        storeVersion = version;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] body;
        int status = 200;
        try {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.equals("/ads/slideshow.json")) {
                synchronized (this) {
                    body = json(adConfig);
                }
            } else if (path.startsWith("/api/v1/")) {
                Map<String, Object> answer = answer(path.substring("/api/v1/".length()), form);
                body = answer == null ? null : json(answer);
            } else if (path.equals("/store")) {
                type = "text/html; charset=utf-8";
                body = storePage(form(exchange.getRequestURI().getRawQuery()).get("id")).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/")) {
                String fileName = path.substring("/files/".length());
                type = fileName.endsWith(".zip") ? "application/zip" : "video/mp4";
                body = catalogue.file(fileName);
            } else {
                body = null;
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            status = 404;
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The list answers: status false when no template is left, the categories and a page of templates. */
    private Map<String, Object> answer(String endpoint, Map<String, String> form) {
        Set<Integer> loadedIds = ids(form.get("video_loaded_ids"));
        List<Template> templates;
        switch (endpoint) {
            case "get-videos-pagination" -> templates = page(TemplateCatalogue.sorted(form.get("sort_by"), 0, loadedIds), 1);
            case "get-cat-templates-pagination" ->
                    templates = page(TemplateCatalogue.sorted(form.get("sort_by"), Integer.parseInt(form.get("cat_id").trim()), loadedIds), 1);
            case "get-all-templates-by-cat" -> {
                templates = TemplateCatalogue.sorted("newest", 0, Set.of());
                templates.sort(Comparator.comparingInt(Template::catId));
            }
            case "search" -> {
                String text = form.getOrDefault("string", "").trim().toLowerCase();
                templates = new ArrayList<>();
                for (Template template : TemplateCatalogue.sorted("newest", 0, Set.of())) {
                    if (template.title().toLowerCase().contains(text)) {
                        templates.add(template);
                    }
                }
                templates = page(templates, Integer.parseInt(form.getOrDefault("page", "1")));
            }
            default -> {
                return null;
            }
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Category category : TemplateCatalogue.CATEGORIES) {
            categories.add(Map.of("id", category.id(), "name", category.name()));
        }
        List<Map<String, Object>> listing = new ArrayList<>();
        for (Template template : templates) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", template.id());
            item.put("title", template.title());
            item.put("zipUrl", baseUrl() + "files/" + template.name() + ".zip");
            item.put("zipFileName", template.name() + ".zip");
            item.put("videoUrl", baseUrl() + "files/" + template.name() + ".mp4");
            item.put("catId", template.catId());
            item.put("views", template.views());
            item.put("created", template.created());
            listing.add(item);
        }
        return Map.of("status", !listing.isEmpty(), "videoRefactor", Map.of("categoriesList", categories, "templates", listing));
    }

    // Page numbers start at 1.
    private static List<Template> page(List<Template> templates, int page) {
        int from = Math.min(templates.size(), (page - 1) * TemplateCatalogue.PAGE_SIZE);
        return new ArrayList<>(templates.subList(from, Math.min(templates.size(), from + TemplateCatalogue.PAGE_SIZE)));
    }

    // The app sends the loaded ids joined by commas, with or without spaces ("3, 7" or "3,7").
    private static Set<Integer> ids(String text) {
        Set<Integer> ids = new HashSet<>();
        for (String id : (text == null ? "" : text).split(",")) {
            if (!id.isBlank()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : (text == null ? "" : text).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static byte[] json(Object value) {
        return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    // The update checker reads the children of the element whose own text holds "Current Version".
    private String storePage(String appPackage) {
        return "<html><head><title>" + appPackage + "</title></head><body><h1>" + appPackage + "</h1>"
                + "<div>Current Version<span>" + storeVersion + "</span></div></body></html>";
    }
}
