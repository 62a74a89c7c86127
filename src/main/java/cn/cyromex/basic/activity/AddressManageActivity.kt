/*
 * Shows a selectable list of addresses of one kind, picked by the type extra, and returns the
 * user's choice. The type is kept in the companion and chooses the title, the saved-address key
 * and the mode numbers passed to AddressEditActivity. The list is rebuilt in onResume from saved
 * addresses plus those passed in, which start selected. Tapping a row or its radio button toggles
 * it in the adapter's selected set. Submit posts that set as an AddressListResult and closes the
 * screen.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.R
import cn.cyromex.basic.adapter.AddressManageAdapter
import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.tool.ConfigTool
import cn.cyromex.basic.tool.Dool
import com.common.lib.event.EventBusHelper
import com.common.library.utils.LogUtil
import kotlinx.android.synthetic.main.activity_address_manage.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class AddressManageActivity : BaseActivity() {

    companion object {
        /**
         * Held in the companion, so every instance shares it and it keeps the type last set by
         * afterCreate; getType reads it.
         */
        private var addressType: Int = 0

        /**
         * @param type 地址类型,0加载地址,1卸载地址
         */
        fun newInstance(context: Context, type: Int, list: List<AddressItem>) {

            context.startActivity<AddressManageActivity>("type" to type, "addressList" to list)
        }

        fun getType() = addressType
    }

    override fun getLayoutId(): Int = R.layout.activity_address_manage
    override val isRegisterEvent: Boolean = true

    /**
     * Falls back to an empty list when the extra is missing or not a List, so updateLocal then
     * shows only saved addresses.
     */
    val inputList: List<AddressItem> by lazy { intent.getSerializableExtra("addressList") as? List<AddressItem> ?: emptyList() }

    /**
     * The adapter shows this same list instance, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private val list = mutableListOf<AddressItem>() //用于背景显示的数据
    private lateinit var adapter: AddressManageAdapter


    override fun afterCreate(savedInstanceState: Bundle?) {
        // Must be set before onResume calls updateLocal, which picks the storage key from it; any
        // value other than 0 or 1 makes the when blocks below throw.
        addressType = intent.getIntExtra("type", 0)

        val title = when (addressType) {
            0 -> ""
            1 -> ""
            else -> throw Throwable("")
        }
        initToolbar(title = title)
        setToolbarColor(R.color.toolbar_light, true)

        setRightText("" + title, R.color.text1) {
            // Type 0 opens the editor with 0 and type 1 with 2, and no address is passed, unlike
            // the edit button below.
            val i = when (getType()) {
                0 -> 0
                1 -> 2
                else -> throw Throwable("") //0 Load 1 Unload
            }
            AddressEditActivity.newInstance(this, i, 1)
        }

        am_recycler_view.layoutManager = LinearLayoutManager(this)
        am_recycler_view.adapter = AddressManageAdapter(list)
        adapter = am_recycler_view.adapter as AddressManageAdapter

        // Toggles the tapped address in the selected set; the radio button branch below does the
        // same.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getSelectedSet().contains(list[position])) {
                adapter.getSelectedSet().remove(list[position])
            } else {
                adapter.getSelectedSet().add(list[position])
            }
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ia_edit -> {
                    val i = when (getType()) {
                        0 -> 1
                        1 -> 3
                        else -> throw Throwable("")
                    }
                    AddressEditActivity.newInstance(this, i, 2, list[position])
                }
                R.id.ia_radio_btn -> {
                    if (adapter.getSelectedSet().contains(list[position])) {
                        adapter.getSelectedSet().remove(list[position])
                    } else {
                        adapter.getSelectedSet().add(list[position])
                    }
                    adapter.notifyDataSetChanged()
                }

            }
        }

        am_submit.onClick {
            // With nothing selected, no event is posted and the screen stays open.
            if (adapter.getSelectedSet().size == 0) {
                showToast("请选择至少一项地址")
                return@onClick
            }
            // Copies the set into a list, so later changes to the set do not alter the posted
            // result.
            EventBusHelper.post(XMsg.AddressListResult(adapter.getSelectedSet().toList()))
            finish()
        }
    }

    //reload the saved addresses and merge in the passed-in ones
    fun updateLocal() {
        LogUtil.d("刷新当前列表")
        val loadAddressKey = when (addressType) {
            0 -> Dool.constant.loadAddressKey
            1 -> Dool.constant.unloadAddressKey
            else -> throw Throwable("")
        }
        // Example: storage holds A and B and the intent passed B and C, so the list becomes A, B,
        // C with B and C selected. The selected set is never cleared, so earlier taps survive a
        // reload.
        val originList = ConfigTool.getAddress(loadAddressKey)
        list.clear()
        list.addAll(originList)

        inputList.forEach {
            if (!list.contains(it)) {
                list.add(it)
            }
            adapter.getSelectedSet().add(it)
        }
        adapter.notifyDataSetChanged()
    }

    //编辑地址后刷新底板数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressResult(msg: XMsg.AddressResult) {
        // Runs on the main thread because it changes the list and the adapter; a new address is
        // added only if absent and is always selected.
        if (msg.verifyCode != 1) {
            return
        }
        when (msg.verifyCode) {
            1 -> { //新增地址
                if (!list.contains(msg.address)) {
                    list.add(msg.address)
                }
                adapter.getSelectedSet().add(msg.address)
            }
            2 -> { //修改地址
                updateLocal()
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        // onResume also runs on first start after afterCreate, so this is where the list is first
        // filled.
        super.onResume()
        //need also refresh here
        updateLocal()
    }
}
