/*
 * Binds schedule items to list rows. Each row shows a formatted time, a "from — to" route, the
 * train type, the schedule scheme with any changes folded in, and an attention marker that appears
 * only when the changes text is non-empty. setSchedules swaps the backing list without notifying,
 * so the caller must refresh the adapter afterwards. A row tap passes the item's changes, time,
 * hash and station id to the listener.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.data.models.entity.StationScheduleItem;
import ru.torbetra.etrains.helpers.DateHelper;

class StationScheduleAdapter extends RecyclerView.Adapter<StationScheduleAdapter.StationScheduleHolder> {

    /**
     * LONG_DASH separates the route ends and replaces each DASH inside changes text.
     */
    private static final String LONG_DASH = "—";
    private static final String DASH = "-";
    private static final String COMMA = ",";
    private List<StationScheduleItem> schedules;
    private Context context;
    private StationTripSelectedListener listener;

    StationScheduleAdapter(Context context,
                                  StationTripSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty, so getItemCount() returns 0 until setSchedules is called.
        schedules = new ArrayList<>();
    }

    /**
     * Keeps the given list reference and triggers no redraw; the caller must call
     * notifyDataSetChanged.
     */
    void setSchedules(List<StationScheduleItem> schedules){
        this.schedules = schedules;
    }

    @NonNull
    @Override
    public StationScheduleAdapter.StationScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.station_schedule_train, parent, false);
        return new StationScheduleHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StationScheduleHolder holder, int position) {
        // Position must index into the current schedules list.
        StationScheduleItem item = schedules.get(position);
        holder.time.setText(DateHelper.INSTANCE.timeToString(item.getTime()));
        holder.route.setText(String.format("%s %s %s",
                item.getFrom(), LONG_DASH, item.getTo()));
        setupType(holder.type, item.getType());
        setupScheme(holder.scheme, item.getScheduleType(), item.getChanges());
        // Null and empty changes both count as no changes, which hides the marker.
        boolean hasChanges = item.getChanges() != null && !item.getChanges().isEmpty();
        holder.attention.setVisibility(hasChanges ? View.VISIBLE : View.GONE);
        // The lambda captures this row's item, so a tap reports the data that was bound, not the
        // data at the tapped position later.
        holder.itemView.setOnClickListener(view -> listener.onTripStationSelected(
                item.getChanges(), item.getTime(), item.getHash(), item.getStationId()));
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    static class StationScheduleHolder extends RecyclerView.ViewHolder{
        TextView time;
        TextView route;
        TextView type;
        TextView scheme;
        View attention;

        StationScheduleHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            route = itemView.findViewById(R.id.tv_route);
            type = itemView.findViewById(R.id.tv_type);
            scheme = itemView.findViewById(R.id.tv_scheme);
            attention = itemView.findViewById(R.id.attention);
        }
    }

    /**
     * A null type hides the view. A type matching the aero string resource, ignoring case, gets
     * lateColor, and any other type gets the normal station color. All-caps text gets letter
     * spacing 0.11: "EXPRESS" is spaced, "Express" is not.
     */
    private void setupType(TextView tv, String type){
        if (type != null) {
            if (type.equalsIgnoreCase(context.getString(R.string.aero))) {
                tv.setTextColor(UiHelpersKt.getAttrRes(context, R.attr.lateColor));
            } else {
                tv.setTextColor(UiHelpersKt
                        .getAttrRes(context, R.attr.stationTrainTextColor));
            }

            tv.setLetterSpacing(type.toUpperCase().equals(type) ? 0.11f : 0f);
            tv.setText(type);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }

    }

    /**
     * Lower-cases the text, turns each "-" into "—" and each divider string from resources into a
     * comma. For example, "Mon-Fri" becomes "mon—fri".
     */
    private String formatChangesString(String changes) {
        return changes
                .toLowerCase()
                .replace(DASH, LONG_DASH)
                .replace(context.getString(R.string.changes_divider), COMMA);
    }

    private void setupScheme(TextView tv, String scheme, String changes) {
        if (scheme != null) {
            boolean hasChanges = changes != null && !changes.isEmpty();
            tv.setTextColor(UiHelpersKt.getAttrRes(context, R.attr.aliasColor));

            // Exact, case-sensitive match against the weekdays resource, which is then swapped for
            // the weekdays_new text.
            if(scheme.equals(context.getString(R.string.weekdays))){
                scheme = context.getString(R.string.weekdays_new);
            }

            if (hasChanges) {
                // Non-empty changes are merged with the scheme through the scheme_changes_format
                // resource, so the capitalization below applies to the combined text.
                scheme = context.getString(R.string.scheme_changes_format,
                        scheme,
                        formatChangesString(changes));
            }

            // Upper-cases only the first character, so "daily" becomes "Daily". It expects a
            // non-empty scheme, because substring(0,1) needs at least one character.
            scheme = scheme.substring(0,1).toUpperCase() + scheme.substring(1);
            tv.setText(scheme);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }

    }
}
