/*
 * Holds a string attribute and two contained references, a link and an Snref, and exposes all
 * three through typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches; other
 * feature IDs fall through to the superclass. Setting either reference re-parents the child
 * objects: the old one is released, the new one adopted, and the field updated. All notifications
 * from those steps travel in one NotificationChain that is dispatched once at the end. The string
 * has no set flag and counts as set whenever it differs from SEMANTIC_EDEFAULT.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.TableDiagCommConnector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table Diag Comm Connector</b></em>'.
 * <p>
 * The following features are implemented (feature IDs 1, 2 and 3):
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.TableDiagCommConnectorImpl#getSemantic <em>Semantic</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.TableDiagCommConnectorImpl#getDiagCommRef <em>Diag Comm Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.TableDiagCommConnectorImpl#getDiagCommSnref <em>Diag Comm Snref</em>}</li>
 * </ul>
 */
public class TableDiagCommConnectorImpl extends DefaultMDWEObject implements TableDiagCommConnector {
    /**
     * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
     * @see #getSemantic()
     */
    protected static final String SEMANTIC_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
     * @see #getSemantic()
     */
    protected String semantic = SEMANTIC_EDEFAULT;

    /**
     * The cached value of the '{@link #getDiagCommRef() <em>Diag Comm Ref</em>}' containment reference.
     * @see #getDiagCommRef()
     */
	protected ODXLink diagCommRef;

	/**
     * The cached value of the '{@link #getDiagCommSnref() <em>Diag Comm Snref</em>}' containment reference.
     * @see #getDiagCommSnref()
     */
	protected Snref diagCommSnref;

	/**
	 * Protected, so direct construction is limited to subclasses and this package.
	 */
	protected TableDiagCommConnectorImpl() {
        super();
    }

    /**
     * EMF uses the returned EClass to resolve the feature IDs that the reflective switches below
     * rely on.
     */
    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getTableDiagCommConnector();
    }

    public String getSemantic() {
        return semantic;
    }

    /**
     * Stores the value as given, including null, and notifies even when the value is unchanged. A
     * null then counts as set in eIsSet.
     */
    public void setSemantic(String newSemantic) {
        String oldSemantic = semantic;
        semantic = newSemantic;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_DIAG_COMM_CONNECTOR__SEMANTIC, oldSemantic, semantic));
    }

	public ODXLink getDiagCommRef() {
        return diagCommRef;
    }

	/**
	 * Writes the field only and adds its SET notification to msgs, or starts a new chain when msgs
	 * is null. Both setDiagCommRef and eInverseRemove rely on it not touching the child's
	 * container.
	 */
	public NotificationChain basicSetDiagCommRef(ODXLink newDiagCommRef, NotificationChain msgs) {
        ODXLink oldDiagCommRef = diagCommRef;
        diagCommRef = newDiagCommRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, oldDiagCommRef, newDiagCommRef);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Runs the containment steps in order: release the old child, adopt the new one, store the
	 * field, and dispatch once. Reordering them would let listeners see the field and the
	 * container links out of step.
	 */
	public void setDiagCommRef(ODXLink newDiagCommRef) {
        // Compares by identity. Passing the current instance skips all container work and only
        // sends a SET notification whose old and new values are the same.
        if (newDiagCommRef != diagCommRef) {
            NotificationChain msgs = null;
            // The negative offset from EOPPOSITE_FEATURE_BASE marks this as a containment without
            // an explicit opposite feature, so the child simply drops this object as its
            // container.
            if (diagCommRef != null)
                msgs = ((InternalEObject)diagCommRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, null, msgs);
            // Adopting the new child also removes it from any container it had before, through
            // EMF's base eInverseAdd.
            if (newDiagCommRef != null)
                msgs = ((InternalEObject)newDiagCommRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, null, msgs);
            msgs = basicSetDiagCommRef(newDiagCommRef, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF, newDiagCommRef, newDiagCommRef));
    }

	public Snref getDiagCommSnref() {
        return diagCommSnref;
    }

	/**
	 * Same contract as basicSetDiagCommRef, for the Snref field.
	 */
	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
        Snref oldDiagCommSnref = diagCommSnref;
        diagCommSnref = newDiagCommSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF, oldDiagCommSnref, newDiagCommSnref);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Same steps as setDiagCommRef. The two references are handled independently, so both can be
	 * non-null at the same time.
	 */
	public void setDiagCommSnref(Snref newDiagCommSnref) {
        if (newDiagCommSnref != diagCommSnref) {
            NotificationChain msgs = null;
            if (diagCommSnref != null)
                msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF, null, msgs);
            if (newDiagCommSnref != null)
                msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF, null, msgs);
            msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF, newDiagCommSnref, newDiagCommSnref));
    }

	/**
	 * Invoked by EMF when a contained child is removed from this object. It clears only that
	 * child's field with the basic setter, because calling the full setter would call back into
	 * the departing child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
                return basicSetDiagCommRef(null, msgs);
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF:
                return basicSetDiagCommSnref(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the fields as stored; the resolve and coreType flags only matter for features
     * handled by the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__SEMANTIC:
                return getSemantic();
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
                return getDiagCommRef();
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF:
                return getDiagCommSnref();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each branch delegates to the typed setter, so reflective writes get the same containment
     * handling and notifications. A value of the wrong type throws ClassCastException first.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__SEMANTIC:
                setSemantic((String)newValue);
                return;
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
                setDiagCommRef((ODXLink)newValue);
                return;
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF:
                setDiagCommSnref((Snref)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Semantic returns to SEMANTIC_EDEFAULT, not null, so eIsSet reports it unset. Each reference
     * goes through its full setter with null, which releases the child.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__SEMANTIC:
                setSemantic(SEMANTIC_EDEFAULT);
                return;
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
                setDiagCommRef((ODXLink)null);
                return;
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF:
                setDiagCommSnref((Snref)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__SEMANTIC:
                // Only the equals branch can run, since SEMANTIC_EDEFAULT is non-null. Content
                // decides, so a separately built string equal to the default still reports unset.
                return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
                return diagCommRef != null;
            case OdxPackage.TABLE_DIAG_COMM_CONNECTOR__DIAG_COMM_SNREF:
                return diagCommSnref != null;
        }
        return super.eIsSet(featureID);
    }

} //TableDiagCommConnectorImpl
