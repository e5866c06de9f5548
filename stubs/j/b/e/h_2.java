/* Stand-in for jsoup's element (minified name j.b.e.h_2), written from this app's calls. */
package j.b.e;

import java.util.LinkedHashMap;
import java.util.Map;

public class h_2 extends l {
    public j.b.f.h_2 f_3;
    public final String baseUri;
    public final Map<String, String> attributes;

    public h_2(j.b.f.h_2 tag, String baseUri, Map<String, String> attributes) {
        f_3 = tag;
        this.baseUri = baseUri;
        this.attributes = attributes == null ? new LinkedHashMap<>() : attributes;
    }

    public f_2 w() {
        for (l node = this; node != null; node = node.parent) {
            if (node instanceof f_2) {
                return (f_2) node;
            }
        }
        return null;
    }

    public h_2 D(l child) {
        if (child.parent != null) {
            child.z();
        }
        child.parent = this;
        children.add(child);
        return this;
    }

    public String M() {
        StringBuilder out = new StringBuilder();
        // This writes no indentation or line breaks, where jsoup pretty-prints by default.
        inner(out);
        return out.toString();
    }

    void inner(StringBuilder out) {
        for (l child : children) {
            child.html(out);
        }
    }

    @Override
    void html(StringBuilder out) {
        out.append('<').append(f_3.k);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            // Every value is written in quotes, where jsoup writes a boolean attribute such as
            // disabled with an empty value by its name alone.
            out.append(' ').append(attribute.getKey()).append("=\"");
            escape(out, attribute.getValue(), true);
            out.append('"');
        }
        out.append('>');
        if (!f_3.voidTag) {
            inner(out);
            out.append("</").append(f_3.k).append('>');
        }
    }

    public static void C(h_2 element, j.b.h.c_2 out) {
        for (l node = element.parent; node instanceof h_2 && !(node instanceof f_2); node = node.parent) {
            out.add((h_2) node);
        }
    }
}
