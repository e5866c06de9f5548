/* Stand-in for jsoup's tag (minified name j.b.f.h_2), written from this app's calls. */
package j.b.f;

import java.util.Locale;
import java.util.Set;

public class h_2 {
    static final Set<String> VOID = Set.of("area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta",
            "param", "source", "track", "wbr");
    public final String k;
    public final boolean voidTag;

    h_2(String name) {
        k = name;
        voidTag = VOID.contains(name);
    }

    public static h_2 b(String name, f_2 settings) {
        // The settings are ignored; jsoup keeps the case when they say to preserve it.
        return new h_2(name.trim().toLowerCase(Locale.ROOT));
    }
}
