/*
 * Stand-in for the ClickNumberPicker library (pl.polak.clicknumberpicker), which no registry serves.
 * Written for this project from its callers (WordSizeAdapter); not the library's code.
 */
package pl.polak.clicknumberpicker;

/**
 * Told after a click on the minus or plus button changed the picker's value.
 */
public interface ClickNumberPickerListener {
    void onValueChange(float previousValue, float currentValue, PickerClickType pickerClickType);
}
