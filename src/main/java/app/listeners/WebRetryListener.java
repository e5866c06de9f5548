/*
 * Retries loading the web page from the error screen. When the device is offline it shows the
 * internet_error toast and leaves the error layout in place. Otherwise it loads the URL given at
 * construction and hides the error layout.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.core.NetworkUtil;

import com.cysanix.myapplication.Activities.WebActivity;
import com.cysanix.myapplication.R;

public class WebRetryListener implements View.OnClickListener {
    public final WebActivity activity;
    public final String url;

    public WebRetryListener(WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {

        if (NetworkUtil.isOffline(activity.context)) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        } else {
            activity.webView.loadUrl(url);
            activity.errorLayout.setVisibility(View.GONE);

        }
    }

}
