/* Stand-in for Volley's string request (minified name c.a.b.v.h_2), written from this app's calls. */
package c.a.b.v;

import c.a.b.n;

public class h_2 extends n<String> {
    public h_2(String url, Listener<String> listener, ErrorListener errorListener) {
        this(0, url, listener, errorListener);
    }

    public h_2(int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected String parse(String body) {
        return body;
    }
}
