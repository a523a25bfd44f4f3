/*
 * Holds the two tables that tie a read together: a map from identifier text to the object that
 * declared it, and a list of pending IDREFs queued while documents are built. resolveAll looks
 * each pending ID up in the map and links the target. An ID that is not found gets a placeholder
 * object that carries the ID and a proxy URI, and it is logged. The overload taking an object
 * links at once and is used for containment as well as for resolved IDREFs.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.log.ReqIFLogger;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.TagManager;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class to manage the reading of references.
 */
class ReferenceManager {

    private final ConnectorContext context;

    private final ReqIFLogger logger;

    /**
     * Keyed by identifier text; a later registration of the same text replaces the earlier object.
     */
    private final Map<String, EObject> instances;

    private final List<Reference> references;

    ReferenceManager(ConnectorContext context) {
        this.context = context;
        this.logger = new ReqIFLogger(context.getLogger());
        this.instances = new HashMap<String, EObject>();
        this.references = new ArrayList<Reference>();
    }

    /**
     * Returns false when the ID was already mapped, but the new object still replaces the old one
     * in the map.
     */
    boolean add(String id, EObject object) {
        return instances.put(id, object) == null;
    }

    /**
     * Many-valued references get the target appended, and single-valued ones are overwritten. Any
     * failure, such as a type mismatch, is logged with both identifiers instead of being thrown.
     * The cast relies on EMF returning a List for many-valued features.
     */
    @SuppressWarnings("unchecked")
    void addReference(EObject instance, XMLElement element, EReference reference, EObject target) {
        try {
            if (reference.isMany()) {
                ((List<Object>) instance.eGet(reference)).add(target);
            } else {
                instance.eSet(reference, target);
            }
        } catch (Exception e) {
            String sourceID = instance instanceof Identifiable ? ((Identifiable) instance).getIdentifier() : null;
            String targetID = target instanceof Identifiable ? ((Identifiable) target).getIdentifier() : null;
            logger.illegalValue(element.getDocument().getURI(), element.getLocator(), instance, sourceID, reference, target, targetID);
        }
    }

    /**
     * Only queues the reference. Nothing is looked up until resolveAll, so an IDREF may point to
     * an object read later in the same document or in another document of the same ZIP.
     */
    void addReference(EObject source, XMLElement element, EReference reference, String idref) {
        references.add(new Reference(source, element, reference, idref));
    }

    /**
     * Resolves all references.
     */
    void resolveAll() {
        // Pending references are resolved in the order they were read, with a cancellation check
        // before each one.
        for (Reference ref : references) {
            if (context.getProgressMonitor().isCanceled()) {
                throw new OperationCanceledException();
            }

            EObject target = instances.get(ref.idref);

            // the IDREF has already been defined
            if (target != null) {
                addReference(ref.source, ref.element, ref.reference, target);
            }
            // the IDREF is not found in the document
            else {
                // The referencing element's tag picks the placeholder class first, with the
                // reference's declared type as fallback. When that class is abstract no
                // placeholder is made and the reference stays unset.
                EClass eClass = TagManager.getInstance().getEClass(ref.element.getName());
                if (eClass == null) {
                    eClass = ref.reference.getEReferenceType();
                }
                if (eClass.isAbstract() == false) {

                    // The placeholder gets the IDREF as identifier and a proxy URI made of the
                    // document URI plus the IDREF as fragment, e.g. "model.reqif#abc" for IDREF
                    // "abc".
                    target = EcoreUtil.create(eClass);

                    // set the Identifier
                    ((Identifiable) target).setIdentifier(ref.idref);

                    // the resource can return a proxy target when appropriate
                    ((InternalEObject) target).eSetProxyURI(ref.element.getDocument().getURI().appendFragment(ref.idref));

                    addReference(ref.source, ref.element, ref.reference, target);
                }

                // Every missing IDREF is logged, whether or not a placeholder could be made.
                String id = ref.source instanceof Identifiable ? ((Identifiable) ref.source).getIdentifier() : null;
                logger.unresolvedIDRef(ref.element.getDocument().getURI(), ref.element.getLocator(), ref.source, id, ref.reference, ref.idref);
            }
        }
    }

    /**
     * One queued IDREF. The XML element is kept so the log can point at its location and so its
     * tag can choose the placeholder class.
     */
    private static class Reference {
        private final EObject source;
        private final XMLElement element;
        private final EReference reference;
        private final String idref;

        private Reference(EObject source, XMLElement element, EReference reference, String idref) {
            this.source = source;
            this.element = element;
            this.reference = reference;
            this.idref = idref;
        }
    }
}
