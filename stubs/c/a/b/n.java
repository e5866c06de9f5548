/* Stand-in for Volley's request (minified name c.a.b.n), written from this app's calls. */
package c.a.b;

public abstract class n<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    public final int method;
    public final String url;
    public f_2 l = new f_2(2500, 1, 1.0F);
    private final Listener<T> listener;
    private final ErrorListener errorListener;

    protected n(int method, String url, Listener<T> listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    protected abstract T parse(String body);

    void deliver(String body, Exception error) {
        if (error == null) {
            listener.onResponse(parse(body));
        } else {
            errorListener.onErrorResponse(error);
        }
    }
}
