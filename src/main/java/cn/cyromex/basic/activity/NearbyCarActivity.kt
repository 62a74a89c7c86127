/*
 * Shows a list of nearby vehicles for the device's current location. afterCreate binds a
 * NearbyCarAdapter to the shared list and then calls loadNearbyCars. That method shows a loading
 * dialog, registers a location listener with MapTool and then starts a location request with
 * MapTool.local(). A located position is sent to NetCreator.getNearbyCar, whose response replaces
 * the list contents before the adapter is notified.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.R
import cn.cyromex.basic.adapter.NearbyCarAdapter
import cn.cyromex.basic.adapter.NearbyCarItem
import cn.cyromex.basic.dialog.LoadingDialog
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.NearbyCarMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.MapTool
import kotlinx.android.synthetic.main.activity_nearby_car.*

class NearbyCarActivity : BaseActivity() {

    private val list = mutableListOf<NearbyCarItem>()
    private var lat = ""
    private var lng = ""
    private var vid = ""
    private lateinit var adapter: NearbyCarAdapter

    // The dialog is dismissed in each outcome: a successful response, a network error and a
    // location failure.
    private fun loadNearbyCars() {
        val progress = LoadingDialog(this).apply {
            show()
        }
        MapTool.setLocalListener({ info, _ ->
            lat = info.latitude.toString()
            lng = info.longitude.toString()
            NetCreator.getNearbyCar(lat, lng, MsgCallBack<NearbyCarMsg>().onSuccess {
                list.clear()
                progress.dismiss()
                // Each response entry becomes one item, and its tel pair holds a lambda that
                // requests vehicle info for that entry; after the loop the vid field holds only
                // the last entry's id.
                list.addAll(it.msg.list.map {
                    vid = it.vid
                    // each item keeps its own vehicle id for the tel action
                    val itemVid = vid
                    NearbyCarItem(
                        it.img,
                        it.vno,
                        it.vehicleLength,
                        it.vehicleTypeDesc,
                        it.loadTon,
                        it.adr,
                        "" to {
                            NetCreator.getNearbyCarInfo(itemVid, MsgCallBack<BasicMsg>()
                                .onSuccess { showMessage("") }
                                .onError { showMessage("$it") })
                        }
                    )
                })
                adapter.notifyDataSetChanged()
                nearby_car_refresh_layout.finishRefresh(1000)
            }.onError {
                list.clear()
                progress.dismiss()
                showMessage("获取附近的车出错：$it")
                // The false argument ends the refresh as failed; the location-failure branch below
                // does the same.
                nearby_car_refresh_layout.finishRefresh(1000, false)
            })
        }, { info ->
            com.common.library.utils.LogUtil.d("$info")
            progress.dismiss()
            nearby_car_refresh_layout.finishRefresh(1000, false)
        })
        MapTool.local()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        initTitle("")
        nearby_car_list.layoutManager = LinearLayoutManager(this)
        nearby_car_list.adapter = NearbyCarAdapter(nearby_car_list.context, list)

        // adapter is assigned here, before loadNearbyCars runs, because the success callback uses
        // it to notify the list.
        adapter = nearby_car_list.adapter as NearbyCarAdapter
        adapter.bindToRecyclerView(nearby_car_list)
        adapter.setEmptyView(R.layout.empty_nearby_car)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view!!.id) {
                R.id.nearby_car_tel -> {
                    // tel is nullable, so an item without a tel pair ignores the click.
                    list[position].tel?.second?.invoke()
                }
                else -> {
                }
            }
        }
        loadNearbyCars()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nearby_car
    }

}
