/*
 * Checks the generated R constants: three fixed ids, then every static int in each nested class,
 * whose top byte must be 0x7f and whose upper 16 bits must match within a class and differ between
 * classes.
 */
package com.ralnerex.science31277;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShapedByAapt() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        assertEquals(2131689500, R.string.app_name);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The first field sets the upper half every field of this class must share.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int value = field.getInt(null);
                assertEquals(field.getName(), 0x7f, value >>> 24);
                assertEquals(field.getName(), type, value >>> 16);
                // Set.add returns false on a repeat, so any id duplicated across classes fails.
                assertTrue(field.getName(), ids.add(value));
            }
        }
        // Expects exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
