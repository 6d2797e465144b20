/*
 * Shows a scrolling list of knowledge cards, each built from a drawable and a two-item string
 * array taken at the same index of one of two parallel resource tables. The boolean given by the
 * creator picks the table pair, survives recreation through the fragment arguments, and is copied
 * into the adapter. The adapter binds rows through ViewHolder and, on tap, sends the same flag
 * plus the row index to CatInfoActivity. Some fixed row positions also carry an extra content slot
 * filled by SevenUtils, and a separate helper opens a system share chooser and records through
 * SPUtils that sharing happened.
 */
package com.bralarex.catanddog.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bralarex.catanddog.CatInfoActivity;
import com.bralarex.catanddog.R;
import com.bralarex.catanddog.SevenUtils;
import com.bralarex.catanddog.SPUtils;

public class CatFragment extends Fragment {
    View mContentView;

    /**
     * Drawables used when the flag is false; entry i pairs with texts[i], so the two arrays must
     * keep the same order and the same 31-entry length.
     */
    public static final int[] imgs = new int[]{R.drawable.cat_ggchangshi_1, R.drawable.cat_ggchangshi_2,
            R.drawable.cat_ggchangshi_3, R.drawable.cat_ggchangshi_4, R.drawable.cat_ggchangshi_5,
            R.drawable.cat_ggchangshi_6, R.drawable.cat_ggchangshi_7, R.drawable.cat_ggchangshi_8,
            R.drawable.cat_ggchangshi_9, R.drawable.cat_ggchangshi_10, R.drawable.cat_ggchangshi_11,
            R.drawable.cat_ggchangshi_12, R.drawable.cat_ggchangshi_13, R.drawable.cat_ggchangshi_14,
            R.drawable.cat_ggchangshi_15, R.drawable.cat_ggchangshi_16, R.drawable.cat_ggchangshi_17,
            R.drawable.cat_ggchangshi_18, R.drawable.cat_ggchangshi_19, R.drawable.cat_ggchangshi_20,
            R.drawable.cat_ggchangshi_21, R.drawable.cat_ggchangshi_22, R.drawable.cat_ggchangshi_23,
            R.drawable.cat_ggchangshi_24, R.drawable.cat_ggchangshi_25, R.drawable.cat_ggchangshi_26,
            R.drawable.cat_ggchangshi_27, R.drawable.cat_ggchangshi_28, R.drawable.cat_ggchangshi_29,
            R.drawable.cat_ggchangshi_30, R.drawable.cat_ggchangshi_31};

    /**
     * Drawables used when the flag is true, paired index by index with texts2.
     */
    public static final int[] imgs2 = new int[]{R.drawable.ggchangshi_1, R.drawable.ggchangshi_2,
            R.drawable.ggchangshi_3, R.drawable.ggchangshi_4, R.drawable.ggchangshi_5,
            R.drawable.ggchangshi_6, R.drawable.ggchangshi_7, R.drawable.ggchangshi_8,
            R.drawable.ggchangshi_9, R.drawable.ggchangshi_10, R.drawable.ggchangshi_11,

            R.drawable.ggchangshi_12, R.drawable.ggchangshi_13, R.drawable.ggchangshi_14,
            R.drawable.ggchangshi_15, R.drawable.ggchangshi_16, R.drawable.ggchangshi_17,
            R.drawable.ggchangshi_18, R.drawable.ggchangshi_19, R.drawable.ggchangshi_20,
            R.drawable.ggchangshi_21, R.drawable.ggchangshi_22, R.drawable.ggchangshi_23,
            R.drawable.ggchangshi_24, R.drawable.ggchangshi_25, R.drawable.ggchangshi_26,
            R.drawable.ggchangshi_27, R.drawable.ggchangshi_28, R.drawable.ggchangshi_29,
            R.drawable.ggchangshi_30, R.drawable.ggchangshi_31};

    /**
     * String-array resources for the false case; setData reads item 0 as the title and item 1 as
     * the body, so each array needs at least two items.
     */
    public static final int[] texts = new int[]{R.array.cat_knowledge_1, R.array.cat_knowledge_2,
            R.array.cat_knowledge_3, R.array.cat_knowledge_4, R.array.cat_knowledge_5,
            R.array.cat_knowledge_6, R.array.cat_knowledge_7, R.array.cat_knowledge_8,
            R.array.cat_knowledge_9, R.array.cat_knowledge_10, R.array.cat_knowledge_11,
            R.array.cat_knowledge_12, R.array.cat_knowledge_13, R.array.cat_knowledge_14,
            R.array.cat_knowledge_15, R.array.cat_knowledge_16, R.array.cat_knowledge_17,
            R.array.cat_knowledge_18, R.array.cat_knowledge_19, R.array.cat_knowledge_20,
            R.array.cat_knowledge_21, R.array.cat_knowledge_22, R.array.cat_knowledge_23,
            R.array.cat_knowledge_24, R.array.cat_knowledge_25, R.array.cat_knowledge_26,
            R.array.cat_knowledge_27, R.array.cat_knowledge_28, R.array.cat_knowledge_29,
            R.array.cat_knowledge_30, R.array.cat_knowledge_31};

    /**
     * String-array resources for the true case, read the same way as texts and paired with imgs2.
     */
    public static final int[] texts2 = new int[]{R.array.action_1, R.array.action_2,
            R.array.action_3, R.array.action_4, R.array.action_5,
            R.array.action_6, R.array.action_7, R.array.action_8,
            R.array.action_9, R.array.action_10, R.array.action_11,
            R.array.action_12, R.array.action_13, R.array.action_14,
            R.array.action_15, R.array.action_16, R.array.action_17,
            R.array.action_18, R.array.action_19, R.array.action_20,
            R.array.action_21, R.array.action_22, R.array.action_23,
            R.array.action_24, R.array.action_25, R.array.action_26,
            R.array.action_27, R.array.action_28, R.array.action_29,
            R.array.action_30, R.array.action_31};
    ListView mListView;

    /**
     * Passed unchanged to CatInfoActivity with every row tap; nothing in this class changes it.
     */
    boolean isShowBar = true;

    /**
     * Set and persisted only by setShare.
     */
    boolean isShare = false;

    /**
     * True selects imgs2/texts2, false selects imgs/texts; the default is replaced in onCreate
     * from the arguments.
     */
    boolean isDogOrCat = true;

    /**
     * Stores the flag both in the field and in the arguments bundle, because the system recreates
     * fragments through the no-argument constructor and only the arguments come back.
     */
    public CatFragment(boolean isDogOrCat) {
        this.isDogOrCat = isDogOrCat;
        Bundle args = new Bundle();
        args.putBoolean("isDogOrCat", isDogOrCat);
        setArguments(args);
    }

    /** Used when the system recreates the fragment; the flag comes back from the arguments. */
    public CatFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-reads the flag so a recreated instance behaves like the one first built; this depends
        // on the arguments having been set by the one-argument constructor.
        isDogOrCat = getArguments().getBoolean("isDogOrCat");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(R.layout.fragment_cat, container, false);
        mListView = (ListView) mContentView.findViewById(R.id.listView);
        MainAdapter mainAdapter = new MainAdapter(getActivity());
        mListView.setAdapter(mainAdapter);
        // Example: CatFragment(true) fills the list with imgs2 and texts2, giving 31 rows.
        if (isDogOrCat) {
            mainAdapter.setImgs(imgs2);
            mainAdapter.setTexts(texts2);
        } else {
            mainAdapter.setImgs(imgs);
            mainAdapter.setTexts(texts);
        }
        // The adapter keeps its own copy of the flag because its click handler puts it in the
        // intent.
        mainAdapter.setDogOrCat(isDogOrCat);
        mainAdapter.notifyDataSetChanged();
        return mContentView;
    }

    /**
     * Row count comes from imgs alone, so texts must be at least as long as imgs or setData will
     * index past its end.
     */
    public class MainAdapter extends BaseAdapter {
        int[] imgs = null;
        int[] texts = null;
        boolean isDogOrCat = true;

        private Context context;

        public MainAdapter(Activity activity) {
            context = activity;
        }

        public void setDogOrCat(boolean dogOrCat) {
            this.isDogOrCat = dogOrCat;
        }

        public void setImgs(int[] imgs) {
            this.imgs = imgs;
        }

        public void setTexts(int[] texts) {
            this.texts = texts;
        }

        @Override
        public int getCount() {
            // Before setImgs is called the list reports zero rows instead of failing on the null
            // array.
            return imgs == null ? 0 : imgs.length;
        }

        @Override
        public Object getItem(int i) {
            // Rows carry no model object or stable id; everything is looked up by position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Reuses recycled row views: a new view gets a ViewHolder stored in its tag, a
            // recycled one hands its holder back, so findViewById runs once per view.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_news_cat, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.setData(position);
            // The listener is replaced on every bind so the captured position always matches the
            // row the view now shows, not the one it showed before being recycled.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CatInfoActivity receives the bar flag, the table choice and the row index,
                    // enough to locate the same entry in the same arrays.
                    Intent intent = new Intent(getActivity(), CatInfoActivity.class);
                    intent.putExtra("isShowBar", isShowBar);
                    intent.putExtra("isDogOrCat", isDogOrCat);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
            return view;
        }

        /**
         * Caches the child views of one row so rebinding only sets data.
         */
        public class ViewHolder {
            ImageView img;
            ImageView imgCheck;
            TextView mTvTitle, mTvContent;
            LinearLayout mViewAd;

            public ViewHolder(View view) {
                img = (ImageView) view.findViewById(R.id.img);
                imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
                mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
                mTvContent = (TextView) view.findViewById(R.id.tvContent);
                mViewAd = (LinearLayout) view.findViewById(R.id.viewAd);
            }

            public void setData(int position) {
                // imgs and texts here are the adapter's fields, which shadow the fragment's static
                // arrays of the same names.
                Integer drawId = imgs[position];
                Integer textId = texts[position];

                img.setBackgroundResource(drawId);

                // Example: with the flag false, position 0 loads cat_knowledge_1 and shows its
                // first item as the title and its second as the body.
                String[] strs = getResources().getStringArray(textId);
                mTvTitle.setText(strs[0]);
                mTvContent.setText(strs[1]);

                // Rows 1, 6, 12 and 28 host an extra content block, each filled by a different
                // SevenUtils method; clearing the slot first stops a recycled row from piling up
                // old children.
                if (position == 1) {
                    mViewAd.setVisibility(View.VISIBLE);
                    mViewAd.removeAllViews();
                    SevenUtils.showBannerByHome2(getActivity(), mViewAd);
                } else if (position == 6) {
                    mViewAd.setVisibility(View.VISIBLE);
                    mViewAd.removeAllViews();
                    SevenUtils.showZutuyouwen(getActivity(), mViewAd);
                } else if (position == 12) {
                    mViewAd.setVisibility(View.VISIBLE);
                    mViewAd.removeAllViews();
                    SevenUtils.showPic(getActivity(), mViewAd);
                } else if (position == 28) {
                    mViewAd.setVisibility(View.VISIBLE);
                    mViewAd.removeAllViews();
                    SevenUtils.showPicOrWorld(getActivity(), mViewAd);
                } else {
                    // Every other row hides the slot, which matters because a recycled view may
                    // last have been bound at one of the special positions.
                    mViewAd.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Shows a long toast, then opens the system chooser for a plain-text ACTION_SEND whose text
     * includes the app_name string.
     */
    private void setShare() {
        Toast.makeText(getActivity(), "《分享》后可以解锁哦", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, "有款好用的应用，叫《"
                + getString(R.string.app_name) + "》，快去下载吧");
        // FLAG_ACTIVITY_NEW_TASK is set on the inner send intent, not on the chooser intent that
        // wraps it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "分享"));
        // The flag is set and saved as soon as the chooser opens, without learning whether
        // anything was actually shared.
        isShare = true;
        SPUtils.saveShare(getActivity(), isShare);
    }

}
