/* Stand-in for jsoup's string helpers (minified name j.b.d.a_2), written from this app's calls. */
package j.b.d;

public class a_2 {
    public static boolean b(String s, String... set) {
        for (String item : set) {
            if (item.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
