/*
 * Banner that advertises a store install link and can be dismissed. On attach it builds its own
 * Dagger component, which injects the presenter and flavor helper, and then asks the presenter to
 * schedule a banner. changeBannerType rebuilds the content for a banner type, and dismiss and
 * install taps are forwarded to the presenter. onDismissClick and onInstallClick do the view-side
 * work of hiding the banner or opening a URL, and isClosed records whether the banner was last
 * dismissed.
 */
package ru.torbetra.etrains.views.banner.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import javax.inject.Inject;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrain_foundation.OpenUrlHelperKt;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.helpers.FlavorHelper;

public class AdBannerView extends LinearLayout implements BannerContract.View {

  /**
   * Both fields stay null until onAttachedToWindow injects them, so init and getBannerAttrs must
   * not run before that.
   */
  @Inject BannerPresenter bannerPresenter;
  @Inject FlavorHelper flavorHelper;

  private boolean isClosed;

  public AdBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Each call builds a new component on top of the app component and passes this view into
   * BannerModule, which wires the presenter to this view.
   */
  private static BannerComponent buildComponent(BannerContract.View view) {
    return DaggerBannerComponent.builder()
        .appComponent(App.getComponent())
        .bannerModule(new BannerModule(view))
        .build();
  }

  /**
   * Picks the store URL from the current flavor; any other flavor keeps the initial empty url. The
   * message and icon are the same for every type.
   */
  private BannerAttrs getBannerAttrs(BannerType type) {
    String url = "";
    switch (flavorHelper.getCurrentFlavor()) {
      case APP_GALLERY:
        url = getContext().getString(R.string.ptt_url_app_gallery_from_ad_banner);
        break;
      case RUSTORE:
        url = getContext().getString(R.string.ptt_url_rustore_from_ad_banner);
        break;
      case PLAY_MARKET:
        url = getContext().getString(R.string.ptt_url_play_market_from_ad_banner);
        break;
    }
    switch (type) {
      case TUTURU:
        break;
    }
    return new BannerAttrs.Builder().url(url)
        .message(getContext().getString(R.string.banner_tuturu))
        .icon(AppCompatResources.getDrawable(getContext(), R.drawable.banner_icon_tuturu))
        .build();
  }

  /**
   * Removes the previous children before inflating, so repeated type changes do not stack layouts.
   * The install listener calls getBannerAttrs at click time, so the URL follows the flavor current
   * at that moment.
   */
  private void init(Context context, BannerType type) {
    removeAllViews();
    inflate(context, R.layout.ad_banner, this);
    ((TextView) findViewById(R.id.tv_banner_title)).setText(getBannerAttrs(type).getMessage());
    ((ImageView) findViewById(R.id.iv_banner_icon)).setImageDrawable(
        getBannerAttrs(type).getIcon());
    ((FrameLayout) findViewById(R.id.fl_banner_dismiss)).setOnClickListener(
        view -> bannerPresenter.dismissBanner(type));
    ((ProgressButton) findViewById(R.id.btn_banner_install)).setOnClickListener(
        view -> bannerPresenter.openLink(getBannerAttrs(type).getUrl(), type));
  }

  /**
   * Reopens the banner: it resets isClosed and rebuilds the content for the new type.
   */
  @Override public void changeBannerType(BannerType type) {
    isClosed = false;
    init(getContext(), type);
  }

  public boolean isClosed() {
    return isClosed;
  }

  /**
   * Injection must come before scheduleNewBannerType so the call reaches a freshly injected
   * presenter. Each attach creates a new component and replaces both injected fields.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    buildComponent(this).inject(this);
    bannerPresenter.scheduleNewBannerType();
  }

  /**
   * Marks the banner closed, then starts the slide-down animation and sets the view to GONE.
   */
  @Override public void onDismissClick() {
    isClosed = true;
    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.banner_slide_down);
    AdBannerView.this.startAnimation(anim);
    AdBannerView.this.setVisibility(View.GONE);
  }

  /**
   * A null url is ignored; otherwise the URL is opened using this view's context.
   */
  @Override public void onInstallClick(String url) {
    if (url != null) {
      OpenUrlHelperKt.openUrl(getContext(), url);
    }
  }

  /**
   * Each constant carries its string value in the public type field.
   */
  enum BannerType {
    TUTURU("ru.torbetra.tutu_emp");

    public final String type;

    BannerType(String val) {
      this.type = val;
    }
  }
}
