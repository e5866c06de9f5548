/* Stand-in for jsoup's node visitor, written from this app's calls. */
package j.b.h;

import j.b.e.l;

public interface NodeVisitor {
    void head(l node, int depth);

    void tail(l node, int depth);
}
