package ui.profile.gallery;

import app.profile.ProfileFragment;
import app.profile.EmptyItemAdapter;
import app.profile.GalleryTabItemAdapter;
import app.profile.ProfileTabItemAdapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dy.android.monet.profile.entity.TabProfileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile pager: one page per tab, built by the page provider of the tab's type (0 gallery,
 * 1 AI avatar, -1 empty).
 */
public final class ProfilePagerAdapter extends BaseProviderMultiAdapter<Object> {

    public ProfilePagerAdapter(ProfileFragment fragment) {
        addItemProvider(new GalleryTabItemAdapter(fragment));
        addItemProvider(new ProfileTabItemAdapter(fragment));
        addItemProvider(new EmptyItemAdapter<>());
    }

    @Override
    public int getItemType(List<?> data, int position) {
        return ((TabProfileEntity) data.get(position)).getItemType();
    }

    public void setTabs(ArrayList tabs) {
        setList(tabs);
    }
}
