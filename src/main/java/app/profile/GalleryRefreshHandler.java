/*
 * Handles a further page of gallery entries for the profile gallery. A non-empty page is appended
 * to the adapter, and load-more stays enabled only while pages keep arriving with entries. In
 * every case the load-more state on the refresh layout is ended afterwards.
 */
package app.profile;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.profile.gallery.ProfileGalleryImageProvider;

public final class GalleryRefreshHandler extends Lambda implements Function1 {
    public final ProfileGalleryImageProvider adapter;
    public final SmartRefreshLayout refreshLayout;

    @Override
    public final Object invoke(Object obj) {
        List dataProfiles = (List) obj;
        boolean isNullOrEmpty = dataProfiles == null || dataProfiles.isEmpty();
        ProfileGalleryImageProvider adapter = this.adapter;
        // An empty or null page leaves the current items and the empty-view flag untouched, so
        // rows already shown stay visible.
        if (!isNullOrEmpty) {
            adapter.isUseEmpty = false;
            adapter.addData(dataProfiles);
        }

        // XOR with true negates the test; e.g. a page of 20 entries keeps load-more on, while an
        // empty or null page turns it off so no further page is asked for.
        boolean hasMoreData = (dataProfiles == null || dataProfiles.isEmpty()) ^ true;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.setEnableLoadMore(hasMoreData);

        // Ends loading what is left of 300 ms after the load started.
        smartRefreshLayout.finishLoadMore();

        return Unit.INSTANCE;
    }

    public GalleryRefreshHandler(ProfileGalleryImageProvider profileGalleryImageProvider, SmartRefreshLayout smartRefreshLayout) {
        super(1);
        this.adapter = profileGalleryImageProvider;
        this.refreshLayout = smartRefreshLayout;
    }
}
