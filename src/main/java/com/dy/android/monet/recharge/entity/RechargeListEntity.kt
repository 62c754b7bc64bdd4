/*
 * Wraps the nullable package_items list of recharge products.
 */
package com.dy.android.monet.recharge.entity

import androidx.annotation.Keep

@Keep
data class RechargeListEntity(
    val package_items: List<RechargeEntity>?
)
