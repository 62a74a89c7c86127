/*
 * Shows the details of one fund flow record, built in code with Anko rather than from a layout
 * file. afterCreate asks NetCreator for the record named by an intent extra. On success it fills
 * the shared map with formatted label and value pairs and calls updateView. updateView then draws
 * a toolbar and one row per map entry, and sets up the action bar and status bar. On error only a
 * message is shown, so no rows or toolbar are built.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.view.View
import cn.cyromex.basic.ResourceIds
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.FundFlowDetailMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import org.jetbrains.anko.*

class FundFlowDetail : BaseActivity() {
    override fun getLayoutId(): Int {
        return 0
    }

    // Rows are drawn in this map's iteration order, which for mutableMapOf is insertion order, so
    // the order of putAll below sets the on-screen order.
    var map = mutableMapOf<String, String>()

    public override fun afterCreate(savedInstanceState: Bundle?) {
        NetCreator.getFundFlowDetail(intent.getStringExtra(""), MsgCallBack<FundFlowDetailMsg>()
                .onSuccess {
                    it.msg.run {
                        // Clearing first means a repeated success replaces the rows instead of
                        // adding to them.
                        map.clear()
                        map.putAll(mapOf("" to ord_num,
                                "" to act_type,
                                "" to "$much",
                                "" to APITool.parsePayType(pay_type.toInt()),
                                "" to APITool.phpDateFormat(time, "yyyy-MM-dd HH:mm:ss"),
                                "" to balance,
                                "" to mark
                        ))
                        // Called only from the success path, because the content view does not
                        // exist until then.
                        updateView()
                    }
                }
                .onError { showMessage("$it") })
    }

    fun updateView() {
        // In an Activity, Anko's verticalLayout becomes the content view, so each call replaces
        // what an earlier call drew.
        verticalLayout {
            include<View>(ResourceIds.LayoutIds.view_toolbar)

            map.toList().forEachIndexed { _, (key, value) ->
                relativeLayout {
                    backgroundResource = ResourceIds.DrawableRes.ripple_white_bg
                    textView(key) {
                        textColorResource = ResourceIds.ColorIds.text2
                        textSize = 16f
                    }.lparams {
                        centerVertical()
                        leftMargin = dimen(ResourceIds.DimenIds.w30)
                        topMargin = dimen(ResourceIds.DimenIds.h40)
                    }

                    textView(value) {
                        textColorResource = ResourceIds.ColorIds.text1
                        textSize = 16f
                    }.lparams {
                        alignParentRight()
                        centerVertical()
                        rightMargin = dimen(ResourceIds.DimenIds.w30)
                        topMargin = dimen(ResourceIds.DimenIds.h40)
                    }
                }.lparams(width = matchParent)
            }
        }

        // This runs after the content is built, so the included toolbar view already exists.
        setupActionBar("")
        setStatusBarColor(ResourceIds.ColorIds.toolbar_light, true)
    }

}
