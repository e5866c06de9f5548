/* Stand-in for jsoup's tokeniser states (minified name j.b.f.l), written from this app's calls. */
package j.b.f;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.Locale;

public enum l {
    Data, Rcdata, Rawtext, ScriptData;

    public void q(k t, a_2 r) {
        if (this != Data) {
            // raw text runs to the end tag of the element that opened it, which Data then reads
            String text = r.s.substring(r.p, r.p = r.findEndTag(t.lastStartTag));
            t.i.append(this == Rcdata ? StringEscapeUtils.unescapeHtml4(text) : text);
            t.e = Data;
            return;
        }
        // Decoding uses Commons Lang's unescapeHtml4, which needs the closing semicolon; jsoup
        // also decodes legacy entities such as &amp written without one.
        t.i.append(StringEscapeUtils.unescapeHtml4(r.until("<")));
        if (r.eof()) {
            t.emit(new i_2.Eof());
        } else if (!markup(t, r)) {
            t.i.append('<');
            r.p++;
        }
    }

    static boolean markup(k t, a_2 r) {
        String s = r.s;
        int p = r.p;
        if (s.startsWith("<!--", p)) {
            int end = s.indexOf("-->", p + 4);
            end = end < 0 ? s.length() : end;
            t.emit(new i_2.Comment(s.substring(p + 4, end)));
            r.p = Math.min(end + 3, s.length());
        } else if (r.letter(p + 1) || s.startsWith("</", p) && r.letter(p + 2)) {
            tag(t, r, s.charAt(p + 1) == '/');
        } else if (p + 1 < s.length() && "!/?".indexOf(s.charAt(p + 1)) >= 0) {
            // doctype, bogus comment: dropped
            int end = s.indexOf('>', p);
            r.p = end < 0 ? s.length() : end + 1;
        } else {
            return false;
        }
        return true;
    }

    static void tag(k t, a_2 r, boolean endTag) {
        r.p += endTag ? 2 : 1;
        i_2.Tag tag = endTag ? new i_2.g_2() : new i_2.Start();
        tag.name = r.until(" \t\n\f\r/>").toLowerCase(Locale.ROOT);
        while (true) {
            r.skipSpace();
            if (r.eof()) {
                t.errors.add("Unexpected end of input in tag " + tag.name);
                return;
            }
            if (r.at('>')) {
                r.p++;
                break;
            }
            if (r.at('/')) {
                r.p++;
                tag.selfClosing = r.at('>');
                continue;
            }
            int start = r.p++;
            r.until(" \t\n\f\r/>=");
            String name = r.s.substring(start, r.p).toLowerCase(Locale.ROOT);
            String value = "";
            r.skipSpace();
            if (r.at('=')) {
                r.p++;
                r.skipSpace();
                if (r.at('"') || r.at('\'')) {
                    char quote = r.s.charAt(r.p++);
                    value = r.until(String.valueOf(quote));
                    r.p += r.eof() ? 0 : 1;
                } else {
                    value = r.until(" \t\n\f\r>");
                }
            }
            tag.attributes.putIfAbsent(name, StringEscapeUtils.unescapeHtml4(value));
        }
        t.emit(tag);
    }
}
