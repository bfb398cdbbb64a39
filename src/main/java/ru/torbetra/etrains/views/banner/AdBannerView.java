/*
 * Shows a dismissible promo banner inside a LinearLayout. When attached to a window, it builds its
 * own component, receives a BannerPresenter and asks it to schedule a banner type.
 * changeBannerType inflates the layout and binds text, icon and click handlers from
 * getBannerAttrs. Clicks are reported to the presenter's openLink and dismissBanner.
 * onInstallClick and onDismissClick are the view callbacks for opening a link and hiding the
 * banner.
 */
package ru.torbetra.etrains.views.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import ru.torbetra.core.design_core.ProgressButton;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.helpers.FlavorHelperKt;

public class AdBannerView extends LinearLayout implements BannerContract.View {

    @Inject
    BannerPresenter bannerPresenter;
    /**
     * True after a dismiss, cleared whenever a new banner type is applied, and read through
     * isClosed.
     */
    private boolean isClosed;

    enum BannerType {
        /**
         * Carries a string id for the type. getBannerAttrs switches on the enum constant itself,
         * not on this string.
         */
        TUTURU("ru.torbetra.tutu_emp");

        public final String type;

        BannerType(String type) {
            this.type = type;
        }
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach, so a view that is detached and reattached gets a new component and
        // a new presenter before scheduling again.
        buildComponent(this).inject(this);

        // Needs the injection above to have run first, otherwise bannerPresenter is still null.
        bannerPresenter.scheduleNewBannerType();
    }

    @Override
    public void onInstallClick(String url) {
        // The url comes from a string resource chosen in getBannerAttrs. startActivity throws
        // ActivityNotFoundException if nothing on the device handles the view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intent);
    }

    @Override
    public void onDismissClick() {
        isClosed = true;
        // The slide animation is started before the view is set to GONE, in the same call.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.banner_slide_down));
        setVisibility(GONE);
    }

    @Override
    public void changeBannerType(BannerType bannerType) {
        isClosed = false;
        init(getContext(), bannerType);
    }

    public boolean isClosed() {
        return isClosed;
    }

    private static BannerComponent buildComponent(BannerContract.View view) {
        return DaggerBannerComponent.builder()
                .appComponent(App.getComponent())
                .bannerModule(new BannerModule(view))
                .build();
    }

    /**
     * Clearing the children first stops repeated type changes from stacking copies of the layout
     * inside this view.
     */
    private void init(Context context, BannerType bannerType) {
        removeAllViews();
        inflate(context, R.layout.ad_banner, this);

        TextView title = findViewById(R.id.tv_banner_title);
        title.setText(getBannerAttrs(bannerType).getMessage());


        ImageView icon = findViewById(R.id.iv_banner_icon);
        icon.setImageDrawable(getBannerAttrs(bannerType).getIcon());

        FrameLayout close = findViewById(R.id.fl_banner_dismiss);
        close.setOnClickListener(__ -> bannerPresenter.dismissBanner(bannerType));

        ProgressButton install = findViewById(R.id.btn_banner_install);
        // The url is looked up when the button is clicked, not when the banner is bound.
        install.setOnClickListener(__ -> bannerPresenter.openLink(getBannerAttrs(bannerType).getUrl(), bannerType));
    }

    private BannerAttrs getBannerAttrs(BannerType type) {
        int url;
        // The store link depends only on the build flavor, never on the banner type.
        if (FlavorHelperKt.isAppGalleryFlavor()) {
            url = R.string.ptt_url_app_gallery_from_ad_banner;
        } else {
            url = R.string.ptt_url_play_market_from_ad_banner;
        }

        switch (type) {
            // Any type other than TUTURU falls through to the same attributes, because default
            // shares this branch.
            case TUTURU:
            default:
                return new BannerAttrs.Builder()
                        .url(getContext().getString(url))
                        .message(getContext().getString(R.string.banner_tuturu))
                        .icon(ContextCompat.getDrawable(getContext(), R.drawable.banner_icon_tuturu))
                        .build();
        }
    }
}
