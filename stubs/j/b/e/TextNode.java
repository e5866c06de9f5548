/* Stand-in for jsoup's text node, written from this app's calls. */
package j.b.e;

public class TextNode extends l {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }

    @Override
    void html(StringBuilder out) {
        escape(out, text, false);
    }
}
