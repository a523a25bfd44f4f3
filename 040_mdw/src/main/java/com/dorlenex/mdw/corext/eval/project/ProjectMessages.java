/*
 * Builds the English texts of the errors reported on a project's sources, each by plain string
 * concatenation of its arguments, so the evaluation and the script tools report identical wording.
 * Every name is wrapped in double quotes and counts are written as numbers. The rule, script and
 * macro messages format their callee through signature, so such a name always appears with its
 * parameter count. No state is kept and, apart from profileNotEnabled, no argument is
 * dereferenced: a null name simply prints as null.
 */
package com.dorlenex.mdw.corext.eval.project;

import com.dorlenex.mdw.core.model.Metamodel;

/**
 * The messages of the errors found in a project, shared by the evaluation and the script
 * development tools.
 */
public final class ProjectMessages {

	/**
	 * Returns the signature of a named element with a parameter count, for example "name(2)".
	 */
	public static String signature(String name, int parameterCount) {
		// signature("copy", 2) gives copy(2); because name is a String, '(' and ')' are appended
		// as characters rather than summed as numbers.
		return name + '(' + parameterCount + ')';
	}

	public static String undefinedType(String typeName) {
		// Fixes the kind to "type"; the two-argument overload below lets callers name another
		// kind, so undefinedType("enumeration", "E") gives The enumeration "E" is not defined.
		return "The type \"" + typeName + "\" is not defined";
	}

	public static String undefinedType(String kind, String name) {
		return "The " + kind + " \"" + name + "\" is not defined";
	}

	public static String ambiguousType(String kind, String name, String qualifier1, String qualifier2) {
		// ambiguousType("type", "Node", "a", "b") reads The type "Node" is ambiguous: it is
		// defined in "a" and in "b"; the qualifiers appear in the order passed.
		return "The " + kind + " \"" + name + "\" is ambiguous: it is defined in \"" + qualifier1 + "\" and in \"" + qualifier2 + "\"";
	}

	public static String duplicateImport(String importName) {
		return "The import \"" + importName + "\" collides with another import";
	}

	public static String notAccessible(String called, String caller) {
		return "\"" + called + "\" is not accessible from \"" + caller + "\"";
	}

	public static String notPublic(String called, String caller) {
		return "\"" + called + "\" is not public and is not accessible from \"" + caller + "\"";
	}

	public static String notApplicable(String kind, String name, int parameterCount, int argumentCount) {
		// Takes both counts so the message can state both: notApplicable("function", "f", 2, 3)
		// ends with has 2 parameter(s) and cannot be called with 3 argument(s).
		return "The " + kind + " \"" + name + "\" has " + parameterCount + " parameter(s) and cannot be called with " + argumentCount + " argument(s)";
	}

	public static String notApplicableMethod(String signature, String typeName, int argumentCount) {
		// Expects a signature already built, for example by signature above, whereas the rule,
		// script and macro variants build it themselves from the name and count.
		return "The method \"" + signature + "\" of \"" + typeName + "\" cannot be called with " + argumentCount + " argument(s)";
	}

	public static String undefinedRuleSet(String ruleSetName) {
		return "The rule set \"" + ruleSetName + "\" is not defined";
	}

	public static String undefinedRule(String ruleName, String ruleSetName) {
		return "The rule \"" + ruleName + "\" is not defined in the rule set \"" + ruleSetName + "\"";
	}

	public static String duplicateRule(String ruleName, String ruleSetName) {
		return "The rule \"" + ruleName + "\" is defined more than once in the rule set \"" + ruleSetName + "\"";
	}

	public static String notApplicableRule(String ruleName, int parameterCount, String ruleSetName, int argumentCount) {
		// notApplicableRule("r", 1, "RS", 2) gives The rule "r(1)" of the rule set "RS" cannot be
		// called with 2 argument(s); the declared count goes into the signature and the call's
		// count goes at the end.
		return "The rule \"" + signature(ruleName, parameterCount) + "\" of the rule set \"" + ruleSetName + "\" cannot be called with " + argumentCount + " argument(s)";
	}

	public static String undefinedTextTemplate(String templateName) {
		return "The text template \"" + templateName + "\" is not defined";
	}

	public static String undefinedScript(String scriptName, String typeName) {
		return "The script \"" + scriptName + "\" is not defined for the type \"" + typeName + "\"";
	}

	public static String undefinedSuperScript(String scriptName, String typeName) {
		return "The script \"" + scriptName + "\" is not defined in the super types of \"" + typeName + "\"";
	}

	public static String duplicateScript(String scriptName, int parameterCount, String typeName) {
		return "The script \"" + signature(scriptName, parameterCount) + "\" is defined more than once for the type \"" + typeName + "\"";
	}

	public static String notApplicableScript(String scriptName, int parameterCount, String typeName, int argumentCount) {
		return "The script \"" + signature(scriptName, parameterCount) + "\" of the type \"" + typeName + "\" cannot be called with " + argumentCount + " argument(s)";
	}

	public static String ambiguousScript(String scriptName, int parameterCount, String typeName1, String typeName2) {
		return "The script \"" + signature(scriptName, parameterCount) + "\" is ambiguous: it is defined for \"" + typeName1 + "\" and for \"" + typeName2 + "\"";
	}

	public static String ambiguousScriptDeclaration(String scriptName, int parameterCount, String typeName1, String typeName2, String typeName) {
		// The inheriting type comes last among the arguments but first in the text, after
		// inherited by; the two defining types follow in the order passed.
		return "The script \"" + signature(scriptName, parameterCount) + "\" inherited by \"" + typeName + "\" is ambiguous: it is defined for \"" + typeName1 + "\" and for \"" + typeName2 + "\"";
	}

	public static String invalidExpectedSuperScript(String scriptName, int parameterCount, String expectedTypeName, String typeName) {
		// Argument order differs from text order: the fourth argument, the type where the super
		// script was found, is named before the third, the expected type.
		return "The super script \"" + signature(scriptName, parameterCount) + "\" is defined for \"" + typeName + "\", not for the expected type \"" + expectedTypeName + "\"";
	}

	public static String superScriptNotOnSelf() {
		return "A super script can only be called on self";
	}

	public static String undefinedMacro(String macroName, String unitName) {
		return "The macro \"" + macroName + "\" is not defined in \"" + unitName + "\"";
	}

	public static String duplicateMacro(String macroName, String unitName) {
		return "The macro \"" + macroName + "\" is defined more than once in \"" + unitName + "\"";
	}

	public static String ambiguousMacro(String macroName, String unitName1, String unitName2) {
		return "The macro \"" + macroName + "\" is ambiguous: it is defined in \"" + unitName1 + "\" and in \"" + unitName2 + "\"";
	}

	public static String notApplicableMacro(String macroName, int parameterCount, String kind, String unitName, int argumentCount) {
		return "The macro \"" + signature(macroName, parameterCount) + "\" of the " + kind + " \"" + unitName + "\" cannot be called with " + argumentCount + " argument(s)";
	}

	public static String profileNotEnabled(Metamodel metamodel) {
		// Unlike the others, this method dereferences its argument, so a null metamodel throws
		// NullPointerException instead of printing null.
		return "Profiles are not enabled for the metamodel \"" + metamodel.getUniqueID() + "\"";
	}

	public static String undefinedProfileType(String baseTypeName, String profileName) {
		// Takes the base type first and the profile second, while duplicateProfileType below takes
		// them the other way round; passing them swapped still compiles but garbles the text.
		return "The profile type \"" + profileName + "\" is not defined for the type \"" + baseTypeName + "\"";
	}

	public static String duplicateProfileType(String profileName, String baseTypeName) {
		return "The profile type \"" + profileName + "\" is defined more than once for the type \"" + baseTypeName + "\"";
	}

	public static String duplicateStereotypes(String profileTypeName1, String profileTypeName2) {
		return "The profile types \"" + profileTypeName1 + "\" and \"" + profileTypeName2 + "\" have the same stereotypes";
	}

	public static String profileCircularParent(String profileName) {
		return "The profile type \"" + profileName + "\" inherits from itself";
	}

	public static String profileAbstractBaseClass(String baseClassName) {
		return "The base class \"" + baseClassName + "\" of a profile type must not be abstract";
	}

	private ProjectMessages() {
		// prevent instantiation
	}

}
