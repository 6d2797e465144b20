package com.tonglian.animal;

import com.ninexgen.activity.BaseActivity;

public class AnimalScreenInfoActivity extends BaseActivity {
}
