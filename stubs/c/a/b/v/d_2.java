/* Stand-in for Volley's response cache (minified name c.a.b.v.d_2), written from this app's calls. */
package c.a.b.v;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    private final Map<String, String> responses = new ConcurrentHashMap<>();

    public String get(String url) {
        return responses.get(url);
    }

    public void put(String url, String body) {
        responses.put(url, body);
    }

    public void a() {
        responses.clear();
    }
}
