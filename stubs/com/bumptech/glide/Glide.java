/*
 * Stand-in for the Glide image loader, written from this app's calls:
 * Glide.with(context).load(model).placeholder(placeholder).error(error).centerCrop().into(imageView).
 * The app passes no image, so nothing is fetched.
 */
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class Glide {
    public static Glide with(Context context) {
        return new Glide();
    }

    /** Starts a request for the model, the image to show. */
    public Request load(Object model) {
        return new Request(model);
    }

    public static class Request {
        private final Object model;
        private int placeholder, error;
        private boolean centerCrop;

        Request(Object model) {
            this.model = model;
        }

        public Request placeholder(int placeholderRes) {
            placeholder = placeholderRes;
            return this;
        }

        public Request error(int errorRes) {
            error = errorRes;
            return this;
        }

        public Request centerCrop() {
            centerCrop = true;
            return this;
        }

        /** Shows the error drawable for a missing model where one is given, else the placeholder. */
        public void into(ImageView view) {
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // A non-null model still shows only the placeholder here, whereas Glide would load and
            // show the image.
            view.setImageResource(model == null && error != 0 ? error : placeholder);
        }
    }
}
