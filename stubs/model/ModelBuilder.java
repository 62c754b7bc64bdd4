// Stand-in for ObjectBox's ModelBuilder (its native library is not used here): writes the entity
// and property tables of the model flatbuffer that the generated schema code finishes.
package model;

import java.util.ArrayList;
import java.util.List;

import buffer.BufferBuilder;

public final class ModelBuilder {
    public final BufferBuilder builder = new BufferBuilder(1024);
    public final List<Integer> entityOffsets = new ArrayList<>();
    public Integer lastEntityId;
    public Long lastEntityUid;
    public Integer lastIndexId;
    public Long lastIndexUid;
    public Integer lastRelationId;
    public Long lastRelationUid;

    public int createVector(List<Integer> offsets) {
        builder.startVector(4, offsets.size(), 4);
        for (int i = offsets.size() - 1; i >= 0; i--) {
            builder.addOffset(offsets.get(i));
        }
        return builder.endVector();
    }

    /** The IdUid struct (id, 4 bytes padding, uid), written in place. */
    public static int createIdUid(BufferBuilder builder, int id, long uid) {
        builder.prep(8, 16);
        builder.putLong(uid);
        builder.pad(4);
        builder.putInt(id);
        return builder.offset();
    }

    public final class EntityBuilder {
        private final int nameOffset;
        private final List<Integer> propertyOffsets = new ArrayList<>();
        private PropertyBuilder property;
        private boolean finished;
        public Integer id;
        public Long uid;
        public Integer lastPropertyId;
        public Long lastPropertyUid;
        public int flags;

        public EntityBuilder(String name) {
            nameOffset = builder.createString(name);
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        public PropertyBuilder property(int type, String name) {
            checkNotFinished();
            finishProperty();
            property = new PropertyBuilder(type, name);
            return property;
        }

        private void finishProperty() {
            if (property != null) {
                propertyOffsets.add(property.finish());
                property = null;
            }
        }

        public ModelBuilder finish() {
            checkNotFinished();
            finishProperty();
            finished = true;
            int properties = createVector(propertyOffsets);
            // No relations vector is written into the entity table, unlike ObjectBox's
            // EntityBuilder, which also writes the relations added through its relation method.
            builder.startTable(5);
            if (id != null) {
                builder.addStruct(0, createIdUid(builder, id, uid));
            }
            builder.addOffset(1, nameOffset);
            builder.addInt(2, flags);
            builder.addOffset(3, properties);
            if (lastPropertyId != null) {
                builder.addStruct(4, createIdUid(builder, lastPropertyId, lastPropertyUid));
            }
            entityOffsets.add(builder.endTable());
            return ModelBuilder.this;
        }
    }

    public final class PropertyBuilder {
        private final int type;
        private final int nameOffset;
        private boolean finished;
        private int id;
        private long uid;
        public int flags;
        public int indexId;
        public long indexUid;

        PropertyBuilder(int type, String name) {
            this.type = type;
            this.nameOffset = builder.createString(name);
        }

        public PropertyBuilder setId(int id, long uid) {
            ensureOpen();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public void ensureOpen() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        int finish() {
            ensureOpen();
            finished = true;
            builder.startTable(5);
            builder.addStruct(0, createIdUid(builder, id, uid));
            builder.addOffset(1, nameOffset);
            builder.addInt(2, type);
            builder.addInt(3, flags);
            if (indexId != 0) {
                builder.addStruct(4, createIdUid(builder, indexId, indexUid));
            }
            return builder.endTable();
        }
    }
}
