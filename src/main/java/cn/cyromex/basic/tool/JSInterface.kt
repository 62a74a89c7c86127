package cn.cyromex.basic.tool

import android.app.Activity

/** The object the web pages reach as "native". */
class JSInterface(val activity: Activity)
