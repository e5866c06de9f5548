/* Stand-in for the validation and tree-walk helpers (minified name f.c.y.a_2), written from this app's calls. */
package f.c.y;

import j.b.e.l;
import j.b.h.NodeVisitor;

public class a_2 {
    public static void k(Object o) {
        if (o == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void i(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void r(NodeVisitor visitor, l node) {
        walk(visitor, node, 0);
    }

    static void walk(NodeVisitor visitor, l node, int depth) {
        visitor.head(node, depth);
        // This recurses over the live child list; jsoup's traversal is iterative and lets a
        // visitor remove the node it is on.
        for (l child : node.i()) {
            walk(visitor, child, depth + 1);
        }
        visitor.tail(node, depth);
    }
}
