/*
 * Stores one purchase's fields as final values set only by a constructor. The second constructor
 * follows Kotlin's default-argument call shape and forwards to the first.
 */
package com.libgoogle.billing;

import java.util.List;

/**
 * A Play purchase as the billing module hands it on: purchaseState 1 = purchased, 2 = pending.
 */
public final class CopyPurchase {
    public final String orderId;
    public final String purchaseToken;
    public final int purchaseState;
    public final String originalJson;
    public final String signature;
    /**
     * The caller's list is stored as is, so later changes to it show through this field.
     */
    public final List<String> products;
    public final String profileId;
    public final boolean acknowledged;
    public final String developerPayload;

    public CopyPurchase(String orderId, String purchaseToken, int purchaseState, String originalJson, String signature,
                        List<String> products, String profileId, boolean acknowledged, String developerPayload) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.originalJson = originalJson;
        this.signature = signature;
        this.products = products;
        this.profileId = profileId;
        this.acknowledged = acknowledged;
        this.developerPayload = developerPayload;
    }

    /**
     * The defaults form: bit 8 of mask leaves developerPayload empty.
     */
    public CopyPurchase(String orderId, String purchaseToken, int purchaseState, String originalJson, String signature,
                        List<String> products, String profileId, boolean acknowledged, String developerPayload, int mask, Object unused) {
        // Only bit 8 (256) of mask is read. For example, mask 256 or 257 stores an empty payload
        // whatever was passed, and mask 0 keeps the one passed; the last argument is never used.
        this(orderId, purchaseToken, purchaseState, originalJson, signature, products, profileId, acknowledged,
                (mask & 256) != 0 ? "" : developerPayload);
    }
}
