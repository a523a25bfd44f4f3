/*
 * Maps text from the Rhapsody API onto metamodel enumeration literals through one generic lookup.
 * Every public method passes the VALUES list and the UNKNOWN_LITERAL of its enumeration to
 * convert, which normalizes the given text and each literal name and returns the first literal
 * whose normalized name equals the given text. Nothing is cached, so each call scans the whole
 * list.
 */
package com.dorlenex.mdw.rhapsody.api.utils;

import com.dorlenex.mdw.metamodel.rhapsody.ActivationMode;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationMode;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.InstrumentationKind;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePointKind;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.ScopeKind;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartImplementation;
import com.dorlenex.mdw.metamodel.rhapsody.TimeModelKind;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Converts the enumeration values that the Rhapsody API gives as text into the literals of the
 * Rhapsody metamodel. A value matches the literal of the same name, whatever its case, spaces and
 * underscores ("LocalTermination" gives localTermination); a null or unknown value gives the
 * unknown literal.
 */
public final class RhapsodyEnumerationConverter {

    private RhapsodyEnumerationConverter() {
    }

    /**
     * Removes underscores and spaces and lowercases with Locale.ENGLISH, so the result does not
     * depend on the default locale; "Local Termination" and "LOCAL_TERMINATION" both give
     * "localtermination".
     */
    private static String normalize(String text) {
        return text.replace("_", "").replace(" ", "").toLowerCase(Locale.ENGLISH);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Enumerator> E convert(String value, List<?> values, E unknown) {
        if (value != null) {
            // The given text is normalized once, while each literal name is normalized again on
            // every call; "Local_Termination" matches a literal named "localTermination" because
            // both become "localtermination".
            String key = normalize(value);
            // Scanned in list order, so if two literal names normalize alike, the earlier one
            // wins.
            for (E literal : (List<E>) values) {
                if (normalize(literal.getName()).equals(key)) {
                    return literal;
                }
            }
        }
        // Null input and text matching no literal both end here with the unknown literal the
        // caller passed.
        return unknown;
    }

    public static ActivationMode getMDWActivationMode(String value) {
        // Each converter differs only in the enumeration it passes. A new one needs its VALUES
        // list and UNKNOWN_LITERAL, and text that differs from a literal name only in case, spaces
        // or underscores still matches.
        return convert(value, ActivationMode.VALUES, ActivationMode.UNKNOWN_LITERAL);
    }

    public static BuildSetKind getMDWBuildSet(String value) {
        return convert(value, BuildSetKind.VALUES, BuildSetKind.UNKNOWN_LITERAL);
    }

    public static BuildKind getMDWBuildType(String value) {
        return convert(value, BuildKind.VALUES, BuildKind.UNKNOWN_LITERAL);
    }

    public static CollaborationMode getMDWCollaborationMode(String value) {
        return convert(value, CollaborationMode.VALUES, CollaborationMode.UNKNOWN_LITERAL);
    }

    public static ConnectorKind getMDWConnectorType(String value) {
        return convert(value, ConnectorKind.VALUES, ConnectorKind.UNKNOWN_LITERAL);
    }

    public static FileKind getMDWFileType(String value) {
        return convert(value, FileKind.VALUES, FileKind.UNKNOWN_LITERAL);
    }

    public static InstrumentationKind getMDWInstrumentationType(String value) {
        return convert(value, InstrumentationKind.VALUES, InstrumentationKind.UNKNOWN_LITERAL);
    }

    public static MessagePointKind getMDWMessagePointType(String value) {
        return convert(value, MessagePointKind.VALUES, MessagePointKind.UNKNOWN_LITERAL);
    }

    public static MessageKind getMDWMessageType(String value) {
        return convert(value, MessageKind.VALUES, MessageKind.UNKNOWN_LITERAL);
    }

    public static RelationKind getMDWRelationType(String value) {
        return convert(value, RelationKind.VALUES, RelationKind.UNKNOWN_LITERAL);
    }

    public static RoleKind getMDWRoleType(String value) {
        return convert(value, RoleKind.VALUES, RoleKind.UNKNOWN_LITERAL);
    }

    public static ScopeKind getMDWScopeType(String value) {
        return convert(value, ScopeKind.VALUES, ScopeKind.UNKNOWN_LITERAL);
    }

    public static StateKind getMDWStateType(String value) {
        return convert(value, StateKind.VALUES, StateKind.UNKNOWN_LITERAL);
    }

    public static StatechartImplementation getMDWStatechartImplementation(String value) {
        return convert(value, StatechartImplementation.VALUES, StatechartImplementation.UNKNOWN_LITERAL);
    }

    public static TimeModelKind getMDWTimeModel(String value) {
        return convert(value, TimeModelKind.VALUES, TimeModelKind.UNKNOWN_LITERAL);
    }

    public static ToolSetKind getMDWToolSet(String value) {
        return convert(value, ToolSetKind.VALUES, ToolSetKind.UNKNOWN_LITERAL);
    }

    public static VisibilityKind getMDWVisibility(String value) {
        return convert(value, VisibilityKind.VALUES, VisibilityKind.UNKNOWN_LITERAL);
    }
}
