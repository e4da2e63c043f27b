/*
 * Gson model with a single exposed field, id, read when parsing is limited to Expose fields.
 */
package ru.calbelia.mammals.network.model;

import com.google.gson.annotations.Expose;

public class AttrValueNet {

    @Expose
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
