package ru.torbetra.etrains.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.helpers.TypefaceCreator;

/**
 * Text view that shows a placeholder string in a dimmed color and a separate font when given null
 * text.
 */
public class AppTextView extends AppCompatTextView {

    private TypefaceCreator.Font font;

    private int basicColor;

    private int textOnEmptyResId = R.string.empty_string;

    private TypefaceCreator.Font fontOnEmpty;

    public AppTextView(Context context) {
        super(context);
        init(null);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // The theme's default primary_text_dark color is replaced by black as the normal color.
        basicColor = isDefaultTextColor() ? getColor(android.R.color.black) : getCurrentTextColor();
        if (attrs != null) {
            readAttrs(attrs);
        }
    }

    private void readAttrs(@NonNull AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AppTextView, 0, 0);
        try {
            // Indices 0, 1 and 2 must match the attribute positions in R.styleable.AppTextView.
            textOnEmptyResId = typedArray.getResourceId(0, textOnEmptyResId);
            font = TypefaceCreator.Font.fromId(typedArray.getInt(1, TypefaceCreator.Font.BureausansBold.id));
            fontOnEmpty = TypefaceCreator.Font.fromId(typedArray.getInt(2,
                    TypefaceCreator.Font.BureausansRegular.id));
            // getText() is never null here, so this applies the normal color and font to the
            // inflated text.
            updateText(getText().toString());

        } finally {
            // recycle() runs even if reading fails, as TypedArray requires.
            typedArray.recycle();
        }
    }

    public void updateText(@Nullable String text) {
        if (text != null) {
            setText(text);
            setTextColor(basicColor);
            setTypeface(TypefaceCreator.create(getContext(), font));
        } else {
            setText(textOnEmptyResId);
            setTextColor(getColor(R.color.opacityBlack));
            setTypeface(TypefaceCreator.create(getContext(), fontOnEmpty));
        }
    }

    private boolean isDefaultTextColor() {
        return getCurrentTextColor() == getColor(android.R.color.primary_text_dark);
    }

    @ColorInt
    private int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

}
