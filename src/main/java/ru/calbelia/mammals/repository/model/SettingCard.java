/*
 * Room entity for a settings page. It holds only an id, which settings rows point to through
 * settingId, and an order for sorting pages. It has no column of its own for the settings.
 */
package ru.calbelia.mammals.repository.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A page of settings; its settings are the books whose settingId is its id.
 */
@Entity(tableName = "setting_cards")
public class SettingCard {

    @PrimaryKey
    private long id;
    private int order;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
