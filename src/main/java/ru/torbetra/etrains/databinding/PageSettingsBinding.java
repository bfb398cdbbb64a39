/*
 * Ties the page_settings view tree to typed fields: an AuthView, six PreferenceView rows, two
 * ComposeViews, a banner image and three text labels, all under a ScrollView root. inflate builds
 * the tree and passes the root to bind. bind checks thirteen IDs in alphabetical field order and
 * hands the views to the private constructor, so every public field is non-null once an instance
 * exists. Unlike the route and push pages, no child is an included layout, so each field is a view
 * itself rather than a nested binding.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.AuthView;
import ru.torbetra.etrains.views.PreferenceView;

/**
 * Generated binding class for {@code layout/page_settings}.
 * Holds references to the views declared in the top‑level layout.
 */
public final class PageSettingsBinding implements ViewBinding {
    /** Root view of the layout. */
    private final ScrollView rootView;

    /**
     * Typed as the app's AuthView, so the view declared with av_auth must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final AuthView avAuth;

    /** Compose view for the bottom section of the screen. */
    public final ComposeView cvSettingsBduiBottom;

    /** Compose view for the top section of the screen. */
    public final ComposeView cvSettingsBduiTop;

    /** Banner image on the settings screen. */
    public final ImageView ivSettingsBanner;

    /** Preference row for dark mode. */
    public final PreferenceView pvDarkMode;

    /** Preference row for the debug menu. */
    public final PreferenceView pvDebugMenu;

    /** Preference row for Frequently Asked Questions. */
    public final PreferenceView pvFaq;

    /** Preference row for features. */
    public final PreferenceView pvFeatures;

    /** Preference row for push notifications settings. */
    public final PreferenceView pvPush;

    /** Preference row to send feedback. */
    public final PreferenceView pvSendFeedback;

    /** Label for “About the app” section. */
    public final TextView tvAboutAppLabel;

    /** Confidentiality label. */
    public final TextView tvConfidential;

    /** Legal information label. */
    public final TextView tvLegalInfo;

    /**
     * Private; bind is the only caller and passes the views in this parameter order.
     */
    private PageSettingsBinding(
        @NonNull ScrollView rootView,
        @NonNull AuthView avAuth,
        @NonNull ComposeView cvSettingsBduiBottom,
        @NonNull ComposeView cvSettingsBduiTop,
        @NonNull ImageView ivSettingsBanner,
        @NonNull PreferenceView pvDarkMode,
        @NonNull PreferenceView pvDebugMenu,
        @NonNull PreferenceView pvFaq,
        @NonNull PreferenceView pvFeatures,
        @NonNull PreferenceView pvPush,
        @NonNull PreferenceView pvSendFeedback,
        @NonNull TextView tvAboutAppLabel,
        @NonNull TextView tvConfidential,
        @NonNull TextView tvLegalInfo
    ) {
        this.rootView = rootView;
        this.avAuth = avAuth;
        this.cvSettingsBduiBottom = cvSettingsBduiBottom;
        this.cvSettingsBduiTop = cvSettingsBduiTop;
        this.ivSettingsBanner = ivSettingsBanner;
        this.pvDarkMode = pvDarkMode;
        this.pvDebugMenu = pvDebugMenu;
        this.pvFaq = pvFaq;
        this.pvFeatures = pvFeatures;
        this.pvPush = pvPush;
        this.pvSendFeedback = pvSendFeedback;
        this.tvAboutAppLabel = tvAboutAppLabel;
        this.tvConfidential = tvConfidential;
        this.tvLegalInfo = tvLegalInfo;
    }

    /**
     * Returns the ScrollView root. A ScrollView holds only one direct child, so every field
     * references a view nested inside that child.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Accepts any view whose tree contains the thirteen IDs with matching types. A root that is
     * not a ScrollView passes the lookups but fails at the final cast.
     */
    @NonNull
    public static PageSettingsBinding bind(@NonNull View rootView) {
        // Binds child views by ID; throws if a required one is missing.
        int id;
        // findChildViewById searches below rootView, so a view sitting two or more levels deep
        // inside the ScrollView is still found.
        id = R.id.av_auth;
        AuthView avAuth = ViewBindings.findChildViewById(rootView, id);
        if (avAuth != null) {
            // Both ComposeViews are required here; bind checks only that they exist and sets no
            // content on them.
            id = R.id.cvSettingsBduiBottom;
            ComposeView cvSettingsBduiBottom = ViewBindings.findChildViewById(rootView, id);
            if (cvSettingsBduiBottom != null) {
                id = R.id.cvSettingsBduiTop;
                ComposeView cvSettingsBduiTop = ViewBindings.findChildViewById(rootView, id);
                if (cvSettingsBduiTop != null) {
                    id = R.id.iv_settings_banner;
                    ImageView ivSettingsBanner = ViewBindings.findChildViewById(rootView, id);
                    if (ivSettingsBanner != null) {
                        // Six PreferenceView rows follow in the order dark mode, debug menu, FAQ,
                        // features, push, send feedback. For example, with pv_debug_menu and
                        // pv_push both absent, the exception reports pv_debug_menu.
                        id = R.id.pv_dark_mode;
                        PreferenceView pvDarkMode = ViewBindings.findChildViewById(rootView, id);
                        if (pvDarkMode != null) {
                            id = R.id.pv_debug_menu;
                            PreferenceView pvDebugMenu = ViewBindings.findChildViewById(rootView, id);
                            if (pvDebugMenu != null) {
                                id = R.id.pv_faq;
                                PreferenceView pvFaq = ViewBindings.findChildViewById(rootView, id);
                                if (pvFaq != null) {
                                    id = R.id.pv_features;
                                    PreferenceView pvFeatures = ViewBindings.findChildViewById(rootView, id);
                                    if (pvFeatures != null) {
                                        id = R.id.pv_push;
                                        PreferenceView pvPush = ViewBindings.findChildViewById(rootView, id);
                                        if (pvPush != null) {
                                            id = R.id.pv_send_feedback;
                                            PreferenceView pvSendFeedback = ViewBindings.findChildViewById(rootView, id);
                                            if (pvSendFeedback != null) {
                                                // The three TextViews are looked up last, so a
                                                // layout missing one of them still passes all ten
                                                // earlier checks before failing.
                                                id = R.id.tv_about_app_label;
                                                TextView tvAboutAppLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAboutAppLabel != null) {
                                                    id = R.id.tv_confidential;
                                                    TextView tvConfidential = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvConfidential != null) {
                                                        id = R.id.tv_legal_info;
                                                        TextView tvLegalInfo = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvLegalInfo != null) {

                                                            // The binding is built only once all thirteen
                                                            // lookups have returned views; nothing else calls
                                                            // the constructor.
                                                            return new PageSettingsBinding(
                                                                (ScrollView) rootView,
                                                                avAuth,
                                                                cvSettingsBduiBottom,
                                                                cvSettingsBduiTop,
                                                                ivSettingsBanner,
                                                                pvDarkMode,
                                                                pvDebugMenu,
                                                                pvFaq,
                                                                pvFeatures,
                                                                pvPush,
                                                                pvSendFeedback,
                                                                tvAboutAppLabel,
                                                                tvConfidential,
                                                                tvLegalInfo
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first missing view, e.g. "ru.torbetra.etrains:id/pv_faq". Views after
        // it are never checked.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

    /**
     * Convenience overload with no parent and no attaching, leaving the caller to place getRoot()
     * in the hierarchy.
     */
    @NonNull
    public static PageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageSettingsBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // attachToRoot is false, so inflate returns the ScrollView itself, which bind needs as its
        // root. Passing parent still lets the root's layout params be built for that parent.
        View root = inflater.inflate(R.layout.page_settings, parent, false);
        // Requires a non-null parent; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind propagates to the caller of inflate.
        return bind(root);
    }
}
