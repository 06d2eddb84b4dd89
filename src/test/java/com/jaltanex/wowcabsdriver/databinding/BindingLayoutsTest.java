/*
 * A Robolectric check of the generated data-binding mapper. It reads the mapper's private table of
 * layout ids and inflates each layout through DataBindingUtil with a new activity's inflater.
 * Every failure (a throwing inflation, a null binding or a null view field) goes into one list, so
 * a single run reports them all.
 */
package com.jaltanex.wowcabsdriver.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Every layout the mapper names inflates through DataBindingUtil into its binding, and every
     * view field of that binding is found in the layout.
     */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The table is private and static, so it is opened by reflection and read with a null
        // receiver; its keys are the layout resource ids.
        Field table = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding;
            // A fresh activity's inflater each time, so that <fragment> tags (the map) inflate as
            // in the screens, one map fragment per activity.
            LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            } catch (RuntimeException e) {
                // A failing layout is recorded and skipped, so the remaining layouts are still
                // checked.
                failures.add(name + ": " + e);
                continue;
            }
            if (binding == null) {
                failures.add(name + ": no binding");
                continue;
            }
            // getFields gives the binding's public fields. The final ones typed as a View are the
            // references taken from the layout, and a null one is reported with its layout's name.
            for (Field field : binding.getClass().getFields()) {
                if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                        && field.get(binding) == null) {
                    failures.add(name + "." + field.getName() + " is null");
                }
            }
        }
        assertTrue(layouts.size() + " layouts; " + failures, failures.isEmpty());
    }
}
