/*
 * Answers a swipe-to-refresh gesture by reloading the WebView and clearing the spinner at once, so
 * the indicator does not follow the page load.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysanix.myapplication.Activities.WebActivity;

public class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebActivity activity;

    @Override
    public void onRefresh() {
        activity.webView.reload();
        activity.swipeRefresh.setRefreshing(false);
    }

    public WebRefreshListener(WebActivity activity) {
        this.activity = activity;
    }
}
