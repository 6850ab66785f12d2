/* Stand-in for the codbking date picker (com.codbking.widget): a dialog with year, month and day pickers, a title, the chosen date and a confirm button. */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builds its fields from plain NumberPickers in a default dialog, unlike the library, which draws
 * its own wheel views.
 */
public class DatePickDialog extends Dialog {
    private int yearLimit = 10;
    private String title = "";
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    private final Calendar selected = Calendar.getInstance();
    private TextView titleView;
    private TextView messageView;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** Years offered: the current year, and that many before and after it. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** TYPE_YMD (the only type): year, month and day pickers. */
    public void setType(DateType type) {
        // The type is stored but never read: this dialog always shows year, month and day pickers,
        // whereas the library's type decides which fields appear.
        this.type = type;
    }

    /** The SimpleDateFormat pattern of the chosen date shown under the title. */
    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker = picker(pickers, thisYear - yearLimit, thisYear + yearLimit, selected.get(Calendar.YEAR));
        monthPicker = picker(pickers, 1, 12, selected.get(Calendar.MONTH) + 1);
        dayPicker = picker(pickers, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        root.addView(pickers);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSureLisener != null) {
                    onSureLisener.onSure(selected.getTime());
                }
            }
        });
        buttons.addView(sure);
        root.addView(buttons);

        setContentView(root);
        update(false);
    }

    private NumberPicker picker(LinearLayout row, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                update(true);
            }
        });
        row.addView(picker);
        return picker;
    }

    /** Takes the pickers' date (the day kept within the month), shows it and tells the change listener. */
    private void update(boolean changed) {
        selected.clear();
        selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int lastDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(lastDay);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), lastDay));
        Date date = selected.getTime();
        messageView.setText(new SimpleDateFormat(messageFormat).format(date));
        if (changed && onChangeLisener != null) {
            onChangeLisener.onChanged(date);
        }
    }
}
