package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.internal.operations.ProfileOperations;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.xmi.MDWUMLResource;
import com.dorlenex.mdw.metamodel.uml21.xmi.UMLResourceFactoryImplExt;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class that allows loading of UML metamodel elements (such as
 * metaclasses).
 * This class supersedes the deprecated {@link UMLUtilExt}, and should
 * be used instead.
 */
public class ProfileHelper {

	/**
	 * The resource set to be used when loading the UML 2 Metamodel resource
	 */
	private ResourceSet resourceSet;

	private com.dorlenex.mdw.metamodel.uml21.Package metamodelPackage;

	/**
	 * Built on first use and then reused, so every load through this helper shares one resource
	 * set and its already loaded resources.
	 */
	private ResourceSet getResourceSet() {
		if (this.resourceSet == null) {
			this.resourceSet = new ResourceSetImpl();
			// Lets pathmap URIs resolve to resources bundled on the classpath.
			this.resourceSet.setURIConverter(new UMLURIConverter());
			this.resourceSet.getResourceFactoryRegistry()
					.getExtensionToFactoryMap()
					.put("uml",
							new UMLResourceFactoryImplExt());
			// All three namespace URIs map to the same package, so files written against any of
			// them load as this metamodel.
			this.resourceSet.getPackageRegistry().put(
					MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200,
					UMLPackage.eINSTANCE);
			this.resourceSet.getPackageRegistry().put(
					MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_210,
					UMLPackage.eINSTANCE);
			this.resourceSet.getPackageRegistry().put(
					MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_300,
					UMLPackage.eINSTANCE);
		}
		return this.resourceSet;
	}

	/**
	 * Retrieves, and loads if necessary, the UML 2 metamodel Package.
	 * Returns null if the loaded resource contains no package.
	 * 
	 * @return the UML2 Metamodel package
	 */
	public com.dorlenex.mdw.metamodel.uml21.Package getUMLMetamodel() {
		// Only a non-null result is cached; if no package was found, the lookup is repeated on the
		// next call.
		if (this.metamodelPackage == null) {
			this.metamodelPackage = getPackage(UMLResource.DEFAULT_UML_VERSION.UML_METAMODEL_URI);
		}
		return this.metamodelPackage;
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
	public com.dorlenex.mdw.metamodel.uml21.Package getPackage(String uri) {
		// The second argument loads the resource on demand; a resource already in the set is
		// returned as is.
		Resource resource = getResourceSet().getResource(
				URI.createURI(uri), true);
		// Returns the first Package among the root contents, or null if there is none.
		return (com.dorlenex.mdw.metamodel.uml21.Package) EcoreUtil.getObjectByType(
				resource.getContents(),
				UMLPackage.eINSTANCE.getPackage());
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
	public com.dorlenex.mdw.metamodel.uml21.Class referenceMetaclass(Profile profile, String name) {
		// Check that the metaclass exists
		com.dorlenex.mdw.metamodel.uml21.Class metaclass = (com.dorlenex.mdw.metamodel.uml21.Class) getUMLMetamodel().getOwnedType(name);
		// The exception message is only the unknown name.
		if (metaclass == null) {
			throw new IllegalArgumentException(name);
		}
		// Checking first keeps repeated calls from adding duplicate metaclass references.
		if (!profile.getReferencedMetaclasses().contains(metaclass)) {
			ProfileOperations.createMetaclassReference(profile, metaclass);
		}
		return metaclass;
	}
}
