// Stand-in for LoopView (com.weigan:loopview, not served by any registry): the selection callback.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
