package app.imagegen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import java.io.File
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TextResultBinding
import com.blankj.utilcode.util.SizeUtils as DensityUtils
import app.viewmodel.ImageGenerationViewModel
import app.media.DelayedTaskQueue
import app.viewmodel.MainViewModel
import base.BaseFragment
import base.BaseViewBindingFragment
import com.blankj.utilcode.util.ToastUtils
import com.dy.android.monet.R
import com.dy.android.monet.image2image.entity.AIResultEntity
import com.dy.android.monet.image2image.entity.ArtStyleEntity
import com.dy.android.monet.text2image.entity.CanvasSizeEntity
import com.dy.android.monet.text2image.entity.ImgNumEntity
import androidx.viewbinding.ViewBinding
import image.ImageLoader
import resultlist.ResultAdapter
import viewext.onClick

/**
 * Shows the generated image for a text prompt, sizes it by canvas type, adds a thumbnail strip
 * when there are two or more results, and wires download, share and re-query actions to view-model
 * observers and a delayed retry task.
 */
class TextResultFragment : BaseViewBindingFragment<ViewBinding>() {

    /**
     * Replaced whenever inferenceResults emits, and its first entry supplies the large image and
     * imageUrl.
     */
    @JvmField var results: List<AIResultEntity>? = null

    @JvmField var artStyle: ArtStyleEntity? = null
    @JvmField var canvasSize: CanvasSizeEntity? = null

    @JvmField var imageNum: ImgNumEntity? = null

    @JvmField var inputText: String = ""

    val adapter: ResultAdapter by lazy { ResultAdapter() }

    /**
     * URL used by download and share, always taken from the first entry of results.
     */
    @JvmField var imageUrl: String = ""

    val resultViewModel: ImageGenerationViewModel by viewModels()
    val shareViewModel: MainViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return TextResultBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing parcelables stay null and missing strings default to "", and lastPrompt starts
        // from the "inferenceId" argument so re-queries reuse it until imageResult supplies a new
        // id.
        arguments?.apply {
            artStyle = this.getParcelable("selectStyle")
            canvasSize = this.getParcelable("selectItemCanvas")
            imageNum = this.getParcelable("selectItemNum")
            inputText = this.getString("inputText", "")
            lastPrompt = this.getString("inferenceId", "")
        }
    }

    /**
     * Square placeholders are the default and are replaced only when canvasType is 2 or 3; the
     * inferenceResults observer reuses whatever was chosen here.
     */
    var loadingRes = R.drawable.ma_bg_loading_11
    var errorRes = R.drawable.ma_bg_error_11


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? TextResultBinding)?.apply {
            // Sizing and the first load happen only when results is already non-empty at view
            // creation; the observer below reloads the image but never resizes ivResult.
            if (!results.isNullOrEmpty()) {
                loadingRes = R.drawable.ma_bg_loading_11
                errorRes = R.drawable.ma_bg_error_11
                val layoutParams = ivResult.layoutParams
                // canvasType 1 gives 335x335 dp, 2 gives 223 wide by 335 tall, 3 gives 335 wide by
                // 223 tall, and any other value or a null canvasSize falls back to the square size
                // with square placeholders.
                when (canvasSize?.canvasType) {
                    1 -> {
                        layoutParams.width = DensityUtils.dp2px(335f)
                        layoutParams.height = DensityUtils.dp2px(335f)
                        loadingRes = R.drawable.ma_bg_loading_11
                        errorRes = R.drawable.ma_bg_error_11
                    }

                    2 -> {
                        layoutParams.width = DensityUtils.dp2px(223f)
                        layoutParams.height = DensityUtils.dp2px(335f)
                        loadingRes = R.drawable.ma_bg_loading_23
                        errorRes = R.drawable.ma_bg_error_23

                    }

                    3 -> {
                        layoutParams.width = DensityUtils.dp2px(335f)
                        layoutParams.height = DensityUtils.dp2px(223f)
                        loadingRes = R.drawable.ma_bg_loading_32
                        errorRes = R.drawable.ma_bg_error_32
                    }

                    else -> {
                        layoutParams.width = DensityUtils.dp2px(335f)
                        layoutParams.height = DensityUtils.dp2px(335f)
                    }
                }
                // Assigning layoutParams back is what applies the new width and height.
                ivResult.layoutParams = layoutParams

                imageUrl = results?.firstOrNull()?.image_url ?: ""
                ImageLoader.load(
                    context,
                    imageUrl,
                    ivResult,
                    loadingRes,
                    errorRes
                )
            }
            // A null imageNum counts as 0, so refresh is shown for a requested count of 0 or 1,
            // and each tap resets retryCount to 50 so polling gets a full budget.
            val nums = imageNum?.num ?: 0
            ivRefresh.isVisible = nums <= 1
            if (nums <= 1) {
                ivRefresh.onClick {
                    retryCount = 50
                    resultViewModel.queryAiResult(viewLifecycleOwner, lastPrompt)
                }
            }
            ivClose.onClick {
                pop()
            }
            ivDownload.onClick {
                BaseFragment.showLoading(this@TextResultFragment, 0, 3)
                // The downloaded File, possibly null, goes to FileResultCallback, which receives
                // saved as the step that runs SaveSuccessCallback.
                val saved: (File?) -> Unit = { SaveSuccessCallback(this@TextResultFragment).invoke(it) }
                ImageLoader.download(context, imageUrl) { FileResultCallback(this@TextResultFragment, saved).invoke(it) }
            }
            (binding as? TextResultBinding)?.apply {
                // The strip uses the same two-or-more rule as the observer, marks the first item
                // selected, and passes the fragment and binding to ResultItemListener.
                rvResult.isVisible = (results?.size ?: 0) >= 2
                if (rvResult.isVisible) {
                    rvResult.layoutManager =
                        LinearLayoutManager(
                            rvResult.context,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    rvResult.adapter = adapter
                    adapter.itemListener = ResultItemListener(this@TextResultFragment, this)
                    results?.firstOrNull()?.isSelect = true
                    imageUrl = results?.firstOrNull()?.image_url ?: ""
                    adapter.setItems(results)
                }
            }
            tvSelectStyle.text = artStyle?.style_name.toString()
            tvInput.text = inputText
            ivBgShare.onClick {
                BaseFragment.showLoading(this@TextResultFragment, 0, 3)
                // Share downloads the same imageUrl after showing the loading dialog and hands the
                // result to ShareFileCallback.
                ImageLoader.download(context, imageUrl) { ShareFileCallback(this@TextResultFragment).invoke(it) }
            }

            (binding as? TextResultBinding)?.apply {
                // Each emission closes the loading dialog, replaces results, toggles the strip,
                // refreshes the adapter and loads the first entry with the current placeholders.
                resultViewModel.inferenceResults.observe(viewLifecycleOwner) {
                    releaseLoadingDialog()
                    results = it
                    rvResult.isVisible = (results?.size ?: 0) >= 2
                    adapter.setItems(results)
                    imageUrl = results?.firstOrNull()?.image_url ?: ""
                    ImageLoader.load(
                        context,
                        imageUrl,
                        ivResult,
                        loadingRes,
                        errorRes
                    )
                }
                // Stores the new inference_id, or "" when null, and removing before posting keeps
                // at most one retry pending, 1000 ms out.
                resultViewModel.imageResult.observe(viewLifecycleOwner) {
                    lastPrompt = it?.inference_id ?: ""
                    taskQueue.removeCallbacks(retryTask)
                    taskQueue.postDelayed(retryTask, 1000L)
                }
                // Any emission only closes the loading dialog.
                shareViewModel.subAbleLiveData.observe(viewLifecycleOwner) {
                    releaseLoadingDialog()
                }
            }
        }
    }


    override fun onDestroy() {
        // Cancels queued retries so none run after the fragment is destroyed.
        taskQueue.removeCallbacks(retryTask)
        taskQueue.removeAll()
        super.onDestroy()
    }


    val taskQueue = DelayedTaskQueue()
    /**
     * Decremented before the check in retryTask, so after a reset to 50 at most 49 more queries
     * run before the error toast.
     */
    @JvmField var retryCount: Int = 50

    // Queries the result again until the retry budget is used up, then reports an error
    val retryTask: () -> Unit = {
        retryCount -= 1
        if (retryCount > 0) {
            // The next retry is scheduled only when this query makes imageResult emit again.
            resultViewModel.queryAiResult(viewLifecycleOwner, lastPrompt)
        } else {
            releaseLoadingDialog()
            ToastUtils.showShort(R.string.ma_common_error_tips)
        }
    }
    /**
     * Inference id passed to every query and overwritten by each imageResult.
     */
    @JvmField var lastPrompt: String = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getContentRoot(): View? {
        // Null when binding is not a TextResultBinding.
        return (binding as? TextResultBinding)?.clContent
    }
}
