/*
 * Dialog on the dialog_my layout with a title, a message, OK and Cancel texts and a close button;
 * Cancel and close only dismiss it. The public constructor fills in fixed exit-confirmation texts
 * and makes OK dismiss the dialog and finish the given activity, while the protected constructor
 * leaves OK without a listener for subclasses. getViewAd hands callers the viewDialogAd container.
 */
package com.yyes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarex.catanddog.R;

/**
 * The "leave?" dialog: OK finishes the activity it is shown on, Cancel and close dismiss it.
 */
public class MyBackDialog extends Dialog {
    public TextView mTvOK;
    public TextView mTvCancel;
    public View mBtnClose;
    private LinearLayout mViewAd;

    public MyBackDialog(final Activity activity) {
        this(activity, "提示", "确定要退出吗？", "退出", "取消");
        // OK is wired here rather than in the shared constructor, so subclasses set their own OK
        // action.
        mTvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish closes the dialog window, so it does not outlive its
                // activity.
                dismiss();
                activity.finish();
            }
        });
    }

    protected MyBackDialog(Activity activity, String title, String message, String ok, String cancel) {
        super(activity);
        setContentView(R.layout.dialog_my);
        ((TextView) findViewById(R.id.tvDialogTitle)).setText(title);
        ((TextView) findViewById(R.id.tvDialogMessage)).setText(message);
        mTvOK = (TextView) findViewById(R.id.tvOK);
        mTvCancel = (TextView) findViewById(R.id.tvCancel);
        mBtnClose = findViewById(R.id.btnClose);
        mViewAd = (LinearLayout) findViewById(R.id.viewDialogAd);
        mTvOK.setText(ok);
        mTvCancel.setText(cancel);
        // One listener serves both Cancel and the close button.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mTvCancel.setOnClickListener(dismiss);
        mBtnClose.setOnClickListener(dismiss);
    }

    public LinearLayout getViewAd() {
        return mViewAd;
    }
}
