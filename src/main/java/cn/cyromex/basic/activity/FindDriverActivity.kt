/*
 * Lets the user search for a driver by typed text and either call, pick or view a result. Once the
 * text reaches 11 characters, each change sends a search, and a successful reply replaces the
 * shared list with the single returned entry and refreshes the RecyclerView. Each row shows the
 * name and tel, and its buttons dial the tel or post the chosen item back with this screen's code
 * and info before closing.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.SearchDriverMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.onTextChanged
import com.common.lib.event.EventBusHelper
import com.common.xlib.tool.FastAdapter
import com.library.xlib.tool.PhoneTool
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class FindDriverActivity : BaseActivity() {
    /**
     * The adapter keeps this same list object, so it is changed in place rather than reassigned.
     */
    private val list = mutableListOf<SearchDriverMsg.MsgBean>()
    private val code by lazy {
        // Falls back to 0 when the extra is missing.
        intent.getIntExtra("code", 0)
    }
    private val info by lazy {
        // May be null if started without the extra.
        intent.getStringExtra("info")
    }

    companion object {
        /**
         * Lets Java callers omit code and info.
         */
        @JvmOverloads
        fun newInstance(context: Context, code: Int = 0, info: String = "") {
            context.startActivity<FindDriverActivity>("code" to code, "info" to info)
        }
    }

    override fun getLayoutId() = R.layout.activity_find_driver

    override fun afterCreate(savedInstanceState: Bundle?) {
        showLoading("")

        val edittext = find<EditText>(R.id.find_driver_edit_text)

        edittext.onTextChanged {
            val s = it
            // only search once at least 11 characters have been entered
            if (s.length < 11)
                return@onTextChanged

            showToast("")

            NetCreator.searchDriver(s, MsgCallBack<SearchDriverMsg>()
                    .onSuccess {
                        // Clearing first keeps at most one row, from the latest successful search.
                        list.clear()
                        list.add(it.msg)
                        // With the safe call, nothing is refreshed if no adapter is set yet.
                        find<RecyclerView>(R.id.find_driver_recycler_view).adapter?.notifyDataSetChanged()
                    }.onError {
                        showToast("" + it)
                    })
        }

        find<RecyclerView>(R.id.find_driver_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@FindDriverActivity)
            adapter = FastAdapter(list, R.layout.item_search_driver, { holder, item, _ ->
                holder.itemView.run {
                    find<TextView>(R.id.isd_name).text = item.name

                    find<TextView>(R.id.isd_status).text = ""

                    find<TextView>(R.id.isd_info).text = item.tel

                    find<Button>(R.id.isd_call).onClick {
                        PhoneTool.call(item.tel)
                    }

                    find<Button>(R.id.isd_choose).onClick {
                        // Returns the code and info this screen was started with, plus the chosen
                        // item.
                        EventBusHelper.post(XMsg.SearchDriverResult(code, info, item))
                        finish()
                    }

                    // Tapping elsewhere on the row opens the user page for item.id with mode 2.
                    onClick {
                        UserCenterActivity.newInstance(this@FindDriverActivity, item.id, 2)
                    }
                }
            })
        }
    }

}
