/*
 * Room entity of the books table: one row per button. A row is linked to the home page through
 * homeId or to a species page through specId, and is sorted by order. Both page ids are indexed
 * because BookDao filters on them. deepLink is where a tap leads. demo is stored as an int and
 * read through isDemo.
 */
package ru.calbelia.mammals.repository.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One entry button of a page. A setting is a book of a setting card: shortText is its key and
 * textURL its value.
 */
@Entity(tableName = "books", indices = {@Index("homeId"), @Index("specId")})
public class Book {

    @PrimaryKey
    private long id;
    private String shortText;
    private String textURL;
    private String deepLink;
    // order is an SQL keyword, so queries must put it in backticks, as BookDao does.
    private int order;
    private long homeId;
    private long specId;
    private long settingId;
    // Only the value 1 counts as demo. Every other integer reads as not demo in isDemo.
    private int demo;

    public boolean isDemo() {
        return demo == 1;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public String getTextURL() {
        return textURL;
    }

    public void setTextURL(String textURL) {
        this.textURL = textURL;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public long getSettingId() {
        return settingId;
    }

    public void setSettingId(long settingId) {
        this.settingId = settingId;
    }

    public int getDemo() {
        return demo;
    }

    public void setDemo(int demo) {
        this.demo = demo;
    }
}
