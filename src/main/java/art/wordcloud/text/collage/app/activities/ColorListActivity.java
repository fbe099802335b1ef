package art.wordcloud.text.collage.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.adapters.ColorListAdapter;
import art.wordcloud.text.collage.app.cloud.IPaletteViewContainer;
import art.wordcloud.text.collage.app.database.entity.Palette;
import art.wordcloud.text.collage.app.helper.PrefsHelper;
import art.wordcloud.text.collage.app.helper.SimpleItemTouchHelperCallback;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The stored palettes as a list: drag reorders, swipe removes, and the list is stored as changed
 * when a gesture ends. A tap on a row makes it the current palette, the edit button opens
 * ColorEditorActivity for it and the delete button deletes it. The palette that is current when
 * the list closes is returned to the editor under PrefsHelper.CURRENT_PALETTE.
 */
public class ColorListActivity extends AppCompatActivity implements IPaletteViewContainer {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WordViewModel viewModel;

    private RecyclerView mPaletteView;
    private ColorListAdapter mAdapter;
    /**
     * The adapter's list; drag and swipe change it in place.
     */
    private final List<Palette> mPalettes = new ArrayList<>();
    /**
     * The list as last stored, to find the palettes that were removed since.
     */
    private List<Palette> mStoredPalettes = new ArrayList<>();
    /**
     * Id of the palette the cloud uses: the one it used (PrefsHelper.PALETTE_SETTING) until
     * another is tapped or edited here.
     */
    private long mCurrentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_list);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WordViewModel.class);

        mPaletteView = findViewById(R.id.recycler);
        mPaletteView.setLayoutManager(new LinearLayoutManager(this));

        viewModel.getAllPalettes().observe(this, palettes -> {
            mStoredPalettes = new ArrayList<>(palettes);
            mPalettes.clear();
            mPalettes.addAll(palettes);
            if (mAdapter == null) {
                // The row of the cloud's palette starts highlighted; it is found as
                // ColorListAdapter finds it.
                String current = PrefsHelper.getInstance().getString(PrefsHelper.PALETTE_SETTING, "");
                for (Palette palette : palettes) {
                    if (current.equals(Palette.doserialize(palette))) {
                        mCurrentId = palette.palette_id;
                    }
                }
                mAdapter = new ColorListAdapter(mPalettes, Math.max(indexOf(mCurrentId), 0), this, mPaletteView);
                mPaletteView.setAdapter(mAdapter);
                new ItemTouchHelper(new SimpleItemTouchHelperCallback(mAdapter) {
                    @Override
                    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        // A drag or a swipe has ended.
                        keepPalettes();
                    }
                }).attachToRecyclerView(mPaletteView);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            returnCurrentPalette();
        });
    }

    /**
     * Deletes the palettes no longer in the list and stores the order of the rest. Palettes are
     * read newest first (PaletteDao.loadPalettes), so the dates carry the order.
     */
    private void keepPalettes() {
        for (Palette palette : mStoredPalettes) {
            if (!mPalettes.contains(palette)) {
                viewModel.deletePalette(palette);
            }
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < mPalettes.size(); i++) {
            mPalettes.get(i).created_at = new Date(now - i);
        }
        viewModel.savePalettes(mPalettes);
        mStoredPalettes = new ArrayList<>(mPalettes);
    }

    private int indexOf(long paletteId) {
        for (int i = 0; i < mPalettes.size(); i++) {
            if (mPalettes.get(i).palette_id == paletteId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The current palette as now stored becomes the result; a deleted one is not returned.
     */
    private void returnCurrentPalette() {
        int index = indexOf(mCurrentId);
        if (index >= 0) {
            setResult(RESULT_OK, new Intent().putExtra(PrefsHelper.CURRENT_PALETTE, mPalettes.get(index)));
        }
    }

    @Override
    public void onPaletteUpdated(Palette palette) {
        // A tap on a row
        mCurrentId = palette.palette_id;
        returnCurrentPalette();
    }

    @Override
    public void onPaletteSelected(Palette palette) {
        // The edit button
        Intent intent = new Intent(this, ColorEditorActivity.class);
        intent.putExtra(PrefsHelper.CURRENT_PALETTE, palette);
        intent.putExtra(PrefsHelper.CURRENT_COLOR, 0);
        startActivityForResult(intent, EditorActivity.PALETTE_ACTIVITY_CODE);
    }

    @Override
    public void onPaletteLongSelected(Palette palette) {
        // The delete button
        mPalettes.remove(palette);
        mAdapter.notifyDataSetChanged();
        keepPalettes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in the palette panel, the edited palette becomes the current one; the stored list
        // brings its new colours.
        if (requestCode == EditorActivity.PALETTE_ACTIVITY_CODE && resultCode == RESULT_OK && data != null) {
            Palette edited = data.getParcelableExtra(PrefsHelper.CURRENT_PALETTE);
            mCurrentId = edited.palette_id;
            setResult(RESULT_OK, data);
        }
    }
}
