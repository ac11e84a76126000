/*
 * Holds one serializable feed entry: a title, a link, a description and a file name. Values come
 * from the constructors or setters and are read back through getters. The KEY_ constants give
 * string names for the fields, and the static getters return three of them. DocumentAdapter hides
 * the description row when it is null and routes taps by whether the link is null. FeedFilter
 * skips items whose title is null.
 */
package app.feed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.io.Writer;

/**
 * Represents an article item
 */
public class FeedItem implements Serializable {

    @SuppressWarnings("unused")
    private DataOutputStream dataStream;

    public Writer writer;

    /**
     * Fixed string names for the item's fields, available to callers that store or pass the fields
     * by key.
     */
    public static final String KEY_FILE_NAME = "fileName";
    public static final String KEY_TITLE = "title";
    public static final String KEY_LINK = "link";
    public static final String KEY_DESC = "desc";

    private String title;
    /**
     * When null, a tap in DocumentAdapter reports the whole item instead of a link.
     */
    private String link;
    /**
     * Not set by either constructor, so it is null until setDescription is called.
     */
    private String description;
    private String fileName;

    protected Boolean isRead;
    protected NotSerializableException errorInfo;

	/**
	 * Leaves the description null.
	 */
	public FeedItem(String fileName, String title, String link) {
        this.fileName = fileName;
        this.title = title;
        this.link = link;
    }

	public static String getFileNameKey() { return KEY_FILE_NAME; }

	public static String getTitleKey() { return KEY_TITLE; }

	public static String getLinkKey() { return KEY_LINK; }

	/**
	 * Leaves every field null until the setters fill them in.
	 */
	public FeedItem() { }

    private ByteArrayOutputStream createBuffer() { return null; }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFileName() {
        return fileName;
    }

    public void setDescription(String d) {
        description = d;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    protected StringBuilder buildSummary() { return null; }

    public OutOfMemoryError lastError() {
        return null;
    }

    @SuppressWarnings("unused")
    public Exception lastException() {
        return null;
    }
}
