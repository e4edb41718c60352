/*
 * Copies the launch Intent's extras into SettlementThreeActivity's Autowired fields when ARouter
 * injects that activity.
 */
package com.zalmevo.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.work.CouponProBean

/**
 * Injects the [com.alibaba.android.arouter.facade.annotation.Autowired] fields of [SettlementThreeActivity].
 */
class `SettlementThreeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * target must be a SettlementThreeActivity, otherwise the cast throws ClassCastException.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SettlementThreeActivity
    // Serializable extras overwrite the field with null when absent, and a value of another type
    // makes the cast throw.
    substitute.defaultStore = substitute.intent.getSerializableExtra("defaultStore") as StoreBean?
    substitute.couponType = substitute.intent.getIntExtra("couponType", substitute.couponType)
    // Int and String fields keep their current defaults when the extra or the whole extras bundle
    // is missing; activityId reads the key "id".
    substitute.from = if(substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
    substitute.activityName = if(substitute.intent.extras == null) substitute.activityName else substitute.intent.extras!!.getString("activityName", substitute.activityName)
    substitute.activityId = if(substitute.intent.extras == null) substitute.activityId else substitute.intent.extras!!.getString("id", substitute.activityId)
    substitute.proBean = substitute.intent.getSerializableExtra("proBean") as CouponProBean?
    substitute.proBeanCount = substitute.intent.getIntExtra("proBeanCount", substitute.proBeanCount)
  }
}
