package art.wordcloud.text.collage.app.interfaces;

import art.wordcloud.text.collage.app.database.entity.Content;

public interface ShapeHandler {
    void onCategoryClicked(String categoryId);

    void onContentClicked(Content content);
}
