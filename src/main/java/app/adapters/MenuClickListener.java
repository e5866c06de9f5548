/*
 * Runs the action for a navigation-menu row chosen by its fixed index. Index 0 opens WebActivity
 * on a site address. Indices 1 to 4 hand a URI to the app the system picks for ACTION_VIEW.
 * Indices 5 to 7 open About with a heading and the text of a string resource. Any other index does
 * nothing, and the indices track MenuAdapter positions, so reordering the menu array changes which
 * row runs which action.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cysanix.myapplication.Activities.About;
import com.cysanix.myapplication.Activities.WebActivity;
import com.cysanix.myapplication.R;

public class MenuClickListener implements View.OnClickListener {

    /**
     * Adapter position captured at bind time; it alone selects the branch in onClick.
     */
    public final int index;

    public MenuClickListener(MenuAdapter adapter, int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index==0){
            Intent n = new Intent(v.getContext(), WebActivity.class);
            // The launch below goes through the application context, which is not an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
            n.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            n.putExtra("url", "https://jobsapp.example");
            v.getContext().getApplicationContext().startActivity(n);
        } else if (index==1){
            // These launches use the view's own context, so no new-task flag is set.
            v.getContext().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/jobsapp")));
        } else if (index==2){
            v.getContext().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://tx.me/jobsapp")));
        } else if (index==3){
            v.getContext().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.cysanix.myapplication")));
        }else if (index==4){
            // A mailto URI is routed to an email app with the recipient filled in.
            v.getContext().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mailto:contact@jobsapp.example")));
        }else if (index==5){
            // The about_text string is sent as the content extra, and the heading extra holds the
            // title shown with it.
            String url = v.getContext().getString(R.string.about_text);
            String heading="About Us";
            Intent sendIntent = new Intent(v.getContext(), About.class);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.putExtra("heading", heading);
            sendIntent.putExtra("content", url);
            v.getContext().getApplicationContext().startActivity(sendIntent);

        } else if (index==6){
            // Same launch as index 5, carrying the privacy_policy text and its own heading.
            String url = v.getContext().getString(R.string.privacy_policy);
            String heading="Privacy Policy";
            Intent sendIntent = new Intent(v.getContext(), About.class);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.putExtra("heading", heading);
            sendIntent.putExtra("content", url);
            v.getContext().getApplicationContext().startActivity(sendIntent);

        } else if (index==7){
            // Same launch again, with the terms_of_use text.
            String url = v.getContext().getString(R.string.terms_of_use);
            String heading="Terms Of Use";
            Intent sendIntent = new Intent(v.getContext(), About.class);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.putExtra("heading", heading);
            sendIntent.putExtra("content", url);
            v.getContext().getApplicationContext().startActivity(sendIntent);

        }
    }

}
