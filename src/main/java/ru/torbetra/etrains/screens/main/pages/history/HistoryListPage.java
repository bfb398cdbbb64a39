/*
 * Fragment that lists route or station history. In onCreate it builds a Dagger component, gets its
 * presenter, and tells the presenter which kind of history to show, based on its arguments. The
 * presenter pushes whole lists or single items back through the View callbacks, which feed
 * HistoryListAdapter. While the page is resumed, a Handler reposts the page itself every minute so
 * that rows are rebound. Context menu actions and renaming use the id of the adapter's last
 * long-pressed row and route the user's choices back to the presenter.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.screens.main.interfaces.HistoryListListener;
import ru.torbetra.etrains.screens.main.interfaces.ShowScheduleListener;
import ru.torbetra.etrains.screens.schedule.route.TickerListener;
import ru.torbetra.etrains.screens.schedule.route.page.UpdateScheduleView;
import ru.torbetra.etrains.views.helpers.RecyclerViewDividerCreator;

public class HistoryListPage extends Fragment implements HistoryListContract.View, TickerListener, HistoryListListener {

    private static final String TAG = "HistoryListPage";
    /**
     * Milliseconds between refreshes: 60000 ms is one minute.
     */
    private static final int UPDATE_INTERVAL = 60000;
    /**
     * Both factory methods set both flags, with exactly one of them true.
     */
    private static final String ARG_ROUTE = "route_history";
    private static final String ARG_STATION = "station_history";

    private Handler handler;
    private HistoryListAdapter adapter;
    private RecyclerView rvHistory;
    private UpdateScheduleView updateScheduleView;
    /**
     * Kept so onContextItemSelected can tell whether a selected menu item came from this page's
     * own menu.
     */
    private ContextMenu contextMenu;

    @Inject
    HistoryListContract.Presenter presenter;

    /**
     * The page passes itself as the View that HistoryListModule binds.
     */
    private static HistoryListComponent buildComponent(HistoryListContract.View view) {
        return DaggerHistoryListComponent
                .builder()
                .appComponent(App.getComponent())
                .historyListModule(new HistoryListModule(view))
                .build();
    }

    private Pair<String, String> getContextScheduleParams() {
        Log.i(TAG, "getContextScheduleParams() called");
        return adapter.getContextScheduleParams();
    }

    /**
     * Sets ARG_ROUTE true and ARG_STATION false; onCreate reads them.
     */
    public static HistoryListPage newRouteHistoryFragment() {
        Bundle args = new Bundle();
        args.putBoolean(ARG_ROUTE, true);
        args.putBoolean(ARG_STATION, false);
        HistoryListPage fragment = new HistoryListPage();
        fragment.setArguments(args);
        return fragment;
    }

    public static HistoryListPage newStationHistoryFragment() {
        Bundle args = new Bundle();
        args.putBoolean(ARG_STATION, true);
        args.putBoolean(ARG_ROUTE, false);
        HistoryListPage fragment = new HistoryListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setHistoryVisible(boolean show) {
        // getView is null before onCreateView and after the view is destroyed, and rvHistory may
        // then be unset or stale, so it is left alone. INVISIBLE keeps the list's layout space.
        if (getView() != null) {
            int visibility = show ? View.VISIBLE : View.INVISIBLE;
            rvHistory.setVisibility(visibility);
        }
    }

    @Override
    public void hideHistory() {
        Log.i(TAG, "hideHistory() called");
        // HIDE with a null second argument hides the update indicator.
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.HIDE, null);
        setHistoryVisible(false);
    }

    @Override
    public void hideLoading() {
        Log.i(TAG, "hideLoading() called");
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.HIDE, null);
    }

    @Override
    public void onAddToFavorite(boolean isChecked, List<HistoryItem> items, int pos) {
        // The item is read only for the log line. The presenter receives the list and position.
        HistoryItem historyItem = items.get(pos);
        Log.i(TAG, "onAddToFavorite() called with: id = [" + historyItem.getId() + "], isFavorite = [" + isChecked + "]");
        presenter.addHistoryItemToFavorite(isChecked, items, pos);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        Pair<String, String> params = getContextScheduleParams();
        // Acts only if a row was long-pressed, this page inflated a menu, and the selected item is
        // the same object found in that menu. Otherwise the call falls through to super, which
        // returns false.
        if (params != null && contextMenu != null && contextMenu.findItem(item.getItemId()) == item) {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_remove) {
                // The first value of the pair is the item id, the second its alias.
                presenter.onRemoveItem(params.getFirst());
                return true;
            } else if (itemId == R.id.menu_rename) {
                presenter.onRenameItem(params.getFirst());
                return true;
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Injection has to come before the historyOpened call below.
        buildComponent(this).inject(this);
        // With no arguments bundle, historyOpened is never called.
        if (getArguments() != null) {
            presenter.historyOpened(getArguments().getBoolean(ARG_ROUTE, false), getArguments().getBoolean(ARG_STATION, false));
        }
        // The host activity must implement ShowScheduleListener, or this cast throws
        // ClassCastException. The adapter outlives view recreation because it is created here, not
        // in onCreateView.
        adapter = new HistoryListAdapter(this, (ShowScheduleListener) getActivity(), this);
        // Created on the main thread, so posted runs happen on the main thread.
        handler = new Handler();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu is inflated only once some row has been long-pressed. Otherwise it stays empty.
        Pair<String, String> params = getContextScheduleParams();

        MenuInflater inflater = getActivity().getMenuInflater();
        if (params != null && inflater != null) {
            inflater.inflate(R.menu.menu_history, menu);
            contextMenu = menu;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");
        View view = inflater.inflate(R.layout.page_history_list, container, false);
        updateScheduleView = view.findViewById(R.id.view_update_schedule);
        rvHistory = view.findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));

        Context context = requireContext();
        rvHistory.addItemDecoration(RecyclerViewDividerCreator.create(context));

        // Reattaches the adapter made in onCreate, so its items survive view recreation.
        rvHistory.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending presenter work is cancelled only when the fragment itself is destroyed, not when
        // its view is.
        presenter.cancelRequest();
    }

    @Override
    public void onEmptyName() {
        Toast.makeText(getContext(), R.string.empty_name, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHistoryItem(HistoryItem HistoryItem) {
        Log.i(TAG, "onHistoryItem() called with: item = [" + HistoryItem + "]");
        // Items not found in the adapter's current list are ignored.
        adapter.updateItem(HistoryItem);
    }

    @Override
    public void onHistoryItemClick(HistoryItem historyItem, List<HistoryItem> allItems, int pos) {
        presenter.onHistoryItemClick(historyItem, allItems, pos);
    }

    @Override
    public void onHistoryItems(List<HistoryItem> items) {
        Log.i(TAG, "onHistoryItems() called with: items = [" + items + "]");
        adapter.setItems(items);
        // A full refresh is needed because setItems does not notify.
        adapter.notifyDataSetChanged();
        setHistoryVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh loop started in onResume, so at most one callback is pending.
        handler.removeCallbacks(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.updateHistory();
        // Runs run() right away on the main looper, and run() then keeps rescheduling itself.
        handler.post(this);
    }

    @Override
    public void onScheduleRemoved() {
        Log.i(TAG, "onScheduleRemoved() called");
        Toast.makeText(getContext(), R.string.removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void run() {
        // Rebinds every row, so each row reads its times through TimeHelper again, then schedules
        // the next pass in one minute.
        adapter.notifyDataSetChanged();
        handler.postDelayed(this, UPDATE_INTERVAL);
    }

    @Override
    public void showLoading() {
        Log.i(TAG, "showLoading() called");
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.UPDATING, null);
    }

    @Override
    public void showRenameDialog(String currentName) {
        int colorId = UiHelpersKt.getAttrRes(getContext(), R.attr.accentButtonColor);
        // Inflated with a null parent because the dialog hosts it. The layout root must be an
        // EditText, or the cast fails.
        EditText editText = (EditText) LayoutInflater.from(getContext()).inflate(R.layout.dialog_rename, null);
        // Tints the field background with the value read from the accentButtonColor attribute.
        editText.getBackground().setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
        editText.setText(currentName);
        // Selecting all the text lets typing replace the current name.
        editText.selectAll();
        new AlertDialog.Builder(getContext(), R.style.EtrainDialog)
                .setTitle(currentName)
                .setView(editText)
                .setPositiveButton(R.string.rename, (dialog, which) -> {
                    String name = editText.getText().toString();
                    presenter.onItemRenamed(name);
                })
                .setOnCancelListener(
                        dialog -> presenter.onCancelRenaming())
                .create().show();
    }

    @Override
    public void toggleKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED with toggleSoftInput shows the keyboard if it is hidden and hides it if it
        // is shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
