/*
 * Immutable record of order_id, pay_items_order_id and product_id, each one nullable.
 */
package com.dy.android.monet.googlepay

import androidx.annotation.Keep

@Keep
data class PaymentBean(val order_id: String?, val pay_items_order_id: String?, val product_id: String?)
