/*
 * Builds the CoreException for each error met while ML sources are loaded. Every method only wraps
 * the matching ErrorMessages text and returns the exception, which the caller throws.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.ml.ErrorMessages;

import freemarker.template.PackageElement;
import freemarker.template.ProjectUnit;

/**
 * The errors found when ML sources are loaded.
 */
final class Errors {

    static CoreException invalidProjectUnitName(ProjectUnit unit) {
        // The unit must also be a PackageElement, since its file name is read through that cast;
        // any other unit fails with a ClassCastException instead.
        return new CoreException(ErrorMessages.invalidProjectUnitName(unit.getDeclaredName(), ((PackageElement) unit).getFileName()));
    }

    static CoreException invalidProjectUnitVisibility(String visibility) {
        return new CoreException(ErrorMessages.invalidProjectUnitVisibility(visibility));
    }

    static CoreException illegalProjectUnitVisibility(ProjectUnit unit) {
        // The message takes the unit's own declared name and visibility, read at the moment the
        // error is built.
        return new CoreException(ErrorMessages.illegalProjectUnitVisibility(unit.getDeclaredName(), unit.getVisibility()));
    }

    static CoreException invalidPackageName(String expectedPackageName) {
        return new CoreException(ErrorMessages.invalidPackageName(expectedPackageName));
    }

    /**
     * The three duplicate-parameter errors differ only in what else they name: nothing, a rule set
     * name, or an owner name.
     */
    static CoreException duplicateParameter(String name) {
        return new CoreException(ErrorMessages.duplicateParameter(name));
    }

    static CoreException duplicateParameterFromRuleSet(String name, String ruleSetName) {
        return new CoreException(ErrorMessages.duplicateParameterFromRuleSet(name, ruleSetName));
    }

    static CoreException duplicateParameterInRuleHierarchy(String name, String ownerName) {
        return new CoreException(ErrorMessages.duplicateParameterInRuleHierarchy(name, ownerName));
    }

    static CoreException invalidRuleVisibility(String visibility) {
        return new CoreException(ErrorMessages.invalidRuleVisibility(visibility));
    }

    static CoreException illegalSubRuleVisibility(String ruleName) {
        return new CoreException(ErrorMessages.illegalSubRuleVisibility(ruleName));
    }

    private Errors() {
    }
}
