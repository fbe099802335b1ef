package art.wordcloud.text.collage.app.interfaces;

import art.wordcloud.text.collage.app.database.entity.WordSetWithWords;

public interface WordsHandler {

    void onSetClicked(WordSetWithWords wordsGroup);

    void onDeleteClicked(WordSetWithWords wordsGroup);

    void onMoreClicked(Long id);

}
