/*
 * Stand-in for the image loader (minified name c.b.a.b_2), written from this app's calls:
 * b_2.d(context).j(model).k(placeholder).g(error).c().x(imageView). The app passes no image, so nothing is fetched.
 */
package c.b.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    public static b_2 d(Context context) {
        return new b_2();
    }

    /** Starts a request for the model, the image to show. */
    public Request j(Object model) {
        return new Request(model);
    }

    public static class Request {
        private final Object model;
        private int placeholder, error;
        private boolean centerCrop;

        Request(Object model) {
            this.model = model;
        }

        public Request k(int placeholderRes) {
            placeholder = placeholderRes;
            return this;
        }

        public Request g(int errorRes) {
            error = errorRes;
            return this;
        }

        public Request c() {
            centerCrop = true;
            return this;
        }

        /** Shows the error drawable for a missing model where one is given, else the placeholder. */
        public void x(ImageView view) {
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageResource(model == null && error != 0 ? error : placeholder);
        }
    }
}
