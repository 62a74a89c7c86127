package cn.cyromex.basic.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import org.greenrobot.eventbus.EventBus

/**
 * The module's screens: the layout (or a view built in code), the toolbar of view_toolbar, messages,
 * and the event bus for screens that ask for it.
 */
abstract class BaseActivity : AppCompatActivity() {
    private var viewCache: HashMap<Int, View?>? = null

    /** 0: no layout file; the screen builds its views in dslView() or afterCreate(). */
    protected abstract fun getLayoutId(): Int

    protected abstract fun afterCreate(savedInstanceState: Bundle?)

    /** Screens that receive events (sticky ones included, before afterCreate runs) answer true. */
    protected open val isRegisterEvent: Boolean
        get() = false

    open fun dslView(): View? = null

    /** Runs after the content view is set, before events are delivered. */
    protected open fun onContentSet() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() != 0) setContentView(getLayoutId()) else dslView()
        onContentSet()
        if (isRegisterEvent && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        afterCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    open fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache[id] ?: findViewById<View>(id).also { cache[id] = it }
    }

    fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun showInfo(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    /**
     * The title, like initTitle: the screens call these where the others call initTitle (each screen one of
     * them, none both; UserCenterActivity once per user type, after the data), and close nothing.
     */
    @JvmOverloads
    fun showLoading(title: String?, back: Boolean = true) = initTitle(title, back)

    @JvmOverloads
    fun showProgress(title: String?, back: Boolean = true) = initTitle(title, back)

    /** The toolbar's confirm action (its right-hand button). */
    @JvmOverloads
    fun showConfirm(text: String, @ColorRes color: Int = R.color.red, action: () -> Unit) = setRightButton(text, color, action)

    /** The toolbar's title; with back, its navigation closes the screen. */
    @JvmOverloads
    fun initTitle(title: String?, back: Boolean = true) {
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        val titleView = findViewById<TextView?>(R.id.toolbar_title)
        if (titleView != null) titleView.text = title else setTitle(title)
        if (back) toolbar?.setNavigationOnClickListener { finish() }
    }

    @JvmOverloads
    fun initTitleBar(title: String?, back: Boolean = true) = initTitle(title, back)

    fun initToolbar(title: String) = initTitle(title)

    fun setTitleBar(title: String) = initTitle(title)

    fun setupActionBar(title: String) = initTitle(title)

    /** The status bar colour; light: dark status icons over a light colour. */
    fun setStatusBarColor(@ColorRes color: Int, light: Boolean) {
        window.statusBarColor = getColor(color)
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun setStatusBar(@ColorRes color: Int, light: Boolean) = setStatusBarColor(color, light)

    /** The toolbar and the status bar in one colour. */
    fun setToolbarColor(@ColorRes color: Int, light: Boolean) {
        findViewById<View?>(R.id.toolbar)?.setBackgroundColor(getColor(color))
        setStatusBarColor(color, light)
    }

    /** The toolbar's right-hand text button. */
    fun setRightButton(text: String, @ColorRes color: Int = R.color.text1, action: () -> Unit) {
        val right = findViewById<TextView?>(R.id.toolbar_right) ?: return
        right.text = text
        right.setTextColor(getColor(color))
        right.visibility = View.VISIBLE
        right.setOnClickListener { action() }
    }

    fun setRightText(text: String, @ColorRes color: Int, action: () -> Unit) = setRightButton(text, color, action)

    /** Sends a verification code to the phone number typed on this screen. */
    fun sendSms(button: Button) {
        val phone = findViewById<EditText?>(R.id.reg_phone)?.text?.toString() ?: return
        button.text = "重新发送"
        NetCreator.sendVerifyCode(phone, MsgCallBack<BasicMsg>()
                .onSuccess { showToast("成功发送") }
                .onError { showToast("发送验证码失败：$it") })
    }
}
