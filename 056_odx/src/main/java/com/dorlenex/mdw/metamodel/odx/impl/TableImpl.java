/*
 * Holds the features of a table element as an EMF object: single owned objects (description, long
 * name, admin data, key link), four lazily created lists, and three string attributes. Each
 * single-object setter detaches the old value and attaches the new one through
 * eInverseRemove/eInverseAdd. It then calls a basicSet method that stores the field and chains a
 * SET notification, so one dispatch reports the whole change. The reflective eGet, eSet, eUnset
 * and eIsSet switch on OdxPackage TABLE feature IDs and pass any other ID to the superclass.
 * eBaseStructuralFeatureID and eDerivedStructuralFeatureID translate IDs between this class and
 * four mixin interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Table;
import com.dorlenex.mdw.metamodel.odx.TableDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.TableRow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs that none of the switches below handle go to ODXIdentifiedObjectImpl, so inherited
 * features keep working through the same reflective calls.
 */
public class TableImpl extends ODXIdentifiedObjectImpl implements Table {
    /**
     * The constructor is protected, so instances can only be created by subclasses or by code in
     * this package.
     */
    protected TableImpl() {}

    @Override
    protected EClass eStaticClass() {
        // EMF's reflective machinery uses this metaclass to resolve feature IDs such as
        // TABLE__DESC for this object.
        return OdxPackage.eINSTANCE.getTable();
    }

    protected Description desc;
    public Description getDesc() {
        return this.desc;
    }

    /**
     * Stores the field without touching the inverse side, so callers that already did that work
     * (setDesc, eInverseRemove) can use it. When listeners exist, the new notification becomes the
     * chain if msgs is null, or is appended to msgs otherwise. With no listeners and a null msgs
     * it returns null, which tells setDesc there is nothing to dispatch.
     */
    public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
        // Typed as Object because it holds either the caller's chain or a lone ENotificationImpl,
        // which EMF also makes a NotificationChain, so the final cast works in both cases.
        Object o = msgs;
        Description oldDesc = this.desc;
        this.desc = newDesc;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__DESC, oldDesc, newDesc);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    public void setDesc(Description newDesc) {
        // The comparison is by identity, so passing the instance already held skips the
        // detach/attach steps. It only emits a SET whose old and new values are the same object.
        if (newDesc != this.desc) {
            NotificationChain msgs = null;
            // The old value is detached before the new one is attached. EOPPOSITE_FEATURE_BASE
            // minus the feature ID is EMF's encoding for a containment with no declared opposite
            // reference.
            if (this.desc != null)
                msgs = ((InternalEObject)this.desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__DESC, null, msgs);
            if (newDesc != null)
                msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__DESC, null, msgs);
            // The field is stored last, so its notification lands after any collected from the
            // inverse calls. One dispatch then sends them together, and listeners never see a
            // half-applied change.
            msgs = this.basicSetDesc(newDesc, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__DESC, newDesc, newDesc));
    }

    protected LongName longName;
    public LongName getLongName() {
        return this.longName;
    }

    public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
        Object o = msgs;
        LongName oldLongName = this.longName;
        this.longName = newLongName;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__LONG_NAME, oldLongName, newLongName);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Same containment pattern as setDesc.
     */
    public void setLongName(LongName newLongName) {
        if (newLongName != this.longName) {
            NotificationChain msgs = null;
            if (this.longName != null)
                msgs = ((InternalEObject)this.longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__LONG_NAME, null, msgs);
            if (newLongName != null)
                msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__LONG_NAME, null, msgs);
            msgs = this.basicSetLongName(newLongName, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__LONG_NAME, newLongName, newLongName));
    }

    /**
     * Stays null until getSdgs is first called; eIsSet reads the field directly so that checking
     * the feature does not create the list.
     */
    protected MDWEList<Sdg> sdgs;
    public MDWEList<Sdg> getSdgs() {
        if (this.sdgs == null) {
            // The list is bound to this object and TABLE__SDGS, so changes to it are reported
            // under that feature ID and eInverseRemove can find it by the same ID.
            this.sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.TABLE__SDGS);
        }
        return this.sdgs;
    }

    protected AdminData adminData;
    public AdminData getAdminData() {
        return this.adminData;
    }

    public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
        Object o = msgs;
        AdminData oldAdminData = this.adminData;
        this.adminData = newAdminData;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__ADMIN_DATA, oldAdminData, newAdminData);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Same pattern.
     */
    public void setAdminData(AdminData newAdminData) {
        if (newAdminData != this.adminData) {
            NotificationChain msgs = null;
            if (this.adminData != null)
                msgs = ((InternalEObject)this.adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__ADMIN_DATA, null, msgs);
            if (newAdminData != null)
                msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__ADMIN_DATA, null, msgs);
            msgs = this.basicSetAdminData(newAdminData, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__ADMIN_DATA, newAdminData, newAdminData));
    }

    /**
     * Both eUnset (which restores this value) and eIsSet (which compares against it) use this
     * empty-string default.
     */
    protected static final String KEY_LABEL_EDEFAULT = "";
    protected String keyLabel = KEY_LABEL_EDEFAULT;
    public String getKeyLabel() {
        return this.keyLabel;
    }

    /**
     * Unlike the object setters, there is no identity check: when listeners exist a SET is emitted
     * even if the value is unchanged. Null is stored as given.
     */
    public void setKeyLabel(String newKeyLabel) {
        String oldKeyLabel = this.keyLabel;
        this.keyLabel = newKeyLabel;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__KEY_LABEL, oldKeyLabel, this.keyLabel));
    }

    protected static final String STRUCT_LABEL_EDEFAULT = "";
    protected String structLabel = STRUCT_LABEL_EDEFAULT;
    public String getStructLabel() {
        return this.structLabel;
    }

    public void setStructLabel(String newStructLabel) {
        String oldStructLabel = this.structLabel;
        this.structLabel = newStructLabel;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__STRUCT_LABEL, oldStructLabel, this.structLabel));
    }

    /**
     * A single ODXLink handled with the same detach, attach and notify sequence as desc, so
     * setting one here takes it over as a child of this table.
     */
    protected ODXLink keyDopRef;
    public ODXLink getKeyDopRef() {
        return this.keyDopRef;
    }

    public NotificationChain basicSetKeyDopRef(ODXLink newKeyDopRef, NotificationChain msgs) {
        Object o = msgs;
        ODXLink oldKeyDopRef = this.keyDopRef;
        this.keyDopRef = newKeyDopRef;
        if (this.eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__KEY_DOP_REF, oldKeyDopRef, newKeyDopRef);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    /**
     * Same pattern.
     */
    public void setKeyDopRef(ODXLink newKeyDopRef) {
        if (newKeyDopRef != this.keyDopRef) {
            NotificationChain msgs = null;
            if (this.keyDopRef != null)
                msgs = ((InternalEObject)this.keyDopRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__KEY_DOP_REF, null, msgs);
            if (newKeyDopRef != null)
                msgs = ((InternalEObject)newKeyDopRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE__KEY_DOP_REF, null, msgs);
            msgs = this.basicSetKeyDopRef(newKeyDopRef, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__KEY_DOP_REF, newKeyDopRef, newKeyDopRef));
    }

    /**
     * Row links are kept as a contained list of ODXLink objects, separate from the tableRow list
     * of row objects; each list is created on first access.
     */
    protected MDWEList<ODXLink> tableRowRef;
    public MDWEList<ODXLink> getTableRowRef() {
        if (this.tableRowRef == null) {
            this.tableRowRef = (MDWEList<ODXLink>) new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.TABLE__TABLE_ROW_REF);
        }
        return this.tableRowRef;
    }

    protected MDWEList<TableRow> tableRow;
    public MDWEList<TableRow> getTableRow() {
        if (this.tableRow == null) {
            this.tableRow = (MDWEList<TableRow>) new MDWEObjectContainmentEList<TableRow>(TableRow.class, this, OdxPackage.TABLE__TABLE_ROW);
        }
        return this.tableRow;
    }

    /**
     * Lazily created like the other lists; eIsSet treats a null or empty list as unset.
     */
    protected MDWEList<TableDiagCommConnector> tableDiagCommConnectors;
    public MDWEList<TableDiagCommConnector> getTableDiagCommConnectors() {
        if (this.tableDiagCommConnectors == null) {
            this.tableDiagCommConnectors = (MDWEList<TableDiagCommConnector>) new MDWEObjectContainmentEList<TableDiagCommConnector>(TableDiagCommConnector.class, this, OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS);
        }
        return this.tableDiagCommConnectors;
    }

    protected static final String SEMANTIC_EDEFAULT = "";
    protected String semantic = SEMANTIC_EDEFAULT;
    public String getSemantic() {
        return this.semantic;
    }

    /**
     * Always notifies when listeners exist, as setKeyLabel does; eUnset passes SEMANTIC_EDEFAULT
     * here rather than null.
     */
    public void setSemantic(String newSemantic) {
        String oldSemantic = this.semantic;
        this.semantic = newSemantic;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE__SEMANTIC, oldSemantic, this.semantic));
    }

    /**
     * Called on this table when one of its children is detached, for example when the child is
     * added elsewhere. Single features are cleared with basicSet, not the public setter, which
     * would call back into the child. List features remove only otherEnd. The string attributes
     * have no children, so they have no case here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case OdxPackage.TABLE__DESC:
            return this.basicSetDesc(null, msgs);
        case OdxPackage.TABLE__LONG_NAME:
            return this.basicSetLongName(null, msgs);
        case OdxPackage.TABLE__SDGS:
            // The double cast through InternalEList<?> reaches basicRemove, which drops the
            // element and adds its notification to msgs without starting another inverse call.
            return ((InternalEList<InternalEObject>)(InternalEList<?>)this.getSdgs()).basicRemove(otherEnd, msgs);
        case OdxPackage.TABLE__ADMIN_DATA:
            return this.basicSetAdminData(null, msgs);
        case OdxPackage.TABLE__KEY_DOP_REF:
            return this.basicSetKeyDopRef(null, msgs);
        case OdxPackage.TABLE__TABLE_ROW_REF:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)this.getTableRowRef()).basicRemove(otherEnd, msgs);
        case OdxPackage.TABLE__TABLE_ROW:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)this.getTableRow()).basicRemove(otherEnd, msgs);
        case OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)this.getTableDiagCommConnectors()).basicRemove(otherEnd, msgs);
        }
        // Inherited containment features go to the superclass, which clears them the same way.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType only matter for the superclass call. List features return the live
     * list, creating it if it has never been read.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.TABLE__DESC:
            return this.getDesc();
        case OdxPackage.TABLE__LONG_NAME:
            return this.getLongName();
        case OdxPackage.TABLE__SDGS:
            return this.getSdgs();
        case OdxPackage.TABLE__ADMIN_DATA:
            return this.getAdminData();
        case OdxPackage.TABLE__KEY_LABEL:
            return this.getKeyLabel();
        case OdxPackage.TABLE__STRUCT_LABEL:
            return this.getStructLabel();
        case OdxPackage.TABLE__KEY_DOP_REF:
            return this.getKeyDopRef();
        case OdxPackage.TABLE__TABLE_ROW_REF:
            return this.getTableRowRef();
        case OdxPackage.TABLE__TABLE_ROW:
            return this.getTableRow();
        case OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS:
            return this.getTableDiagCommConnectors();
        case OdxPackage.TABLE__SEMANTIC:
            return this.getSemantic();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * For list features, newValue must be a Collection of the element type or the cast fails.
     * clear runs before addAll, so the result is a replacement: setting SDGS to [a, b] while it
     * holds [c] leaves [a, b].
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        // Single features go through the public setters, so detach, attach and notifications
        // happen exactly as for a direct call.
        case OdxPackage.TABLE__DESC:
            this.setDesc((Description)newValue);
            return;
        case OdxPackage.TABLE__LONG_NAME:
            this.setLongName((LongName)newValue);
            return;
        case OdxPackage.TABLE__SDGS:
            this.getSdgs().clear();
            this.getSdgs().addAll((Collection<? extends Sdg>)newValue);
            return;
        case OdxPackage.TABLE__ADMIN_DATA:
            this.setAdminData((AdminData)newValue);
            return;
        case OdxPackage.TABLE__KEY_LABEL:
            this.setKeyLabel((String)newValue);
            return;
        case OdxPackage.TABLE__STRUCT_LABEL:
            this.setStructLabel((String)newValue);
            return;
        case OdxPackage.TABLE__KEY_DOP_REF:
            this.setKeyDopRef((ODXLink)newValue);
            return;
        case OdxPackage.TABLE__TABLE_ROW_REF:
            this.getTableRowRef().clear();
            this.getTableRowRef().addAll((Collection<? extends ODXLink>)newValue);
            return;
        case OdxPackage.TABLE__TABLE_ROW:
            this.getTableRow().clear();
            this.getTableRow().addAll((Collection<? extends TableRow>)newValue);
            return;
        case OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS:
            this.getTableDiagCommConnectors().clear();
            this.getTableDiagCommConnectors().addAll((Collection<? extends TableDiagCommConnector>)newValue);
            return;
        case OdxPackage.TABLE__SEMANTIC:
            this.setSemantic((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * References are set to null through their setters, so the old child is still detached and
     * listeners are told. Strings go back to their defaults, and lists are emptied but kept.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.TABLE__DESC:
            this.setDesc((Description)null);
            return;
        case OdxPackage.TABLE__LONG_NAME:
            this.setLongName((LongName)null);
            return;
        case OdxPackage.TABLE__SDGS:
            this.getSdgs().clear();
            return;
        case OdxPackage.TABLE__ADMIN_DATA:
            this.setAdminData((AdminData)null);
            return;
        case OdxPackage.TABLE__KEY_LABEL:
            this.setKeyLabel(KEY_LABEL_EDEFAULT);
            return;
        case OdxPackage.TABLE__STRUCT_LABEL:
            this.setStructLabel(STRUCT_LABEL_EDEFAULT);
            return;
        case OdxPackage.TABLE__KEY_DOP_REF:
            this.setKeyDopRef((ODXLink)null);
            return;
        case OdxPackage.TABLE__TABLE_ROW_REF:
            this.getTableRowRef().clear();
            return;
        case OdxPackage.TABLE__TABLE_ROW:
            this.getTableRow().clear();
            return;
        case OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS:
            this.getTableDiagCommConnectors().clear();
            return;
        case OdxPackage.TABLE__SEMANTIC:
            this.setSemantic(SEMANTIC_EDEFAULT);
            return;
        }
        // Every ID not listed above, including inherited features, is unset by the superclass.
        super.eUnset(featureID);
    }

    /**
     * Reads fields rather than getters so a list that was never accessed is not created just to be
     * checked; an empty list counts as unset, the same as a null one.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.TABLE__DESC:
            return this.desc != null;
        case OdxPackage.TABLE__LONG_NAME:
            return this.longName != null;
        case OdxPackage.TABLE__SDGS:
            return this.sdgs != null && !this.sdgs.isEmpty();
        case OdxPackage.TABLE__ADMIN_DATA:
            return this.adminData != null;
        case OdxPackage.TABLE__KEY_LABEL:
            // The default is non-null, so the equals branch always runs. keyLabel "" reports
            // unset, "x" reports set, and null also reports set because "".equals(null) is false.
            return KEY_LABEL_EDEFAULT == null ? keyLabel != null : !KEY_LABEL_EDEFAULT.equals(keyLabel);
        case OdxPackage.TABLE__STRUCT_LABEL:
            return STRUCT_LABEL_EDEFAULT == null ? structLabel != null : !STRUCT_LABEL_EDEFAULT.equals(structLabel);
        case OdxPackage.TABLE__KEY_DOP_REF:
            return this.keyDopRef != null;
        case OdxPackage.TABLE__TABLE_ROW_REF:
            return this.tableRowRef != null && !this.tableRowRef.isEmpty();
        case OdxPackage.TABLE__TABLE_ROW:
            return this.tableRow != null && !this.tableRow.isEmpty();
        case OdxPackage.TABLE__TABLE_DIAG_COMM_CONNECTORS:
            return this.tableDiagCommConnectors != null && !this.tableDiagCommConnectors.isEmpty();
        case OdxPackage.TABLE__SEMANTIC:
            return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a TABLE feature ID to the ID of the same feature in one of four mixin interfaces.
     * Within a matched interface any other ID gives -1: TABLE__SDGS asked against
     * ODXDescribedObject returns -1. An unmatched class falls through to the superclass.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == ODXDescribedObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.TABLE__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
            default: return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.TABLE__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
            default: return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.TABLE__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
            default: return -1;
            }
        }
        if (baseClass == ODXAdministrativeObject.class) {
            switch (derivedFeatureID) {
            case OdxPackage.TABLE__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
            default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * The reverse lookup. For example, ODX_EXTENSIBLE_OBJECT__SDGS with ODXExtensibleObject.class
     * yields TABLE__SDGS, and any other ID for that interface yields -1.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == ODXDescribedObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.TABLE__DESC;
            default: return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.TABLE__LONG_NAME;
            default: return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.TABLE__SDGS;
            default: return -1;
            }
        }
        if (baseClass == ODXAdministrativeObject.class) {
            switch (baseFeatureID) {
            case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.TABLE__ADMIN_DATA;
            default: return -1;
            }
        }
        // Interfaces not listed, such as those of the identified-object superclass, are resolved
        // there.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
}
