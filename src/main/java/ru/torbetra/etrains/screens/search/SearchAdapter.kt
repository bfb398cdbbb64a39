/*
 * RecyclerView adapter shared by the search, history and nearest station lists. The owner swaps
 * the whole stations list and adapterType, then calls notifyDataSetChanged itself, because setting
 * them does not notify. Each row shows the name, a region line that is hidden when empty, and a
 * distance in meters or kilometers that is hidden for negative values. A tap calls the listener
 * with the item, its position, the list size and the type that was current at bind time.
 */
package ru.torbetra.etrains.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.helpers.round

class SearchAdapter(private val listener: (StationSearch, Int, Int, String) -> Unit) :
        RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    /**
     * Source tag for the whole list, passed back unchanged with every click.
     */
    var adapterType = ""

    override fun getItemCount(): Int = stations.size

    override fun getItemId(position: Int): Long = stations[position].id.hashCode().toLong()

    /**
     * Assigning a new list does not redraw the rows; the caller must call notifyDataSetChanged
     * afterwards.
     */
    var stations: List<StationSearch> = emptyList()

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // The size is passed so the click can report both the position and the length of the list.
        holder.bind(position, stations.size, stations[position], adapterType, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.station_list_item, parent, false)

        return SearchViewHolder(view)
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvStationName: TextView = itemView.findViewById(R.id.stationName)

        var tvStationDirection: TextView = itemView.findViewById(R.id.stationDirection)

        var tvStationDistance: TextView = itemView.findViewById(R.id.stationDistance)

        /**
         * Fills the resource's format pattern with the value using the default locale.
         */
        private fun formatString(holder: SearchViewHolder, id: Int, value: String): String {
            return String.format(holder.itemView.context.getString(id), value)
        }

        fun bind(position: Int, size: Int, item: StationSearch, type: String,
                 listener: (StationSearch, Int, Int, String) -> Unit) {

            // Above 1000 the distance is shown in kilometers, for example 2500 becomes round() of
            // 2.5; exactly 1000 stays in meters, and 740.4 shows as 740 via roundToInt.
            val distance = if (item.distance > 1000) {
                formatString(this, R.string.kilometers, (item.distance / 1000).round())
            } else {
                formatString(this, R.string.meters, item.distance.roundToInt().toString())
            }

            tvStationDirection.text = item.regionName
            tvStationName.text = item.stationName

            // A null or empty regionName sets the line to GONE, so the row takes less height.
            tvStationDirection.visibility = if (item.regionName.isNullOrEmpty()) View.GONE
            else View.VISIBLE

            // Values of -1 or less hide the distance text, while 0 shows as zero meters; the text
            // is set either way.
            tvStationDistance.visibility = if (item.distance > -1) View.VISIBLE else View.GONE
            tvStationDistance.text = distance

            // Position and size are captured at bind time, and notifyDataSetChanged rebinds the
            // rows to refresh them.
            itemView.setOnClickListener { listener(item, position, size, type) }
        }
    }

}
