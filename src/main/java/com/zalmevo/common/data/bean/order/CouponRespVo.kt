/*
 * Carries one coupon's data (amounts, dates, product ids, counts and UI state) between Android
 * components by flattening it into a Parcel and rebuilding it from one. The secondary constructor
 * reads the values in exactly the order writeToParcel writes them. The CREATOR companion is what
 * the platform calls to turn a Parcel back into an object through that constructor.
 */
package com.zalmevo.common.data.bean.order

import android.os.Parcel
import android.os.Parcelable

/**
 * The var fields (bonusDesc, useNum, endDateAndNumber, expand) can change after creation, and
 * whatever they hold when writeToParcel runs is what gets sent.
 */
data class CouponRespVo(
    var bonusDesc: String? = "",
    val couponId: String? = "",
    val couponImageUrl: String? = "",
    val couponName: String? = "",
    val couponOrderMode: String? = "",
    val couponProductDtos: CouponProductDtos?,
    val couponSource: String? = "",
    val couponType: String? = "",
    val discountAmount: Int,
    val endDate: String? = "",
    val fixAmt: Int,
    val fixProductIds: String? = "",
    val flag: String? = "",
    val isBuyOneGetOne: Int,
    val maxNum: Int,
    val needPayAmt: Int,
    val productAmt: Int,
    val productIds: String? = "",
    val qty: Int,
    val securitiesTrader: String? = "",
    val startDate: String? = "",
    val ownerType: Int? = 1,
    //动态改变的
    var useNum: Int,//可使用多少张
    var endDateAndNumber: ArrayList<EndDateAndNumber>?,
    var expand: Boolean = false,
    //二次券相关
    val secondBonusType: String? = "",//二段式券
    val secondBonusName: String? = "",//二段式券的名称
    val originQty: Int//原有优惠券数量
) : Parcelable {
  /**
   * Each read must follow the write order below; adding or moving a field on only one side shifts
   * every later value into the wrong parameter.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(CouponProductDtos::class.java.classLoader),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readValue(Int::class.java.classLoader) as? Int,
    parcel.readInt(),
    parcel.createTypedArrayList(EndDateAndNumber.CREATOR),
    parcel.readByte() != 0.toByte(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(bonusDesc)
    parcel.writeString(couponId)
    parcel.writeString(couponImageUrl)
    parcel.writeString(couponName)
    parcel.writeString(couponOrderMode)
    // A null couponProductDtos is written as null, so readParcelable can hand back null.
    parcel.writeParcelable(couponProductDtos, flags)
    parcel.writeString(couponSource)
    parcel.writeString(couponType)
    parcel.writeInt(discountAmount)
    parcel.writeString(endDate)
    parcel.writeInt(fixAmt)
    parcel.writeString(fixProductIds)
    parcel.writeString(flag)
    parcel.writeInt(isBuyOneGetOne)
    parcel.writeInt(maxNum)
    parcel.writeInt(needPayAmt)
    parcel.writeInt(productAmt)
    parcel.writeString(productIds)
    parcel.writeInt(qty)
    parcel.writeString(securitiesTrader)
    parcel.writeString(startDate)
    // writeValue keeps a null ownerType as null; when read back, the default of 1 does not apply
    // because the constructor receives the read value.
    parcel.writeValue(ownerType)
    parcel.writeInt(useNum)
    parcel.writeTypedList(endDateAndNumber)
    // Stored as one byte, 1 or 0; when reading, any nonzero byte counts as true.
    parcel.writeByte(if (expand) 1 else 0)
    parcel.writeString(secondBonusType)
    parcel.writeString(secondBonusName)
    parcel.writeInt(originQty)
  }

  override fun describeContents(): Int {
    // No flags are reported, so the Parcel is not marked as holding file descriptors.
    return 0
  }

  /**
   * Android finds this object through the field named CREATOR, so the companion must keep that
   * name.
   */
  companion object CREATOR : Parcelable.Creator<CouponRespVo> {
    override fun createFromParcel(parcel: Parcel): CouponRespVo {
      return CouponRespVo(parcel)
    }

    override fun newArray(size: Int): Array<CouponRespVo?> {
      // Used when a Parcel holds an array of these; every slot starts null until it is filled.
      return arrayOfNulls(size)
    }
  }
}
