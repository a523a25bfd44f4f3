package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Notes are stored in the diagram store by an id starting with "Note:", which is how the store
 * tells them apart from model elements when it reads them back.
 */
class NoteTest {

    @Test
    void newNotesGetDistinctStoreIds() {
        Note a = Note.create("hello");
        Note b = new Note();
        assertTrue(a.getID().startsWith("Note:"));
        assertTrue(b.getID().startsWith("Note:"));
        assertNotEquals(a.getID(), b.getID());
        assertEquals("hello", a.getText());
        assertEquals("", b.getText());

        Note read = new Note(a.getID(), "");
        read.setText("edited");
        assertEquals(a.getID(), read.getID());
        assertEquals("edited", read.getText());
    }
}
