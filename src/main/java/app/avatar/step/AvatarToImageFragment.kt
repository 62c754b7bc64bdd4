/*
 * Runs a four-step avatar setup screen inside one fragment: an example page, a gender list, a grid
 * of art styles, and a review page showing the chosen photos and styles. inflateBinding builds the
 * view binding by looking up each required child and failing at once when one is missing.
 * onViewCreated then wires the lists, adapters and LiveData observers and queues the first step.
 * updateStepUi switches steps by hiding every part, showing the one for the new step, resizing the
 * progress bar and setting the next button's state and text. Gender and style choices are kept as
 * selection flags on the adapters' items, and step 4 reads them back from styleAdapter.
 */
package app.avatar.step

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ArtStyleAdapter
import app.adapter.AvatarImageAdapter
import com.luck.picture.lib.entity.LocalMedia
import app.adapter.SexListAdapter
import app.binding.AvatarGridLayoutBinding
import app.binding.AvatarToImageBinding
import app.binding.RecyclerBinding
import app.binding.ScrollBinding
import app.binding.AvatarStyleBinding
import app.core.findChildView
import app.core.setOnActionClickListener
import app.device.ResourceUtils
import app.http.CommonViewModel
import app.viewmodel.MainViewModel
import base.BaseViewBindingFragment
import com.dy.android.monet.R
import com.dy.android.monet.avatar2image.entity.SexEntity
import com.dy.android.monet.image2image.entity.ArtStyleEntity
import com.dy.android.monet.manager.photo.PhotoBean
import imagegen.Image2ImageViewModel

/**
 * 生成形象的四步流程：
 *
 * 示例说明、选择性别、选择风格、确认已选图片与风格
 *
 */
@SuppressLint("SetTextI18n")
class AvatarToImageFragment : BaseViewBindingFragment<AvatarToImageBinding>() {
    // 当前步骤
    @JvmField var step = 1

    // 风格列表
    private val styleAdapter: ArtStyleAdapter by lazy { ArtStyleAdapter() }
    /**
     * Shows the selected styles in a horizontal row on the review page. It receives a new list of
     * the selected style entities each time step 4 is shown.
     */
    private val selectedStyleAdapter: ArtStyleAdapter by lazy { ArtStyleAdapter() }
    private val sexAdapter: SexListAdapter by lazy { SexListAdapter() }
    /**
     * Built when the fragment is constructed. Female and other share id 1, so the click handler
     * compares entries by identity rather than by id to keep them apart.
     */
    private val sexList = arrayListOf(
        SexEntity(2, ResourceUtils.getString(R.string.ma_word_male)),
        SexEntity(1, ResourceUtils.getString(R.string.ma_word_female)),
        SexEntity(1, ResourceUtils.getString(R.string.ma_word_other))
    )

    // 当前选择的性别
    @JvmField var selectedSex: SexEntity? = null

    @JvmField var inputText: String = ""

    /**
     * Provides styleList and loadStyles for the style grid in step 3.
     */
    private val avatarViewModel: Image2ImageViewModel by viewModels()

    /**
     * Declared with = instead of by, so this field holds the Lazy returned by viewModels and
     * callers must read .value to get the ViewModel.
     */
    @JvmField val imageViewModel = viewModels<CommonViewModel>()

    @JvmField val mainViewModel = viewModels<MainViewModel>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding?.run {
            ivBack.setOnActionClickListener {
                ActionClickDispatcher(this@AvatarToImageFragment, 0).onClick(it)
            }

            ivBgNext.setOnActionClickListener {
                ClickDispatcher(this@AvatarToImageFragment, 1).onClick(it)
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked again when the view is recreated.
        mainViewModel.value.subAbleLiveData.observe(viewLifecycleOwner) {
            SubAbleCheckCallback(this).invoke(it)
        }

        imageViewModel.value.resultLiveData.observe(viewLifecycleOwner) {
            CommonResultCallback(this).invoke(it)
        }

        // styleAdapter is only filled from this observer, so the grid stays empty until loadStyles
        // causes styleList to emit.
        avatarViewModel.styleList.observe(viewLifecycleOwner) {
            styleAdapter.setList(it)
        }

        binding?.apply {
            layoutPart2.run {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = sexAdapter
                }

                sexAdapter.run {
                    // Single choice: the tapped entry becomes selectedSex and every other entry's
                    // flag is cleared. A full refresh redraws the old and new selection together.
                    setOnItemClickListener { _, _, position ->
                        selectedSex = getItem(position)
                        data.forEach { sex -> sex.isSelect = sex === selectedSex }
                        notifyDataSetChanged()
                        // A chosen gender enables the next button. updateStepUi restores this
                        // state from selectedSex when step 2 is shown again.
                        binding?.ivBgNext?.isSelected = true
                    }
                    setList(sexList)
                }
            }

            layoutPart3.run {
                recyclerView.apply {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = styleAdapter
                }

                styleAdapter.run {
                    // notifyItemChanged redraws only the tapped cell.
                    setOnItemClickListener { adapter, view, position ->
                        ArtStyleItemClickListener(this, this@AvatarToImageFragment, layoutPart3).onItemClick(adapter, view, position)
                        notifyItemChanged(position)
                        // The count comes from getSelectedStyleIds, so a selected style whose
                        // style_id is null is not counted here, though step 4's count at
                        // tvSelectStyle includes it.
                        tvSelectCount.text = "(${getSelectedStyleIds().size})"
                        binding?.ivBgNext?.isSelected = getSelectedStyleIds().size > 0
                    }
                }

                avatarViewModel.loadStyles(this@AvatarToImageFragment.viewLifecycleOwner, 1)
            }

            layoutPart4.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = avatarAdapter
                // Passes the selectedAvatarList instance itself. Step 4 hands the same list over
                // again so the review row reflects its current contents.
                avatarAdapter.setList(selectedAvatarList)
            }

            layoutPart4.rvSelectStyle.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = selectedStyleAdapter
            }
        }

        // 排队执行首个步骤的界面初始化
        AvatarTasks.queue.post {
            // Starts on step 1 with pos 0, so tvNext first shows the photo prompt formatted with
            // "0".
            updateStepUi(1, 0)
        }
    }

    private val avatarAdapter: AvatarImageAdapter by lazy {
        AvatarImageAdapter()
    }

    // 已选的图片列表
    @JvmField val selectedAvatarList = arrayListOf<PhotoBean>()

    @JvmField val selectedStyleList = arrayListOf<LocalMedia>()
    /**
     * Returns ids in adapter order, skipping items that are not selected or whose style_id is
     * null. An empty or missing adapter data list gives an empty result.
     */
    fun getSelectedStyleIds(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            styleAdapter.data?.forEach {
                if (it.isSelect) {
                    it.style_id?.let { it1 -> add(it1) }
                }
            }
        }
    }

    override fun getContentRoot(): View? {
        return binding?.clContent
    }

    /**
     * requireChild casts whatever findChildView returns to the requested view type. When the id is
     * absent, it throws a NullPointerException that names the resource, so a layout missing a view
     * fails at inflation rather than later.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): AvatarToImageBinding {
        // 查找必需的子 View，缺失时抛出带资源名的异常
        @Suppress("UNCHECKED_CAST")
        fun <T : View> View.requireChild(id: Int): T =
            findChildView(id, this) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Inflated without a parent, so the root's layout_ attributes are not applied at this
        // point.
        val view = layoutInflater.inflate(R.layout.f_avatar_to_image, null, false)
        return AvatarToImageBinding(
            view as ConstraintLayout,
            view.requireChild(R.id.clContent),
            view.requireChild(R.id.ivBack),
            view.requireChild(R.id.ivBgNext),
            view.requireChild<View>(R.id.layoutPart1).run {
                // These lookups discard their results and only assert that each view exists in the
                // layout.
                requireChild<ImageView>(R.id.ivBadAvatar1)
                requireChild<ImageView>(R.id.ivBadAvatar2)
                requireChild<ImageView>(R.id.ivBadAvatar3)
                requireChild<ImageView>(R.id.ivGoodeAvatar1)
                requireChild<ImageView>(R.id.ivGoodeAvatar2)
                requireChild<ImageView>(R.id.ivGoodeAvatar3)
                requireChild<ImageView>(R.id.ivIcBad)
                requireChild<ImageView>(R.id.ivIcGood)
                requireChild<TextView>(R.id.tvTextBad)
                requireChild<TextView>(R.id.tvTextBadExplain)
                requireChild<TextView>(R.id.tvTextGood)
                requireChild<TextView>(R.id.tvTextGoodExplain)
                requireChild<TextView>(R.id.tvTitle)
                // Casts the part's root to the container type its binding expects. A different
                // root type in the layout throws ClassCastException here.
                ScrollBinding(this as NestedScrollView)
            },
            view.requireChild<View>(R.id.layoutPart2).run {
                val rvSex = requireChild<RecyclerView>(R.id.rvSex)
                requireChild<TextView>(R.id.tvTitle)
                RecyclerBinding(
                    this as ConstraintLayout,
                    rvSex
                )
            },
            view.requireChild<View>(R.id.layoutPart3).run {
                val rvStyle = requireChild<RecyclerView>(R.id.rvStyle)
                val tvSelectCount = requireChild<TextView>(R.id.tvSelectCount)
                requireChild<TextView>(R.id.tvTitle)
                AvatarStyleBinding(
                    this as ConstraintLayout,
                    rvStyle,
                    tvSelectCount
                )
            },
            view.requireChild<View>(R.id.layoutPart4).run {
                val rvSelectAvatar = requireChild<RecyclerView>(R.id.rvSelectAvatar)
                val rvSelectStyle = requireChild<RecyclerView>(R.id.rvSelectStyle)
                requireChild<TextView>(R.id.tvCheckExplain)
                requireChild<TextView>(R.id.tvPhoto)
                val tvSelectStyle = requireChild<TextView>(R.id.tvSelectStyle)
                requireChild<TextView>(R.id.tvStyle)
                requireChild<TextView>(R.id.tvTitle)
                AvatarGridLayoutBinding(
                    this as NestedScrollView,
                    rvSelectAvatar,
                    rvSelectStyle,
                    tvSelectStyle
                )
            },
            view.requireChild(R.id.tvNext),
            view.requireChild(R.id.tvStep),
            view.requireChild(R.id.viewFirstStepProgress),
            view.requireChild(R.id.viewSecondStepProgress)
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {

        }
    }

    /**
     * Hides all four parts first so only one is ever visible. It then sets step and uses the new
     * value for the label, the progress width, the next-button state and the next-button text.
     */
    fun updateStepUi(newStep: Int, pos: Int) {
        binding?.run {
            layoutPart1.root.isVisible = false
            layoutPart2.root.isVisible = false
            layoutPart3.root.isVisible = false
            layoutPart4.root.isVisible = false
            // Defaults used when newStep is not 1 to 4: all parts stay hidden, and the label and
            // bar fall back to the step 1 values.
            var str = ResourceUtils.getString(R.string.ma_step_progress, "1/4")
            var shown = false
            // Multiplies before dividing, so integer rounding happens once. With a measured width
            // of 402, step 1 gives 402 / 4 = 100 and step 3 gives 1206 / 4 = 301. Before the view
            // has been measured, the width is 0 and the bar collapses.
            var params = viewFirstStepProgress.measuredWidth * 1 / 4
            step = newStep
            when (step) {
                1 -> {
                    str = ResourceUtils.getString(R.string.ma_step_progress, "1/4")
                    shown = true
                    params = viewFirstStepProgress.measuredWidth * 1 / 4
                    layoutPart1.root.isVisible = shown
                }
                2 -> {
                    str = ResourceUtils.getString(R.string.ma_step_progress, "2/4")
                    shown = true
                    params = viewFirstStepProgress.measuredWidth * 2 / 4
                    layoutPart2.root.isVisible = shown
                    // The next button's selected state reflects whether the step's choice is
                    // complete. Step 1 leaves it unchanged and step 4 always marks it selected.
                    binding?.ivBgNext?.isSelected = selectedSex != null
                }
                3 -> {
                    str = ResourceUtils.getString(R.string.ma_step_progress, "3/4")
                    shown = true
                    params = viewFirstStepProgress.measuredWidth * 3 / 4
                    layoutPart3.root.isVisible = shown
                    binding?.ivBgNext?.isSelected = getSelectedStyleIds().size > 0
                }
                4 -> {
                    str = ResourceUtils.getString(R.string.ma_step_progress, "4/4")
                    shown = true
                    params = viewFirstStepProgress.measuredWidth * 4 / 4
                    layoutPart4.root.isVisible = shown
                    binding?.ivBgNext?.isSelected = true
                    avatarAdapter.setList(selectedAvatarList)

                    // Collects the selected style entities themselves rather than their ids, so
                    // the count shown on the review page can differ from tvSelectCount when some
                    // style_id values are null.
                    arrayListOf<ArtStyleEntity>().apply {
                        styleAdapter.data?.forEach {
                            if (it.isSelect) {
                                add(it)
                            }
                        }
                        layoutPart4.tvSelectStyle.text = "(${size})"
                        selectedStyleAdapter.setList(this)
                    }
                }
            }
            tvStep.text = str
            viewSecondStepProgress.run {
                // Setting layoutParams again is what makes the view request a new layout with the
                // changed width.
                val lp = this.layoutParams as ViewGroup.LayoutParams
                lp.width = params
                this.layoutParams = lp
            }

            // pos only affects step 1, where it fills the photo-count prompt. All other steps show
            // the continue label.
            tvNext.text = if (step == 1) {
                var texts = pos.toString()
                ResourceUtils.getString(R.string.ma_select_10_photos, texts)
            } else {
                ResourceUtils.getString(R.string.ma_word_continue)
            }
        }
    }
}
