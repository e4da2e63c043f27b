/*
 * Gson model of one index of an exported schema; it keeps only the index's CREATE statement.
 */
package ru.calbelia.mammals.room.migration.models;

public class Index {

    private String createSql;

    public String getCreateSql() {
        return createSql;
    }
}
