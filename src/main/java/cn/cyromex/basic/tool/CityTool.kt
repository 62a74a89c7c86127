package cn.cyromex.basic.tool

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.owner.util.CityUtil

/**
 * The province/city/county picker over the app's city data (assets/city.json, read by CityUtil). Ids are
 * the positions in that data, two digits a level ("01", "0103", "010302"); type is the level (1..3).
 */
object CityTool {
    fun initJsonData(context: Context) = CityUtil.getInstance().initCityData(context)

    /** Three lists one after the other; the chosen province, city and county go to block. */
    fun showPickerView(activity: Activity, block: (List<CityBean>) -> Unit) {
        val cities = CityUtil.getInstance()
        val provinces = cities.cityOptions1Items ?: return
        AlertDialog.Builder(activity).setItems(provinces.map { it.name }.toTypedArray()) { _, p ->
            val province = CityBean(code(p), provinces[p].name, "1")
            val cityList = cities.cityOptions2Items[p]
            AlertDialog.Builder(activity).setItems(cityList.map { it.name }.toTypedArray()) { _, c ->
                val city = CityBean(code(p, c), cityList[c].name, "2")
                val counties = cities.cityOptions3Items[p][c]
                AlertDialog.Builder(activity).setItems(counties.map { it.name }.toTypedArray()) { _, d ->
                    block(listOf(province, city, CityBean(code(p, c, d), counties[d].name, "3")))
                }.show()
            }.show()
        }.show()
    }

    private fun code(vararg positions: Int) = positions.joinToString("") { String.format("%02d", it + 1) }
}
