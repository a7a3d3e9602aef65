/*
 * Checks under Robolectric that the generated R identifiers resolve to real resources, and that
 * the app's label, dev-server settings and theme color hold their expected values. JUnit builds a
 * fresh instance for each test, so app and res are obtained anew each time.
 */
package com.caltetia.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Fields are static, so the instance argument is null. A style field such as
                // AppTheme_Dark names the entry AppTheme.Dark, hence the dot-to-underscore
                // replacement below.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void appJoinsItsLabelDevServerAndTheme() {
        assertEquals("caltetia", app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        // Only passes if AppTheme's colorPrimary resolves to the same value as
        // R.color.colorPrimary. A missing attribute yields the default 0.
        TypedArray colors = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        assertEquals(res.getColor(R.color.colorPrimary, theme), colors.getColor(0, 0));
        colors.recycle();
    }
}
