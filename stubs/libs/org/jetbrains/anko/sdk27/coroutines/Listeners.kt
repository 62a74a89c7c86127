// Stand-in for Anko 0.10.x anko-sdk27-coroutines (not served by any registry): the coroutine click listener.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Each click starts [handler] as a new coroutine in [context], with the clicked view. */
fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> CoroutineScope(context).launch { handler(v) } }
}
