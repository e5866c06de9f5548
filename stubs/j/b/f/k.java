/* Stand-in for jsoup's tokeniser (minified name j.b.f.k), written from this app's calls. */
package j.b.f;

import java.util.List;

public class k {
    public l e = l.Data;
    public boolean g;
    public a_2 c_4;
    public StringBuilder i = new StringBuilder();
    public String h;
    public i_2.c_2 n = new i_2.c_2();
    public i_2 f_3;
    final List<String> errors;
    String lastStartTag;

    public k(a_2 reader, List<String> errors) {
        c_4 = reader;
        this.errors = errors;
    }

    void emit(i_2 token) {
        // This overwrites any unread token, where jsoup's tokeniser refuses a second pending emit.
        f_3 = token;
        g = true;
        if (token.a == 2) {
            lastStartTag = ((i_2.Tag) token).name;
        }
    }
}
