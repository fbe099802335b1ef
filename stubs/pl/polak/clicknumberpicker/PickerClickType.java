/*
 * Stand-in for the ClickNumberPicker library (pl.polak.clicknumberpicker), which no registry serves.
 * Written for this project from its callers (WordSizeAdapter); not the library's code.
 */
package pl.polak.clicknumberpicker;

/**
 * Which button changed the value: LEFT is the minus button, RIGHT the plus button.
 */
public enum PickerClickType {
    LEFT,
    RIGHT
}
