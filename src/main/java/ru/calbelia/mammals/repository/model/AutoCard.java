/*
 * Gson target for one table of the bundled data. enclosedKeys turns the column names into quoted
 * identifiers for use in SQL.
 */
package ru.calbelia.mammals.repository.model;

import java.util.List;

/**
 * The rows of one table in database.json: the column names and, for each row, its values as text.
 */
public class AutoCard {

    private String name;
    private String[] keys;
    private List<String[]> values;

    public String getName() {
        return name;
    }

    public List<String[]> getValues() {
        return values;
    }

    /**
     * The keys in backticks, so that a column named like an SQL word (order) can be written.
     */
    public String[] enclosedKeys() {
        // keys must come from the JSON. A table without keys makes this line throw
        // NullPointerException.
        String[] enclosed = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            enclosed[i] = "`" + keys[i] + "`";
        }
        return enclosed;
    }
}
