/*
 * Builds the agreement dialog through the parent's title, text and two-button constructor, then
 * puts its own listener on OK so consent is stored through SPUtils before the dialog closes.
 */
package com.yyes;

import android.app.Activity;
import android.view.View;

import com.bralarex.catanddog.R;
import com.yyes.utils.SPUtils;

/**
 * The user agreement and privacy consent: OK saves the consent, Cancel dismisses.
 */
public class MyXieyiDialog extends MyBackDialog {

    public MyXieyiDialog(final Activity activity) {
        super(activity, activity.getString(R.string.xieyi_title), activity.getString(R.string.xieyi_text),
                "同意", "不同意");
        // The listener is set after super() returns, so it takes the place of any OK handler the
        // parent set up.
        mTvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.saveXieyi(activity, true);
                dismiss();
            }
        });
    }
}
