package ru.torbetra.etrain_tickets_solution_core.domain.model

import android.os.Parcel
import android.os.Parcelable

/** Данные для отправки аналитики с экрана "Оплата заказа" */
data class OrderPaymentAnalyticsData(
    /** Флаг маршрута, который добавлен в избранное */
    val isFavouriteRoute: Boolean,
    /** Флаг включённых уведомлений по маршруту */
    val isNotificationOnRoute: Boolean,
    /** hash поезда в формате etrain */
    val etrainTrainHash: String,
    /** Тип покупки */
    val purchaseType: String,
    /** Список дополнительных опций доступных в заказе. */
    val optionsAvailable: List<String>,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order mixes up
     * the fields. The `!!` calls throw if a string or the list reads back as null.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!,
        source.createStringArrayList()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; on reading, any nonzero value becomes true.
        dest.writeInt((if (isFavouriteRoute) 1 else 0))
        dest.writeInt((if (isNotificationOnRoute) 1 else 0))
        dest.writeString(etrainTrainHash)
        dest.writeString(purchaseType)
        dest.writeStringList(optionsAvailable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentAnalyticsData> =
            object : Parcelable.Creator<OrderPaymentAnalyticsData> {
                override fun createFromParcel(source: Parcel): OrderPaymentAnalyticsData =
                    OrderPaymentAnalyticsData(source)

                override fun newArray(size: Int): Array<OrderPaymentAnalyticsData?> =
                    arrayOfNulls(size)
            }
    }
}
