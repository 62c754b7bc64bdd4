package app.profile2;

import af.o_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import jf.l_2;

import kf.m_2;

import ui.profile.gallery.AvatarAdapter;

public final class AvatarRefreshHandler extends m_2 implements l_2 {
    public final AvatarAdapter adapter;
    public final SmartRefreshLayout refreshLayout;

    @Override
    public final Object invoke(Object obj) {
        List dataProfiles = (List) obj;
        boolean isNullOrEmpty = dataProfiles == null || dataProfiles.isEmpty();
        AvatarAdapter adapter = this.adapter;
        // An empty or null page leaves the list as it is. Items go to adapter.a only when present.
        if (!isNullOrEmpty) {
            adapter.c = false;
            adapter.a(dataProfiles);
        }

        boolean hasMoreData = (dataProfiles == null || dataProfiles.isEmpty()) ^ true;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        smartRefreshLayout.q(hasMoreData);

        // what is left of 300 ms since H0, passed in the upper 16 bits
        int delayMillis = 300;
        long currentTime = System.currentTimeMillis();
        // If H0 was 120 ms ago, the delay is 180; if 500 ms ago, it is 0. When the clock moved
        // back, elapsed is negative and min caps the delay at 300. 300 << 16 is 19660800.
        int elapsedTime = (int) (currentTime - smartRefreshLayout.H0);
        int remainingTime = Math.max(0, delayMillis - elapsedTime);
        int delay = Math.min(remainingTime, delayMillis);
        smartRefreshLayout.h(delay << 16, false);

        return o_2.a;
    }

    public AvatarRefreshHandler(AvatarAdapter adapter, SmartRefreshLayout smartRefreshLayout) {
        super(1);
        this.adapter = adapter;
        this.refreshLayout = smartRefreshLayout;
    }
}
