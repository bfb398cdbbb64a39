/*
 * Shows a list of Train items in a slider, mapping Train.Common and Train.Express to separate view
 * types and holders. Both holder types are inflated from the same layout. A caller reports snaps
 * through onSnap, which stores the position and forwards it to every holder registered during
 * binding so each can redraw its selected look. setSliderData replaces the whole list and triggers
 * a full rebind.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.data.model.Train

/**
 * Adapter for the order slider displaying trains
 */
internal class OrderSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Currently snapped position of the slider
     */
    var currentPosition = 0
        private set

    private val sliderData = mutableListOf<Train>()

    private var holderList = ArrayList<OnSnapListener>()

    /**
     * Reads sliderData directly, so with an empty list this throws IndexOutOfBoundsException.
     */
    val currentItemViewType: Int get() = getItemViewType(currentPosition)

    override fun getItemCount(): Int = sliderData.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while Common and Express cover every
        // Train subtype.
        return when (sliderData[position]) {
            is Train.Common -> VIEW_TYPE_COMMON
            is Train.Express -> VIEW_TYPE_EXPRESS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder must implement OnSnapListener, or this cast
        // throws ClassCastException.
        val onTrainSnapHolder = holder as OnSnapListener
        holderList.add(onTrainSnapHolder)
        // Applies the current selection right away, so a newly bound holder shows the right
        // background before the next snap.
        onTrainSnapHolder.onSnap(currentPosition)

        when (holder) {
            is TrainCommonViewHolder -> holder.bind(sliderData[position] as Train.Common)
            is TrainExpressViewHolder -> holder.bind(sliderData[position] as Train.Express)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_COMMON -> {
                val layout = LayoutInflater.from(parent.context).inflate(
                    R.layout.order_slider_item,
                    parent,
                    false
                )
                TrainCommonViewHolder(layout)
            }
            VIEW_TYPE_EXPRESS -> {
                val layout = LayoutInflater.from(parent.context).inflate(
                    R.layout.order_slider_item,
                    parent,
                    false
                )
                TrainExpressViewHolder(layout)
            }
            else -> throw IllegalArgumentException("ViewHolder with type $viewType doesn't exist")
        }
    }

    /**
     * For example, onSnap(2) stores 2 and each registered holder compares 2 with its own adapter
     * position.
     */
    fun onSnap(position: Int) {
        currentPosition = position
        holderList.forEach {
            it.onSnap(position)
        }
    }

    /**
     * currentPosition is kept across a data change, so it can point past the end of a shorter new
     * list.
     */
    fun setSliderData(data: List<Train>) {
        sliderData.clear()
        sliderData.addAll(data)
        notifyDataSetChanged()
    }
}

/**
 * These are file-private ids returned by getItemViewType and matched in onCreateViewHolder.
 */
private const val VIEW_TYPE_COMMON: Int = 0
private const val VIEW_TYPE_EXPRESS: Int = 1
