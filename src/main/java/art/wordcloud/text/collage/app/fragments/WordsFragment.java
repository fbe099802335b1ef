package art.wordcloud.text.collage.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.adapters.WordSetAdapter;
import art.wordcloud.text.collage.app.adapters.WordsListAdapter;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.database.entity.Word;
import art.wordcloud.text.collage.app.database.entity.WordSet;
import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;
import art.wordcloud.text.collage.app.helper.OnStartDragListener;
import art.wordcloud.text.collage.app.helper.SimpleItemTouchHelperCallback;
import art.wordcloud.text.collage.app.interfaces.WordsHandler;
import art.wordcloud.text.collage.app.view_models.WordViewModel;
import art.wordcloud.text.collage.app.views.TypefaceFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The words panel: lists the word sets, chooses the set the cloud draws, deletes a user's set, and
 * adds typed words or words from a text file to the current set. "More" on a set lists its words,
 * to reorder by drag, copy, delete or edit.
 */
public class WordsFragment extends BaseFragment implements WordsHandler, DialogAddWord.WordAddHandler,
        OnStartDragListener, WordsListAdapter.WordListItemListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    WordViewModel viewModel;

    RecyclerView recyclerView;

    /**
     * The sets as last loaded; null until the first load.
     */
    List<WordSetWithWords> wordSets;

    /**
     * While a set's words are listed: the set as loaded, whose words list the adapter reorders in
     * place; all null while the sets are listed.
     */
    LiveData<WordSetWithWords> shownWords;
    WordSetWithWords shownSet;
    WordsListAdapter wordsListAdapter;
    ItemTouchHelper itemTouchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_words, container, false);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows changed while a word is dragged (their numbers) are rebound in place: a changed row
        // given a new holder would end the drag after one step.
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The set id is read at click time, so words go to the set the cloud draws at that moment.
        view.findViewById(R.id.add_words).setOnClickListener(v -> showAddWords(currentWordSetId()));
        view.findViewById(R.id.from_file).setOnClickListener(v ->
                TextFilesFragment.newInstance(this, currentWordSetId())
                        .show(getParentFragmentManager(), TextFilesFragment.class.getSimpleName()));
        view.findViewById(R.id.new_set).setOnClickListener(v -> newWordSet());
        view.findViewById(R.id.word_sets).setOnClickListener(v -> {
            closeWords();
            showWordSets();
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Scoped to the activity, so it is the WordViewModel the canvas draws from.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(WordViewModel.class);
        // Reset for each new view, so the first load of this view counts as the first and is not
        // treated as a change.
        wordSets = null;
        viewModel.loadWordSetsWithWords().observe(getViewLifecycleOwner(), sets -> {
            // Every load after the first follows a change of sets or words (typed, from a file):
            // the cloud takes up its set's words again.
            if (wordSets != null) {
                followCloud(sets);
            }
            wordSets = sets;
            // While a set's words are listed, a reload leaves that list in place. The sets come
            // back through the word_sets button.
            if (shownWords == null) {
                showWordSets();
            }
        });
    }

    @Override
    public void onDestroyView() {
        closeWords();
        super.onDestroyView();
    }

    void showWordSets() {
        // The current id is given to the adapter, and the adapter gets its own copy of the sets.
        recyclerView.setAdapter(new WordSetAdapter(getActivity(), currentWordSetId(),
                new TypefaceFactory(getActivity().getAssets()), this, new ArrayList<Object>(wordSets)));
    }

    /**
     * The set the cloud draws; set 1 until the cloud has loaded, as WordContentLiveData does.
     */
    long currentWordSetId() {
        WordContent content = viewModel.getmContentLiveData().getValue();
        return content != null ? content.wordSetId : 1L;
    }

    void followCloud(List<WordSetWithWords> sets) {
        // Before the cloud has loaded there is nothing to update. Without this check the fallback
        // id 1 would be used.
        if (viewModel.getmContentLiveData().getValue() == null) {
            return;
        }
        long current = currentWordSetId();
        for (WordSetWithWords set : sets) {
            // Only the set the cloud draws is handed back to it.
            if (set.set.id == current) {
                set.getSortedList();
                viewModel.updateWordSet(set);
            }
        }
    }

    void showAddWords(long wordSetId) {
        DialogAddWord dialogAddWord = new DialogAddWord(getActivity(), this);
        dialogAddWord.setOwnerActivity(getActivity());
        dialogAddWord.setWordSetId(wordSetId);
        dialogAddWord.show();
    }

    /**
     * Saves a new user-created set, so it can be chosen and deleted later, and asks for its words.
     */
    void newWordSet() {
        WordSet wordSet = new WordSet();
        // Numbered one past the current count: with 3 sets loaded the new one gets 4, and before
        // the first load it gets 1.
        wordSet.mWordSetName = getString(R.string.new_word_set, wordSets == null ? 1 : wordSets.size() + 1);
        wordSet.created_at = new Date();
        wordSet.is_user_created = 1;
        // saveWordSet's result is the id the words from the dialog are added to.
        showAddWords(viewModel.saveWordSet(wordSet));
    }

    @Override
    public void onSetClicked(WordSetWithWords wordsGroup) {
        // The list is rebuilt so the adapter is given the current set id again.
        viewModel.updateWordSet(wordsGroup);
        showWordSets();
    }

    @Override
    public void onDeleteClicked(WordSetWithWords wordsGroup) {
        // The set's words are deleted together with the set.
        viewModel.deleteWords(wordsGroup.words);
        viewModel.deleteWordSet(wordsGroup.set);
    }

    @Override
    public void onMoreClicked(Long id) {
        shownWords = viewModel.loadWordsFromWordSet(id);
        shownWords.observe(getViewLifecycleOwner(), this::showWords);
    }

    /**
     * Lists the set's words anew on each load; the adapter it replaces hands on its reordered
     * words first (onWordChanged).
     */
    void showWords(WordSetWithWords set) {
        wordsListAdapter = new WordsListAdapter(getActivity(), this, this, set.getSortedList());
        recyclerView.setAdapter(wordsListAdapter);
        shownSet = set;
        if (itemTouchHelper != null) {
            // Only one ItemTouchHelper may handle the list, so the previous one is detached.
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(wordsListAdapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Leaves the word list; its adapter, let go, hands on a reordered list (onWordChanged).
     */
    void closeWords() {
        if (shownWords != null) {
            shownWords.removeObservers(getViewLifecycleOwner());
            shownWords = null;
            itemTouchHelper.attachToRecyclerView(null);
            itemTouchHelper = null;
            recyclerView.setAdapter(null);
            shownSet = null;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Drags happen only while words are listed, which is when itemTouchHelper is set.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onWordDeleted(Word word) {
        List<Word> words = shownSet.words;
        for (int i = 0; i < words.size(); i++) {
            // Compared by reference: two words with the same text are different rows, and only the
            // tapped one is removed.
            if (words.get(i) == word) {
                words.remove(i);
                // The word leaves the list the adapter shows, and its row is removed, before the
                // database delete triggers a reload.
                wordsListAdapter.notifyItemRemoved(i);
                break;
            }
        }
        viewModel.deleteWord(word);
    }

    /**
     * Adds a word with the same text, style and place in the order to the same set.
     */
    @Override
    public void onWordCopy(List<Word> words, int index) {
        Word word = words.get(index);
        Word copy = new Word(word.getWord());
        copy.word_set_id = word.word_set_id;
        // The copy takes the original's order value, so it sorts next to it.
        copy.order = word.order;
        copy.setmFont(word.getFont());
        copy.setColor(word.getColor());
        copy.setFontStyle(word.getFontStyle());
        copy.setSize(word.getSize());
        copy.setUserEdited(word.isUserEdited());
        viewModel.saveWord(copy);
    }

    /**
     * Keeps the new order; the cloud takes it up at once, as the panel may be closing.
     */
    @Override
    public void onWordChanged(List<Word> words) {
        viewModel.saveWords(words);
        // Only shownSet is passed, so the cloud is updated only when the shown set is the one it
        // draws.
        followCloud(Collections.singletonList(shownSet));
    }

    @Override
    public void addWord(Word newWord) {
        viewModel.saveWord(newWord);
    }

    @Override
    public void addWord(Word[] newWords) {
        // Several words at once, such as the words from a text file.
        viewModel.saveWords(newWords);
    }
}
