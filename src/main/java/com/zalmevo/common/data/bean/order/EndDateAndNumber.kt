/*
 * Pairs a nullable end date with a count as a Parcelable; CREATOR rebuilds instances through the
 * parcel constructor.
 */
package com.zalmevo.common.data.bean.order

import android.os.Parcel
import android.os.Parcelable

data class EndDateAndNumber(val endDate: String?, val number: Int) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes, string then int; swapping either side would
     * mix up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndDateAndNumber> {
        override fun createFromParcel(parcel: Parcel): EndDateAndNumber {
            return EndDateAndNumber(parcel)
        }

        override fun newArray(size: Int): Array<EndDateAndNumber?> {
            return arrayOfNulls(size)
        }
    }
}
