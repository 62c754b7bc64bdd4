/*
 * Binds home banner entries from bundled drawable resources, cropping each to fill its slide and
 * giving it its text as content description.
 */
package banner;

import android.content.Context;
import android.widget.ImageView;

import com.dy.android.monet.main.entity.MainImageEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * The home banner: one picture per generation mode.
 */
public final class MainImageAdapter extends BannerImageAdapter<MainImageEntity> {
    public final Context context;

    public MainImageAdapter(Context context, ArrayList<MainImageEntity> images) {
        // The list goes to BannerImageAdapter, which passes each entry and its position to
        // onBindView.
        super(images);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, MainImageEntity data, int position, int size) {
        // CENTER_CROP fills the slide and cuts what overflows, keeping the aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageResource(data.getImageSrc());
        // The entry's text is what accessibility services read aloud.
        holder.imageView.setContentDescription(data.getContent());
    }
}
