/* Stand-in for the ads library's ad request (minified name c.d.b.b.a.d_2), written from this app's calls. */
package c.d.b.b.a;

public class d_2 {
    /** The request builder: new d_2.a_2().a() makes a request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
