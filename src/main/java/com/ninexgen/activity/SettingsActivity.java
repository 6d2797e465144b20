package com.ninexgen.activity;

public class SettingsActivity extends BaseActivity {
}
