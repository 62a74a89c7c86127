package cn.cyromex.basic.data

import cn.cyromex.basic.json.ResMsg
import cn.cyromex.basic.json.UserInfoMsg
import cn.cyromex.basic.json.WorkerUserInfoMsg
import cn.cyromex.basic.tool.Dool
import com.common.lib.util.PreferenceHelper

/** The logged-in user of this run; the auth code of his login is kept for the next start (none after a failed one). */
object UserInfoHolder {
    private var login = false
    private var userInfo: UserInfoMsg.MsgBean? = null
    private var workerUserInfo: WorkerUserInfoMsg.MsgBean? = null

    fun setLogin(login: Boolean) {
        this.login = login
    }

    fun isLogin(): Boolean = login

    fun setUserInfo(info: UserInfoMsg.MsgBean?) {
        userInfo = info
        PreferenceHelper.putString(Dool.constant.authCodeKey, info?.auth_code.orEmpty())
    }

    fun getUserInfo(): UserInfoMsg.MsgBean? = userInfo

    fun setWorkerUserInfo(info: WorkerUserInfoMsg.MsgBean?) {
        workerUserInfo = info
        PreferenceHelper.putString(Dool.constant.authCodeKey, info?.auth_code.orEmpty())
    }
}

/** The server's resource configuration (res/get_para) of this run. */
object ConfigHolder {
    private var config: ResMsg.MsgBean? = null

    fun setResConfig(config: ResMsg.MsgBean?) {
        this.config = config
    }

    fun getConfig(): ResMsg.MsgBean? = config
}
