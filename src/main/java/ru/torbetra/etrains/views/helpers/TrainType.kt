/*
 * Lists the train categories, each paired with a camel-case string code in the type field.
 */
package ru.torbetra.etrains.views.helpers

/**
 * Lookups in this package match on the constant name, not on type. Renaming a constant therefore
 * changes which strings resolve to it.
 */
enum class TrainType(val type: String) {
    SPUTNIK("sputnik"),
    CONCEPT("concept"),
    EXPRESS("express"),
    AEROEXPRESS("aeroExpress"),
    REGIONEXPRESS("regionExpress"),
    ACCELERATED("accelerated"),
    SWALLOW("swallow"),
    SWALLOWBLUE("swallowBlue"),
    SWALLOWFINIST("swallowFinist"),
    DISTANT("distant"),
    SUBURBANSWALLOW("suburbanSwallow"),
    STANDARDPLUS("standardPlus"),
    FIRMEXPRESS("firmExpress"),
    COMFORT("comfort"),
    EMPTY("empty"),
    IVOLGA("ivolga"),
    IVOLGASIXCARRIAGES("ivolgaSixCarriages"),
    IVOLGASEVENCARRIAGES("ivolgaSevenCarriages"),
    RETROSELIGER("retroSeliger"),
    COMFORTSPB("comfortSpb"),
    SIMPLESIXCARRIAGES("simpleSixCarriages")
}
