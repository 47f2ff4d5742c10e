/*
 * Robolectric tests on SDK 34 check that the generated R class matches the app's resource table,
 * and that sample ids of several resource kinds resolve to their values through the Context.
 */
package com.quateno.checkInPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The null receiver works because R's fields are static.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource entry names may contain dots, which R field names cannot, so dots are mapped to
        // underscores before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void lookupsByIdReturnTheValues() throws Exception {
    assertEquals("checkInPro", context.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // getColor returns a packed ARGB int, so the expected value is an int literal with alpha in
    // its top byte.
    assertEquals(0xff000000, context.getColor(R.color.colorPrimary));
    // Try-with-resources closes the raw stream even if the assertion fails.
    try (InputStream raw = resources.openRawResource(R.raw.keep)) {
      assertNotNull(raw);
    }
    assertNotNull(context.getDrawable(R.drawable.splashscreen_logo));
  }
}
