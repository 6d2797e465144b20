/*
 * Shows the activity_news layout and places one NewsFragment into its container view.
 */
package com.bralarex.catanddog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bralarex.catanddog.fragment.NewsFragment;

/**
 * The knowledge screen: it holds NewsFragment and its tabs.
 */
public class NewsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // On a recreate the fragment manager restores the earlier NewsFragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new NewsFragment()).commit();
        }
    }
}
