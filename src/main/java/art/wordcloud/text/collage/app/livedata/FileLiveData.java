/*
 * Lists device files of one kind (images, video, audio, APKs, archives or documents) from
 * MediaStore as a list of SendItem objects. When an observer becomes active, a background thread
 * queries through onCreateLoader, which picks the content URI, columns, filter and sort order for
 * the type. onLoadFinished then turns each row that has a file path into a SendItem, posts the
 * list and closes the cursor. The cursor and the reused sendItems list are the state shared
 * between runs, guarded by the object's lock. The type given to the constructor fixes both steps
 * for the object's whole life.
 */
package art.wordcloud.text.collage.app.livedata;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;

import art.wordcloud.text.collage.app.fragments.TextFilesFragment;
import art.wordcloud.text.collage.app.helper.Util;
import art.wordcloud.text.collage.app.model.FileType;
import art.wordcloud.text.collage.app.model.SendItem;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class FileLiveData extends LiveData<ArrayList<SendItem>> {

    private String TAG = FileLiveData.class.getSimpleName();
    /**
     * Shared by all instances. The pattern prints at most two fraction digits and drops trailing
     * zeros, giving for example 1.5 or 2.
     */
    private static final DecimalFormat format = new DecimalFormat("#.##");

    /**
     * Chooses the branch in both onCreateLoader and onLoadFinished; types without a branch produce
     * no value.
     */
    FileType type;
    /**
     * Used only to reach the ContentResolver.
     */
    Context context;

    /**
     * Null until the first query; after a load it stays set but closed.
     */
    Cursor cursor;
    Executor executor;
    /**
     * One list serves the object's whole life. Each load clears and refills it, and postValue
     * hands observers the same reference each time.
     */
    ArrayList<SendItem> sendItems = new ArrayList<>();

    public FileLiveData(Context context, FileType type) {
        this.context = context;
        this.type = type;
        // Each instance gets its own cached pool, which reuses idle threads for later activations.
        executor = Executors.newCachedThreadPool();
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Querying and file checks run here, off the main thread. Results return only through
        // postValue, which may be called from a worker thread.
        executor.execute(() -> {
            // The cursor is kept between activations. onLoadFinished closes it, so on later
            // activations the isClosed checks skip reloading and the list keeps its last contents.
            // Activations in quick succession run one after the other, so only one cursor is made.
            synchronized (this) {
                if (cursor == null) {
                    cursor = onCreateLoader();
                }
                if (cursor != null) {
                    onLoadFinished(type, cursor);

                }
            }
        });
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }

    /**
     * Returns a cursor for the type's query, or null for a type with no branch.
     * ContentResolver.query may itself return null, and in either case onActive posts nothing.
     */
    public Cursor onCreateLoader() {
        ContentResolver contentResolver = context.getContentResolver();
        if (type == FileType.IMAGE) {
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_MODIFIED
            };
            // No sort direction is given, so rows come with the oldest modification time first.
            // The audio, APK, ZIP and DOC queries sort the same way.
            return contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED);
        }
        if (type == FileType.AUDIO) {
            // Audio also asks for album id and duration, which onLoadFinished stores on each item.
            String[] projection = new String[]{
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Audio.Media._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Images.Media.DATE_MODIFIED
            };

            return contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED);
        }

        if (type == FileType.VIDEO) {
            String[] projection = new String[]{
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Video.Media._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_MODIFIED
            };
            // Video rows are ordered by _ID rather than by modification time.
            return contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media._ID);
        }
        if (type == FileType.APK) {

            String[] projection = new String[]{
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Images.Media.DATE_MODIFIED
            };
            // Matches display names ending in .apk, with the pattern bound through selectionArgs,
            // and requires both media type and MIME type to be present. SQLite LIKE ignores ASCII
            // case, so .APK also matches.
            String selection =
                    "((" +
                            MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?)" +
                            " AND (" + MediaStore.Files.FileColumns.MEDIA_TYPE + " NOTNULL)" +
                            " AND (" + MediaStore.Files.FileColumns.MIME_TYPE + " NOTNULL ))";
            String[] selectionArgs = new String[]{"%.apk"};

            // Uses the Files table on the external volume, which holds files of every kind.
            return contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED);
        }

        if (type == FileType.ZIP) {

            String[] projection = new String[]{
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Images.Media.DATE_MODIFIED
            };


            Uri mediaUri = MediaStore.Files.getContentUri("external");


            // Builds an OR of exact MIME type matches, one for each extension that has a known
            // MIME type. For two extensions with types a/x and b/y it yields mime_type = 'a/x' or
            // mime_type = 'b/y'.
            StringBuilder selection2 = new StringBuilder();
            for (int i = 0; i < Util.getZipExtensions().size(); i++) {
                // The dot is stripped before the lookup, so an entry like .ext is looked up as
                // ext.
                String mimeType = Util.getMimeTypeFromExtension(Util.getZipExtensions().get(i).replace(".", ""));
                if (mimeType != null) {
                    selection2.append(MediaStore.Files.FileColumns.MIME_TYPE + " = " + "'" + mimeType + "'");
                    // The separator is added after a match unless that match is at the last index
                    // of the list.
                    if (i < Util.getZipExtensions().size() - 1) selection2.append(" or ");
                }
            }

            if (selection2.toString().endsWith(" or ")) {
                selection2.append(selection2.toString().substring(0, selection2.toString().lastIndexOf(" or ")));
            }

            String selection =
                    "(( " +
                            MediaStore.Files.FileColumns.DISPLAY_NAME + " )" +
                            " AND (" + MediaStore.Files.FileColumns.MEDIA_TYPE + " )" +
                            " AND (" + selection2 + " " + " ))";

            // Only selection2 filters the rows. No selection arguments are passed, because the
            // MIME values are written into the string itself.
            return contentResolver.query(mediaUri, projection, selection2.toString(), null, MediaStore.Images.Media.DATE_MODIFIED);
        }

        if (type == FileType.DOC) {

            String[] projection = new String[]{
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Images.Media.DATE_MODIFIED
            };


            Uri mediaUri = MediaStore.Files.getContentUri("external");


            StringBuilder selection2 = new StringBuilder();
            // Same construction as the ZIP branch, using the document extensions from
            // TextFilesFragment.
            for (int i = 0; i < TextFilesFragment.getDocExtensions().size(); i++) {
                String mimeType = Util.getMimeTypeFromExtension(TextFilesFragment.getDocExtensions().get(i).replace(".", ""));
                if (mimeType != null) {
                    selection2.append(MediaStore.Files.FileColumns.MIME_TYPE + " = " + "'" + mimeType + "'");
                    if (i < TextFilesFragment.getDocExtensions().size() - 1) selection2.append(" or ");
                }
            }

            if (selection2.toString().endsWith(" or ")) {
                selection2.append(selection2.toString().substring(0, selection2.toString().lastIndexOf(" or ")));
            }

            StringBuilder selection =
                    new StringBuilder("(( " +
                            MediaStore.Files.FileColumns.DISPLAY_NAME + " )" +
                            " AND (" + MediaStore.Files.FileColumns.MEDIA_TYPE + " )" +
                            " AND (" + selection2 + " " + " ))");


            Timber.tag(TAG).e(" doc arg " + selection2 + " select " + selection.toString());
            // As with ZIP, the query filters by selection2 alone, with the oldest modification
            // first.
            return contentResolver.query(mediaUri, projection, selection2.toString(), null, MediaStore.Images.Media.DATE_MODIFIED);
        }
        return null;
    }


    /**
     * Each branch reads the DATA path of every row, fills sendItems, posts it and closes the
     * cursor. Rows without a path are skipped.
     */
    private void onLoadFinished(FileType type, Cursor cursor) {
        // IMAGE, VIDEO and AUDIO share one pattern: skip a closed cursor, clear the list, then
        // read rows 0 to count-1 by absolute position.
        if (type == FileType.IMAGE) {
            if (!cursor.isClosed()) {
                sendItems.clear();
                cursor.moveToFirst();
                int count = cursor.getCount();
                if (!cursor.isClosed()) {
                    // Each pass moves to row i explicitly, so the positions set before the loop do
                    // not affect which rows are read.
                    cursor.moveToPosition(-1);

                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);


                        int dataColumnIndex = cursor
                                .getColumnIndex(MediaStore.Files.FileColumns.DATA);

                        // A row whose DATA column is null has no file to list.
                        if (cursor.getString(dataColumnIndex) == null) continue;
                        SendItem sendItem = new SendItem();
                        // Only the path string is used here; building a File does not touch the
                        // disk. getName gives the last path segment, so /x/y/pic.jpg is named
                        // pic.jpg.
                        File file = new File(cursor.getString(dataColumnIndex));
                        sendItem.setPath(file.getPath());
                        sendItem.setName(file.getName());
                        sendItem.setType(FileType.IMAGE);
                        sendItems.add(sendItem);
                    }
                    // The list is posted before the cursor closes. The list itself is posted, not
                    // a copy, so a later load mutates the list that observers already received.
                    postValue(sendItems);
                    cursor.close();
                }
            }
        } else if (type == FileType.VIDEO) {
            if (!cursor.isClosed()) {
                sendItems.clear();
                cursor.moveToFirst();
                int count = cursor.getCount();

                if (!cursor.isClosed()) {
                    cursor.moveToPosition(-1);

                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);

                        int dataColumnIndex = cursor
                                .getColumnIndex(MediaStore.Files.FileColumns.DATA);

                        if (cursor.getString(dataColumnIndex) == null) continue;
                        SendItem sendItem = new SendItem();
                        File file = new File(cursor.getString(dataColumnIndex));
                        sendItem.setPath(file.getPath());
                        sendItem.setName(file.getName());
                        sendItem.setType(FileType.VIDEO);
                        sendItems.add(sendItem);
                    }
                    postValue(sendItems);
                    cursor.close();
                }
            }
        } else if (type == FileType.AUDIO) {
            if (!cursor.isClosed()) {
                sendItems.clear();
                cursor.moveToFirst();
                int count = cursor.getCount();

                if (!cursor.isClosed()) {
                    cursor.moveToPosition(-1);

                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);


                        // Column indices are looked up on each row; the audio row adds album id
                        // and duration.
                        int dataColumnIndex = cursor
                                .getColumnIndex(MediaStore.Files.FileColumns.DATA);
                        int albumIdColumnIndex = cursor
                                .getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                        int durationColumnIndex = cursor
                                .getColumnIndex(MediaStore.Audio.Media.DURATION);

                        if (cursor.getString(dataColumnIndex) == null) continue;
                        SendItem sendItem = new SendItem();
                        File file = new File(cursor.getString(dataColumnIndex));
                        sendItem.setPath(file.getPath());
                        sendItem.setName(file.getName());
                        // Duration goes into the data field as a long, and album id goes into the
                        // id field as an int.
                        sendItem.setData(cursor.getLong(durationColumnIndex));
                        sendItem.setType(FileType.AUDIO);
                        sendItem.setId(cursor.getInt(albumIdColumnIndex));
                        sendItems.add(sendItem);
                    }
                    postValue(sendItems);
                    cursor.close();
                }
            }
        } else if (type == FileType.DOC) {
            if (!cursor.isClosed()) {
                // DOC and ZIP look up the DATA column once, clear the list after counting, and
                // skip null paths in the same way.
                int count = cursor.getCount();
                Timber.tag(TAG).e("onLoadFinished: finished loader DOC files count " + count);
                if (!cursor.isClosed()) {
                    cursor.moveToPosition(-1);

                    int DATA = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);


                    sendItems.clear();
                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);

                        String data = cursor.getString(DATA);
                        if (data == null) continue;
                        SendItem sendItem = new SendItem();
                        File file = new File(data);
                        sendItem.setPath(file.getPath());
                        sendItem.setName(file.getName());
                        // The size text from getFileSize is kept in the contact name field. This
                        // checks the disk on each row, and a path that exists but is not a regular
                        // file throws IllegalArgumentException on the worker thread.
                        sendItem.setContactName(getFileSize(file));
                        sendItem.setType(FileType.DOC);
                        sendItems.add(sendItem);

                    }
                    postValue(sendItems);

                    Timber.tag(TAG).e("finished loader senditems count " + sendItems.size());

                    cursor.close();
                }
            }
        } else if (type == FileType.ZIP) {

            if (!cursor.isClosed()) {
                int count = cursor.getCount();
                Timber.tag(TAG).e("finished loader ZIP files count " + count);
                if (!cursor.isClosed()) {
                    cursor.moveToPosition(-1);

                    int DATA = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);


                    sendItems.clear();
                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);

                        String data = cursor.getString(DATA);
                        if (data == null) continue;
                        SendItem sendItem = new SendItem();
                        File file = new File(data);
                        sendItem.setPath(file.getPath());
                        sendItem.setName(file.getName());
                        sendItem.setType(FileType.ZIP);
                        sendItems.add(sendItem);

                    }
                    // Same post-then-close order as the other branches.
                    postValue(sendItems);
                    Timber.tag(TAG).e("finished loader senditems count " + sendItems.size());
                    cursor.close();
                }
            }


        }

    }


    /**
     * The thresholds are strict: 1024 bytes gives 1024 B, 1536 gives 1.5 KiB, 1048576 gives 1024
     * KiB and 2621440 gives 2.5 MiB. A null or missing file gives an empty string.
     */
    public String getFileSize(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        if (!file.isFile()) {
            throw new IllegalArgumentException("Expected a file");
        }
        // length() is in bytes. It is held as a double so that the divisions keep their fractions.
        final double length = file.length();
        if (length > 1024 * 1024) {
            return format.format(length / (1024 * 1024)) + " MiB";
        }
        if (length > 1024) {
            return format.format(length / 1024) + " KiB";
        }
        return format.format(length) + " B";
    }
}
