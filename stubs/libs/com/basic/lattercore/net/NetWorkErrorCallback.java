// Stand-in for the maker's "lattercore" library (not served by any registry): NetWorkErrorCallback, the LoadSir
// page shown when a request fails for want of a network (layout res/layout/lattercore_callback_net_error.xml,
// merged into the app's resources as the library's were).
package com.basic.lattercore.net;

import com.kingja.loadsir.callback.Callback;

public class NetWorkErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return cn.cyromex.owner.R.layout.lattercore_callback_net_error;
    }
}
