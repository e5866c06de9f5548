/* Stand-in for Volley's request queue (minified name c.a.b.o), written from this app's calls. */
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.v.d_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class o {
    public interface a_2<T> {
        void a(n<T> request);
    }

    public static class StatusError extends IOException {
        public final int status;

        public StatusError(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final List<a_2> j = new ArrayList<>();
    public final d_2 e = new d_2();
    private final BlockingQueue<n<?>> waiting = new LinkedBlockingQueue<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void start() {
        Thread worker = new Thread(this::work, "request-queue");
        worker.setDaemon(true);
        worker.start();
    }

    public void a(n<?> request) {
        waiting.add(request);
    }

    private void work() {
        while (true) {
            n<?> request;
            try {
                request = waiting.take();
            } catch (InterruptedException ex) {
                return;
            }
            String body = e.get(request.url);
            Exception error = null;
            if (body == null) {
                try {
                    body = fetch(request);
                    e.put(request.url, body);
                } catch (IOException ex) {
                    error = ex;
                }
            }
            String result = body;
            Exception failure = error;
            main.post(() -> {
                request.deliver(result, failure);
                finished(request);
            });
        }
    }

    private String fetch(n<?> request) throws IOException {
        int timeout = request.l.timeoutMs;
        for (int retries = request.l.maxRetries; ; retries--) {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                connection.setRequestMethod(METHODS[request.method]);
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new StatusError(status);
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (StatusError ex) {
                throw ex;
            } catch (IOException ex) {
                if (retries <= 0) {
                    throw ex;
                }
                timeout += (int) (timeout * request.l.backoffMultiplier);
            } finally {
                connection.disconnect();
            }
        }
    }

    private void finished(n request) {
        List<a_2> listeners;
        synchronized (j) {
            listeners = new ArrayList<>(j);
        }
        for (a_2 listener : listeners) {
            listener.a(request);
        }
    }
}
