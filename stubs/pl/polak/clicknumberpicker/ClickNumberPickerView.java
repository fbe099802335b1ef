/*
 * Stand-in for the ClickNumberPicker library (pl.polak.clicknumberpicker), which no registry serves.
 * Written for this project from its callers (WordSizeAdapter, layout_word_size_item); not the
 * library's code.
 */
package pl.polak.clicknumberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import art.wordcloud.text.collage.R;

/**
 * A minus button, the current whole-number value and a plus button in one row. The value stays
 * within min_value..max_value (layout attributes, default 0..100) and moves by 1 per click.
 */
public class ClickNumberPickerView extends LinearLayout {
    private static final float STEP = 1f;

    private float minValue = 0f;
    private float maxValue = 100f;
    private float value;
    private ClickNumberPickerListener listener;

    private Button leftButton;
    private TextView valueText;
    private Button rightButton;

    public ClickNumberPickerView(Context context) {
        this(context, null);
    }

    public ClickNumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickNumberPickerView, defStyleAttr, 0);
            minValue = a.getFloat(R.styleable.ClickNumberPickerView_min_value, minValue);
            maxValue = a.getFloat(R.styleable.ClickNumberPickerView_max_value, maxValue);
            a.recycle();
        }
        value = minValue;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        leftButton = new Button(context);
        leftButton.setText("-");
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeValue(-STEP, PickerClickType.LEFT);
            }
        });

        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMinEms(3);

        rightButton = new Button(context);
        rightButton.setText("+");
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeValue(STEP, PickerClickType.RIGHT);
            }
        });

        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showValue();
    }

    /**
     * Shows the given value; a value outside min..max is ignored. The listener is not told.
     */
    public void setPickerValue(float newValue) {
        if (newValue < minValue || newValue > maxValue) {
            return;
        }
        value = newValue;
        showValue();
    }

    public void setClickNumberPickerListener(ClickNumberPickerListener listener) {
        this.listener = listener;
    }

    private void changeValue(float delta, PickerClickType type) {
        float newValue = value + delta;
        if (newValue < minValue || newValue > maxValue) {
            return;
        }
        float previous = value;
        value = newValue;
        showValue();
        if (listener != null) {
            listener.onValueChange(previous, value, type);
        }
    }

    private void showValue() {
        valueText.setText(String.valueOf(Math.round(value)));
    }
}
