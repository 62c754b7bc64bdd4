/*
 * Immutable record of three nullable strings: order id, purchase token, product id.
 */
package com.dy.android.monet.googlepay

import androidx.annotation.Keep

@Keep
data class OrderSubBean(val pay_items_order_id: String?, val linked_google_purchase_token: String?, val product_id: String?)
