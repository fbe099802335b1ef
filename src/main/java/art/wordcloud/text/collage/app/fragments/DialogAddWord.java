/*
 * Full-screen dialog that turns typed or file-loaded text into Word entries for the word set id
 * given through setWordSetId, and hands them to a WordAddHandler. On done, the whole text becomes
 * one word when the ignore box is checked. Otherwise the text is split on spaces or, when it has
 * none, on commas, and each part is trimmed and empty parts are dropped. showText reads a file in
 * the background, rejects text over 100 KB, and fills the input on the main thread. The checkbox
 * state persists in the ignore_space preference.
 */
package art.wordcloud.text.collage.app.fragments;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.Events;
import art.wordcloud.text.collage.app.WordCloudApp;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.helper.PrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

/**
 * Dialog for entering words to add to a word set.
 */
public class DialogAddWord extends AppCompatDialog {
    /**
     * Defaults to 0 and is stamped on every Word built here, so setWordSetId must be called before
     * the user presses done.
     */
    Long wordsetId = 0L;
    EditText input;
    CheckBox ignore_check;

    ProgressBar progressBar;

    private WordAddHandler mWordAddHandler;

    public DialogAddWord(@NonNull Activity context, WordAddHandler handler) {
        super(context, R.style.FullDialog);

        // Inflated with no parent, so layout params on the XML root are ignored.
        View view = context.getLayoutInflater().inflate(R.layout.dialog_add_word, null);
        setContentView(view);

        mWordAddHandler = handler;
        input = view.findViewById(R.id.word_input);
        ignore_check = view.findViewById(R.id.ignore_check);
        progressBar = view.findViewById(R.id.progress);
        ImageView done = view.findViewById(R.id.done);
        done.setClickable(true);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String word = input.getText().toString();
                // When checked, the whole text, spaces and line breaks included, is added as a
                // single word; empty text adds nothing.
                if (ignore_check.isChecked()){
                    if (!word.isEmpty()){
                        Word newWord = new Word(word);
                        newWord.word_set_id = wordsetId;
                        mWordAddHandler.addWord(newWord);
                    }
                }else {
                    // Line breaks count as spaces.
                    word = word.replace('\n', ' ');
                    // Spaces take precedence over commas: "a, b c" splits into "a,", "b" and "c",
                    // and saveWords strips the comma, giving a, b and c.
                    if (word.contains(" ")) {
                        String[] words = word.split(" ");
                        saveWords(words);

                    } else if (word.contains(",")) {
                        // Reached only when there are no spaces: "x,y,,z" gives x, y, an empty
                        // part and z, and the empty part is dropped.
                        String[] words = word.split(",");
                        saveWords(words);
                    }else{
                        if (!word.isEmpty()){
                            Word newWord = new Word(word);
                            newWord.word_set_id = wordsetId;
                            mWordAddHandler.addWord(newWord);
                        }
                    }
                }

                // The dialog closes even when nothing was added.
                dismiss();
                Events.logEvent("DIALOG_ADD_WORD_ADD");
            }
        });
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.word_sets);
        // The title colour is changed only when an owner activity is set.
        if (getOwnerActivity()!=null) {
            toolbar.setTitleTextColor(getOwnerActivity().getResources().getColor(R.color.colorTitle));
        }
        toolbar.setNavigationIcon(R.drawable.ic_close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.tag(DialogAddWord.class.getSimpleName()).e("onClick: nav icon");
                // Closes through cancel rather than dismiss, so any cancel listener fires; no
                // words are added.
                cancel();
            }
        });

        // Restores the last choice, defaulting to splitting when the preference was never saved.
        ignore_check.setChecked(PrefsHelper.getInstance().getBoolean("ignore_space",false));
        ignore_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("ignore_space",isChecked);
            }
        });
    }

    /**
     * Sizes the array for every part, fills only the non-empty ones, then cuts it to count i. For
     * example, [" a ", "", "b,"] gives [a, b, null] with i = 2, and the handler receives [a, b].
     * Input with only empty parts still calls the handler, with an empty array.
     */
    private void saveWords(String[] words){
        Word[] toSave = new Word[words.length];
        int i = 0;
        for(String w: words){
            w = w.trim();
            w = w.replace(",","");
            if (!w.isEmpty()) {
                Word newWord = new Word(w);
                newWord.word_set_id = wordsetId;
                toSave[i] = newWord;
                i++;
            }
        }
        mWordAddHandler.addWord(java.util.Arrays.copyOf(toSave, i));
    }

    public void setWordSetId(Long wordSet){
        wordsetId = wordSet;
    }

    /**
     * The dialog is shown at once, with the progress bar visible while the file is read off the
     * main thread.
     */
    public void showText(String path){
        progressBar.setVisibility(View.VISIBLE);
        WordCloudApp.runBackground(()->{
            try {
                File file = new File(path);
                StringBuilder data = readText(new FileInputStream(file));
                // The limit counts characters of the read text, including one newline per line:
                // 1024 * 100 = 102400.
                if (data.length()> (1024*100)){
                    WordCloudApp.runOnMainThread(()-> {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(input.getContext(),"Text too large more than 100 Kb",Toast.LENGTH_LONG).show();
                    });
                }else {
                    WordCloudApp.runOnMainThread(() -> {
                        if (input!=null) {
                            // Autofill is turned off only above API 25, where
                            // setImportantForAutofill exists; accessibility handling is turned off
                            // on every version.
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                                input.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                            }
                            input.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                            input.setText(data);
                        }
                        progressBar.setVisibility(View.GONE);
                    });
                }
            }catch (IOException e){
                // A missing or unreadable file ends here: the progress bar is hidden and a toast
                // names the path.
                Timber.tag(DialogAddWord.class.getSimpleName()).e("showText: "+e);
                WordCloudApp.runOnMainThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(input.getContext(), "Cannot read " + path, Toast.LENGTH_LONG).show();
                });
            }
        });
        show();
    }

    /**
     * Reads line by line and appends '\n' after each line, so a last line without a newline gains
     * one and "\r\n" endings become "\n". Returns null only for a null stream.
     */
    private StringBuilder readText(InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = null;
        if (inputStream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
            inputStream.close();
        }
        return stringBuilder;
    }

    /**
     * Single-word paths call the first method and split paths call the second.
     */
    public interface WordAddHandler{
        void addWord(Word newWord);
        void addWord(Word[] newWords);
    }
}
