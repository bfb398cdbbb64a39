/*
 * Shows history entries as RecyclerView rows: each row has an alias, a favourite toggle, a loading
 * bar and, for favourite direct routes, either three upcoming times or a no-trains label. Row
 * clicks and favourite toggles go both to a ShowScheduleListener and to a HistoryListListener,
 * each given the full item list and the bound position. A long press records the row's position,
 * and getContextScheduleParams later turns it into an id and alias pair for the context menu.
 * setItems swaps the whole list without notifying, so the caller must refresh afterwards;
 * updateItem patches one row and notifies on its own.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.data.models.entity.TimeWithZone;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.screens.main.interfaces.HistoryListListener;
import ru.torbetra.etrains.screens.main.interfaces.ScheduleParamsRetrievable;
import ru.torbetra.etrains.screens.main.interfaces.ShowScheduleListener;
import ru.torbetra.etrains.views.BaseSparkEventListener;

class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder>
        implements ScheduleParamsRetrievable {

    /**
     * Held by reference, not copied. setItems replaces it, and a favourite toggle mutates items
     * inside it.
     */
    private List<HistoryItem> items;
    private ShowScheduleListener selectedListener;
    private View.OnCreateContextMenuListener contextMenuListener;
    private HistoryListListener historyListListener;

    /**
     * Adapter position of the last long-pressed row, or -1 until any row has been long-pressed.
     * Nothing resets it after a menu closes.
     */
    private int lastContextItemPos;
    private static final int NONE_LAST_CONTEXT_ITEM_POS = -1;

    HistoryListAdapter(View.OnCreateContextMenuListener contextMenuListener, ShowScheduleListener selectedListener, HistoryListListener historyListListener) {
        this.contextMenuListener = contextMenuListener;
        this.selectedListener = selectedListener;
        this.historyListListener = historyListListener;
        items = new ArrayList<>();
        lastContextItemPos = NONE_LAST_CONTEXT_ITEM_POS;
        // Stable ids come from getItemId, which hashes each item's id string, so RecyclerView can
        // match rows across notifyDataSetChanged calls.
        setHasStableIds(true);
    }

    /**
     * Sends no notification. HistoryListPage.onHistoryItems calls notifyDataSetChanged right after
     * this.
     */
    void setItems(List<HistoryItem> items) {
        this.items = items;
    }

    void updateItem(HistoryItem item) {
        // Finds the row through HistoryItem.equals. If no element matches, pos is -1 and the call
        // does nothing, with no notification.
        int pos = this.items.indexOf(item);
        if (pos >= 0) {
            this.items.set(pos, item);
            notifyItemChanged(pos);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_history_list_item, viewGroup, false);
        return new ViewHolder(v);
    }


    // With enable set the children lose vertical centering, otherwise they are centered vertically.
    private void centerViews(RelativeLayout root, boolean enable) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();
            int rule;
            if (enable) {
                rule = 0;
            } else {
                rule = RelativeLayout.TRUE;
            }
            params.addRule(RelativeLayout.CENTER_VERTICAL, rule);
            // Setting the params again makes the child pick up the changed rule at the next
            // layout.
            child.setLayoutParams(params);
        }
    }

    private void setupNearestTrains(boolean isVisibleLayout, ViewHolder viewHolder, HistoryItem item) {
        // A true argument means there are no times: the no-trains label shows and the times
        // container hides. A false argument does the reverse and fills the three time slots.
        viewHolder.tvNoTrains.setVisibility(isVisibleLayout ? View.VISIBLE : View.GONE);
        viewHolder.llNearestContainer.setVisibility(isVisibleLayout ? View.GONE : View.VISIBLE);
        if (!isVisibleLayout) {
            // Slots 0, 1 and 2 map to the first three entries that TimeHelper reads from the
            // item's times.
            viewHolder.tvTimeFirst.setText(setupTimes(0, item.getTimes()));
            viewHolder.tvTimeSecond.setText(setupTimes(1, item.getTimes()));
            viewHolder.tvTimeThird.setText(setupTimes(2, item.getTimes()));
        }
    }

    private String setupTimes(int index, List<TimeWithZone> times) {
        return TimeHelper.Companion.getTime(times, index);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        HistoryItem item = items.get(i);

        // The progress bar shows only when all three hold: loading, favourite and direct route.
        // Any other row hides it.
        if (item.isLoading() && item.isFavorite() && item.isDirectRoute()) {
            viewHolder.pbLoadingIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.pbLoadingIndicator.setVisibility(View.GONE);
        }

        viewHolder.tvAlias.setText(item.getAlias());
        viewHolder.tvAlias.setSelected(true);
        viewHolder.ivFavorite.setChecked(item.isFavorite());
        // The listener is replaced on every bind so it points at this row's item. It flips the
        // favourite flag on the item in place before passing the list and the bound position on.
        viewHolder.ivFavorite.setEventListener(new BaseSparkEventListener(isChecked -> {
            item.setFavorite(isChecked);
            historyListListener.onAddToFavorite(isChecked, items, i);
        }));

        // Both views are reset to GONE because rows are recycled. Without this, a row that once
        // showed times would keep them after being rebound to a non-favourite item.
        viewHolder.tvNoTrains.setVisibility(View.GONE);
        viewHolder.llNearestContainer.setVisibility(View.GONE);
        if (item.isFavorite() && item.isDirectRoute() && !item.isLoading()) {
            // An empty string for the first time counts as no trains. For example, if
            // getTime(times, 0) returns "", setupNearestTrains(true) shows the label. Otherwise
            // all three times are written.
            setupNearestTrains(setupTimes(0, item.getTimes()).isEmpty(), viewHolder, item);
        }

        // Passes true for favourite direct routes, which can show the times block, and false for
        // every other row.
        centerViews(viewHolder.rlRoot, item.isFavorite() && item.isDirectRoute());

        viewHolder.itemView.setOnClickListener(view -> {
            selectedListener.showSchedule(item);
            historyListListener.onHistoryItemClick(item, items, i);
        });

        viewHolder.itemView.setOnLongClickListener(view -> {
            // Reads the live adapter position rather than the bind-time i. Returning false leaves
            // the long click unconsumed, so the context menu is still created afterwards.
            lastContextItemPos = viewHolder.getAdapterPosition();
            return false;
        });
        viewHolder.itemView.setOnCreateContextMenuListener(contextMenuListener);
    }

    @Override
    public long getItemId(int position) {
        // The id is the String hashCode of the item id. Two ids with the same hash would share a
        // stable id.
        return items.get(position).getId().hashCode();
    }

    @Override
    public Pair<String, String> getContextScheduleParams() {
        // Returns null until some row has been long-pressed. HistoryListPage checks for null
        // before inflating or handling the menu.
        if (lastContextItemPos == NONE_LAST_CONTEXT_ITEM_POS) {
            return null;
        }

        // The stored position is looked up in the current list, so if the list was replaced after
        // the long press, this reads whatever item now sits at that index.
        HistoryItem item = items.get(lastContextItemPos);
        return new Pair<>(item.getId(), item.getAlias());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlRoot;
        private LinearLayout llNearestContainer;
        private ProgressBar pbLoadingIndicator;
        private SparkButton ivFavorite;
        private TextView tvAlias;
        private TextView tvNoTrains;
        private TextView tvTimeFirst;
        private TextView tvTimeSecond;
        private TextView tvTimeThird;

        ViewHolder(View v) {
            super(v);
            rlRoot = v.findViewById(R.id.rl_history_root);
            tvAlias = v.findViewById(R.id.tv_alias);
            ivFavorite = v.findViewById(R.id.iv_favorite);
            llNearestContainer = v.findViewById(R.id.ll_nearest);
            pbLoadingIndicator = v.findViewById(R.id.pb_loading);
            tvNoTrains = v.findViewById(R.id.tv_no_trains);
            tvTimeFirst = v.findViewById(R.id.tv_time_1);
            tvTimeSecond = v.findViewById(R.id.tv_time_2);
            tvTimeThird = v.findViewById(R.id.tv_time_3);
        }
    }
}
