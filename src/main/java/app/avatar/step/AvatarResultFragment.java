/*
 * Shows the avatar success screen from the f_avatar_result layout and closes it when the close
 * icon is tapped. inflateBinding checks four child views in turn and throws if any is absent.
 * onViewCreated then wires the close icon to ClickDispatcher type 0, which pops this fragment.
 */
package app.avatar.step;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dy.android.monet.R;

import base.BaseViewBindingFragment;
import databinding.AvatarResultBinding;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class AvatarResultFragment extends BaseViewBindingFragment {
    public static final int resultCode = 0;

    @Override
    public final View getContentRoot() {
        AvatarResultBinding avatarResultBinding = (AvatarResultBinding) this.binding;
        if (avatarResultBinding != null) {
            return avatarResultBinding.clContent;
        }
        return null;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, so the returned root is the layout's own top
        // view.
        View inflate = layoutInflater.inflate(R.layout.f_avatar_result, null, false);
        // i always holds the id being checked, so the exception names the first view that is
        // missing.
        int i = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(i, inflate);
        if (constraintLayout != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, inflate);
            if (imageView != null) {
                i = R.id.ivSuccess;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(i, inflate);
                if (imageView2 != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(i, inflate);
                    if (textView != null) {
                        return new AvatarResultBinding((ConstraintLayout) inflate, constraintLayout, imageView);
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message gives that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AvatarResultBinding avatarResultBinding = (AvatarResultBinding) this.binding;
        if (avatarResultBinding != null) {
            ImageView imageView = avatarResultBinding.ivClose;
            // Tapping close runs ClickDispatcher type 0, which pops this fragment.
            ViewBindings.setOnSingleClick(imageView, new ClickDispatcher(this, 0));
        }
    }
}
