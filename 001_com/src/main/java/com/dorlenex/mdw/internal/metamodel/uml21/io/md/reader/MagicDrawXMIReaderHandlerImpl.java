/*
 * Reads exported UML XMI and adapts it to this library's UML and profile model. Proxy URIs are
 * rewritten toward internal profile, metamodel and primitive-type URIs before the superclass
 * resolves them. References from stereotype applications that point at plain UML elements are held
 * back in a list, then redirected to the matching stereotype application once the document ends.
 * During parsing, startElement collects required profile modules, and endElement turns external
 * owned packages into imports and adds profile imports when the model element closes. endDocument
 * runs its steps in a fixed order, because deferred values read the application map it fills and
 * then clears.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.proxy.MagicDrawXMIReaderElementProxyKind;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.proxy.MagicDrawXMIReaderPrimitiveTypesProxyKind;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ProjectUsage;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Package;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawXMISysMLProxyKind;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import com.dorlenex.mdw.metamodel.uml21.xmi.StereotypeApplicationResolver;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHandlerExt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ECrossReferenceAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Shares per-instance mutable state across callbacks: the one-shot stereotype factory, the
 * deferred feature values, the element-to-application map, the queued imported packages and the
 * profile module names.
 */
public abstract class MagicDrawXMIReaderHandlerImpl extends XMI2UMLHandlerExt {

	/**
	 * Maps a UAF profile location found in exported files onto an internal registry entry;
	 * handleMagicDrawProxy matches literals that start with getUri() followed by "#UAF".
	 */
	enum MagicDrawProfileRegistry {

		UAF_1_2_S("https://www.omg.org/spec/UAF/20211201/UAF", "https://www.omg.org/spec/UAF/20211201/UAF.xmi", ProfileRegistry.INTERNAL_UAF_1_1);

		private String nsURI;
		private String uri;
		private ProfileRegistry internal;

		MagicDrawProfileRegistry(String nsURI, String uri, ProfileRegistry internal) {
			this.nsURI = nsURI;
			this.uri = uri;
			this.internal = internal;
		}

		public String getUri() {
			return uri;
		}
	}

	/**
	 * Static map, filled once in the static initializer; addImportOfStandardProfiles imports the
	 * profile it points to only when the document declares the matching namespace prefix.
	 */
	private static final Map<String, URI> standardProfilePrefixes2Uris = new HashMap<String, URI>();

	/**
	 * Target for SysML 1.3, 1.4 and 1.5 proxy URIs; its internal URI also decides the
	 * override-standards redirection in handleMagicDrawProxy.
	 */
	private static final ProfileRegistry sysmlVersion = MagicDrawXMISysMLProxyKind.getDefaultOMGSysMLVersion();
	/**
	 * With updmVersion, the target for UAF 1.2 proxies; isUPDMProfile chooses between the two.
	 */
	private static final ProfileRegistry uafVersion = ProfileRegistry.UAF_1_1_S;
	private static final ProfileRegistry updmVersion = ProfileRegistry.UPDM_2_1;

	static {
		// The "#SysML" fragment selects the profile element inside the internal SysML resource, so
		// getEObject returns the Profile itself rather than the resource root.
		standardProfilePrefixes2Uris.put("sysml", URI.createURI(sysmlVersion.getInternalURI() + "#SysML"));
	}

	/**
	 * Holds references from dynamic objects to UML elements whose feature type is a dynamic
	 * EClass; setFeatureValue fills it and endDocument drains it.
	 */
	private final List<StereotypedElementFeatureValue> stereotypedElementFeatureValue;
	/**
	 * Hand-off from createObjectByType to the next getFactoryForPrefix call; it is null between
	 * those two calls.
	 */
	private EFactory stereotypeFactory;
	/**
	 * Packages seen as imports, applied profiles or converted owned proxies;
	 * registerProfileFromImports registers them and then empties the list.
	 */
	protected List<Package> importedPackageToCheck;
	private boolean overrideStandards;
	private boolean profileGeneration;

	/**
	 * The options map must not be null; without a connector context both flags keep their default
	 * of false.
	 */
	public MagicDrawXMIReaderHandlerImpl(XMLResource xmiResource, XMLHelper helper, Map<String, Object> options) {
		super(xmiResource, helper, options);
		this.stereotypedElementFeatureValue = new ArrayList<StereotypedElementFeatureValue>();
		this.importedPackageToCheck = new ArrayList<>();
		ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
		if (context != null) {
			this.overrideStandards = context.getProperty("magicdraw.override.standard", false);
			this.profileGeneration = context.getProperty("magicdraw.profileGeneration", false);
		}
	}

	private boolean isProfileGeneration() {
		return this.profileGeneration;
	}

	public boolean isOverrideStandards() {
		return this.overrideStandards;
	}

	@Override
	protected EFactory getFactoryForPrefix(String prefix) {
		// workaround to handle custom stereotypes
		if (stereotypeFactory != null) {
			// Returns the stored factory once and clears it, so the next lookup falls back to the
			// superclass prefix mapping.
			EFactory result = stereotypeFactory;
			stereotypeFactory = null;
			return result;
		}
		return super.getFactoryForPrefix(prefix);
	}

	@Override
	protected EObject createObjectByType(String prefix, String name, boolean top) {
		// workaround to handle custom stereotypes, because package handling in
		// MagicDraw doesn't work as in EMF
		// example in MagicDraw, containedProfile1 contains Stereotype 2
		// example of exported xmi:
		// <packagedElement xmi:type="uml:Profile" name="Profile 1">
		// <packagedElement xmi:type="uml:Profile" name="containedProfile1">
		// <packagedElement xmi:type="uml:Stereotype" name="Stereotype 2"/>
		// </packagedElement>
		// <packagedElement xmi:type="uml:Stereotype" name="Stereotype 1"/>
		// <packagedElement xmi:type="uml:Class" name="MyClass"/>
		// </packagedElement>
		// in EMF qualified name of stereotype1 is Profile1::Stereotype1 but
		// qualified name of stereotype2 is Profile1::containedprofile1::stereotype2 but should be Profile1::Stereotype2 if we want the same behaviour => if not handled, try to use
		// containedProfile without having the context of the current package
		MagicDrawURIConverter converter = (MagicDrawURIConverter) resourceSet.getURIConverter();
		// The resource set must use a MagicDrawURIConverter, or this cast fails; when no
		// stereotype factory matches prefix and name, no factory is stored here.
		EFactory eFactory = converter.getStereotypeEFactoryManager().getFactory(prefix, name);
		if (eFactory != null) {
			stereotypeFactory = eFactory;
		}
		return super.createObjectByType(prefix, name, top);
	}

	@Override
	protected void processTopObject(EObject object) {
		super.processTopObject(object);
		// Registers top-level profiles with the inherited containedProfiles collection; endElement
		// removes any that are later turned into imports.
		if (object instanceof Profile) {
			// workaround to prefix and name of contained profiles
			containedProfiles.add((Profile) object);
		}
	}

	@Override
	protected void handleProxy(InternalEObject proxy, String uriLiteral) {
		// Rewriting happens before the superclass records the proxy, so it stores the internal
		// URI.
		uriLiteral = handleMagicDrawProxy(uriLiteral);
		super.handleProxy(proxy, uriLiteral);
	}

	/**
	 * Last fallback of handleMagicDrawProxy, keyed only on the fragment: "any.uml#String" becomes
	 * PRIMITIVE_TYPE_STRING_URI, whatever the part before '#'.
	 */
	private String handleRealStringProxy(String uriLiteral) {
		if (uriLiteral.endsWith("#Real")) {
			return PRIMITIVE_TYPE_REAL_URI;
		} else if (uriLiteral.endsWith("#String")) {
			return PRIMITIVE_TYPE_STRING_URI;
		}
		return uriLiteral;
	}

	private boolean isUmlMetamodelUri(String uriLiteral) {
		for (XMI2UMLVersionRegistry registry : XMI2UMLVersionRegistry.values()) {
			// True when the literal starts with any URI in SET_UML_METAMODEL_URI, as tested by the
			// inherited startWith.
			if (startWith(uriLiteral, XMI2UMLVersionRegistry.SET_UML_METAMODEL_URI)) {
				return true;
			}
		}
		return false;
	}

	private boolean isPrimitiveTypesUri(String uriLiteral) {
		for (XMI2UMLVersionRegistry registry : XMI2UMLVersionRegistry.values()) {
			// Same prefix test as isUmlMetamodelUri, against the primitive-types library URIs.
			if (startWith(uriLiteral, XMI2UMLVersionRegistry.SET_UML_PRIMITIVE_TYPES_LIBRARY_URI)) {
				return true;
			}
		}
		return false;
	}

	private boolean isUPDMProfile(XMLResource xmlResource2) {
		if (isProfileGeneration()) {
			// Only in profile-generation mode, and only when the resource URI contains the file
			// name with its space percent-encoded as "%20".
			if (xmlResource2.getURI().toString().contains("UPDM%20Profile.mdzip")) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Applies the rewriting steps in order, each one seeing the result of the previous, then
	 * returns the first match of a lookup chain. A null literal is returned unchanged.
	 */
	protected String handleMagicDrawProxy(String uriLiteral) {
		MagicDrawXMIReaderElementProxyKind extensionKindURI;

		if (null != uriLiteral) {
			// Matched only when the version URI is directly followed by '#'; replace swaps every
			// occurrence of the old version URI for the configured SysML version.
			if (uriLiteral.startsWith(ProfileRegistry.SYSML_1_3.getUri() + "#")) { // override sysml 1.3 potentially coming from magicdraw
				uriLiteral = uriLiteral.replace(ProfileRegistry.SYSML_1_3.getUri(), sysmlVersion.getUri());
			}

			if (uriLiteral.startsWith(ProfileRegistry.SYSML_1_4.getUri() + "#")) { // override sysml 1.4 potentially coming from magicdraw
				uriLiteral = uriLiteral.replace(ProfileRegistry.SYSML_1_4.getUri(), sysmlVersion.getUri());
			}
			if (uriLiteral.startsWith(ProfileRegistry.SYSML_1_5.getUri() + "#")) { // override sysml 1.5 potentially coming from magicdraw
				uriLiteral = uriLiteral.replace(ProfileRegistry.SYSML_1_5.getUri(), sysmlVersion.getUri());
			}

			// Replaces only the prefix through "#UAF", so a fragment like "#UAFThing" keeps
			// "Thing" after the new URI and its "#UAF" or "#UPDM" root.
			if (uriLiteral.startsWith(MagicDrawProfileRegistry.UAF_1_2_S.getUri() + "#UAF")) { // override uaf 1.2 potentially coming from magicdraw
				if (isUPDMProfile(xmlResource)) {
					uriLiteral = uriLiteral.replace(MagicDrawProfileRegistry.UAF_1_2_S.getUri() + "#UAF", updmVersion.getUri()+"#UPDM");
				}else {
					uriLiteral = uriLiteral.replace(MagicDrawProfileRegistry.UAF_1_2_S.getUri() + "#UAF", uafVersion.getUri()+"#UAF");
				}	
			}
			
			// force to use current URI if needed
			if (isUmlMetamodelUri(uriLiteral) || isPrimitiveTypesUri(uriLiteral)) {
				// Keeps the fragment, or uses "#_0" when there is none; for example "<metamodel
				// uri>#Class" becomes the default metamodel URI plus "#Class", and primitive-type
				// literals are mapped onto that same metamodel URI.
				int index = uriLiteral.indexOf('#');
				uriLiteral = UMLResource.DEFAULT_UML_VERSION.UML_METAMODEL_URI + (index == -1 ? "#_0" : uriLiteral.substring(index));
			}

			// The internal URI is looked up from the part before '#', or from the whole literal
			// when it has no fragment.
			if (startWith(uriLiteral, ProfileRegistry.SET_URIS)) {
				int index = uriLiteral.indexOf('#');
				String internalURI;
				if (index == -1) {
					internalURI = ProfileRegistry.getInternalURI(uriLiteral);
				} else {
					internalURI = ProfileRegistry.getInternalURI(uriLiteral.substring(0, index));
				}

				// force URI to internal one if not a stereotype
				if (uriLiteral.endsWith("#_0")) {
					if (uriLiteral.startsWith(ProfileRegistry.UPDM_2_0.getNsURI()) || uriLiteral.startsWith(ProfileRegistry.UPDM_2_0_MAGICDRAW_17_0_3.getNsURI())) {
						return internalURI + "#UPDM";
					} else if (uriLiteral.startsWith(ProfileRegistry.SOAML_1_0.getNsURI())) {
						return internalURI + "#SoaML";
					}
				} else if (isOverrideStandards()) {
					// Under override-standards, SysML references are redirected into the pathmap
					// SysML profile resource: "#SysML" goes to one fixed element, and other
					// fragments are kept. Literals for other profiles stay as they are.
					if (internalURI == sysmlVersion.getInternalURI()) {
						if (uriLiteral.endsWith("#SysML")) {
							uriLiteral = "pathmap://MAGIC_DRAW/SysML_Profile.mdzip.uml#_11_5EAPbeta_be00301_1147434586638_637562_1900";
						} else {
							uriLiteral = "pathmap://MAGIC_DRAW/SysML_Profile.mdzip.uml" + uriLiteral.substring(index);
						}
					}
				} else {
					// Without override-standards the literal takes the internal URI plus its
					// fragment, or "#_0" when it has none.
					uriLiteral = internalURI + (index == -1 ? "#_0" : uriLiteral.substring(index));
				}
			}

			// for each internal proxy in MagicDraw, get the URI kind
			extensionKindURI = MagicDrawXMIReaderElementProxyKind.getMagicDrawProxyElement(uriLiteral);
			if (extensionKindURI != null) {
				return MagicDrawXMIReaderElementProxyKind.getProxyURI(uriLiteral, extensionKindURI);
			} else {
				MagicDrawXMISysMLProxyKind standardProxy = MagicDrawXMISysMLProxyKind.getStandardProxySysML(uriLiteral);
				if (standardProxy != null) {
					return MagicDrawXMISysMLProxyKind.getProxyURI(uriLiteral, standardProxy, isOverrideStandards());
				} else {
					MagicDrawXMISysMLProxyKind magicDrawProxySysML = MagicDrawXMISysMLProxyKind.getMagicDrawProxySysML(uriLiteral);
					if (magicDrawProxySysML != null) {
						return MagicDrawXMISysMLProxyKind.getProxyURI(uriLiteral, magicDrawProxySysML, isOverrideStandards());
					} else {
						MagicDrawXMIReaderPrimitiveTypesProxyKind magicDrawProxyPrimitiveTypes = MagicDrawXMIReaderPrimitiveTypesProxyKind.getMagicDrawProxyPrimitiveType(uriLiteral);
						if (magicDrawProxyPrimitiveTypes != null) {
							return MagicDrawXMIReaderPrimitiveTypesProxyKind.getProxyURI(uriLiteral, magicDrawProxyPrimitiveTypes, isOverrideStandards());
						} else {
							return handleRealStringProxy(uriLiteral);
						}
					}
				}
			}
		}

		return uriLiteral;
	}

	@Override
	protected EStructuralFeature getFeature(EObject object, String prefix, String name, boolean isElement) {
		// workaround to fix properties representing extension of model elements in stereotypes
		if (object instanceof DynamicEObjectImpl && name.equals("base_Class")) {
			// Special case: a base_Class slot on a dynamic OperationalNode stereotype is read
			// through base_Classifier.
			EClass eClass = object.eClass();
			if (eClass.getName().equals("OperationalNode")) {
				return super.getFeature(object, prefix, "base_Classifier", isElement);
			}
		}

		// try to get feature as named, then with a lower-cased first letter, then fully lower-cased
		EStructuralFeature result = null;
		// Up to three lookups, each failing one logged and treated as not found: "Owner" tries
		// "Owner", "owner", "owner", and "OWNER" tries "OWNER", "oWNER", "owner". A one-character
		// name skips the second try; name must not be null.
		try {
			result = super.getFeature(object, prefix, name, isElement);
		} catch (UnsupportedOperationException e) {
			logger.error("Unable to get Feature", e);
		}
		if (result == null && name.length() > 1 && Character.isUpperCase(name.charAt(0))) {
			try {
				result = super.getFeature(object, prefix, Character.toLowerCase(name.charAt(0)) + name.substring(1), isElement);
			} catch (UnsupportedOperationException e) {
				logger.error("Unable to get Feature", e);
			}
		}
		if (result == null) {
			try {
				result = super.getFeature(object, prefix, name.toLowerCase(), isElement);
			} catch (UnsupportedOperationException e) {
				logger.error("Unable to get Feature", e);
			}
		}
		return result;
	}

	@Override
	public void endDocument() {
		// Proxies are resolved before super.endDocument. Applications are recorded after it,
		// because resolveStereotypedElementFeatureValue falls back to that map, and the map is
		// cleared only once both have run.
		resolveStereotypeApplicationReferences();
		super.endDocument();
		recordAppliedStereotypes();
		resolveStereotypedElementFeatureValue();
		element2applications.clear();
	}

	private void resolveStereotypeApplicationReferences() {
		for (EObject object : xmlResource.getContents()) {
			// Only dynamic objects at the top level of the resource contents are visited; nested
			// objects are not.
			if (object instanceof DynamicEObjectImpl) {
				resolveStereotypeApplicationReferences((DynamicEObjectImpl) object);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void resolveStereotypeApplicationReferences(DynamicEObjectImpl object) {
		for (EReference reference : object.eClass().getEAllReferences()) {
			if (reference.isMany()) {
				// eGet with resolve set to false returns raw proxies, which are replaced in place
				// by index so list order is kept.
				List<EObject> values = (List<EObject>) object.eGet(reference, false);
				for (int i = 0; i < values.size(); i++) {
					Object value = values.get(i);
					EObject resolved = resolveStereotypeApplicationReference(object, reference, value);
					if (resolved != null) {
						values.set(i, resolved);
					}
				}
			} else {
				Object value = object.eGet(reference, false);
				EObject resolved = resolveStereotypeApplicationReference(object, reference, value);
				if (resolved != null) {
					// Only set when a replacement exists; a null result leaves the current value
					// untouched.
					object.eSet(reference, resolved);
				}
			}
		}
	}

	private EObject resolveStereotypeApplicationReference(DynamicEObjectImpl object, EReference reference, Object proxy) {
		// A null result tells the caller to keep the current value: a non-EObject, an object that
		// is not a proxy, or a proxy that resolves to nothing or to itself.
		if (!(proxy instanceof EObject)) {
			return null;
		}
		EObject eObject = (EObject) proxy;
		if (!eObject.eIsProxy()) {
			return null;
		}
		EObject resolved = EcoreUtil.resolve(eObject, object);
		if (resolved == null || resolved == proxy) {
			return null;
		}
		if (reference.getEReferenceType().isInstance(resolved)) {
			return resolved;
		}
		// A resolved UML element of the wrong type is swapped for its stereotype application of
		// the expected type, if it has one.
		if (resolved instanceof Element) {
			return getStereotypeApplication((Element) resolved, reference.getEType());
		}
		return null;
	}

	private EObject getStereotypeApplication(Element element, EClassifier type) {
		try {
			// Returns the first application that is an instance of type, or null when none
			// matches.
			for (EObject eObject : element.getStereotypeApplications()) {
				if (type.isInstance(eObject))
					return eObject;
			}
			return null;
		} catch (ClassCastException ignore) {
			// workaround issue to work around potential exception from MagicDraw Plugin ... "Class EntityImpl_com_nomagic_uml2_ext_magicdraw_mdprofiles_impl can not be cast to
			// PackageableElement"
			ECrossReferenceAdapter adapter = ECrossReferenceAdapter.getCrossReferenceAdapter(element);
			if (adapter != null) {
				Collection<EStructuralFeature.Setting> referencers = adapter.getNonNavigableInverseReferences(element, false);
				for (EStructuralFeature.Setting setting : referencers) {
					if (setting.getEStructuralFeature().getName().startsWith("base_")) {
						EObject eObject = setting.getEObject();
						if (type.isInstance(eObject))
							return eObject;
					}
				}
			}
		}
		return null;
	}

	private void resolveStereotypedElementFeatureValue() {
		for (StereotypedElementFeatureValue featureValue : stereotypedElementFeatureValue) {
			// Entries that still resolve to null are dropped without a value being set; the others
			// are written at their recorded position.
			EObject value = featureValue.resolveValue();
			if (value != null) {
				setFeatureValue(featureValue.getObject(), featureValue.getFeature(), value, featureValue.getPosition());
			}
		}
	}

	@Override
	protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {
		// Proxies held by dynamic objects are resolved first, so the element checks below see the
		// real object.
		if (feature instanceof EReference && object instanceof DynamicEObjectImpl && value instanceof EObject && ((EObject) value).eIsProxy()) {
			value = ((InternalEObject) object).eResolveProxy((InternalEObject) value);
		}
		if (feature instanceof EReference && object instanceof DynamicEObjectImpl && value instanceof Element) {
			EReference reference = (EReference) feature;
			// A null instance class marks a dynamic EClass such as a stereotype type; the element
			// value can't be stored there yet, so it is queued for endDocument.
			if (reference.getEType().getInstanceClass() == null) {
				// keep track of feature to update later
				stereotypedElementFeatureValue.add(new StereotypedElementFeatureValue(object, feature, (Element) value, position));
				return;
			}
		}
		// Diagram values on elements or dynamic objects are dropped before they reach the
		// superclass.
		if (value instanceof Diagram && (object instanceof Element || object instanceof DynamicEObjectImpl)) {
			// reference to the diagram represented by this element, in a stereotype, ignore it, it seems to be restored anyway while populating the diagram itself
			return;
		}

		super.setFeatureValue(object, feature, value, position);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// check for presence of additional profiles applied on package to be created
		registerRequiredProfiles(qName, attributes);
		// Required profiles are collected before the superclass creates the element, so the list
		// is complete when the model element closes.
		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String name) {
		// Runs when an element one level below the document root closes while the current object
		// is a Package, for example a model directly inside the XMI root.
		if (elements.size() == 2 && objects.peek() instanceof Package) {
			addImportOfStandardProfiles(); // workaround glue profile import for MD
			addImportOfRequiredProfiles(); // workaround to import required profiles for MD generated uml files
		}

		if (name.equals("uml:Model")) {
			// Forward references are handled as soon as the model element closes.
			handleForwardReferences(false);
		} else if (name.equals(UMLPackage.eINSTANCE.getPackage_PackagedElement().getName())) {

			EObject object = objects.peek();
			if (isExternalOwnedProxyPackage(object)) {
				// The owner is read before EcoreUtil.remove detaches the object, because
				// afterwards its container is gone.
				Package owner = (Package) object.eContainer();
				EcoreUtil.remove(object);
				PackageImportUtils.createPackageImport(object, owner);
				// the profile is now imported, no longer contained
				if (object instanceof Profile) {
					// Removed so later profile processing doesn't treat the now-imported profile
					// as owned by this resource.
					containedProfiles.remove(object);
				}
				importedPackageToCheck.add((Package) object);
			}
		} else if ("importedPackage".equals(name)) {
			// Imported packages and applied profiles are queued for registerProfileFromImports,
			// which runs inside fixProfilesAndApplications.
			Object object = objects.peek();
			if (object instanceof Package) {
				importedPackageToCheck.add((Package) object);
			}
		} else if ("appliedProfile".equals(name)) {
			Object object = objects.peek();
			if (object instanceof Profile) {
				// only needed for nested profiles
				importedPackageToCheck.add((Profile) object);
			}
		}
		super.endElement(uri, localName, name);
	}

	/**
	 * Returns whether a given object is an external Package that should be turned into an imported Package.
	 * <p>
	 * This is true if the object is a proxy, and the location of the proxy isn't the same as the current resource.
	 * </p>
	 */
	private boolean isExternalOwnedProxyPackage(EObject object) {
		if (object instanceof Package && object.eIsProxy()) {
			URI proxyURI = ((InternalEObject) object).eProxyURI();
			// A substring test on the URIs: a resource "file:/a/model.xmi" and proxy
			// "model.xmi#id" gives "model.xmi", which is contained, so that proxy is treated as
			// local.
			return !xmlResource.getURI().toString().contains(proxyURI.trimFragment().toString());
		}
		return false;
	}

	private void recordAppliedStereotypes() {
		for (EObject object : xmlResource.getContents()) {
			if (object instanceof DynamicEObjectImpl) {
				// Each top-level dynamic object is filed under the base element that
				// UMLUtil.getBaseElement returns for it.
				recordStereotypeApplication(UMLUtil.getBaseElement(object), (DynamicEObjectImpl) object);
			}
		}
	}

	@Override
	protected void fixProfilesAndApplications() {
		// Queued imports are registered, and stereotype extension types set, before the superclass
		// processes profiles and applications.
		registerProfileFromImports();
		fixStereotypesExtensions();
		super.fixProfilesAndApplications();
	}

	private void fixStereotypesExtensions() {
		// Only Profile entries from the inherited contained-profile list are processed.
		for (Object contentElem : getAndResolveContainedProfiles()) {
			if (contentElem instanceof Profile) {
				Profile profile = (Profile) contentElem;
				resolveStereotypesExtensions(profile);
			}
		}
	}

	@Override
	protected void fixProfile(Profile profile) {
		// A profile owned by another profile returns at once; only the root profile is processed.
		if (profile.getOwner() instanceof Profile) {
			// only manage root profile
			return;
		}
		if (profile.eContainer() instanceof Profile) {
			fixProfile((Profile) profile.eContainer());
		} else {
			// A root without nested profiles goes through the superclass; one with nested profiles
			// is defined together with them. Both paths end with prefix registration.
			if (profile.getNestedPackages().getInstances(UMLPackage.eINSTANCE.getProfile()).isEmpty()) {
				super.fixProfile(profile);
			} else {
				fixComplexProfile(profile);
			}
			registerProfilePrefix(profile);
		}
	}

	private void registerProfile(Profile profile) {
		if (profile.eResource() instanceof XMLResource) {
			// This is the profile's own resource, which can differ from the resource being read.
			XMLResource xmlResource = (XMLResource) profile.eResource();
			// workaround need to register MagicDraw profile definition in Factories for DefinedStereotypes (ie change URI as applied profiles are defined with the id of the
			// definition instead of the URI
			String profileId = xmlResource.getID(profile);
			// The namespace lookup tries the profile's XMI id first, then its name, which nested
			// profiles are written with.
			String namespaceUri = helper.getNamespaceURI(profileId); // uri in top level profile, with containment/profile non top level, it's the name to use instead
			if (namespaceUri == null) {
				// MagicDraw seems to write non root profile with their name instead of id, fix the id
				namespaceUri = helper.getNamespaceURI(profile.getName());
			}
			if (namespaceUri != null) {
				profileURIs.put(namespaceUri, Boolean.TRUE);
				// The definition gets the id from getProfileDefinitionID, so applied-profile
				// references written with that id resolve to it.
				xmlResource.setID(profile.getDefinition(), getProfileDefinitionID(profile));
			}
		}
		registerProfilePrefix(profile);
	}

	private void registerProfilePrefix(Profile profile) {
		MagicDrawURIConverter converter = (MagicDrawURIConverter) resourceSet.getURIConverter();
		// The converter's factory manager is the store that createObjectByType later queries by
		// prefix and name.
		converter.getStereotypeEFactoryManager().register(profile);
	}

	private void registerProfileFromImports() {
		for (Package importedPackage : importedPackageToCheck) {
			if (importedPackage.eIsProxy()) {
				// Proxies are resolved against the whole resource set before registration.
				importedPackage = (Package) EcoreUtil.resolve(importedPackage, resourceSet);
			}
			registerProfileFromImport(importedPackage);
		}
		// Cleared so that a later call does not register the same packages again.
		importedPackageToCheck.clear();
	}

	private void registerProfileFromImport(Package importedPackage) {
		if (importedPackage instanceof Profile) {
			// Profiles at any depth are registered; plain packages are only traversed.
			registerProfilePrefix((Profile) importedPackage);
		}
		// only register imported package at top level and register subPackages
		for (Package sub : importedPackage.getNestedPackages()) {
			registerProfileFromImport(sub);
		}
	}

	private void fixComplexProfile(Profile profile) {
		if (profile.isDefined()) {
			// handle complex profile with several embedded sub-profiles having stereotypes extending each others
			// the profile is already defined: do not resolve all, only register it
			List<Profile> subProfiles = new ArrayList<Profile>();
			// Nested profiles come in depth-first pre-order with the root added last, in both
			// branches.
			populateNestedProfiles(profile, subProfiles);
			subProfiles.add(profile);
			// register Profiles and their stereotypes
			for (Profile subProfile : subProfiles) {
				registerProfile(subProfile);
			}
		} else {
			// An undefined profile is fully resolved, then all its nested profiles are defined in
			// one globalProfileDefine call so stereotypes can extend each other across them.
			EcoreUtil.resolveAll(profile);
			List<Profile> subProfiles = new ArrayList<Profile>();
			populateNestedProfiles(profile, subProfiles);
			subProfiles.add(profile);
			try {
				MagicDrawProfileUtil.globalProfileDefine(subProfiles);
				// register Profiles and their stereotypes
				for (Profile subProfile : subProfiles) {
					registerProfile(subProfile);
				}
			} catch (Exception exception) {
				// simply write an error in logs and go on
				if (logger != null) {
					// The set's add returns false for a profile already logged, so each failing
					// profile is logged at most once; registration is skipped on failure.
					if (loggedProfileDefinitionFailures.add(profile)) {
						logger.error("Failed to define Profile " + profile);
					}
				}
			}
		}
	}

	private void populateNestedProfiles(Profile owner, List<Profile> listNestedProfiles) {
		// Profiles inside plain nested packages are not collected, because only Profile children
		// are descended.
		for (Package pack : owner.getNestedPackages()) {
			// only populate nested Profile
			if (pack instanceof Profile) {
				listNestedProfiles.add((Profile) pack);
				populateNestedProfiles((Profile) pack, listNestedProfiles);
			}
		}
	}

	private void resolveStereotypesExtensions(Profile profile) {
		// Already defined profiles are left as they are, so their generated definitions stay
		// valid.
		if (profile.isDefined()) {
			// preserve the already defined profile
			return;
		}
		for (Object element : profile.getOwnedStereotypes()) {
			// The casts assume owned stereotypes and their attributes are Stereotype and Property
			// instances.
			Stereotype stereotype = (Stereotype) element;
			for (Object element2 : stereotype.getOwnedAttributes()) {
				Property property = (Property) element2;
				if (property.getName() != null && property.getName().startsWith("base_")) {
					// "base_Class" gives the metaclass name "Class".
					String metaclassName = property.getName().substring("base_".length());
					mapPropertyExtentionToUMLType(property, metaclassName);
				} else {
					// Other attributes typed from the "UML2 Metamodel" package get the UML
					// metaclass of the same name; all other types come back unchanged.
					Type fixType = fixUMLMetamodelMetaclass(property.getType());
					if (fixType != null) {
						property.setType(fixType);
					}
				}
			}
		}
	}

	private Type fixUMLMetamodelMetaclass(Type type) {
		if (type != null && type.getPackage() != null) {
			if ("UML2 Metamodel".equals(type.getPackage().getName())) {
				// sometimes properties type is defined in UML2 Metamodel (selected from the Profile context) instead of UML
				String umlMetatypeURI = getUMLMetatypeURI(type.getName());
				// If the URI does not resolve to a Type, the original type is returned.
				Object umlType = resourceSet.getEObject(URI.createURI(umlMetatypeURI), true);
				if (umlType != null && umlType instanceof Type) {
					return (Type) (umlType);
				}
			}
		}
		return type;
	}

	private void mapPropertyExtentionToUMLType(Property property, String TypeName) {
		Type type = property.getType();
		// With no named type, the type comes from the base_ suffix; otherwise from
		// type.toString(). A URI that doesn't resolve to a Type leaves the property unchanged.
		if (type == null || type.getName() == null || type.getName().length() <= 0) {

			String umlMetatypeURI = getUMLMetatypeURI(TypeName);
			Object umlType = resourceSet.getEObject(URI.createURI(umlMetatypeURI), true);
			if (umlType != null && umlType instanceof Type) {
				property.setType((Type) (umlType));
			}
		} else {

			String umlMetatypeURI = getUMLMetatypeURI(type.toString());
			Object umlType = resourceSet.getEObject(URI.createURI(umlMetatypeURI), true);
			if (umlType != null && umlType instanceof Type) {
				property.setType((Type) (umlType));
			}
		}
	}

	private String getUMLMetatypeURI(String metaclassName) {
		// "class" gives UML_METAMODEL_URI + "#Class", "int" gives "#Integer", and "Diagram" gives
		// "#Element".
		String result = StringUtils.capitalize(metaclassName);
		if (result.equals("Int")) {
			result = "Integer";
		}
		if (result.equals("Diagram")) {
			result = "Element";
		}
		result = UMLResource.UML_METAMODEL_URI + "#" + result;
		return result;
	}

	/**
	 * umlValue is not final because resolveValue may replace the stored proxy with the resolved
	 * element.
	 */
	private class StereotypedElementFeatureValue {

		private final EObject object;
		private final EStructuralFeature feature;
		private Element umlValue;
		private final int position;

		private StereotypedElementFeatureValue(EObject object, EStructuralFeature feature, Element value, int position) {
			this.object = object;
			this.feature = feature;
			this.umlValue = value;
			this.position = position;
		}

		private EObject resolveValue() {
			if (umlValue.eIsProxy()) {
				// attempt to resolve it again
				umlValue = (Element) EcoreUtil.resolve(umlValue, object);
			}
			for (EObject eObject : umlValue.getStereotypeApplications()) {
				if (feature.getEType().isInstance(eObject))
					return eObject;
			}
			// Last fallback: the map filled by recordAppliedStereotypes, which is still populated
			// at this point in endDocument; null when nothing matches.
			return getRecordedStereotypeApplication(umlValue, feature.getEType());
		}

		private EObject getObject() {
			return object;
		}

		private EStructuralFeature getFeature() {
			return feature;
		}

		private int getPosition() {
			return position;
		}
	}

	/*
	 * Records applied stereotypes in case the Element application by Profile is not managed.
	 */
	protected final Map<Element, List<DynamicEObjectImpl>> element2applications = new HashMap<Element, List<DynamicEObjectImpl>>();

	protected void recordStereotypeApplication(Element element, DynamicEObjectImpl application) {
		// Lists keep insertion order and don't filter duplicates.
		List<DynamicEObjectImpl> list = element2applications.get(element);
		if (list == null) {
			list = new ArrayList<DynamicEObjectImpl>();
			element2applications.put(element, list);
		}
		list.add(application);
	}

	protected DynamicEObjectImpl getRecordedStereotypeApplication(Element element, EClassifier eStereotype) {
		List<DynamicEObjectImpl> list = element2applications.get(element);
		if (list != null) {
			for (DynamicEObjectImpl dynamicEObjectImpl : list) {
				// Returns the first recorded application in insertion order that is an instance of
				// the stereotype class.
				if (eStereotype.isInstance(dynamicEObjectImpl)) {
					return dynamicEObjectImpl;
				}
			}
		}
		return null;
	}

	protected StereotypeApplicationResolver getApplicationResolver() {
		// Created on first use and cached in the inherited field.
		if (applicationResolver == null) {
			applicationResolver = new MagicDrawStereotypeApplicationResolver(this, helper, xmlResource);
		}
		return applicationResolver;
	}

 	/**
 	 * Module file names with spaces replaced by underscores, each kept once; startElement fills
 	 * the list and addImportOfRequiredProfiles reads it.
 	 */
 	private final List<String> magicDrawProfilesToImports = new ArrayList<String>();
	
	/**
	 * Collects the MagicDraw profiles to import, as listed in the requiredFeature attribute of the element.
	 */
	private void registerRequiredProfiles(String qName, Attributes attributes) {
		// Entries are split on ';' and only whole ".mdzip" names without '#' count: "x.mdzip#id;my
		// UAF.mdzip" adds only "my_UAF.mdzip".
		String requiredFeatures = attributes.getValue("requiredFeature");
		if (StringUtils.isEmpty(requiredFeatures)) {
			return;
		} else {
			for (String feature : requiredFeatures.split(";")) {
				if (feature.endsWith(".mdzip") && !feature.contains("#")) {
					if (feature.contains("UAF")) {
						if (!magicDrawProfilesToImports.contains(getProfileName(feature))) {
							magicDrawProfilesToImports.add(getProfileName(feature));
						}
					}
					// The SysML customization module is imported only outside profile-generation
					// mode; UAF modules are imported in both modes.
					if (!isProfileGeneration()) {
							if (feature.contains("MD_customization_for_SysML.mdzip")) {
								if (!magicDrawProfilesToImports.contains(getProfileName(feature))) {
									magicDrawProfilesToImports.add(getProfileName(feature));
								}
							}
					}
				}
			}
		}
	}

	private String getProfileName(String feature) {
		feature = feature.replace(" ", "_");
		return (feature);
	}

	/**
	 * A standard profile is imported only if the document declares its prefix and no factory is
	 * bound to that prefix yet, so a document that omits the "sysml" prefix gets no SysML import.
	 */
	private void addImportOfStandardProfiles() {
		if (objects.peek() instanceof Package) {
			Package model = (Package) objects.peek();
			for (String prefix : standardProfilePrefixes2Uris.keySet()) {
				String namespaceURI = helper.getNamespaceURI(prefix);
				if (namespaceURI != null) {
					if (!prefixesToFactories.containsKey(prefix)) {
						URI uri = standardProfilePrefixes2Uris.get(prefix);
						EObject eObject = xmlResource.getResourceSet().getEObject(uri, true);
						if ((eObject instanceof Profile)) {
							Profile pack = (Profile) eObject;
							PackageImportUtils.createPackageImport(pack, model);
							registerProfile(pack);
						}
					}
				}
			}
		}
	}

	private void addImportOfRequiredProfiles() {
		if (objects.peek() instanceof Package) {
			Package model = (Package) objects.peek();
			// The UAF customization module also requires the UAF profile, which is added once if
			// missing.
			if (magicDrawProfilesToImports.contains(ProjectUsage.UAF_CUSTOMIZATION.getModuleZipNameNonXml())) {
				if (!magicDrawProfilesToImports.contains(ProjectUsage.UAF_PROFILE.getModuleZipNameNonXml())) {
					magicDrawProfilesToImports.add(ProjectUsage.UAF_PROFILE.getModuleZipNameNonXml());
				}
			}
			for (String fileName : magicDrawProfilesToImports) {
				// Each name is loaded on demand from the MAGIC_DRAW pathmap with ".uml" appended.
				URI uri = URI.createURI("pathmap://MAGIC_DRAW/" + fileName + ".uml");
				Resource resource = xmlResource.getResourceSet().getResource(uri, true);
				if (resource == null) {
					continue;
				}
				// import the first Profile found in the resource
				TreeIterator<EObject> allContents = resource.getAllContents();
				while (allContents.hasNext()) {
					EObject eObject = allContents.next();
					if ((eObject instanceof Profile) == false) {
						continue;
					}
					// Only the first Profile in content-tree order is imported and registered; a
					// resource with no Profile adds nothing.
					Profile pack = (Profile) eObject;
					PackageImportUtils.createPackageImport(pack, model);
					registerProfile(pack);
					break;
				}
			}
		}
	}

}
