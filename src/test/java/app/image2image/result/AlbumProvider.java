/*
 * Stands in for MediaStore in tests: each insert records a file under the cache's album folder,
 * and the returned Uri carries the record's position. openFile and query resolve a Uri back to
 * that file, so a saver can write its bytes and read the file path.
 */
package app.image2image.result;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo album for the tests: pictures inserted into MediaStore land in files here.
 */
public final class AlbumProvider extends ContentProvider {
    /**
     * Static so tests can read what was saved; it is cleared when the provider is created.
     */
    public static final List<File> saved = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // Clearing here keeps files from an earlier test out of the count.
        saved.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(getContext().getCacheDir(), "album");
        dir.mkdirs();
        saved.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        // The id is the new list size, so the first insert yields id 1, the second id 2.
        return ContentUris.withAppendedId(uri, saved.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[] {fileOf(uri).getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row updated, so an update after writing succeeds.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and reports zero rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    private static File fileOf(Uri uri) {
        // Ids start at 1 and list indices at 0: id 1 maps to saved.get(0).
        return saved.get((int) ContentUris.parseId(uri) - 1);
    }
}
