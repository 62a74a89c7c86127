package cn.cyromex.basic.data

import cn.cyromex.basic.json.ResMsg
import cn.cyromex.basic.json.UserInfoMsg
import cn.cyromex.basic.json.WorkerUserInfoMsg

/** The logged-in user of this run. */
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
    }

    fun getUserInfo(): UserInfoMsg.MsgBean? = userInfo

    fun setWorkerUserInfo(info: WorkerUserInfoMsg.MsgBean?) {
        workerUserInfo = info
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
