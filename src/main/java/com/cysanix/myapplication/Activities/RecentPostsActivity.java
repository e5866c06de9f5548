package com.cysanix.myapplication.Activities;

import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ListPostAdapter;
import app.core.NetworkUtil;
import app.core.Post;
import app.listeners.RecentPostsAdTask;
import app.listeners.RecentPostsRefreshListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cysanix.myapplication.R;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * RecentPostsActivity class
 * Recent Posts screen with posts
 * Displays recyclerView List, their data is set using an adapter
 */
public class RecentPostsActivity extends AppCompatActivity {

    public String recentPostsUrl = "https://news.example" + "/wp-json/wp/v2/posts";
    /**
     * Page 1 comes from recentPostsUrl, which has no page parameter. Later pages append
     * currentPage to this prefix, so page 2 gives "...posts?page=2".
     */
    public String pagedPostsUrl = "https://news.example" + "/wp-json/wp/v2/posts?page=";

    /**
     * This is the last page requested. It starts at 1 because the first load uses recentPostsUrl.
     */
    public int currentPage = 1;
    public JSONArray jsonPosts;

    public RecyclerView postsRecyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter postsAdapter;

    public ProgressBar loadingIndicator;
    public LinearLayout errorLayout;
    public Button reloadButton, errorRetryButton, errorExitButton;
    public SwipeRefreshLayout swipeRefresh;

    public com.google.android.gms.ads.AdView bannerAdView;

    //interstitial ad
    public InterstitialAd interstitialAd;

    public List<Post> postItems;

    //array that stores each post content by its index
    public static String postContents[] = new String[20];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recentposts_layout);
        //initialise the post list
        postItems = new ArrayList<>();

        //Toolbar
        Toolbar tb = findViewById(R.id.toolbar_item);
        // -1 is opaque white as an ARGB color int.
        tb.setTitleTextColor(-1);
        getDelegate().setSupportActionBar(tb);
        tb.setSubtitle("Recent posts");

        //1. Recyclerview that contains data
        postsRecyclerView = findViewById(R.id.rv_posts_recent);
        //2. Progressbar that loads before network data is loaded
        loadingIndicator = findViewById(R.id.pb_loading_indicator);
        //3. error layout
        errorLayout = findViewById(R.id.errorLayout_recyc);
        //4.errorlayout buttons
        errorRetryButton = findViewById(R.id.errorlayouHomeButton);
        errorExitButton = findViewById(R.id.errorlayoutExitButton);
        reloadButton = findViewById(R.id.reloadButton);

        //5. swipe refresh
        swipeRefresh = findViewById(R.id.swipe_layout_posts);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        //5. the recycler view has a fixed size
        postsRecyclerView.setHasFixedSize(true);
        //setup the post recycler adapter
        postsAdapter = new ListPostAdapter(this, postItems);
        //6.Adview
        bannerAdView = findViewById(R.id.adViewPosts);
        //7. Layout manager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        postsRecyclerView.setLayoutManager(layoutManager);
        // The adapter is attached before the first load, so rows appear as posts arrive.
        postsRecyclerView.setAdapter(postsAdapter);
        //load posts from page
        loadPosts(recentPostsUrl);
        //Load a new InterstitialAd
        interstitialAd =  new InterstitialAd(this);
        // Defined in res/values/strings.xml
        interstitialAd.setAdUnitId(getString(R.string.InterstitalTestId));
        // load an ad request
        interstitialAd.loadAd(new AdRequest.Builder().build());
        //set the listener for the interstitial advert
        interstitialAd.setAdListener(new RecentPostsAdTask(this));


        //Creating advert request and setting the visibility of banner ad to visible so we can display advertisement
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setVisibility(View.VISIBLE);
        bannerAdView.loadAd(adRequest);

        //Refresh recyclerview when we what to load new posts
        swipeRefresh.setOnRefreshListener(new RecentPostsRefreshListener(RecentPostsActivity.this));

        //Scrollview to load more posts when it hits bottom
        postsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy){
                // Paging is skipped while swipeRefresh is refreshing. currentPage is reset to 1
                // instead, so the next end-of-list load asks for page 2.
                if(!swipeRefresh.isRefreshing()) {
                    //obtain the position of the last completely visible item
                    View lastVisibleView = layoutManager.findOneVisibleChild(
                            layoutManager.getChildCount() - 1,
                            -1,
                            true,
                            false);
                    // This is -1 when no item is fully visible. -1 also equals postItems.size() -
                    // 1 for an empty list, so an empty list with the indicator hidden requests the
                    // next page.
                    int lastFullyVisibleItemPosition = lastVisibleView != null
                            ? layoutManager.getPosition(lastVisibleView) : RecyclerView.NO_POSITION;

                    //Check if the last visible item is the last item in the list
                    if ((lastFullyVisibleItemPosition == (postItems.size() - 1)) &&
                            loadingIndicator.getVisibility() != View.VISIBLE) {
                        // The visible loading indicator acts as an in-flight flag: while it shows,
                        // further scroll events at the end request nothing. Example: with 10
                        // posts, a fully visible position 9 loads page currentPage + 1.
                        currentPage++;
                        loadPosts(pagedPostsUrl + String.valueOf(currentPage));
                        // The indicator is set here too because loadPosts leaves it unchanged when
                        // offline.
                        loadingIndicator.setVisibility(View.VISIBLE);
                    }
                } else {
                    currentPage = 1;
                }
            }
        });

        //reload button listener
        reloadButton.setOnClickListener(view -> loadPosts(recentPostsUrl));

        //close the activity when this button is clicked
        errorExitButton.setOnClickListener(view -> finish());

        // This only shows a toast; it starts no request.
        errorRetryButton.setOnClickListener((View view) -> Toast.makeText(RecentPostsActivity.this, "Network error", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Method that sets up posts that are loaded from a url in recent posts class
    public void loadPosts(String url){

        //Check the internet connection
        if (NetworkUtil.isOffline(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "Internet Error",
                    Toast.LENGTH_SHORT).show();
            if(errorLayout.getVisibility() != View.VISIBLE){
                errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            Request recentRequestPosts = new StringRequest(Request.Method.GET, url,
                    ret -> {
                        //get the recentposts array from response string
                        Log.i("Ret:", ret);
                        // An empty body skips parsing, but the indicator and spinner are still
                        // reset below.
                        if (!ret.isEmpty()) {
                            try {
                                jsonPosts = new JSONArray(ret);

                                //loop through the array and write the post into
                                for (int i = 0; i < jsonPosts.length(); i++) {
                                    //get a post from the json array
                                    JSONObject obj = new JSONObject();
                                    obj = (JSONObject) jsonPosts.get(i);
                                    Post post = new Post();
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
                                    post.listTitle = title.getString("rendered").replaceAll("&#8211;" +
                                            "|&#8216;|&#8217;|&#038;", "");

                                    obj.getInt("id");
                                    // This lookup has its own try, so a missing key is only logged
                                    // and the post is still added.
                                    try {
                                        //read featured_media_src_url, the value is not used
                                        obj.getString("featured_media_src_url");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // renderedContent and listContent both hold the same rendered
                                    // HTML.
                                    post.renderedContent = content.getString("rendered");
                                    post.listContent = content.getString("rendered");

                                    post.listDescription = Html.fromHtml(content.getString("rendered")).toString()
                                            .replaceAll("\ufffc;" +
                                                    "|Advertisement| \\(adsbygoogle =" +
                                                    " window.adsbygoogle|\\||" +
                                                    " \\[]\\)\\.push\\(\\{\\}\\);|Highlights|" +
                                                    "\\\\<.*?>|" +
                                                    "medianet_width = \"300\"; " +
                                                    "medianet_height = \"250\"; " +
                                                    "medianet_crid = \"MEDIANET_CRID\"; " +
                                                    "medianet_versionId = " +
                                                    "\"MEDIANET_VERSION_ID\";", "").trim();

                                    //get post date from the object
                                    post.postedTime = obj.getString("date").replaceAll("T", " time: ");

                                    // postContents is indexed by position within this response, so
                                    // every page writes from slot 0 again, over the earlier page's
                                    // entries.
                                    Log.i("Rednnn", post.renderedContent);
                                    //store the post content at its index
                                    postContents[i] = post.renderedContent;

                                    //get post link from the object and print it to check everything is okay
                                    Log.i("Imported: ", obj.getString("link"));
                                    post.url = obj.getString("link");
                                    postItems.add(post);
                                    //notify the adapter that the data changed
                                    postsAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // This runs whether parsing succeeded or not, which clears the in-flight
                        // state that the scroll listener checks, and brings back the list that a
                        // failed request hid.
                        loadingIndicator.setVisibility(View.INVISIBLE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }, error -> {
                // On failure the whole swipe layout is hidden, not just its spinner.
                swipeRefresh.setVisibility(View.INVISIBLE);
                loadingIndicator.setVisibility(View.INVISIBLE);
                if (errorLayout.getVisibility() != View.VISIBLE)
                    errorLayout.setVisibility(View.VISIBLE);
            });
            RequestQueue queue = Volley.newRequestQueue(RecentPostsActivity.this);
            int socketTimeout = 20000;
            // The policy uses the same values as HomeActivity: 20000, 1 and 1.0F.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            recentRequestPosts.setRetryPolicy(policy);
            queue.add(recentRequestPosts);
            //listener that runs when a request of the queue has finished
            RequestQueue.RequestFinishedListener finishedListener = new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> recentRequestPosts) {
                    // clear the queue's cache
                    queue.getCache().clear();
                }
            };
            // Each online call adds one more listener.
            queue.addRequestFinishedListener(finishedListener);
        }
    }
}
