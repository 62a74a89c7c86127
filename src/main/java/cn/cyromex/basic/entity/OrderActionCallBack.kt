package cn.cyromex.basic.entity

/** How an order action reports back to the list that runs it: done, failed, or the order leaves the list. */
class OrderActionCallBack(val successCallback: (String) -> Unit = {},
                          val errorCallback: (String) -> Unit = {},
                          val removeCallback: () -> Unit = {})
