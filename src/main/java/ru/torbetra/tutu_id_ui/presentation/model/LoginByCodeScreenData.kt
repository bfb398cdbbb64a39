/*
 * Parcelable arguments for the login-by-code screen: a required flow and an optional contact.
 * createFromParcel reads the values in the order writeToParcel writes them, flow first and contact
 * second, so changing one order without the other breaks the read.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class LoginByCodeScreenData(
    val screenFlow: ContactCodeScreenFlow,
    val contact: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(screenFlow, flags)
        parcel.writeString(contact)
    }

    companion object CREATOR : Parcelable.Creator<LoginByCodeScreenData> {
        override fun createFromParcel(parcel: Parcel) = LoginByCodeScreenData(
            parcel.readParcelable(LoginByCodeScreenData::class.java.classLoader)!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginByCodeScreenData?>(size)
    }
}
