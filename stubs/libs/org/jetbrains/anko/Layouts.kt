// Stand-in for Anko 0.10.x anko-sdk layouts (not served by any registry): the view DSL (verticalLayout,
// linearLayout, relativeLayout, textView, button, include, lparams).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/** A LinearLayout whose children take LinearLayout params through [lparams]. */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: LinearLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

/** A RelativeLayout whose children take RelativeLayout params through [lparams]. */
open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: RelativeLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = RelativeLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

fun RelativeLayout.LayoutParams.centerVertical() = addRule(RelativeLayout.CENTER_VERTICAL)

fun RelativeLayout.LayoutParams.alignParentRight() = addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

/** Builds the view, runs [init] on it and adds it to this parent. */
@PublishedApi
internal inline fun <T : View> ViewManager.ankoAddChild(view: T, init: T.() -> Unit): T {
    view.init()
    (this as ViewGroup).addView(view)
    return view
}

@PublishedApi
internal val ViewManager.ankoParentContext: Context
    get() = (this as ViewGroup).context

/** Builds a vertical layout, runs [init] on it and makes it the activity's content view. */
inline fun Activity.verticalLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout {
    val layout = _LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    layout.init()
    setContentView(layout)
    return layout
}

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout =
        ankoAddChild(_LinearLayout(ankoParentContext).apply { orientation = LinearLayout.VERTICAL }, init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout =
        ankoAddChild(_LinearLayout(ankoParentContext), init)

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit = {}): _RelativeLayout =
        ankoAddChild(_RelativeLayout(ankoParentContext), init)

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView = ankoAddChild(TextView(ankoParentContext), init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
        ankoAddChild(TextView(ankoParentContext).apply { setText(text) }, init)

inline fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit = {}): Button =
        ankoAddChild(Button(ankoParentContext).apply { setText(text) }, init)

/** Inflates [layoutId] with this parent's layout params, runs [init] on it and adds it. */
inline fun <reified T : View> ViewManager.include(layoutId: Int, init: T.() -> Unit = {}): T =
        ankoAddChild(LayoutInflater.from(ankoParentContext).inflate(layoutId, this as ViewGroup, false) as T, init)
