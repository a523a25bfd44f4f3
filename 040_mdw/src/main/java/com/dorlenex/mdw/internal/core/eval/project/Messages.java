/*
 * Builds the exceptions of project loading and invocation from their parts, with most of the text
 * coming from ProjectMessages. Invocation errors are InvalidCallException and load or type-check
 * errors are CoreException; the one exception is the Java-type ambiguity, which is a
 * ClassNotFoundException. Every method returns the exception and leaves the throwing to the
 * caller.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.lang.ProfileElement;
import com.dorlenex.mdw.corext.project.ProjectEntry;

import java.util.jar.JarFile;

import org.eclipse.emf.ecore.EObject;

/**
 * The errors raised while a project is loaded or invoked.
 */
class Messages {

	static InvalidCallException notAccessible(ProjectElementImpl invocable, String caller) {
		return new InvalidCallException(ProjectMessages.notAccessible(invocable.getQualifiedName(), caller));
	}

	/**
	 * Both classes share a simple name; the message gives that name and the two packages it was
	 * found in.
	 */
	static ClassNotFoundException ambigousCall(Class<?> class1, Class<?> class2) {
		return new ClassNotFoundException(ProjectMessages.ambiguousType("type", ClassUtils.getSimpleName(class1), ClassUtils.getPackageName(class1.getName()),
				ClassUtils.getPackageName(class2.getName())));
	}

	static InvalidCallException ambigousCall(ProjectUnitImpl unit1, ProjectUnitImpl unit2) {
		// Any unit that is not a text template is reported as a rule set.
		String kind = (unit1 instanceof TextTemplateImpl) ? "text template" : "rule set";
		return new InvalidCallException(ProjectMessages.ambiguousType(kind, unit1.getName(), unit1.getPackageName(), unit2.getPackageName()));
	}

	static CoreException argumentTypeMismatch(Class<?> formalType, Object argument, boolean isReturnType) {
		String expected = ClassUtils.getSimpleName(formalType);
		// The found type comes from the argument's runtime class, so the argument must not be
		// null.
		String found = ClassUtils.getSimpleName(argument.getClass());
		// The same check covers returned values; only the wording of the message changes.
		if (isReturnType) {
			return new CoreException("Type mismatch: the returned value \"" + argument + "\" is a " + found + ", a " + expected + " is expected");
		}
		return new CoreException("Type mismatch: the argument \"" + argument + "\" is a " + found + ", a " + expected + " is expected");
	}

	static CoreException argumentTypeMismatch(Metamodel expected, Metamodel found) {
		// Metamodels are named by their unique ids.
		return new CoreException("Type mismatch: the model argument is a \"" + found.getUniqueID() + "\" model, a \"" + expected.getUniqueID() + "\" model is expected");
	}

	static CoreException invalidPath(ProjectEntry entry) {
		return new CoreException("The classpath entry \"" + entry.getPath() + "\" does not exist");
	}

	static CoreException invalidJarEntry(JarFile jar, String path) {
		return new CoreException("The entry \"" + path + "\" does not exist in " + jar.getName());
	}

	static InvalidCallException ambiguousScriptCall(EObject self, Class<?> instanceClass, ScriptImpl script1, TypeImpl type1, ScriptImpl script2, TypeImpl type2) {
		// The message gives the script signature, its two candidate types and the simple name of
		// the receiver's instance class.
		return new InvalidCallException(ProjectMessages.ambiguousScript(script1.getName(), script1.getParameterCount(), type1.getName(), type2.getName()) + " (called on "
				+ ClassUtils.getSimpleName(instanceClass) + ")");
	}

	static InvalidCallException ambiguousScriptCall(TypeImpl type, AmbiguousScript ambiguousScript) {
		ScriptImpl script = ambiguousScript.getScript();
		// Builds a comma-separated list of quoted type names, such as "A", "B", with no separator
		// before the first.
		StringBuilder types = new StringBuilder();
		for (Type ambiguousType : ambiguousScript.getTypes()) {
			if (types.length() > 0) {
				types.append(", ");
			}
			types.append('"').append(ambiguousType.getName()).append('"');
		}
		return new InvalidCallException("The script \"" + ProjectMessages.signature(script.getName(), script.getParameterCount()) + "\" inherited by \"" + type.getName()
				+ "\" is ambiguous: it is defined for " + types);
	}

	static InvalidCallException invalidSuperInvoke(ScriptImpl script, Class<?> expectedType, String expectedProfileName) {
		String expectedName = ClassUtils.getSimpleName(expectedType);
		// A profile name is joined to the class name with a colon, as in "Element:Entity".
		if (expectedProfileName != null) {
			expectedName = expectedName + ':' + expectedProfileName;
		}
		return new InvalidCallException(ProjectMessages.invalidExpectedSuperScript(script.getName(), script.getParameterCount(), expectedName, script.getType().getName()));
	}

	static InvalidCallException invalidSuperScript() {
		return new InvalidCallException("A super script can only be called from a script");
	}

	static InvalidCallException undefinedTextTemplate(String templateName) {
		return new InvalidCallException(ProjectMessages.undefinedTextTemplate(templateName));
	}

	static InvalidCallException undefinedRuleSet(String ruleSetName) {
		return new InvalidCallException(ProjectMessages.undefinedRuleSet(ruleSetName));
	}

	static CoreException duplicateScripts(TypeImpl type, ScriptImpl script, ScriptImpl previousScript) {
		// Both source locations are given, so either of the two duplicate definitions can be
		// found.
		return new CoreException(ProjectMessages.duplicateScript(script.getName(), script.getParameterCount(), type.getName()) + ": in " + previousScript.getLocation()
				+ " and in " + script.getLocation());
	}

	static CoreException undeclaredInheritedProfile(ProfileElement element, String parentName) {
		return new CoreException("The profile type \"" + parentName + "\" inherited by \"" + element.getName() + "\" is not declared");
	}

	static CoreException undefinedProfileType(ProfileType type) {
		return new CoreException(ProjectMessages.undefinedProfileType(type.getMetaObject().getName(), type.getProfileName()));
	}

	/**
	 * Only static factories; no instances.
	 */
	private Messages() {
		// prevent instantiation
	}

}
