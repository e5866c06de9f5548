/*
 * Shows an article handed over in the launching intent inside a WebView, after cleaning its HTML
 * and wrapping it in a styled page. onCreate reads the "title" and "content" extras, strips the
 * word "Advertisement", unescapes HTML entities, and parses the text into a tree. It then copies
 * the whitelisted nodes into a new tree, serialises that, and loads it with an inline stylesheet
 * while a banner ad is requested. The WebView client set at the end shows a short loading snackbar
 * on every page start. It also sends mail, phone, messenger and other non-web links to outside
 * apps, leaving http and https links to the WebView. Back presses walk WebView history before
 * closing.
 */
package com.cysanix.myapplication.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.cysanix.myapplication.R;

import j.b.e.f_2;
import j.b.e.j_2;
import j.b.e.l;
import j.b.f.c_2;
import j.b.f.g_2;
import j.b.f.i_2;
import j.b.f.k;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

public class DetailActivity extends AppCompatActivity {
    public WebView webView;
    public Intent intent;
    public Toolbar toolbar;
    public AdView adView;
    /**
     * Back first steps through pages the WebView has navigated to, and the activity finishes only
     * when no history is left. BackPressHandler.handle() runs after either branch, including after
     * finish().
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
        BackPressHandler.handle();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        webView = findViewById(R.id.webview);
        adView = findViewById(R.id.adViewDetails);
        // This plain client is in place only until the end of onCreate, where it is replaced by
        // the client that handles link schemes and the loading snackbar.
        webView.setWebViewClient(new WebViewClient());
        intent = getIntent();
        toolbar = findViewById(R.id.toolbar_itemgrad);
        // The toolbar is made visible before it becomes the action bar, whatever visibility the
        // layout gave it, so the up arrow and subtitle can show.
        if(toolbar.getVisibility()!=View.VISIBLE)
        {
            toolbar.setVisibility(View.VISIBLE);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry extras, and its "content" string must be present because
        // replace is called on it directly; a missing "title" only gives a null subtitle.
        String title=getIntent().getExtras().getString("title");
        // The subtitle is set only from API level LOLLIPOP up; below that the toolbar shows
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setSubtitle(title);
        }

        // Every occurrence of the exact, case-sensitive text "Advertisement" is removed before any
        // parsing, for example "<p>Advertisement</p><p>Hi</p>" becomes "<p></p><p>Hi</p>", while
        // "advertisement" in lower case stays.
        String content=getIntent().getExtras().getString("content").replace("Advertisement","");

        // unescape HTML entities first, so that markup they spell is cleaned like the rest
        CharSequenceTranslator unescaper = StringEscapeUtils.UNESCAPE_HTML4;
        String str = null;
        if (content != null) {
            try {
                StringWriter writer = new StringWriter(content.length() * 2);
                int length = content.length();
                int index = 0;
                while (index < length) {
                    // translate writes the replacement for an entity that starts at index and
                    // returns how many code points it consumed, or 0 when none starts there; for
                    // "&lt;b" at index 0 it consumes 4 and writes "<".
                    int consumed = unescaper.translate(content, index, writer);
                    if (consumed == 0) {
                        char current = content.charAt(index);
                        writer.write(current);
                        index++;
                        // A high surrogate is copied together with the low surrogate that follows
                        // it, so a character outside the Basic Multilingual Plane is never split
                        // across two passes.
                        if (Character.isHighSurrogate(current) && index < length) {
                            char next = content.charAt(index);
                            if (Character.isLowSurrogate(next)) {
                                writer.write(next);
                                index++;
                            }
                        }
                        continue;
                    }
                    // consumed counts code points, not chars, so each step moves index by
                    // Character.charCount of the code point there: 1 for an ordinary character and
                    // 2 for a surrogate pair; for "&amp;" consumed is 5 and index moves by 5.
                    for (int step = 0; step < consumed; step++) {
                        index += Character.charCount(Character.codePointAt(content, index));
                    }
                }
                // For "AT&amp;T &lt;b&gt;" str becomes "AT&T <b>", and it is this text, not
                // content, that the parser reads below.
                str = writer.toString();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // tags and attributes that survive cleaning
        j.b.g.b_2 whitelist = new j.b.g.b_2();
        String[] tags = {"p","br","ul","h2","b","strong","blockquote","img","table","thead","td","tr","tbody","tfoot","div","colspan","rowspan","ol","style","href","span","css","li"};
        f.c.y.a_2.k(tags);
        for (String tag : tags) {
            f.c.y.a_2.i(tag);
            whitelist.a.add(new j.b.g.b_2.d_2(tag));
        }
        // Each call names an element first and then attribute names for it: only a gets href, tr
        // and td get colspan and rowspan, and span gets id.
        whitelist.a("a","href");
        whitelist.a("table","hight","colspan","rowspan","tr","td","style");
        whitelist.a("tr","rowspan","colspan");
        whitelist.a("td","colspan","rowspan");
        whitelist.a("span","id");
        whitelist.a("p","span");

        // parse the content as a fragment inside the body of an empty document
        f_2 dirty = f_2.V("");
        j.b.e.h_2 body = dirty.T();
        j.b.f.b_2 treeBuilder = new j.b.f.b_2();
        g_2 parser = new g_2(treeBuilder);
        // The Initial state is kept in initialState so r can be set back to it after the other
        // fields have been filled in.
        c_2 initialState = treeBuilder.r = c_2.Initial;
        StringReader contentReader = new StringReader(str);
        (treeBuilder.d = new f_2("")).k = parser;
        treeBuilder.a = parser;
        treeBuilder.h = j.b.f.f_2.a;
        treeBuilder.b = new j.b.f.a_2(contentReader, 32768);
        treeBuilder.g = null;
        // c_4 is built from b and parser.a, so b and the parser must be assigned before this line.
        treeBuilder.c_4 = new k(treeBuilder.b, parser.a);
        treeBuilder.e = new ArrayList<>(32);
        treeBuilder.f_3 = "";
        treeBuilder.r = initialState;
        treeBuilder.s = null;
        treeBuilder.t = false;
        treeBuilder.u = null;
        treeBuilder.v = null;
        treeBuilder.w = null;
        treeBuilder.x = new ArrayList<>();
        treeBuilder.y = new ArrayList<>();
        treeBuilder.z = new i_2.g_2();
        treeBuilder.A = true;
        treeBuilder.B = false;
        treeBuilder.C = false;
        // w and C are first reset along with the other fields and only then given their real
        // values, body and true, so the steps after this see those values.
        treeBuilder.w = body;
        treeBuilder.C = true;
        l root = null;
        // Everything up to the tokenising loop runs only when dirty.T() returned a value; with
        // null, the tokeniser keeps the start state it was built with and no html root is created.
        if (body != null) {
            if (body.w() != null) {
                treeBuilder.d.l = body.w().l;
            }
            // the tokeniser starts in the state that fits the context element
            String contextName = body.f_3.k;
            // The start state follows the context name: title and textarea give Rcdata, iframe,
            // noembed, noframes, style and xmp give Rawtext, script gives ScriptData, and any
            // other name, such as div, gives Data.
            if (j.b.d.a_2.b(contextName, "title", "textarea")) {
                treeBuilder.c_4.e = j.b.f.l.Rcdata;
            } else if (j.b.d.a_2.b(contextName, "iframe", "noembed", "noframes", "style", "xmp")) {
                treeBuilder.c_4.e = j.b.f.l.Rawtext;
            } else if (contextName.equals("script")) {
                treeBuilder.c_4.e = j.b.f.l.ScriptData;
            } else {
                treeBuilder.c_4.e = j.b.f.l.Data;
            }
            // A new element named "html" is passed to d.D and pushed as the first entry of e
            // before K() runs; after the loop, the nodes moved into body are read from this root.
            root = new j.b.e.h_2(j.b.f.h_2.b("html", treeBuilder.h), "", null);
            treeBuilder.d.D(root);
            ((ArrayList) treeBuilder.e).add(root);
            treeBuilder.K();
            j.b.h.c_2 ancestors = new j.b.h.c_2();
            j.b.e.h_2.C(body, ancestors);
            // body is put at the front of the list that C filled, so it is tested before the rest;
            // the loop keeps the first entry that is a j_2 in v and stops there.
            ancestors.add(0, body);
            Iterator<j.b.e.h_2> iterator = ancestors.iterator();
            while (iterator.hasNext()) {
                j.b.e.h_2 ancestor = iterator.next();
                if (ancestor instanceof j_2) {
                    treeBuilder.v = (j_2) ancestor;
                    break;
                }
            }
        }
        k tokeniser = treeBuilder.c_4;
        // The loop has two phases: while g is false, the current state e's q runs on the tokeniser
        // and c_4 to read more input; once g is true, one pending token is built and handed to
        // treeBuilder.b.
        while (true) {
            if (!tokeniser.g) {
                tokeniser.e.q(tokeniser, tokeniser.c_4);
                continue;
            }
            StringBuilder pendingChars = tokeniser.i;
            i_2 token;
            // Text buffered in i goes out first, in the shared character token n, and h is cleared
            // with it; a pending string in h goes out next; only when both are empty is f_3 taken
            // and g set back to false, so the next pass reads input again.
            if (pendingChars.length() != 0) {
                String chars = pendingChars.toString();
                pendingChars.delete(0, pendingChars.length());
                tokeniser.h = null;
                i_2.c_2 charToken = tokeniser.n;
                token = charToken;
                charToken.b = chars;
            } else {
                String pendingString = tokeniser.h;
                if (pendingString != null) {
                    i_2.c_2 charToken = tokeniser.n;
                    charToken.b = pendingString;
                    tokeniser.h = null;
                    token = charToken;
                } else {
                    tokeniser.g = false;
                    token = tokeniser.f_3;
                }
            }
            treeBuilder.b(token);
            // n is the same object on every pass, and g() is called on each token right after
            // treeBuilder.b has used it.
            token.g();
            // the whole input has been consumed
            if (token.a == 6) {
                break;
            }
        }
        // The array is taken once, before z() and D() run, so the two loops below work on a fixed
        // list of nodes.
        l[] nodes = (body == null ? treeBuilder.d : root).i().toArray(new l[0]);
        // z() is called from the last node down to the second; nodes[0] is left out of this loop.
        for (int i = nodes.length - 1; i > 0; i--) {
            nodes[i].z();
        }
        // Every node, including the first, is then passed to body.D in its original order.
        for (l node : nodes) {
            body.D(node);
        }

        // copy only the whitelisted nodes into a fresh document
        j.b.g.a_2 cleaner = new j.b.g.a_2(whitelist);
        f.c.y.a_2.k(dirty);
        f_2 clean = f_2.V(dirty.f());
        // When dirty.T() is null the copying walk is skipped and cleanHtml is read from clean.T()
        // as V created it.
        if (dirty.T() != null) {
            j.b.e.h_2 source = dirty.T();
            j.b.e.h_2 destination = clean.T();
            f.c.y.a_2.r(cleaner.new b_2(source, destination, null), source);
        }
        String cleanHtml = clean.T().M();

        // The page is one string: a head with an inline stylesheet, then cleanHtml, then closing
        // tags. The styles show list items bordered and without bullets, tables with fixed layout,
        // borders and wrapping cells, quotes in a shadowed box with a quote-mark badge, h2 as
        // centred white text on a blue bar, and bold text in black. Quotes get 60px side margins
        // only when the viewport is at least 768px wide.
        content="<HTML><HEAD> <style>\n" +
                "      body {\n" +
                "    height: 100%;\n" +
                "  color: #444;\n" +
                "}\n" +
                "\n" +
                "ul {\n" +
                "  list-style: none;\n" +
                "  padding: 0;\n" +
                "}\n" +
                "li {\n" +
                "  padding: 5px 10px;\n" +
                "  border: 1px solid #DDDDDD;\n" +
                "}\n" +
                "\n" +
                "table{\n" +
                "    border: solid 1px #e6e5e5;\n" +
                "table-layout:fixed; \n" + "  width:device-width;\n" +
                "}\n" +
                "\n" +
                "/*for header*/\n" +
                "table thead{\n" +
                "\n" +
                "    color:#fff;\n" +
                "    padding: 10px;\n" +
                "    text-align:center;\n" +"}\n"+
                "\n" +
                "table td{\n" +
                "    border: solid 1px #e6e5e5;\n" +

                "    padding: 10px;\n"
                + "word-wrap: break-word;\n"+
                "}\n" +
                "\n" +
                "/*for footer*/\n" +
                "table tfoot\n" +
                "{\n" +
                "\n" +
                "\n" +
                "    padding: 10px;\n" +
                "}\n" +
                "\n" +
                "/*for body*/\n" +
                "table tbody\n" +
                "{\n" +
                "\n" +
                "    color: #000;\n" +
                "    padding: 10px;\n" +
                "}\n" +
                "\n" +
                ":root {\n" +
                "\t--type-body: Open Sans, Helvetica, Arial, sans-serif;\n" +
                "\t--type-quote: Vollkorn;\n" +
                "\t--quote-image-width: 140px;\n" +
                "\t--border-rad: 7px;\n"+
                "\t--accent-color: hsl(322deg 85% 65%);\n"+
                "\t--quote-bg: hsl(0 0% 97%);\n"+
                "}\n" +
                "\n" +
                "\n" +
                "*,\n" +
                "*::before,\n" +
                "*::after {\n" +
                "\tbox-sizing: border-box;\n" +
                "}\n" +
                "\n" +
                "a {\n" +
                "\ttext-decoration: none;\n" +
                "\tcolor: var(--accent-color);\n" +
                "}\n" +
                "\n" +
                "a:hover,\n" +
                "a:focus {\n" +
                "\ttext-decoration: underline;\n" +
                "}\n" +
                "\n" +
                "body {\n" +
                "\tmargin: 15px 10px;\n" +
                "\tfont-family: var(--type-body);\n" +
                "\tcolor: hsl(0 0% 15%);\n"+
                "}\n" +
                "\n" +
                ".article {\n" +
                "\tmax-width: 900px;\n" +
                "\tmargin: auto;\n" +
                "}\n" +
                "\n" +
                "\n" +
                "blockquote {\n" +
                "position: relative;"+
                "\n" +
                "\tmargin: 40px 0;\n" +
                "\tfont: italic 1.2rem var(--type-quote);\n" +
                "\n" +
                "\tborder-radius: var(--border-rad);\n"+
                "\tborder: 2px solid white;\n"+
                "\tbox-shadow: 2px 2px 4px hsl(0 0% 0% / 20%);\n"+
                "\ttext-indent: 1.6em;\n"+
                "}\n" +
                "\n" +
                "@media (min-width: 768px) {\n" +
                "\tblockquote {\n" +
                "\t\tmargin: 40px 60px;\n" +
                "\t}\n" +
                "}\n" +
                "\n" +
                "blockquote::before {\n" +
                "\tcontent: \"\";\n" +
                "\tpointer-events: none;\n" +
                "\tposition: absolute;\n" +
                "\tz-index: 1;\n" +
                "\tleft: 0;\n" +
                "\ttop: 0;\n" +
                "\tright: 0;\n" +
                "\tbottom: 0;\n" +
                "\tborder-radius: var(--border-rad);\n"+
                "\tbox-shadow:\n"+
                "\t\tinset -2px -2px 1px hsl(0 0% 100%),\n"+
                "\t\tinset 2px 2px 4px hsl(0 0% 0% / 20%);\n"+
                "}\n" +
                "\n" +
                "blockquote::after {\n" +
                "\tcontent: \"❝\";\n" +
                "\tposition: absolute;\n" +
                "\tz-index: 1;\n" +
                "\tleft: 50%;\n" +
                "\ttop: -2px;\n" +
                "\ttransform: translate(-50%, -50%);\n" +
                "\twidth: 1.3em;\n" +
                "\theight: 1.3em;\n" +
                "\tbackground: white;\n" +
                "\tbox-shadow: 0 4px 5px -1px hsla(0 0% 0% / 20%);\n" +
                "\tborder-radius: 999px;\n" +
                "\tdisplay: grid;\n" +
                "\tplace-content: center;\n" +
                "\tpadding-top: .5em;\n" +
                "\tcolor: blue;\n" +
                "\tfont-size: 36px;\n" +
                "\tfont-style: normal;\n" +
                "\ttext-indent: 0;\n" +
                "}\n" +"\n" +"h2 {\n" +
                "    width: device-width;\n" +
                "    text-align: center;\n" +
                "    position: relative;\n" +
                "    color: #fff !important;\n" +
                "    padding: 10px 0;\n" +
                "    text-shadow: 0 1px rgba(0,0,0,.8);\n" +
                "    background-color: #4f34e8;\n" +
                "    box-shadow: 0 2px 0 rgba(0,0,0,.3);\n" +
                "  }\n\n" +
                "  h2::before,\n" +
                "  h2::after {\n" +
                "    content: '';\n" +
                "    position: absolute;\n" +
                "    border-style: solid;\n" +
                "    border-color: transparent;\n" +
                "    bottom: -10px;\n" +
                "  }\n\n" +
                "  h2::before {\n" +
                "    border-width: 0 10px 10px 0;\n" +
                "    border-right-color: #222;\n" +
                "    left: 0;\n" +
                "  }\n\n" +
                "  h2::after {\n" +
                "    border-width: 0 0 10px 10px;\n" +
                "    border-left-color: #222;\n" +
                "    right: 0;\n" +
                "  }\n"+
                "b,strong {\n" +"color: black;\n"+
                "}\n"+
                "    </style>\n" +
                "</head>\n" +"<body></HEAD><body>";
        // Whatever markup the cleaner kept goes in unchanged between the head and the closing
        // tags.
        content = content+ cleanHtml +"</body></HTML>";
        // JavaScript and DOM storage are turned on before anything loads, so they apply to this
        // page and to every page the WebView later navigates to.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        try {
            // The asset is read line by line into cssString. Because the ad request and the page
            // load sit in the same try, a missing or unreadable wpcss.html means neither happens
            // and only a log entry is written.
            InputStream is = getAssets().open("wpcss.html");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder cssString = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                cssString.append(line);
                cssString.append("\n");
            }
            reader.close();
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            adView.loadAd(adRequest1);
            // The page is loaded from the string itself as UTF-8 HTML, with an empty base URL and
            // no history URL.
            webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", null);
        } catch (Exception e) {
            Log.e("h", "Load assets/wpcss.html", e);
        }
        // This client replaces the plain one set near the start of onCreate and handles every
        // later page in this WebView.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Intent loadingActivity = new Intent(getApplicationContext(), DetailActivity.class);
                loadingActivity.putExtra("url", url);

                // find a coordinator layout or the content frame to host the snackbar
                View current = view;
                ViewGroup parentGroup = null;
                // Walking up from the WebView, the first CoordinatorLayout or the frame with id
                // android.R.id.content ends the search. Until then each FrameLayout met overwrites
                // parentGroup, so reaching the top without a match leaves the outermost
                // FrameLayout. For example, a WebView in a FrameLayout in a LinearLayout in the
                // content frame picks the content frame.
                while (true) {
                    if (current instanceof CoordinatorLayout
                            || (current instanceof FrameLayout && current.getId() == android.R.id.content)) {
                        parentGroup = (ViewGroup) current;
                        break;
                    }
                    if (current instanceof FrameLayout) {
                        parentGroup = (ViewGroup) current;
                    }
                    if (current != null) {
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            current = null;
                        }
                    }
                    if (current == null) {
                        break;
                    }
                }
                // With neither kind of parent on the path, the exception is thrown from inside
                // this WebView callback.
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                LayoutInflater inflater = LayoutInflater.from(parentGroup.getContext());
                // The theme is asked for SNACKBAR_BUTTON_STYLE_ATTR: a defined style gives its
                // resource id and selects the mtrl layout, while the default -1 selects the design
                // layout. The array is recycled before inflating because only the id is needed.
                TypedArray array = parentGroup.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_BUTTON_STYLE_ATTR);
                int resourceId = array.getResourceId(0, -1);
                array.recycle();
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parentGroup, false);
                // The same inflated layout serves as the snackbar's content and as its content
                // view callback.
                Snackbar snackbar = new Snackbar(parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                        .setText("Loading, Please wait..");
                snackbar.duration = Snackbar.LENGTH_SHORT;

                // show the snackbar through the snackbar manager
                SnackbarManager manager = SnackbarManager.getInstance();
                int duration = snackbar.getDuration();
                SnackbarManager.Callback callback = snackbar.managerCallback;
                synchronized (manager.lock) {
                    // If this snackbar is already the one showing, only its duration is updated:
                    // messages pending for its record are removed and a fresh timeout is
                    // scheduled.
                    if (manager.isCurrentSnackbarLocked(callback)) {
                        SnackbarManager.SnackbarRecord shown = manager.currentSnackbar;
                        shown.duration = duration;
                        manager.handler.removeCallbacksAndMessages(shown);
                        manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    } else {
                        // Otherwise it becomes the next record, reusing that record if it is
                        // already queued. If nothing is showing, or cancelling the shown one
                        // returns false, the current slot is cleared and the next is shown at
                        // once; when the cancel returns true, nothing more is done here.
                        if (manager.isNextSnackbarLocked(callback)) {
                            manager.nextSnackbar.duration = duration;
                        } else {
                            manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord shown = manager.currentSnackbar;
                        if (shown == null || !manager.cancelSnackbarLocked(shown,
                                Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                            manager.currentSnackbar = null;
                            manager.showNextSnackbarLocked();
                        }
                    }
                }
                // The base class is called only after the snackbar has been queued.
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not load the URL itself, and only false
                // lets it navigate. A mailto: link is split by MailTo and sent as a text
                // ACTION_SEND intent, with the recipient in a one-element array as EXTRA_EMAIL
                // expects; the page is then reloaded.
                if(url.startsWith("mailto:") ) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    i.putExtra(Intent.EXTRA_CC, mt.getCc());
                    i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    startActivity(i);
                    view.reload();
                    return true;
                } else if(url.startsWith("tel:") || url.startsWith("whatsapp:") || url.startsWith("tx.me:") || url.startsWith("t.me:") || url.startsWith("tg:") ||url.startsWith("fb:") || url.startsWith("facebook:")) {
                    Intent dial = new Intent(Intent.ACTION_VIEW);
                    dial.setData(Uri.parse(url));
                    try {
                        startActivity(dial);
                    } catch (ActivityNotFoundException e) {
                        // no app here answers the link
                    }
                    return true;}
                else if(URLUtil.isNetworkUrl(url)) {
                    return false;
                } else {
                    // Any other scheme, such as geo:0,0, is launched only when resolveActivity
                    // finds an app for it; true is returned either way, so the WebView never tries
                    // to load it.
                    PackageManager pm = getPackageManager();
                    // an app answers the link's scheme
                    boolean installed = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(pm) != null;
                    if(installed){
                        Intent openResourceIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(openResourceIntent);
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Every download the WebView starts is handed to an outside app by URL alone; user agent,
        // content disposition, type and size are ignored, and with no app to view it nothing
        // happens.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // no app here views the file
                }

            }
        });
    }
}
