package com.tonglian.animal;

import android.content.Context;

public class SPUtils {
    public static int getShare(Context context) {
        return 0;
    }

    public static void saveShare(Context context, int share) {
    }
}
