package cn.cyromex.basic.tool

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.basic.lattercore.app.Suns

/** Address search (the map maker's POI search) and the device's location. */
object MapTool {
    private var onLocation: (AMapLocation, Any?) -> Unit = { _, _ -> }
    private var onLocationError: (Any) -> Unit = {}

    /** The first place matching the address in the city: its latitude and longitude, or the error code. */
    fun getSearchAddress(address: String, city: String, success: (Double, Double) -> Unit, fail: (String) -> Unit) {
        val search = PoiSearch(Suns.getApplication(), PoiSearch.Query(address, "", city))
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                val first = result?.pois?.firstOrNull()
                if (code == AMapException.CODE_AMAP_SUCCESS && first != null) {
                    success(first.latLonPoint.latitude, first.latLonPoint.longitude)
                } else {
                    fail("$code")
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {}
        })
        search.searchPOIAsyn()
    }

    fun setLocalListener(listener: (AMapLocation, Any?) -> Unit, error: (Any) -> Unit) {
        onLocation = listener
        onLocationError = error
    }

    /** One fix; it goes to the listener, a failure to the error handler. */
    fun local() {
        val client = AMapLocationClient(Suns.getApplication())
        client.setLocationOption(AMapLocationClientOption().setOnceLocation(true))
        client.setLocationListener { location ->
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) onLocation(location, null)
            else onLocationError(location?.errorInfo ?: "")
            client.onDestroy()
        }
        client.startLocation()
    }
}
