package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A script defined on a metamodel type (or on a profile type of it) and called on its instances.
 */
public interface InvocableScript extends Invocable {

	/**
	 * Returns the name of the profile type the script is defined on, or <code>null</code> for a
	 * script on the metamodel type itself.
	 */
	String getProfileTypeName();

	/**
	 * Returns the instance class of the metamodel type the script is defined on.
	 */
	Class<?> getJavaClass();

	/**
	 * Calls the script on the given element.
	 */
	Object invoke(InvokeContext context, EObject self, List<?> arguments) throws CoreException;

}
