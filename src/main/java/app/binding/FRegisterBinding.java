/*
 * Holds the register screen's views. Unlike most bindings, it finds one view itself and wires it:
 * the agreement tick is looked up under root and toggles its own selected state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.R;
import com.noober.background.view.BLEditText;

/**
 * View binding of f_register. The agreement tick is looked up here and flips its selected state on
 * each tap; the register click reads that state.
 */
public final class FRegisterBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ConstraintLayout clContent;
    public final BLEditText etEmail;
    public final BLEditText etPassword;
    public final ImageView ivBgRegister;
    public final ImageView ivClose;
    public final TextView tvProtocol;
    public final View cbAgree;

    public FRegisterBinding(NestedScrollView root, ConstraintLayout clContent, BLEditText etEmail,
            BLEditText etPassword, ImageView ivBgRegister, ImageView ivClose, TextView tvProtocol) {
        this.root = root;
        this.clContent = clContent;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivBgRegister = ivBgRegister;
        this.ivClose = ivClose;
        this.tvProtocol = tvProtocol;
        // findViewById returns null when the layout has no cbAgree, and the next line would then
        // throw NullPointerException while the binding is being built.
        this.cbAgree = root.findViewById(R.id.cbAgree);
        // The tick keeps its state only as the view's selected flag, and nothing else records it,
        // so registration has to read cbAgree.isSelected().
        this.cbAgree.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
