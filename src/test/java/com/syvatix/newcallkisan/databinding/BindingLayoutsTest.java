/*
 * Checks under Robolectric that each generated view binding class can inflate its layout. It lists
 * the binding sources in the main source tree and loads each class by its file name. It calls the
 * class's static inflate method by reflection, then checks the root and every public instance
 * field for null. Problems are collected per class rather than stopping at the first, so one run
 * reports every broken binding.
 */
package com.syvatix.newcallkisan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class inflates its own layout: each bound view is there, of the class the binding
 * casts to, under a root of the binding's root class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so that theme attributes the layouts refer to can resolve
        // during inflation.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the directory the tests run from. list returns null if the
        // directory is not there, and the next assertion turns that into a failure.
        String[] sources = new File("src/main/java/com/syvatix/newcallkisan/databinding").list();
        assertTrue(sources != null && sources.length > 0);
        List<String> failures = new ArrayList<>();
        for (String source : sources) {
            // A file such as FooBinding.java gives the class name FooBinding, looked up in this
            // test's own package.
            String name = source.replace(".java", "");
            try {
                Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
                FrameLayout parent = new FrameLayout(context);
                Object binding;
                try {
                    // Passing false for the third argument keeps the inflated root out of the
                    // parent, which is only there to supply layout params.
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates straight into its parent
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": no root");
                }
                for (Field field : type.getFields()) {
                    // Static fields are skipped. A null instance field is reported as a bound view
                    // the inflated layout did not supply.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + ": no " + field.getName());
                    }
                }
            } catch (InvocationTargetException e) {
                // The exception thrown inside inflate itself is reported, not its reflective
                // wrapper.
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                failures.add(name + ": " + e);
            }
        }
        // Comparing against an empty string makes a failing run print every collected problem, one
        // per line.
        assertEquals("", String.join("\n", failures));
    }
}
