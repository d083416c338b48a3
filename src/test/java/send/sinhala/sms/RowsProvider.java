/*
 * A ContentProvider for tests. register builds it through Robolectric under the given authority
 * and gives it an empty MatrixCursor with the given columns, and tests add rows afterwards. query
 * ignores the projection, selection and sort order and returns that same cursor every time. So the
 * test fixes the row order, and the cursor's position carries over from one query to the next.
 * Inserts, updates and deletes change nothing.
 */
package send.sinhala.sms;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

/**
 * Stands in for one of the phone's providers (SMS or contacts): answers every query with the rows
 * a test added, and keeps the last query's uri and sort order.
 */
public class RowsProvider extends ContentProvider {
    MatrixCursor rows;
    Uri queried;
    String sortOrder;

    static RowsProvider register(String authority, String... columns) {
        RowsProvider provider = Robolectric.setupContentProvider(RowsProvider.class, authority);
        // rows is set only after setupContentProvider returns, so onCreate has nothing to prepare.
        provider.rows = new MatrixCursor(columns);
        return provider;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        queried = uri;
        this.sortOrder = sortOrder;
        // The same cursor object is returned on every query. A second reader starts wherever the
        // first one left it.
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
