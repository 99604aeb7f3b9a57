/*
 * Checks through reflection that every field in each nested class of R holds a unique id with top
 * byte 0x7f, and that each nested class has one type byte of its own.
 */
package com.ralnerex.science8863;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageTypeEntryScheme() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Set<Integer> groupTypes = new HashSet<>();
            for (Field field : group.getDeclaredFields()) {
                // getInt(null) reads the field as static; for example, 0x7f020001 gives package
                // byte 0x7f and type byte 0x02.
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
                groupTypes.add((id >> 16) & 0xff);
            }
            assertEquals(group.getSimpleName() + " type bytes", 1, groupTypes.size());
            // The set holds one element, so addAll returns false only when an earlier group
            // already took that type byte.
            assertTrue(group.getSimpleName() + " shares a type byte", types.addAll(groupTypes));
        }
    }
}
