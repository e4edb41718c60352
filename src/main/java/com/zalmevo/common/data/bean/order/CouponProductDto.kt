/*
 * Holds four integer amounts for a coupon product and makes them Parcelable by hand, writing and
 * reading the fields in declaration order.
 */
package com.zalmevo.common.data.bean.order

import android.os.Parcel
import android.os.Parcelable

data class CouponProductDto(
    val discountAmount: Int,
    val hasPayAmt: Int,
    val needPayAmt: Int,
    val productAmt: Int,
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so swapping lines on either
     * side would put hasPayAmt's value into discountAmount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(discountAmount)
        parcel.writeInt(hasPayAmt)
        parcel.writeInt(needPayAmt)
        parcel.writeInt(productAmt)
    }

    /**
     * Returns zero because only plain ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CouponProductDto> {
        override fun createFromParcel(parcel: Parcel): CouponProductDto {
            return CouponProductDto(parcel)
        }

        override fun newArray(size: Int): Array<CouponProductDto?> {
            return arrayOfNulls(size)
        }
    }
}
