/*
 * Enumerates the hyperlink kinds url, document, email and file, with values 0 to 3, as an EMF
 * Enumerator. The constants have no _LITERAL suffix; instead the int copies take a _VALUE suffix,
 * such as URL_VALUE. get(int) switches on those int copies, while get(String) and getByName scan
 * VALUES_ARRAY, and all three return null on no match.
 */
package com.dorlenex.mdw.metamodel.excel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum HyperlinkType implements Enumerator {
    URL(0, "url", "url"), DOCUMENT(1, "document", "document"), EMAIL(2, "email", "email"), FILE(3, "file", "file");
    public static final int URL_VALUE = 0;

    public static final int DOCUMENT_VALUE = 1;

    public static final int EMAIL_VALUE = 2;

    public static final int FILE_VALUE = 3;

    /**
     * Fixes the value order and backs VALUES, so it has to precede that field.
     */
    private static final HyperlinkType[] VALUES_ARRAY = new HyperlinkType[] { URL, DOCUMENT, EMAIL, FILE };

    public static final List<HyperlinkType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the literal case-sensitively. For example, "email" gives EMAIL, while "Email" or
     * null gives null.
     */
    public static HyperlinkType get(String literal) {
        for (HyperlinkType result : VALUES_ARRAY) {
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static HyperlinkType getByName(String name) {
        for (HyperlinkType result : VALUES_ARRAY) {
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For example, 1 gives DOCUMENT; values outside 0 to 3 give null.
     */
    public static HyperlinkType get(int value) {
        switch (value) {
            case URL_VALUE:
                return URL;
            case DOCUMENT_VALUE:
                return DOCUMENT;
            case EMAIL_VALUE:
                return EMAIL;
            case FILE_VALUE:
                return FILE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private HyperlinkType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }
}
