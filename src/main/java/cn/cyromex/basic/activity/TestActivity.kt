/*
 * Builds a test screen in code with Anko as a vertical column of buttons; one opens MapActivity
 * and another runs an address search through MapTool and shows the outcome with showInfo.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.view.View
import cn.cyromex.basic.tool.MapTool
import org.jetbrains.anko.button
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.verticalLayout

class TestActivity : BaseActivity() {
    override fun afterCreate(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun dslView(): View? {
        return verticalLayout {

            button("网络接口测试"){
                onClick {
                }
            }
            button("打开地图"){
                onClick {
                    // Anko's startActivity launches MapActivity with no extras.
                    startActivity<MapActivity>()
                }
            }
            button("搜索"){
                onClick {
                    // Searches a place name within a city; success gets two values, lat and lng,
                    // shown joined by a space, while fail gets an error shown unchanged.
                    MapTool.getSearchAddress("示例大厦",
                    "示例市",
                    success = {
                        lat,lng ->
                        showInfo("${lat} ${lng}")
                    },
                    fail = {
                        error ->
                        showInfo(error)
                    }
                    )
                }
            }
            button("打开车主版"){
                onClick {
                }
            }
            button("打开货主版"){
                onClick {
                }
            }
        }
    }

}
