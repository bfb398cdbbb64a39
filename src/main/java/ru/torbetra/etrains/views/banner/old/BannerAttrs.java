/*
 * Immutable bundle of a banner's message, link and icon, filled in through the nested Builder.
 */
package ru.torbetra.etrains.views.banner.old;

import android.graphics.drawable.Drawable;

public class BannerAttrs {
  private final String message;
  private final String url;
  private final Drawable icon;

  /**
   * Copies the builder's current values, so later builder calls do not change an object that is
   * already built; any field never set stays null.
   */
  private BannerAttrs(Builder builder) {
    this.message = builder.message;
    this.url = builder.url;
    this.icon = builder.icon;
  }

  public Drawable getIcon() {
    return icon;
  }

  public String getMessage() {
    return message;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Setters return the builder for chaining and can be called in any order; calling a setter again
   * overwrites its earlier value.
   */
  public static class Builder {
    private String message;
    private String url;
    private Drawable icon;

    public BannerAttrs build() {
      return new BannerAttrs(this);
    }

    public Builder icon(Drawable val) {
      icon = val;
      return this;
    }

    public Builder message(String val) {
      message = val;
      return this;
    }

    public Builder url(String val) {
      url = val;
      return this;
    }
  }
}
