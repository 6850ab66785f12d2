/* Stand-in for the codbking date picker (com.codbking.widget): hears each change of the date shown in the dialog. */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
