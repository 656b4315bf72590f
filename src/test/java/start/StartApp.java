/*
 * Starts the app under Robolectric as a launcher would, and reports the screen it settles on. The
 * start method first creates each content provider the manifest declares, then resolves the
 * launcher activity for the app's package and starts it. It keeps starting whatever activity the
 * current one started until one starts nothing. The optional tab is found by resource name, the
 * visible texts of the final window are printed, and the decor view is drawn into the PNG. Native
 * graphics mode lets that draw produce real pixels.
 */
package start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): plays the host's part. It launches the manifest's launcher activity,
 * lets it run to its hand-over, optionally taps a bottom tab (-Dstart.tab=home|settings|more), then
 * prints what the screen shows and saves target/start.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // as the system does at an app's start: the manifest's content providers (WorkManager's startup)
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // The providers array can be null when none are declared; an empty array then makes the
        // loop run zero times.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider class is loaded by name and must extend ContentProvider, or asSubclass
            // throws.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if no launcher activity resolves; when several resolve, the first one is
        // used.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Sets the component, so the start helper can read the class name from the intent.
        Activity activity = start(launch.setClassName(app, info.activityInfo.name));

        // follow the hand-overs until an activity stays
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }

        String tab = System.getProperty("start.tab", "");
        if (!tab.isEmpty()) {
            // Ids are looked up by name at run time; getIdentifier returns 0 for an unknown name,
            // and findViewById then gives null.
            BottomNavigationView nav = activity.findViewById(app.getResources().getIdentifier("bottom_nav_main", "id", app.getPackageName()));
            // The tab id is "dest_" plus the property value, so settings gives dest_settings.
            nav.findViewById(app.getResources().getIdentifier("dest_" + tab, "id", app.getPackageName())).performClick();
            // Five seconds of looper time let the tab's screen load before it is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        printTexts(root);

        // createBitmap throws if the width or height is zero, so this relies on setup having laid
        // out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A tab adds its name, so "more" gives target/start-more.png; the target directory must
        // already exist, or opening the stream fails.
        File png = new File("target/start" + (tab.isEmpty() ? "" : "-" + tab) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class named by the intent's component; a class that is not an Activity makes
        // asSubclass throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Ten seconds of looper time let delayed work posted during start run before the next
        // hand-over is looked for.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Text views with empty text are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
