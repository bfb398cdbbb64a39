/*
 * Custom banner view that inflates a fixed layout and shows one of several schedule-update states.
 * Callers drive it through init(state, listener), which picks the label texts and background
 * color, chooses between a spinner and an action text, then fades the whole view in or out. The
 * private no-argument init must run first because it binds the child views that every later call
 * uses, so each constructor calls it.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.torbetra.etrains.R;

public class UpdateScheduleView extends RelativeLayout {

    private TextView tvUpdateButton;

    private TextView tvCheckMessage;

    private ProgressBar pbCheckLoader;

    private FrameLayout flUpdatingContainer;

    /**
     * No-op listener, so the anonymous subclasses in animate override only the one callback they
     * need.
     */
    private static class AnimListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * States accepted by init(state, listener); HIDE has no case of its own, falls to the default
     * branch and fades the view out.
     */
    public enum UpdateScheduleState {
        UPDATING,
        LOADED,
        ERROR,
        NO_CONNECTION,
        HIDE;
    }

    public UpdateScheduleView(Context context) {
        super(context);
        init();
    }

    public UpdateScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UpdateScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UpdateScheduleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Fades to the given visibility. The guard skips only when the view is already GONE and GONE
     * is requested, so a VISIBLE request on a view that is already visible still replays the
     * fade-in. For VISIBLE the visibility is applied when the animation ends, and for GONE when it
     * starts.
     */
    private void animate(final int visibility) {
        if (getVisibility() != visibility || visibility != GONE) {
            int animRes = visibility == VISIBLE ? android.R.anim.fade_in : android.R.anim.fade_out;
            Animation animation = AnimationUtils.loadAnimation(getContext(), animRes);
            if (visibility == VISIBLE) {
                animation.setAnimationListener(new AnimListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        setVisibility(visibility);
                    }
                });
            } else {
                animation.setAnimationListener(new AnimListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        setVisibility(visibility);
                    }
                });
            }
            startAnimation(animation);
        }
    }

    /**
     * Inflates the layout into this view and caches its children, then tints the spinner's
     * indeterminate drawable with the accent color using SRC_IN, so the color replaces the
     * drawable's own while keeping its shape.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_update_schedule, this);
        tvCheckMessage = findViewById(R.id.tv_check_message);
        tvUpdateButton = findViewById(R.id.tv_update_button);
        pbCheckLoader = findViewById(R.id.pb_check_loader);
        flUpdatingContainer = findViewById(R.id.fl_updating_container);

        Drawable loader = pbCheckLoader.getIndeterminateDrawable();
        loader.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
    }

    private void initBackground(int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Spinner and action text are mutually exclusive: updating shows only the spinner, and any
     * other state shows only the action text.
     */
    private void initControls(boolean updating) {
        pbCheckLoader.setVisibility(updating ? VISIBLE : GONE);
        tvUpdateButton.setVisibility(updating ? GONE : VISIBLE);
    }

    private void initLabels(int stateStrId, int actionStrId) {
        tvCheckMessage.setText(getContext().getString(stateStrId));
        // Zero means no action text, so the button keeps its previous text; UPDATING relies on
        // this because it hides the button anyway.
        if (actionStrId != 0) {
            tvUpdateButton.setText(getContext().getString(actionStrId));
        }
    }

    /**
     * Applies a state. The listener goes on the container in every state, including HIDE, so an
     * earlier listener is replaced rather than kept. A null state makes the switch throw
     * NullPointerException after the listener has already been set.
     */
    public void init(UpdateScheduleState state, View.OnClickListener listener) {
        flUpdatingContainer.setOnClickListener(listener);
        switch (state) {
            case UPDATING:
                animate(VISIBLE);
                initControls(true);
                initLabels(R.string.updating_state_label, 0);
                initBackground(R.color.updating_state);
                break;
            case LOADED:
                animate(VISIBLE);
                initControls(false);
                initLabels(R.string.loaded_state_label, R.string.loaded_action_label);
                initBackground(R.color.loaded_state);
                break;
            case ERROR:
                animate(VISIBLE);
                initControls(false);
                initLabels(R.string.error_state_label, R.string.error_action_label);
                initBackground(R.color.error_state);
                break;
            case NO_CONNECTION:
                animate(VISIBLE);
                initControls(false);
                initLabels(R.string.no_connection_state_label, R.string.no_connection_action_label);
                initBackground(R.color.no_connection_state);
                break;
            default:
                animate(GONE);
                break;
        }
    }
}
