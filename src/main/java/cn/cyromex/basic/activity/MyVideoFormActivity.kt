/*
 * Shows a three-column grid of thumbnails fetched from the network and opens a video preview
 * dialog for a tapped cell. The adapter is built over the list before the request starts, so the
 * grid is empty until the success callback refills that same list and notifies the adapter.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.fragment.ImagePreviewFragment
import cn.cyromex.basic.json.VideoFormListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.ImageTool
import com.common.xlib.tool.FastAdapter
import org.jetbrains.anko.sdk25.coroutines.onClick

class MyVideoFormActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_video_form
    }

    /**
     * Passed to the adapter when it is created, then refilled in place by the success callback,
     * which notifies the adapter afterwards.
     */
    var list: MutableList<VideoFormListMsg.MsgBean.ListBean> = ArrayList<VideoFormListMsg.MsgBean.ListBean>()

    override fun afterCreate(savedInstanceState: Bundle?) {
        initTitle("")

        val recyclerView = findViewById<RecyclerView>(R.id.video_form_recycler_view)
        recyclerView.layoutManager= GridLayoutManager(this,3)
        recyclerView.adapter=FastAdapter(list, R.layout.item_video_form){
            holder,item,index->
            val itemView = holder.itemView
            ImageTool.load(item.img_key,
                    itemView.findViewById<ImageView>(R.id.item_video_form_preview),
                    this@MyVideoFormActivity)
            itemView.onClick{
                val imagePreviewFragment = ImagePreviewFragment()
                val bundle = Bundle()
                bundle.putInt("type",ImagePreviewFragment.videoType)
                // The preview source is videoHttpAddr concatenated with the item's video_key.
                bundle.putString("src", Dool.constant.videoHttpAddr + item.video_key)
                imagePreviewFragment.arguments = bundle
                imagePreviewFragment.show(supportFragmentManager, "ShowResourceFragment")
            }
        }

        NetCreator.getVideoFormList( "0",MsgCallBack<VideoFormListMsg>()
            .onSuccess {
                // Clearing first makes a repeated response replace the rows rather than append to
                // them.
                list.clear()
                list.addAll(it.msg.list)
                recyclerView.adapter?.notifyDataSetChanged()
            }
            .onError {
                // Errors are only shown as a message, and the list is left unchanged.
                showMessage("" + it)
            })


    }
}
