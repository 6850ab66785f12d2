/* Stand-in for the codbking date picker (com.codbking.widget): hears the date confirmed in the dialog. */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
