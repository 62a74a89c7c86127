/*
 * Adds, edits or deletes one saved loading or unloading address. afterCreate reads the "type" and
 * "code" extras, picks a title and a storage key from type, fills the form in edit modes, and
 * wires up the save, region-picker, map-lookup and delete actions. Coordinates come in through the
 * EventBus handler onLocalMap. Save and delete both rewrite the whole list stored under the key
 * with ConfigTool, post an AddressResult carrying code, then finish.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.entity.CityInfo
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.tool.CityTool
import cn.cyromex.basic.tool.ConfigTool
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.MapTool
import com.common.lib.event.EventBusHelper
import com.common.library.utils.gone
import com.common.library.utils.visible
import kotlinx.android.synthetic.main.activity_address_edit.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class AddressEditActivity : BaseActivity() {

    /**
     * These live in the companion object, so every instance shares them and each afterCreate
     * overwrites them.
     */
    companion object {
        fun newInstance(context: Context, type:Int, code:Int, address: AddressItem? = null) {
            context.startActivity<AddressEditActivity>(
                    "type" to type, "code" to code, "address" to address)
        }

        /**0:添加装货 1:修改装货 2:添加卸货地址 3：修改卸货地址*/
        var type = 0
        /**
         * code is never interpreted here; it is only echoed back in each AddressResult.
         */
        var code = 0

    }



    /**
     * Null in add modes or when the extra is not an AddressItem; the edit paths use it with !!, so
     * they throw if it is null.
     */
    val inputAddress by lazy {
        intent.getSerializableExtra("address") as? AddressItem
    }

    /**
     * The getter is fixed at true and the setter ignores its value, so this screen always
     * registers for events, which onLocalMap needs.
     */
    override var isRegisterEvent: Boolean
        get() = true
        set(value) {}

    override fun afterCreate(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        code = intent.getIntExtra("code", 0)
        // Any type outside 0..3 throws while the screen is being created.
        val title = when(type) {
            0 -> "添加装货地址"
            1 -> "修改装货地址"
            2 -> "添加卸货地址"
            3 -> "修改卸货地址"
            else -> throw Throwable("异常的类型")
        }

        // Types 0 and 1 share one stored list and types 2 and 3 share the other.
        val key = when(type) {
            0, 1 -> Dool.constant.loadAddressKey
            2, 3 -> Dool.constant.unloadAddressKey
            else -> throw Throwable("类型异常")
        }

        initTitle(title)
        setToolbarColor(R.color.toolbar_light, true)

        // Checks run in the order name, phone, detail, coordinates, then region. The first one
        // that fails shows a message, and nothing is saved.
        setRightButton("保存", R.color.red) {
            val name = ae_name.text
            if(name.isNullOrBlank())
                showMessage("请填写必要信息")
            else {
                val tel = ae_tel.text
                if(tel.isNullOrBlank())
                    showMessage("请填写必要信息")
                else {
                    val detail = ae_details.text
                    if(detail.isNullOrBlank())
                        showMessage("请填写必要信息")
                    else {
                        // onLocalMap sets lat and lng, and fillContent loads them in edit mode.
                        // While either one is still 0.0, the point counts as not chosen.
                        if(lat == 0.0 || lng == 0.0)
                            showMessage("请选择详细的定位")
                        else {
                            val item: AddressItem
                            val datas:MutableList<AddressItem>
                            when(type) {
                                0, 2 -> {
                                    // In add modes a picked region is required;
                                    // return@setRightButton leaves only this click handler.
                                    if(resultCityList==null) {
                                        showMessage("请选择地址")
                                        return@setRightButton
                                    }
                                    else {
                                        item = AddressItem(
                                                ae_name.text.toString(),
                                                ae_tel.text.toString(),
                                                resultCityList!!.map { CityInfo(it.id, it.name, it.type) },
                                                ae_details.text.toString(),
                                                lat,
                                                lng)
                                        // The new item is appended without a duplicate check, so
                                        // saving the same data twice stores two entries.
                                        datas = ConfigTool.getAddress(key).toMutableList()
                                        datas.add(item)
                                    }
                                }
                                1, 3 -> {
                                    // When no region was picked in this session, the edited item
                                    // keeps the region of the address passed in.
                                    item = AddressItem(
                                            ae_name.text.toString(),
                                            ae_tel.text.toString(),
                                            if(resultCityList != null) resultCityList!!.map { CityInfo(it.id, it.name, it.type) } else inputAddress!!.cityList,
                                            ae_details.text.toString(),
                                            lat,
                                            lng
                                    )
                                    datas = ConfigTool.getAddress(key).toMutableList()
                                    // indexOf matches by equals. If inputAddress is not in the
                                    // stored list, it returns -1 and the item is appended.
                                    val index = datas.indexOf(inputAddress)
                                    if(index >= 0) datas[index] = item else datas.add(item)
                                }
                                else -> throw Throwable("类型异常")
                            }
                            // The whole list is written back before the result is posted.
                            ConfigTool.saveAddress(key, datas)
                            EventBusHelper.post(XMsg.AddressResult(code, item))
                            finish()
                        }
                    }
                }
            }
        }


        // The delete button appears only in the edit modes.
        when(type) {
            1, 3 -> ae_del.visible()
            else -> ae_del.gone()
        }

        // fillContent reads cityList[0..2], so a stored address with fewer than three region
        // entries throws here.
        fillContent()

        CityTool.initJsonData(this)

        ae_address_layout.onClick {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)
            CityTool.showPickerView(this@AddressEditActivity) {
                resultCityList = it
                // The picker result is indexed 0 to 2, so it must hold at least three entries.
                ae_address.text = "${it[0].name} ${it[1].name} ${it[2].name}"
                ae_address.textColorResource = R.color.text1
            }
        }

        ae_local_layout.onClick {
            // resultCityList is set only by the picker, so in edit mode the user has to pick the
            // region again before a location lookup.
            if(ae_details.text.isNullOrEmpty() || resultCityList == null)
                showMessage("请先填写上面的信息")
            else
                MapTool.getSearchAddress(ae_details.text.toString(), resultCityList!![1].name,
                        {lat, lon ->
                            startActivity<LocalMapActivity>("lat" to lat, "lng" to lon)
                        },
                        {info ->
                            showMessage("查询定位错误：$info")
                        }
                )
        }

        ae_del.onClick {
            // remove deletes the first entry equal to inputAddress; if none matches, the list is
            // saved unchanged.
            ConfigTool.saveAddress(key, ConfigTool.getAddress(key).toMutableList().apply { remove(inputAddress) })
            EventBusHelper.post(XMsg.AddressResult(code, inputAddress!!))
            finish()
        }
    }

    /**
     * Does nothing in add modes. In edit modes it copies the stored coordinates, so saving works
     * without choosing the location again.
     */
    fun fillContent() {
        inputAddress?.apply {
            ae_name.setText(name)
            ae_tel.setText(tel)
            ae_details.setText(detail)
            ae_address.setText("${cityList[0].name} ${cityList[1].name} ${cityList[2].name}")
            ae_local.text = "经纬度：$lat,$lng"
            this@AddressEditActivity.lat = lat
            this@AddressEditActivity.lng = lng
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_address_edit

    //result
    var resultCityList: List<CityBean>? = null

    var lat:Double = 0.0
    var lng:Double = 0.0

    /**
     * Runs on the main thread because it writes to ae_local.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMap(msg: XMsg.LocalMapResult) {
        lat = msg.lat
        lng = msg.lng
        ae_local.text = "经纬度：${msg.lat},${msg.lng}"
    }
}
