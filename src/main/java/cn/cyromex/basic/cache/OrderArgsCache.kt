package cn.cyromex.basic.cache

import cn.cyromex.basic.json.OrderArgsMsg

/** The order form's choices (truck sizes and types, cargo types, load modes) as the server last sent them. */
object OrderArgsCache {
    private var bean: OrderArgsMsg.MsgBean? = null

    fun setBean(bean: OrderArgsMsg.MsgBean?) {
        this.bean = bean
    }

    fun getBean(): OrderArgsMsg.MsgBean? = bean
}
