/*
 * A one-message card that can collapse long text to a single ellipsized line and expand it to full
 * length with a rotating arrow. init inflates the layout and must run before any setter, because
 * setText and setImportance use the views it finds. setText decides from the text length whether
 * the card can expand. setImportance picks the background, text and arrow colours. A click
 * notifies the registered OnExpandListener and then toggles the card through toggleExpand.
 */
package ru.torbetra.etrains.views.alert;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.torbetra.etrains.R;

public class ExpandableCardView extends FrameLayout {

    /**
     * Texts of 50 or more characters count as long and can be collapsed.
     */
    private static final int THRESHOLD = 50;
    private static final int MAX_LINES = 1;
    private static final int ROTATE_DURATION = 200;

    private CardView cvRoot;
    private TextView tvMessage;
    private ImageView ivToggleExpand;
    private boolean isExpanded;

    private OnExpandListener onExpandListener;
    private OnClickListener expandClickListener;

    public ExpandableCardView(Context context) {
        this(context, null);
    }

    public ExpandableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setText(String text) {
        // A 60-character text is limited to one line ending in an ellipsis, shows the arrow and
        // becomes clickable. A 20-character text hides the arrow but keeps its space, and clicks
        // are switched off. text must not be null, since its length is read.
        if (text.length() >= THRESHOLD) {
            buildMessage(MAX_LINES, TextUtils.TruncateAt.END);
            ivToggleExpand.setVisibility(VISIBLE);
            setOnClickListener(expandClickListener);
        } else {
            ivToggleExpand.setVisibility(INVISIBLE);
            setOnClickListener(null);
        }
        tvMessage.setText(text);
    }

    public void setImportance(boolean isImportant) {
        int cardBackgroundCommon = ContextCompat.getColor(getContext(), R.color.colorAccent);
        int cardBackgroundImportant = ContextCompat.getColor(getContext(), R.color.attention);

        int textColorCommon = Color.BLACK;
        int textColorImportant = Color.WHITE;

        cvRoot.setCardBackgroundColor(isImportant ? cardBackgroundImportant : cardBackgroundCommon);
        tvMessage.setTextColor(isImportant ? textColorImportant : textColorCommon);
        // setBackground exists from API 16; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            ivToggleExpand.setBackground(setImportanceArrow(isImportant));
        } else {
            ivToggleExpand.setBackgroundDrawable(setImportanceArrow(isImportant));
        }
    }

    public void setOnExpandListener(OnExpandListener listener) {
        onExpandListener = listener;
    }

    private void init() {
        inflate(getContext(), R.layout.expandable_card, this);
        cvRoot = (CardView) findViewById(R.id.cv_root);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        cvRoot.setCardElevation(0.0f);
        cvRoot.setMaxCardElevation(0.0f);
        // The listener gets the state before toggling, so true means the card is about to
        // collapse. Without a registered listener, a click does nothing.
        expandClickListener = v -> {
            if (onExpandListener != null) {
                onExpandListener.onExpand(isExpanded);
                toggleExpand();
            }
        };
        setOnClickListener(expandClickListener);
        ivToggleExpand = (ImageView) findViewById(R.id.iv_toggle_expand);
    }

    private Drawable setImportanceArrow(boolean isImportant) {
        int arrowId = isImportant ? R.drawable.arrow_expandable_card_white : R.drawable.arrow_expandable_card_black;
        return ContextCompat.getDrawable(getContext(), arrowId);
    }

    private void toggleExpand() {
        float fromDegree = isExpanded ? 180 : 0;
        float toDegree = isExpanded ? 0 : 180;

        // The rotation pivots on the arrow's centre, and fillAfter keeps the final angle, so the
        // arrow stays flipped while the card is expanded.
        RotateAnimation rotate = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROTATE_DURATION);
        rotate.setFillAfter(true);
        ivToggleExpand.setAnimation(rotate);

        if (isExpanded) {
            buildMessage(MAX_LINES, TextUtils.TruncateAt.END);
        } else {
            // Integer.MAX_VALUE lines with no ellipsize shows the whole message.
            buildMessage(Integer.MAX_VALUE, null);
        }

        isExpanded = !isExpanded;
    }

    private void buildMessage(int maxLines, TextUtils.TruncateAt ellipsize) {
        tvMessage.setMaxLines(maxLines);
        tvMessage.setEllipsize(ellipsize);
    }
}
