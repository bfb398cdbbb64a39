package xyz.dramenia.ui;

/**
 * Controls showing, hiding, paging and cancelling a feedback view.
 */
public interface FeedbackView {
    void show();
    void hide();
    void setPageIndex(int index);
    void cancel();
}
