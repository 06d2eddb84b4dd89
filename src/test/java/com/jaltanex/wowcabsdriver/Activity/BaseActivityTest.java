/*
 * Checks that BaseActivity looks document ids and names up in the JSON list cached under
 * "DocumentType": null for an unknown name, an empty string for an unknown id, and a getChildName
 * that ignores argument order.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void documentIdsAndNamesComeFromTheCachedTypes() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // With no list cached yet, a lookup by name gives null.
        assertNull(activity.getDocId("PAN Card"));
        SharedHelper.putKey(activity, "DocumentType", "[{\"id\":\"4\",\"name\":\"PAN Card\"},{\"id\":\"7\",\"name\":\"Driving Licence\"}]");
        assertEquals("7", activity.getDocId("Driving Licence"));
        assertNull(activity.getDocId("Passport"));
        assertEquals("PAN Card", activity.getDocName("4"));
        assertEquals("", activity.getDocName("9"));
        // Swapping the two arguments must give the same value.
        assertEquals(activity.getChildName("9100", "9200"), activity.getChildName("9200", "9100"));
    }
}
