package com.cysanix.myapplication.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.HomePostAdapter;
import app.adapters.HorizontalPostAdapter;
import app.core.NetworkUtil;
import app.core.Post;
import app.listeners.HomeAdTask;
import app.listeners.HomeAutoScroller;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cysanix.myapplication.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HomeActivity class
 * Home screen that displays vertical and horizontal post lists, their data is set using adapters
 */
public class HomeActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    //url to load vertical posts
    public String categoryOneUrl = "https://news.example" + "/wp-json/wp/v2/posts?categories=1";
    //url to load horizontal posts
    public String categoryTwoUrl = "https://news.example" + "/wp-json/wp/v2/posts?categories=63";

    //views
    public LinearLayout errorLayout;
    public ProgressBar progressBar;
    public Button reloadButton, errorRetryButton, errorExitButton;
    public SwipeRefreshLayout swipeRefresh;

    public BottomNavigationView bottomNavigation;

    //horizontal recyclerview views
    public RecyclerView horizontalRecyclerView;
    public LinearLayoutManager horizontalLayoutManager;

    //Vertical Recyclerview views
    public RecyclerView verticalRecyclerView;
    public LinearLayoutManager verticalLayoutManager;

    public List<Post> verticalItems = new ArrayList<>();
    public List<Post> horizontalItems = new ArrayList<>();

    public HomePostAdapter verticalAdapter;
    public HorizontalPostAdapter horizontalAdapter;

    //adview
    public com.google.android.gms.ads.AdView bannerAdView;

    //interstitial ad
    public InterstitialAd interstitialAd;

    //thread that scrolls the horizontal recyclerview
    public Thread autoScrollThread;

    /**
     * Views, adapters, ads and listeners are set up first, and only then are both post requests
     * started. The two requests run independently, so either list may fill first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        //Toolbar
        Toolbar tb = findViewById(R.id.toolbar_item);
        // -1 as an ARGB color int is 0xFFFFFFFF, which is opaque white. MoreActivity passes the
        // same value as Color.WHITE.
        tb.setTitleTextColor(-1);
        getDelegate().setSupportActionBar(tb);

        // Main layout linear view that holds data
        LinearLayout ll = findViewById(R.id.main_layout_home);

        //1. Horizontal RecyclerView
        horizontalRecyclerView = findViewById(R.id.horizontal_recyclerview_layout);
        //2. Vertical Recyclerview
        verticalRecyclerView = findViewById(R.id.vertical_recycler_view_layout);
        //3. Error Layout
        errorLayout = findViewById(R.id.errorLayout_recyc);
        //4. Adview
        bannerAdView = findViewById(R.id.adViewhome);
        //4.1 errorLayout and exit button
        errorRetryButton = findViewById(R.id.errorlayouHomeButton);
        errorExitButton = findViewById(R.id.errorlayoutExitButton);
        reloadButton = findViewById(R.id.reloadButton);
        //5. SwipeRefreshLayout
        swipeRefresh = findViewById(R.id.homeswiperefresh);
        //6. Progressbar
        progressBar = findViewById(R.id.hor_loading_indicator);
        //7. Bottom Navigation
        bottomNavigation = findViewById(R.id.bottomnavigation_home);
        //8 set the bottom navigation select item
        bottomNavigation.setSelectedItemId(R.id.bottom_home);

        horizontalRecyclerView.setHasFixedSize(true);
        horizontalRecyclerView.setHorizontalScrollBarEnabled(true);
        // The adapters wrap the same list objects that the loaders append to, so those lists must
        // never be reassigned. Swipe refresh clears them in place instead.
        verticalAdapter = new HomePostAdapter(this, verticalItems);
        horizontalAdapter = new HorizontalPostAdapter(this, horizontalItems);

        verticalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        verticalRecyclerView.setLayoutManager(verticalLayoutManager);
        horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(horizontalLayoutManager);

        //Load a new InterstitialAd
        interstitialAd =  new InterstitialAd(this);
        // Defined in res/values/strings.xml
        interstitialAd.setAdUnitId(getString(R.string.InterstitalTestId));
        // load an ad request
        interstitialAd.loadAd(new AdRequest.Builder().build());
        //set the listener for the interstitial advert
        interstitialAd.setAdListener(new HomeAdTask(this));

        //Creating advert request and setting the visibility of banner ad to visible so we can display advertisement
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setVisibility(View.VISIBLE);
        bannerAdView.loadAd(adRequest);

        //load the vertical posts
        loadVerticalPosts(categoryOneUrl);
        //9. load the horizontal posts
        loadHorizontalPosts(categoryTwoUrl);

        //10. on refresh, clear the data and reload the posts
        swipeRefresh.setOnRefreshListener(() -> {
            // Both lists are emptied and the adapters told before reloading, so old rows disappear
            // rather than staying ahead of the freshly loaded posts.
            verticalItems.clear();
            horizontalItems.clear();
            verticalAdapter.notifyDataSetChanged();
            horizontalAdapter.notifyDataSetChanged();
            loadVerticalPosts(categoryOneUrl);
            loadHorizontalPosts(categoryTwoUrl);
        });

        //11, load posts when this button in clicked
        reloadButton.setOnClickListener(view -> {
            // Unlike swipe refresh, this does not clear the lists, so the new posts are added
            // after whatever is already shown.
            loadVerticalPosts(categoryOneUrl);
            loadHorizontalPosts(categoryTwoUrl);
        });

        //12. close the activity when this button is clicked
        errorExitButton.setOnClickListener(view -> finish());

        //13. reload the posts when this button is clicked
        errorRetryButton.setOnClickListener(view -> {
            // The toast appears on every tap, whether or not the device is online.
            loadVerticalPosts(categoryOneUrl);
            loadHorizontalPosts(categoryTwoUrl);
            Toast.makeText(HomeActivity.this,
                    "Check your Internet Connection", Toast.LENGTH_SHORT).show();
        });

        //14. Bottom Navigation item selected listener
        bottomNavigation.setOnNavigationItemSelectedListener(
                item -> {
                    // Returning true keeps the tapped item shown as selected. Returning false, as
                    // for bottom_home or any other id, leaves the selection as it was. The home
                    // item was selected before this listener was attached, so that selection
                    // started no activity.
                    Intent intent;
                    switch(item.getItemId()) {
                        case R.id.bottom_recent:
                            intent = new Intent(HomeActivity.this, RecentPostsActivity.class);
                            startActivity(intent);
                            return true;

                        case R.id.bottom_jobs:
                            intent = new Intent(HomeActivity.this, QualificationActivity.class);
                            startActivity(intent);
                            return true;
                        case R.id.bottom_more:
                            intent = new Intent(HomeActivity.this, MoreActivity.class);
                            startActivity(intent);
                            return true;
                    }
                    return false;
                });
    }

    /**
     * Method that displays Horizontal recyclerView, it loads posts from the internet using an api.
     * posts returns a json object which requires to be
     * parsed into title, body, link and date
     * @param url the url to load the posts specific to this class
     */
    public void loadHorizontalPosts(String url) {
        // Unlike loadVerticalPosts, this sends the request without a connectivity check and
        // without showing the progress bar first.
        Request horizontalStringReq = new StringRequest(url, ret -> {
            //get the recentposts array from response string
            Log.i("Ret:", ret);
            try {
                // The response must be a top-level JSON array of post objects. Any other shape
                // throws, and the catch-all below shows the error layout.
                JSONArray jsonArray = new JSONArray(ret);
                //loop through the array and write the post into
                for(int i = 0; i < jsonArray.length(); i++){
                    Post post = new Post();
                    //get an entry from the array
                    JSONObject obj = new JSONObject();
                    // An entry that is not an object makes this cast throw. The catch below then
                    // ends the loop at that entry, keeping the posts already added.
                    obj = (JSONObject) jsonArray.get(i);

                    //get post id from the object and print it to check everything is okay
                    int id = obj.getInt("id");
                    Log.i("Imported: ", Integer.toString(id));

                    //get post title from the object and print it to check everything is okay
                    JSONObject title = new JSONObject();
                    title = (JSONObject) obj.get("title");
                    Log.i("Imported: ", title.getString("rendered"));

                    //get post body from the object
                    JSONObject content = new JSONObject();
                    content = (JSONObject) obj.get("content");
                    // The listed HTML numeric entities are deleted outright rather than decoded.
                    post.horizontalTitle = title.getString("rendered").replaceAll("&#8211;|&#8216;|&#8217;|&#038;",
                            "");
                    obj.getInt("id");
                    //store the rendered body and its plain text form
                    post.horizontalContent = content.getString("rendered");
                    // fromHtml strips the tags. The regex then deletes the listed ad-script
                    // fragments, labels and pipe characters, and trim removes whitespace left at
                    // either end.
                    post.horizontalDescription = Html.fromHtml(content.getString("rendered")).toString()
                            .replaceAll("\ufffc; |Advertisement| \\(adsbygoogle = " +
                                    "window.adsbygoogle|\\||" +
                                    " \\[]\\)\\.push\\(\\{\\}\\);|Highlights|\\\\<.*?>|" +
                                    "medianet_width = \"300\"; medianet_height = \"250\"; " +
                                    "medianet_crid = \"MEDIANET_CRID\"; medianet_versionId = \"MEDIANET_VERSION_ID\";", "")
                            .trim();
                    //store the post body at its index
                    RecentPostsActivity.postContents[i] = post.horizontalContent;

                    //get post link from the object and print it to check everything is okay
                    Log.i("Imported: ", obj.getString("link"));
                    post.link = obj.getString("link");

                    //get post date from the object
                    post.horizontalPostedTime = obj.getString("date").replaceAll("T", " time: ");

                    //add post to the list
                    horizontalItems.add(post);
                    //notify the adapter that the data changed
                    horizontalAdapter.notifyDataSetChanged();
                    horizontalRecyclerView.setAdapter(horizontalAdapter);
                }
                //Autoscroll the recyclerview
                startAutoScroll();
                errorLayout.setVisibility(View.GONE);
                } catch (Exception e) { e.printStackTrace(); errorLayout.setVisibility(View.VISIBLE); }
            // This runs after success and after a parse failure alike, and stops the spinner. The
            // error layout is hidden, and startAutoScroll reached, only when every entry parsed.
            horizontalRecyclerView.setAdapter(horizontalAdapter);
            progressBar.setVisibility(View.INVISIBLE);
            swipeRefresh.setRefreshing(false);
            }, error -> {
                progressBar.setVisibility(View.INVISIBLE);
                //If we have an error show the errorLayout and remove progressbar
                errorLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
        });
        RequestQueue queue = Volley.newRequestQueue(HomeActivity.this);
        // Every loader in these activities builds the policy from the same three values: 20000, 1
        // and 1.0F.
        int socketTimeout = 20000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        horizontalStringReq.setRetryPolicy(policy);
        queue.add(horizontalStringReq);
    }

    /**
     * Method that displays the vertical posts from a url
     * @param url the url that contains the posts
     */
    public void loadVerticalPosts(String url) {
        //Check the internet connection
        if (NetworkUtil.isOffline(getApplicationContext())) {
            // When offline, no request is made and the progress bar is left untouched. Only the
            // error layout and the refresh spinner change.
            Toast.makeText(getApplicationContext(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            //display the error layout
            errorLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            Request verticalStringRequestPosts = new StringRequest(url, ret -> {
                //get the recentposts array from response string
                Log.i("Ret:", ret);
                try {
                    // The same shape rule applies as for the horizontal list: the body must be a
                    // JSON array, or the catch below takes over.
                    JSONArray jsonArray = new JSONArray(ret);
                    //loop through the array and write the post into
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Post post = new Post();
                        //get an entry from the array
                        JSONObject obj = new JSONObject();
                        obj = (JSONObject) jsonArray.get(i);

                        //get post id from the object and print it to check everything is okay
                        int id = obj.getInt("id");
                        Log.i("Imported: ", Integer.toString(id));

                        //get post title from the object and print it to check everything is okay
                        JSONObject title = new JSONObject();
                        title = (JSONObject) obj.get("title");
                        Log.i("Imported: ", title.getString("rendered"));

                        //get post body from the object
                        JSONObject content = new JSONObject();
                        content = (JSONObject) obj.get("content");
                        post.homeTitle = title.getString("rendered").replaceAll("&#8211;|&#8216;|&#8217;|&#038;",
                                "");
                        obj.getInt("id");
                        //store the rendered body and its plain text form
                        post.homeContent = content.getString("rendered");

                        post.homeDescription = Html.fromHtml(content.getString("rendered")).toString()
                                .replaceAll("\ufffc; |Advertisement| \\(adsbygoogle = " +
                                        "window.adsbygoogle|\\||" +
                                        " \\[]\\)\\.push\\(\\{\\}\\);|Highlights|\\\\<.*?>|" +
                                        "medianet_width = \"300\"; medianet_height = \"250\"; " +
                                        "medianet_crid = \"MEDIANET_CRID\"; medianet_versionId = \"MEDIANET_VERSION_ID\";", "")
                                .trim();

                        RecentPostsActivity.postContents[i] = post.homeContent;

                        //get post link from the object and print it to check everything is okay
                        Log.i("Imported: ", obj.getString("link"));
                        post.link = obj.getString("link");

                        //get post date from the object
                        post.postedTime = obj.getString("date").replaceAll("T", " time: ");

                        //add post to the list
                        verticalItems.add(post);
                        //notify the adapter that the data changed
                        verticalAdapter.notifyDataSetChanged();
                        verticalRecyclerView.setAdapter(verticalAdapter);
                    }
                    //if the posts have loaded we remove the error symbol
                    errorLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    // a response that fails to parse shows the error layout
                    errorLayout.setVisibility(View.VISIBLE);
                }
                //remove the loading symbol
                progressBar.setVisibility(View.INVISIBLE);
                swipeRefresh.setRefreshing(false);
            }, error -> {
                //if we have an error show the errorLayout and remove progressbar
                progressBar.setVisibility(View.INVISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
            });
            RequestQueue queue = Volley.newRequestQueue(this);
            int socketTimeout = 20000;
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            verticalStringRequestPosts.setRetryPolicy(policy);
            queue.add(verticalStringRequestPosts);
            //listener that runs when a request of the queue has finished
            RequestQueue.RequestFinishedListener finishedListener = new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> verticalStringRequestPosts) {
                    // clear the queue's cache
                    queue.getCache().clear();
                }
            };
            queue.addRequestFinishedListener(finishedListener);
        }
    }

    /**
     * Method that starts the automatic scrolling of the horizontal recyclerview.
     * It is called in the method that gets posts for the horizontal recycler view
     */
    public final void startAutoScroll(){
        //attach the helper to the horizontal recyclerview
        new PagerSnapHelper().attachToRecyclerView(horizontalRecyclerView);
        //create a handler linked to the main loop to execute a thread on the ui thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // stop the thread of an earlier load, so that one thread scrolls the list
        if (autoScrollThread != null) {
            autoScrollThread.interrupt();
        }
        // Create a new thread
        autoScrollThread = new Thread(new HomeAutoScroller(this, handler));
        // and call its start() method to execute it
        autoScrollThread.start();
    }

    @Override
    public void onDestroy() {
        // the scroller ends with the screen
        if (autoScrollThread != null) {
            autoScrollThread.interrupt();
        }
        super.onDestroy();
    }
}
