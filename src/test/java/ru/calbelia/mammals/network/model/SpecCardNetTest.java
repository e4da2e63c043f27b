/*
 * Checks that Gson, limited to fields marked Expose, fills a species model from one JSON object,
 * including its nested lists of books, cards and attributes.
 */
package ru.calbelia.mammals.network.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class SpecCardNetTest {

    @Test
    public void gsonReadsSpeciesCardWithBooksCardsAndAttrs() {
        // The JSON keys differ from the getter names: sname feeds getSynonym, slatin
        // getSynonymLatin, created_at getCreatedAt, books getShortCards and cards getAtlasCards.
        String json = "{\"id\": 3, \"name\": \"Волк\", \"sname\": \"Серый волк\", \"latin\": \"Canis lupus\","
                + " \"slatin\": \"Canis lupus lupus\", \"created_at\": \"2026-01-02\", \"favoriteId\": 1,"
                + " \"books\": [{\"id\": 11, \"shortText\": \"Вой\", \"selected\": 1, \"created_at\": \"2026-01-03\","
                + " \"specId\": 3}], \"cards\": [{\"id\": 21}], \"attrs\": [{\"id\": 31}, {\"id\": 32}]}";
        // Limited to Expose fields, matching how the network models annotate what they read.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        SpecCardNet card = gson.fromJson(json, SpecCardNet.class);

        assertEquals(3, card.getId());
        assertEquals("Волк", card.getName());
        assertEquals("Серый волк", card.getSynonym());
        assertEquals("Canis lupus lupus", card.getSynonymLatin());
        assertEquals("2026-01-02", card.getCreatedAt());
        assertEquals(1, card.getFavoriteId());
        // The nested book is parsed with the same rules, so its own created_at and selected come
        // through.
        BookNet book = card.getShortCards().get(0);
        assertEquals(11, book.getId());
        assertEquals("Вой", book.getShortText());
        assertEquals(1, book.getSelected());
        assertEquals("2026-01-03", book.getCreatedAt());
        assertEquals(3, book.getSpecId());
        // The card and attribute items need only their id. Index 1 confirms that the order of the
        // list is kept.
        assertEquals(21, card.getAtlasCards().get(0).getId());
        assertEquals(32, card.getAttrs().get(1).getId());
    }
}
