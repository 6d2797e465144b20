/*
 * Checks that Utils.getRealPathFromURI turns a content uri into its MediaStore DATA value and
 * returns the empty string in every other case. PathProvider, registered under the authority
 * paths, builds its answer from the uri's last segment, so each test uri selects one case.
 */
package com.ninexgen.libs.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /** Answers one row whose path is the uri's last segment, null for "none"; no row for "empty". */
    public static class PathProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String name = uri.getLastPathSegment();
            // For nocolumn the only column is x, so the DATA column cannot be found.
            MatrixCursor cursor = new MatrixCursor(new String[]{name.equals("nocolumn") ? "x" : MediaStore.MediaColumns.DATA});
            if (!name.equals("empty")) {
                // The single row holds the path under /sdcard, or null for none.
                cursor.addRow(new Object[]{name.equals("none") ? null : "/sdcard/" + name});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pathBehindTheUriOrEmptyWhenThereIsNone() {
        Robolectric.setupContentProvider(PathProvider.class, "paths");
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("/sdcard/a.m4a", Utils.getRealPathFromURI(context, Uri.parse("content://paths/a.m4a")));
        // The cases are a null value, zero rows, a missing column, an authority with no provider,
        // and a file uri that is not a content uri.
        for (String uri : new String[]{"content://paths/none", "content://paths/empty",
                "content://paths/nocolumn", "content://nothing/a.m4a", "file:///sdcard/a.m4a"}) {
            // The uri is the assertion message, which names the failing case.
            assertEquals(uri, "", Utils.getRealPathFromURI(context, Uri.parse(uri)));
        }
    }
}
