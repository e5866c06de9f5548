/* Stand-in for AppCompat's AppCompatActivity, written from this app's calls. */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    Toolbar toolbar;

    // the toolbar becomes the screen's bar; it keeps its own title, else shows the activity label
    public void setSupportActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setActionBar(toolbar);
    }

    public Bar getSupportActionBar() {
        return new Bar();
    }

    public Delegate getDelegate() {
        return new Delegate();
    }

    public class Bar {
        public void setDisplayHomeAsUpEnabled(boolean up) {
            getActionBar().setDisplayHomeAsUpEnabled(up);
            // Navigation clicks go straight to onBackPressed here, unlike AppCompat, which sends
            // android.R.id.home to onOptionsItemSelected.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    public class Delegate {
        public void setSupportActionBar(Toolbar toolbar) {
            AppCompatActivity.this.setSupportActionBar(toolbar);
        }
    }
}
