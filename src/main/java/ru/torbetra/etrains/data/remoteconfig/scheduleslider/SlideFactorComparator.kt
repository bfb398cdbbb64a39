package ru.torbetra.etrains.data.remoteconfig.scheduleslider

class SlideFactorComparator : Comparator<SliderConfig.SlideFactor> {
    /**
     * Sorts descending: higher priority first, then higher factor. Equal in both gives 0.
     */
    override fun compare(o1: SliderConfig.SlideFactor, o2: SliderConfig.SlideFactor): Int =
        if (o2.slide.priority != o1.slide.priority) {
            o2.slide.priority - o1.slide.priority
        } else {
            // if items have same 'priority' sort them by 'factor'
            if (o2.factor != o1.factor) o2.factor - o1.factor else 0
        }
}
