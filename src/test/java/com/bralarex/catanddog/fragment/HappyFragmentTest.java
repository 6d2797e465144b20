/*
 * Drives the jokes tab of the knowledge screen against a local joke HTTP server, checking
 * first-page load, footer paging, pull-to-refresh and a failed request. setUp starts the server on
 * a free port and points HttpApi at it. It also forces NewsFragment's static tab titles to three
 * entries so that tab index 2 exists, and tearDown undoes each of these steps. Each test opens the
 * tab through openJokesTab, then polls with awaitJokes, because replies come back over a real
 * socket and take effect only once the main looper is drained.
 */
package com.bralarex.catanddog.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bralarex.catanddog.Modes;
import com.bralarex.catanddog.NewsActivity;
import com.bralarex.catanddog.R;
import com.encore.libs.http.OnRequestListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;
import com.tuoniu.data.bean.HttpApi;
import com.tuoniu.list.XListView;
import com.tuoniu.server.JokeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HappyFragmentTest {
    /**
     * Expected first joke of page one; JOKE_11 is the first joke of the next page, with ten jokes
     * per page.
     */
    static final String JOKE_1 = "猫问狗：你每天摇尾巴累不累？狗说：不累，这是我的工作，你那叫上班摸鱼。";
    static final String JOKE_11 = "我对猫说：你再挠沙发就不给你吃小鱼干。它想了想，去挠了窗帘。";

    HttpServer server;
    Field content;
    Object savedContent;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        server = JokeServer.start(0);
        HttpApi.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Modes.adMode(RuntimeEnvironment.getApplication());
        // An earlier start in mode "2" may have cut NewsFragment's tabs to two.
        content = NewsFragment.class.getDeclaredField("CONTENT");
        content.setAccessible(true);
        // The field is static and outlives a single test, so the original array is kept for
        // tearDown to put back.
        savedContent = content.get(null);
        // Three titles, so that setCurrentItem(2) in openJokesTab lands on the jokes tab.
        content.set(null, new String[]{"狗狗常识", "猫咪常识", "日常一笑"});
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        HttpApi.baseUrl = null;
        content.set(null, savedContent);
        // Destroys the ImageLoader singleton so the next test's activity can configure it again.
        ImageLoader.getInstance().destroy();
    }

    /** Opens the knowledge screen and swipes to the jokes tab. */
    XListView openJokesTab() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2, false);
        // Runs pending fragment transactions so the pager's child fragments exist before the
        // search below.
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's pages are children of the fragment in R.id.container, so they are found
        // through its child manager.
        Fragment news = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (f instanceof HappyFragment) {
                return ((HappyFragment) f).mListView;
            }
        }
        throw new AssertionError("no jokes tab");
    }

    /** Waits (at most 5 s) until the list holds the given number of jokes, the first given. */
    static void awaitJokes(XListView list, int count, String first) throws InterruptedException {
        // Up to 50 rounds of 100 ms. The real sleep gives the server thread time to answer, and
        // idling runs what was posted; a list that is already full returns at once.
        for (int i = 0; i < 50 && !(jokes(list) == count && text(list, 1).equals(first)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a timeout these report the actual count and first joke.
        assertEquals(count, jokes(list));
        assertEquals(first, text(list, 1));
    }

    static int jokes(XListView list) {
        // Subtracts 2 for the header at position 0 and the footer at the end, so 12 adapter rows
        // mean 10 jokes.
        return list.getAdapter().getCount() - 2;
    }

    static String text(XListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tvContent)).getText().toString();
    }

    static void touch(XListView list, int action, float y) {
        list.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0));
    }

    @Test
    public void jokesTabShowsFirstPageAndFooterAppendsNext() throws Exception {
        XListView list = openJokesTab();
        awaitJokes(list, 10, JOKE_1);

        ListAdapter adapter = list.getAdapter();
        // The last adapter row is the footer, a TextView whose label changes while a page loads.
        TextView footer = (TextView) adapter.getView(adapter.getCount() - 1, null, list);
        assertEquals("加载更多", footer.getText().toString());
        footer.performClick();
        assertEquals("正在加载…", footer.getText().toString());
        // 20 jokes with JOKE_1 still first shows the next page was appended rather than swapped
        // in.
        awaitJokes(list, 20, JOKE_1);
        assertEquals("加载更多", footer.getText().toString());
        // Position 11 follows the header and the ten jokes of page one.
        assertEquals(JOKE_11, text(list, 11));
    }

    @Test
    public void pullDownAtTopRefreshesWithNextPage() throws Exception {
        XListView list = openJokesTab();
        awaitJokes(list, 10, JOKE_1);
        ViewGroup header = (ViewGroup) list.getAdapter().getView(0, null, list);
        TextView hint = (TextView) header.getChildAt(0);
        // A 20 px drag (10 to 30) is too short to refresh, so the hint keeps its resting text.
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_UP, 30);
        assertEquals("下拉刷新", hint.getText().toString());

        // A 390 px drag starts the refresh.
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_UP, 400);
        assertEquals("正在刷新…", hint.getText().toString());
        // Refresh replaces the list with the next page: still 10 jokes, now starting with JOKE_11.
        awaitJokes(list, 10, JOKE_11);
        // Advances the clock two seconds so the delayed header reset runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("下拉刷新", hint.getText().toString());
        assertEquals("刚刚", ((TextView) header.getChildAt(1)).getText().toString());
    }

    @Test
    public void serverDownLeavesListEmpty() throws Exception {
        server.stop(0);
        XListView list = openJokesTab();
        // One-element arrays let the anonymous listener store results; -1 and "none" show whether
        // the callback ran at all.
        final int[] state = {-1};
        final Object[] result = {"none"};
        final CountDownLatch done = new CountDownLatch(1);
        HttpApi.getAD(list.getContext(), 1, new OnRequestListener() {
            @Override
            public void onResponse(String id, int s, Object r, int type) {
                state[0] = s;
                result[0] = r;
                done.countDown();
            }
        });
        done.await(5, TimeUnit.SECONDS);
        // State 0 with a null result is the failure report, as opposed to 1 for success.
        assertEquals(0, state[0]);
        assertNull(result[0]);
        // Gives the tab's own failed request time to post before the count is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, jokes(list));
    }
}
