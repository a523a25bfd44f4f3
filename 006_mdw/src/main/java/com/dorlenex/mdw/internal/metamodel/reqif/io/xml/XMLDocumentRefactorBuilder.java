package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An XML document builder that applies refactorings to XML documents.
 */
public abstract class XMLDocumentRefactorBuilder implements XMLDocumentBuilder {

    /**
     * This is set on each build and is null before the first one.
     */
    private ConnectorContext context;
    /**
     * Only one refactoring is kept per element name, and registering the same name again replaces
     * the earlier one.
     */
    private final Map<String, Refactoring> elementRefactorings = new HashMap<>();
    /**
     * Document refactorings are asked and run in registration order.
     */
    private final List<DocumentRefactoring> documentRefactorings = new ArrayList<>();

    /**
     * Registers a DocumentRefactoring that cares about nested elements of a document.
     * Each registered document refactoring is asked to accept every visited element, and is then run on the whole document.
     * @param refactoring the refactoring to register
     */
    protected final void add(DocumentRefactoring refactoring) {
        documentRefactorings.add(refactoring);
    }

    /**
     * Registers an element refactoring to apply on a given element name.
     * @param elementName name of the element where to apply the refactoring
     * @param refactoring the refactoring to apply
     */
    protected final void add(String elementName, Refactoring refactoring) {
        elementRefactorings.put(elementName, refactoring);
    }

    /**
     * @return context of this refactor builder, giving access to logger and progress monitor
     */
    public final ConnectorContext getConnectorContext() {
        return context;
    }

    /**
     * Builds/tranforms an XML document filling in the provided content model.
     * @param document input document to build/transform
     * @param model resulting content model
     * @param context context allowing clients to control cancellation, progression and logging
     */
    @Override
    public void build(XMLDocument document, Model model, ConnectorContext context) {
        this.context = context;
        // All elements are visited first, and only then are the document refactorings run.
        visitDocument(document);
    }

    /**
     * Transforms the specified document. Throws an OperationCanceledException if the user cancels this operation.
     * @param document input document to transform
     */
    protected void visitDocument(XMLDocument document) {
        visit(document.getRootElement());
        for (DocumentRefactoring refactoring : documentRefactorings) {
            // Cancellation is checked before each document refactoring.
            if (context.getProgressMonitor().isCanceled()) {
                throw new OperationCanceledException();
            }
            refactoring.run(this, document);
        }
    }

    private void visit(XMLElement element) {
        // Cancellation is checked once per visited element.
        if (context.getProgressMonitor().isCanceled()) {
            throw new OperationCanceledException();
        }
        if (accept(element)) {
            List<XMLElement> elements = element.getElements();
            // The copy lets a refactoring remove children while they are being iterated, since the
            // returned list is a view of the live one. With 0 or 1 child the returned list is
            // already independent.
            if (elements.size() > 1) {
                elements = new ArrayList<>(elements);
            }
            for (XMLElement child : elements) {
                visit(child);
            }
        }
    }

    /**
     * Visits a child of the current element to decide how to visit it.
     * @param element currently visited XML element
     * @return true to continue visiting child elements, false to skip their visiting
     */
    protected boolean accept(XMLElement element) {

        // invoke all document refactorings
        for (DocumentRefactoring refactoring : documentRefactorings) {
            // Any document refactoring that returns false skips the element refactoring, the
            // remaining document refactorings and all descendants.
            if (!refactoring.accept(this, element)) {
                return false;
            }
        }

        // invoke element refactoring, if any
        Refactoring elementRefactoring = elementRefactorings.get(element.getName());
        // Element refactorings are not applied below a REQ-IF-TOOL-EXTENSION, so tool-specific
        // content keeps its names. Only ancestors are checked, not the element itself.
        if (elementRefactoring != null && !isToolExtension(element.getParent())) {
            return elementRefactoring.accept(this, element);
        }

        return true;
    }

    /**
     * Walks up the ancestors recursively until the root, whose parent is null.
     */
    private boolean isToolExtension(XMLElement element) {
        if (element == null) {
            return false;
        }
        if ("REQ-IF-TOOL-EXTENSION".equals(element.getName())) {
            return true;
        } else {
            return isToolExtension(element.getParent());
        }
    }

    public static abstract class Refactoring {

        /**
         * Makes this refactoring accept or not the provided ModelElement to visit.
         * @param builder the document builder
         * @param element currently visited XML element
         * @return true if the builder must visit this XML element, false otherwise
         */
        public abstract boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element);
    }

    public static class ElementRename extends Refactoring {

        private final String newName;

        public ElementRename(String newName) {
            this.newName = newName;
        }

        public ElementRename(EClass eClass) {
            this.newName = TagManager.getInstance().getTag(eClass);
        }

        public ElementRename(EStructuralFeature feature) {
            this.newName = TagManager.getInstance().getTag(feature);
        }

        @Override
        public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
            // The rename happens in place, and the children are still visited.
            element.setName(newName);
            return true;
        }

        @Override
        public String toString() {
            return newName;
        }
    }

    public static class ElementRemove extends Refactoring {

        @Override
        public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
            // The element must have a parent, so this cannot be used on the root. Its descendants
            // are still visited after it is detached.
            element.getParent().removeElement(element);
            return true;
        }
    }

    /**
     * A refactoring asked to accept every visited XML element, and then run on the whole document.
     */
    public static abstract class DocumentRefactoring extends Refactoring {

        /**
         * Runs this refactoring on the whole document.
         * @param builder document builder
         * @param document visited document
         */
        public abstract void run(XMLDocumentRefactorBuilder builder, XMLDocument document);

        /**
         * @param element element to inspect
         * @param name element name to check
         * @return true if given element exists and its name equals the provided name, false otherwise
         */
        protected final boolean isNamed(XMLElement element, String name) {
            return element != null && name.equals(element.getName());
        }

        /**
         * @param element we want to know if its parents match a given path
         * @param path the matched path
         * @return true if the given element match a given path, false otherwise
         */
        protected final boolean isPath(XMLElement element, String... path) {
            // The element itself is matched against the last entry, then its ancestors against the
            // earlier ones. For example, {"A","B"} matches a B whose parent is an A. An empty path
            // always matches.
            for (int i = path.length - 1; i >= 0; i--) {
                if (!isNamed(element, path[i])) {
                    return false;
                }
                element = element.getParent();
            }
            return true;
        }

    }
}
