/*
 * Assembles a binary schema model for two stored entity types, HistoryPromptDBEntity and
 * TraceDBEntity, and attaches their entity-info objects. ModelBuilder first receives the
 * last-assigned ids and uids. Then each entity is declared with its properties and finished.
 * Finally the model-info table is written into the builder's byte buffer and sealed with a root
 * offset, and the bytes are copied into a Model. All ids and uids are fixed values that agree with
 * each other: each "last" value repeats the highest id, and the matching uid, declared further
 * down.
 */
package database.schema;


import buffer.BufferBuilder;

import model.Model;
import model.ModelBuilder;

import java.nio.Buffer;

/**
 * Builds the database model for the history prompt and trace entities.
 */
public final class HistoryDbSchema {
    public static Model buildSchema() {
        ModelBuilder ___modelBuilder = new ModelBuilder();
        // lastId (2) serves as the model's last entity id, its last index id and the history
        // entity's id. historyEntityUid likewise serves as both the last entity uid and that
        // entity's uid, so these pairs change together.
        Integer lastId = 2;
        ___modelBuilder.lastEntityId = lastId;
        Long historyEntityUid = ___modelBuilder.lastEntityUid = 6757275161545143691L;
        ___modelBuilder.lastIndexId = lastId;
        ___modelBuilder.lastIndexUid = 8429781456971048124L;
        ___modelBuilder.lastRelationId = 0;
        ___modelBuilder.lastRelationUid = 0L;
        ModelBuilder.EntityBuilder ___entityHistoryPromptDBEntity = ___modelBuilder.new EntityBuilder("HistoryPromptDBEntity");
        ___entityHistoryPromptDBEntity.checkNotFinished();
        ___entityHistoryPromptDBEntity.id = lastId;
        ___entityHistoryPromptDBEntity.uid = historyEntityUid;
        ___entityHistoryPromptDBEntity.checkNotFinished();
        // Matches the highest property declared for this entity: timestamp has id 4 and this same
        // uid.
        ___entityHistoryPromptDBEntity.lastPropertyId = 4;
        ___entityHistoryPromptDBEntity.lastPropertyUid = 1545249073939773219L;
        ___entityHistoryPromptDBEntity.flags = 1;
        ModelBuilder.PropertyBuilder ___idHistoryPromptDBEntity = ___entityHistoryPromptDBEntity.property(6, "id");
        ___idHistoryPromptDBEntity.setId(1, 6328898807332693312L);
        ___idHistoryPromptDBEntity.ensureOpen();
        ___idHistoryPromptDBEntity.flags = 129;
        ModelBuilder.PropertyBuilder ___propertyHistoryPromptDBEntity = ___entityHistoryPromptDBEntity.property(9, "unique");
        ___propertyHistoryPromptDBEntity.setId(2, 3859344004506643424L);
        ___propertyHistoryPromptDBEntity.ensureOpen();
        ___propertyHistoryPromptDBEntity.flags = 34848;
        ___propertyHistoryPromptDBEntity.ensureOpen();
        // Index 2 with this uid is the one recorded as lastIndexId and lastIndexUid on the model.
        ___propertyHistoryPromptDBEntity.indexId = 2;
        ___propertyHistoryPromptDBEntity.indexUid = 8429781456971048124L;
        ___propertyHistoryPromptDBEntity = ___entityHistoryPromptDBEntity.property(9, "content");
        ___propertyHistoryPromptDBEntity.setId(3, 970902695118290829L);
        ___propertyHistoryPromptDBEntity = ___entityHistoryPromptDBEntity.property(6, "timestamp");
        ___propertyHistoryPromptDBEntity.setId(4, 1545249073939773219L);
        ___entityHistoryPromptDBEntity.finish();
        ModelBuilder.EntityBuilder ___entityTraceDBEntity = ___modelBuilder.new EntityBuilder("TraceDBEntity");
        ___entityTraceDBEntity.checkNotFinished();
        ___entityTraceDBEntity.id = 1;
        ___entityTraceDBEntity.uid = 7622484972087353373L;
        ___entityTraceDBEntity.checkNotFinished();
        // Matches timeNow, the seventh and last property of this entity, in both id and uid.
        ___entityTraceDBEntity.lastPropertyId = 7;
        ___entityTraceDBEntity.lastPropertyUid = 4955832767171532813L;
        ___entityTraceDBEntity.flags = 1;
        ModelBuilder.PropertyBuilder ___idTraceDBEntity = ___entityTraceDBEntity.property(6, "id");
        ___idTraceDBEntity.setId(1, 7373275054121969994L);
        ___idTraceDBEntity.ensureOpen();
        ___idTraceDBEntity.flags = 129;
        ModelBuilder.PropertyBuilder ___propertyTraceDBEntity = ___entityTraceDBEntity.property(9, "unique");
        ___propertyTraceDBEntity.setId(2, 9180008696014515141L);
        ___propertyTraceDBEntity.ensureOpen();
        ___propertyTraceDBEntity.flags = 34848;
        ___propertyTraceDBEntity.ensureOpen();
        // This entity's unique index is 1, below the last index id 2 set on the model.
        ___propertyTraceDBEntity.indexId = 1;
        ___propertyTraceDBEntity.indexUid = 7476469215440151571L;
        ___propertyTraceDBEntity = ___entityTraceDBEntity.property(9, "eid");
        ___propertyTraceDBEntity.setId(3, 4917499895812774837L);
        ___propertyTraceDBEntity = ___entityTraceDBEntity.property(6, "timestamp");
        ___propertyTraceDBEntity.setId(4, 5732356028359294045L);
        ___propertyTraceDBEntity = ___entityTraceDBEntity.property(9, "payload");
        ___propertyTraceDBEntity.setId(5, 372703127098761210L);
        ___propertyTraceDBEntity = ___entityTraceDBEntity.property(9, "dataType");
        ___propertyTraceDBEntity.setId(6, 8526348700461462719L);
        ___propertyTraceDBEntity = ___entityTraceDBEntity.property(9, "timeNow");
        ___propertyTraceDBEntity.setId(7, 4955832767171532813L);
        ___entityTraceDBEntity.finish();
        // The version string and the entity vector are created after both entities are finished
        // and before startTable opens the model-info table. The table then refers to both by
        // offset.
        BufferBuilder __builder = ___modelBuilder.builder;
        int offset_version = __builder.createString("default");
        int offset_entities = ___modelBuilder.createVector(___modelBuilder.entityOffsets);
        // The table gets 9 field slots. Fields 0 to 5 and field 7 are filled below; slots 6 and 8
        // stay empty.
        __builder.startTable(9);
        __builder.addOffset(1, offset_version);
        __builder.addInt(0, (int) 2L);
        boolean forceDefaults = __builder.forceDefaults;
        // Field 2 is an 8-byte value written by hand. prep aligns the space to 8 bytes, the long 1
        // is stored by moving space down by 8, and slot(2) then ties field 2 to it.
        __builder.prep(8, 0);
        __builder.buffer.putLong(__builder.space -= 8, 1L);
        __builder.slot(2);
        __builder.addOffset(3, offset_entities);
        // lastRelationId is 0, not null, so the relation id/uid struct is still written, with both
        // values 0.
        if (___modelBuilder.lastEntityId != null) {
            __builder.addStruct(4, ModelBuilder.createIdUid(__builder, ___modelBuilder.lastEntityId, ___modelBuilder.lastEntityUid));
        }
        if (___modelBuilder.lastIndexId != null) {
            __builder.addStruct(5, ModelBuilder.createIdUid(__builder, ___modelBuilder.lastIndexId, ___modelBuilder.lastIndexUid));
        }
        if (___modelBuilder.lastRelationId != null) {
            __builder.addStruct(7, ModelBuilder.createIdUid(__builder, ___modelBuilder.lastRelationId, ___modelBuilder.lastRelationUid));
        }
        int offset_modelInfo = __builder.endTable();
        __builder.prep(__builder.minAlign, 4);
        __builder.prep(4, 0);
        // Offsets here count from the end of the buffer. The stored root offset is the distance
        // from its own 4-byte slot to the table; the + 4 covers that slot, which offset() does not
        // yet include.
        int __root_table_offset = __builder.offset() - offset_modelInfo + 4;
        __builder.buffer.putInt((__builder.space -= 4), __root_table_offset);
        ((Buffer) __builder.buffer).position(__builder.space);
        __builder.finished = true;
        byte[] ___bytes = __builder.sizedByteArray();
        Model ___model = new Model(___bytes);
        // Entity infos are added in the same order the entities were declared: history prompt
        // first, then trace.
        ___model.entityInfos.add(com.dy.android.monet.database.entity.HistoryPromptDBEntityInfo.info);
        ___model.entityInfos.add(com.dy.android.monet.database.entity.TraceDBEntityInfo.info);
        return ___model;
    }
}
