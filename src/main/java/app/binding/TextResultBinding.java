/*
 * Inflates the text-to-image result layout and keeps its ten views in public final fields for the
 * result screen. inflate is the only entry point that builds the binding from a layout. The
 * constructor also accepts views that were found elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.R;

/**
 * Binding of f_text_result, the text-to-image result screen.
 */
public final class TextResultBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout clContent;
    public final ImageView ivResult;
    public final ImageView ivRefresh;
    public final ImageView ivClose;
    public final ImageView ivDownload;
    public final ImageView ivBgShare;
    public final RecyclerView rvResult;
    public final TextView tvSelectStyle;
    public final TextView tvInput;

    public TextResultBinding(NestedScrollView rootView, ConstraintLayout clContent, ImageView ivResult,
            ImageView ivRefresh, ImageView ivClose, ImageView ivDownload, ImageView ivBgShare,
            RecyclerView rvResult, TextView tvSelectStyle, TextView tvInput) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivResult = ivResult;
        this.ivRefresh = ivRefresh;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.ivBgShare = ivBgShare;
        this.rvResult = rvResult;
        this.tvSelectStyle = tvSelectStyle;
        this.tvInput = tvInput;
    }

    /**
     * The returned binding is not attached to any parent, so the caller must add getRoot() to its
     * own container.
     */
    public static TextResultBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root is not added anywhere, and its
        // layout params are not resolved against a parent.
        View root = inflater.inflate(R.layout.f_text_result, null, false);
        // The root is cast to NestedScrollView, which throws ClassCastException if the layout root
        // has another type. Each findViewById result is stored unchecked, so a missing id, for
        // example ivBgShare, leaves that field null until it is used.
        return new TextResultBinding((NestedScrollView) root, root.findViewById(R.id.clContent),
                root.findViewById(R.id.ivResult), root.findViewById(R.id.ivRefresh),
                root.findViewById(R.id.ivClose), root.findViewById(R.id.ivDownload),
                root.findViewById(R.id.ivBgShare), root.findViewById(R.id.rvResult),
                root.findViewById(R.id.tvSelectStyle), root.findViewById(R.id.tvInput));
    }

    /**
     * Returns the scroll view that inflate produced, which is what the caller attaches.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
