/* Stand-in for the ads library's ad listener (minified name c.d.b.b.a.b_2), written from this app's calls. */
package c.d.b.b.a;

public abstract class b_2 {
    /** Called when a shown ad has been closed. */
    public void a() {
    }
}
