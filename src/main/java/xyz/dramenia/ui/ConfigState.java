/*
 * Configuration values such as sizes, colours, the API URL and feature flags, read through
 * getters. Width is the only property with a setter, so it is the one value callers can change.
 */
package xyz.dramenia.ui;

public interface ConfigState {

    public int getWidth();

    public void setWidth(int value);

    public int getHeight();

    public boolean isDebugEnabled();

    public String getApiUrl();

    public int getColor();

    public int getTextSize();

    public String getSubtitle();

    public int getPaddingValue();

    public int getMargin();

    public int getRadius();

    public ColorValue getBackground();

    public ColorValue getForeground();

    public int getElevation();

    public int getAlpha();

    public boolean isFieldsEventEnabled();

    public boolean isSlideInBlackout();
}
