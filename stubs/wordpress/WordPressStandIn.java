/* Stand-in for the site's WordPress REST API (/wp-json/wp/v2/posts), serving posts from posts.json beside it. */
package wordpress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WordPressStandIn {
    public static final String POSTS_PATH = "/wp-json/wp/v2/posts";
    /**
     * The page size is fixed; the per_page parameter WordPress reads is ignored, as is every query
     * parameter but categories and page.
     */
    public static final int PER_PAGE = 10;

    private final HttpServer server;
    private final List<JSONObject> posts = new ArrayList<>();

    private WordPressStandIn() throws IOException, JSONException {
        try (InputStream in = WordPressStandIn.class.getResourceAsStream("/wordpress/posts.json")) {
            JSONArray all = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < all.length(); i++) {
                posts.add(all.getJSONObject(i));
            }
        }
        posts.sort((a, b) -> b.optString("date").compareTo(a.optString("date")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static WordPressStandIn start() throws IOException, JSONException {
        WordPressStandIn standIn = new WordPressStandIn();
        standIn.server.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(POSTS_PATH)) {
            send(exchange, 404, error("rest_no_route", "No route was found matching the URL and request method.", 404));
            return;
        }
        List<String> categories = null;
        int page = 1;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("categories")) {
                categories = Arrays.asList(value.split(","));
            } else if (kv[0].equals("page")) {
                // A non-numeric page throws out of the handler, where WordPress answers 400 with
                // rest_invalid_param.
                page = Integer.parseInt(value);
            }
        }
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject post : posts) {
            if (categories == null || inCategories(post, categories)) {
                matching.add(post);
            }
        }
        int total = matching.size();
        int pages = (total + PER_PAGE - 1) / PER_PAGE;
        // A page below 1 also gets this page error, where WordPress rejects it as
        // rest_invalid_param.
        if (page < 1 || page > pages && total > 0) {
            send(exchange, 400, error("rest_post_invalid_page_number",
                    "The page number requested is larger than the number of pages available.", 400));
            return;
        }
        JSONArray body = new JSONArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(total, page * PER_PAGE); i++) {
            body.put(matching.get(i));
        }
        // No Link header with next and prev pages is sent, which WordPress also adds.
        exchange.getResponseHeaders().set("X-WP-Total", String.valueOf(total));
        exchange.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(pages));
        send(exchange, 200, body.toString());
    }

    private static boolean inCategories(JSONObject post, List<String> categories) {
        JSONArray ids = post.optJSONArray("categories");
        for (int i = 0; i < ids.length(); i++) {
            if (categories.contains(ids.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static String error(String code, String message, int status) {
        return "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"data\":{\"status\":" + status + "}}";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
