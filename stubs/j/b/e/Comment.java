/* Stand-in for jsoup's comment node, written from this app's calls. */
package j.b.e;

public class Comment extends l {
    final String data;

    public Comment(String data) {
        this.data = data;
    }

    @Override
    void html(StringBuilder out) {
        out.append("<!--").append(data).append("-->");
    }
}
