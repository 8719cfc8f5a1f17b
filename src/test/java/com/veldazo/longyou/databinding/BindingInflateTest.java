/*
 * Runs one Robolectric test per view-binding class. The parameter list comes from the file names
 * in the source directory. Each run loads its class by name, calls the static inflate with an
 * inflater wrapped in the app theme, and checks that a root view comes back.
 */
package com.veldazo.longyou.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.veldazo.longyou.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view-binding class inflates its layout under the app theme and finds each view it binds. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        // The path is read relative to the directory the tests run in. The names are sorted so the
        // parameter order, and so the test names, stay the same across runs.
        String[] files = new File("src/main/java/com/veldazo/longyou/databinding").list();
        Arrays.sort(files);
        List<Object[]> out = new ArrayList<>();
        for (String f : files) {
            if (f.endsWith("Binding.java")) {
                out.add(new Object[] {f.substring(0, f.length() - ".java".length())});
            }
        }
        return out;
    }

    private final String binding;

    public BindingInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesAndBinds() throws Throwable {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_Longyou_NoActionBar));
        Class<?> cls = Class.forName(BindingInflateTest.class.getPackage().getName() + "." + binding);
        try {
            ViewBinding b = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(b.getRoot());
        } catch (InvocationTargetException e) {
            // Rethrows the inflate's own failure, so the report shows the layout error rather than
            // the reflection wrapper.
            throw e.getCause();
        }
    }
}
