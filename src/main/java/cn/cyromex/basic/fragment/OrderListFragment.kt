package cn.cyromex.basic.fragment

import androidx.fragment.app.Fragment

/** The page that hosts an OrderAdapter list of orders. */
class OrderListFragment : Fragment()
