/*
 * Handles taps in the two option lists of the prompt screen. Kind 0 is the art-style list and any
 * other value is the image-count list. Both branches ignore positions past the end of the adapter
 * data, store the tapped entity on the owner, clear every selected flag and refresh those rows,
 * then flag the tapped entry and ask the owner to recheck the confirm button. The image-count
 * branch then checks picture permission for the chosen count through the main view model when
 * login info is stored, and opens the login screen when it is not.
 */
package app.imagegen;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.text2image.entity.ImgNumEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.login.LoginFragment;

import storage.KeyValueStore;

import app.viewmodel.MainViewModel;

/**
 * TextToImageFragment的内联lambda回调 - ItemClickListener
 */
public final class ItemClickListener implements OnItemClickListener {
    public final int kind;
    public final TextToImageFragment owner;

    public ItemClickListener(TextToImageFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View clickedView, int position) {
        switch (kind) {
            case 0: {
                View view = clickedView;
                int i = position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // A position at or past the data size does nothing; for example, position 5 in a
                // 3-item list is ignored.
                if (owner.getArtStyleAdapter().data.size() > i) {
                    TextToImageFragment fragment = owner;
                    fragment.selectedArtStyle = owner.getArtStyleAdapter().data.get(i);
                    Iterator<ArtStyleEntity> it = owner.getArtStyleAdapter().data.iterator();
                    int index = 0;
                    // Every flagged entry is cleared, not only the previous choice, so at most one
                    // stays flagged afterwards. Only rows whose flag actually changed are
                    // notified.
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // This throws only if the int counter has wrapped past Integer.MAX_VALUE
                        // into negative values.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ArtStyleEntity artStyleEntity2 = (ArtStyleEntity) next;
                        if (artStyleEntity2.isSelect()) {
                            artStyleEntity2.setSelect(false);
                            owner.getArtStyleAdapter().notifyItemChanged(index);
                        }
                        index = nextIndex;
                    }
                    // The flag is set after the loop, because the loop cleared every flag,
                    // including the tapped entry's flag if it was already selected.
                    ArtStyleEntity artStyleEntity = owner.selectedArtStyle;
                    if (artStyleEntity != null) {
                        artStyleEntity.setSelect(true);
                    }
                    // The tapped row is notified last, so it redraws with the flag that was just
                    // set.
                    owner.getArtStyleAdapter().notifyItemChanged(i);
                    owner.updateConfirmEnabled();
                    return;
                }
                return;
            }
            default: {
                View view2 = clickedView;
                int numPosition = position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(view2, "<anonymous parameter 1>");
                if (owner.getImgNumAdapter().data.size() <= numPosition) {
                    return;
                }
                TextToImageFragment fragment2 = owner;
                fragment2.selectedImgNum = fragment2.getImgNumAdapter().data.get(numPosition);
                Iterator<ImgNumEntity> it2 = owner.getImgNumAdapter().data.iterator();
                int numIndex = 0;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    int nextNumIndex = numIndex + 1;
                    if (numIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ImgNumEntity imgNumEntity = (ImgNumEntity) next2;
                    if (imgNumEntity.isSelect()) {
                        imgNumEntity.setSelect(false);
                        owner.getImgNumAdapter().notifyItemChanged(numIndex);
                    }
                    numIndex = nextNumIndex;
                }
                ImgNumEntity imgNumEntity2 = owner.selectedImgNum;
                if (imgNumEntity2 != null) {
                    imgNumEntity2.setSelect(true);
                }
                owner.getImgNumAdapter().notifyItemChanged(numPosition);
                owner.updateConfirmEnabled();
                // Any stored LOGIN_INFO object counts as logged in; its fields are not checked.
                LoginEntity loginEntity = (LoginEntity) KeyValueStore.get("LOGIN_INFO", LoginEntity.class);
                boolean loggedIn;
                if (loginEntity != null) {
                    loggedIn = true;
                } else {
                    loggedIn = false;
                }
                if (loggedIn) {
                    // SubscriptionStateCallback reads and clears isEditing, and it opens the
                    // recharge screen only while the flag is set and the check does not pass.
                    owner.isEditing = true;
                    MainViewModel mainViewModel = (MainViewModel) owner.generateViewModel.getValue();
                    LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    ImgNumEntity imgNumEntity3 = owner.selectedImgNum;
                    // A count of 1 is used if no image-count entity is selected.
                    mainViewModel.queryPicAuthority(viewLifecycleOwner, 3, imgNumEntity3 != null ? imgNumEntity3.getNum() : 1);
                    return;
                }
                // Without login info, the login screen opens and no permission check is made.
                LoginFragment loginFragment = new LoginFragment();
                loginFragment.setArguments(new Bundle());
                owner.start(loginFragment);
                return;
            }
        }
    }
}
