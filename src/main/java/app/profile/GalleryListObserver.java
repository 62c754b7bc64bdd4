/*
 * Handles a refreshed list of gallery entries for the profile gallery. A null or empty list
 * switches the adapter to its empty view with no items. Otherwise the list replaces the adapter's
 * items and the first entry's cover update time is saved under LAST_GALLERY_WATCH_TIME. After the
 * first non-empty load, lastUpdateTime is also read back from that key. Refresh and load-more are
 * then enabled only for a non-empty list, and the refresh state is ended.
 */
package app.profile;

import kotlin.Lazy;
import kotlin.Unit;

import com.dy.android.monet.profile.entity.DataProfile;
import com.dy.android.monet.profile.entity.ProfileImageEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

import storage.KeyValueStore;

import ui.profile.gallery.ProfileGalleryImageProvider;

public final class GalleryListObserver extends Lambda implements Function1 {
    public final ProfileGalleryImageProvider adapter;
    /**
     * Shared with the creating code through a Kotlin Ref; this code clears it after handling its
     * first non-empty list.
     */
    public final BooleanRef firstLoadFlag;
    public final SmartRefreshLayout refreshLayout;

    @Override
    public final Object invoke(Object obj) {
        List dataProfiles = (List) obj;
        boolean isEmpty = true;
        boolean isNullOrEmpty = dataProfiles == null || dataProfiles.isEmpty();
        ProfileGalleryImageProvider adapter = this.adapter;
        if (isNullOrEmpty) {
            adapter.isUseEmpty = true;
            // A new empty list is passed instead of null, so the adapter drops its items, and
            // isUseEmpty lets it show its empty view.
            adapter.setList(new ArrayList());
        } else {
            adapter.isUseEmpty = false;
            adapter.setList(dataProfiles);
            Lazy instance = KeyValueStore.instance;
            DataProfile profile = (DataProfile) dataProfiles.get(0);
            ProfileImageEntity coverImage = profile.getCover_image();
            // A first entry with no cover image stores 0.
            long updateTs = coverImage != null ? coverImage.getUpdate_ts() : 0L;
            // putLong takes the value first and the key second; this key is separate from the
            // avatar one, so each list keeps its own time.
            KeyValueStore.putLong(updateTs, "LAST_GALLERY_WATCH_TIME");
            BooleanRef firstLoadFlag = this.firstLoadFlag;
            // the first load keeps the watch time read before the list was shown
            if (!firstLoadFlag.element) {
                // Example: the first non-empty load stores, say, 500 and leaves lastUpdateTime as
                // it was; a later load stores 600 and then reads that key back into
                // lastUpdateTime.
                long longValue = KeyValueStore.getLong("LAST_GALLERY_WATCH_TIME");
                adapter.lastUpdateTime = longValue;
            }
            // The flag is cleared only in this branch, so empty results before the first real list
            // do not count as the first load.
            firstLoadFlag.element = false;
        }
        // XOR with true negates the test, so hasMoreData is true exactly for a non-empty list, and
        // an empty result turns pull-to-refresh off.
        boolean hasMoreData = (dataProfiles == null || dataProfiles.isEmpty()) ^ true;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.setEnableRefresh(hasMoreData);

        if (!(dataProfiles == null || dataProfiles.isEmpty())) {
            isEmpty = false;
        }
        // isEmpty ends up equal to the null-or-empty test, so load-more follows the same rule as
        // refresh.
        smartRefreshLayout.setEnableLoadMore(!isEmpty);
        // Called after both switches are set, so the refresh ends with the new state in place.
        smartRefreshLayout.finishRefresh();

        return Unit.INSTANCE;
    }

    public GalleryListObserver(ProfileGalleryImageProvider profileGalleryImageProvider, BooleanRef firstLoadFlag, SmartRefreshLayout smartRefreshLayout) {
        super(1);
        this.adapter = profileGalleryImageProvider;
        this.firstLoadFlag = firstLoadFlag;
        this.refreshLayout = smartRefreshLayout;
    }
}
