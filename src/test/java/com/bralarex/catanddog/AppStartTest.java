/*
 * Robolectric checks of app start-up. A helper asks the package manager which activity the
 * manifest marks as launcher and runs it through its full lifecycle. One test stores consent first
 * and then expects the splash screen to hand over to SelectActivity and finish. Another inflates
 * every generated view binding, so a layout that has lost a bound view id fails here.
 */
package com.bralarex.catanddog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.bralarex.catanddog.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The activity the manifest names as the launcher, started as the home screen would. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first launcher match; a manifest with none makes this throw.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, info.activityInfo.name);
        // The class is loaded by name, so the helper still works if the launcher changes; setup()
        // runs create, start and resume.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherWithConsentEndsOnSelectActivity() throws Exception {
        // With consent already saved, no agreement dialog blocks the splash screen.
        Modes.consent(RuntimeEnvironment.getApplication());
        Activity splash = launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertEquals(SelectActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash screen finishes itself after starting the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyBindingFindsItsViews() {
        // A plain activity gives a themed context to inflate with.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
        // A generated binding throws on inflate when a view it binds is missing from the layout.
        ActionItemBinding.inflate(inflater);
        ActivityAnimalScreenBinding.inflate(inflater);
        ActivityAnimalScreenInfoBinding.inflate(inflater);
        ActivityCatInfoBinding.inflate(inflater);
        ActivityGuideBinding.inflate(inflater);
        ActivitySplash2Binding.inflate(inflater);
        ActivitySplashBinding.inflate(inflater);
        CActivityAnimalBinding.inflate(inflater);
        CActivityDogBinding.inflate(inflater);
        CActivityDogChangeBinding.inflate(inflater);
        CActivityFunlistBinding.inflate(inflater);
        CActivitySelectBinding.inflate(inflater);
    }
}
