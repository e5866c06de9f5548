/* Stand-in for jsoup's tree-builder insertion modes (minified name j.b.f.c_2), written from this app's calls. */
package j.b.f;

public enum c_2 {
    /**
     * These are only three of jsoup's many insertion modes.
     */
    Initial, InBody, Text
}
