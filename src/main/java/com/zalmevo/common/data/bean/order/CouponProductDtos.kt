/*
 * Wraps an optional CouponProductDto so it can travel in a Parcel, nesting the inner object with
 * writeParcelable and readParcelable.
 */
package com.zalmevo.common.data.bean.order

import android.os.Parcel
import android.os.Parcelable

data class CouponProductDtos(
    val couponProductDto: CouponProductDto?
): Parcelable {
    /**
     * The inner class's class loader lets readParcelable find CouponProductDto's CREATOR, and a
     * null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(CouponProductDto::class.java.classLoader) ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Passes the caller's flags on to the nested object's write.
        parcel.writeParcelable(couponProductDto,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponProductDtos> {
        override fun createFromParcel(parcel: Parcel): CouponProductDtos {
            return CouponProductDtos(parcel)
        }

        override fun newArray(size: Int): Array<CouponProductDtos?> {
            return arrayOfNulls(size)
        }
    }
}
