/*
 * Base screen that wires the shared Header title bar: a subclass calls setMyTitle after
 * setContentView, and the header's back button then goes through the overridable myOnkeydown.
 */
package com.ninexgen.activity;

import android.app.Activity;
import android.view.View;

import com.bralarex.catanddog.R;
import com.yyes.Header;

/**
 * Screen with the Header title bar, whose back button goes through myOnkeydown().
 */
public class BaseActivity extends Activity {
    public Header mHeader;

    public void setMyTitle(String title) {
        // The lookup happens here rather than in onCreate, so it only works once the subclass
        // layout with R.id.header is set; until then mHeader stays null.
        mHeader = (Header) findViewById(R.id.header);
        mHeader.mTvTitle.setText(title);
        mHeader.mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnkeydown();
            }
        });
    }

    /**
     * Subclasses can override this to intercept back; the default only finishes the screen.
     */
    public void myOnkeydown() {
        finish();
    }
}
