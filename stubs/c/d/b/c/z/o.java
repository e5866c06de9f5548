/* Stand-in for Material's SnackbarManager (minified name c.d.b.c.z.o), written from this app's calls. */
package c.d.b.c.z;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class o {
    static o one;

    public final Object b = new Object();
    // timeouts are messages whose obj is the record
    public final Handler c = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    // the snackbar shown and the one waiting
    public c_2 d;
    public c_2 e;

    public static synchronized o b() {
        if (one == null) {
            one = new o();
        }
        return one;
    }

    public boolean c(b_2 callback) {
        return d != null && d.a == callback;
    }

    public boolean d(b_2 callback) {
        return e != null && e.a == callback;
    }

    public void g(c_2 record) {
        c.removeCallbacksAndMessages(record);
        int ms = record.b == -1 ? 1500 : record.b == 0 ? 2750 : record.b;
        c.sendMessageDelayed(Message.obtain(c, 0, record), ms);
    }

    // the next snackbar becomes the shown one
    public void h() {
        if (e != null) {
            d = e;
            e = null;
            d.a.show();
            g(d);
        }
    }

    // takes the record's snackbar away at once; the caller then shows the next
    public boolean a(c_2 record, int event) {
        c.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return false;
    }

    void timeout(c_2 record) {
        synchronized (b) {
            if (d == record) {
                a(record, 2);
                d = null;
                h();
            }
        }
    }

    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    public static class c_2 {
        final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }
}
