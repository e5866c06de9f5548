/* Stand-in for commons-text's character translator (minified name j.a.a.a.b.a.b_2), written from this app's calls. */
package j.a.a.a.b.a;

import java.io.IOException;
import java.io.Writer;

public abstract class b_2 {
    public abstract int a(CharSequence input, int index, Writer out) throws IOException;
}
