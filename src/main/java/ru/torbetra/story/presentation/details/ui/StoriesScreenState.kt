/*
 * Tracks which story out of a fixed count is shown. The index is backed by Compose int state, so
 * composables that read it recompose when it changes. The Saver copies both numbers into a
 * Parcelable Holder and, on restore, builds a new state that starts at the saved index.
 */
package ru.torbetra.story.presentation.details.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver

internal class StoriesScreenState(
    val storiesCount: Int,
    initialStoryIndex: Int,
) {
    /**
     * No range check is made here; any int, including one outside 0 until storiesCount, is stored
     * as given.
     */
    private val currentStoryIndexState: MutableIntState = mutableIntStateOf(initialStoryIndex)

    var currentStoryIndex: Int
        get() = currentStoryIndexState.intValue
        set(value) {
            currentStoryIndexState.intValue = value
        }

    companion object {
        /**
         * Restore returns a new StoriesScreenState, so references to the instance held before
         * saving do not see later index changes.
         */
        fun Saver(): Saver<StoriesScreenState, Holder> = Saver(
            save = { storiesContainerState ->
                Holder(
                    storiesCount = storiesContainerState.storiesCount,
                    currentStoryIndex = storiesContainerState.currentStoryIndex,
                )
            },
            restore = { holder ->
                StoriesScreenState(
                    storiesCount = holder.storiesCount,
                    initialStoryIndex = holder.currentStoryIndex,
                )
            },
        )
    }

    /**
     * Hand-written Parcelable: writeToParcel and createFromParcel must keep the same field order,
     * storiesCount first and currentStoryIndex second, or the two values come back swapped.
     */
    @Suppress("ParcelCreator")
    class Holder(
        val storiesCount: Int,
        val currentStoryIndex: Int,
    ) : Parcelable {

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(storiesCount)
            dest.writeInt(currentStoryIndex)
        }

        companion object CREATOR : Parcelable.Creator<Holder> {
            override fun createFromParcel(parcel: Parcel) = Holder(
                storiesCount = parcel.readInt(),
                currentStoryIndex = parcel.readInt(),
            )

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int) = arrayOfNulls<Holder>(size)
        }

    }

}
