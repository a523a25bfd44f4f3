/*
 * Reads XMI documents into UML models as a SAX handler layered over the base UML handler. On the
 * root element it picks the UML version from the namespace declarations and hands it to the
 * resource, helper and extended metadata. It also rewrites standard-profile element names and
 * tracks profiles and profile applications as they are set through containment references. After
 * each forward-reference pass those profiles are defined, their EPackages are registered under the
 * namespace URI declared in the document, and applications are annotated with their definition.
 * For UML 2.4 and later, message signatures are held back in a map and turned into send and
 * receive events once the document ends.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.ReceiveSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.SendOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.SendSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.Signal;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.internal.impl.ProfileApplicationImpl;
import com.dorlenex.mdw.metamodel.uml21.internal.operations.ProfileOperations;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLHandler;
import com.dorlenex.mdw.metamodel.uml21.resource.OMGUMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extension of {@link XMI2UMLHandler}.
 */
public class XMI2UMLHandlerExt extends XMI2UMLHandler {

  /**
   * Stays null when no connector context is passed in the options, so every use below checks it
   * first.
   */
  protected Logger logger;

  // this list is used to keep track of the profiles contained in the resource. A resource may contain profiles without the UML
  // root object. This list is initialized in setFeatureValue
  protected List<Profile> containedProfiles = new ArrayList<Profile>(); // profiles contained by the resource
  /**
   * Set on the first call to getAndResolveContainedProfiles. Later calls return the list
   * unchanged, so profiles added after that call are not resolved there.
   */
  protected boolean containedProfilesResolved = false; // flag to avoid calling EcoreUtil.resolve too many times
  /**
   * Filled by setFeatureValue whenever a ProfileApplication is set through a containment
   * reference. Read by fixProfilesAndApplications after each reference pass.
   */
  protected List<ProfileApplication> containedProfileApplications = new ArrayList<ProfileApplication>(); // applications those are contained in the resource
  /**
   * Created lazily by getApplicationResolver. The constructor already creates it when the helper
   * is an XMI2UMLHelperImplExt, so the helper and this handler share one instance.
   */
  protected StereotypeApplicationResolver applicationResolver;

  /**
   * Held-back message signatures, keyed by message. A second signature for the same message
   * replaces the first. resolveSignatures empties the map.
   */
  private final Map<Message, NamedElement> signatures = new HashMap<Message, NamedElement>();

  public XMI2UMLHandlerExt(XMLResource xmiResource, XMLHelper helper, Map options) {
    super(xmiResource, helper, options);
    // Passes the helper the same resolver this handler uses, so both work on one set of pending
    // stereotype applications.
    if (helper instanceof XMI2UMLHelperImplExt) {
      ((XMI2UMLHelperImplExt) helper).setApplicationResolver(getApplicationResolver());
    }

    ConnectorContext context = null;
    if (options != null) {
      // The option value is cast directly, so anything other than a ConnectorContext under this
      // key throws ClassCastException.
      context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
    }
    if (context != null) {
      this.logger = context.getLogger();
    }
  }

  @Override
  public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {

    // The rename happens before the base class sees the name, so the base class looks up the
    // renamed type.
    name = getName_MIWGPattern(name);

    // The version is detected only on the root element and before the base class handles its
    // attributes, so the right metamodel is in place for all later elements.
    if (isRoot) {
      detectAndUpdateUMLVersion(attributes);
    }
    super.startElement(uri, localName, name, attributes);
  }

  /**
   * For an element of the standard profile given as prefix:name, capitalizes the first letter of the name.
   */
  private String getName_MIWGPattern(String name) {
    // Names that do not start with "Standard" are returned untouched without further parsing.
    if (!name.startsWith("Standard")) {
      return name;
    }
    
    int index = name.indexOf(":");
    String prefix = null;
    // Requiring at least one character after the colon keeps the one-character substring below in
    // range. A name ending in ':' gets no prefix and is returned as is.
    if (index >= 0 && index < name.length() - 1) {
      prefix = name.substring(0, index);
    }
    if (prefix != null) {
      EFactory factory = prefixesToFactories.get(prefix);
      if (factory != null && UMLResource.STANDARD_PROFILE_NS_URI.equals(factory.getEPackage().getNsURI())) {
        // Only the first letter after the colon is uppercased. For example "Standard:create"
        // becomes "Standard:Create" when the prefix maps to the standard profile factory.
        return prefix +":"+name.substring(index + 1, index + 2).toUpperCase() + name.substring(index + 2);
      }
    }
    return name;
  }

  @Override
  protected void handleProxy(InternalEObject proxy, String uriLiteral) {

    // A proxy pointing into the UML metamodel is dropped here, so no proxy is recorded for it.
    if (XMI2UMLVersionRegistry.SET_UML_METAMODEL_URI.contains(uriLiteral)) {
      // ignore proxies on the UML metamodel
      return;
    }
    // UML 2.0 metamodel URIs are redirected to the default version's metamodel, keeping everything
    // from '#'. For example "...2.0/uml.xml#Class" becomes the default metamodel URI plus
    // "#Class".
    if (uriLiteral.startsWith("http://schema.omg.org/spec/UML/2.0/uml.xml#")) {
      uriLiteral = XMI2UMLResource.DEFAULT_UML_VERSION.UML_METAMODEL_URI + uriLiteral.substring(uriLiteral.indexOf('#'));
    }
    super.handleProxy(proxy, uriLiteral);
  }

  @Override
  protected void handleForwardReferences(boolean isEndDocument) {
    // prevent forward many references with no resolvable target object
    List<XMLHandler.ManyReference> unresolvabledRef = new ArrayList<XMLHandler.ManyReference>();
    // The filter applies only to intermediate passes. On the end-of-document pass every
    // many-reference goes to the base class.
    if (!isEndDocument) {
      for (XMLHandler.ManyReference ref : forwardManyReferences) {
        Object[] values = ref.getValues();
        if (values != null) {
          for (Object value : values) {
            // Values are treated as ID strings. A reference is set aside as soon as any one of its
            // IDs is not yet known to the resource.
            if (xmlResource.getEObject((String) value) == null) {
              unresolvabledRef.add(ref);
              break;
            }
          }
        }
      }
      // Removed for this pass only, so the base class does not process references whose targets
      // are not yet read.
      forwardManyReferences.removeAll(unresolvabledRef);
    }

    // process references
    super.handleForwardReferences(isEndDocument);

    // Re-added so a later pass, including the final one, can still resolve them.
    forwardManyReferences.addAll(unresolvabledRef); // add back forward many references those were ignored above
    // Runs after every pass, so profiles get defined as soon as their references allow.
    fixProfilesAndApplications();
  }

  @Override
  protected void handleObjectAttribs(EObject object) {
    super.handleObjectAttribs(object);

    // A profile read from the document is marked known but undefined, so later package lookups for
    // its namespace can trigger its definition.
    if (object instanceof Profile) {
      Profile profile = (Profile) object;
      String id = xmlResource.getID(profile);
      // The namespace URI is looked up by the profile's XMI ID first, then by its name.
      String namespaceUri = helper.getNamespaceURI(id);
      if (namespaceUri == null) {
        namespaceUri = helper.getNamespaceURI(profile.getName());
      }
      if (namespaceUri != null) {
        // the profile is known but not yet defined
        profileURIs.put(namespaceUri, Boolean.FALSE);
        if (urisToLocations == null || !urisToLocations.containsKey(namespaceUri)) {
          // If no schema location was set in the resource, create a location pointing to the profile definition
          handleXSISchemaLocation(namespaceUri + " #" + getProfileDefinitionID(profile));
        }
      }
    }
  }

  /**
   * Uses the definition's own ID when it has one, otherwise derives the ID from the profile's ID.
   * Returns null if neither has an ID.
   */
  protected String getProfileDefinitionID(Profile profile) {
    // Uses the profile definition's ID if it exists, otherwise computes it from the profile's ID
    EPackage p = profile.getDefinition();
    String id = null;
    if (p != null) {
      id = xmlResource.getID(p);

    }
    if (id == null) {
      id = xmlResource.getID(profile);
      if (id != null) {
        id = computeProfileDefinitionID(id);
      }
    }
    return id;
  }

  protected String computeProfileDefinitionID(String profileID) {
    // For example, profile ID "_abc" gives "_abc_epackage". The same value is used for the schema
    // location and for setID in registerNewEPackage, so the two agree.
    return profileID + "_epackage";
  }

  /**
   * Maps a namespace URI to a Boolean: FALSE when the profile is known but undefined, TRUE once
   * its definition is registered.
   */
  protected Map profileURIs = new HashMap();
  /**
   * Profiles whose define call threw. fixProfile skips them, so a failing definition is neither
   * retried nor logged twice.
   */
  protected Set loggedProfileDefinitionFailures = new HashSet();

  @Override
  protected EPackage getPackageForURI(String uriString) {
    if (uriString != null) {
      Boolean alreadyDefined = (Boolean) profileURIs.get(uriString);
      // Only a URI marked FALSE triggers a pass, giving the profile a chance to be defined and
      // registered before the base lookup runs.
      if (alreadyDefined != null && !alreadyDefined) {
        // the profile of this resource is not defined yet: process references so that it gets defined
        handleForwardReferences();
      }
    }
    return super.getPackageForURI(uriString);
  }

  @Override
  protected EPackage handleMissingPackage(String uriString) {
    // Only namespace URIs listed in ProfileRegistry are loaded from stored profiles. Any other
    // URI, or a failed load, falls back to the base behaviour.
    if (ProfileRegistry.SET_NSURIS.contains(uriString)) {
      // load the profile from the stored (EMF File) profiles
      EPackage ePackage = loadStoredProfile(uriString);
      if (ePackage != null) {
        return ePackage;
      }
    }
    return super.handleMissingPackage(uriString);
  }

  private EPackage loadStoredProfile(String uriString) {
    if (resourceSet != null) {
      // The fragment is trimmed to get the resource URI. Passing false to getResource means only a
      // resource already in the resource set is found; nothing is loaded on demand.
      URI trimmedURI = URI.createURI(uriString).trimFragment();
      Resource resource = resourceSet.getResource(trimmedURI, false);
      if (resource != null) {
        if (!resource.isLoaded()) {
          try {
            // A load failure is ignored. The contents then hold no profile and the method returns
            // null, which leads to the base fallback.
            resource.load(resourceSet.getLoadOptions());
          }
          catch (IOException e) {
            // ignore
          }
        }

        // retrieve the root extent
        List<EObject> contents = resource.getContents();
        // Takes the first Profile among the root contents.
        Profile profile = (Profile) EcoreUtil.getObjectByType(contents, UMLPackage.Literals.PROFILE);
        if (profile != null) {
          fixProfile(profile);
          EPackage ePackage = profile.getDefinition();
          if (ePackage != null) {
            // Registers through the extended metadata when present, under its namespace for the
            // package; otherwise under the package's nsURI in the package registry.
            if (extendedMetaData != null) {
              extendedMetaData.putPackage(extendedMetaData.getNamespace(ePackage), ePackage);
            }
            else {
              packageRegistry.put(ePackage.getNsURI(), ePackage);
            }
          }
          // This can be null when the profile has no definition, and handleMissingPackage then
          // defers to the base class.
          return ePackage;
        }
      }
    }
    return null;
  }

  protected void fixProfile(Profile profile) {
    // Already-defined and previously failed profiles are skipped, so calling this after every pass
    // is cheap.
    if (!profile.isDefined() && !loggedProfileDefinitionFailures.contains(profile)) {
      // Resolve profile to avoid problems when Profile.define is called
      // with unresolved instances
      EcoreUtil.resolveAll(profile);
      try {
        // Any exception from define or registration is caught below and recorded, so one bad
        // profile does not stop the load.
        profile.define();
        // nested profiles are registered together with all related profiles
        if (UMLUtil.Profile2EPackageConverter.isOmgSubProfileConvertion(profile)) {
          registerAllRelatedProfiles(profile);
        }
        else
          registerNewEPackage(profile, false);
      }
      catch (Exception e) {
        boolean isNewFailure = loggedProfileDefinitionFailures.add(profile);
        if (logger != null && isNewFailure) {
          logger.error("Failed to define Profile " + profile, e);
        }
      }
    }
  }

  protected void registerAllRelatedProfiles(Profile definedProfile) {
    // Registers the outermost enclosing profile and, recursively, all its nested profiles
    Profile rootProfile = definedProfile;
    // Walks up while the nesting package is a Profile. For C nested in B nested in A, A is
    // registered recursively, which also covers B and C.
    while (rootProfile.getNestingPackage() instanceof Profile) {
      rootProfile = (Profile) rootProfile.getNestingPackage();
    }
    registerNewEPackage(rootProfile, true);
  }

  protected void registerNewEPackage(Profile profile, boolean recursive) {
    // Registers the profile definition under the namespace URI declared in the resource

    if (UMLUtil.isContainingEPackage(profile)) {
      // This block runs only for profiles that contain an EPackage. With recursive set, nested
      // profiles are still visited even when the outer one has none.
      EPackage p = profile.getDefinition();
      String profileId = xmlResource.getID(profile);
      // The namespace URI is looked up by profile ID, then by the definition's nsPrefix, then by
      // profile name.
      String namespaceUri = helper.getNamespaceURI(profileId);
      if (p != null && namespaceUri == null) {
        namespaceUri = helper.getNamespaceURI(p.getNsPrefix());
      }
      if (namespaceUri == null) {
        namespaceUri = helper.getNamespaceURI(profile.getName());
      }
      if (namespaceUri != null) {
        // TRUE stops getPackageForURI from starting further reference passes for this URI.
        profileURIs.put(namespaceUri, Boolean.TRUE);
        // Make sure to set the ID on the definition
        xmlResource.setID(profile.getDefinition(), getProfileDefinitionID(profile));
        if (urisToLocations == null || !urisToLocations.containsKey(namespaceUri)) {
          // If no schema location was set in the resource, create a location pointing to the profile definition
          handleXSISchemaLocation(namespaceUri + " #" + getProfileDefinitionID(profile));

        }
      }
    }
    // Recursion follows only nested packages that are themselves profiles.
    if (recursive) {
      for (Object subPack : profile.getNestedPackages()) {
        if (subPack instanceof Profile) {
          registerNewEPackage((Profile) subPack, true);
        }
      }
    }
  }

  /**
   * Defines every contained profile first, so the application loop below finds definitions for
   * locally defined profiles.
   */
  protected void fixProfilesAndApplications() {
    // The contained profiles need to be resolved and defined after all references are processed,
    // then profile applications without a definition get an annotation referencing it
    for (Object o : getAndResolveContainedProfiles()) {
      if (o instanceof Profile) {
        Profile profile = (Profile) o;
        fixProfile(profile);
      }
    }

    for (Object o : getContainedProfileApplications()) {
      if (o instanceof ProfileApplication) {
        ProfileApplication application = (ProfileApplication) o;
        // Only applications with no applied definition are annotated.
        if (application.getAppliedDefinition() == null) {
          Profile profile = application.getAppliedProfile();
          if (profile != null) {
            if (profile.eIsProxy()) {
              // A proxy profile is resolved against the resource set before its definition is
              // read.
              profile = (Profile) EcoreUtil.resolve(profile, resourceSet);
            }
            EPackage profileDefinition = profile.getDefinition();
            if (profileDefinition != null) {
              // An existing definition annotation is reused. Otherwise one is created with the
              // fixed source, so each pass adds to at most one annotation.
              EAnnotation annotation = ProfileOperations.getDefinitionAnnotation(application);
              if (annotation != null) {
                EList references = annotation.getReferences();
                references.add(profileDefinition);
              }
              else {
                ProfileOperations.createEAnnotation(application, "http://www.mdworkbench.com/uml2/2.0.0/UML").getReferences().add(
                    profileDefinition);
              }
            }
          }
        }
      }
    }
  }

  @Override
  protected void createObject(EObject peekObject, EStructuralFeature feature) {
    super.createObject(peekObject, feature);

    // When the new child belongs to a profile application, the applied profile is defined. Its
    // factory is then mapped under its nsPrefix so elements with that prefix can be created. An
    // existing prefix mapping is kept.
    if (peekObject instanceof ProfileApplicationImpl) {
      Profile profile = ((ProfileApplicationImpl) peekObject).getAppliedProfile();
      if (profile != null) {
        if (!profile.isDefined()) {
          profile.define();
        }
        EPackage eProfile = profile.getDefinition();
        if (eProfile != null) {
          EFactory eFactory = eProfile.getEFactoryInstance();
          if (eFactory != null && !prefixesToFactories.containsKey(eProfile.getNsPrefix())) {
            prefixesToFactories.put(eProfile.getNsPrefix(), eFactory);
          }
        }
      }
    }
  }

  @Override
  protected void handleXSISchemaLocation(String schemaLocations) {
    super.handleXSISchemaLocation(schemaLocations);

    // Map known standard and registered profile locations to their internal URIs, keeping the fragment
    Set<String> keys = new HashSet<String>(urisToLocations.keySet());
    // Iterates over a copy of the keys while values are replaced in the map.
    for (String key : keys) {
      URI uri = urisToLocations.get(key);
      // File URIs are left as written in the document.
      if (!uri.isFile()) {
        URI oldURI = uri;
        String newURIString = uri.trimFragment().toString();
        String fragment = uri.fragment();
        // Standard profile URIs of any known version are mapped to the default version's standard
        // profile URI.
        if (XMI2UMLVersionRegistry.SET_STANDARD_PROFILE_URI.contains(newURIString)) {
          // standard profile reference mapped to the default standard profile
          uri = URI.createURI(UMLResource.DEFAULT_UML_VERSION.STANDARD_PROFILE_URI);
        }
        else {
          // Registered profile URIs are mapped to their internal location.
          if (ProfileRegistry.SET_URIS.contains(newURIString)) {
            uri = URI.createURI(ProfileRegistry.getInternalURI(newURIString)); // fix schema location
          }
        }
        // The identity check holds only when a new URI was built above. The fragment is then
        // reattached, so "X#_id" with X registered becomes the internal URI of X plus "#_id".
        if (uri != oldURI) {
          if (fragment != null) {
            uri = uri.appendFragment(fragment);
          }
          urisToLocations.put(key, uri);
        }

      }
    }
  }

  @Override
  protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {
    // Signatures are held back only for UML 2.4 or later documents read by an
    // XMI2UMLResourceImplExt with a known version.
    if (UMLPackage.eINSTANCE.getMessage_Signature().equals(feature) && xmlResource instanceof XMI2UMLResourceImplExt) {
      XMI2UMLVersionRegistry versionRegistry = ((XMI2UMLResourceImplExt) xmlResource).getVersionRegistry();
      if (versionRegistry != null && versionRegistry.getOmgEquivalentVersion().isEqualsOrHigher(OMGUMLVersionRegistry.UML_2_4)) {
        // When the value is neither an Operation nor a Signal, setting falls through to the normal
        // path below.
        if (setUML24MessageSignature(object, value)) {
          return;
        }
      }
    }

    super.setFeatureValue(object, feature, value, position);

    // Only containment references count, so profiles merely referenced from elsewhere are not
    // tracked.
    if (feature instanceof EReference && ((EReference) feature).isContainment()) { // store containment of profiles and applications
      if (value instanceof Profile) {
        containedProfiles.add((Profile) value);
      }
      else if (value instanceof ProfileApplication) {
        containedProfileApplications.add((ProfileApplication) value);
      }
    }
  }

  /**
   * Replaces proxy entries in place with their resolved objects, so later callers get resolved
   * profiles.
   */
  public List<Profile> getAndResolveContainedProfiles() {
    if (!containedProfilesResolved) {
      containedProfilesResolved = true;
      for (int i = 0; i < containedProfiles.size(); i++) {
        if (containedProfiles.get(i).eIsProxy()) {
          containedProfiles.set(i, (Profile) EcoreUtil.resolve(containedProfiles.get(i), resourceSet));
        }
      }
    }
    return containedProfiles;
  }

  public List<ProfileApplication> getContainedProfileApplications() {
    return containedProfileApplications;
  }

  /**
   * Scans the root element's xmlns declarations for a known UML metamodel namespace. The first
   * match sets the version on the resource, helper and extended metadata, wherever each is the
   * extended type.
   */
  private void detectAndUpdateUMLVersion(Attributes attributes) {
    for (int i = 0; i < attributes.getLength(); i++) {
      if (attributes.getQName(i).startsWith("xmlns:") && XMI2UMLVersionRegistry.SET_UML_METAMODEL_NS.contains(attributes.getValue(i))) { //$NON-NLS-1$
        for (XMI2UMLVersionRegistry umlversion : XMI2UMLVersionRegistry.values()) {
          if (umlversion.getUML_METAMODEL_NS_URI().equals(attributes.getValue(i))) {
            if (xmlResource instanceof XMI2UMLResourceImplExt) {
              ((XMI2UMLResourceImplExt) xmlResource).setVersionRegistry(umlversion);
            }
            if (helper instanceof XMI2UMLHelperImplExt) {
              ((XMI2UMLHelperImplExt) helper).setVersionRegistry(umlversion);
            }
            if (extendedMetaData instanceof XMI2UMLExtendedMetaDataExt) {
              ((XMI2UMLExtendedMetaDataExt) extendedMetaData).setVersionRegistry(umlversion);
            }

            // Returning on the first match means the fallback below runs only when no known UML
            // namespace was declared.
            return;
          }
        }
      }
    }
    // no known UML namespace is detected
    if (attributes.getValue("xmlns:uml") == null) { //$NON-NLS-1$
      // Reached only when no known namespace was found and no "uml" prefix is declared. An
      // unrecognized "uml" declaration is handled instead by handleXMLNSAttribute.
      if (logger != null) {
        logger.warning("UML namespace is missing. UML 2.1.1 namespace will be used instead."); //$NON-NLS-1$
      }
      // Declares the 2.1.1 namespace for the "uml" prefix so that prefixed elements can still be
      // mapped.
      handleXMLNSAttribute("xmlns:uml", XMI2UMLVersionRegistry.UML_2_1_1.getUML_METAMODEL_NS_URI()); //$NON-NLS-1$
    }
  }

  @Override
  protected EObject createObjectFromFactory(EFactory factory, String typeName) {
    // An abstract type named in the document is swapped for a concrete subclass before the base
    // factory call, so an object can still be created.
    if (factory != null) {
      EPackage ePackage = factory.getEPackage();
      if (extendedMetaData != null) {
        EClassifier eClassifier = extendedMetaData.getType(ePackage, typeName);
        if (eClassifier instanceof EClass) {
          if (eClassifier instanceof EClass && ((EClass) eClassifier).isAbstract()) {
            EClass type = getConcreteSubClass((EClass) eClassifier);
            if (type != null) {
              typeName = type.getName();
            }
          }
        }
      }
    }
    return super.createObjectFromFactory(factory, typeName);
  }

  /**
   * Returns the first non-abstract subclass in the package's classifier order, or null, in which
   * case the original type name is kept.
   */
  private EClass getConcreteSubClass(EClass eClass) {
    for (EClassifier classifier : eClass.getEPackage().getEClassifiers()) {
      if (classifier instanceof EClass) {
        EClass candidate = (EClass) classifier;
        if (!candidate.isAbstract() && eClass.isSuperTypeOf(candidate)) {
          return candidate;
        }
      }
    }
    return null;
  }

  @Override
  public void endDocument() {
    // Pending stereotype applications are cleaned before the base end-of-document work.
    if (getApplicationResolver() != null) {
      getApplicationResolver().cleanStereotypeApplicationToResolve();
    }
    super.endDocument();

    // Signatures are turned into events after the base end-of-document work, whose last
    // reference pass records the signatures and message ends that were forward references.
    resolveSignatures();
  }

  /**
   * Lazily creates the resolver with this handler, the helper and the resource.
   */
  protected StereotypeApplicationResolver getApplicationResolver() {
    if (applicationResolver == null) {
      applicationResolver = new StereotypeApplicationResolver(this, helper, xmlResource);
    }
    return applicationResolver;
  }

  @Override
  protected void setAttribValue(EObject object, String name, String value) {
    super.setAttribValue(object, name, value);
  }

  @Override
  protected EFactory getFactoryForPrefix(String prefix) {
    return super.getFactoryForPrefix(prefix);
  }

  @Override
  public void endElement(String uri, String localName, String name) {
    // A single element on the stack equal to the closing name means the root element is ending, so
    // stereotype applications are resolved before the base class closes it.
    if (elements.size() == 1 && elements.peek().equals(name) && getApplicationResolver() != null) {
      getApplicationResolver().resolveStereotypeApplication();
    }
    super.endElement(uri, localName, name);
  }

  /**
   * Returning true makes setFeatureValue skip both base setting and containment tracking for this
   * value.
   */
  private boolean setUML24MessageSignature(EObject object, Object value) {
    if (object instanceof Message && (value instanceof Operation || value instanceof Signal)) {
      signatures.put((Message) object, (NamedElement) value);
      return true;
    }
    return false;
  }

  /**
   * Only message ends that are occurrence specifications with no event receive a new event. Ends
   * that already have one are left alone.
   */
  private void resolveSignatures() {
    // Without the extended helper the held-back signatures are never converted, and the map is not
    // cleared.
    if (!(helper instanceof XMI2UMLHelperImplExt)) {
      return;
    }
    for (Map.Entry<Message, NamedElement> signature : signatures.entrySet()) {
      Message message = signature.getKey();
      // Skips a message whose two ends both lack a missing event, since there is nothing to fill.
      if (!isMessageOccSpecWithoutEvent(message.getSendEvent()) && !isMessageOccSpecWithoutEvent(message.getReceiveEvent())) {
        continue;
      }
      NamedElement signatureElement = signature.getValue();
      Event sendEvent = null;
      Event receiveEvent = null;
      if (signatureElement instanceof Signal) {
        Signal signal = (Signal) signatureElement;
        com.dorlenex.mdw.metamodel.uml21.Package owner = signal.getNearestPackage();
        if (owner != null) { // events are created only when the signal has a package to hold them
          if (isMessageOccSpecWithoutEvent(message.getSendEvent())) {
            // The event is named after the signal and placed in the signal's nearest package.
            sendEvent = (SendSignalEvent) owner.createPackagedElement(signal.getName(), UMLPackage.Literals.SEND_SIGNAL_EVENT);
            ((SendSignalEvent) sendEvent).setSignal(signal);
          }
          if (isMessageOccSpecWithoutEvent(message.getReceiveEvent())) {
            receiveEvent = (ReceiveSignalEvent) owner.createPackagedElement(signal.getName(), UMLPackage.Literals.RECEIVE_SIGNAL_EVENT);
            ((ReceiveSignalEvent) receiveEvent).setSignal(signal);
          }
        }
      }
      else if (signatureElement instanceof Operation) {
        Operation operation = (Operation) signatureElement;
        com.dorlenex.mdw.metamodel.uml21.Package owner = operation.getNearestPackage();
        if (owner != null) { // events are created only when the operation has a package to hold them
          if (isMessageOccSpecWithoutEvent(message.getSendEvent())) {
            // The event is named after the operation and placed in the operation's nearest
            // package.
            sendEvent = (SendOperationEvent) owner.createPackagedElement(operation.getName(), UMLPackage.Literals.SEND_OPERATION_EVENT);
            ((SendOperationEvent) sendEvent).setOperation(operation);
          }
          if (isMessageOccSpecWithoutEvent(message.getReceiveEvent())) {
            receiveEvent = (ReceiveOperationEvent) owner.createPackagedElement(operation.getName(),
                UMLPackage.Literals.RECEIVE_OPERATION_EVENT);
            ((ReceiveOperationEvent) receiveEvent).setOperation(operation);
          }
        }
      }
      // An event is non-null only if its end was an occurrence specification lacking an event, so
      // the casts below hold.
      if (sendEvent != null) {
        ((MessageOccurrenceSpecification) message.getSendEvent()).setEvent(sendEvent);
      }
      if (receiveEvent != null) {
        ((MessageOccurrenceSpecification) message.getReceiveEvent()).setEvent(receiveEvent);
      }
    }

    // Cleared so a repeated call does not create duplicate events.
    signatures.clear();
  }

  private boolean isMessageOccSpecWithoutEvent(MessageEnd end) {
    // Null ends and message ends of other kinds return false.
    if (end instanceof MessageOccurrenceSpecification && ((MessageOccurrenceSpecification) end).getEvent() == null) {
      return true;
    }
    return false;
  }

  @Override
  protected void handleXMLNSAttribute(String attrib, String value) {
    // An unrecognized "uml" namespace is replaced by the 2.1.1 namespace with a warning. Every
    // other declaration passes through unchanged.
    if ("xmlns:uml".equals(attrib) && !XMI2UMLVersionRegistry.getSetUmlMetamodelNs().contains(value)) {
      if (logger != null) {
        logger.warning("UML namespace " + value + " not recognized. UML 2.1.1 namespace will be used instead.");
      }
      super.handleXMLNSAttribute("xmlns:uml", XMI2UMLVersionRegistry.UML_2_1_1.getUML_METAMODEL_NS_URI());
    }
    else {
      super.handleXMLNSAttribute(attrib, value);
    }
  }

}
