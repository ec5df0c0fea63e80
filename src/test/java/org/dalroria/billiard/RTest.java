/*
 * Uses reflection over R's nested classes to check that each id sits in package byte 0x7f, that
 * each class keeps one type byte no other class uses, and that no id repeats.
 */
package org.dalroria.billiard;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFormOneSoundTable() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getFields();
            // The first field sets the class's type byte (bits 16–23): 0x7f030001 gives 0x03.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertEquals("type byte shared", null, types.put(type, c.getSimpleName()));
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name + " outside package", 0x7f, id >>> 24);
                assertEquals(name + " type byte", type, id >>> 16 & 0xff);
                // The put returns null only if no earlier field held this id.
                assertEquals(name + " id taken", null, ids.put(id, name));
            }
        }
    }
}
