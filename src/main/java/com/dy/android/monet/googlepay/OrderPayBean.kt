/*
 * Immutable record of user_id, order_id and product_id; both string ids may be null.
 */
package com.dy.android.monet.googlepay

import androidx.annotation.Keep

@Keep
data class OrderPayBean(val user_id: Long, val order_id: String?, val product_id: String?);
