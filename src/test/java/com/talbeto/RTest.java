/*
 * Reflectively checks that each field of every class nested in R has top byte 0x7f, the same
 * second byte as its siblings, and an id no other field repeats.
 */
package com.talbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageScopedTypedPerClassAndUnique() throws IllegalAccessException {
        // Keyed by id across all nested classes, so clashes between classes fail too.
        Map<Integer, String> seen = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Stays -1 until the first field sets the byte the class's other fields must match.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // For 0x7f030005, shifting right by 16 and masking gives 0x03.
                int idType = (id >>> 16) & 0xff;
                if (typeByte < 0) {
                    typeByte = idType;
                }
                assertEquals(name + " type byte", typeByte, idType);
                String other = seen.put(id, name);
                assertTrue(name + " repeats the id of " + other, other == null);
            }
        }
        assertEquals(0x7f030005, R.layout.mooninfo);
    }
}
