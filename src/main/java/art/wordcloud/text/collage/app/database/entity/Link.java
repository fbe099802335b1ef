package art.wordcloud.text.collage.app.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging links from a list response. next is null on the last page.
 */
public class Link {
    /**
     * Gson fills only keys present in the response, so any of these four stays null when its key
     * is missing.
     */
    @SerializedName("first")
    @Expose
    public String first;
    @SerializedName("last")
    @Expose
    public String last;
    @SerializedName("prev")
    @Expose
    public String prev;
    @SerializedName("next")
    @Expose
    public String next;
}
