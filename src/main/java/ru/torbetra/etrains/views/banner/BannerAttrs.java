/*
 * Immutable holder for a banner's message, link and icon, filled through its Builder. build copies
 * the builder's current values, so changing the builder later does not alter an object already
 * built.
 */
package ru.torbetra.etrains.views.banner;

import android.graphics.drawable.Drawable;

public class BannerAttrs {

    private final String message;
    private final String url;
    private final Drawable icon;

    private BannerAttrs(Builder builder) {
        message = builder.message;
        url = builder.url;
        icon = builder.icon;
    }

    public String getMessage() {
        return message;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private Drawable icon;
        private String message;
        private String url;

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Fields that were never set stay null, and nothing here checks them.
         */
        public BannerAttrs build() {
            return new BannerAttrs(this);
        }
    }

}
