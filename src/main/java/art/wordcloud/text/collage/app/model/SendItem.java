package art.wordcloud.text.collage.app.model;

/**
 * One file found on the device. For DOC files contactName holds the readable file size; for audio
 * data holds the duration and id the album id.
 */
public class SendItem {
    private String path;
    private String name;
    private FileType type;
    /**
     * What this holds depends on type. For audio it is the duration.
     */
    private long data;
    private int id;
    /**
     * For DOC files this holds the readable size, not a name.
     */
    private String contactName;

    /**
     * Filled through setters. Only path and contactName can be read back.
     */
    public SendItem() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(FileType type) {
        this.type = type;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
