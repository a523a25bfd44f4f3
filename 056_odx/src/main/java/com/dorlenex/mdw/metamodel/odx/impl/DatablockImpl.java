/*
 * Implements a model object for a data block on the Eclipse Modeling Framework (EMF). It holds
 * four single owned children (description, long name, audience, target address offset), one owned
 * link, five owned child lists, a byte-array index and a string type. Each single-child setter
 * detaches the old child, attaches the new one, then stores the field through a basic setter that
 * collects change notifications into one chain, which is sent once at the end. Generic eGet, eSet,
 * eUnset and eIsSet route integer feature ids to these typed accessors and pass unknown ids to the
 * superclass. The last two methods translate feature ids between this class and four inherited
 * interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.Datablock;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.Filter;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OwnIdent;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Security;
import com.dorlenex.mdw.metamodel.odx.Segment;
import com.dorlenex.mdw.metamodel.odx.TargetAddrOffset;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Datablock</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getDesc <em>Desc</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getLongName <em>Long Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getSdgs <em>Sdgs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getAudience <em>Audience</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getLogicalBlockIndex <em>Logical
 * Block Index</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getFlashdataRef <em>Flashdata
 * Ref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getFilters <em>Filters</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getSegments <em>Segments</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getTargetAddrOffset <em>Target Addr
 * Offset</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getOwnIdents <em>Own Idents</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getSecuritys <em>Securitys</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DatablockImpl#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public class DatablockImpl extends ODXIdentifiedObjectImpl implements Datablock {
    /**
     * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
     *
     * @see #getDesc()
     */
    protected Description desc;

    /**
     * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
     *
     * @see #getLongName()
     */
    protected LongName longName;

    /**
     * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
     *
     * @see #getSdgs()
     */
    protected MDWEList<Sdg> sdgs;

    /**
     * The cached value of the '{@link #getAudience() <em>Audience</em>}' containment reference.
     *
     * @see #getAudience()
     */
    protected Audience audience;

    /**
     * The default value of the '{@link #getLogicalBlockIndex() <em>Logical Block Index</em>}'
     * attribute.
     *
     * @see #getLogicalBlockIndex()
     */
    protected static final byte[] LOGICAL_BLOCK_INDEX_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLogicalBlockIndex() <em>Logical Block Index</em>}'
     * attribute.
     *
     * @see #getLogicalBlockIndex()
     */
    protected byte[] logicalBlockIndex = LOGICAL_BLOCK_INDEX_EDEFAULT;

    /**
     * The cached value of the '{@link #getFlashdataRef() <em>Flashdata Ref</em>}' containment
     * reference.
     *
     * @see #getFlashdataRef()
     */
    protected ODXLink flashdataRef;

    /**
     * The cached value of the '{@link #getFilters() <em>Filters</em>}' containment reference list.
     *
     * @see #getFilters()
     */
    protected MDWEList<Filter> filters;

    /**
     * The cached value of the '{@link #getSegments() <em>Segments</em>}' containment reference
     * list.
     *
     * @see #getSegments()
     */
    protected MDWEList<Segment> segments;

    /**
     * The cached value of the '{@link #getTargetAddrOffset() <em>Target Addr Offset</em>}'
     * containment reference.
     *
     * @see #getTargetAddrOffset()
     */
    protected TargetAddrOffset targetAddrOffset;

    /**
     * The cached value of the '{@link #getOwnIdents() <em>Own Idents</em>}' containment reference
     * list.
     *
     * @see #getOwnIdents()
     */
    protected MDWEList<OwnIdent> ownIdents;

    /**
     * The cached value of the '{@link #getSecuritys() <em>Securitys</em>}' containment reference
     * list.
     *
     * @see #getSecuritys()
     */
    protected MDWEList<Security> securitys;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     *
     * @see #getType()
     */
    protected static final String TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     *
     * @see #getType()
     */
    protected String type = TYPE_EDEFAULT;

    /**
     * Protected, so instances can only be made by subclasses or by code in this package.
     */
    protected DatablockImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Generic EMF lookups use this to find the feature list and the feature ids switched on
        // below.
        return OdxPackage.eINSTANCE.getDatablock();
    }

    @Override
    public Description getDesc() {
        return desc;
    }

    /**
     * Replaces the field without touching the child's container link. When change notification is
     * needed, the SET event is added to msgs, or becomes the chain if msgs is null, and the caller
     * dispatches it. Called by setDesc after the inverse calls, and with null by eInverseRemove
     * when the child leaves.
     */
    public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
        Description oldDesc = desc;
        desc = newDesc;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                    new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__DESC, oldDesc, newDesc);
            // A null chain means no earlier step produced an event, so this notification starts
            // the chain.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDesc(Description newDesc) {
        // Compares by identity, not equals. Setting the same object again, or null over null,
        // skips all container changes; listeners then get a SET whose old and new values are
        // equal, which EMF treats as a touch.
        if (newDesc != desc) {
            NotificationChain msgs = null;
            // The old child is detached before the new one is attached.
            if (desc != null)
                msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__DESC, null, msgs);
            // EOPPOSITE_FEATURE_BASE minus the feature id tells the child it is now contained here
            // under this feature with no named opposite reference. The same encoding is used for
            // every single child below.
            if (newDesc != null)
                msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__DESC, null, msgs);
            // The field is stored only after both inverse calls, so their events and this SET
            // reach listeners together in the one dispatch that follows.
            msgs = basicSetDesc(newDesc, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__DESC, newDesc, newDesc));
    }

    @Override
    public LongName getLongName() {
        return longName;
    }

    /**
     * Same chaining rules as basicSetDesc, for the long name. It is also called with null from
     * eInverseRemove.
     */
    public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
        LongName oldLongName = longName;
        longName = newLongName;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                    new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__LONG_NAME, oldLongName, newLongName);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setLongName(LongName newLongName) {
        // Same order as setDesc: remove the old inverse, add the new one, then store
        // and dispatch once.
        if (newLongName != longName) {
            NotificationChain msgs = null;
            if (longName != null)
                msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__LONG_NAME, null, msgs);
            if (newLongName != null)
                msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__LONG_NAME, null, msgs);
            msgs = basicSetLongName(newLongName, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__LONG_NAME, newLongName, newLongName));
    }

    @Override
    public MDWEList<Sdg> getSdgs() {
        // The list is created on first access. eIsSet reads the field directly, so asking whether
        // the feature is set never allocates the list.
        if (sdgs == null) {
            // The list knows its owner and feature id, so adding an Sdg makes this block its
            // container and removing one detaches it. The other child lists below are built the
            // same way.
            sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.DATABLOCK__SDGS);
        }
        return sdgs;
    }

    @Override
    public Audience getAudience() {
        return audience;
    }

    /**
     * Same chaining rules as basicSetDesc, for the audience.
     */
    public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
        Audience oldAudience = audience;
        audience = newAudience;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                    new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__AUDIENCE, oldAudience, newAudience);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAudience(Audience newAudience) {
        // The old Audience is released and the new one claimed, then one dispatch follows.
        if (newAudience != audience) {
            NotificationChain msgs = null;
            if (audience != null)
                msgs = ((InternalEObject) audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__AUDIENCE, null, msgs);
            if (newAudience != null)
                msgs = ((InternalEObject) newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__AUDIENCE, null, msgs);
            msgs = basicSetAudience(newAudience, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__AUDIENCE, newAudience, newAudience));
    }

    @Override
    public byte[] getLogicalBlockIndex() {
        // Returns the stored array itself. Changing its elements changes this object's state
        // without any notification.
        return logicalBlockIndex;
    }

    @Override
    public void setLogicalBlockIndex(byte[] newLogicalBlockIndex) {
        // A plain attribute with no container link, so there are no inverse calls. The event is
        // sent even when old and new are the same array.
        byte[] oldLogicalBlockIndex = logicalBlockIndex;
        logicalBlockIndex = newLogicalBlockIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__LOGICAL_BLOCK_INDEX, oldLogicalBlockIndex,
                    logicalBlockIndex));
    }

    @Override
    public ODXLink getFlashdataRef() {
        return flashdataRef;
    }

    /**
     * The link object is held as an owned child, so setting it moves it into this block as its
     * container.
     */
    public NotificationChain basicSetFlashdataRef(ODXLink newFlashdataRef, NotificationChain msgs) {
        ODXLink oldFlashdataRef = flashdataRef;
        flashdataRef = newFlashdataRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                    new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__FLASHDATA_REF, oldFlashdataRef, newFlashdataRef);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFlashdataRef(ODXLink newFlashdataRef) {
        // The old link is detached before the new one is attached.
        if (newFlashdataRef != flashdataRef) {
            NotificationChain msgs = null;
            if (flashdataRef != null)
                msgs = ((InternalEObject) flashdataRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__FLASHDATA_REF, null, msgs);
            if (newFlashdataRef != null)
                msgs = ((InternalEObject) newFlashdataRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__FLASHDATA_REF, null, msgs);
            msgs = basicSetFlashdataRef(newFlashdataRef, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__FLASHDATA_REF, newFlashdataRef, newFlashdataRef));
    }

    @Override
    public MDWEList<Filter> getFilters() {
        if (filters == null) {
            // Created on first access, like the Sdg list.
            filters = new MDWEObjectContainmentEList<Filter>(Filter.class, this, OdxPackage.DATABLOCK__FILTERS);
        }
        return filters;
    }

    @Override
    public MDWEList<Segment> getSegments() {
        if (segments == null) {
            // Created on first access, like the Sdg list.
            segments = new MDWEObjectContainmentEList<Segment>(Segment.class, this, OdxPackage.DATABLOCK__SEGMENTS);
        }
        return segments;
    }

    @Override
    public TargetAddrOffset getTargetAddrOffset() {
        return targetAddrOffset;
    }

    /**
     * Same chaining rules as basicSetDesc, for the target address offset.
     */
    public NotificationChain basicSetTargetAddrOffset(TargetAddrOffset newTargetAddrOffset,
            NotificationChain msgs) {
        TargetAddrOffset oldTargetAddrOffset = targetAddrOffset;
        targetAddrOffset = newTargetAddrOffset;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET,
                    oldTargetAddrOffset, newTargetAddrOffset);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTargetAddrOffset(TargetAddrOffset newTargetAddrOffset) {
        // Old and new offsets are swapped in that order, then one dispatch follows.
        if (newTargetAddrOffset != targetAddrOffset) {
            NotificationChain msgs = null;
            if (targetAddrOffset != null)
                msgs = ((InternalEObject) targetAddrOffset).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET, null, msgs);
            if (newTargetAddrOffset != null)
                msgs = ((InternalEObject) newTargetAddrOffset).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET, null, msgs);
            msgs = basicSetTargetAddrOffset(newTargetAddrOffset, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET, newTargetAddrOffset, newTargetAddrOffset));
    }

    @Override
    public MDWEList<OwnIdent> getOwnIdents() {
        if (ownIdents == null) {
            // Created on first access, like the Sdg list.
            ownIdents = new MDWEObjectContainmentEList<OwnIdent>(OwnIdent.class, this, OdxPackage.DATABLOCK__OWN_IDENTS);
        }
        return ownIdents;
    }

    @Override
    public MDWEList<Security> getSecuritys() {
        if (securitys == null) {
            // Created on first access, like the Sdg list.
            securitys = new MDWEObjectContainmentEList<Security>(Security.class, this, OdxPackage.DATABLOCK__SECURITYS);
        }
        return securitys;
    }

    @Override
    public String getType() {
        // May return null if null was set, even though the default is the empty string.
        return type;
    }

    @Override
    public void setType(String newType) {
        // Stores any value, null included, and notifies with the old and new strings.
        String oldType = type;
        type = newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATABLOCK__TYPE, oldType, type));
    }

    /**
     * Called from a child's side when it leaves this block. Single features are cleared through
     * their basic setters, so no further inverse call is made to the departing child. List
     * features remove just that child through basicRemove.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case OdxPackage.DATABLOCK__DESC:
            return basicSetDesc(null, msgs);
        case OdxPackage.DATABLOCK__LONG_NAME:
            return basicSetLongName(null, msgs);
        case OdxPackage.DATABLOCK__SDGS:
            // basicRemove takes otherEnd out of the list and adds the removal event to msgs,
            // without calling back into the child.
            return ((InternalEList<?>) getSdgs()).basicRemove(otherEnd, msgs);
        case OdxPackage.DATABLOCK__AUDIENCE:
            return basicSetAudience(null, msgs);
        case OdxPackage.DATABLOCK__FLASHDATA_REF:
            return basicSetFlashdataRef(null, msgs);
        case OdxPackage.DATABLOCK__FILTERS:
            return ((InternalEList<?>) getFilters()).basicRemove(otherEnd, msgs);
        case OdxPackage.DATABLOCK__SEGMENTS:
            return ((InternalEList<?>) getSegments()).basicRemove(otherEnd, msgs);
        case OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET:
            return basicSetTargetAddrOffset(null, msgs);
        case OdxPackage.DATABLOCK__OWN_IDENTS:
            return ((InternalEList<?>) getOwnIdents()).basicRemove(otherEnd, msgs);
        case OdxPackage.DATABLOCK__SECURITYS:
            return ((InternalEList<?>) getSecuritys()).basicRemove(otherEnd, msgs);
        }
        // Feature ids not owned here, such as those of the identified-object superclass, are
        // handled by the parent.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags are only passed on to the superclass. For the features
        // here, the typed getter is returned directly.
        switch (featureID) {
        case OdxPackage.DATABLOCK__DESC:
            return getDesc();
        case OdxPackage.DATABLOCK__LONG_NAME:
            return getLongName();
        case OdxPackage.DATABLOCK__SDGS:
            // Through the getter, so a generic read of an empty list feature creates the list.
            return getSdgs();
        case OdxPackage.DATABLOCK__AUDIENCE:
            return getAudience();
        case OdxPackage.DATABLOCK__LOGICAL_BLOCK_INDEX:
            return getLogicalBlockIndex();
        case OdxPackage.DATABLOCK__FLASHDATA_REF:
            return getFlashdataRef();
        case OdxPackage.DATABLOCK__FILTERS:
            return getFilters();
        case OdxPackage.DATABLOCK__SEGMENTS:
            return getSegments();
        case OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET:
            return getTargetAddrOffset();
        case OdxPackage.DATABLOCK__OWN_IDENTS:
            return getOwnIdents();
        case OdxPackage.DATABLOCK__SECURITYS:
            return getSecuritys();
        case OdxPackage.DATABLOCK__TYPE:
            return getType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // List features are replaced as a whole. The value must be a collection of the right
        // element type, because the cast is unchecked.
        switch (featureID) {
        case OdxPackage.DATABLOCK__DESC:
            setDesc((Description) newValue);
            return;
        case OdxPackage.DATABLOCK__LONG_NAME:
            setLongName((LongName) newValue);
            return;
        case OdxPackage.DATABLOCK__SDGS:
            // Clearing first detaches every old Sdg, then addAll attaches the given ones in order.
            // The same clear-then-add pattern is used for the other lists.
            getSdgs().clear();
            getSdgs().addAll((Collection<? extends Sdg>) newValue);
            return;
        case OdxPackage.DATABLOCK__AUDIENCE:
            setAudience((Audience) newValue);
            return;
        case OdxPackage.DATABLOCK__LOGICAL_BLOCK_INDEX:
            // The array is stored as given, with no copy.
            setLogicalBlockIndex((byte[]) newValue);
            return;
        case OdxPackage.DATABLOCK__FLASHDATA_REF:
            setFlashdataRef((ODXLink) newValue);
            return;
        case OdxPackage.DATABLOCK__FILTERS:
            getFilters().clear();
            getFilters().addAll((Collection<? extends Filter>) newValue);
            return;
        case OdxPackage.DATABLOCK__SEGMENTS:
            getSegments().clear();
            getSegments().addAll((Collection<? extends Segment>) newValue);
            return;
        case OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET:
            setTargetAddrOffset((TargetAddrOffset) newValue);
            return;
        case OdxPackage.DATABLOCK__OWN_IDENTS:
            getOwnIdents().clear();
            getOwnIdents().addAll((Collection<? extends OwnIdent>) newValue);
            return;
        case OdxPackage.DATABLOCK__SECURITYS:
            getSecuritys().clear();
            getSecuritys().addAll((Collection<? extends Security>) newValue);
            return;
        case OdxPackage.DATABLOCK__TYPE:
            // Unlike the list features, the type is set to the given value, so null is stored as
            // null.
            setType((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Single children and the link are set to null, which detaches the old child. Lists are
        // cleared, and the two attributes go back to their defaults.
        switch (featureID) {
        case OdxPackage.DATABLOCK__DESC:
            setDesc((Description) null);
            return;
        case OdxPackage.DATABLOCK__LONG_NAME:
            setLongName((LongName) null);
            return;
        case OdxPackage.DATABLOCK__SDGS:
            getSdgs().clear();
            return;
        case OdxPackage.DATABLOCK__AUDIENCE:
            setAudience((Audience) null);
            return;
        case OdxPackage.DATABLOCK__LOGICAL_BLOCK_INDEX:
            // Restores the null default, after which eIsSet reports the feature as not set.
            setLogicalBlockIndex(LOGICAL_BLOCK_INDEX_EDEFAULT);
            return;
        case OdxPackage.DATABLOCK__FLASHDATA_REF:
            setFlashdataRef((ODXLink) null);
            return;
        case OdxPackage.DATABLOCK__FILTERS:
            getFilters().clear();
            return;
        case OdxPackage.DATABLOCK__SEGMENTS:
            getSegments().clear();
            return;
        case OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET:
            setTargetAddrOffset((TargetAddrOffset) null);
            return;
        case OdxPackage.DATABLOCK__OWN_IDENTS:
            getOwnIdents().clear();
            return;
        case OdxPackage.DATABLOCK__SECURITYS:
            getSecuritys().clear();
            return;
        case OdxPackage.DATABLOCK__TYPE:
            // Restores the empty string, not null.
            setType(TYPE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Set means different from the default. For children that means non-null; for lists it
        // means created and non-empty, so an existing empty list counts as unset.
        switch (featureID) {
        case OdxPackage.DATABLOCK__DESC:
            return desc != null;
        case OdxPackage.DATABLOCK__LONG_NAME:
            return longName != null;
        case OdxPackage.DATABLOCK__SDGS:
            return sdgs != null && !sdgs.isEmpty();
        case OdxPackage.DATABLOCK__AUDIENCE:
            return audience != null;
        case OdxPackage.DATABLOCK__LOGICAL_BLOCK_INDEX:
            // The default is null, so this reduces to logicalBlockIndex != null. Any array, even
            // an empty one, counts as set.
            return LOGICAL_BLOCK_INDEX_EDEFAULT == null ? logicalBlockIndex != null
                    : !LOGICAL_BLOCK_INDEX_EDEFAULT.equals(logicalBlockIndex);
        case OdxPackage.DATABLOCK__FLASHDATA_REF:
            return flashdataRef != null;
        case OdxPackage.DATABLOCK__FILTERS:
            return filters != null && !filters.isEmpty();
        case OdxPackage.DATABLOCK__SEGMENTS:
            return segments != null && !segments.isEmpty();
        case OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET:
            return targetAddrOffset != null;
        case OdxPackage.DATABLOCK__OWN_IDENTS:
            return ownIdents != null && !ownIdents.isEmpty();
        case OdxPackage.DATABLOCK__SECURITYS:
            return securitys != null && !securitys.isEmpty();
        case OdxPackage.DATABLOCK__TYPE:
            // The default is "", so both null and any non-empty string count as set. For example,
            // setType(null) makes this true, and eUnset makes it false again.
            return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Maps this class's feature id to the id the same feature has in an inherited interface.
        // Within a matched interface, unrelated ids map to -1. Example: DATABLOCK__DESC with
        // ODXDescribedObject gives ODX_DESCRIBED_OBJECT__DESC.
        if (baseClass == ODXDescribedObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.DATABLOCK__DESC:
                return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
            default:
                return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.DATABLOCK__LONG_NAME:
                return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
            default:
                return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.DATABLOCK__SDGS:
                return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
            default:
                return -1;
            }
        }
        if (baseClass == ODXAudienceObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.DATABLOCK__AUDIENCE:
                return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
            default:
                return -1;
            }
        }
        // Interfaces other than these four are resolved by the superclass.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // The reverse of eBaseStructuralFeatureID. An interface feature id maps back to this
        // class's id, for example ODX_AUDIENCE_OBJECT__AUDIENCE with ODXAudienceObject gives
        // DATABLOCK__AUDIENCE. Other ids in a matched interface give -1.
        if (baseClass == ODXDescribedObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
                return OdxPackage.DATABLOCK__DESC;
            default:
                return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
                return OdxPackage.DATABLOCK__LONG_NAME;
            default:
                return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS:
                return OdxPackage.DATABLOCK__SDGS;
            default:
                return -1;
            }
        }
        if (baseClass == ODXAudienceObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE:
                return OdxPackage.DATABLOCK__AUDIENCE;
            default:
                return -1;
            }
        }
        // Interfaces other than these four are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //DatablockImpl
