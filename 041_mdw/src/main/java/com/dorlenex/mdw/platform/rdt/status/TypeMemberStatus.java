package com.dorlenex.mdw.platform.rdt.status;

/**
 * Result of a type member lookup: the type, and the member found (a script or a structural feature).
 */
public interface TypeMemberStatus extends TypeStatus {

	/**
	 * The member found, a {@link com.dorlenex.mdw.platform.rdt.Script} or an
	 * {@link org.eclipse.emf.ecore.EStructuralFeature}; null when none.
	 */
	Object getMember();

	/**
	 * 0 for a script member, 1 for a structural feature.
	 */
	int getMemberKind();
}
