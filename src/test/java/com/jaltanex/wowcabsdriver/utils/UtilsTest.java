/*
 * Robolectric tests of the input and reply helpers in IOUtils and CommonUtils. They cover the
 * mobile-number check, the blank-field check with its error on the field, the trimming of a
 * server's validation reply to its messages, and the conversion of a shown date to the server's
 * form.
 */
package com.jaltanex.wowcabsdriver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mobileNumberMustBeTenDigits() {
        assertTrue(IOUtils.isValidMobile("9876543210"));
        // Nine and eleven digits fail, as do a space inside ten characters and a leading plus, so
        // only exactly ten digits are expected to pass.
        assertFalse(IOUtils.isValidMobile("987654321"));
        assertFalse(IOUtils.isValidMobile("98765432101"));
        assertFalse(IOUtils.isValidMobile("98765 4321"));
        assertFalse(IOUtils.isValidMobile("+919876543"));
    }

    @Test
    public void blankFieldFailsWithAnError() {
        EditText field = new EditText(context);
        field.setText("  ");
        assertFalse(CommonUtils.validateForEmpty(field, context));
        assertNotNull(field.getError());

        field.setText("hello");
        // The old error is cleared first, so the null check below shows that a valid field gets no
        // new error.
        field.setError(null);
        assertTrue(CommonUtils.validateForEmpty(field, context));
        assertNull(field.getError());
    }

    @Test
    public void validationBodyIsTrimmedToItsMessages() {
        assertEquals("The mobile has already been taken.\nThe email is invalid.", CommonUtils.trimMessage(
                "{\"message\":\"The given data was invalid.\",\"errors\":{\"mobile\":[\"The mobile has already been taken.\"],\"email\":[\"The email is invalid.\"]}}"));
        // Without an errors object, or with a body that is not JSON, no message is expected at
        // all.
        assertNull(CommonUtils.trimMessage("{\"message\":\"Server Error\"}"));
        assertNull(CommonUtils.trimMessage("<html></html>"));
    }

    @Test
    public void shownDateBecomesServerDate() {
        assertEquals("2024-03-05", CommonUtils.getDate("05 Mar 2024"));
    }
}
