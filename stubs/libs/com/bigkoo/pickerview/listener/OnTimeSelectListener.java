// Stand-in for bigkoo Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry):
// the date callback; v is the view the picker was shown for (none here, so null).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
