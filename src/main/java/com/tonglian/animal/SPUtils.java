package com.tonglian.animal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * The highest unlocked item of the "animal on the screen" grid, stored in "pintu" under
 * "animalShare" (an int, apart from the boolean "share" key of the same file).
 */
public class SPUtils {
    private static final String ANIMAL_SHARE = "animalShare";

    public static int getShare(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        return preferences.getInt(ANIMAL_SHARE, 0);
    }

    public static void saveShare(Context context, int share) {
        SharedPreferences preferences = context.getSharedPreferences("pintu", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt(ANIMAL_SHARE, share);
        editor.commit();
    }
}
