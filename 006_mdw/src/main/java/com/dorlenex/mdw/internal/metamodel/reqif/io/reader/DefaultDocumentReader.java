/*
 * Turns a parsed ReqIF XML tree into model objects by walking it recursively. build checks the
 * root tag, creates the ReqIF root in the model and hands it to buildInstance, which maps each XML
 * attribute and child element to an EMF feature through TagManager. Containment children are
 * created and filled at once. Non-containment children are queued as ID strings in the shared
 * ReferenceManager, and identifier values are registered there so those IDs can be matched later.
 * The fields are set by build, so the helpers depend on build running first; names, types or
 * values that cannot be mapped are logged and skipped.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.log.ReqIFLogger;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.TagManager;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A {@link XMLDocumentBuilder XMLDocumentBuilder} that can read any standard ReqIF
 * document.
 */
class DefaultDocumentReader implements XMLDocumentBuilder {

    /**
     * Target model set by build; containment objects created in buildFeature are added to it only
     * when they are MDWObjects.
     */
    private Model model;
    private ConnectorContext context;
    private ReqIFLogger logger;
    /**
     * Read from "reqif.ignoreToolExtensions" (default false); when true, tool extension children
     * of the ReqIF root are dropped without being read or logged.
     */
    private boolean ignoreToolExtensions;
    /**
     * Read from "reqif.xhtml.tidy" (default false); when true, only the XHTML THE-VALUE attribute
     * text is passed through XHTMLUtils.tidy before conversion.
     */
    private boolean tidy;
    /**
     * Supplied by the caller, so identifiers and pending IDREFs from several documents read with
     * different reader instances end up in one table.
     */
    private final ReferenceManager referenceManager;

    /**
     * Constructs a DefaultDocumentReader.
     * 
     * @param referenceManager an object that collects references and solves them
     */
    DefaultDocumentReader(ReferenceManager referenceManager) {
        this.referenceManager = referenceManager;
    }

    /**
     * Stores the model, context, logger and options in fields, then builds only when the root
     * element's name equals TagManager's tag for REQ_IF; any other root produces nothing and logs
     * nothing.
     */
    public void build(XMLDocument document, Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
        this.logger = new ReqIFLogger(context.getLogger());
        this.ignoreToolExtensions = context.getProperty("reqif.ignoreToolExtensions", false); 
        this.tidy = context.getProperty("reqif.xhtml.tidy", false);
        
        // create the root element
        if (document.getRootElement().getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.REQ_IF))) {
            ReqIF rif = (ReqIF) model.create(ReqifPackage.Literals.REQ_IF);
            buildInstance(rif, document.getRootElement());
        }
    }

    /**
     * Checks cancellation on every element, so a canceled monitor stops the recursion by throwing
     * out through build. Attributes are read before children.
     */
    private void buildInstance(EObject instance, XMLElement element) {
        if (context.getProgressMonitor().isCanceled()) {
            throw new OperationCanceledException();
        }
        // read attributes
        for (String name : element.getAttributeNames()) {
            // Namespace and xsi attributes are skipped before the feature lookup so they are never
            // reported as unresolved features.
            if (isIgnorableAttribute(name) == false) {
                EStructuralFeature feature = TagManager.getInstance().getEStructuralFeature(instance, name);
                // A name that resolves to a reference, or to no feature at all, falls into the
                // else branch and is logged as unresolved.
                if (feature instanceof EAttribute) {
                    setAttribute(instance, element, (EAttribute) feature, element.getAttribute(name));
                } else {
                    logger.unresolvedFeature(element.getDocument().getURI(), element.getLocator(), instance.eClass(), name);
                }
            }
        }

        // read children elements
        for (XMLElement child : element.getElements()) {
            EStructuralFeature feature = TagManager.getInstance().getEStructuralFeature(instance, child.getName());
            // Tool extensions are taken out only when the instance is the ReqIF root; in that case
            // they never reach buildFeature, even when ignoreToolExtensions drops them.
            if (feature == ReqifPackage.Literals.REQ_IF__TOOL_EXTENSIONS && instance instanceof ReqIF) {
                if (ignoreToolExtensions == false) {
                    buildToolExtensions((ReqIF) instance, child);
                }
            } else if (feature != null) {
                buildFeature(instance, feature, child);
            } else if (EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS.getName().equals(child.getName())) {
                // The eAnnotations child is tried only when TagManager found no feature for it,
                // and it is dropped silently when the instance is not an EModelElement.
                if (instance instanceof EModelElement) {
                    new EAnnotationReader((EModelElement) instance, child).run();
                }
            } else {
                logger.unresolvedFeature(element.getDocument().getURI(), child.getLocator(), instance.eClass(), child.getName());
            }
        }
    }

    private boolean isIgnorableAttribute(String name) {
        if (name.startsWith("xsi:") || name.equals("xmlns") || name.startsWith("xmlns:")) {
            return true;
        }
        return false;
    }

    /**
     * An attribute feature takes the element's own text; a reference feature walks the element's
     * children, each naming either a class to create (containment) or an ID to look up later.
     */
    private void buildFeature(EObject instance, EStructuralFeature feature, XMLElement element) {
        if (feature instanceof EAttribute) {
            String text = element.getText();
            // solve <THE-VALUE/> mistakes as empty strings
            if (text != null && text.length() != 0) {
                setAttribute(instance, element, (EAttribute) feature, text);
            }
        } else {
            EReference reference = (EReference) feature;
            for (XMLElement child : element.getElements()) {
                if (reference.isContainment()) {
                    // The child's tag picks the class; a tag mapped to an abstract class, or to no
                    // class, is logged and its whole subtree is skipped.
                    EClass eClass = TagManager.getInstance().getEClass(child.getName());
                    if (eClass != null) {
                        if (eClass.isAbstract() == false) {
                            EObject target = EcoreUtil.create(eClass);
                            if (target instanceof MDWObject) {
                                model.add((MDWObject) target);
                            }
                            // The target is linked into its container before its own content is
                            // read; if linking fails it is logged and the target is still built.
                            referenceManager.addReference(instance, child, reference, target);
                            buildInstance(target, child);
                        } else {
                            logger.abstractTypeInstantiation(element.getDocument().getURI(), child.getLocator(), eClass);
                        }
                    } else {
                        logger.unresolvedType(element.getDocument().getURI(), child.getLocator(), child.getName());
                    }
                } else {
                    // For a non-containment reference the child's text is the ID; it is only
                    // queued here and looked up in ReferenceManager.resolveAll after all documents
                    // are built.
                    String id = child.getText();
                    // solve <ID-REF/> mistakes as empty strings
                    if (id != null && id.length() != 0) {
                        referenceManager.addReference(instance, child, reference, id);
                    }
                }
            }
        }
    }

    /**
     * Null or empty text leaves the feature unset instead of storing a converted empty value.
     */
    private void setAttribute(EObject instance, XMLElement element, EAttribute attribute, String text) {
        // solve <THE-VALUE/> mistakes as empty strings
        if (text == null || text.length() == 0) {
            return;
        }

        if (tidy && attribute == ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML__THE_VALUE) {
            text = XHTMLUtils.tidy(text);
        }

        try {
            // Any exception from conversion or eSet is caught and logged as an illegal value, with
            // the source identifier when it is already known; the attribute stays unset.
            Object value = createFromString(attribute, text);
            instance.eSet(attribute, value);

            // Identifiers are registered under their raw text. A second object with the same text
            // replaces the first in the table and a duplicate ID is logged, so IDREFs then resolve
            // to the later object.
            if (attribute == ReqifPackage.Literals.IDENTIFIABLE__IDENTIFIER) {
                boolean added = referenceManager.add(text, instance);
                if (!added) {
                    logger.duplicateID(element.getDocument().getURI(), element.getLocator(), text);
                }
            }
        } catch (Exception e) {
            String sourceID = instance instanceof Identifiable ? ((Identifiable) instance).getIdentifier() : null;
            logger.illegalValue(element.getDocument().getURI(), element.getLocator(), instance, sourceID, attribute, text, null);
        }
    }

    /**
     * Special number tokens are checked case-insensitively before EMF's default conversion. For
     * double, INF, -INF and NaN map to the infinities and NaN; for int, INF gives 2147483647, -INF
     * gives -2147483648 and NaN gives 0. All other text and types go to
     * EcoreUtil.createFromString, whose failures are caught in setAttribute.
     */
    private Object createFromString(EAttribute attribute, String text) {
        if (attribute.getEType().getInstanceClass() == double.class) {
            if (text.equalsIgnoreCase("INF")) {
                return Double.POSITIVE_INFINITY;
            }
            if (text.equalsIgnoreCase("-INF")) {
                return Double.NEGATIVE_INFINITY;
            }
            if (text.equalsIgnoreCase("NaN")) {
                return Double.NaN;
            }
        } else if (attribute.getEType().getInstanceClass() == int.class) {
            if (text.equalsIgnoreCase("INF")) {
                return Integer.MAX_VALUE;
            }
            if (text.equalsIgnoreCase("-INF")) {
                return Integer.MIN_VALUE;
            }
            if (text.equalsIgnoreCase("NaN")) {
                return 0;
            }
        }
        return EcoreUtil.createFromString(attribute.getEAttributeType(), text);
    }

    /**
     * Each tool extension child creates an extension in the ReqIF's model and attaches it to the
     * root before ToolExtensionReader fills it; children with any other tag are logged as
     * unresolved types.
     */
    private void buildToolExtensions(ReqIF rif, XMLElement element) {
        // create a reader for each tool extension
        for (XMLElement child : element.getElements()) {
            if (child.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.REQ_IF_TOOL_EXTENSION))) {
                ReqIFToolExtension extension = (ReqIFToolExtension) rif.eModel().create(ReqifPackage.Literals.REQ_IF_TOOL_EXTENSION);
                rif.getToolExtensions().add(extension);
                ToolExtensionReader toolExtensionReader = new ToolExtensionReader(extension, child);
                toolExtensionReader.run();
            } else {
                logger.unresolvedType(element.getDocument().getURI(), child.getLocator(), child.getName());
            }
        }
    }
}
