/*
 * Robolectric tests check that the built app agrees with itself: manifest package data against
 * BuildConfig, the generated R table against the resource tables, and the launcher activity
 * against its declared label and themes. All three tests read from one application context.
 */
package com.elvonex.doctor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void buildIdentity() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // Debug builds must carry the FLAG_DEBUGGABLE bit in the manifest, so the masked flag has to
    // equal BuildConfig.DEBUG.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  @Test
  public void everyIdResolves() throws Exception {
    Resources resources = context.getResources();
    // Each nested R class, such as drawable or string, must name a real resource type. Each of its
    // static fields, read with a null receiver, must map back to its own entry name.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
      }
    }
    assertNotNull(context.getDrawable(R.drawable.icon));
    assertNotNull(context.getDrawable(R.drawable.push));
  }

  @Test
  public void launcherStarts() {
    ApplicationInfo app = context.getApplicationInfo();
    assertEquals(R.drawable.icon, app.icon);
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.style.DCloudActivityTheme, app.theme);
    // setup() runs the launch intent's activity through create, start and resume.
    Activity activity = Robolectric.buildActivity(Activity.class,
        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.DCloudTranslucentTheme, activity.getThemeResId());
    // False is the default, so a missing attribute fails the check.
    assertTrue(activity.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
  }
}
