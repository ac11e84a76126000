// Stand-in for Google Mobile Ads' PublisherAdRequest (see com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
