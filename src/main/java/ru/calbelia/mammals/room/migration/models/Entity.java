/*
 * Gson model of one table in a Room schema export: its name, its CREATE TABLE statement, and the
 * CREATE INDEX statements of its indices.
 */
package ru.calbelia.mammals.room.migration.models;

import java.util.List;

/**
 * A table of an exported schema; its SQL names the table as `${TABLE_NAME}`.
 */
public class Entity {

    private String tableName;
    private String createSql;
    private List<Index> indices;

    public String getTableName() {
        return tableName;
    }

    public String getCreateSql() {
        return createSql;
    }

    public List<Index> getIndices() {
        return indices;
    }
}
