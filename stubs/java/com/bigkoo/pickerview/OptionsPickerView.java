// Replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a bottom dialog with one to
// three linked wheels of options (the second level follows the first, the third the second); confirming
// reports the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private final PickerDialog picker;
    private final OnOptionsSelectListener listener;
    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    private OptionsPickerView(Builder builder) {
        picker = builder.picker;
        listener = builder.listener;
        picker.build(builder.context, new Runnable() {
            @Override
            public void run() {
                returnData();
                dismiss();
            }
        });
        picker.wheels[0].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLevel2();
            }
        });
        picker.wheels[1].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLevel3();
            }
        });
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        picker.wheels[0].setItems(texts(options1Items));
        picker.wheels[0].setCurrentItem(0);
        picker.wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        picker.wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        showLevel2();
    }

    private void showLevel2() {
        int option1 = picker.wheels[0].getCurrentItem();
        picker.wheels[1].setItems(options2Items != null && option1 < options2Items.size()
                ? texts(options2Items.get(option1)) : Collections.<String>emptyList());
        picker.wheels[1].setCurrentItem(0);
        showLevel3();
    }

    private void showLevel3() {
        int option1 = picker.wheels[0].getCurrentItem();
        int option2 = picker.wheels[1].getCurrentItem();
        List<String> texts = Collections.emptyList();
        if (options3Items != null && option1 < options3Items.size() && option2 < options3Items.get(option1).size()) {
            texts = texts(options3Items.get(option1).get(option2));
        }
        picker.wheels[2].setItems(texts);
        picker.wheels[2].setCurrentItem(0);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    /**
     * Reports the wheels' current indexes to the listener (0 for a level not in use).
     */
    public void returnData() {
        // The last argument is the dialog's root view. The library passes the view handed to
        // show(View), and this stub has no such overload.
        listener.onOptionsSelect(picker.wheels[0].getCurrentItem(),
                options2Items == null ? 0 : picker.wheels[1].getCurrentItem(),
                options3Items == null ? 0 : picker.wheels[2].getCurrentItem(), picker.root);
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerDialog picker = new PickerDialog();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            picker.layoutRes = layoutRes;
            picker.customListener = customListener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            picker.isDialog = isDialog;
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

        public Builder setContentTextSize(int contentTextSize) {
            picker.contentSize = contentTextSize;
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

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
