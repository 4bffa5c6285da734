// Replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview): a bottom dialog with year, month
// and day wheels limited to the range given; confirming reports the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView {
    private final PickerDialog picker;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final String[] labels;
    private int firstMonth;
    private int firstDay;

    private TimePickerView(Builder builder) {
        picker = builder.picker;
        listener = builder.listener;
        start = builder.start;
        end = builder.end;
        labels = builder.labels;
        picker.build(builder.context, new Runnable() {
            @Override
            public void run() {
                returnData();
                dismiss();
            }
        });
        Calendar date = builder.date;
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        List<String> years = new ArrayList<>();
        for (int year = start.get(Calendar.YEAR); year <= end.get(Calendar.YEAR); year++) {
            years.add(year + labels[0]);
        }
        picker.wheels[0].setItems(years);
        picker.wheels[0].setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        showMonths(date.get(Calendar.MONTH));
        showDays(date.get(Calendar.DAY_OF_MONTH));
        picker.wheels[0].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showMonths(selectedMonth());
                showDays(selectedDay());
            }
        });
        picker.wheels[1].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showDays(selectedDay());
            }
        });
    }

    private int selectedYear() {
        return start.get(Calendar.YEAR) + picker.wheels[0].getCurrentItem();
    }

    private int selectedMonth() {
        return firstMonth + picker.wheels[1].getCurrentItem();
    }

    private int selectedDay() {
        return firstDay + picker.wheels[2].getCurrentItem();
    }

    /**
     * Months of the chosen year inside the range; keeps the given month where it is in range.
     */
    private void showMonths(int month) {
        int year = selectedYear();
        firstMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
        int lastMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        List<String> months = new ArrayList<>();
        for (int m = firstMonth; m <= lastMonth; m++) {
            months.add((m + 1) + labels[1]);
        }
        picker.wheels[1].setItems(months);
        picker.wheels[1].setCurrentItem(month - firstMonth);
    }

    private void showDays(int day) {
        int year = selectedYear();
        int month = selectedMonth();
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH);
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH);
        firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (endMonth) {
            lastDay = Math.min(lastDay, end.get(Calendar.DAY_OF_MONTH));
        }
        List<String> days = new ArrayList<>();
        for (int d = firstDay; d <= lastDay; d++) {
            days.add(d + labels[2]);
        }
        picker.wheels[2].setItems(days);
        picker.wheels[2].setCurrentItem(day - firstDay);
    }

    private void returnData() {
        Date date = new GregorianCalendar(selectedYear(), selectedMonth(), selectedDay()).getTime();
        // The view passed is the dialog's root. The library passes the view given to show(View).
        listener.onTimeSelect(date, picker.root);
    }

    public void show() {
        picker.show();
    }

    private void dismiss() {
        picker.dismiss();
    }

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final PickerDialog picker = new PickerDialog();
        private Calendar date = Calendar.getInstance();
        private Calendar start = new GregorianCalendar(1900, Calendar.JANUARY, 1);
        private Calendar end = new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        private String[] labels = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Only the year, month and day wheels exist.
         */
        public Builder setType(Type type) {
            // The type is ignored. In the library it picks which of the six wheels appear.
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        /**
         * Year, month, day, hours, minutes, seconds; only the first three are shown, on every row.
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * Ignored here. In the library, true shows the labels only beside the centre row, and
         * false shows them on every row.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            picker.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            picker.titleColor = titleColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            picker.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            picker.titleSize = titleSize;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            picker.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            picker.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            picker.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            picker.subCalSize = subCalSize;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            picker.contentSize = contentSize;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            picker.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            picker.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            picker.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
