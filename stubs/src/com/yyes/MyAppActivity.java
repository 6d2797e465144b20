// Stand-in for the maker's MyAppActivity: only the app type field the app sets.
package com.yyes;

public class MyAppActivity {
    public static String typeApp;
}
