package app.core

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child lookup by id; null when the view is missing. */
fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

/** Click listener taking the clicked view. */
fun View.setOnActionClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }
