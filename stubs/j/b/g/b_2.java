/* Stand-in for jsoup's safelist (minified name j.b.g.b_2), written from this app's calls. */
package j.b.g;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class b_2 {
    public final Set<d_2> a = new HashSet<>();
    final Map<d_2, Set<String>> attributes = new HashMap<>();

    public b_2 a(String tag, String... attributes) {
        d_2 name = new d_2(tag);
        a.add(name);
        this.attributes.computeIfAbsent(name, x -> new HashSet<>()).addAll(Arrays.asList(attributes));
        return this;
    }

    boolean allows(String tag) {
        return a.contains(new d_2(tag));
    }

    boolean allows(String tag, String attribute) {
        // No :all entry is consulted, unlike jsoup's safelist, whose attributes under :all apply
        // to every tag.
        return attributes.getOrDefault(new d_2(tag), Set.of()).contains(attribute);
    }

    public record d_2(String name) {
    }
}
