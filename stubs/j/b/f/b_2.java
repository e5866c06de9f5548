/* Stand-in for jsoup's HTML tree builder (minified name j.b.f.b_2), written from this app's calls. */
package j.b.f;

import j.b.e.Comment;
import j.b.e.DataNode;
import j.b.e.TextNode;
import j.b.e.j_2;

import java.util.ArrayList;

public class b_2 {
    public c_2 r, s;
    public j.b.e.f_2 d;
    public g_2 a;
    public f_2 h;
    public a_2 b;
    public i_2 g;
    public k c_4;
    public ArrayList<j.b.e.h_2> e, x, y;
    public String f_3;
    public boolean t, A, B, C;
    public j.b.e.h_2 u, w;
    public j_2 v;
    public i_2.g_2 z;

    // a forgiving builder with a single mode: everything goes into the current element
    public void K() {
        r = c_2.InBody;
    }

    public boolean b(i_2 token) {
        g = token;
        j.b.e.h_2 current = e.get(e.size() - 1);
        if (token.a == 2) {
            i_2.Tag start = (i_2.Tag) token;
            h_2 tag = h_2.b(start.name, h);
            j.b.e.h_2 element = tag.k.equals("form")
                    ? (v = new j_2(tag, f_3, start.attributes)) : new j.b.e.h_2(tag, f_3, start.attributes);
            // Every start tag is appended to the current element, with no implied head or body and
            // no auto-closing of, say, an open p.
            current.D(element);
            if (!tag.voidTag && !start.selfClosing) {
                e.add(element);
                l state = j.b.d.a_2.b(tag.k, "title", "textarea") ? l.Rcdata
                        : j.b.d.a_2.b(tag.k, "iframe", "noembed", "noframes", "style", "xmp") ? l.Rawtext
                        : tag.k.equals("script") ? l.ScriptData : null;
                if (state != null) {
                    c_4.e = state;
                    s = r;
                    r = c_2.Text;
                }
            }
        } else if (token.a == 3) {
            String name = h_2.b(((i_2.Tag) token).name, h).k;
            // This pops back to the nearest open element of that name, closing all inside it;
            // jsoup's tree builder applies the HTML parsing rules instead, such as those for
            // misnested formatting tags.
            for (int i = e.size() - 1; i > 0; i--) {
                if (e.get(i).f_3.k.equals(name)) {
                    e.subList(i, e.size()).clear();
                    if (r == c_2.Text) {
                        r = s;
                    }
                    break;
                }
            }
        } else if (token.a == 5) {
            String text = ((i_2.c_2) token).b;
            current.D(j.b.d.a_2.b(current.f_3.k, "script", "style") ? new DataNode(text) : new TextNode(text));
        } else if (token.a == 4) {
            current.D(new Comment(((i_2.Comment) token).data));
        }
        return true;
    }
}
