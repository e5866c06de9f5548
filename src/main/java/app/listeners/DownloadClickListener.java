/*
 * Runs when the user confirms a download prompt from the web screen. If the activity's
 * useDownloadTask flag is set, the URL goes to the activity's DownloadTask. Otherwise a
 * DownloadManager request is built with the WebView's cookies and the page's user agent, saved
 * under fileName in the public Downloads directory, and enqueued. The system shows a notification
 * while the download runs and after it completes.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.cysanix.myapplication.Activities.WebActivity;

public class DownloadClickListener implements DialogInterface.OnClickListener {
    public final WebActivity.DownloadHelper owner;
    public final String url;
    public final String fileName;
    public final String userAgent;

    public DownloadClickListener(WebActivity.DownloadHelper owner, String url, String fileName, String userAgent) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
        this.userAgent = userAgent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebActivity activity = owner.activity;
        if (activity.useDownloadTask) {
            owner.activity.new DownloadTask(null).execute(url);
        } else {
            Toast.makeText(activity.context, "Downloading " + fileName, Toast.LENGTH_LONG).show();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Sending the cookies the WebView holds for this URL lets the download reach files
            // that need the same session as the page.
            String cookies = CookieManager.getInstance().getCookie(url);
            request.addRequestHeader("Cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager downloadManager = (DownloadManager) owner.activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // The request has to be fully configured before it is enqueued below.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // Any exception from enqueue is printed and shown in a toast with its text, so a
            // failed enqueue does not crash the activity.
            try {
                downloadManager.enqueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(owner.activity.context, e.toString(), Toast.LENGTH_SHORT).show();
            }
            // Runs after the try whether enqueue succeeded or not; the DownloadTask branch leaves
            // the error layout as it was.
            owner.activity.errorLayout.setVisibility(View.GONE);
        }
    }
}
