/*
 * Robolectric checks of the knowledge screen opened from SelectActivity. Its tabs are a ViewPager
 * whose pages are list fragments, one topic per tab. Helpers find a tab's page by the tag the
 * pager adapter gives it, and they build row views straight from the list adapter. In ad mode
 * three tabs show, and on fresh preferences two. Tapping a cat row opens CatInfoActivity with that
 * entry's title and text. Topics stay on their tabs after the screen is recreated.
 */
package com.bralarex.catanddog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bralarex.catanddog.fragment.NewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /** NewsFragment.CONTENT is static and shrinks in mode "2": every test starts and ends with three. */
    @Before
    @After
    public void threeTabs() throws Exception {
        // CONTENT is private, so reflection opens it; a static field is set with a null target.
        Field f = NewsFragment.class.getDeclaredField("CONTENT");
        f.setAccessible(true);
        f.set(null, new String[]{"狗狗常识", "猫咪常识", "日常一笑"});
    }

    private NewsActivity openKnowledge() {
        // The screen is opened through the real button, so its intent carries whatever
        // SelectActivity puts in it.
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.findViewById(R.id.btnKnowledge).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        // Idling lets the pending fragment transactions run, which creates the pager's pages.
        shadowOf(Looper.getMainLooper()).idle();
        return news;
    }

    private ListView page(NewsActivity news, int position) {
        Fragment tabs = news.getSupportFragmentManager().findFragmentById(R.id.container);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; the tab
        // fragment's child manager holds them.
        Fragment page = tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return (ListView) page.getView().findViewById(R.id.listView);
    }

    private String title(NewsActivity news, int position, int row) {
        ListView list = page(news, position);
        // A fresh row is built with no view to recycle, so it shows what the adapter binds for
        // that row.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void adModeShowsThreeTabsAndDogListFirst() {
        // Ad mode has to be set before the screen opens; it decides whether all three tabs stay.
        Modes.adMode(RuntimeEnvironment.getApplication());
        NewsActivity news = openKnowledge();
        ViewPager pager = news.findViewById(R.id.pager);
        android.view.ViewGroup tabs = news.findViewById(R.id.indicator);
        assertEquals(3, tabs.getChildCount());
        assertEquals("日常一笑", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
        // The dog list has 31 rows, and its first title is the first item of action_1.
        assertEquals(31, page(news, 0).getAdapter().getCount());
        assertEquals(news.getResources().getStringArray(R.array.action_1)[0], title(news, 0, 0));
    }

    @Test
    public void secondTabShowsCatListWhoseRowOpensItsEntry() {
        NewsActivity news = openKnowledge();
        ViewPager pager = news.findViewById(R.id.pager);
        android.view.ViewGroup tabs = news.findViewById(R.id.indicator);
        // Fresh preferences give mode "2", and the third tab is dropped.
        assertEquals(2, tabs.getChildCount());

        // Tapping a tab moves the pager to that page and marks only that tab as selected.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected() && !tabs.getChildAt(0).isSelected());
        String[] cat = news.getResources().getStringArray(R.array.cat_knowledge_5);
        assertEquals(news.getResources().getStringArray(R.array.cat_knowledge_1)[0], title(news, 1, 0));

        ListView list = page(news, 1);
        // Row 4 opens cat_knowledge_5 in the same way as row 0 shows cat_knowledge_1: the array
        // number is the row plus one.
        list.getAdapter().getView(4, null, list).performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        CatInfoActivity info = Robolectric.buildActivity(CatInfoActivity.class, intent).setup().get();
        // Item 0 of the entry's array is the header title, and item 1 is the body text.
        assertEquals(cat[0], info.mHeader.mTvTitle.getText().toString());
        assertEquals(cat[1], ((TextView) info.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void tabsKeepTheirTopicsWhenTheScreenIsRecreated() {
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        // Recreating destroys and rebuilds the activity; the pages the fragment manager restores
        // must still show their own topics.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NewsActivity news = controller.get();
        assertEquals(news.getResources().getStringArray(R.array.action_1)[0], title(news, 0, 0));
        assertEquals(news.getResources().getStringArray(R.array.cat_knowledge_1)[0], title(news, 1, 0));
    }
}
