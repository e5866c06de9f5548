/* Stand-in for jsoup's cleaner (minified name j.b.g.a_2), written from this app's calls. */
package j.b.g;

import j.b.e.DataNode;
import j.b.e.TextNode;
import j.b.e.h_2;
import j.b.e.l;
import j.b.h.NodeVisitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    final j.b.g.b_2 whitelist;

    public a_2(j.b.g.b_2 whitelist) {
        this.whitelist = whitelist;
    }

    // copies the allowed part of the tree under source into destination
    public class b_2 implements NodeVisitor {
        final h_2 root;
        h_2 destination;

        public b_2(h_2 source, h_2 destination, Object unused) {
            root = source;
            this.destination = destination;
        }

        @Override
        public void head(l node, int depth) {
            if (node == root) {
                return;
            }
            if (node instanceof h_2 element) {
                String tag = element.f_3.k;
                if (whitelist.allows(tag)) {
                    Map<String, String> attributes = new LinkedHashMap<>();
                    element.attributes.forEach((key, value) -> {
                        // Attributes are copied with no enforced additions or protocol checks,
                        // both of which jsoup's cleaner applies.
                        if (whitelist.allows(tag, key)) {
                            attributes.put(key, value);
                        }
                    });
                    h_2 copy = new h_2(element.f_3, element.baseUri, attributes);
                    destination.D(copy);
                    destination = copy;
                }
            } else if (node instanceof DataNode data) {
                if (node.parent instanceof h_2 parent && whitelist.allows(parent.f_3.k)) {
                    destination.D(new DataNode(data.text));
                }
            } else if (node instanceof TextNode text) {
                destination.D(new TextNode(text.text));
            }
        }

        @Override
        public void tail(l node, int depth) {
            if (node != root && node instanceof h_2 element && whitelist.allows(element.f_3.k)) {
                destination = (h_2) destination.parent;
            }
        }
    }
}
