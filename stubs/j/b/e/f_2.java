/* Stand-in for jsoup's document (minified name j.b.e.f_2), written from this app's calls. */
package j.b.e;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class f_2 extends h_2 {
    public j.b.f.g_2 k;
    public Charset l = StandardCharsets.UTF_8;

    public f_2(String baseUri) {
        super(j.b.f.h_2.b("#root", j.b.f.f_2.a), baseUri, null);
    }

    public static f_2 V(String baseUri) {
        f_2 document = new f_2(baseUri);
        h_2 html = new h_2(j.b.f.h_2.b("html", j.b.f.f_2.a), baseUri, null);
        document.D(html);
        html.D(new h_2(j.b.f.h_2.b("head", j.b.f.f_2.a), baseUri, null));
        html.D(new h_2(j.b.f.h_2.b("body", j.b.f.f_2.a), baseUri, null));
        return document;
    }

    public h_2 T() {
        for (l html : children) {
            if (html instanceof h_2 && ((h_2) html).f_3.k.equals("html")) {
                for (l body : html.children) {
                    // Only body counts here; jsoup's body() also returns a frameset element.
                    if (body instanceof h_2 && ((h_2) body).f_3.k.equals("body")) {
                        return (h_2) body;
                    }
                }
            }
        }
        return null;
    }

    public String f() {
        return baseUri;
    }
}
