/*
 * Holds the header metadata of a ReqIF document: eight string attributes such as title,
 * identifier, creation time and tool IDs, plus a link to the owning ReqIF root. The strings follow
 * the usual EMF pattern of a field, a setter that fires a SET notification, and reflective eGet,
 * eSet, eUnset and eIsSet cases keyed by ReqifPackage feature IDs. The document root is not a
 * field but this object's EMF container. It is kept consistent with the root's header feature
 * REQ_IF__THE_HEADER by setDocumentRoot, basicSetDocumentRoot, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature, which call each other in a fixed handshake.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Req IF Header</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getCreationTime <em>Creation Time</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getSourceToolId <em>Source Tool Id</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getRepositoryId <em>Repository Id</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getReqIFToolId <em>Req IF Tool Id</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getReqIFVersion <em>Req IF Version</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFHeaderImpl#getDocumentRoot <em>Document Root</em>}</li>
 * </ul>
 * </p>
 */
public class ReqIFHeaderImpl extends DefaultMDWEObject implements ReqIFHeader {
    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @see #getComment()
     */
    protected static final String COMMENT_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @see #getComment()
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The default value of the '{@link #getCreationTime() <em>Creation Time</em>}' attribute.
     * @see #getCreationTime()
     */
    protected static final String CREATION_TIME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getCreationTime() <em>Creation Time</em>}' attribute.
     * @see #getCreationTime()
     */
    protected String creationTime = CREATION_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * @see #getIdentifier()
     */
    protected static final String IDENTIFIER_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     * @see #getIdentifier()
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getSourceToolId() <em>Source Tool Id</em>}' attribute.
     * @see #getSourceToolId()
     */
    protected static final String SOURCE_TOOL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSourceToolId() <em>Source Tool Id</em>}' attribute.
     * @see #getSourceToolId()
     */
    protected String sourceToolId = SOURCE_TOOL_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
     * @see #getTitle()
     */
    protected static final String TITLE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
     * @see #getTitle()
     */
    protected String title = TITLE_EDEFAULT;

    /**
     * The default value of the '{@link #getRepositoryId() <em>Repository Id</em>}' attribute.
     * @see #getRepositoryId()
     */
    protected static final String REPOSITORY_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRepositoryId() <em>Repository Id</em>}' attribute.
     * @see #getRepositoryId()
     */
    protected String repositoryId = REPOSITORY_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getReqIFToolId() <em>Req IF Tool Id</em>}' attribute.
     * @see #getReqIFToolId()
     */
    protected static final String REQ_IF_TOOL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getReqIFToolId() <em>Req IF Tool Id</em>}' attribute.
     * @see #getReqIFToolId()
     */
    protected String reqIFToolId = REQ_IF_TOOL_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getReqIFVersion() <em>Req IF Version</em>}' attribute.
     * @see #getReqIFVersion()
     */
    protected static final String REQ_IF_VERSION_EDEFAULT = "1.0";

    /**
     * The cached value of the '{@link #getReqIFVersion() <em>Req IF Version</em>}' attribute.
     * @see #getReqIFVersion()
     */
    protected String reqIFVersion = REQ_IF_VERSION_EDEFAULT;

    /**
     * Every attribute starts at its default constant: the empty string for all of them except the
     * version, which starts at "1.0".
     */
    protected ReqIFHeaderImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the header metaclass; the container feature ID REQ_IF_HEADER__DOCUMENT_ROOT and
        // the attribute IDs used below belong to it.
        return ReqifPackage.Literals.REQ_IF_HEADER;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void setComment(String newComment) {
        // Each string setter records the old value, stores the new one without validation, and
        // notifies listeners only when eNotificationRequired() is true.
        String oldComment = comment;
        comment = newComment;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__COMMENT, oldComment, comment));
    }

    @Override
    public String getCreationTime() {
        return creationTime;
    }

    @Override
    public void setCreationTime(String newCreationTime) {
        // The creation time is held as a plain string, so any text, or null, is accepted without a
        // format check.
        String oldCreationTime = creationTime;
        creationTime = newCreationTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__CREATION_TIME, oldCreationTime, creationTime));
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__IDENTIFIER, oldIdentifier, identifier));
    }

    @Override
    public String getSourceToolId() {
        return sourceToolId;
    }

    @Override
    public void setSourceToolId(String newSourceToolId) {
        String oldSourceToolId = sourceToolId;
        sourceToolId = newSourceToolId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID, oldSourceToolId, sourceToolId));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String newTitle) {
        String oldTitle = title;
        // toString returns the title, so changing it also changes how this header prints,
        // including in the recursive-containment error raised by setDocumentRoot.
        title = newTitle;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__TITLE, oldTitle, title));
    }

    @Override
    public String getRepositoryId() {
        return repositoryId;
    }

    @Override
    public void setRepositoryId(String newRepositoryId) {
        String oldRepositoryId = repositoryId;
        repositoryId = newRepositoryId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID, oldRepositoryId, repositoryId));
    }

    @Override
    public String getReqIFToolId() {
        return reqIFToolId;
    }

    @Override
    public void setReqIFToolId(String newReqIFToolId) {
        String oldReqIFToolId = reqIFToolId;
        reqIFToolId = newReqIFToolId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID, oldReqIFToolId, reqIFToolId));
    }

    @Override
    public String getReqIFVersion() {
        return reqIFVersion;
    }

    @Override
    public void setReqIFVersion(String newReqIFVersion) {
        String oldReqIFVersion = reqIFVersion;
        // Any string is accepted; eIsSet then reports the version as set unless it equals "1.0".
        reqIFVersion = newReqIFVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION, oldReqIFVersion, reqIFVersion));
    }

    @Override
    public ReqIF getDocumentRoot() {
        // The container counts as the document root only when this header is held through the
        // root's header feature. If the header is contained under any other feature, this returns
        // null instead of casting the wrong container.
        if (eContainerFeatureID() != ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT) return null;
        return (ReqIF)eContainer();
    }

    public NotificationChain basicSetDocumentRoot(ReqIF newDocumentRoot, NotificationChain msgs) {
        // This low-level step records the new container and its feature ID and adds the resulting
        // notification to msgs without touching the other end, so callers must update the root's
        // side themselves.
        msgs = eBasicSetContainer((InternalEObject)newDocumentRoot, ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT, msgs);
        return msgs;
    }

    @Override
    public void setDocumentRoot(ReqIF newDocumentRoot) {
        // Work is needed when the target container differs, or when it is the same object but this
        // header currently sits in it under another feature. Otherwise the else branch only sends
        // a touch notification with identical old and new values. For example,
        // setDocumentRoot(null) on a header with no container takes the else branch.
        if (newDocumentRoot != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT && newDocumentRoot != null)) {
            // isAncestor checks whether this header already contains the new root, directly or
            // deeper. Accepting such a root would create a containment cycle, so an
            // IllegalArgumentException is thrown before anything changes.
            if (EcoreUtil.isAncestor(this, newDocumentRoot))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // The header leaves its current container first; this runs
            // eBasicRemoveFromContainerFeature so the old root drops its header reference.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDocumentRoot != null)
                msgs = ((InternalEObject)newDocumentRoot).eInverseAdd(this, ReqifPackage.REQ_IF__THE_HEADER, ReqIF.class, msgs);
            // The container pointer on this side is set only after the root's side has been
            // updated.
            msgs = basicSetDocumentRoot(newDocumentRoot, msgs);
            // Notifications collected during the handshake are dispatched together at the end, so
            // listeners see the model after the whole move rather than part-way through it.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT, newDocumentRoot, newDocumentRoot));
        }
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
                // Reached when a root takes this header from its own side. Any existing container
                // is left first so the header is never held by two parents; then the container
                // pointer is set without calling back into the root.
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDocumentRoot((ReqIF)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
            // The root is dropping this header and has already updated its own side, so only the
            // container pointer is cleared here.
            return basicSetDocumentRoot(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // Reached while leaving the container. The switch is on the feature through which this
        // header is currently held, and containers of any other kind are handled by the
        // superclass.
        switch (eContainerFeatureID()) {
        case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
            // Tells the root to remove this header from its header feature. ReqIF.class is passed
            // so the root reads the feature ID in ReqIF's own numbering.
            return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF__THE_HEADER, ReqIF.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each case returns current state through the matching getter. resolve and coreType are
        // only passed on to the superclass.
        switch (featureID) {
        case ReqifPackage.REQ_IF_HEADER__COMMENT:
            return getComment();
        case ReqifPackage.REQ_IF_HEADER__CREATION_TIME:
            return getCreationTime();
        case ReqifPackage.REQ_IF_HEADER__IDENTIFIER:
            return getIdentifier();
        case ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID:
            return getSourceToolId();
        case ReqifPackage.REQ_IF_HEADER__TITLE:
            return getTitle();
        case ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID:
            return getRepositoryId();
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID:
            return getReqIFToolId();
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION:
            return getReqIFVersion();
        case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
            // The root is derived from the container on every read rather than taken from a stored
            // field.
            return getDocumentRoot();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_HEADER__COMMENT:
            setComment((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__CREATION_TIME:
            setCreationTime((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__IDENTIFIER:
            setIdentifier((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID:
            setSourceToolId((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__TITLE:
            setTitle((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID:
            setRepositoryId((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID:
            setReqIFToolId((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION:
            setReqIFVersion((String)newValue);
            return;
        case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
            // A reflective set of the root runs the full setDocumentRoot handshake, so both ends
            // stay consistent. A value that is not a ReqIF throws ClassCastException.
            setDocumentRoot((ReqIF)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_HEADER__COMMENT:
            // Each attribute is reset to its default through its setter, so listeners receive a
            // SET notification for the reset.
            setComment(COMMENT_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__CREATION_TIME:
            setCreationTime(CREATION_TIME_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__IDENTIFIER:
            setIdentifier(IDENTIFIER_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID:
            setSourceToolId(SOURCE_TOOL_ID_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__TITLE:
            setTitle(TITLE_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID:
            setRepositoryId(REPOSITORY_ID_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID:
            setReqIFToolId(REQ_IF_TOOL_ID_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION:
            setReqIFVersion(REQ_IF_VERSION_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
            // Unsetting the root detaches the header from its container through the same
            // handshake.
            setDocumentRoot((ReqIF)null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_HEADER__COMMENT:
            // A string attribute is set when it differs from its default. For example, a title
            // equal to the default reads as unset, while a null title reads as set because the
            // default is non-null.
            return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
        case ReqifPackage.REQ_IF_HEADER__CREATION_TIME:
            return CREATION_TIME_EDEFAULT == null ? creationTime != null : !CREATION_TIME_EDEFAULT.equals(creationTime);
        case ReqifPackage.REQ_IF_HEADER__IDENTIFIER:
            return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        case ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID:
            return SOURCE_TOOL_ID_EDEFAULT == null ? sourceToolId != null : !SOURCE_TOOL_ID_EDEFAULT.equals(sourceToolId);
        case ReqifPackage.REQ_IF_HEADER__TITLE:
            return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
        case ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID:
            return REPOSITORY_ID_EDEFAULT == null ? repositoryId != null : !REPOSITORY_ID_EDEFAULT.equals(repositoryId);
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID:
            return REQ_IF_TOOL_ID_EDEFAULT == null ? reqIFToolId != null : !REQ_IF_TOOL_ID_EDEFAULT.equals(reqIFToolId);
        case ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION:
            // Because the version's default is "1.0", the version counts as set only when it
            // differs from "1.0", which includes when it is null.
            return REQ_IF_VERSION_EDEFAULT == null ? reqIFVersion != null : !REQ_IF_VERSION_EDEFAULT.equals(reqIFVersion);
        case ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT:
            // The root counts as set exactly when getDocumentRoot() finds a container holding this
            // header through the header feature.
            return getDocumentRoot() != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Returns the title instead of EMF's default identity string, so debug output and the
        // setDocumentRoot error message show the header's title.
        return getTitle();
    }

} //ReqIFHeaderImpl
