/*
 * Room row in the titles table that holds one word's title in several languages, parsed by Gson
 * from per-language keys. getTitle picks the text that matches WordCloudApp.sDefSystemLanguage and
 * falls back to English. The unique index on word_id allows at most one titles row per word.
 */
package art.wordcloud.text.collage.app.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import art.wordcloud.text.collage.app.WordCloudApp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(
        tableName = "titles",
        indices = {@Index(value = "word_id", unique = true)}
)
public class Title {

    @Expose
    @SerializedName("en")
    public String en;

    @Expose
    @SerializedName("ar")
    public String ar;

    @Expose
    @SerializedName("es")
    public String es;

    @Expose
    @SerializedName("pt")
    public String pt;

    @Expose
    @SerializedName("fr")
    public String fr;

    @Expose
    @SerializedName("de")
    public String de;

    @Expose
    @SerializedName("ch")
    public String ch;

    @Expose
    @SerializedName("jp")
    public String jp;

    // This field reads the JSON key idd, because the JSON id key is mapped to word_id below.
    @Expose
    @SerializedName("idd")
    public String id;

    @Expose
    @SerializedName("ko")
    public String ko;

    @Expose
    @SerializedName("hi")
    public String hi;

    @SerializedName("id")
    @ColumnInfo(name = "word_id")
    public Integer word_id;

    @Override
    public String toString() {
        return "Title{" +
                "word_id=" + word_id +
                ", en='" + en + '\'' +
                '}';
    }

    public String getTitle() {

        String value;
        // French, Chinese, Spanish and Arabic use contains, so a tag such as "fr-CA" or "zh_TW"
        // still matches. The later codes need an exact string, so "pt-BR" fails equals("pt") and
        // ends up using en. The code "zh" reads the ch field and "ja" reads the jp field.
        if (WordCloudApp.sDefSystemLanguage.contains("fr"))
            value = fr;
        else if (WordCloudApp.sDefSystemLanguage.contains("zh"))
            value = ch;
        else if (WordCloudApp.sDefSystemLanguage.contains("es"))
            value = es;
        else if (WordCloudApp.sDefSystemLanguage.contains("ar"))
            value = ar;
        else if (WordCloudApp.sDefSystemLanguage.equals("de"))
            value = de;
        else if (WordCloudApp.sDefSystemLanguage.equals("hi"))
            value = hi;
        else if (WordCloudApp.sDefSystemLanguage.equals("ko"))
            value = ko;
        else if (WordCloudApp.sDefSystemLanguage.equals("pt"))
            value = pt;
        else if (WordCloudApp.sDefSystemLanguage.equals("ja"))
            value = jp;
        else value = en;

        // A missing or empty translation falls back to en, which can itself be null.
        return value != null && !value.isEmpty() ? value : en;
    }

}
