package com.ninexgen.activity;

public class MainActivity extends BaseActivity {
    public static final int IS_MAIN = 0;
    public static final int IS_RECORDING = 1;
    public static final int IS_RECORD = 2;
}
