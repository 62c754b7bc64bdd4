// Stand-in for ObjectBox's model holder (its native library is not used here): the model
// flatbuffer plus the entity infos; it reads which properties replace on a unique conflict.
package model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Model {
    /** ObjectBox's PropertyFlags.UNIQUE_ON_CONFLICT_REPLACE. */
    private static final int UNIQUE_ON_CONFLICT_REPLACE = 32768;

    public final byte[] bytes;
    public final List<Object> entityInfos = new ArrayList<>();

    public Model(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Ids of the entity's properties flagged UNIQUE_ON_CONFLICT_REPLACE. */
    public Set<Integer> replacePropertyIds(String entityName) {
        Set<Integer> ids = new HashSet<>();
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int root = bb.getInt(0);
        int entities = vector(bb, root, 3);
        for (int i = 0; entities != 0 && i < bb.getInt(entities); i++) {
            int entity = element(bb, entities, i);
            if (!entityName.equals(string(bb, entity, 1))) {
                continue;
            }
            int properties = vector(bb, entity, 3);
            for (int k = 0; properties != 0 && k < bb.getInt(properties); k++) {
                int property = element(bb, properties, k);
                int flagsAt = field(bb, property, 3);
                int idAt = field(bb, property, 0);
                if (flagsAt != 0 && idAt != 0 && (bb.getInt(property + flagsAt) & UNIQUE_ON_CONFLICT_REPLACE) != 0) {
                    ids.add(bb.getInt(property + idAt));
                }
            }
        }
        return ids;
    }

    // Offset of a table field from the table start, 0 when absent.
    private static int field(ByteBuffer bb, int table, int slot) {
        int vtable = table - bb.getInt(table);
        int at = 4 + 2 * slot;
        return at < bb.getShort(vtable) ? bb.getShort(vtable + at) : 0;
    }

    private static int indirect(ByteBuffer bb, int at) {
        return at + bb.getInt(at);
    }

    private static int vector(ByteBuffer bb, int table, int slot) {
        int at = field(bb, table, slot);
        return at == 0 ? 0 : indirect(bb, table + at);
    }

    private static int element(ByteBuffer bb, int vector, int i) {
        return indirect(bb, vector + 4 + 4 * i);
    }

    private static String string(ByteBuffer bb, int table, int slot) {
        int s = vector(bb, table, slot);
        if (s == 0) {
            return null;
        }
        byte[] utf8 = new byte[bb.getInt(s)];
        for (int i = 0; i < utf8.length; i++) {
            utf8[i] = bb.get(s + 4 + i);
        }
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
