/* Stand-in for the ads library's AdRequest, written from this app's calls. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The request builder: new AdRequest.Builder().build() makes a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
