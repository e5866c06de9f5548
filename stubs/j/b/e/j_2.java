/* Stand-in for jsoup's form element (minified name j.b.e.j_2), written from this app's calls. */
package j.b.e;

import java.util.Map;

/**
 * It tracks no form controls, unlike jsoup's FormElement.
 */
public class j_2 extends h_2 {
    public j_2(j.b.f.h_2 tag, String baseUri, Map<String, String> attributes) {
        super(tag, baseUri, attributes);
    }
}
