/*
 * Checks DataBinderMapperImpl against every layout in its lookup table. It also tries views with
 * no tag and views tagged for another layout.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each data-bound layout maps to its binding; a wrong or missing tag is rejected. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void mapsEveryLayoutAndRejectsWrongOrMissingTag() {
        Context context = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            // Each layout is inflated without a parent and passed with its own id, so a matching
            // tag and id must give a binding.
            assertNotNull(mapper.getDataBinder(null, LayoutInflater.from(context).inflate(layout, null), layout));
        }
        View view = new View(context);
        // A plain View has no tag at all, which must fail with this exact message.
        RuntimeException missing = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.content_home));
        assertEquals("view must have a tag", missing.getMessage());
        // A tag naming a layout other than content_home must be refused with
        // IllegalArgumentException instead of being bound.
        view.setTag("layout/layout_no_internet_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.content_home));
    }
}
