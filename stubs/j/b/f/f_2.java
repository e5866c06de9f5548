/* Stand-in for jsoup's parse settings (minified name j.b.f.f_2), written from this app's calls. */
package j.b.f;

public class f_2 {
    public static final f_2 a = new f_2();
}
