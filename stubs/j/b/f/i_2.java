/* Stand-in for jsoup's tokens (minified name j.b.f.i_2), written from this app's calls. */
package j.b.f;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class i_2 {
    /**
     * The values are 2 start, 3 end, 4 comment, 5 character, 6 end of input; no doctype token
     * exists here, where jsoup has one.
     */
    public int a;

    public void g() {
    }

    public static class c_2 extends i_2 {
        public String b;

        public c_2() {
            a = 5;
        }

        @Override
        public void g() {
            b = null;
        }
    }

    public static class Tag extends i_2 {
        public String name;
        public Map<String, String> attributes = new LinkedHashMap<>();
        public boolean selfClosing;

        @Override
        public void g() {
            name = null;
            attributes = new LinkedHashMap<>();
            selfClosing = false;
        }
    }

    public static class Start extends Tag {
        public Start() {
            a = 2;
        }
    }

    public static class g_2 extends Tag {
        public g_2() {
            a = 3;
        }
    }

    public static class Comment extends i_2 {
        public String data;

        public Comment(String data) {
            a = 4;
            this.data = data;
        }

        @Override
        public void g() {
            data = null;
        }
    }

    public static class Eof extends i_2 {
        public Eof() {
            a = 6;
        }
    }
}
