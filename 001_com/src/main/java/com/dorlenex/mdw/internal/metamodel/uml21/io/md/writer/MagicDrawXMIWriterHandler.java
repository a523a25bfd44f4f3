/*
 * Rewrites the SAX events of an EMF UML model saved as XMI into the dialect the exporter
 * configuration targets, and sends them to an XMLWriter. The constructor scans the model once to
 * build lookup tables: diagrams keyed by the id of their bridged element, comments annotating
 * diagrams, stereotype values actually present, project-usage packages and shared packages.
 * startElement and endElement form a state machine over indentLevel and flags that drops subtrees,
 * renames tags, chains clean helpers over attributes and injects child elements. Extensions are
 * written once, as side files in extensionsDirectory or inline. Starts and ends must balance,
 * since the depth counter locates where each skipped region ends.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.MultiplicityElement;
import com.dorlenex.mdw.metamodel.uml21.Package;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.EAnnotationUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawDiagramUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawXMISysMLProxyKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ProfileUtils;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;
import com.dorlenex.mdw.metamodel.uml21.xmi.AttributesUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Sits between the XMI serializer and the writer: each start or end event either goes on through
 * the superclass, which was given the writer as its downstream handler, or is suppressed, and some
 * events also cause direct writes to the writer. Suppression is decided by flags checked before
 * any rewriting, and most flags remember the depth at which their region began so that the
 * matching end event can clear them.
 */
class MagicDrawXMIWriterHandler extends FilterHandler {

   /**
    * Prefixes of tags that belong to the model itself; at depth 2 a tag with neither prefix, for
    * example one like sysml:Block, marks the point where the extensions are written.
    */
   private static final String UML_PREFIX = "uml:";
   private static final String XMI_PREFIX = "xmi:";

   /**
    * Target of the direct writes; the same object is handed to the superclass as its downstream
    * handler, so direct writes bypass every filter in this class.
    */
   private final XMLWriter writer;
   private final Model model;
   private final ConnectorContext context;
   private final MDWriterConfiguration configuration;

   /**
    * Asked after each written start element for an extra runnable keyed on the tag name and
    * attributes; when one is returned it writes straight to the writer, inside the element just
    * opened.
    */
   private final MagicDrawModelExtensionUtils.MagicDrawModelExtensionWriter extensionWriter;

   /**
    * Nesting depth inside a skipped Ecore xmi:Extension subtree: each start inside it adds one,
    * each end removes one, and nothing is written while it is above zero.
    */
   private int ignoreLevel;
   /**
    * Set when a pre- or postcondition has been turned into an ownedRule; the ownedRule is closed
    * right after the next end of a specification element.
    */
   private boolean isStartedOwnedRule;
   /**
    * Guards writeXMIExtensions so the extensions are produced at most once, either before the
    * first non-model top-level child or at the end of the root.
    */
   private boolean isXMIExtensionWritten = false;
   /**
    * Multiplicity tracking: whether a lowerValue was seen, the id of an upperValue, and the id and
    * tag of the multiplicity element being written, all since the last reset in
    * writeMissingMultiplicity; empty strings mean not seen.
    */
   private boolean isLowerValue = false;
   private String currentUpperValueId = "";
   private String currentMultiplicityId = "";
   String currentMultiplicityName = "";
   /**
    * True from the start of a stereotype that is applied to diagrams until the next end of a
    * packagedElement; while set, child elements are renamed from their Constraint forms to Diagram
    * forms.
    */
   private boolean isDiagramStereotype = false;
   /**
    * Ids of Extension associations whose name must change from Constraint_ to Diagram_, collected
    * from the association attribute of those stereotypes' ownedAttributes; an Extension is renamed
    * only if its start arrives after that attribute was seen.
    */
   private final List<String> stereotypeExtensionToRename = new ArrayList<String>();
   /**
    * Depth of the element being processed, 1 for the root; raised on every start event and lowered
    * on every path of endElement, so depth comparisons pair a start with its own end.
    */
   private int indentLevel = 0;

   /**
    * Suffix counter for replacement packageImport ids, giving _PackageImport_0, _PackageImport_1
    * and so on.
    */
   private int packageImportIdCounter;
   /**
    * Set by the start of a uml:Class carrying the placeholder name tested in startElement; while
    * set, start events are not written, and the end of a uml:Class clears it without writing that
    * end.
    */
   private boolean ignoredEmptyClass = false;
   /**
    * These id tables are passed by reference to the diagram runnables, so all of them work on the
    * same tables during the whole write.
    */
   private final Map<MDWEObject, String> diagramBinaryIds = new HashMap<MDWEObject, String>();
   private final Map<Diagram, String> diagramIds = new HashMap<Diagram, String>();
   /**
    * Diagrams grouped by the resource id of the element their CoreSemanticModelBridge points to;
    * when a start element's xmi:id matches a key, those diagrams are written inside that element.
    */
   private final Map<String, List<Diagram>> resourceDiagrams = new HashMap<String, List<Diagram>>();
   private final Map<EObject, String> diagramsOwnedElementsIds = new HashMap<EObject, String>();
   /**
    * Comments with a non-empty list of annotated diagrams; at the end of a matching ownedComment,
    * one annotatedElement reference per diagram that has a diagramID is added.
    */
   private final Map<Comment, List<Diagram>> commentAnnotatedDiagrams = new HashMap<Comment, List<Diagram>>();
   /**
    * xmi:id of the last ownedComment started, used by endElement to find that comment's diagrams.
    */
   private String currentCommentId = "";

   /**
    * URI fragment of each package that has a path map annotation, mapped to that path map; such
    * packages are skipped with their contents, and dependencies and package imports that target
    * them are dropped.
    */
   private final Map<String, String> packageIdToProjectUSage = new HashMap<String, String>();

   /**
    * Fragments of packages nested in project-usage packages; an ElementImport whose
    * importedElement is one of them is dropped.
    */
   private final Set<String> elementImportToIgnore = new HashSet<String>();

   /**
    * Region flags: isPackageToIgnore spans a project-usage package down to its end at
    * projectUsageIdentLevel, isIgnorePackageImport spans a packageImport up to its end tag,
    * isPackageDependencyToIgnore spans a dependency down to its end at packageDependencyLevel, and
    * isElementImportToIgnore swallows the next end event.
    */
   private boolean isPackageToIgnore = false;
   private boolean isIgnorePackageImport = false;
   private boolean isPackageDependencyToIgnore = false;
   private int packageDependencyLevel;
   private boolean isElementImportToIgnore = false;
   /**
    * projectUsageIdentLevel and sharePackageLevel record the depth at which a skipped
    * project-usage package or a shared package region began.
    */
   private int projectUsageIdentLevel;
   private int sharePackageLevel;

   /**
    * Diagrams found under skipped project-usage packages, keyed by URI fragment or by their
    * diagramID property; no side file is created for them.
    */
   private final Map<String, Diagram> diagramsPackageToIgnore = new HashMap<String, Diagram>();
   /**
    * Stereotype name, then element fragment, then recorded property names; each recorded property
    * adds two entries, its name and its XML name, and cleanEnumerationStereotypes drops any
    * stereotype-application attribute not listed.
    */
   private final Map<String, Map<String, List<String>>> enumerationStereotypes = new HashMap<String, Map<String, List<String>>>();
   /**
    * Whether the profile prefix below was already declared by the serializer; if not, startElement
    * declares it when the root xmi:XMI starts.
    */
   private boolean declaredMagicDrawProfile = false;
   private static final String MAGICDRAW_PROFILE_PREFIX = "MagicDraw_Profile";
   private static final String MAGICDRAW_PROFILE_URI = "http://Data.UML_Standard_Profile/schemas/MagicDraw_Profile/_t90AQPEGEeW5nLOH64n8hA/1";

   /**
    * Whether the first SysML prefix mapping was already written as lowercase sysml; later SysML
    * mappings, in any case, are then skipped.
    */
   private boolean declaredSysMLProfile = false;
   /**
    * Directory where the side files are created when isMdzipFile is true.
    */
   private final File extensionsDirectory;

   /**
    * Chooses between side files in extensionsDirectory and extension content written inline in the
    * XMI.
    */
   private final boolean isMdzipFile;
   /** The prefix used to declare the UAF Products profile. */
   private static final String UAF_PRODUCTS_PREFIX = "UAF_Products"; //$NON-NLS-1$
   /** The namespace of the UAF Products profile. */
   private static final String UAF_PRODUCTS_URI = "http://www.magicdraw.com/schemas/UAF_Products.xmi"; //$NON-NLS-1$
   /**
    * Qualified name of the general stereotype found at a generalization start; used by the
    * following general element and cleared at the generalization end.
    */
   private String pathStereotypeGeneralization = null;

   /** true if this handler is creating a shared model from a source model. */
   private final boolean isSharedModelWriting;
   /** true when the writing is done inside a shared package. */
   private boolean isSharedPackage;
   /** map binding an ID to a shared package. */
   private final Map<String, Package> sharedPackages = new HashMap<String, Package>();
   /** ids of the elements contained in shared packages. */
   private final Set<String> sharedElements = new HashSet<String>();
   /** is true when the documentation of the project was written. */
   private boolean isEndDocumentation = false;
   /** indicate that an Xmi event can be written or not. */
   private boolean canWrite = true;
   /** indicates that a sharedpackage has been written in the shared umodel file. */
   boolean isWritingUmlModelSharedPackage = false;
   /** keep in memory the end tag to write.. */
   private String currentEndTag = "";

   /**
    * Builds every lookup table before any event arrives, so the model must already hold its final
    * diagrams, comments, stereotype values and package annotations. isShared selects shared-model
    * writing, in which only shared packages and their contents are emitted.
    */
   MagicDrawXMIWriterHandler(boolean isMdzipFile, XMLWriter writer, Model model, ConnectorContext context, MDWriterConfiguration configuration, File extensionsDirectory, boolean isShared) {
      super((DefaultHandler) writer);
      this.writer = writer;
      this.model = model;
      this.context = context;
      this.configuration = configuration;
      this.extensionWriter = new MagicDrawModelExtensionUtils.MagicDrawModelExtensionWriter(model, configuration);
      this.extensionsDirectory = extensionsDirectory;
      this.isMdzipFile = isMdzipFile;
      this.isSharedModelWriting = isShared;

      // Only diagrams owned by a CoreSemanticModelBridge with a non-null element are indexed;
      // other diagrams are never written inside an element by startElement.
      for (Diagram d : model.<Diagram>getInstances(UMLPackage.Literals.DIAGRAM)) {
         if (d.getOwner() instanceof CoreSemanticModelBridge) {
            CoreSemanticModelBridge bridge = ((CoreSemanticModelBridge) d.getOwner());
            Element umlElement = bridge.getElement();
            if (umlElement != null) {
               String resourceKey = MagicDrawUtils.getResourceId(umlElement);
               List<Diagram> list = resourceDiagrams.get(resourceKey);
               if (list == null) {
                  list = new ArrayList<Diagram>();
                  resourceDiagrams.put(resourceKey, list);
               }
               list.add(d);
            }
         }
      }
      // Get the comments annotating diagrams
      for (Comment comment : model.<Comment>getInstances(UMLPackage.Literals.COMMENT, true)) {
         List<Diagram> diagrams = MagicDrawDiagramUtils.getAnnotatedDiagrams(comment);
         if (!diagrams.isEmpty()) {
            commentAnnotatedDiagrams.put(comment, diagrams);
         }
      }

      // Get the stereotypes values attributes list which corresponds to enumerations.
      // Keep them in a map <stereotype name, <xmi:id of element, attributes names (MagicDraw and xml names)>>.
      for (Element e : model.<Element>getInstances(UMLPackage.Literals.ELEMENT, true)) {
         // Elements from the predefined pathmap resources are skipped, so their stereotype values
         // are never recorded.
         if (!isPredefined(e)) {
            for (Stereotype s : e.getAppliedStereotypes()) {
               for (Property stAtt : ProfileUtils.getAllAttributes(s)) {
                  Map<String, List<String>> elements = enumerationStereotypes.get(s.getName());
                  if (elements == null) {
                     elements = new HashMap<String, List<String>>();
                  }
                  // Putting the map back on every pass registers the stereotype even when none of
                  // its properties ends up recorded, so cleanEnumerationStereotypes then strips
                  // all its non-base attributes for that element.
                  enumerationStereotypes.put(s.getName(), elements);
                  String propertyName = getPropertyName(stAtt);
                  boolean isSet = e.hasValue(s, propertyName);
                  Object value = null;
                  // A set value is recorded without being read; an unset one is read through
                  // getValue and kept only when the result is non-null. base_ properties are never
                  // recorded, since cleanEnumerationStereotypes keeps them anyway.
                  if (!isSet && !propertyName.startsWith("base_")) {
                     try {
                        value = e.getValue(s, propertyName);
                     } catch (@SuppressWarnings("unused") IllegalArgumentException ex) {
                        // some values cannot be retrieved => ignore them
                     }
                  }
                  if ((value == null) && (!isSet || propertyName.startsWith("base_"))) {
                     continue;
                  }
                  // Retrieves booleans or enumerations or elements stereotypes
                  @SuppressWarnings("resource")
                  String elementId = e.eResource().getURIFragment(e);
                  List<String> values = elements.get(elementId);
                  if (values == null) {
                     values = new ArrayList<String>();

                  }
                  // Both the property name and its XML name are stored so an attribute carrying
                  // either form survives the later clean-up.
                  values.add(propertyName);
                  values.add(MagicDrawUtils.getXmlName(propertyName));
                  elements.put(elementId, values);
               }
            }
         }
      }

      // Get the projectUsage
      for (Package pkg : model.<Package>getInstances(UMLPackage.eINSTANCE.getPackage(), true)) {
         // A package counts as a project usage only if its path map is non-empty and it has a
         // fragment; its nested packages are then marked so that element imports of them are
         // dropped.
         String pathMap = EAnnotationUtils.getPathmap(pkg);
         if (!StringUtils.isEmpty(pathMap) && (pkg.eResource() != null && pkg.eResource().getURIFragment(pkg) != null)) {
            packageIdToProjectUSage.put(pkg.eResource().getURIFragment(pkg), pathMap);
            lookForNestedPackageToIgnore(pkg);
         }
         // Shared packages and the elements below them are indexed by fragment; startElement uses
         // both sets to decide which packagedElements belong to the shared part.
         if (EAnnotationUtils.getIsSharePackage(pkg) && (pkg.eResource() != null && pkg.eResource().getURIFragment(pkg) != null)) {
            sharedPackages.put(pkg.eResource().getURIFragment(pkg), pkg);
            exploreSharePackage(pkg);
         }
      }
   }

   /**
    * Collects the ids of all the elements contained in the shared package, recursively.
    * 
    * @param pkg
    *           the shared package to explore.
    */
   private void exploreSharePackage(Package pkg) {
      // Recursion goes through nested packages only, so elements under other owners are indexed
      // but their own children are not.
      for (Element element : pkg.getOwnedElements()) {
         if (element.eResource() != null && element.eResource().getURIFragment(pkg) != null) {
            this.sharedElements.add(element.eResource().getURIFragment(element));
         }
         if (element instanceof Package) {
            exploreSharePackage((Package) element);
         }
      }
   }

   /**
    * Adds the fragment of each nested package of pkg to elementImportToIgnore and descends into
    * nested packages; pkg itself is not added.
    */
   private void lookForNestedPackageToIgnore(Package pkg) {
      for (Package n : pkg.getNestedPackages()) {
         if (n.eResource() != null && n.eResource().getURIFragment(n) != null)
            elementImportToIgnore.add(n.eResource().getURIFragment(n));

         for (Package nested : pkg.getNestedPackages()) {
            lookForNestedPackageToIgnore(nested);
         }
      }
   }

   private String getPropertyName(Property stAtt) {
      String propertyName = stAtt.getName();
      // Trims Primary key @@PK@@ extension
      if (propertyName.endsWith("@@PK@@")) {
         propertyName = propertyName.substring(0, propertyName.indexOf("@@PK@@"));
      }
      return propertyName;
   }

   /**
    * Tests if the element to be saved is a element predefined in the UML.
    * 
    * @param element
    *           the element to be tested
    * @return true if the element is predefined in UML, false otherwise.
    */
   static final boolean isPredefined(EObject element) {
      Resource resource = element.eResource();
      if (resource != null) {
         return isPredefined(resource.getURI());
      }
      return false;
   }

   /**
    * A URI is predefined when it starts with one of the four pathmap roots listed; a null URI is
    * not.
    */
   private static boolean isPredefined(URI uri) {
      if (uri == null) {
         return false;
      }
      String uriValue = uri.toString();
      if (uriValue.startsWith("pathmap://UML_METAMODELS/") || uriValue.startsWith("pathmap://UML_LIBRARIES/") || uriValue.startsWith("pathmap://UML_PROFILES/")
            || uriValue.startsWith("pathmap://MAGIC_DRAW/")) {
         return true;
      }
      return false;
   }

   /**
    * Only an xmi:Extension whose extender attribute names the Ecore namespace is ignorable;
    * startElement then skips it and its whole subtree through ignoreLevel.
    */
   private boolean isIgnorable(@SuppressWarnings("unused") String uri, @SuppressWarnings("unused") String localName, String name, Attributes attributes) {
      // Ignores Ecore extension of ECore format
      if (name.equals("xmi:Extension") && "http://www.eclipse.org/emf/2002/Ecore".equals(attributes.getValue("extender"))) {

         return true;
      }
      return false;
   }

   /**
    * Text is dropped inside an Ecore extension, a project-usage package or a non-writable shared
    * region; otherwise it is forwarded unchanged.
    */
   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      if (ignoreLevel != 0 || isPackageToIgnore) {
         return;
      }
      if (!canWrite) {
         return;
      }
      super.characters(ch, start, length);
   }

   /**
    * The first SysML mapping is rewritten to prefix sysml with a fixed namespace and later SysML
    * mappings are not written, matching the sysml: tag rename in startElement and endElement. A
    * UAF mapping keeps its prefix but gets a fixed namespace. Seeing the profile prefix marks it
    * declared, so startElement does not add it again.
    */
   @Override
   public void startPrefixMapping(String prefix, String uri) throws SAXException {
      boolean writePrefix = true; // if false, do not write the prefix
      if (!declaredMagicDrawProfile && MAGICDRAW_PROFILE_PREFIX.equals(prefix)) {
         declaredMagicDrawProfile = true;
      }
      // Don't duplicate the SysML prefix
      if (declaredSysMLProfile && prefix.equalsIgnoreCase("SysML")) {
         writePrefix = false;
      }
      // Force the path and the version
      // When declared for a first time the SysML Prefix is changed by sysml
      if (!declaredSysMLProfile && prefix.equalsIgnoreCase("SysML")) {
         declaredSysMLProfile = true;
         prefix = "sysml";
         uri = "http://www.omg.org/spec/SysML/20150709/SysML";
      } else if (prefix.equals("UAF")) {
         uri = "https://www.omg.org/spec/UAF/20190615/UAF";
      }
      // Avoid duplication
      if (writePrefix) {
         super.startPrefixMapping(prefix, uri);
      }
   }

   /**
    * Decides in order whether the event is written: shared-model visibility first, then the
    * package import and dependency regions, then project-usage packages and Ecore extensions. A
    * written event goes through the clean helpers in a fixed order, one tag-specific branch writes
    * it, possibly with injected children, and finally extension content and owned diagrams are
    * appended inside it. Returning early still leaves indentLevel raised, which endElement lowers.
    */
   @Override
   public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {

      // Detected before any filter, so the flag is set even for a class inside a skipped region.
      if (name.equals("uml:Class")) {
         String className = attributes.getValue("name");
         if ("dorlenex_internal_empty_class".equals(className)) {
            ignoredEmptyClass = true;
         }
      }

      indentLevel++;
      String attributeId = attributes.getValue("xmi:id");
      // Shared-package selection starts only once the root documentation is written, and is
      // re-evaluated at each packagedElement that has an xmi:id; other elements inherit the
      // current canWrite.
      if (this.isEndDocumentation) {

         if (attributeId != null && "packagedElement".equals(name)) {
            // Normal mode: everything is written except shared packages and their content.
            // Entering shared content records its depth, and a shared package at that depth is
            // replaced by a reference element whose only attribute is an href.
            if (!this.isSharedModelWriting) { // when writing a model
               if (!this.sharedPackages.containsKey(attributeId) && !this.sharedElements.contains(attributeId)) {
                  this.canWrite = true;
               } else {
                  // The level is taken only on the transition from writable, so nested shared
                  // elements keep the outer package's depth.
                  if (this.canWrite) {
                     this.sharePackageLevel = this.indentLevel;
                  }

                  this.canWrite = false;
                  if (this.indentLevel == this.sharePackageLevel && this.sharedPackages.containsKey(attributeId)) {
                     isWritingUmlModelSharedPackage = true;
                     // write a reference to the package of the shared model.
                     AttributesImpl sharePackagedAttributes = new AttributesImpl();
                     String projectId = MagicDrawWriterUtils.getProjectID(this.sharedPackages.get(attributeId).getModel());
                     // The href combines the project id of the package's model, the shared
                     // resource name and the package id as fragment.
                     String href = "local:/" + projectId + "?resource=com.nomagic.magicdraw.uml_umodel.shared_umodel#" + attributeId;
                     sharePackagedAttributes.addAttribute("href", "href", "href", "CDATA", href);
                     super.startElement(uri, localName, name, sharePackagedAttributes);
                  }
               }

            } else { // When writing a shared model
               // Shared mode: only shared packages and their content are written. The first shared
               // packagedElement after a non-writable stretch is written with its xmi:type as tag,
               // or uml:Package if it has none, and that tag is kept for the matching end.
               if (!this.sharedPackages.containsKey(attributeId) && !this.sharedElements.contains(attributeId)) {
                  this.canWrite = false;
               } else {
                  if (!this.canWrite) { // the first package must be added
                     this.sharePackageLevel = this.indentLevel;
                     String type = attributes.getValue("xmi:type");
                     // add the type to the attributes.
                     if (!StringUtils.isEmpty(type)) {
                        // Renaming here also means the later packagedElement-specific branches do
                        // not apply to this element.
                        name = type;
                     } else {
                        name = "uml:Package";
                     }
                     this.currentEndTag = name;
                  }
                  this.canWrite = true;
               }
            }

         }

      }

      // Skipped starts return before any of the state changes below, so multiplicity, comment and
      // diagram tracking never see them.
      if (!canWrite) {
         return;
      }

      if (isIgnorePackageImport) {
         return;
      }

      if (isPackageDependencyToIgnore) {
         return;
      }

      // An element whose own id is a project-usage package starts a skipped region; once inside
      // one, every start is skipped.
      boolean toIgnore = isPackageToIgnore;
      if (attributes.getValue("xmi:id") != null) {
         String idElementToIgnore = attributes.getValue("xmi:id");
         if (packageIdToProjectUSage.containsKey(idElementToIgnore)) {
            toIgnore = true;
         }
      }
      if (!toIgnore) {
         // Once inside an ignored Ecore extension, every start just deepens ignoreLevel.
         if (ignoreLevel != 0 || isIgnorable(uri, localName, name, attributes)) {
            ignoreLevel++;
            return;
         }

         // The root gets the profile prefix declared if the serializer did not, and loses its
         // schema location and numbered namespace attributes.
         if (name.equals("xmi:XMI")) {
            if (!declaredMagicDrawProfile) {
               this.startPrefixMapping(MAGICDRAW_PROFILE_PREFIX, MAGICDRAW_PROFILE_URI);
            }
            attributes = cleanupXMIAttributes(attributes);
         }

         // Order matters: later helpers and branches read the list produced by earlier ones, and
         // xmiType is read only after these first two clean-ups.
         attributes = cleanupNamedElementVisibilityAttributes(name, attributes);
         attributes = cleanupOwnedOperationAttributes(name, attributes);
         String xmiType = attributes.getValue("xmi:type");
         // profileApplication loses applyingPackage, and an ExtensionEnd ownedEnd loses
         // owningAssociation.
         if (name.equals("profileApplication")) {
            attributes = removeAttribute(attributes, "applyingPackage");
         } else if (name.equals(UMLPackage.Literals.ASSOCIATION__OWNED_END.getName()) && "uml:ExtensionEnd".equals(xmiType)) {
            attributes = removeAttribute(attributes, UMLPackage.Literals.PROPERTY__OWNING_ASSOCIATION.getName());
         }
         // A dependency on a project-usage package is dropped with its children. Its own end event
         // clears the flag and is dropped with it.
         if ("uml:Dependency".equals(xmiType)) {
            String supllier = attributes.getValue("supplier");
            if (!StringUtils.isEmpty(supllier)) {
               if (packageIdToProjectUSage.containsKey(supllier)) {
                  isPackageDependencyToIgnore = true;
                  packageDependencyLevel = indentLevel;
                  return;
               }
            }
         }
         // An ElementImport of a package nested in a project-usage package is not written, and the
         // next end event is swallowed.
         if ("uml:ElementImport".equals(xmiType)) {
            String importedElementID = attributes.getValue("importedElement");
            if (!StringUtils.isEmpty(importedElementID)) {
               if (elementImportToIgnore.contains(importedElementID)) {
                  isElementImportToIgnore = true;
                  return;
               }
            }
         }

         // Each of these clean-ups acts only on its own tag or attribute and otherwise returns the
         // list unchanged.
         attributes = cleanStereotypeApplication(name, attributes);
         attributes = cleanupOwnedAttributes(name, attributes);
         attributes = cleanupArgumentAttributes(uri, name, attributes);
         attributes = cleanupProbabilityAttributes(uri, name, attributes);
         attributes = cleanOrderedMemberAttributes(uri, name, attributes);
         attributes = cleanPackageImport(uri, name, attributes);
         attributes = cleanExchangeElementAttributes(uri, name, attributes);
         attributes = cleanDurationConstraintAttributes(uri, name, attributes);
         attributes = cleanConnectorAttributes(uri, name, attributes);
         // A packageImport of a project-usage package opens a skipped region that lasts until the
         // next packageImport end.
         if (name.equals("packageImport")) {
            String importedPackage = attributes.getValue("importedPackage");
            if (!StringUtils.isEmpty(importedPackage) && packageIdToProjectUSage.containsKey(importedPackage)) {
               isIgnorePackageImport = true;
               return;
            }
         }

         // At depth 2 the first child that is neither uml: nor xmi: prefixed gets the extensions
         // written just before it, so they sit between the model content and the elements that
         // follow.
         if (indentLevel == 2 && !name.startsWith(UML_PREFIX) && !name.startsWith(XMI_PREFIX) && !isXMIExtensionWritten) {
            writeXMIExtensions();
         }

         // While a placeholder class is being skipped nothing else is written, although the
         // clean-ups above have already run.
         if (ignoredEmptyClass) {
            return;
         }
         // lowerValue and upperValue elements tell writeMissingMultiplicity which bounds the
         // serializer already wrote for the current multiplicity element.
         if (name.equals("lowerValue")) {
            isLowerValue = true;
         }
         if (name.equals("upperValue")) {
            currentUpperValueId = attributes.getValue("xmi:id");
         }
         // If there is a creation of MultiplicityElement,
         // if we never face a definition of lower or upper value, we should define it with the default values
         if (isMultiplicityElement(xmiType, attributeId)) {
            // verify the order of the creation.
            if ("ownedAttribute".equals(name) && "uml:Property".equals(xmiType)) {
               // An ownedAttribute Property is tracked only with aggregation composite or none;
               // other MultiplicityElement types are tracked under any tag. New tracking replaces
               // any earlier id and tag.
               if ("composite".equals(attributes.getValue("aggregation")) || "none".equals(attributes.getValue("aggregation"))) {
                  currentMultiplicityId = attributeId;
                  currentMultiplicityName = name;
               }
            } else {
               currentMultiplicityId = attributeId;
               currentMultiplicityName = name;
            }
         }

         // Exactly one branch below runs; most write the start through the superclass, some write
         // replacement elements directly, and a generalization inside a diagram stereotype writes
         // nothing.
         if (name.equals("xmi:XMI")) {
            startElementXmi(uri, localName, name, attributes);
         } else {
            // The comment id is kept for endElement, which appends annotated diagrams before the
            // comment closes.
            if ("ownedComment".equals(name)) {
               currentCommentId = attributeId;
               startElementOwnedComment(attributes);
            } else if ("precondition".equals(name)) {
               startElementPrePostcondition(attributes, "precondition");
            } else if ("postcondition".equals(name)) {
               startElementPrePostcondition(attributes, "postcondition");
            } else if ("fragment".equals(name)) {
               attributes = fixDestructionOccurrenceSpecificationType(attributes);
               attributes = writeCoveredAttributes(uri, localName, name, attributes);
            } else if ("lifeline".equals(name)) {
               attributes = startLifeline(uri, localName, name, attributes);
            } else if (name.equals("message")) {
               // Removes the interaction reference of the message
               attributes = AttributesUtils.remove(attributes, "interaction");
               super.startElement(uri, localName, name, attributes);
            } else if (name.equals("supplier")) {
               super.startElement(uri, localName, name, attributes);
               writeSupplier(attributes, xmiType);
            } else if (name.equals("uml:Profile") && StringUtils.isEmpty(attributes.getValue("owner"))) {
               attributes = addAttribute("", "owner", "owner", "eee_1045467100313_135436_1", "CDATA", attributes);
               super.startElement(uri, localName, name, attributes);
            } else if (name.startsWith("SysML:") || name.startsWith("SysML_1:")) {
               name = "sysml" + name.substring(name.indexOf(':'));
               attributes = cleanupSysMLRequirementAttributes(uri, name, attributes);
               super.startElement(uri, localName, name, attributes);
            } else if (name.equals("packagedElement") && "uml:Stereotype".equals(xmiType)) {
               startUmlStereotype(uri, localName, name, attributes, attributeId);
            } else if (isDiagramStereotype) {
               attributes = startDiagramStereotypeElements(uri, localName, name, attributes);
            } else if ("uml:Extension".equals(xmiType) && !StringUtils.isEmpty(attributeId) && stereotypeExtensionToRename.contains(attributeId)) {
               attributes = startStereotypeExtensionToRename(uri, localName, name, attributes);
            } else if (name.equals("generalization") || name.equals("general")) {
               startStereotypeGeneralization(uri, localName, name, attributes);

            } else if ("uml:Dependency".equals(xmiType) || "uml:Abstraction".equals(xmiType)) {
               Map<String, String> diagramClientDependencies = (Map<String, String>) context.getProperty("diagramClientDependencies");
               Map<String, String> diagramTargetDependencies = (Map<String, String>) context.getProperty("diagramTargetDependencies");

               String clientId = attributes.getValue("client");
               String supplierId = attributes.getValue("supplier");
               if (attributeId != null) {
                  if (StringUtils.isEmpty(clientId) && diagramClientDependencies != null && diagramClientDependencies.containsKey(attributeId)) {
                     attributes = addAttribute("", "client", "client", diagramClientDependencies.get(attributeId), "CDATA", attributes);
                  }
                  if (StringUtils.isEmpty(supplierId) && diagramTargetDependencies != null && diagramTargetDependencies.containsKey(attributeId)) {
                     attributes = addAttribute("", "supplier", "supplier", diagramTargetDependencies.get(attributeId), "CDATA", attributes);
                  }
               }
               super.startElement(uri, localName, name, attributes);
            } else if (name.startsWith("UAF:") && (MagicDrawVersion.is20Version(this.configuration.getExporterVersion()) || this.configuration.getExporterVersion().equals(MagicDrawVersion.LATEST))) {
               attributes = cleanupUAFEnterpriseGoalAttributes(uri, name, attributes);
               super.startElement(uri, localName, name, attributes);
            } else if (name.equals("invariant") && xmiType.equals("uml:Constraint")) {
               this.startConstraintInvariant(uri, localName, name, attributes);
            } else {
               super.startElement(uri, localName, name, attributes);
            }
         }

         // Runs after the start and any injected children are written, so extension and diagram
         // content come before the serializer's own children.
         WriterRunnable extensionElementWriter = extensionWriter.getWriter(name, attributes);
         if (extensionElementWriter != null) {
            extensionElementWriter.run(writer);
         }
         String elementId = attributeId;
         // Diagrams whose bridged element has this id are written inside this element.
         List<Diagram> containedDiagrams = resourceDiagrams.get(elementId);
         if (containedDiagrams != null && containedDiagrams.size() > 0) {
            DiagramsWriterRunnable diagramsRunnable = new DiagramsWriterRunnable(elementId, containedDiagrams, diagramBinaryIds, diagramIds, diagramsOwnedElementsIds, model, configuration);
            diagramsRunnable.run(writer);
         }
      } else {
         // Skipped project-usage content: the region's depth is recorded once, and diagrams of
         // each skipped element are remembered so no side file is made for them.
         if (!isPackageToIgnore) {
            isPackageToIgnore = true;
            projectUsageIdentLevel = indentLevel;
         }
         String elementId = attributes.getValue("xmi:id");

         if (elementId != null) {
            List<Diagram> containedDiagrams = resourceDiagrams.get(elementId);
            if (containedDiagrams != null) {
               for (Diagram diagram : containedDiagrams) {
                  if (diagram.eResource() != null && diagram.eResource().getURIFragment(diagram) != null) {
                     // Diagrams are keyed by fragment when they have one, otherwise by their
                     // diagramID property.
                     diagramsPackageToIgnore.put(diagram.eResource().getURIFragment(diagram), diagram);
                  } else if (diagram.getProperty("diagramID") != null) {
                     diagramsPackageToIgnore.put(diagram.getProperty("diagramID"), diagram);

                  }
               }
            }

         }
      }
   }

   /**
    * An ownedConnector of type uml:Connector loses its kind attribute when it is non-empty.
    */
   private Attributes cleanConnectorAttributes(String uri, String name, Attributes attributes) {
      // The kind attribute must be removed from connectors
      if (name.equals("ownedConnector")) {
         String xmiType = attributes.getValue("xmi:type");
         if (!StringUtils.isEmpty(xmiType) && "uml:Connector".equals(xmiType)) {
            String kind = attributes.getValue("kind");
            if (!StringUtils.isEmpty(kind)) {
               attributes = removeAttribute(attributes, "kind");
            }
         }
      }
      return attributes;
   }

   /**
    * Copies every attribute except constrainedElement into the invariant start and builds the
    * specification from the constrainedElement value and the id. Example: xmi:id _c1 with
    * constrainedElement _e1 writes invariant _c1, then an extension holding a specification of
    * type uml:ElementValue, id _c1_Specification and element _e1. Without a constrainedElement no
    * extension is written.
    */
   private void startConstraintInvariant(String uri, String localName, String name, Attributes attributes) throws SAXException {
      AttributesImpl invariantAttributes = new AttributesImpl();
      AttributesImpl specificationAttributes = new AttributesImpl();
      specificationAttributes.addAttribute(uri, "xmi:type", "xmi:type", "CDATA", "uml:ElementValue");

      boolean isInvariantConstrainedByElement = false;

      for (int i = 0; i < attributes.getLength(); ++i) {
         if ("constrainedElement".equals(attributes.getQName(i))) {
            specificationAttributes.addAttribute(
                  attributes.getURI(i),
                  "element", "element",
                  attributes.getType(i),
                  attributes.getValue(i));
            // attributes are copied but the constrainedElement shouldn't be there as it is moved to specification.element
            isInvariantConstrainedByElement = true;
         } else {
            if ("xmi:id".equals(attributes.getQName(i))) {
               specificationAttributes.addAttribute(uri, "xmi:id", "xmi:id", "CDATA", attributes.getValue(i) + "_Specification");
            }
            invariantAttributes.addAttribute(
                  attributes.getURI(i),
                  attributes.getLocalName(i),
                  attributes.getQName(i),
                  attributes.getType(i),
                  attributes.getValue(i));
         }
      }

      super.startElement(uri, localName, name, invariantAttributes);

      if (isInvariantConstrainedByElement) {
         startInvariantExtension(uri, specificationAttributes);
      }

   }

   /**
    * Writes the wrapper directly and the specification through the superclass, giving
    * xmi:Extension, then modelExtension, then an empty specification, all closed before returning
    * so the invariant's own children follow them.
    */
   private void startInvariantExtension(String uri, AttributesImpl specificationAttributes) throws SAXException {
      this.writer.startElement(
            "xmi:Extension",
            this.writer.createAttributes(new String[] {
                  "extender",
                  "MagicDraw UML " + this.configuration.getExporterVersion()
            }));

      this.writer.startElement("modelExtension");

      super.startElement(uri, "specification", "specification", specificationAttributes);
      super.endElement(uri, "specification", "specification");
      this.writer.endElement("modelExtension");
      this.writer.endElement("xmi:Extension");
   }

   /**
    * An empty firstEvent on a DurationConstraint ownedRule is removed; a non-empty one is kept.
    */
   private Attributes cleanDurationConstraintAttributes(String uri, String name, Attributes attributes) {
      // The firstEvent attribute must be removed if it's empty
      if (name.equals("ownedRule")) {
         String xmiType = attributes.getValue("xmi:type");
         if (!StringUtils.isEmpty(xmiType) && "uml:DurationConstraint".equals(xmiType)) {
            String firstEvent = attributes.getValue("firstEvent");
            if (StringUtils.isEmpty(firstEvent)) {
               attributes = removeAttribute(attributes, "firstEvent");
            }
         }
      }
      return attributes;
   }

   /**
    * Drops exchangeElementKind from elements whose tag is the ExchangeElement stereotype name
    * given.
    */
   private Attributes cleanExchangeElementAttributes(String uri, String name, Attributes attributes) {
      return removeStereotypedElementAttribute(uri, name, attributes, "UPDM_Profile:ExchangeElement", "exchangeElementKind");
   }

   /**
    * Copies all attributes except the named one, and only when the tag equals stereotypeName;
    * other tags keep the list as is.
    */
   private Attributes removeStereotypedElementAttribute(String uri, String name, Attributes attributes, String stereotypeName, String attributeToRemoveName) {
      // The attribute named attributeToRemoveName of the element bearing the stereotypeName must be removed.
      if (name.equals(stereotypeName)) {
         AttributesImpl result = new AttributesImpl();

         for (int i = 0; i < attributes.getLength(); ++i) {
            String attributeName = attributes.getQName(i);
            if (!attributeToRemoveName.equals(attributeName)) {
               result.addAttribute(
                     attributes.getURI(i),
                     attributes.getLocalName(i),
                     attributeName,
                     attributes.getType(i),
                     attributes.getValue(i));
            }
         }

         return result;
      }

      return attributes;
   }

   /**
    * Keeps xmi:id and base_Class and capitalizes the qualified and local names of every other
    * attribute, e.g. text becomes Text; values are unchanged. Called only after the tag was
    * renamed to sysml:.
    */
   private Attributes cleanupSysMLRequirementAttributes(String uri, String name, Attributes attributes) {
      // The sysml:Requirement attributes other than xmi:id and base_Class must start with upper case.
      if (name.equals("sysml:Requirement")) {
         AttributesImpl result = new AttributesImpl();

         for (int i = 0; i < attributes.getLength(); ++i) {
            String attributeName = attributes.getQName(i);
            if ("xmi:id".equals(attributeName) || "base_Class".equals(attributeName)) {
               result.addAttribute(
                     attributes.getURI(i),
                     attributes.getLocalName(i),
                     attributeName,
                     attributes.getType(i),
                     attributes.getValue(i));
            } else {
               result.addAttribute(
                     attributes.getURI(i),
                     StringUtils.capitalize(attributes.getLocalName(i)),
                     StringUtils.capitalize(attributeName),
                     attributes.getType(i),
                     attributes.getValue(i));
            }
         }
         return result;
      }
      return attributes;
   }

   /**
    * Same capitalizing scheme as for requirements, with benefits and enterprisePhase also kept as
    * they are.
    */
   private Attributes cleanupUAFEnterpriseGoalAttributes(String uri, String name, Attributes attributes) {

      if (name.equals("UAF:EnterpriseGoal")) {
         // The UAF:EnterpriseGoal attributes other than xmi:id, base_Class, benefits and enterprisePhase
         // must start with upper case.
         AttributesImpl result = new AttributesImpl();

         for (int i = 0; i < attributes.getLength(); ++i) {
            String attributeName = attributes.getQName(i);
            if ("xmi:id".equals(attributeName) //$NON-NLS-1$
                  || "base_Class".equals(attributeName) //$NON-NLS-1$
                  || "benefits".equals(attributeName) //$NON-NLS-1$
                  || "enterprisePhase".equals(attributeName)) {//$NON-NLS-1$
               result.addAttribute(
                     attributes.getURI(i),
                     attributes.getLocalName(i),
                     attributeName,
                     attributes.getType(i),
                     attributes.getValue(i));
            } else {
               result.addAttribute(
                     attributes.getURI(i),
                     StringUtils.capitalize(attributes.getLocalName(i)),
                     StringUtils.capitalize(attributeName),
                     attributes.getType(i),
                     attributes.getValue(i));
            }
         }
         return result;
      }
      return attributes;
   }

   /**
    * Routes importedPackage and packageImport tags to their own overloads.
    */
   private Attributes cleanPackageImport(String uri, String name, Attributes attributes) {
      if (name.equals("importedPackage")) {
         attributes = cleanImportedPackage(attributes);
      }
      if (name.equals("packageImport")) {
         attributes = cleanPackageImport(attributes);
      }

      return attributes;
   }

   /**
    * Assigns a new id to the packageImport when its id is not valid.
    * 
    * @param attributes
    *           the current packageImport attributes
    * @return the cleaned packageImport attributes.
    */
   private Attributes cleanPackageImport(Attributes attributes) {
      // Copying first keeps attribute positions, so setValue at index i replaces the id in place.
      AttributesImpl result = new AttributesImpl(attributes);
      for (int i = 0; i < attributes.getLength(); ++i) {
         String qname = attributes.getQName(i);
         if (qname.equals("xmi:id")) {
            String value = attributes.getValue(i);
            if (!isValidPackageImportId(value)) {
               result.setValue(i, createPackageImportID());
            }
         }
      }
      return result;
   }

   /**
    * Test if the package import ID end with a correct pattern.
    * 
    * @param id
    *           a packageImport ID.
    * @return true if the pattern is good. If this is not the case, a new Id must be created
    */
   private boolean isValidPackageImportId(String id) {
      // Example: _x_PackageImport is kept, while _x gets a generated id.
      if (id.endsWith("_PackageImport") || id.endsWith("_packageImportcreatedOnLoad")) {
         return true;
      }
      return false;
   }

   /**
    * Creates a new PackageImport ID.
    * 
    * @return a unique ID for the packageImport.
    */
   private String createPackageImportID() {
      // Post-increment: the first generated id ends in 0.
      String id = "_PackageImport_" + packageImportIdCounter++;
      return id;
   }

   /**
    * Manage the lifeline attributes: the coveredBy references are written as child elements.
    * 
    * @param uri
    *           the lifeline namespace
    * @param localName
    *           the lifeline local name
    * @param name
    *           the lifeline name
    * @param attributes
    *           the lifeline attributes
    * @return a Cleaned attributes.
    * @throws SAXException
    *            I/O error occurred
    */
   private Attributes startLifeline(String uri, String localName, String name, Attributes attributes) throws SAXException {
      String coveredBy = attributes.getValue("coveredBy");
      if (coveredBy == null) {
         coveredBy = "";
      }
      // Example: coveredBy "_f1 _f2" yields two coveredBy children with idrefs _f1 and _f2,
      // written right after the lifeline start.
      String[] cov = coveredBy.split(" ");
      // clean attributes from the Covered by attribute
      attributes = AttributesUtils.remove(attributes, new String[] {
            "coveredBy",
            "interaction"
      });
      super.startElement(uri, localName, name, attributes);
      for (String s : cov) {
         writer.startElement("coveredBy", writer.createAttributes(new String[] {
               "xmi:idref",
               s
         }));
         writer.endElement("coveredBy");
      }
      return attributes;
   }

   /**
    * Writes the start unchanged; for a generalization, finds its specific id among the stereotype
    * keys of the context map and remembers the general stereotype's qualified name, and for a
    * following general of type uml:Stereotype writes that name as a reference extension inside the
    * general element.
    */
   private void startStereotypeGeneralization(String uri, String localName, String name, Attributes attributes) throws SAXException {
      super.startElement(uri, localName, name, attributes);
      HashMap<Stereotype, Stereotype> stereotypeGeneralizations = getStereotypeGeneralizations();

      if ("generalization".equals(name)) {
         String id = attributes.getValue("specific");
         for (Map.Entry<Stereotype, Stereotype> entry : stereotypeGeneralizations.entrySet()) {
            Stereotype umlStereotype = entry.getKey();
            @SuppressWarnings("resource")
            String mapId = umlStereotype.eResource().getURIFragment(umlStereotype);
            if (mapId.equals(id)) {
               Stereotype generalStereotype = entry.getValue();
               if (generalStereotype != null) {
                  pathStereotypeGeneralization = generalStereotype.getQualifiedName();
                  return;
               }
            }
         }
      } else if ("general".equals(name)) {
         String type = attributes.getValue("xmi:type");
         if (("uml:Stereotype".equals(type)) && (pathStereotypeGeneralization != null)) {
            this.writer.startElement(
                  "xmi:Extension",
                  this.writer.createAttributes(new String[] {
                        "extender",
                        "MagicDraw UML " + this.configuration.getExporterVersion()
                  }));

            this.writer.startElement("referenceExtension",
                  this.writer.createAttributes(new String[] {
                        "referentPath",
                        pathStereotypeGeneralization,
                        "referentType",
                        type
                  }));
            this.writer.endElement("referenceExtension");
            this.writer.endElement("xmi:Extension");
         }

      }
   }

   /**
    * Reads the map the context holds under stereotypeGeneralizations, from specific stereotype to
    * general stereotype.
    */
   private HashMap<Stereotype, Stereotype> getStereotypeGeneralizations() {
      return (HashMap<Stereotype, Stereotype>) context.getProperty("stereotypeGeneralizations");
   }

   /**
    * Only names starting with Constraint_ change, and replace affects every occurrence, e.g.
    * Constraint_Req becomes Diagram_Req.
    */
   private Attributes startStereotypeExtensionToRename(String uri, String localName, String name, Attributes attributes) throws SAXException {
      String attributeName = attributes.getValue("name");
      if (!StringUtils.isEmpty(attributeName) && attributeName.startsWith("Constraint_")) {
         attributeName = attributeName.replace("Constraint_", "Diagram_");
         attributes = removeAttribute(attributes, "name");
         attributes = addAttribute("", "name", "name", attributeName, "CDATA", attributes);
      }
      super.startElement(uri, localName, name, attributes);
      return attributes;
   }

   /**
    * Compares the stereotype id with every stereotype id applied on diagrams; a match sets
    * isDiagramStereotype, which endElement clears at the next packagedElement end.
    */
   private void startUmlStereotype(String uri, String localName, String name, Attributes attributes, String attributeId) throws SAXException {
      if (!StringUtils.isEmpty(attributeId)) {
         for (String id : getStereotypeApplicationOnDiagram()) {
            if (!StringUtils.isEmpty(id) && id.equals(attributeId)) {
               isDiagramStereotype = true;
            }
         }
      }
      super.startElement(uri, localName, name, attributes);
   }

   /**
    * Inside a diagram stereotype, base_Constraint becomes base_Diagram and a type href ending in
    * Constraint has Constraint replaced by Diagram; the ownedAttribute's association id is
    * recorded for the later Extension rename.
    */
   private Attributes startDiagramStereotypeElements(String uri, String localName, String name, Attributes attributes) throws SAXException {
      // Generalizations of the stereotype are not written
      if (!"generalization".equals(name)) {
         if ("ownedAttribute".equals(name)) {
            String attributeName = attributes.getValue("name");
            if (!StringUtils.isEmpty(attributeName) && attributeName.equals("base_Constraint")) {
               attributeName = "base_Diagram";
               attributes = removeAttribute(attributes, "name");
               attributes = addAttribute("", "name", "name", attributeName, "CDATA", attributes);
            }
            String associationId = attributes.getValue("association");
            if (!StringUtils.isEmpty(associationId)) {
               stereotypeExtensionToRename.add(associationId);
            }
         }
         // Renaming Constraint into Diagram
         if ("type".equals(name)) {
            String href = attributes.getValue("href");
            if (!StringUtils.isEmpty(href) && href.endsWith("Constraint")) {
               href = href.replace("Constraint", "Diagram");
               attributes = removeAttribute(attributes, "href");
               attributes = addAttribute("", "href", "href", href, "CDATA", attributes);
            }
         }
         super.startElement(uri, localName, name, attributes);
      }
      return attributes;
   }

   /**
    * Flattens the context's stereotypeApplicationOnDiagram map into the fragments of its
    * stereotypes, skipping those without a resource or fragment; an absent map yields an empty
    * list.
    */
   private List<String> getStereotypeApplicationOnDiagram() {
      HashMap<String, Map<Stereotype, Map<String, String>>> values = (HashMap<String, Map<Stereotype, Map<String, String>>>) context.getProperty("stereotypeApplicationOnDiagram");
      List<String> result = new ArrayList<String>();
      if (values != null) {
         for (Map<Stereotype, Map<String, String>> value : values.values()) {
            for (Stereotype s : value.keySet()) {
               if (s.eResource() != null) {
                  String id = s.eResource().getURIFragment(s);
                  if (!StringUtils.isEmpty(id)) {
                     result.add(id);
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * Maps the xmi:type to a metamodel interface by name. For example, "uml:Property" maps to
    * com.dorlenex.mdw.metamodel.uml21.Property. A name with no matching class counts as not a
    * multiplicity element.
    */
   private boolean isMultiplicityElement(String xmiType, String attributeId) {
      // Since Property is a MultiplicityElement in UML, uml:Property returns true, while
      // uml:Comment loads a class that is not one and returns false.
      try {
         String className = xmiType;
         if (className != null && className.contains(":")) {
            className = className.substring(className.lastIndexOf(":") + 1);
         }
         Class<?> forName = Class.forName("com.dorlenex.mdw.metamodel.uml21." + StringUtils.capitalize(className));
         if (forName != null && MultiplicityElement.class.isAssignableFrom(forName)) {
            return true;
         }
         return false;
      } catch (@SuppressWarnings("unused") ClassNotFoundException e) {
         // do nothing==> return false
      }

      return false;
   }

   /**
    * Only for sysml:ElementGroup: the attribute spelled orderedMemeber is removed and, when
    * non-empty, its value is re-added as orderedMember.
    */
   private Attributes cleanOrderedMemberAttributes(String uri, String name, Attributes attributes) {
      if (name.equals("sysml:ElementGroup")) {
         String value = attributes.getValue("orderedMemeber");
         attributes = removeAttribute(attributes, "orderedMemeber");
         if (!StringUtils.isEmpty(value)) {
            attributes = addAttribute(uri, "orderedMember", "orderedMember", value, "CDATA", attributes);
         }
      }
      return attributes;
   }

   /**
    * For a supplier with an href whose fragment names a SysML proxy, writes a reference extension
    * with the proxy's path and original id; referentType is Datatype only for a DataType xmiType.
    * An href without a fragment writes nothing extra.
    */
   private void writeSupplier(Attributes attributes, String xmiType) throws SAXException {
      String href = attributes.getValue("href");
      if (href != null) {
         java.net.URI hrefUri = java.net.URI.create(href);
         String fragment = hrefUri.getFragment();

         if (!StringUtils.isEmpty(fragment)) {
            String referentPath = getReferentPath(fragment);
            String originalId = getOriginalId(fragment);
            String type = null;
            if (xmiType.contains("DataType")) {
               type = "Datatype";
            }
            this.writer.startElement(
                  "xmi:Extension",
                  this.writer.createAttributes(new String[] {
                        "extender",
                        "MagicDraw UML " + this.configuration.getExporterVersion()
                  }));

            this.writer.startElement("referenceExtension",
                  this.writer.createAttributes(new String[] {
                        "referentPath",
                        referentPath,
                        "referentType",
                        type,
                        "originalID",
                        originalId
                  }));
            this.writer.endElement("referenceExtension");
            this.writer.endElement("xmi:Extension");

         }

      }

   }

   /**
    * Returns the original id of the proxy matched by "#" plus fragment, or an empty string when no
    * proxy kind matches.
    */
   private String getOriginalId(String fragment) {
      String originalId = "";
      String uriLiteral = "#" + fragment;
      MagicDrawXMISysMLProxyKind magicDrawProxy = MagicDrawXMISysMLProxyKind.getMagicDrawProxySysML(uriLiteral);
      if (magicDrawProxy != null) {
         originalId = MagicDrawXMISysMLProxyKind.getOriginalId(uriLiteral, magicDrawProxy);
      }
      return originalId;
   }

   /**
    * Returns the path of the proxy matched by "#" plus fragment, or an empty string when no proxy
    * kind matches.
    */
   private String getReferentPath(String fragment) {
      String referentPath = "";
      String uriLiteral = "#" + fragment;
      MagicDrawXMISysMLProxyKind magicDrawProxy = MagicDrawXMISysMLProxyKind.getMagicDrawProxySysML(uriLiteral);
      if (magicDrawProxy != null) {
         referentPath = MagicDrawXMISysMLProxyKind.getPath(uriLiteral, magicDrawProxy);
      }
      return referentPath;
   }

   /**
    * Write the covered attributes. A new event is started when the different covered attributes are found.
    * Finally the covered ID were removed and the enclosing interaction too.
    * 
    * @param uri
    *           the covered element namespace
    * @param localName
    *           the covered local name
    * @param name
    *           the covered name.
    * @param attributes
    *           the covered attributes.
    * @return the attributes without the covered and enclosingInteraction attributes.
    * @throws SAXException
    *            I/O error occurred
    */
   private Attributes writeCoveredAttributes(String uri, String localName, String name, Attributes attributes) throws SAXException {

      // Example: covered "_l1 _l2" gives two covered children with those idrefs after the fragment
      // start.
      String value = attributes.getValue("covered");
      if (value == null) {
         value = "";
      }

      String[] covered = value.split(" ");

      attributes = AttributesUtils.remove(attributes, new String[] {
            "covered",
            "enclosingInteraction"
      });
      super.startElement(uri, localName, name, attributes);
      for (String cov : covered) {
         writer.startElement("covered", writer.createAttributes(new String[] {
               "xmi:idref",
               cov
         }));
         writer.endElement("covered");
      }
      return attributes;
   }

   /**
    * Replaces the xsi:type of a DestructionOccurrenceSpecification with an xmi:type.
    * 
    * @param attributes
    *           the attributes in the current
    * @return the fixed attributes.
    */
   private Attributes fixDestructionOccurrenceSpecificationType(Attributes attributes) {
      // Only a DestructionOccurrenceSpecification is changed; xmi:type is added before xsi:type is
      // removed.
      String xsiType = attributes.getValue("xsi:type");
      if ("uml:DestructionOccurrenceSpecification".equals(xsiType)) {
         attributes = AttributesUtils.add(attributes, "xmi:type", xsiType);
         attributes = AttributesUtils.remove(attributes, "xsi:type");

      }
      return attributes;
   }

   /**
    * Write the pre/postcondition
    * 
    * @param attributes
    *           the current attributes
    * @param condition
    *           the elements to write.
    * @throws SAXException
    *            I/0 Error occurred
    */
   private void startElementPrePostcondition(Attributes attributes, String condition) throws SAXException {
      // The condition becomes an idref to the element's own id, and the element itself is written
      // as an ownedRule with the same id and type; the ownedRule stays open, so the specification
      // that follows nests in it and endElement closes it after that specification.
      this.writer.startElement(condition,
            this.writer.createAttributes(new String[] {
                  "xmi:idref",
                  attributes.getValue("xmi:id")
            }));

      this.writer.endElement(condition);
      this.writer.startElement("ownedRule",
            this.writer.createAttributes(new String[] {
                  "xmi:id",
                  attributes.getValue("xmi:id"),
                  "xmi:type",
                  attributes.getValue("xmi:type")
            }));

      isStartedOwnedRule = true;

      // A space-separated constrainedElement list is written as one child per id.
      String constrainedElements = attributes.getValue("constrainedElement");
      if (!StringUtils.isEmpty(constrainedElements)) {
         String[] elements = constrainedElements.split(" ");
         for (String element : elements) {
            this.writer.startElement("constrainedElement", this.writer.createAttributes(new String[] {
                  "xmi:idref",
                  element
            }));

            this.writer.endElement("constrainedElement");
         }
      }
   }

   /**
    * Write the xmi documentation
    * 
    * @param uri
    *           the element namespace
    * @param localName
    *           the element local name
    * @param name
    *           the element name
    * @param attributes
    *           the element attributes
    * 
    * @throws SAXException
    *            I/O error occurred
    */
   private void startElementXmi(String uri, String localName, String name, Attributes attributes) throws SAXException {
      // Writes the root start followed by a documentation block with the exporter name and
      // version. From here on the shared-package logic in startElement runs; in shared-model
      // writing canWrite is false until the first shared package.
      super.startElement(uri, localName, name, attributes);
      this.writer.startElement("xmi:Documentation");
      this.writer.startElement("xmi:exporter");
      this.writer.characters("MagicDraw UML");
      this.writer.endElement("xmi:exporter");
      this.writer.startElement("xmi:exporterVersion");
      this.writer.characters(configuration.getExporterVersion().getVersionName());
      this.writer.endElement("xmi:exporterVersion");
      this.writer.endElement("xmi:Documentation");
      isEndDocumentation = true;
      if (this.isSharedModelWriting) {
         canWrite = false;
      }
   }

   /**
    * Write the ownedComment
    * 
    * @param attributes
    *           the comment attributes
    * @throws SAXException
    *            I/O error occurred
    */
   private void startElementOwnedComment(Attributes attributes) throws SAXException {
      // Only type and id are kept on the start; the annotatedElement value becomes a single idref
      // child and the other attributes are not written.
      writer.startElement("ownedComment",
            this.writer.createAttributes(new String[] {
                  "xmi:type",
                  attributes.getValue("xmi:type"),
                  "xmi:id",
                  attributes.getValue("xmi:id")
            }));
      String value = attributes.getValue("annotatedElement");
      if (value != null) {

         this.writer.startElement("annotatedElement", this.writer.createAttributes("xmi:idref", value));
         this.writer.endElement("annotatedElement");
      }

   }

   /**
    * For sysml:Probability the probability attribute holds the id of a LiteralString; the value
    * becomes that literal's string value and the literal is removed from the model and from its
    * container. Every LiteralString in the model is scanned until the first match.
    */
   private Attributes cleanupProbabilityAttributes(String uri, String name, Attributes attributes) {
      if (name.equals("sysml:Probability")) {
         String id = attributes.getValue("probability");
         if (!StringUtils.isEmpty(id)) {
            MDWList<LiteralString> instances = model.getInstances(UMLPackage.eINSTANCE.getLiteralString());
            for (LiteralString l : instances) {
               String literalStringId = l.eResource().getURIFragment(l);
               if (!StringUtils.isEmpty(literalStringId)) {
                  if (id.equals(literalStringId)) {
                     AttributesImpl result = new AttributesImpl(attributes);
                     for (int i = 0; i < attributes.getLength(); ++i) {
                        String attributeName = attributes.getQName(i);
                        if (attributeName.equals("probability")) {
                           result.setValue(i, l.stringValue());
                        }
                     }
                     // Delete this element.
                     model.remove(l);
                     // Delete the literal string in its container
                     EcoreUtil.remove(l);
                     return result;

                  }
               }

            }
         }
      }
      return attributes;
   }

   /**
    * Strips unrecorded properties from a stereotype application. The stereotype name is the part
    * after the colon, e.g. sysml:Block gives Block, and the element is the value of the first
    * base_ attribute. Without a base_ attribute or a stereotype entry nothing is removed; with an
    * entry but no values for this element, every attribute other than xmi:id and base_ ones is
    * removed.
    */
   private Attributes cleanEnumerationStereotypes(String name, Attributes attributes) {
      String stereotypeName = name.substring(name.indexOf(":") + 1);
      String elementId = null;
      Attributes result = attributes;
      // Looks for base_ attribute
      for (int i = 0; i < attributes.getLength(); ++i) {
         String attributeName = attributes.getQName(i);
         if (attributeName.startsWith("base_")) {
            elementId = attributes.getValue(i);
            break;
         }
      }

      if (elementId != null) {
         Map<String, List<String>> elements = enumerationStereotypes.get(stereotypeName);
         if (elements != null) {
            List<String> values = elements.get(elementId);
            // Removes the attributes having no recorded value
            for (int i = 0; i < attributes.getLength(); ++i) {
               String attributeName = attributes.getQName(i);
               if (!attributeName.equals("xmi:id") && !attributeName.startsWith("base_")) {
                  // The original list is iterated while removals go into result, so indexes stay
                  // valid.
                  if (values == null || !values.contains(attributeName)) {
                     result = removeAttribute(result, attributeName);
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * The renames run before the enumeration clean-up, so it sees base_Class and Text. Every
    * prefixed tag, including uml: and xmi: ones, is checked, but only tags with a base_ attribute
    * and a known stereotype name change.
    */
   private Attributes cleanStereotypeApplication(String name, Attributes attributes) {
      if (name.equals("Structure:OperationalNode")) {
         attributes = cleanupOperationalNodeAttributes(attributes);
      }
      if (name.equals("sysml:Requirement")) {
         attributes = cleanupRequirementAttributes(attributes);
      }
      if (name.contains(":")) {
         attributes = cleanEnumerationStereotypes(name, attributes);
      }
      return attributes;
   }

   /**
    * Mirrors startElement: each skipped region swallows its ends and clears its flag at the end
    * that closes it; for written ends, injected closing content comes before the end tag and the
    * deferred ownedRule end after it. Every path lowers indentLevel exactly once.
    */
   @Override
   public void endElement(String uri, String localName, String name) throws SAXException {

      // A project-usage region ends at the packagedElement end at the depth where it began.
      if (isPackageToIgnore) {
         if (name.equals("packagedElement") && indentLevel == projectUsageIdentLevel) {
            isPackageToIgnore = false;
         }
         indentLevel--;
         return;
      }
      // Ends inside an ignored packageImport are dropped up to and including the packageImport
      // end.
      if (isIgnorePackageImport) {
         if (name.equals("packageImport")) {
            isIgnorePackageImport = false;
         }
         indentLevel--;
         return;
      }

      if (!isSharedModelWriting) { // Terminate the tag when writing a model
         // Normal mode: inside shared content only the packagedElement end at sharePackageLevel is
         // written, closing the href reference opened in startElement, and writing resumes.
         if (!canWrite) {// end the tag only if the package that start it is the package that is the shared package
            if (name.equals("packagedElement") && indentLevel == sharePackageLevel) {
               canWrite = true;
               super.endElement(uri, localName, name);
            }
            indentLevel--;
            return;
         }
      } else { // Terminate the tag when writing a shared model
         // Shared mode: the end at sharePackageLevel is written with the tag saved at its start,
         // e.g. uml:Package, and writing stops again.
         if (canWrite && name.equals("packagedElement") && indentLevel == sharePackageLevel) {
            canWrite = false;
            super.endElement(uri, localName, this.currentEndTag);
            this.currentEndTag = "";
         }

      }
      // no end if the element has been added to the shared package
      if (isWritingUmlModelSharedPackage) {
         // While canWrite is false only the root end passes; isWritingUmlModelSharedPackage, set
         // when a shared reference was opened, lets one end through and is reset here.
         isWritingUmlModelSharedPackage = false;
      } else if (!canWrite && !"xmi:XMI".equals(name)) {
         indentLevel--;
         return;
      }

      // The dependency region ends at the end whose depth equals the dependency's start depth, so
      // its children's ends are dropped too.
      if (isPackageDependencyToIgnore) {
         if (indentLevel == packageDependencyLevel) {
            isPackageDependencyToIgnore = false;
         }
         indentLevel--;
         return;
      }

      // Swallows the one end that follows a skipped ElementImport.
      if (isElementImportToIgnore) {
         isElementImportToIgnore = false;
         indentLevel--;
         return;
      }

      // Before an ownedComment closes, adds one annotatedElement per annotated diagram with a
      // non-empty diagramID, found by matching the comment fragment to currentCommentId.
      if (name.equals("ownedComment")) {

         // finds the comment.
         for (Comment s : commentAnnotatedDiagrams.keySet()) {
            if (s.eResource() != null && s.eResource().getURIFragment(s) != null && currentCommentId != null && currentCommentId.equals(s.eResource().getURIFragment(s))) {
               for (Diagram diagram : commentAnnotatedDiagrams.get(s)) {
                  if (diagram.getProperty("diagramID", "").length() > 0) {
                     writer.startElement("annotatedElement",
                           writer.createAttributes(new String[] {
                                 "xmi:idref",
                                 diagram.getProperty("diagramID", "")
                           }));
                     writer.endElement("annotatedElement");
                  }
               }
            }

         }
      }
      // Same rename as in startElement so the end tag matches its start.
      if (name.startsWith("SysML:") || name.startsWith("SysML_1:")) {
         name = "sysml" + name.substring(name.indexOf(':'));
      }
      // The first packagedElement end after a diagram stereotype started ends diagram stereotype
      // mode; generalization ends inside it are dropped like their starts.
      if ("packagedElement".equals(name) && isDiagramStereotype) {
         isDiagramStereotype = false;
      }
      if (isDiagramStereotype) {
         if ("generalization".equals(name)) {
            indentLevel--;
            return;
         }
      }
      // Their starts wrote replacement elements instead, so these ends are dropped; the ownedRule
      // is closed after its specification.
      if (name.equals("precondition") || name.equals("postcondition")) {
         indentLevel--;
         return;// Ignore pre/poscondition ends
      }

      // If the current end corresponds to the creation of MultiplicityElement
      if (!StringUtils.isEmpty(currentMultiplicityName)) { // verify if the current multiplicity must be written. (or its ignored.
         // Missing bounds are written before the end tag, so they become children of the
         // multiplicity element.
         if (currentMultiplicityName.equals(name)) {
            writeMissingMultiplicity();
         }
      }
      indentLevel--;

      // Ends inside a skipped Ecore extension only unwind ignoreLevel; the extension's own end
      // brings it back to zero.
      if (ignoreLevel != 0) {
         ignoreLevel--;
         return;
      }
      // The placeholder class end is not written.
      if (name.equals("uml:Class") && ignoredEmptyClass) {
         ignoredEmptyClass = false;
         return;
      }

      // If no non-model top-level child ever started, the extensions are written here, still
      // inside the root.
      if (name.equals("xmi:XMI")) {
         if (!isXMIExtensionWritten) {
            writeXMIExtensions();
         }
      }

      // Clears the stereotype generalization path so it cannot carry over into a later general
      // element.
      if (name.equals("generalization")) {
         pathStereotypeGeneralization = null;

      }

      super.endElement(uri, localName, name);

      // After the specification nested in a converted pre- or postcondition ends, the ownedRule
      // opened in startElementPrePostcondition is closed.
      if (isStartedOwnedRule && localName.equals("specification")) {
         isStartedOwnedRule = false;
         writer.characters("");
         super.endElement(uri, "ownedRule", "ownedRule");
      }

   }

   /**
    * This method should be called when a Multiplicity is created with some missing boundary value.
    * When a lower or upper value is encountered, some flags are changed concerning the existence of lowerValue or
    * upperValue.
    * The missing lowerValue and upperValue are written with the default value 1.
    */
   private void writeMissingMultiplicity() throws SAXException {
      // Only acts when an id was tracked, but the flags are reset in every case. Example: a
      // Property _p1 with no bounds gets lowerValue _p1_lowerValue and upperValue _p1_upperValue,
      // both LiteralInteger 1; with only an upperValue seen, only the lowerValue is added; with
      // both seen, nothing is added.
      if (!StringUtils.isEmpty(currentMultiplicityId)) {
         if (!isLowerValue && StringUtils.isEmpty(currentUpperValueId)) {
            writer.startElement("lowerValue", this.writer.createAttributes(new String[] {
                  "xmi:type",
                  "uml:LiteralInteger",
                  "xmi:id",
                  currentMultiplicityId + "_lowerValue",
                  "value",
                  "1"
            }));
            writer.endElement("lowerValue");
            writer.startElement("upperValue", this.writer.createAttributes(new String[] {
                  "xmi:type",
                  "uml:LiteralInteger",
                  "xmi:id",
                  currentMultiplicityId + "_upperValue",
                  "value",
                  "1"
            }));
            writer.endElement("upperValue");
         } else if (!isLowerValue && !StringUtils.isEmpty(currentUpperValueId)) {
            writer.startElement("lowerValue", this.writer.createAttributes(new String[] {
                  "xmi:type",
                  "uml:LiteralInteger",
                  "xmi:id",
                  currentMultiplicityId + "_lowerValue",
                  "value",
                  "1"
            }));
            writer.endElement("lowerValue");
         } else if (isLowerValue && StringUtils.isEmpty(currentUpperValueId)) {
            writer.startElement("upperValue", this.writer.createAttributes(new String[] {
                  "xmi:type",
                  "uml:LiteralInteger",
                  "xmi:id",
                  currentMultiplicityId + "_upperValue",
                  "value",
                  "1"
            }));
            writer.endElement("upperValue");
         }
      }
      // Put back the flags to default values
      isLowerValue = false;
      currentUpperValueId = "";
      currentMultiplicityId = "";
      currentMultiplicityName = "";
   }

   public XMLWriter getWriter() {
      return writer;
   }

   /**
    * Writes the project metamodel side file in UTF-8; I/O or SAX failures are logged as warnings
    * and the stream is closed in every case, so a failed side file does not stop the export.
    */
   private void createMetamodelExtensionFile() {
      File projectFile = new File(extensionsDirectory, "com.nomagic.ci.metamodel.project"); //$NON-NLS-1$
      OutputStream os = null;
      try {
         os = new FileOutputStream(projectFile);
         Map<String, String> options = new HashMap<String, String>();
         options.put("ENCODING", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
         XMLWriter projectWriter = XMLUtils.createWriter(os, options);
         ProjectMetamodel4Mdzip projectRunnable = new ProjectMetamodel4Mdzip(this.configuration, this.model, this.context);
         projectRunnable.run(projectWriter);

      } catch (IOException e) {
         this.context.getLogger().warning("Impossible to create com.nomagic.ci.metamodel.project file", e); //$NON-NLS-1$
      } catch (SAXException e) {
         this.context.getLogger().warning("Impossible to create com.nomagic.ci.metamodel.project file", e); //$NON-NLS-1$
      } finally {
         IOUtils.closeQuietly(os);
      }
   }

   /**
    * Creates, or truncates to empty, the Records.properties side file without writing any content;
    * a failure is only logged.
    */
   private void createRecordExtensionFile() {
      File recordFile = new File(extensionsDirectory, "Records.properties"); //$NON-NLS-1$
      OutputStream os = null;
      try {
         os = new FileOutputStream(recordFile);

      } catch (FileNotFoundException e) {
         this.context.getLogger().warning("Impossible to create Records.properties file", e); //$NON-NLS-1$
      } finally {
         IOUtils.closeQuietly(os);
      }
   }

   /**
    * Skips diagrams under project-usage packages, checked by object and by id. The file is named
    * after the diagram's binary id, or its fragment when no binary id is set; the runnable gets
    * false as its last argument, where the inline call in writeXMIExtensions passes true.
    */
   private void createBinaryDiagramExtensionFile(Diagram d) {
      if (!this.diagramsPackageToIgnore.values().contains(d)) {
         String diagramBinaryId = this.diagramBinaryIds.get(d);
         if (diagramBinaryId == null && d.eResource() != null) {
            // Falls back on the diagram fragment when no binary id was assigned
            diagramBinaryId = d.eResource().getURIFragment(d);
         }
         if (diagramBinaryId != null && !this.diagramsPackageToIgnore.keySet().contains(diagramBinaryId)) {
            File diagramFile = new File(extensionsDirectory, diagramBinaryId);
            OutputStream os = null;

            try {
               os = new FileOutputStream(diagramFile);
               Map<String, String> options = new HashMap<String, String>();
               options.put("ENCODING", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
               XMLWriter diagramWriter = XMLUtils.createWriter(os, options);
               BinaryDiagramWriterRunnable diagramRunnable = new BinaryDiagramWriterRunnable(this.model, d, this.context, this.diagramBinaryIds, this.diagramIds, this.diagramsOwnedElementsIds, this.configuration, false);
               diagramRunnable.run(diagramWriter);

            } catch (IOException e) {
               this.context.getLogger().warning("Impossible to create " + diagramBinaryId + " file", e); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (SAXException e) {
               this.context.getLogger().warning("Impossible to create " + diagramBinaryId + " file", e); //$NON-NLS-1$ //$NON-NLS-2$
            } finally {
               IOUtils.closeQuietly(os);
            }
         }
      }
   }

   /**
    * Writes the common project options side file in UTF-8; failures are logged and the stream is
    * closed.
    */
   private void createCommonProjectOptionsFile() {
      File projectFile = new File(extensionsDirectory, "com.nomagic.magicdraw.core.project.options.commonprojectoptions"); //$NON-NLS-1$

      OutputStream os = null;
      try {
         os = new FileOutputStream(projectFile);
         Map<String, String> options = new HashMap<String, String>();
         options.put("ENCODING", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
         XMLWriter projectWriter = XMLUtils.createWriter(os, options);
         CommonProjectOptions4Mdzip commonRunnable = new CommonProjectOptions4Mdzip(this.configuration, this.model);
         commonRunnable.run(projectWriter);

      } catch (IOException e) {
         this.context.getLogger().warning("Impossible to create com.nomagic.magicdraw.core.project.options.commonprojectoptions file", e); //$NON-NLS-1$
      } catch (SAXException e) {
         this.context.getLogger().warning("Impossible to create com.nomagic.magicdraw.core.project.options.commonprojectoptions file", e); //$NON-NLS-1$
      } finally {
         IOUtils.closeQuietly(os);
      }
   }

   /**
    * Marks the extensions written first, so the checks in startElement and endElement cannot call
    * it twice. Each diagram is written as a side file or inline, then project data goes to side
    * files or inline, then six runnables write diagram and stereotype extensions using the diagram
    * map built here.
    */
   private void writeXMIExtensions() throws SAXException {
      isXMIExtensionWritten = true;

      Map<String, Diagram> diagrams = new HashMap<String, Diagram>();

      // The map is keyed by the id recorded for each diagram in diagramIds.
      for (Diagram d : model.<Diagram>getInstances(UMLPackage.Literals.DIAGRAM)) {
         diagrams.put(this.diagramIds.get(d), d);
         if (this.isMdzipFile) {
            this.createBinaryDiagramExtensionFile(d);
         } else {
            BinaryDiagramWriterRunnable diagramRunnable = new BinaryDiagramWriterRunnable(this.model, d, this.context, this.diagramBinaryIds, this.diagramIds, this.diagramsOwnedElementsIds, this.configuration, true);
            diagramRunnable.run(writer);
         }
      }
      if (this.isMdzipFile) {
         // A shared model gets no project side files; only its diagrams are written.
         if (!this.isSharedModelWriting) {
            this.createMetamodelExtensionFile();
            this.createRecordExtensionFile();
            this.createCommonProjectOptionsFile();
            this.createProjectIdFile(this.model);
         }

      } else {
         // In an xmi file, the extensions are written inline.
         ProjectMetamodel4Mdxml projectRunnable = new ProjectMetamodel4Mdxml(this.configuration, this.model);
         projectRunnable.run(this.writer);
         RecordProperty4Mdxml recordRunnable = new RecordProperty4Mdxml(this.configuration);
         recordRunnable.run(this.writer);
         CommonProjectOptions4Mdxml commonOption = new CommonProjectOptions4Mdxml(this.configuration, this.model);
         commonOption.run(this.writer);
      }

      // These runnables run in both modes and write into the main XMI.
      DiagramInfoStereotypeApplicationRunnable diagramStereotypeApplicationRunnable = new DiagramInfoStereotypeApplicationRunnable(diagrams);
      diagramStereotypeApplicationRunnable.run(this.writer);
      
      DiagramStereotypesFromAnnotationRunnable diagramStereotypesFromAnnotationRunnable = new DiagramStereotypesFromAnnotationRunnable(diagrams);
      diagramStereotypesFromAnnotationRunnable.run(this.writer);
      
      DiagramHyperlinksApplicationRunnable diagramHyperlinksRunnable = new DiagramHyperlinksApplicationRunnable(this.model,this.context);
      diagramHyperlinksRunnable.run(this.writer);

      StereotypeApplicationOnDiagramRunnable stereotypeRunnable = new StereotypeApplicationOnDiagramRunnable(this.model, this.context);
      stereotypeRunnable.run(this.writer);

      UAFStereotypeApplicationRunnable uafStereotypeRunnable = new UAFStereotypeApplicationRunnable(diagrams, this.model);
      uafStereotypeRunnable.run(this.writer);

      UPDM2StereotypeApplicationRunnable updmStereotypeRunnable = new UPDM2StereotypeApplicationRunnable(diagrams, this.model);
      updmStereotypeRunnable.run(this.writer);

   }

   /**
    * Names an empty side file after the project id of the first Model whose resource URI ends in
    * .xmi; creation failures are logged.
    */
   private void createProjectIdFile(Model model2) {
      com.dorlenex.mdw.metamodel.uml21.Model rootModel = null;
      for (com.dorlenex.mdw.metamodel.uml21.Model mdlModel : model2.<com.dorlenex.mdw.metamodel.uml21.Model>getInstances(UMLPackage.eINSTANCE.getModel())) {
         if (mdlModel.eResource() != null && mdlModel.eResource().getURI() != null) {
            String modelURI = mdlModel.eResource().getURI().toString();
            if (modelURI.endsWith(".xmi")) {//$NON-NLS-1$
               rootModel = mdlModel;
               break;
            }
         }
      }
      String projectFileName = MagicDrawWriterUtils.getProjectID(rootModel);
      File projectIdFile = new File(extensionsDirectory, projectFileName);
      OutputStream os = null;
      try {
         os = new FileOutputStream(projectIdFile);

      } catch (FileNotFoundException e) {
         this.context.getLogger().warning("Impossible to create Project ID file", e); //$NON-NLS-1$
      } finally {
         IOUtils.closeQuietly(os);
      }
   }

   /**
    * Removes XMI attributes that are not considered by Magicdraw.
    * 
    * @param attributes
    *           an attributes with some element to remove.
    * @return an new attributes where all element was removed.
    */
   private Attributes cleanupXMIAttributes(Attributes attributes) {
      // Builds a new list keeping every attribute that isIgnorableXMIAttribute does not flag.
      AttributesImpl result = new AttributesImpl();
      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getQName(i);

         if (!isIgnorableXMIAttribute(name)) {
            result.addAttribute(
                  attributes.getURI(i),
                  attributes.getLocalName(i),
                  name,
                  attributes.getType(i),
                  attributes.getValue(i));
         }
      }
      return result;

   }

   /**
    * Remove some attributes in the current attributes.
    * 
    * @param attributes
    *           the current attributes.
    * @param name
    *           the name where the attribute must be removed.
    * @return the attributes without the named attribute.
    */
   private Attributes removeAttribute(Attributes attributes, String name) {
      // Returns the same list when the name is absent, so callers can remove without checking
      // first.
      if (attributes.getIndex(name) != -1) {
         attributes = cleanupAttributes(Collections.singleton(name), attributes);
      }
      return attributes;
   }

   /**
    * Add an attribute in the attribute list.
    * 
    * @param uri
    *           the uri of the new attribute
    * @param localName
    *           the local name of the new attribute
    * @param name
    *           the name to add
    * @param value
    *           the attributes value
    * @param type
    *           the type of the new attribute
    * @param attributes
    *           the attributes where to put the new attribute.
    * @return a new instance of attributes updated.
    */
   private AttributesImpl addAttribute(String uri, String localName, String name, String value, String type, Attributes attributes) {
      // Appends to a copy, so an existing attribute with the same name is not replaced; callers
      // remove first when renaming.
      AttributesImpl result = new AttributesImpl(attributes);
      result.addAttribute(uri, localName, name, type, value);
      return result;

   }

   /**
    * Removes attributes in the given set from attributes.
    */
   private Attributes cleanupAttributes(Collection<String> attributesToRemove, Attributes attributes) {
      // Compares qualified names such as xmi:type, not local names.
      AttributesImpl result = new AttributesImpl();
      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getQName(i);
         if (!attributesToRemove.contains(name)) {
            result.addAttribute(
                  attributes.getURI(i),
                  attributes.getLocalName(i),
                  name,
                  attributes.getType(i),
                  attributes.getValue(i));
         }
      }
      return result;
   }

   /**
    * Identifies attributes when no longer required when importing in MagicDraw.
    */
   private boolean isIgnorableXMIAttribute(String name) {
      // xsi:schemaLocation and namespace declarations whose prefix ends in _1, _2 or _3 are
      // dropped, e.g. xmlns:SysML_1.
      if (name.equals("xsi:schemaLocation")) {
         return true;
      }
      if (name.startsWith("xmlns:")) {
         if (name.endsWith("_1") || name.endsWith("_2") || name.endsWith("_3")) {
            return true;
         }
      }

      return false;
   }

   /**
    * Changes the xmi:type of an OpaqueAction argument into a LiteralString.
    * 
    * @param attributes
    *           the argument attributes.
    * @return the attribute fixed.
    */
   private Attributes cleanInteractionUseArgumentAttributes(Attributes attributes) {
      // Only the first xmi:type equal to uml:OpaqueAction is changed.
      AttributesImpl result = new AttributesImpl(attributes);

      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getQName(i);
         String value = attributes.getValue(i);
         if (name.equals("xmi:type") && value.equals("uml:OpaqueAction")) {
            result.setValue(i, "uml:LiteralString");
            break;
         }
      }
      return result;
   }

   /**
    * ownedAttribute values ending in the primary key marker are cut back and flagged as ids.
    */
   private Attributes cleanupOwnedAttributes(String name, Attributes attributes) {
      if (name.equals("ownedAttribute")) {
         attributes = cleanupPrimaryKeyAttributes(attributes);
      }

      return attributes;
   }

   /**
    * A tag whose UML type is a NamedElement subtype gets visibility public when it has none and
    * loses its class attribute, e.g. uml:Class, or an ownedAttribute typed uml:Property.
    */
   private Attributes cleanupNamedElementVisibilityAttributes(String name, Attributes attributes) {

      // Ensures a NamedElement has a visibility and removes its "class" attribute.
      EClass umlType = getUMLType(name, attributes);
      if (umlType != null) {
         if (UMLPackage.eINSTANCE.getNamedElement().isSuperTypeOf(umlType)) {
            if (attributes.getValue("visibility") == null) {
               attributes = addAttribute("", "visibility", "visibility", "public", "CDATA", attributes);
            }
            attributes = removeAttribute(attributes, "class");
         }
      }
      return attributes;
   }

   private Attributes cleanupOwnedOperationAttributes(String name, Attributes attributes) {
      // Removes the "class" attribute of an ownedOperation.
      if (name.equals("ownedOperation")) {
         attributes = removeAttribute(attributes, "class");
      }
      return attributes;
   }

   /**
    * Uses xmi:type, or the tag itself when it is uml: prefixed and has no xmi:type; the part after
    * the colon is looked up in the UML package, and a name that is no EClass, or any other prefix,
    * gives null.
    */
   protected EClass getUMLType(String name, Attributes attributes) {
      String type = attributes.getValue("xmi:type");
      if (type == null && name != null && name.startsWith("uml:")) {
         type = name;
      }
      if (type != null && type.startsWith("uml:")) {
         type = type.split(":")[1];
         EClassifier clazz = UMLPackage.eINSTANCE.getEClassifier(type);
         if (clazz instanceof EClass) {
            return (EClass) clazz;
         }
      }
      return null;
   }

   private Attributes cleanupPrimaryKeyAttributes(Attributes attributes) {
      AttributesImpl result = new AttributesImpl(attributes);
      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getValue(i);
         if (name.endsWith("@@PK@@")) {
            // Primary key detected
            result = addAttribute("", "isID", "isID", "true", "CDATA", result);
            String newName = name.substring(0, name.indexOf("@@PK@@"));
            result.setValue(i, newName);
         }
      }

      return result;
   }

   /**
    * An OpaqueAction argument is retyped to LiteralString, loses isLeaf and gets a value attribute
    * copied from its name.
    */
   private Attributes cleanupArgumentAttributes(String uri, String name, Attributes attributes) {
      if (name.equals("argument")) {
         if ("uml:OpaqueAction".equals(attributes.getValue("xmi:type"))) {
            // clean up type attribute
            attributes = cleanInteractionUseArgumentAttributes(attributes);
            // remove isLeaf attribute and set the value from the name
            attributes = removeAttribute(attributes, "isLeaf");
            attributes = addAttribute(uri, "value", "value", attributes.getValue("name"), "CDATA", attributes);
         }
      }
      return attributes;
   }

   /**
    * 
    * @param attributes
    *           of importedPackage
    * @return attributes cleaned up.
    */
   private Attributes cleanImportedPackage(Attributes attributes) {
      // Rewrites the href of an importedPackage: standard UML library hrefs and SysML profile
      // hrefs map to fixed references, and other file hrefs are cut to last segment and fragment;
      // hrefs matching none of these cases are kept.
      AttributesImpl result = new AttributesImpl(attributes);
      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getQName(i);
         if (name.equals("href")) {
            String value = attributes.getValue(i);

            // The one exact library href maps to a standard profile file reference; every other
            // UML spec href maps to a single fixed UML library reference.
            if (value.startsWith("http://www.omg.org/spec/UML/")) {
               if (value.equals("http://www.omg.org/spec/UML/20110701/UML.xmi#_0")) {
                  result.setValue(i, "UML_Standard_Profile.mdzip#_9_0_be00301_1108053761194_467635_11463");
               } else {
                  result.setValue(i, "http://www.omg.org/spec/UML/20131001/UML.xmi#_0");
               }
               // SysML OMG profiles are replaced with the MagicDraw SysML profile.
            } else if (isSysMLOMG_Profile(value)) {
               result.setValue(i, "SysML Profile.mdzip#_11_5EAPbeta_be00301_1147434586638_637562_1900");
            } else {

               // the file name may contain spaces encoded as %20: replace them with spaces before parsing the uri
               URI uri = URI.createURI(value.replaceAll("%20", " ")); // (URI is from EMF, not java.net)
               // Example: a file URI whose last segment is My%20Lib.xmi and fragment _x gives My
               // Lib.xmi#_x. Non-file URIs are kept.
               if (uri.isFile()) {
                  String fragment = uri.fragment();
                  String lastSegment = uri.lastSegment();
                  result.setValue(i, lastSegment + "#" + fragment);
               }
            }
         }
      }
      return result;
   }

   /**
    * Returns true if the uri denotes a SysML OMG_Profile uri.
    * 
    * @param uri
    *           the uri
    * @return a boolean
    */
   public static boolean isSysMLOMG_Profile(String uri) {
      // Prefix match against the five SysML profile URIs from the registry, versions 1.2 through
      // 1.6; null gives false.
      if (uri != null && (uri.startsWith(ProfileRegistry.SYSML_1_2.getUri()) || uri.startsWith(ProfileRegistry.SYSML_1_3.getUri()) || uri.startsWith(ProfileRegistry.SYSML_1_4.getUri()) || uri.startsWith(ProfileRegistry.SYSML_1_5.getUri()) || uri.startsWith(ProfileRegistry.SYSML_1_6.getUri()))) {
         return true;
      }
      return false;
   }

   /**
    * Only the qualified name changes to base_Class; the local name and value stay.
    */
   private Attributes cleanupOperationalNodeAttributes(Attributes attributes) {
      AttributesImpl result = new AttributesImpl(attributes);
      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getQName(i);
         if (name.equals("base_Classifier")) {
            result.setQName(i, "base_Class");
         }
      }
      return result;
   }

   /**
    * text is renamed to Text in both the qualified and the local name.
    */
   private Attributes cleanupRequirementAttributes(Attributes attributes) {
      AttributesImpl result = new AttributesImpl(attributes);

      for (int i = 0; i < attributes.getLength(); ++i) {
         String name = attributes.getQName(i);
         if (name.equals("text")) {
            result.setQName(i, "Text");
            result.setLocalName(i, "Text");
         }
      }
      return result;
   }

}
