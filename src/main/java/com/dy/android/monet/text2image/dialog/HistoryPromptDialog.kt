/*
 * Shows saved prompts as a bottom popup list and passes the tapped prompt to onItemSelected. The
 * binding is built by hand from the popup view. k() then sets up the close button, the list's
 * layout manager, adapter, empty view and click handler. Last, it asks HistoryStore for all
 * entries, fills the list and sizes it from the entry count.
 */
package com.dy.android.monet.text2image.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.HistoryProAdapter
import binding.HistoryPromptBinding
import app.device.DensityUtils
import ext.click
import ext.findChildView
import history.HistoryStore

import com.dy.android.monet.R
import com.dy.android.monet.base.BaseBottomPopupView
import com.noober.background.view.BLConstraintLayout

class HistoryPromptDialog(context: Context) :
    BaseBottomPopupView<HistoryPromptBinding>(context) {

    /**
     * Gets the tapped prompt text; while it is null, a tap still reaches b() but nothing receives
     * the text.
     */
    var onItemSelected: ((String) -> Unit)? = null

    private val historyProAdapter by lazy { HistoryProAdapter() }

    override fun getViewBinding(): HistoryPromptBinding {
        val view = getPopupImplView()
        // id always holds the ID looked up most recently, so the exception below names the first
        // required view that was not found.
        var id = R.id.ivClose
        val ivClose = findChildView(id, view) as ImageView?
        if (ivClose != null) {
            id = R.id.rvHistory
            val rvHistory = findChildView(id, view) as RecyclerView?
            if (rvHistory != null) {
                id = R.id.tvTitle
                // tvTitle is only checked for presence; the binding itself is built from the root
                // view, ivClose and rvHistory.
                if (findChildView(id, view) as TextView? != null) {
                    return HistoryPromptBinding(view as BLConstraintLayout, ivClose, rvHistory)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun k() {
        super.k()
        dialogBinding?.apply {
            ivClose.click {
                b()
            }

            rvHistory.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = historyProAdapter
                historyProAdapter.setEmptyView(R.layout.layout_empty_history_prompt)
            }

            historyProAdapter.setOnItemClickListener { _, _, position ->
                if (historyProAdapter.data.size > position) {
                    val item = historyProAdapter.data[position]
                    onItemSelected?.invoke(item)
                    b()
                }
            }

            HistoryStore.instance.value.findAll { allData ->
                if (allData.isNullOrEmpty()) {
                    // With no history, a fixed 200dp height leaves room for the empty view set
                    // above.
                    val layoutParams = rvHistory.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = DensityUtils.dpToPx(200f)
                    rvHistory.layoutParams = layoutParams

                    historyProAdapter.isUseEmpty = true
                    historyProAdapter.setList(mutableListOf())
                } else {
                    historyProAdapter.isUseEmpty = false
                    val newList = mutableListOf<String>()
                    allData.forEach {
                        newList.add(it.content)
                    }

                    val layoutParams = rvHistory.layoutParams as ConstraintLayout.LayoutParams
                    // The ranges overlap and the first match wins. One to three entries give
                    // 180dp, four or five give 250dp, six to eight give 350dp, and nine or more
                    // give 450dp. Zero cannot occur here because allData is not empty.
                    layoutParams.height = when (newList.size) {
                        in 0..3 -> DensityUtils.dpToPx(180f)
                        in 3..5 -> DensityUtils.dpToPx(250f)
                        in 5..8 -> DensityUtils.dpToPx(350f)
                        else -> DensityUtils.dpToPx(450f)
                    }
                    rvHistory.layoutParams = layoutParams

                    historyProAdapter.setList(newList)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int =
        R.layout.dialog_history_prompt

    companion object {
        const val DEFAULT_VALUE = 0x00
    }
}
