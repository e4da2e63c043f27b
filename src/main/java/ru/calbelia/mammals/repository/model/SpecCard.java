/*
 * Room entity for one species: its display name, Latin name, sort order and favourite flag. Books
 * of its page reference it through specId. favoriteId is the column the user changes, and
 * MigrationTest checks that it survives migrations in both directions.
 */
package ru.calbelia.mammals.repository.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A species. favoriteId 1 marks a favourite of the user.
 */
@Entity(tableName = "spec_cards")
public class SpecCard {

    @PrimaryKey
    private long id;
    private String name;
    private String latin;
    /**
     * A reserved SQL word, so raw queries must put it in backticks.
     */
    private int order;
    private long favoriteId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatin() {
        return latin;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }
}
