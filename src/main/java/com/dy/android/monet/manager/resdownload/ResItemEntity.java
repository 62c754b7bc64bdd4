package com.dy.android.monet.manager.resdownload;

/**
 * One entry of ResListEntity. Nothing reads its contents yet.
 */
public final class ResItemEntity {
}
