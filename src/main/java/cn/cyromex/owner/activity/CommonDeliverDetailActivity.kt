/*
 * Renders a delivery order's detail screen entirely in code, from an order handed over as a sticky
 * EventBus event. The subscriber stores the order and fills a label-to-value map. afterCreate then
 * builds a gray vertical layout with the shared toolbar and a white card. The card holds a heading
 * that combines city, county and the first unload county, and one label/value row per map entry.
 * The subscriber must have run before afterCreate, since both info and map are read there.
 */
package cn.cyromex.owner.activity

import android.os.Bundle
import android.view.View
import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.DeliverFormListMsg
import cn.cyromex.basic.tool.APITool
import cn.cyromex.owner.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.include
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CommonDeliverDetailActivity:BaseActivity() {
    /**
     * Fixed at true, and the setter ignores its argument.
     */
    override var isRegisterEvent: Boolean
        get() = true
        set(value) {}
    /**
     * Returns 0 instead of a layout resource, because the view tree is built with Anko builders in
     * afterCreate.
     */
    override fun getLayoutId(): Int =0
    /**
     * Set only by onGetInfo, so reading it before that event arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var info:DeliverFormListMsg.MsgBean.ListBean
    /**
     * mutableMapOf keeps insertion order, so the rows in afterCreate appear in the order of the
     * put calls.
     */
    var map= mutableMapOf<String,String>()
    /**
     * Sticky delivery hands this method the last posted event even if it was posted before
     * registration, and it runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetInfo(msg: XMsg.CommonDeliverDetailFill){
        info=msg.info

        map.put("",""+info.rental_truck_size+""+info.rental_truck_type)
        map.put("",""+info.cargo_type+""+info.cargo_weight+"")
        map.put("",info.load_mode_id)
        map.put("","")
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        verticalLayout {
            backgroundColorResource = R.color.gray
            include<View>(R.layout.view_toolbar)
            verticalLayout {
                backgroundColorResource = R.color.white
                setPadding(dimen(R.dimen.w30), dimen(R.dimen.h40), dimen(R.dimen.w30), dimen(R.dimen.h30))

                textView {
                    // Indexing [0] fails if the formatted unload address list is empty.
                    text = "${info.city_name} ${info.county_name}"+""+APITool.formatUnloadAddress(info.aim_list)[0].county
                    textColorResource = R.color.text1
                    textSize = 18f
                }.lparams(width = wrapContent, height = wrapContent){
                    bottomMargin=dimen(R.dimen.h28)
                }

                // Builds one horizontal row per map entry, with the key as a text2-colored label
                // and the value beside it.
                for(mutableEntry in map){
                    linearLayout {
                        textView {
                            text = mutableEntry.key
                            textColorResource = R.color.text2
                            textSize = 14f
                        }.lparams(width = wrapContent, height = wrapContent){
                            rightMargin=dimen(R.dimen.w30)
                            bottomMargin=dimen(R.dimen.h30)
                        }

                        textView {
                            text = mutableEntry.value
                            textColorResource = R.color.text1
                            textSize = 14f
                        }
                    }
                }
            }
        }
        initTitle("")


    }
}
