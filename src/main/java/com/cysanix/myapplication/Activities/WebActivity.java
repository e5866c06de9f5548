/*
 * Shows one web page in a WebView and offers the page's downloads through a confirm dialog.
 * onCreate wires the views, the refresh and retry listeners and an interstitial ad. It then loads
 * the url extra only when NetworkUtil reports a connection, and otherwise shows the error layout.
 * DownloadHelper turns each WebView download request into a dialog whose buttons go to
 * DownloadClickListener and DownloadCancelListener. DownloadTask, an inner class, fetches a url on
 * a worker thread into the app's external downloads folder and reports the outcome with a toast
 * through the activity's context field.
 */
package com.cysanix.myapplication.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.NetworkUtil;
import app.listeners.DownloadCancelListener;
import app.listeners.DownloadClickListener;
import app.listeners.WebAdTask;
import app.listeners.WebRefreshListener;
import app.listeners.WebRetryListener;

import com.cysanix.myapplication.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * WebActivity class
 * Shows the web page given as the "url" extra, and downloads the files that the page offers
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and read by DownloadTask when it shows its toast.
     */
    public Context context;
    // when set, downloads are saved by DownloadTask instead of the system DownloadManager
    public boolean useDownloadTask;

    public LinearLayout errorLayout;
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;

    //interstitial ad
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        context = this;

        //Toolbar
        Toolbar tb = findViewById(R.id.toolbar_item);
        tb.setTitleTextColor(-1);
        getDelegate().setSupportActionBar(tb);

        webView = findViewById(R.id.webview);
        errorLayout = findViewById(R.id.errorLayout_recyc);
        swipeRefresh = findViewById(R.id.webswiperefresh);
        String url = getIntent().getStringExtra("url");

        // A plain WebViewClient makes link taps load inside this WebView rather than being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The helper keeps this activity so that its dialog can be built on it.
        webView.setDownloadListener(new DownloadHelper(this));
        swipeRefresh.setOnRefreshListener(new WebRefreshListener(this));
        // The retry button gets the url read above, so a retry asks for the same page.
        findViewById(R.id.errorlayouHomeButton).setOnClickListener(new WebRetryListener(this, url));

        //Load a new InterstitialAd
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitalTestId));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new WebAdTask(this));

        // With no connection the page is never requested, and the error layout stays shown until
        // its button is used.
        if (NetworkUtil.isOffline(this)) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * The WebView's download listener: asks before a file is downloaded.
     */
    public static class DownloadHelper implements DownloadListener {
        public final WebActivity activity;

        public DownloadHelper(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // guessFileName builds a name from the content disposition, the mime type or the url.
            // The same name is shown in the question and passed to both button listeners.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            // Nothing is downloaded until the positive button is chosen. Both listeners get this
            // helper rather than the activity, and the click listener also gets the user agent.
            new AlertDialog.Builder(activity)
                    .setTitle("Download")
                    .setMessage("Download " + fileName + "?")
                    .setPositiveButton("Download", new DownloadClickListener(this, url, fileName, userAgent))
                    .setNegativeButton("Cancel", new DownloadCancelListener(this, fileName))
                    .show();
        }
    }

    /**
     * Saves the file at the url given to execute into the app's downloads folder.
     */
    public class DownloadTask extends AsyncTask<String, Void, File> {
        public String fileName;

        // a null file name is guessed from the url
        public DownloadTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        protected File doInBackground(String... urls) {
            // Only the first url given to execute is used. With no name set, the name is guessed
            // from that url alone, without a content disposition or mime type.
            String name = fileName != null ? fileName : URLUtil.guessFileName(urls[0], null, null);
            // The file goes in the app-specific external downloads folder, and FileOutputStream
            // overwrites any file already there with that name.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            // Try-with-resources closes both streams on success and on failure. Any exception from
            // the url, the connection or the write returns null instead of propagating.
            try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            // Runs on the main thread once doInBackground returns, and a null result picks the
            // failure message.
            Toast.makeText(context, file != null ? "Downloaded " + file.getName() : "Download failed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
