/* Stand-in for jsoup's data node (script and style content), written from this app's calls. */
package j.b.e;

public class DataNode extends TextNode {
    public DataNode(String data) {
        super(data);
    }

    @Override
    void html(StringBuilder out) {
        out.append(text);
    }
}
