/*
 * Lists the source files in the databinding folder, loads each class by its file name, and calls
 * its static inflate(LayoutInflater) with an inflater themed like the app. Every binding must
 * return a root view. The folder path is relative to the directory the tests run from.
 */
package com.dalnetec.gurugame.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dalnetec.gurugame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding class inflates its own layout, under the app theme, and finds every view it names with its type. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SMMAULI));
        // File.list returns null if the folder is missing from the working directory, and the
        // length check then throws.
        String[] names = new File("src/main/java/com/dalnetec/gurugame/databinding").list();
        // Fixing the count at 49 makes the test fail when a binding is added or removed without it
        // being seen.
        assertEquals(49, names.length);
        for (String name : names) {
            Class<?> type = Class.forName("com.dalnetec.gurugame.databinding." + name.replace(".java", ""));
            // invoke gets null because inflate is static.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }
}
