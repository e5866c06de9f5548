/* Stand-in for AppCompat's AppCompatActivity (minified name b.b.c.h_2), written from this app's calls. */
package b.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class h_2 extends Activity {
    Toolbar toolbar;

    // the toolbar becomes the screen's bar; it keeps its own title, else shows the activity label
    public void v(Toolbar toolbar) {
        this.toolbar = toolbar;
        setActionBar(toolbar);
    }

    public Bar q() {
        return new Bar();
    }

    public Delegate p() {
        return new Delegate();
    }

    public class Bar {
        public void o(boolean up) {
            getActionBar().setDisplayHomeAsUpEnabled(up);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    public class Delegate {
        public void x(Toolbar toolbar) {
            v(toolbar);
        }
    }
}
