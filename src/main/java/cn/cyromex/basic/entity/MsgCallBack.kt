package cn.cyromex.basic.entity

/** What a NetCreator call does with its reply: the parsed message, or the error text. */
class MsgCallBack<T> {
    var success: (T) -> Unit = {}
        private set
    var error: (String) -> Unit = {}
        private set

    fun onSuccess(block: (T) -> Unit): MsgCallBack<T> {
        success = block
        return this
    }

    fun onError(block: (String) -> Unit): MsgCallBack<T> {
        error = block
        return this
    }
}
