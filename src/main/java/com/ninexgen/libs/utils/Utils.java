package com.ninexgen.libs.utils;

import android.content.Context;
import android.net.Uri;

public class Utils {
    public static String getRealPathFromURI(Context context, Uri uri) {
        return "";
    }
}
