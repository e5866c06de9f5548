/* Stand-in for jsoup's character reader (minified name j.b.f.a_2), written from this app's calls. */
package j.b.f;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class a_2 {
    final String s;
    int p;

    public a_2(Reader in, int bufferSize) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[bufferSize];
        try {
            // The whole input is read at once; jsoup's reader buffers it chunk by chunk as parsing
            // goes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s = text.toString();
    }

    boolean eof() {
        return p >= s.length();
    }

    boolean at(char c) {
        return p < s.length() && s.charAt(p) == c;
    }

    boolean letter(int index) {
        return index < s.length() && Character.isLetter(s.charAt(index));
    }

    String until(String stops) {
        int start = p;
        while (p < s.length() && stops.indexOf(s.charAt(p)) < 0) {
            p++;
        }
        return s.substring(start, p);
    }

    void skipSpace() {
        while (p < s.length() && " \t\n\f\r".indexOf(s.charAt(p)) >= 0) {
            p++;
        }
    }

    // where "</name" starts (any case) followed by space, '/', '>' or the end; the end of input if nowhere
    int findEndTag(String name) {
        String end = "</" + name;
        for (int i = p; i + end.length() <= s.length(); i++) {
            int after = i + end.length();
            if (s.regionMatches(true, i, end, 0, end.length())
                    && (after == s.length() || " \t\n\f\r/>".indexOf(s.charAt(after)) >= 0)) {
                return i;
            }
        }
        return s.length();
    }
}
