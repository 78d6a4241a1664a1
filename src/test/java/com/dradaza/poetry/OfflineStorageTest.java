/*
 * Round-trip test of OfflineStorage lists under key fav: with nothing stored the list reads empty,
 * and a list written through one instance reads back equal, in order, through another.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineStorageTest {
    @Test
    public void listsComeBackUnchangedInOrderAndEmptyWhenNothingIsStored() {
        assertTrue(new OfflineStorage(RuntimeEnvironment.getApplication()).getListString("fav").isEmpty());
        // Each sample holds something that a delimiter-based encoding could split or change:
        // commas, a newline, an empty string, brackets and quotes.
        List<String> poems = List.of("دل کی بات،\nلبوں تک آئی", "a, b", "", "[\"quoted\"]");
        new OfflineStorage(RuntimeEnvironment.getApplication()).putListString("fav", new ArrayList<>(poems));
        assertEquals(poems, new OfflineStorage(RuntimeEnvironment.getApplication()).getListString("fav"));
    }
}
