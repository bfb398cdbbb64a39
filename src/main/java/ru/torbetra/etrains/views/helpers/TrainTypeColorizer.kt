/*
 * Maps train and transfer categories to display resources. A TrainType becomes a label plus a
 * color, and a TransferType becomes an icon. The enum lookups here return null instead of throwing
 * on unknown names. Colors come from the getAttrRes extension on Context, called with an attribute
 * id, except for EMPTY, which uses a fixed color.
 */
package ru.torbetra.etrains.views.helpers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getAttrRes

/**
 * This scans enumConstants and compares constant names exactly, including case. An unknown name
 * gives null rather than the exception that valueOf would throw.
 */
inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? = T::class.java.enumConstants.find { it.name == name }

/**
 * Uses the given attribute when isFeatured is true. Otherwise it uses scheduleGoneColor, and the
 * chosen attribute is resolved through getAttrRes.
 */
private fun setupColor(context: Context, color: Int, isFeatured: Boolean): Int {
    return context.getAttrRes(
        if (isFeatured) {
            color
        } else {
            R.attr.scheduleGoneColor
        }
    )
}

/**
 * The when is exhaustive, so adding a TrainType constant will not compile until a branch is added
 * here. Labels and colors are shared across types. For example, CONCEPT, ACCELERATED and
 * SUBURBANSWALLOW all get the accelerated label and the typeSwallowBlue color.
 */
fun setupTrainTypeMessageAndColor(context: Context, trainType: TrainType): Pair<String, Int> {
    return when (trainType) {
        TrainType.SPUTNIK -> Pair(context.getString(R.string.train_type_sputnik), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.CONCEPT -> Pair(context.getString(R.string.train_type_accelerated), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.REGIONEXPRESS -> Pair(context.getString(R.string.train_type_region_express), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.ACCELERATED -> Pair(context.getString(R.string.train_type_accelerated), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.SWALLOWBLUE -> Pair(context.getString(R.string.train_type_swallow_blue), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.SWALLOWFINIST -> Pair(context.getString(R.string.train_type_swallow_finist), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.SUBURBANSWALLOW -> Pair(context.getString(R.string.train_type_accelerated), context.getAttrRes(R.attr.typeSwallowBlue))
        TrainType.EXPRESS -> Pair(context.getString(R.string.train_type_express), context.getAttrRes(R.attr.typeExpress))
        TrainType.AEROEXPRESS -> Pair(context.getString(R.string.train_type_aero_express), context.getAttrRes(R.attr.typeAeroexpress))
        TrainType.SWALLOW -> Pair(context.getString(R.string.train_type_swallow), context.getAttrRes(R.attr.typeAeroexpress))
        TrainType.DISTANT -> Pair(context.getString(R.string.train_type_distant), context.getAttrRes(R.attr.typeAeroexpress))
        TrainType.STANDARDPLUS -> Pair(context.getString(R.string.train_type_standart_plus), context.getAttrRes(R.attr.typeStandardPlus))
        TrainType.FIRMEXPRESS -> Pair(context.getString(R.string.firm_express), context.getAttrRes(R.attr.typeStandardPlus))
        TrainType.COMFORT -> Pair(context.getString(R.string.comfort), context.getAttrRes(R.attr.typeGreenExpress))
        TrainType.IVOLGA -> Pair(context.getString(R.string.ivolga), context.getAttrRes(R.attr.typeIvolga))
        TrainType.IVOLGASIXCARRIAGES -> Pair(context.getString(R.string.ivolga_six_carriaged), context.getAttrRes(R.attr.typeIvolga))
        TrainType.IVOLGASEVENCARRIAGES -> Pair(context.getString(R.string.ivolga_seven_carriaged), context.getAttrRes(R.attr.typeIvolga))
        TrainType.SIMPLESIXCARRIAGES -> Pair(context.getString(R.string.simple_six_carriaged), context.getAttrRes(R.attr.typeSimpleSixCarriages))
        TrainType.RETROSELIGER -> Pair(context.getString(R.string.retro_seliger), context.getAttrRes(R.attr.typeRetroSeliger))
        TrainType.COMFORTSPB -> Pair(context.getString(R.string.comfort_spb), context.getAttrRes(R.attr.typeComfortSpb))
        // This branch returns an empty label and a plain Color.BLACK value, not a themed
        // attribute.
        TrainType.EMPTY -> Pair("", Color.BLACK)
    }
}

/**
 * Works like enumValueOrNull<TrainType>. It matches the constant name, so "IVOLGA" resolves but
 * the type code "ivolga" returns null.
 */
fun trainTypeValueOrNull(name: String): TrainType? {
    return TrainType.values().find { it.name == name }
}

/**
 * The when is exhaustive over TransferType. The result is nullable because
 * AppCompatResources.getDrawable can return null.
 */
fun setupTransferIcon(context: Context, transferType: TransferType): Drawable? {
    return when (transferType) {
        TransferType.EMPTY -> AppCompatResources.getDrawable(context, R.drawable.ic_transfer_wait)
        TransferType.FOOT -> AppCompatResources.getDrawable(context, R.drawable.ic_transfer_onfoot)
        TransferType.METRO -> AppCompatResources.getDrawable(context, R.drawable.ic_transfer_metro)
        TransferType.TRANSPORT -> AppCompatResources.getDrawable(context, R.drawable.ic_transfer_transport)
        TransferType.TRIP -> AppCompatResources.getDrawable(context, R.drawable.ic_transfer_else)
    }
}
