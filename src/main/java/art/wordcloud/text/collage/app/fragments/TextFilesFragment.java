/*
 * Dialog fragment that lists plain text files in a one-column RecyclerView and saves words handed
 * back through WordAddHandler into a WordViewModel. onCreateView inflates the layout, injects the
 * factory, gets the activity-scoped view model, builds an adapter on an empty list and calls
 * initLoader. initLoader observes a FileLiveData of DOC type and replaces the adapter on each
 * non-empty result. Static and instance helpers give the accepted extensions and a readable file
 * size.
 */
package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.adapters.FileTypeAdapter;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.livedata.FileLiveData;
import art.wordcloud.text.collage.app.model.FileType;
import art.wordcloud.text.collage.app.model.SendItem;
import art.wordcloud.text.collage.app.view_models.WordViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class TextFilesFragment extends DialogFragment implements DialogAddWord.WordAddHandler {
    /**
     * The "#.##" pattern prints at most two decimals and drops trailing zeros, so 1.5 gives "1.5"
     * and 2.0 gives "2".
     */
    private static final DecimalFormat format = new DecimalFormat("#.##");

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    FileLiveData fileLiveData;
    WordViewModel viewModel;
    ArrayList<SendItem> sendItems = new ArrayList<>();
    View view;
    ProgressBar progressBar;
    private FileTypeAdapter adapter;
    /**
     * Stays -1 unless newInstance sets it, and is passed to every FileTypeAdapter this fragment
     * builds.
     */
    Long wordSetId = -1L;

    private RecyclerView recyclerView;

    public static TextFilesFragment newInstance(DialogAddWord.WordAddHandler wordAddHandler, Long wordSetId) {

        Bundle args = new Bundle();
        TextFilesFragment fragment = new TextFilesFragment();
        fragment.wordSetId = wordSetId;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addWord(Word word) {
        Timber.tag(TextFilesFragment.class.getSimpleName()).v("addword called for " + word);
        viewModel.saveWord(word);
    }

    @Override
    public void addWord(Word[] words) {
        viewModel.saveWords(words);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recycler, container, false);
        // Injection must come before the next line, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so other fragments of the same activity asking for WordViewModel
        // get this same instance.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
        setRetainInstance(true);
        recyclerView = view.findViewById(R.id.recycler);
        progressBar = view.findViewById(R.id.progress);

        // The list starts empty until the live data's first emission replaces it.
        sendItems = new ArrayList<>();

        adapter = new FileTypeAdapter(sendItems, this, getActivity(), wordSetId);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        initLoader();
        return view;
    }

    /**
     * Swaps the list for the spinner; the shown code never reverses this swap.
     */
    public void showProgress() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void initLoader() {
        // Created once per fragment instance, so a retained instance reuses it when its view is
        // rebuilt.
        if (fileLiveData == null) {
            fileLiveData = new FileLiveData(getActivity().getApplicationContext(), FileType.DOC);
        }
        // Each non-empty emission builds a new adapter on the new list. A null or empty result
        // shows the message view instead.
        // Bound to the view, so a retained instance's observer goes with the view it fills.
        fileLiveData.observe(getViewLifecycleOwner(), sendItems -> {
            if (sendItems != null) {
                this.sendItems = sendItems;
                if (this.sendItems.size() > 0) {
                    adapter = new FileTypeAdapter(this.sendItems, this, getActivity(), wordSetId);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else {
                    view.findViewById(R.id.message).setVisibility(View.VISIBLE);
                }
            }else {
                view.findViewById(R.id.message).setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * A fresh list is built on every call, so a caller may change the returned four extensions
     * without affecting other callers.
     */
    public static ArrayList<String> getDocExtensions() {
        // Extensions of plain text documents.
        final String[] applicationExt = {
                ".txt"
                , ".log"
                , ".ini"
                , ".lrc"
        };
        ArrayList<String> applicationExtList = new ArrayList<String>();

        if (applicationExtList.size() == 0) {
            for (String str : applicationExt) {
                applicationExtList.add(str);
            }
        }

        return applicationExtList;
    }

    /**
     * Null or missing files give an empty string, and a directory throws. The thresholds are
     * strict: 1024 bytes prints "1024 B", 1536 prints "1.5 KiB" and 3145728 prints "3 MiB".
     */
    public String getFileSize(File src) {
        if (src == null || !src.exists())
            return "";
        if (!src.isFile())
            throw new IllegalArgumentException("Expected a file");
        final double length = src.length();
        if (length > 1024 * 1024) {
            return format.format(length / (1024 * 1024)) + " MiB";
        }
        if (length > 1024) {
            return format.format(length / 1024) + " KiB";
        }
        return format.format(length) + " B";
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commit();

        } catch (IllegalStateException e) {
            Log.d("TextFilesFragment", "Exception", e);
        }
    }
}
