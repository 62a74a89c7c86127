// Stand-in for the maker's "lattercore" library (not served by any registry): LoadingCallback, the LoadSir page
// shown while a request runs (a spinner; layout res/layout/lattercore_callback_loading.xml, merged into the app's
// resources as the library's were).
package com.basic.lattercore.net;

import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return cn.cyromex.owner.R.layout.lattercore_callback_loading;
    }
}
