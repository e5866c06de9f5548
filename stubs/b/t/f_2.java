/* Stand-in for the multidex Application base class (minified name b.t.f_2), written from this app's calls. */
package b.t;

import android.app.Application;

public class f_2 extends Application {
}
