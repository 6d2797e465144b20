/*
 * Background service that draws animal pictures as overlay windows above other apps and moves them
 * vertically across the screen. onStartCommand schedules showAnimals on mHandler after the
 * requested delay; each picture gets its own window and ValueAnimator, kept in mAnimators until it
 * ends. The windows take neither focus nor touches, so the apps underneath keep working. onDestroy
 * drops pending starts and cancels running animations, and each animator's end listener then
 * removes its window.
 */
package com.tonglian.animal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bralarex.catanddog.AnimalScreenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Runs the prank: after extra "delay" ms, "count" pictures of the animal at "position" cross the
 * screen over other apps from the top ("fromTop") or the bottom. A start without extras does
 * nothing; stopping the service takes the animals off at once.
 */
public class AlertService extends Service {
    Handler mHandler = new Handler();
    List<ValueAnimator> mAnimators = new ArrayList<ValueAnimator>();

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A start with no position extra schedules nothing.
        if (intent.hasExtra("position")) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAnimals(intent.getIntExtra("position", 0), intent.getBooleanExtra("fromTop", true),
                            intent.getIntExtra("count", 1));
                }
            }, intent.getIntExtra("delay", 0));
        }
        // START_NOT_STICKY: if the process is killed, the service is not restarted to run again.
        return START_NOT_STICKY;
    }

    void showAnimals(int position, boolean fromTop, int count) {
        final WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Each picture is a square a quarter of the screen width, for example 270 px on a 1080 px
        // wide screen.
        int size = width / 4;
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            final ImageView img = new ImageView(this);
            // position indexes AnimalScreenActivity.imgs, so it must lie within that array.
            img.setImageResource(AnimalScreenActivity.imgs[position]);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            // Top-left gravity makes x and y absolute offsets from the screen corner.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            // x lies in 0 to width - size - 1, so each picture stays fully inside the screen
            // horizontally.
            params.x = random.nextInt(width - size);
            // Starting one picture height above the top, or at the bottom edge, keeps the picture
            // off screen until it moves.
            params.y = fromTop ? -size : height;
            wm.addView(img, params);

            // Each animal runs to the opposite edge, a little after the one before it.
            final ValueAnimator animator = fromTop ? ValueAnimator.ofInt(-size, height)
                    : ValueAnimator.ofInt(height, -size);
            animator.setDuration(3000);
            // For example, with count 3 the starts come at 0, 400 and 800 ms, and each crossing
            // lasts 3000 ms.
            animator.setStartDelay(i * 400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame moves the window to the animated y.
                    params.y = (Integer) animation.getAnimatedValue();
                    wm.updateViewLayout(img, params);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing here keeps mAnimators to running animators only; onDestroy loops
                    // over a copy because each cancel triggers this removal.
                    mAnimators.remove(animator);
                    wm.removeView(img);
                }
            });
            mAnimators.add(animator);
            animator.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops delayed showAnimals runs that have not started, so stopping during the delay shows
        // nothing.
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling ends each animation, whose end listener removes its view.
        for (ValueAnimator animator : new ArrayList<ValueAnimator>(mAnimators)) {
            animator.cancel();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
