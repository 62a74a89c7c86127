/*
 * Shows a profile page for one user, either an owner (type 1) or a driver (type 2), chosen by the
 * extras that newInstance puts into the launching intent. afterCreate picks the matching
 * NetCreator request by type. On success it maps the reply into initView for name, avatar, company
 * and phone, then into initCommit for rating counts and tag chips. Both reply shapes are mapped
 * onto the same parameters, so the two cases share one layout. Any other type sends no request,
 * and a failed request only shows a toast.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import android.view.Gravity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.DriverInfoMsg
import cn.cyromex.basic.json.OwnerInfoMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.ImageTool
import com.library.xlib.tool.PhoneTool
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class UserCenterActivity : BaseActivity() {

  /**
   * Read lazily, on first use, so the intent is already set; the key must match the one
   * newInstance writes.
   */
  private val userId by lazy { intent.getStringExtra("userId") }
  /**
   * Defaults to 1, so a missing extra is handled as the owner case.
   */
  private val type by lazy { intent.getIntExtra("type", 1) }

  /**
   * 显示用户信息
   */
  private fun initView(name: String,
                       date: String,
                       avatarSrc: String,
                       info1: String,
                       info2: String,
                       orderNum: String,
                       tel: String) {

    // Both branches run the same steps for now, so a label change meant for one user type belongs
    // only in that type's branch.
    when (type) {
      // 车主信息
      1 -> {
        showLoading("")
        findViewById<TextView>(R.id.uc_call).text = ""
        findViewById<TextView>(R.id.uc_order_num_tip).text = ""
      }
      // 司机信息
      2 -> {
        showLoading("")
        findViewById<TextView>(R.id.uc_call).text = ""
        findViewById<TextView>(R.id.uc_order_num_tip).text = ""
      }
    }

    ImageTool.load(avatarSrc, findViewById<ImageView>(R.id.uc_avatar), this)
    findViewById<TextView>(R.id.uc_name).text = name
    findViewById<TextView>(R.id.uc_create_date).text = date + ""
    findViewById<TextView>(R.id.uc_company_name).text = info1
    findViewById<TextView>(R.id.uc_company_address).text = info2
    findViewById<TextView>(R.id.uc_order_num).text = orderNum
    // The listener captures tel, so the number dialed is the one from this reply.
    findViewById<TextView>(R.id.uc_call).onClick { PhoneTool.call(tel) }

  }

  /**
   * 显示评价信息
   */
  private fun initCommit(goodNum: Int, normalNum: Int, badNum: Int, contentList: List<String>) {
    // The total is the base for the percentage and for all three bars.
    val sum = goodNum + normalNum + badNum
    // For example, 3 good, 1 normal and 0 bad give 3/4*100 = 75%; toInt truncates, so 2 of 3 shows
    // 66%. If all counts are zero the float division yields NaN, which toInt turns into 0, so 0%
    // is shown.
    findViewById<TextView>(R.id.uc_commit_good_scale).text = "${(goodNum.toFloat() / sum * 100).toInt()}%"
    findViewById<TextView>(R.id.uc_commit_sum).text = "$sum"
    findViewById<TextView>(R.id.uc_commit_good_num).text = "$goodNum"
    findViewById<TextView>(R.id.uc_commit_normal_num).text = "$normalNum"
    findViewById<TextView>(R.id.uc_commit_bad_num).text = "$badNum"

    val goodProgress = findViewById<ProgressBar>(R.id.uc_commit_good_progress)
    // Each bar's max is the total, so its filled share equals that grade's share of all ratings.
    goodProgress.max = sum
    goodProgress.progress = goodNum

    val normalProgress = findViewById<ProgressBar>(R.id.uc_commit_normal_progress)
    normalProgress.max = sum
    normalProgress.progress = normalNum

    val badProgress = findViewById<ProgressBar>(R.id.uc_commit_bad_progress)
    badProgress.max = sum
    badProgress.progress = badNum

    // Adds one chip per string, appended after whatever the group already holds.
    contentList.forEach {
      findViewById<ChipGroup>(R.id.uc_commit_group)
        .addView(Chip(findViewById<ChipGroup>(R.id.uc_commit_group).context)
          .apply {
            text = it
            // Not checkable, so a tap does not toggle the chip.
            isCheckable = false
            isCheckedIconVisible = true
            gravity = Gravity.CENTER
            chipCornerRadius = 10f
            setChipStartPaddingResource(R.dimen.w20)
            setTextStartPaddingResource(R.dimen.w20)
            setChipEndPaddingResource(R.dimen.w40)
            setTextAppearanceResource(R.style.ChipTextStyle)
          }
        )
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_user_center
  }

  override fun afterCreate(savedInstanceState: Bundle?) {
    when (type) {
      // 车主信息
      1 -> {
        // Owner replies take the order count from added_ord_num. In both branches, company fields
        // that are not strings, including null, become empty text through as? String ?: "".
        NetCreator.getOwnerInfo(
          userId,
          MsgCallBack<OwnerInfoMsg>()
            .onSuccess { msg ->
              initView(
                name = msg.msg.name,
                date = APITool.phpDateFormat(msg.msg.reg_time, "yyyy-MM-dd"),
                avatarSrc = msg.msg.headimg,
                info1 = msg.msg.company_name as? String ?: "",
                info2 = msg.msg.company_addr as? String ?: "",
                orderNum = msg.msg.added_ord_num,
                tel = msg.msg.tel
              )

              initCommit(
                goodNum = msg.msg.evaluate_info.grade1,
                normalNum = msg.msg.evaluate_info.grade2,
                badNum = msg.msg.evaluate_info.grade3,
                contentList = msg.msg.evaluate_info.strs.map { it.str + " " + it.num }
              )
            }
            .onError {
              // The error value is appended to the failure message.
              showToast("获得信息失败：$it")
            }
        )
      }
      // 司机信息
      2 -> {
        // Driver replies take the order count from ord_num rather than added_ord_num.
        NetCreator.getDriverInfo(
          userId,
          MsgCallBack<DriverInfoMsg>()
            .onSuccess { msg ->
              initView(
                name = msg.msg.name,
                date = APITool.phpDateFormat(msg.msg.reg_time, "yyyy-MM-dd"),
                avatarSrc = msg.msg.headimg,
                info1 = msg.msg.company_name as? String ?: "",
                info2 = msg.msg.company_addr as? String ?: "",
                orderNum = msg.msg.ord_num,
                tel = msg.msg.tel
              )

              initCommit(
                goodNum = msg.msg.evaluate_info.grade1,
                normalNum = msg.msg.evaluate_info.grade2,
                badNum = msg.msg.evaluate_info.grade3,
                contentList = msg.msg.evaluate_info.strs.map { it.str + " " + it.num }
              )
            }
            .onError {
              showToast("获得信息失败：$it")
            }
        )
      }
    }
  }

  companion object {
    /**
     * Passes both extras under the keys the lazy fields read; only type 1 or 2 makes the page load
     * data.
     */
    fun newInstance(context: Context, userId: String, type: Int) {
      context.startActivity<UserCenterActivity>("userId" to userId, "type" to type)
    }
  }
}
