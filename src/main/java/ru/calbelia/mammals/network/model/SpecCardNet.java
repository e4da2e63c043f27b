/*
 * Holds one species card as Gson maps it from JSON, with a few fields read from JSON keys that
 * differ from their Java names and three nested lists of atlas cards, books and attribute values.
 * The getters and setters have no logic of their own, so any checking or conversion happens in the
 * code that reads the card.
 */
package ru.calbelia.mammals.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SpecCardNet {

    // @Expose matters only when the Gson instance is built with
    // excludeFieldsWithoutExposeAnnotation; every field here carries it, so all of them are read
    // and written either way.
    @Expose
    private long id;
    @Expose
    private long genId;
    @Expose
    private String name;
    // Filled from the JSON key "sname", not "synonym"; if the key is absent, Gson leaves the field
    // null.
    @SerializedName("sname")
    @Expose
    private String synonym;
    @Expose
    private String latin;
    // Filled from the JSON key "slatin".
    @SerializedName("slatin")
    @Expose
    private String synonymLatin;
    @Expose
    private String deepLink;
    @Expose
    private int order;
    @Expose
    private long favoriteId;
    // Kept as the raw JSON string, so no date parsing or validation happens here.
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @Expose
    private String fileSource;
    @Expose
    private int demo;
    // Filled from the JSON array "cards"; it stays null, not empty, when the key is missing.
    @SerializedName("cards")
    @Expose
    private List<AtlasCardNet> atlasCards;
    // Filled from the JSON array "books", whose elements are BookNet items.
    @SerializedName("books")
    @Expose
    private List<BookNet> shortCards;
    @Expose
    private List<AttrValueNet> attrs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGenId() {
        return genId;
    }

    public void setGenId(long genId) {
        this.genId = genId;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSynonym() {
        return synonym;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }

    public String getLatin() {
        return latin;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public String getSynonymLatin() {
        return synonymLatin;
    }

    public void setSynonymLatin(String synonymLatin) {
        this.synonymLatin = synonymLatin;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getFileSource() {
        return fileSource;
    }

    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }

    public int getDemo() {
        return demo;
    }

    public void setDemo(int demo) {
        this.demo = demo;
    }

    // Returns the stored list itself, so a caller that changes it changes this card's state.
    public List<AtlasCardNet> getAtlasCards() {
        return atlasCards;
    }

    public void setAtlasCards(List<AtlasCardNet> atlasCards) {
        this.atlasCards = atlasCards;
    }

    public List<BookNet> getShortCards() {
        return shortCards;
    }

    public void setShortCards(List<BookNet> shortCards) {
        this.shortCards = shortCards;
    }

    public List<AttrValueNet> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrValueNet> attrs) {
        this.attrs = attrs;
    }
}
