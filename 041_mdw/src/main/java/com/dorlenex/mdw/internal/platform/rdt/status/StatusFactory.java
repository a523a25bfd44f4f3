package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.MacroStatus;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeMemberStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A factory to create {@link ElementStatus} instances.
 */
public class StatusFactory {

	/**
	 * An error message object.
	 */
	public static final PackageElementStatus createPackageElement(String errorMessage) {
		// Builds a status from a message alone, with no package element attached.
		return new PackageElementStatusImpl(errorMessage);
	}

	/**
	 * An object representing an MDW package element.
	 * @param element
	 * 					The object to associate this status to
	 * @return An object representing an MDW package element.
	 */
	public static final PackageElementStatus createPackageElement(MDWPackageElement element) {
		return new PackageElementStatusImpl(element);
	}

	/**
	 * An object representing an existing rule.
	 * @return An error message object.
	 */
	public static final RuleStatus createRule(String errorMessage) {
		return new RuleStatusImpl(errorMessage);
	}

	/**
	 * An object representing an existing rule.
	 * @param rule
	 * 				The object to associate this status to
	 * @return An object representing an existing rule.
	 */
	public static final RuleStatus createRule(Rule rule) {
		return new RuleStatusImpl(rule);
	}

	/**
	 * An object representing an existing macro.
	 * @return An error message object.
	 */
	public static final MacroStatus createMacro(String errorMessage) {
		return new MacroStatusImpl(errorMessage);
	}

	/**
	 * An object representing an existing macro.
	 * @param macro
	 * 				The object to associate this status to
	 * @return An object representing an existing macro.
	 */
	public static final MacroStatus createMacro(Macro macro) {
		return new MacroStatusImpl(macro);
	}

	/**
	 * @param type
	 * 				The type to associate this status to
	 * @param errorMessage
	 * 				The error message object to associate
	 * @return An error message object.
	 */
	public static final TypeStatus createType(Type type, String errorMessage) {
		// Pairs a type with an error message in one status, unlike the single-argument overloads
		// below.
		return new TypeStatusImpl(type, errorMessage);
	}

	/**
	 * An object representing an existing {@link Type}.
	 * @return A new status instance
	 */
	public static final TypeStatus createType(Type type) {
		return new TypeStatusImpl(type);
	}

	/**
	 * An object representing an existing {@link Type}.
	 * @return An error message object.
	 */
	public static final TypeStatus createType(String errorMessage) {
		return new TypeStatusImpl(errorMessage);
	}

	/**
	 * A method.
	 * @param type
	 * 				The type to associate this status to
	 * @param script
	 * 				The script to associate the status to
	 * @param errorMessage
	 * 				The error message object to associate
	 * @return A method.
	 */
	public static final TypeMemberStatus createScript(Type type, Script script, String errorMessage) {
		// Member kind 0 marks a script member here and in the message-less overload below;
		// createFeature uses 1, and getMemberKind returns the value as given.
		return new TypeMemberStatusImpl(type, errorMessage, script, 0);
	}

	/**
	 * A method.
	 * @param type
	 * 				The type to associate this status to
	 * @param script
	 * 				The script to associate the status to
	 * @return A method.
	 */
	public static final TypeMemberStatus createScript(Type type, Script script) {
		return new TypeMemberStatusImpl(type, script, 0);
	}

	/**
	 * A feature
	 * @param type
	 * 				The type to associate this status to
	 * @param esf
	 * 				The feature to associate the status to
	 * @return  A feature
	 */
	public static final TypeMemberStatus createFeature(Type type, EStructuralFeature esf) {
		// Kind 1 is what sets a structural-feature member apart from the script members built with
		// kind 0.
		return new TypeMemberStatusImpl(type, esf, 1);
	}

	/**
	 * @param type
	 * 				The type to associate this status to
	 * @param errorMessage
	 * 				The error message object to associate
	 * @return An error message object.
	 */
	public static final TypeMemberStatus createTypeMember(Type type, String errorMessage) {
		// No member is stored, so getMember returns null and getMemberKind returns 0, the same
		// kind as a script; callers should check the member before trusting the kind.
		return new TypeMemberStatusImpl(type, errorMessage);
	}

	/**
	 * The constructor.
	 */
	private StatusFactory() {
		// defeat instantiation
	}
}
