/* Stand-in for jsoup's node (minified name j.b.e.l), written from this app's calls. */
package j.b.e;

import java.util.ArrayList;
import java.util.List;

public abstract class l {
    public l parent;
    final List<l> children = new ArrayList<>();

    /**
     * This returns the live list, where jsoup's childNodes() is unmodifiable.
     */
    public List<l> i() {
        return children;
    }

    public void z() {
        parent.children.remove(parent.children.lastIndexOf(this));
        parent = null;
    }

    abstract void html(StringBuilder out);

    static void escape(StringBuilder out, String s, boolean attribute) {
        for (char c : s.toCharArray()) {
            if (c == '&') {
                out.append("&amp;");
            } else if (c == '"' && attribute) {
                out.append("&quot;");
            } else if (c == '<' && !attribute) {
                out.append("&lt;");
            } else if (c == '>' && !attribute) {
                out.append("&gt;");
            } else {
                out.append(c);
            }
        }
    }
}
