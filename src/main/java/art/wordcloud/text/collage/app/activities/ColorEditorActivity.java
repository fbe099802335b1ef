package art.wordcloud.text.collage.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.views.BackgroundColorView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits one palette (extra PrefsHelper.CURRENT_PALETTE), starting on the colour at
 * PrefsHelper.CURRENT_COLOR. A tap on a preset colour sets the chosen colour, or the background
 * after "Background". "Save" stores the palette and returns it under the same extra.
 */
public class ColorEditorActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WordViewModel viewModel;

    private Palette mPalette;
    /**
     * Index of the colour a preset replaces; -1 while the background is chosen.
     */
    private int mColorIndex;
    private BackgroundColorView mPaletteView;
    private LinearLayout mColorsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_editor);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WordViewModel.class);

        mPalette = getIntent().getParcelableExtra(PrefsHelper.CURRENT_PALETTE);
        mColorIndex = getIntent().getIntExtra(PrefsHelper.CURRENT_COLOR, 0);
        mPaletteView = findViewById(R.id.palette);
        mColorsView = findViewById(R.id.colors);

        LinearLayout presetsView = findViewById(R.id.presets);
        for (int preset : getResources().getIntArray(R.array.preset_colors)) {
            presetsView.addView(newSwatch(preset, v -> {
                if (mColorIndex < 0) {
                    mPalette.updateBackgroundColor(preset);
                } else {
                    mPalette.setColor(mColorIndex, preset);
                }
                showPalette();
            }));
        }

        findViewById(R.id.add_color).setOnClickListener(v -> {
            // The new colour starts as a copy of the last one and is chosen for the presets.
            List<Integer> colors = mPalette.getColors();
            mColorIndex = colors.size();
            mPalette.setColor(mColorIndex, colors.get(mColorIndex - 1));
            showPalette();
        });
        findViewById(R.id.remove_color).setOnClickListener(v -> {
            // A palette keeps at least one colour.
            if (mColorIndex >= 0 && mPalette.getColors().size() > 1) {
                List<Integer> colors = new ArrayList<>(mPalette.getColors());
                colors.remove(mColorIndex);
                mPalette.setColors(colors);
                mColorIndex = Math.max(mColorIndex - 1, 0);
                showPalette();
            }
        });
        findViewById(R.id.background_color).setOnClickListener(v -> {
            mColorIndex = -1;
            showPalette();
        });
        findViewById(R.id.save_palette).setOnClickListener(v -> {
            viewModel.savePalette(mPalette);
            setResult(RESULT_OK, new Intent().putExtra(PrefsHelper.CURRENT_PALETTE, mPalette));
            finish();
        });

        showPalette();
    }

    /**
     * The whole palette on its background on top, outlined while the background is chosen, and a
     * row of its colours below, the chosen one outlined.
     */
    private void showPalette() {
        mPaletteView.setPalette(mPalette);
        mPaletteView.setActive(mColorIndex < 0);

        mColorsView.removeAllViews();
        List<Integer> colors = mPalette.getColors();
        for (int i = 0; i < colors.size(); i++) {
            final int index = i;
            BackgroundColorView swatch = newSwatch(colors.get(i), v -> {
                mColorIndex = index;
                showPalette();
            });
            swatch.setActive(i == mColorIndex);
            mColorsView.addView(swatch);
        }
    }

    private BackgroundColorView newSwatch(int color, View.OnClickListener listener) {
        BackgroundColorView swatch = new BackgroundColorView(this);
        swatch.setColor(color);
        swatch.setOnClickListener(listener);
        swatch.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return swatch;
    }
}
