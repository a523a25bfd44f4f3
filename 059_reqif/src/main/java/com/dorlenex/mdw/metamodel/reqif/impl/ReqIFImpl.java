/*
 * Implements the root object of a ReqIF model as an EMF object that holds a language string, one
 * header, one core content object and a list of tool extensions. Header, content and each tool
 * extension are contained with a back-reference to this root. Every setter therefore calls
 * eInverseRemove on the old child and eInverseAdd on the new one, gathers the resulting
 * notifications in one chain and dispatches them once. The reflective eGet, eSet, eUnset and
 * eIsSet switch on feature ids and fall back to the superclass for any other id. Convenience
 * lookups and factories are delegated to ReqIFOperations.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.ReqIFOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ReqIFImpl extends DefaultMDWEObject implements ReqIF {

    /**
     * Default for lang: eUnset restores it, and eIsSet reports lang as set only when it differs
     * from this value, so a null lang counts as set.
     */
    protected static final String LANG_EDEFAULT = "";
    protected String lang = LANG_EDEFAULT;
    /**
     * Contained header whose document-root feature is kept pointing at this object by setTheHeader
     * and the inverse handlers below.
     */
    protected ReqIFHeader theHeader;
    /**
     * Created lazily by getToolExtensions and null until first access; eIsSet relies on that so it
     * does not force creation.
     */
    protected MDWEList<ReqIFToolExtension> toolExtensions;
    protected ReqIFContent coreContent;

    protected ReqIFImpl() {
    }

    protected EClass eStaticClass() {
        return ReqifPackage.Literals.REQ_IF;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Sends a SET notification with the old and new value only when listeners need it, and there
     * is no equality check, so setting the same string still notifies.
     */
    public void setLang(String newLang) {
        String oldLang = lang;
        lang = newLang;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF__LANG,
                    oldLang, lang));
        }
    }

    public ReqIFHeader getTheHeader() {
        return theHeader;
    }

    /**
     * Stores the header without touching the header's back-reference and appends its SET
     * notification to msgs, creating the chain when msgs is null; callers must dispatch the
     * returned chain.
     */
    public NotificationChain basicSetTheHeader(ReqIFHeader newTheHeader, NotificationChain msgs) {
        ReqIFHeader oldTheHeader = theHeader;
        theHeader = newTheHeader;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    ReqifPackage.REQ_IF__THE_HEADER, oldTheHeader, newTheHeader);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * When header A is replaced by B, A is told to drop its document-root link and B is told to
     * take this as its document root. Only then is the field set, and all collected notifications
     * go out in one dispatch. Passing null only detaches the old header.
     */
    public void setTheHeader(ReqIFHeader newTheHeader) {
        if (newTheHeader != theHeader) {
            NotificationChain msgs = null;
            if (theHeader != null) {
                msgs = ((InternalEObject) theHeader).eInverseRemove(this,
                        ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT, ReqIFHeader.class,
                        msgs);
            }
            if (newTheHeader != null) {
                msgs = ((InternalEObject) newTheHeader).eInverseAdd(this,
                        ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT, ReqIFHeader.class,
                        msgs);
            }
            msgs = basicSetTheHeader(newTheHeader, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF__THE_HEADER,
                    newTheHeader, newTheHeader));
        }
    }

    @SuppressWarnings("unchecked")
    public MDWEList<ReqIFToolExtension> getToolExtensions() {
        // The list is built with REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT as its inverse feature, so
        // adding an extension here also links that extension back to this root, and removing one
        // unlinks it.
        if (toolExtensions == null) {
            toolExtensions = (MDWEList<ReqIFToolExtension>) (MDWEList<?>) new MDWEObjectContainmentWithInverseEList<ReqIFToolExtension>(
                    ReqIFToolExtension.class, this, ReqifPackage.REQ_IF__TOOL_EXTENSIONS,
                    ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT);
        }
        return toolExtensions;
    }

    public ReqIFContent getCoreContent() {
        return coreContent;
    }

    public NotificationChain basicSetCoreContent(ReqIFContent newCoreContent,
            NotificationChain msgs) {
        ReqIFContent oldCoreContent = coreContent;
        coreContent = newCoreContent;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    ReqifPackage.REQ_IF__CORE_CONTENT, oldCoreContent, newCoreContent);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Mirrors setTheHeader for the core content, using the content's document-root feature as the
     * opposite end.
     */
    public void setCoreContent(ReqIFContent newCoreContent) {
        if (newCoreContent != coreContent) {
            NotificationChain msgs = null;
            if (coreContent != null) {
                msgs = ((InternalEObject) coreContent).eInverseRemove(this,
                        ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT,
                        ReqIFContent.class, msgs);
            }
            if (newCoreContent != null) {
                msgs = ((InternalEObject) newCoreContent).eInverseAdd(this,
                        ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT,
                        ReqIFContent.class, msgs);
            }
            msgs = basicSetCoreContent(newCoreContent, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF__CORE_CONTENT,
                    newCoreContent, newCoreContent));
        }
    }

    /**
     * Called when a child attaches itself from its own side. For header and content, any current
     * child is detached first so only one remains. Tool extensions are added with basicAdd, which
     * avoids a second inverse call back to the child.
     */
    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case ReqifPackage.REQ_IF__THE_HEADER:
            // Detaches the previous header with a fixed negative feature id and no base class, not
            // with the header's document-root feature.
            if (theHeader != null) {
                msgs = ((InternalEObject) theHeader).eInverseRemove(this, -3, null, msgs);
            }
            return basicSetTheHeader((ReqIFHeader) otherEnd, msgs);
        case ReqifPackage.REQ_IF__TOOL_EXTENSIONS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getToolExtensions())
                    .basicAdd(otherEnd, msgs);
        case ReqifPackage.REQ_IF__CORE_CONTENT:
            if (coreContent != null) {
                msgs = ((InternalEObject) coreContent).eInverseRemove(this, -5, null, msgs);
            }
            return basicSetCoreContent((ReqIFContent) otherEnd, msgs);
        default:
            return super.eInverseAdd(otherEnd, featureID, msgs);
        }
    }

    /**
     * Called when a child leaves from its own side: single-valued features are simply cleared, and
     * tool extensions are removed from the list with basicRemove.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case ReqifPackage.REQ_IF__THE_HEADER:
            return basicSetTheHeader(null, msgs);
        case ReqifPackage.REQ_IF__TOOL_EXTENSIONS:
            return ((InternalEList<?>) getToolExtensions()).basicRemove(otherEnd, msgs);
        case ReqifPackage.REQ_IF__CORE_CONTENT:
            return basicSetCoreContent(null, msgs);
        default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ReqifPackage.REQ_IF__LANG:
            return getLang();
        case ReqifPackage.REQ_IF__THE_HEADER:
            return getTheHeader();
        case ReqifPackage.REQ_IF__TOOL_EXTENSIONS:
            return getToolExtensions();
        case ReqifPackage.REQ_IF__CORE_CONTENT:
            return getCoreContent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReqifPackage.REQ_IF__LANG:
            setLang((String) newValue);
            return;
        case ReqifPackage.REQ_IF__THE_HEADER:
            setTheHeader((ReqIFHeader) newValue);
            return;
        // Replaces the whole list: clear detaches the existing extensions, then each item of the
        // given collection is added and attached. A value that is not a Collection fails with
        // ClassCastException.
        case ReqifPackage.REQ_IF__TOOL_EXTENSIONS:
            getToolExtensions().clear();
            getToolExtensions().addAll((Collection<? extends ReqIFToolExtension>) newValue);
            return;
        case ReqifPackage.REQ_IF__CORE_CONTENT:
            setCoreContent((ReqIFContent) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF__LANG:
            setLang(LANG_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF__THE_HEADER:
            setTheHeader((ReqIFHeader) null);
            return;
        case ReqifPackage.REQ_IF__TOOL_EXTENSIONS:
            getToolExtensions().clear();
            return;
        case ReqifPackage.REQ_IF__CORE_CONTENT:
            setCoreContent((ReqIFContent) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF__LANG:
            // LANG_EDEFAULT is non-null, so this reduces to a comparison with it: a value equal to
            // the default gives false, and null or any other string gives true.
            return LANG_EDEFAULT == null ? lang != null : !LANG_EDEFAULT.equals(lang);
        case ReqifPackage.REQ_IF__THE_HEADER:
            return theHeader != null;
        case ReqifPackage.REQ_IF__TOOL_EXTENSIONS:
            // An empty or never-created list counts as unset, and reading the field directly here
            // does not create the list.
            return toolExtensions != null && !toolExtensions.isEmpty();
        case ReqifPackage.REQ_IF__CORE_CONTENT:
            return coreContent != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * The flag-taking getters and createToolExtension pass this object to ReqIFOperations and
     * return its result.
     */
    public ReqIFContent getCoreContent(boolean createOnDemand) {
        return ReqIFOperations.getCoreContent(this, createOnDemand);
    }

    public ReqIFHeader getTheHeader(boolean createOnDemand) {
        return ReqIFOperations.getTheHeader(this, createOnDemand);
    }

    public ReqIFToolExtension createToolExtension(String namespacePrefix, String namespaceURI,
            String schemaLocation) {
        return ReqIFOperations.createToolExtension(this, namespacePrefix, namespaceURI,
                schemaLocation);
    }

    @Override
    public String toString() {
        // Shows the header's text when a header exists, otherwise the inherited object text.
        if (getTheHeader() != null) {
            return getTheHeader().toString();
        }
        return super.toString();
    }

} // ReqIFImpl
