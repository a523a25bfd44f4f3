package com.dorlenex.mdw.metamodel.uml21.xmi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Keeps stereotype applications read before their profile EClass could be resolved. Each is a
 * dynamic object of a placeholder type, tagged with the namespace URI and class name it was read
 * under, and is converted in place once that class resolves.
 */
public class StereotypeApplicationResolver {

	static class ResettableDynamicEObject extends DynamicEObjectImpl {

		public ResettableDynamicEObject() {
			super();
		}

		public ResettableDynamicEObject(EClass eClass) {
			super(eClass);
		}

		/**
		 * Clearing both drops every value held under the old class; eSettings() then reallocates
		 * storage for the current eClass, so call this only after eSetClass.
		 */
		void reset() {
			// allows the dynamic Objet to be reinitialized
			this.eProperties = null;
			this.eSettings = null;
			eSettings();
		}
	}

	final private List<ResettableDynamicEObject> stereotypeApplicationToResolve = new ArrayList<ResettableDynamicEObject>();

	protected final ExtendedMetaData extendedMetaData;
	protected final XMI2UMLHandlerExt handler;
	protected final XMLHelper helper;
	protected final XMLResource xmlResource;

	// note : in this part "stereotype application" refers to "extension of a UML stereotype application"
	protected StereotypeApplicationResolver(XMI2UMLHandlerExt theHandler, XMLHelper helper, XMLResource xmlResource) {
		extendedMetaData = helper.getExtendedMetaData();
		handler = theHandler;
		this.helper = helper;
		this.xmlResource = xmlResource;
	}

	/**
	 * Applications still pending are taken out of the resource contents and forgotten; resolved
	 * ones were already dropped from the list and stay in the resource.
	 */
	protected void cleanStereotypeApplicationToResolve() {
		// clean and remove all stereotype application described with a dynamic Object in the xmlResource

		for (ResettableDynamicEObject obj : stereotypeApplicationToResolve) {
			xmlResource.getContents().remove(obj);
		}
		stereotypeApplicationToResolve.clear();
	}

	/**
	 * Feature names under which the original namespace URI and EClass name are stored on the
	 * placeholder object.
	 */
	static protected final String STEREOTYPE_APPLICATION_EXTENSION_NSURI = "mdw_stereotype_extension_prefix";

	static protected final String STEREOTYPE_APPLICATION_EXTENSION_ECLASS = "mdw_stereotype_extension_eclass";

	/**
	 * The object takes ecls's first supertype as its class, so ecls must have at least one; the
	 * two stored tags are what later resolution relies on.
	 */
	protected ResettableDynamicEObject createStereotypeApplicationToResolve(EClass ecls) {
		// from eclass not dynamicEObject

		// the created eclass is not enough, the eclass will be create superclass parsed date

		// ecls cannot be an abstract object type
		// assume it's only child of anyType
		final ResettableDynamicEObject dyn = new ResettableDynamicEObject(ecls.getESuperTypes().get(0));
		stereotypeApplicationToResolve.add(dyn);
		setStereotypeExtendedAttribute(dyn, STEREOTYPE_APPLICATION_EXTENSION_NSURI, ecls.getEPackage().getNsURI());
		setStereotypeExtendedAttribute(dyn, STEREOTYPE_APPLICATION_EXTENSION_ECLASS, ecls.getName());
		return dyn;
	}

	private Object getExtendedValue(DynamicEObjectImpl stApplication, String featureName) {
		final EStructuralFeature feat = extendedMetaData.demandFeature(null, featureName, false);
		if (feat != null) {
			return stApplication.eGet(feat);
		}
		return null;
	}

	protected DynamicEObjectImpl getResolvedApplication(ResettableDynamicEObject stApplication, EClass xmiDocumentRoot) {
		/* resolve a stereotype application like this
		 * <uml:documentRoot
		   xmlns:uml="http://www.eclipse.org/uml2/2.0.0/UML"
		   xmlns:xmi="http://www.omg.org/XMI"
		   xmlns:mdw_profile="http://profiles.example/mdw_stereotype_application/mdw_profile_Order/10.0"
		   xmi:version="2.1">
  			<mdw_profile:ConnectorApplication_1527179_4a81 sphinx:id="_Kt834KjEEeiMOuj4iJBMwQ">
    			<base_Connector href="ownedbehaviors_Order.uml#_KtGrgajEEeiMOuj4iJBMwQ"/>
    			<source href="ownedattributes_Order.uml#_DZf3kEH6EeiYfr-TqwzgNw"/>
    			<target href="ownedattributes_Order.uml#_Dak44kH6EeiYfr-TqwzgNw"/>
  			</mdw_profile:ConnectorApplication_1527179_4a81>
		</uml:documentRoot>
		*/

		final String prefix = (String) getExtendedValue(stApplication, STEREOTYPE_APPLICATION_EXTENSION_NSURI);
		// The stored namespace URI must map back to a prefix declared in this document; without
		// one there is no factory to ask, so the object stays pending.
		final String definedPrefix = helper.getPrefix(prefix);
		if (definedPrefix == null) {
			// prefix is not defined, no need to continue
			return null;
		}
		final String stereotypeEClass = (String) getExtendedValue(stApplication, STEREOTYPE_APPLICATION_EXTENSION_ECLASS);
		final EClass appliedStereotypeEClass = resolveEClassOfStereotype(definedPrefix, stereotypeEClass);

		// Returning null keeps the object in the pending list so a later pass can try again.
		if ((appliedStereotypeEClass == null) || isAnyTypeEClass(appliedStereotypeEClass)) {
			// layer not yet initialized or stereotype is check as unknown
			return null;
		}

		// reset and transform an existing document root object in the right DynamicEObjectImpl
		// when reseting, even the initial value should be mapped in the appliedStereotypeEClass
		// if not I'm not sure to get the full value
		final Map<String, List<String>> initialSetting = new HashMap<String, List<String>>();

		// Values are gathered before the class change because they live under document-root
		// features that reset() discards. Only String values, single or in a list, are kept.
		for (EStructuralFeature stereotypePropery : appliedStereotypeEClass.getEAllStructuralFeatures()) {
			// featureName is given from the stereotype Application in appliedStereotypeEClass
			EStructuralFeature feat = extendedMetaData.getAttribute(xmiDocumentRoot, null, stereotypePropery.getName());
			if (feat == null) {
				feat = extendedMetaData.getElement(xmiDocumentRoot, null, stereotypePropery.getName());
			}
			if (feat == null) {
				// cannot find the right feature name in the xmi documentRoot
				continue;
			}

			final Object res = stApplication.eGet(feat);
			// stereotypePropery is not inserted into the initialSEtting map if no value found
			if (res != null) {
				if (!initialSetting.containsKey(stereotypePropery.getName())) {
					initialSetting.put(stereotypePropery.getName(), new ArrayList<String>());
				}
				final List<String> valueToSet = initialSetting.get(stereotypePropery.getName());

				if (res instanceof List) {
					for (Object value : (List<?>) res) {
						if (value instanceof String) {
							valueToSet.add((String) value);
						}
					}
				} else if (res instanceof String) {
					valueToSet.add((String) res);
				}
			}
		}

		// remove as a proxy to do not access the setFeature infrastructure
		stApplication.eSetClass(appliedStereotypeEClass);

		// reset to allow access to the strong type value
		stApplication.reset();

		// Values are replayed through the handler so each string is converted to the property's
		// real type; a multi-valued property gets one call per value.
		for (String stereotypePropery : initialSetting.keySet().toArray(new String[0])) {
			for (String value : initialSetting.get(stereotypePropery)) {
				handler.setAttribValue(stApplication, stereotypePropery, value);
			}
		}
		return stApplication;
	}

	/**
	 * Matches the placeholder classes made for unknown content: exactly one AnyType supertype, in
	 * a package that has a namespace URI but no name.
	 */
	protected boolean isAnyTypeEClass(EClassifier eclass) {
		return ((eclass instanceof EClass)
		        && (((EClass) eclass).getESuperTypes().size() == 1)
		        && ("AnyType".equals(((EClass) eclass).getESuperTypes().get(0).getName()))
		        && (eclass.getEPackage() != null) && (eclass.getEPackage().getName() == null)
		        && (eclass.getEPackage().getNsURI() != null));
	}

	protected EClass resolveEClassOfStereotype(String definedPrefix, String stereotypeEClass) {
		final EFactory factory = handler.getFactoryForPrefix(definedPrefix);
		if (factory != null) {
			final EClassifier eclassifier = helper.getType(factory, stereotypeEClass);
			if (eclassifier instanceof EClass) {
				return (EClass) eclassifier;
			}
		}
		return null;
	}

	/**
	 * Does nothing without extended metadata, its null-namespace package or that package's
	 * document root.
	 */
	protected void resolveStereotypeApplication() {
		if (extendedMetaData == null) {
			return;
		}
		// retrieve EPackage
		final EPackage localPackage = extendedMetaData.demandPackage(null);
		if (localPackage == null) {
			// no local package, nothing to resolve
			return;
		}

		final EClass documentRootEClass = extendedMetaData.getDocumentRoot(localPackage);
		if (documentRootEClass == null) {
			return;
		}

		final List<DynamicEObjectImpl> resolvedApplication = new ArrayList<DynamicEObjectImpl>();

		for (ResettableDynamicEObject stApplication : stereotypeApplicationToResolve) {
			// scan all remaining stereotype application
			try {
				if (getResolvedApplication(stApplication, documentRootEClass) != null) {
					resolvedApplication.add(stApplication);
				}
			} catch (Exception ex) {
				// should set other error message here
				// for the moment simply ignore the error
			}
		}
		// remove all stereotype applications that were resolved
		stereotypeApplicationToResolve.removeAll(resolvedApplication);
	}

	private void setStereotypeExtendedAttribute(DynamicEObjectImpl dynEObj,
	        String featureName, String value) {
		// Without extended metadata no tag is stored; resolveStereotypeApplication also returns
		// early in that case.
		if (extendedMetaData != null) {
			final EStructuralFeature feat = extendedMetaData.demandFeature(null, featureName, false);
			if (feat != null) {
				dynEObj.eSet(feat, value);
			}
		}
	}

}
