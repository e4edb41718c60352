/*
 * Carries one product's ids, amounts and flags under snake_case names; unlike the other two beans
 * it is not Serializable.
 */
package com.zalmevo.common.data.bean.mine

/**
 * Amounts are Strings, and fields typed Any take any non-null value, so readers must cast them.
 */
data class ConvertProduct(
    val bonus_id: String,
    val bonus_type: String,
    val campaign_amt: String,
    val discount_code: Any,
    val ebccode: String,
    val fixed_amt: String,
    val fixed_products: Any,
    val has_pay_amt: String,
    val invoice_flag: String,
    val marketing_activity_id: String,
    val min_pay_amt: Any,
    val need_pay_amt: String,
    val package_items: Any,
    val payer: Any,
    val product_amt: String,
    val product_id: String,
    val promotionCode: Any,
    val psd_amt: String,
    val rdm_num_coupon_per_txn: String
)
