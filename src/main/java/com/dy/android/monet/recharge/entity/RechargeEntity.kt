/*
 * One purchasable recharge product with price, currency, pay type and availability flag.
 */
package com.dy.android.monet.recharge.entity

import androidx.annotation.Keep

/**
 * isSelect is a constructor var, so toggling it changes equals and hashCode.
 */
@Keep
data class RechargeEntity(
    val sub_msg_desc: String?,  //副产品描述subMsgDesc
    val explain: String?, //说明文案
    val price: Float,  //产品价格
    val currency: String?,  //货币
    val pay_type: Int,  //支付方式(0.应用内支付,1.订阅支付)
    val product_id: String?,  //产品id
    val platform: String?,  //平台
    val disable: Int,  //可用标志
    val symbol: String?,
    var isSelect: Boolean = false
) {
    companion object {
        const val PAY_TYPE_IN_APP = 0
        const val PAY_TYPE_SUBS = 1
    }
}
