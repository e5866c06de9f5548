/* Stand-in for jsoup's element list (minified name j.b.h.c_2), written from this app's calls. */
package j.b.h;

import java.util.ArrayList;

public class c_2 extends ArrayList<j.b.e.h_2> {
}
