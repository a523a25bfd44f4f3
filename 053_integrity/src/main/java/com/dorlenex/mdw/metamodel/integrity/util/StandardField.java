/*
 * Defines a fixed set of standard fields, each pairing a readable label with a negative integer
 * id. They are exposed through EMF's Enumerator interface so they can be used where EMF expects
 * enum literals. The label serves as the name, the literal and the string form alike, while the id
 * is the EMF value.
 */
package com.dorlenex.mdw.metamodel.integrity.util;

import org.eclipse.emf.common.util.Enumerator;

public enum StandardField implements Enumerator {

    /**
     * Ids run from -1 down to -62, with each value used once, so every constant has its own id.
     */
    CREATED_DATE("Created Date", -1),
    MODIFIED_DATE("Modified Date", -2),
    CREATED_BY("Created By", -3),
    MODIFIED_BY("Modified By", -4),
    ID("ID", -5),
    ASSIGNED_GROUP("Assigned Group", -6),
    ASSIGNED_USER("Assigned User", -7),
    PROJECT("Project", -8),
    STATE("State", -9),
    SUMMARY("Summary", -10),
    TYPE("Type", -11),
    FORWARD_RELATIONSHIPS("Forward Relationships", -12),
    BACKWARD_RELATIONSHIPS("Backward Relationships", -13),
    SIGNED_BY("Signed By", -14),
    SIGNATURE_COMMENT("Signature Comment", -15),
    ATTACHMENTS("Attachments", -16),
    CONTAINS("Contains", -17),
    CONTAINED_BY("Contained By", -18),
    REFERENCES("References", -19),
    REFERENCED_BY("Referenced By", -20),
    REFERENCE_MODE("Reference Mode", -21),
    ROOT_ID("Root ID", -22),
    INPUT_REVISION_DATE("Input Revision Date", -23),
    DOCUMENT_ID("Document ID", -24),
    SUBSEGMENT_NAME("Subsegment Name", -25),
    REFERENCED_ITEM_TYPE("Referenced Item Type", -26),
    TESTS("Tests", -27),
    TESTS_FOR("Tests For", -28),
    SHARED_TEST_STEPS("Shared Test Steps", -29),
    TEST_CASES("Test Cases", -30),
    SHARED_CATEGORY("Shared Category", -31),
    CATEGORY("Category", -32),
    PARAMETERS("Parameters", -33),
    PARAMETER_VALUES("Parameter Values", -34),
    SHARES("Shares", -35),
    SHARED_BY("Shared By", -36),
    TEST_STEPS("Test Steps", -37),
    TESTS_AS_OF_DATE("Tests As Of Date", -38),
    BOOKMARKS("Bookmarks", -39),
    REFERENCED_BOOKMARKS("Referenced Bookmarks", -40),
    REVISION("Revision", -41),
    REVISION_INCREMENT_DATE("Revision Increment Date", -42),
    SIGNIFICANT_EDIT_DATE("Significant Edit Date", -43),
    SIGNIFICANT_CHANGE_SINCE_ITEM_REVISION("Significant Change Since Item Revision", -44),
    ITEM_SIGNIFICANT_EDIT_DATE_ON_SHARED_ITEM("Item Significant Edit Date on Shared Item", -45),
    EVIEW_SESSIONS("Review Sessions", -46),
    REVIEW_SESSION_FOR("Review Session For", -47),
    COMMENT_TEXT("Comment Text", -48),
    IN_SESSION("In Session", -49),
    COMMENT_FOR("Comment For", -50),
    IS_APPROVAL_COMMENT("Is Approval Comment", -51),
    /**
     * This constant is declared ahead of SELECTION_INDEX although its id is lower, so ordinal()
     * order does not follow id order here.
     */
    LIVE_ITEM_ID("Live Item ID", -53),
    SELECTION_INDEX("Selection Index", -52),
    MAJOR_VERSION_ID("Major Version ID", -54),
    MINOR_VERSION_ID("Minor Version ID", -55),
    CUSTOM_FIELDS("Custom Fields", -56),
    CUSTOM_FIELD_VALUES("Custom Field Values", -57),
    VERSIONS("Versions", -58),
    IN_DOCUMENTS("In Documents", -59),
    VERSION_DESCRIPTION("Version Description", -60),
    INCOMING_OSLC_LINK("Incoming OSLC Link", -61),
    OUTGOING_OSLC_LINKS("Outgoing OSLC Links", -62),
    ;

    private String name;
    private int id;

    private StandardField(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Returns the display label rather than the constant's identifier: CREATED_DATE yields
     * "Created Date", while the inherited name() still yields "CREATED_DATE".
     */
    public String getName() {
        return name;
    }

    /**
     * The literal is the same label as getName, so EMF sees the name and the literal as one
     * string.
     */
    @Override
    public String getLiteral() {
        return name;
    }

    /**
     * Returns the negative id, for example -5 for ID, which is not the same as ordinal().
     */
    @Override
    public int getValue() {
        return id;
    }

    /**
     * String concatenation and logging show the label, such as "Modified By", instead of the
     * default MODIFIED_BY.
     */
    @Override
    public String toString() {
        return name;
    }
}
