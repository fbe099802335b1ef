package art.wordcloud.text.collage.app.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.database.entity.FontProperties;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.word.Fonts;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Styles one word, given by its id (extra "id"): text, font, colour, bold/italic and size. The
 * word is saved as user-edited, so the cloud keeps its font and colour.
 */
public class EditWordActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WordViewModel viewModel;

    /**
     * The word as loaded; null until then.
     */
    Word word;

    EditText text;
    Spinner font;
    CheckBox bold;
    CheckBox italic;
    EditText size;

    /**
     * The fonts offered after the first entry, which leaves the font to the cloud.
     */
    FontProperties[] fonts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_word);
        text = findViewById(R.id.word_text);
        font = findViewById(R.id.font);
        bold = findViewById(R.id.bold);
        italic = findViewById(R.id.italic);
        size = findViewById(R.id.size);

        FontProperties[] bundled = Fonts.getFontsArray();
        fonts = bundled != null ? bundled : new FontProperties[0];
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.cloud_font));
        for (FontProperties properties : fonts) {
            names.add(properties.mFontName);
        }
        font.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));

        viewModel = new ViewModelProvider(this, viewModelFactory).get(WordViewModel.class);
        viewModel.loadWord(getIntent().getLongExtra("id", -1L)).observe(this, loaded -> {
            // Only the first load fills the form, so later loads do not undo the user's changes.
            if (word == null && loaded != null) {
                word = loaded;
                showWord();
            }
        });
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    void showWord() {
        text.setText(word.getWord());
        for (int i = 0; i < fonts.length; i++) {
            if (fonts[i].equals(word.getFont())) {
                font.setSelection(i + 1);
            }
        }
        if (word.getColor() != null) {
            text.setTextColor(word.getColor());
        }
        // Style codes follow Typeface: 1 bold, 2 italic, 3 both.
        int style = word.getFontStyle() != null ? word.getFontStyle() : Typeface.NORMAL;
        bold.setChecked((style & Typeface.BOLD) != 0);
        italic.setChecked((style & Typeface.ITALIC) != 0);
        if (word.getSize() != -1) {
            size.setText(String.valueOf(word.getSize()));
        }

        LinearLayout colors = findViewById(R.id.colors);
        for (int color : getResources().getIntArray(R.array.more_colors)) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                word.setColor(color);
                text.setTextColor(color);
            });
            colors.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    void save() {
        String newText = text.getText().toString().trim();
        // An empty word is refused, as when words are added.
        if (word == null || newText.isEmpty()) {
            return;
        }
        word.setWord(newText);
        int position = font.getSelectedItemPosition();
        word.setmFont(position > 0 ? fonts[position - 1] : null);
        word.setFontStyle((bold.isChecked() ? Typeface.BOLD : 0) | (italic.isChecked() ? Typeface.ITALIC : 0));
        // An empty size leaves it to the cloud (-1).
        String sizeText = size.getText().toString();
        word.setSize(sizeText.isEmpty() ? -1 : Integer.parseInt(sizeText));
        word.setUserEdited(true);
        viewModel.saveWord(word);
        finish();
    }
}
