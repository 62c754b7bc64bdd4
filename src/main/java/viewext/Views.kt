package viewext

import android.view.View

/** Click listener taking the clicked view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
