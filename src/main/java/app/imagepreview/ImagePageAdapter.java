package app.imagepreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.photoview.PhotoView;
import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import com.blankj.utilcode.util.ThreadUtils;
import com.dy.android.monet.R;

import java.util.List;

/**
 * One page per image URL of the preview: each page downloads its image while its progress bar
 * shows, then draws it; a tap on the image leaves when the preview allows it.
 */
public final class ImagePageAdapter extends RecyclerView.Adapter<ImagePageAdapter.PageHolder> {
    private final ImageViewerActivity owner;
    private final List<String> urls;

    public ImagePageAdapter(ImageViewerActivity owner, List<String> urls) {
        this.owner = owner;
        this.urls = urls;
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final SubsamplingScaleImageView imageStatic;
        final PhotoView imageAnim;
        final ProgressBar progressBar;

        PageHolder(View view) {
            super(view);
            imageStatic = view.findViewById(R.id.imageStatic);
            imageAnim = view.findViewById(R.id.imageAnim);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PageHolder holder = new PageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_viewer_page, parent, false));
        holder.imageStatic.setOnClickListener(new BackButtonListener(owner, 0));
        holder.imageAnim.setOnClickListener(new BackButtonListener(owner, 1));
        holder.imageStatic.setOnLongClickListener(new BlockingLongClickListener(owner, 0));
        holder.imageAnim.setOnLongClickListener(new BlockingGifLongClickListener(owner, 1));
        // A page's download draws into its own views, so a page is never reused for another image.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        String url = urls.get(position);
        holder.progressBar.setVisibility(View.VISIBLE);
        ThreadUtils.getIoPool().execute(new ImageDownloadTask(owner, url, url, holder.imageStatic,
                holder.imageAnim, holder.progressBar, owner));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
