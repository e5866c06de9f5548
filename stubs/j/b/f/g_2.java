/* Stand-in for jsoup's parser (minified name j.b.f.g_2), written from this app's calls. */
package j.b.f;

import java.util.ArrayList;

public class g_2 {
    public final ArrayList<String> a = new ArrayList<>();
    public final b_2 treeBuilder;

    public g_2(b_2 treeBuilder) {
        this.treeBuilder = treeBuilder;
    }
}
