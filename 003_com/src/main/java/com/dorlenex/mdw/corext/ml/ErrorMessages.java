/*
 * Builds the English texts of errors found while ML sources are loaded, one static method per
 * error. Each method joins its arguments into a fixed sentence. Nothing is localized or cached,
 * every value is inserted verbatim, and a null argument prints as "null".
 */
package com.dorlenex.mdw.corext.ml;

/**
 * Messages of the errors found when ML sources are loaded.
 */
public final class ErrorMessages {

    public static String duplicateParameter(String name) {
        return "Duplicate parameter " + name;
    }

    /**
     * Names the rule set that already declares the parameter, where
     * duplicateParameterInRuleHierarchy names the owner rule instead.
     */
    public static String duplicateParameterFromRuleSet(String name, String ruleSetName) {
        return "The parameter " + name + " is already defined as a parameter of the rule set " + ruleSetName;
    }

    public static String duplicateParameterInRuleHierarchy(String name, String ownerName) {
        return "The parameter " + name + " is already defined as a parameter of the owner rule " + ownerName;
    }

    public static String illegalSubRuleVisibility(String ruleName) {
        return "Illegal visibility for the sub-rule " + ruleName + ", only private and protected are permitted";
    }

    public static String invalidRuleVisibility(String visibility) {
        return "Invalid rule visibility \"" + visibility + "\"";
    }

    /**
     * Only the expected package is named; the declared one is not part of the message.
     */
    public static String invalidPackageName(String expectedPackageName) {
        return "The declared package does not match the expected package \"" + expectedPackageName + "\"";
    }

    public static String invalidProjectUnitName(String declaredName, String fileName) {
        return "The declared name " + declaredName + " must match the file name " + fileName;
    }

    public static String invalidProjectUnitVisibility(String visibility) {
        return "Invalid visibility \"" + visibility + "\"";
    }

    /**
     * Also names the unit, and lists public and package as the permitted visibilities.
     */
    public static String illegalProjectUnitVisibility(String name, String visibility) {
        return "Illegal visibility \"" + visibility + "\" for " + name + ", only public and package are permitted";
    }

    public static String duplicateVariable(String name) {
        return "Duplicate variable " + name;
    }

    public static String duplicateLibraryAlias(String alias, String ownerName) {
        return "The alias " + alias + " is already used for another library in " + ownerName;
    }

    public static String cycleDetectedForRuleParent(String ruleName) {
        return "Cycle detected: the rule " + ruleName + " is its own owner";
    }

    public static String missingRuleNameAfterQualifiedRuleSet() {
        return "Syntax error, a rule name is expected after the rule set name";
    }

    /**
     * No instances; only the static methods are used.
     */
    private ErrorMessages() {
    }
}
