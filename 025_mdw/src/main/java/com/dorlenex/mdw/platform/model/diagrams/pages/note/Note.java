/*
 * Holds a diagram note's id and its editable text. A new note gets the prefix followed by a random
 * UUID as its id, so every fresh note has its own id. A note read back from a store keeps the id
 * it is given. The id is final, while the text can change.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import java.util.UUID;

/**
 * A note placed on a diagram. It is not a model element: only its id, which starts with
 * {@code "Note:"}, is kept in the diagram store, and its text is kept as the "text" property.
 */
public class Note {

    private static final String ID_PREFIX = "Note:"; //$NON-NLS-1$

    private final String id;
    private String text;

    /**
     * Creates an empty note with a new id.
     */
    public Note() {
        // Starts with empty text and a freshly generated id.
        this(newID(), ""); //$NON-NLS-1$
    }

    /**
     * Creates a note with a known id, as read back from a diagram store.
     */
    public Note(String id, String text) {
        // The id is taken as given, without any check of its prefix or for null.
        this.id = id;
        this.text = text;
    }

    /**
     * Creates a note with a new id.
     */
    public static Note create(String text) {
        return new Note(newID(), text);
    }

    private static String newID() {
        // For example, "Note:" followed by a 36-character UUID string.
        return ID_PREFIX + UUID.randomUUID().toString();
    }

    public String getID() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Renders as its id, not its text.
        return this.id;
    }
}
