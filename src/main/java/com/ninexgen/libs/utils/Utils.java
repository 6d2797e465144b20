package com.ninexgen.libs.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers of the voice changer.
 */
public class Utils {
    /**
     * The file path behind a content uri, "" when the uri has none.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return "";
        }
        String path = null;
        int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        if (column >= 0 && cursor.moveToFirst()) {
            path = cursor.getString(column);
        }
        cursor.close();
        return path == null ? "" : path;
    }
}
