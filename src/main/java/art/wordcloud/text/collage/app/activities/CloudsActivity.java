package art.wordcloud.text.collage.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.adapters.CloudsAdapter;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * My clouds: the saved clouds; a tap opens one in the editor, a long tap deletes it.
 */
public class CloudsActivity extends AppCompatActivity implements CloudsAdapter.CloudItemListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    WordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clouds);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WordViewModel.class);
        viewModel.getAllSavedCloud().observe(this, clouds -> recyclerView.setAdapter(new CloudsAdapter(clouds, this, this)));
    }

    @Override
    public void onItemClick(WordContent wordContent) {
        // The editor loads the current content when it starts.
        PrefsHelper.getInstance().putLong(PrefsHelper.CURRENT_WORD_CONTENT, wordContent.id);
        startActivity(new Intent(this, EditorActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onItemLongClick(WordContent wordContent) {
        new AlertDialog.Builder(this)
                .setMessage("Delete this cloud?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.deleteWordContent(wordContent))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
