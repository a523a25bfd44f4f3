/*
 * Implements a tool extension inside a ReqIF root: an EMF object holding two lists, extension
 * elements and namespaces, plus a link back to its ReqIF root. The root link is not a field but
 * the EMF container, recognized when the container feature id equals
 * REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT. setDocumentRoot, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature together keep that link consistent with the root's tool
 * extension list. Reflective access switches on feature ids with a superclass fallback, and name
 * lookups and factories are delegated to ReqIFToolExtensionOperations.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.ReqIFToolExtensionOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public class ReqIFToolExtensionImpl extends DefaultMDWEObject implements ReqIFToolExtension {

    /**
     * Both lists are created lazily by their getters and stay null until then, which eIsSet relies
     * on to avoid creating them.
     */
    protected MDWEList<ReqIFExtensionElement> elements;
    protected MDWEList<ReqIFExtensionNamespace> namespaces;

    protected ReqIFToolExtensionImpl() {
    }

    protected EClass eStaticClass() {
        return ReqifPackage.Literals.REQ_IF_TOOL_EXTENSION;
    }

    @SuppressWarnings("unchecked")
    public MDWEList<ReqIFExtensionElement> getElements() {
        if (elements == null) {
            elements = (MDWEList<ReqIFExtensionElement>) (MDWEList<?>) new MDWEObjectContainmentEList<ReqIFExtensionElement>(
                    ReqIFExtensionElement.class, this,
                    ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS);
        }
        return elements;
    }

    @SuppressWarnings("unchecked")
    public MDWEList<ReqIFExtensionNamespace> getNamespaces() {
        if (namespaces == null) {
            namespaces = (MDWEList<ReqIFExtensionNamespace>) (MDWEList<?>) new MDWEObjectContainmentEList<ReqIFExtensionNamespace>(
                    ReqIFExtensionNamespace.class, this,
                    ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES);
        }
        return namespaces;
    }

    /**
     * Returns the container only when it holds this object through the tool extension feature; an
     * object contained under any other feature yields null.
     */
    public ReqIF getDocumentRoot() {
        if (eContainerFeatureID() != ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT) return null;
        return (ReqIF) eContainer();
    }

    public NotificationChain basicSetDocumentRoot(ReqIF newDocumentRoot, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject) newDocumentRoot,
                ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT, msgs);
        return msgs;
    }

    public void setDocumentRoot(ReqIF newDocumentRoot) {
        // Work is needed when the target root differs from the current container, or when the
        // container is the same but holds this through another feature. For example, moving from
        // root R1 to R2 removes this from R1's list and adds it to R2's list via R2.eInverseAdd.
        // It then records R2 as the container and dispatches all notifications together.
        if (newDocumentRoot != eInternalContainer()
                || (eContainerFeatureID() != ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT && newDocumentRoot != null)) {
            // Rejects a root that lies inside this object's own containment tree, since that would
            // make a containment cycle.
            if (EcoreUtil.isAncestor(this, newDocumentRoot))
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Detaching first makes the previous container drop this object before it is added
            // anywhere else.
            if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
            if (newDocumentRoot != null) msgs = ((InternalEObject) newDocumentRoot).eInverseAdd(
                    this, ReqifPackage.REQ_IF__TOOL_EXTENSIONS, ReqIF.class, msgs);
            msgs = basicSetDocumentRoot(newDocumentRoot, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT, newDocumentRoot, newDocumentRoot));
    }

    /**
     * Reached when the root's tool extension list adds this object; any previous container is left
     * first, so the object ends up with exactly one owner.
     */
    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
            return basicSetDocumentRoot((ReqIF) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        // Removing an element or namespace only takes it out of the list without another inverse
        // call, while a document-root removal clears the container link.
        switch (featureID) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS:
            return ((InternalEList<?>) getElements()).basicRemove(otherEnd, msgs);
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES:
            return ((InternalEList<?>) getNamespaces()).basicRemove(otherEnd, msgs);
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            return basicSetDocumentRoot(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * When this object leaves a container held through the document-root feature, that root is
     * asked to remove it from its tool extension list; other container features go to the
     * superclass.
     */
    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF__TOOL_EXTENSIONS,
                    ReqIF.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS:
            return getElements();
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES:
            return getNamespaces();
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            return getDocumentRoot();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS:
            // Clears the list, then adds all items of the given collection; a value that is not a
            // Collection fails with ClassCastException.
            getElements().clear();
            getElements().addAll(
                    (Collection<? extends ReqIFExtensionElement>) newValue);
            return;
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES:
            getNamespaces().clear();
            getNamespaces().addAll(
                    (Collection<? extends ReqIFExtensionNamespace>) newValue);
            return;
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            setDocumentRoot((ReqIF) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS:
            getElements().clear();
            return;
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES:
            getNamespaces().clear();
            return;
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            setDocumentRoot((ReqIF) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS:
            return elements != null && !elements.isEmpty();
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES:
            return namespaces != null && !namespaces.isEmpty();
        case ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT:
            // Derived from the container, so it is true only while a ReqIF root holds this object
            // through the tool extension feature.
            return getDocumentRoot() != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * These lookups and factories pass this object to ReqIFToolExtensionOperations and return its
     * result unchanged.
     */
    public ReqIFExtensionElement createElement(String name) {
        return ReqIFToolExtensionOperations.createElement(this, name);
    }

    public ReqIFExtensionElement getElement(String name) {
        return ReqIFToolExtensionOperations.getElement(this, name);
    }

    public MDWList<ReqIFExtensionElement> getElements(String name) {
        return ReqIFToolExtensionOperations.getElements(this, name);
    }

    public ReqIFExtensionNamespace createNamespace(String namespacePrefix, String namespaceURI,
            String schemaLocation) {
        return ReqIFToolExtensionOperations.createNamespace(this, namespacePrefix, namespaceURI,
                schemaLocation);
    }

    @Override
    public String toString() {
        // Calling this creates the namespace list if it was still null.
        return getNamespaces().toString();
    }

} // ReqIFToolExtensionImpl
