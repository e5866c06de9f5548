/* Stand-in for commons-text's escape utilities (minified name j.a.a.a.a_2), written from this app's calls. */
package j.a.a.a;

import j.a.a.a.b.a.b_2;
import org.apache.commons.lang3.StringEscapeUtils;

import java.io.IOException;
import java.io.Writer;

public class a_2 {
    public static final b_2 b = new b_2() {
        @Override
        public int a(CharSequence input, int index, Writer out) throws IOException {
            return StringEscapeUtils.UNESCAPE_HTML4.translate(input, index, out);
        }
    };
}
