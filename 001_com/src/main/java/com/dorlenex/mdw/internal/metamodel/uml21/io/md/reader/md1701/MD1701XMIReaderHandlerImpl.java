/*
 * Adapts the base XMI reader to this project format while a model is built from SAX events.
 * startElement and endElement rename diagram tags to mdElement with an elementClass attribute and
 * track whether parsing is inside a diagram or an attached-file extension. Inside those, they hand
 * diagram streams and attachments to the abstract forwardDiagrams and forwardAttachement. When the
 * root model ends, the ProjectDescriptor's mounted packages, project usages and share points
 * become package imports and annotations.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.PackageImportUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17.MD17XMIReaderHandlerImpl;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PrimitiveType;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.XMI2UMLHandler;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.EAnnotationUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * An abstract MD SAX Event handler for MagicDraw 17.0.1 specific features.
 */
abstract class MD1701XMIReaderHandlerImpl extends MD17XMIReaderHandlerImpl {

	/**
	 * Descriptor filled from the project part before loading; it supplies binary resource names,
	 * mounted URIs, usages and share points.
	 */
	private final ProjectDescriptor project;
	/**
	 * True from the start of an MDExtension whose source is ATTACHED_FILE until the next
	 * MDExtension end; while it is set, contents elements trigger attachment forwarding.
	 */
	private boolean isInAttachechedFile;

	MD1701XMIReaderHandlerImpl(XMLResource xmiResource, XMLHelper helper, ProjectDescriptor project, @SuppressWarnings("rawtypes") Map options) {
		super(xmiResource, helper, options);
		this.project = project;
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {

		// The original tag is kept because name may be rewritten to mdElement below, and the
		// data-element step after super.startElement still needs the real tag.
		String previousName = name;

		// Only during profile generation are comment tags on primitive types of the ecore package
		// dropped at their start.
		if (isProfileGeneration()) {
			// do not import comments and annotated elements of Ecore primitive types
			if (isEcorePrimitiveType(objects.peek(), name)) {
				return;
			}
		}

		if (name.equals("ownedDiagram")) {
			name = "mdElement";
			// The base handler then builds a generic element whose class comes from this
			// attribute, and endElement renames the matching end tag so that the start and end
			// still pair up.
			attributes = MDXMLUtils.addAttribute(attributes, "elementClass", "Diagram");
			setInDiagram(true);
		} else if (name.equals("diagram:DiagramRepresentationObject")) {
			name = "mdElement";
			attributes = MDXMLUtils.addAttribute(attributes, "elementClass", "DiagramPresentationElement");
		} else if (name.equals("locator")) {
			// includes referenced diagrams; about to enter a diagram entry
			if (isInDiagram()) {
				// The href fragment names a diagram whose binary resource name comes from the
				// descriptor; with no fragment or no known name, nothing is forwarded.
				String hrefFragment = MDXMLUtils.getHrefFragment(attributes);
				if (hrefFragment != null) {
					String binaryResourceName = project.getBinaryResourceName(hrefFragment);
					if (binaryResourceName != null) {
						checkForwardDiagrams(binaryResourceName);
					}
				}
			}
		} else if (name.equals("binaryObject")) {
			if (isInDiagram()) {
				String streamContentID = attributes.getValue("streamContentID");
				// Only ids starting with "BINARY-" count as diagram streams, so "BINARY-12" is
				// forwarded while a null id is not.
				if (isDiagramStream(streamContentID)) {
					checkForwardDiagrams(streamContentID);
				}
			}
		} else if ("MDFoundation:MDExtension".equals(name) && "ATTACHED_FILE".equals(attributes.getValue("source"))) {
			isInAttachechedFile = true;
		}
		// This check sits outside the chain above so that it runs for nested contents elements
		// while the flag is set; empty or missing ids are ignored.
		if (isInAttachechedFile && "contents".equals(name)) {
			String streamContentID = attributes.getValue("streamContentID");
			if (!StringUtils.isEmpty(streamContentID)) {
				checkForwardAttachement(streamContentID);
			}
		}
		// Forwarding happens before this call, so forwarded content is processed while the
		// enclosing object, not the current element, is on top of the stack.
		super.startElement(uri, localName, name, attributes);

		// Each attribute is replayed as a child element holding its text, so type="X" becomes a
		// type element containing X, which the base handler sets as a feature.
		if (previousName.equals("diagram:DiagramRepresentationObject")) {
			// expose the type and umlType attributes as data elements
			attributeAsDataElement(attributes, "type");
			attributeAsDataElement(attributes, "umlType");
		}
	}

	private boolean isDiagramStream(String streamContentID) {
		if ((streamContentID != null) && (streamContentID.startsWith("BINARY-"))) {
			return true;
		}
		return false;
	}

	@Override
	public void endElement(String uri, String localName, String name) {

		if (isEcorePrimitiveType(objects.peek(), name)) {
			return;
		}

		// While the root Package is alone on the stack, mounted packages and used projects are
		// imported into it before the base handler finishes the element.
		if (objects.peek() instanceof com.dorlenex.mdw.metamodel.uml21.Package && objects.size() == 1) {
			// add stored usedPackages as PackageImports to top level element
			addUsedPackages();
		}

		// Only the end of a root uml:Model records the project id, usages and share points, after
		// the used packages above have been imported.
		if (objects.peek() instanceof com.dorlenex.mdw.metamodel.uml21.Package && objects.size() == 1 && "uml:Model".equals(name)) {
			// record project usages and shared packages on the model
			addProjectUsage((com.dorlenex.mdw.metamodel.uml21.Package) objects.peek());

			addSharedPackages();

		} else if (name.equals("ownedDiagram")) {
			// The end tag is renamed like its start tag, and the diagram flag is cleared so that
			// locator and binaryObject tags outside diagrams are not forwarded.
			name = "mdElement";
			setInDiagram(false);
		} else if ("MDFoundation:MDExtension".equals(name) && isInAttachechedFile) {
			isInAttachechedFile = false;
		} else if (name.equals("diagram:DiagramRepresentationObject")) {
			name = "mdElement";
		} else if (name.equals("ownedAttribute")) {
			// untyped stereotype properties get a String primitive type
			EObject property = objects.peek();
			// The type is read without resolving proxies, so only a truly unset type qualifies;
			// during profile generation, a property named quantityKind is left untyped.
			if (property instanceof Property && property.eContainer() instanceof Stereotype
					&& property.eGet(UMLPackage.Literals.TYPED_ELEMENT__TYPE, false) == null
					&& (!isProfileGeneration() || !"quantityKind".equals(((Property) property).getName()))) {
				PrimitiveType type = UMLFactory.eINSTANCE.createPrimitiveType();
				// The new PrimitiveType is only a proxy whose URI, after the proxy hook, points at
				// the String primitive type.
				String ref = handleMagicDrawProxy(XMI2UMLHandler.PRIMITIVE_TYPE_STRING_URI);
				((InternalEObject) type).eSetProxyURI(URI.createURI(ref));
				property.eSet(UMLPackage.Literals.TYPED_ELEMENT__TYPE, type);
			}
		}
		super.endElement(uri, localName, name);
	}

	/**
	 * Returns true only for ownedComment or annotatedElement tags while the object is a
	 * PrimitiveType directly contained in a Package named ecore.
	 */
	private boolean isEcorePrimitiveType(Object object, String name) {
		if (object instanceof PrimitiveType) {
			if (((PrimitiveType) object).eContainer() instanceof com.dorlenex.mdw.metamodel.uml21.Package) {

				if ("ecore".equals(((com.dorlenex.mdw.metamodel.uml21.Package) ((PrimitiveType) object).eContainer()).getName())
						&& ("ownedComment".equals(name) || "annotatedElement".equals(name))) {

					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Ignores the preferredMetatype feature of customizations.
	 */
	@Override
	protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {

		if (feature != null) {
			if ("preferredMetatype".equals(feature.getName()) && "Customization".equals(object.eClass().getName())) {
				return;
			}
		}
		super.setFeatureValue(object, feature, value, position);

	}

	/**
	 * Ignores the URI feature of packages and logs unsupported unknown features.
	 */
	@Override
	protected void handleUnknownFeature(String prefix, String name, boolean isElement, EObject peekObject, String value) {
		if ("URI".equals(name) && peekObject instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
			return;
		}

		// An UnsupportedOperationException from the base is logged and loading goes on, while
		// other exceptions still propagate.
		try {
			super.handleUnknownFeature(prefix, name, isElement, peekObject, value);
		} catch (UnsupportedOperationException e) {
			logger.error("Unable to handle Unknown Feature", e);
		}

	}

	private void addUsedPackages() {

		// Each mounted URI is resolved through the URI handler and loaded on demand; a failure
		// leaves object null, so the entry is skipped.
		for (URI uri : project.getMountedURIs()) {
			EObject object = null;

			try {
				uri = uriHandler.resolve(uri);
				object = xmlResource.getResourceSet().getEObject(uri, true);
			} catch (Exception ex) {
				// unresolved packages are skipped
			}
			if (object instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
				EObject owner = objects.peek();
				if (owner instanceof Namespace) {
					PackageImportUtils.createPackageImport(object, (Namespace) owner);
					importedPackageToCheck.add((com.dorlenex.mdw.metamodel.uml21.Package) object);
				}
			}
		}

		for (ProjectDescriptor.ProjectUsage projectUsage : project.getCurrentProject().getProjectUsages()) {
			EObject object = null;

			try {
				URI uri = uriHandler.resolve(projectUsage.usedProjectUri);
				// Used projects are first looked up among the resources already loaded; only a URI
				// whose last segment ends with the checked extension, compared in lower case, is
				// then loaded, and a missing local file is skipped.
				object = xmlResource.getResourceSet().getEObject(uri, false);
				if (object == null) {
					if (uri.lastSegment() != null && uri.lastSegment().toLowerCase(Locale.getDefault()).endsWith(".mdzip")) {
						// we check isFile because we can have a .mdzip folder
						if (uri.isFile() && !new File(uri.toFileString()).exists()) {
							continue;
						}
						object = xmlResource.getResourceSet().getEObject(uri, true);
					}

				}
			} catch (Exception ex) {
				// unresolved projects are skipped
			}
			// Packages already imported from mount points are not imported a second time.
			if (object instanceof com.dorlenex.mdw.metamodel.uml21.Package && !importedPackageToCheck.contains(object)) {
				EObject owner = objects.peek();
				if (owner instanceof Namespace) {
					PackageImportUtils.createPackageImport(object, (Namespace) owner);
					importedPackageToCheck.add((com.dorlenex.mdw.metamodel.uml21.Package) object);
				}
			}
		}
	}

	private void addProjectUsage(com.dorlenex.mdw.metamodel.uml21.Package modelPackage) {
		if (project.getCurrentProject().getProjectID() != null) {
			EAnnotationUtils.setProjectID(modelPackage, project.getCurrentProject().getProjectID());
		}
		for (ProjectDescriptor.ProjectUsage projectUsage : project.getCurrentProject().getProjectUsages()) {

			// The written flag means each usage is recorded at most once per descriptor, even when
			// this method runs again.
			if (!projectUsage.isWritten()) {
				projectUsage.setWritten(true);

				EAnnotationUtils.addUsedProjectURI(modelPackage, projectUsage.usedProjectUri);

				for (ProjectDescriptor.MountPoint mountPoint : projectUsage.getMountPoints()) {
					// Mount points without a target, or mounted on the element with this fixed
					// fragment, are skipped.
					if (mountPoint.getMountedOn() != null && !"eee_1045467100313_135436_1".equals(mountPoint.getMountedOn().fragment())) {

						URI uri = mountPoint.getMountedPoint();
						URI mountedOnUri = mountPoint.getMountedOn();
						EObject mountedResource = null;
						try {
							URI resolvedUri = uriHandler.resolve(uri);
							mountedResource = xmlResource.getResourceSet().getEObject(resolvedUri, true);
						} catch (Exception e1) {
							try {
								URI resolvedUri = uriHandler.resolve(uri);
								mountedResource = xmlResource.getResourceSet().getEObject(resolvedUri, true);
							} catch (Exception e2) {
								// unresolved mount points are skipped
							}
						}
						EObject mountedOnObject = null;
						try {
							mountedOnUri = uriHandler.resolve(mountedOnUri);
							mountedOnObject = xmlResource.getEObject(mountedOnUri.fragment());
						} catch (Exception e1) {
							// unresolved mount targets are skipped
						}
						if ((mountedResource instanceof com.dorlenex.mdw.metamodel.uml21.Package) && mountedOnObject instanceof Namespace) {

							// An import is created only when the descriptor returns a non-empty
							// share point id for this target and package pair.
							String sharepointID = project.getSharepointID(mountedOnObject, mountedResource);
							if (!StringUtils.isEmpty(sharepointID)) {
								// get the shared package and add the package to the list for reference update
								PackageImport packageImport = PackageImportUtils.createPackageImport(mountedResource, (Namespace) mountedOnObject);

								importedPackageToCheck.add((com.dorlenex.mdw.metamodel.uml21.Package) mountedResource);
								EAnnotationUtils.setIsProjectUsage(packageImport, true);
								EAnnotationUtils.setSharePointID(packageImport, sharepointID);
								EAnnotationUtils.setProjectID(packageImport, mountPoint.getProjectID());
								EAnnotationUtils.setIsReshared(packageImport, projectUsage.isReshared());
								// The import's XML id joins the project id and the share point id,
								// so project P1 and share point S2 give P1_S2.
								if (packageImport.eResource() instanceof XMLResource) {
									((XMLResource) packageImport.eResource()).setID(packageImport, mountPoint.getProjectID() + "_" + sharepointID);
								}
							}
						}
					}
				}

			}

		}
	}

	private void addSharedPackages() {
		// Each share point whose element id names a Package in this resource marks that package as
		// shared under its id; failed lookups are skipped.
		for (ProjectDescriptor.SharePoint sharePoint : project.getCurrentProject().getSharePoints()) {
			if (sharePoint.getElementID() != null) {
				try {
					EObject object = xmlResource.getEObject(sharePoint.getElementID());
					if (object instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
						EAnnotationUtils.setIsSharePackage((com.dorlenex.mdw.metamodel.uml21.Package) object, true);
						EAnnotationUtils.setSharePointID((com.dorlenex.mdw.metamodel.uml21.Package) object, sharePoint.getSharePointID());
					}

				} catch (Exception ex) {
					// share points whose element cannot be found are skipped
				}

			}
		}

	}

	/**
	 * The calls go straight to the base handler, so the synthetic element skips this class's
	 * renaming and forwarding; a missing attribute produces nothing.
	 */
	private void attributeAsDataElement(Attributes attributes, String name) throws SAXException {

		String value = attributes.getValue(name);
		if (value != null) {
			super.startElement(null, name, name, new AttributesImpl());
			super.characters(value.toCharArray(), 0, value.length());
			super.endElement(null, name, name);
		}
	}

	// After seeing a Diagram stream delegate here to check whether to ignore it or not
	private void checkForwardDiagrams(String binaryResourceName) {

		// check whether we need to load the diagram or not
		if (isIgnoringDiagrams()) {
			return;
		}

		try {
			// manually parse diagrams stream entry
			forwardDiagrams(binaryResourceName);
		} catch (Exception e) {
			// parse errors are only logged in verbose mode
			boolean verbose = "true".equalsIgnoreCase(System.getProperty("magicdraw.log.verbose"));
			// A diagram failure never stops the load: a SAXParseException is logged only when the
			// verbose-logging system property is "true", and any other exception is logged
			// whenever a logger exists.
			if ((!(e instanceof SAXParseException) || verbose) && (logger != null)) {
				logger.error("Failed to load diagram content: " + binaryResourceName, e);
			}
		}

	}

	/**
	 * Forwards the diagram content of the given binary resource.
	 * 
	 * @param binaryResourceName
	 *            the name of the binary resource holding the diagram.
	 */
	abstract void forwardDiagrams(String binaryResourceName) throws SAXException, IOException;

	private void checkForwardAttachement(String streamContentID) {
		try {
			Object peek = objects.peek();
			// An attachment is stored only when a Comment is on top of the stack; otherwise the
			// stream is not read.
			if (peek instanceof Comment) {
				forwardAttachement(streamContentID, (Comment) peek);
			}
		} catch (Exception e) {
			// parse errors are only logged in verbose mode
			boolean verbose = "true".equalsIgnoreCase(System.getProperty("magicdraw.log.verbose"));
			if ((!(e instanceof SAXParseException) || verbose) && (logger != null)) {
				logger.error("Failed to load attachement content: " + streamContentID, e);
			}
		}

	}

	/**
	 * 
	 * @param streamContentID
	 *            , the id implicitly pointing to the attached BINARY content.
	 * @param comment
	 *            on which we will add annotation
	 */
	protected abstract void forwardAttachement(String streamContentID, Comment comment) throws SAXException, IOException;

	@Override
	protected EObject createObjectFromFactory(EFactory factory, String typeName) {
		// handle Abstract Metamodel elements:
		// Substitute the abstract type by a concrete type if possible
		if (factory != null) {
			EPackage ePackage = factory.getEPackage();
			// Substitution needs extended metadata; without it, or without a concrete subtype, the
			// given type name is used as it is.
			if (extendedMetaData != null) {
				EClassifier eClassifier = extendedMetaData.getType(ePackage, typeName);
				if (eClassifier instanceof EClass && ((EClass) eClassifier).isAbstract()) {
					// try to find one concrete type and use this object for loading
					EClass type = getConcreteSubClass((EClass) eClassifier);
					if (type != null) {
						typeName = type.getName();
					}
				}
			}
		}

		return super.createObjectFromFactory(factory, typeName);
	}

	private EClass getConcreteSubClass(EClass eClass) {
		// The first concrete class in the abstract class's own package that it is a supertype of
		// wins, in classifier order, and subtypes in other packages are never found.
		for (EClassifier classifier : eClass.getEPackage().getEClassifiers()) {
			if (classifier instanceof EClass) {
				EClass candidate = (EClass) classifier;
				if ((!candidate.isAbstract()) && (eClass.isSuperTypeOf(candidate))) {
					return candidate;
				}
			}
		}
		return null;
	}
}
