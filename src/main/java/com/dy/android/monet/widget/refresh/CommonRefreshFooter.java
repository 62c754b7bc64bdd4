/*
 * Serves as a SmartRefreshLayout load-more footer that shows an SVGA loading animation. It
 * inflates the shared refresh-loading layout into itself and keeps that layout's SVGA view in
 * loadingView. onStateChanged starts the animation when the user begins pulling up and stops it
 * when loading finishes. Detaching from the window stops playback and clears both references,
 * which attaching again restores. The other RefreshFooter callbacks either do nothing or return
 * fixed values.
 */
package com.dy.android.monet.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.media.SvgaUtils;

import com.dy.android.monet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public final class CommonRefreshFooter extends FrameLayout implements RefreshFooter {
    public SVGAImageView loadingView;
    public View rootView;

    public CommonRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout as a child and returns this frame, so
        // rootView is the footer itself and the lookup below searches its new children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_refresh_loading, this);
        if (rootView != null) {
            rootView.setBackgroundResource(R.drawable.ma_shape_transparent);
        }
        setBackgroundResource(R.drawable.ma_shape_transparent);
        loadingView = rootView == null ? null : rootView.findViewById(R.id.svga_loading);
    }

    @Override
    public View getView() {
       return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is dragged instead of staying
        // fixed in place.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 0 as the delay in milliseconds before the layout closes the footer, so it closes
        // right away.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // play the loading animation while pulling up, stop it once loading has finished
        switch (newState) {
            case PullUpToLoad:
                // Any state not listed here, such as Loading after release, leaves the animation
                // in whatever state it is already in.
                SvgaUtils.INSTANCE.play(loadingView, "svga/common_loading_refresh.svga");
                break;
            case LoadFinish:
                SvgaUtils.INSTANCE.stop(loadingView);
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A footer attached again takes back the views dropped on detach.
        rootView = this;
        loadingView = findViewById(R.id.svga_loading);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback and drops the view references on detach; onAttachedToWindow restores
        // them.
        SvgaUtils.INSTANCE.stop(loadingView);
        loadingView = null;
        rootView = null;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false reports that this footer shows no no-more-data state of its own.
        return  false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
