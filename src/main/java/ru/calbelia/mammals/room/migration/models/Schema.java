/*
 * Gson root of a schema export. It reaches the entity list through the nested Database class,
 * which mirrors the JSON nesting database.entities.
 */
package ru.calbelia.mammals.room.migration.models;

import java.util.List;

/**
 * A schema that Room exports (schemas/<version>.json), as far as the migrations read it.
 */
public class Schema {

    private Database database;

    public Database getDatabase() {
        return database;
    }

    public static class Database {

        private List<Entity> entities;

        public List<Entity> getEntities() {
            return entities;
        }
    }
}
