package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.Profile;

/**
 * Convenience methods related to the UML 2 Metamodel.
 * 
 */
@Deprecated
public final class UMLUtilExt {

	/**
	 * One shared helper, so all static calls share its resource set and cached metamodel.
	 */
	private static ProfileHelper profileHelper;

	/**
	 * Created on first use.
	 */
	private static ProfileHelper getProfileHelper() {
		if (profileHelper == null) {
			profileHelper = new ProfileHelper();
		}
		return profileHelper;
	}

	/**
	 * Retrieves, and loads if necessary, the UML 2 metamodel Package.
	 * Returns null if the loaded resource contains no package.
	 * 
	 * @return the UML2 Metamodel package
	 */
	public static com.dorlenex.mdw.metamodel.uml21.Package getUML2Metamodel() {
		return getProfileHelper().getUMLMetamodel();
	}

	/**
	 * Loads a UML metamodel package from the provided URI.
	 * The resource must be a valid UML resource, with a single
	 * root element that is a package.
	 * Returns null if the resource contains no package.
	 * 
	 * @param uri the URI to load from
	 * @return the UML2 Metamodel Package
	 */
	public static com.dorlenex.mdw.metamodel.uml21.Package getPackage(String uri) {
		return getProfileHelper().getPackage(uri);
	}

	/**
	 * Retrieves a Metaclass from the UML 2 Metamodel, and adds a reference of
	 * it to the profile if it does not already exist on the profile.
	 * Throws an IllegalArgumentException if no metaclass has the given name.
	 * 
	 * @param profile the profile containing the Stereotype definition to be
	 *            applied
	 * @param name the name of the metaclass
	 * 
	 * @return the Metaclass, if it is found.
	 */
	public static com.dorlenex.mdw.metamodel.uml21.Class referenceMetaclass(Profile profile, String name) {
		return getProfileHelper().referenceMetaclass(profile, name);
	}

	/**
	 * Only static methods are offered; instances cannot be created.
	 */
	private UMLUtilExt() {
		// do nothing
	}
}
