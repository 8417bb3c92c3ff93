package com.velvolor.app.yixiang.compoent.wheel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.velvolor.app.yixiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three option wheels (NumberPickers R.id.options1..3 inside the given view). A column whose
 * list is null is hidden. With linkage, column 2 shows options2Items.get(column 1) and column 3
 * shows options3Items.get(column 1).get(column 2), refilled whenever an earlier column changes;
 * without it, columns 2 and 3 show their first list. A label, when set, follows each value.
 */
public class WheelOptions {

    private final NumberPicker wvOption1;
    private final NumberPicker wvOption2;
    private final NumberPicker wvOption3;

    private ArrayList<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private boolean linkage;
    private String label1;
    private String label2;
    private String label3;

    /** Kept for callers that size the wheels by the screen; the NumberPickers do not use it. */
    public int screenHeight;

    public WheelOptions(View view) {
        wvOption1 = (NumberPicker) view.findViewById(R.id.options1);
        wvOption2 = (NumberPicker) view.findViewById(R.id.options2);
        wvOption3 = (NumberPicker) view.findViewById(R.id.options3);
        // Keeps the pickers' text fields from taking focus and opening the keyboard.
        wvOption1.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wvOption2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wvOption3.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setPicker(ArrayList<String> options1Items,
                          ArrayList<ArrayList<String>> options2Items,
                          ArrayList<ArrayList<ArrayList<String>>> options3Items,
                          boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;

        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillWheels(0, 0, 0);

        if (linkage) {
            wvOption1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheels(newVal, 0, 0);
                }
            });
            wvOption2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheels(wvOption1.getValue(), newVal, 0);
                }
            });
        } else {
            wvOption1.setOnValueChangedListener(null);
            wvOption2.setOnValueChangedListener(null);
        }
    }

    /**
     * Must be called after setPicker.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        fillWheels(option1, option2, option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wvOption1.getValue(), wvOption2.getValue(), wvOption3.getValue()};
    }

    public void setLabels(String label1, String label2, String label3) {
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        if (options1Items != null) {
            fillWheels(wvOption1.getValue(), wvOption2.getValue(), wvOption3.getValue());
        }
    }

    public void setCyclic(boolean cyclic) {
        wvOption1.setWrapSelectorWheel(cyclic);
        wvOption2.setWrapSelectorWheel(cyclic);
        wvOption3.setWrapSelectorWheel(cyclic);
    }

    /**
     * Fills the visible columns for the given selection and selects it.
     */
    private void fillWheels(int option1, int option2, int option3) {
        fill(wvOption1, options1Items, label1, option1);
        int first = linkage ? wvOption1.getValue() : 0;
        if (options2Items != null) {
            fill(wvOption2, options2Items.get(first), label2, option2);
        }
        if (options3Items != null) {
            int second = linkage ? wvOption2.getValue() : 0;
            fill(wvOption3, options3Items.get(first).get(second), label3, option3);
        }
    }

    private void fill(NumberPicker picker, List<String> items, String label, int value) {
        String[] values = new String[items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < values.length; i++) {
            String item = items.isEmpty() ? "" : items.get(i);
            values[i] = label == null ? item : item + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(value);
    }
}
