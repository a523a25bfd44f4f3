/*
 * Holds a diagnostic object connector's optional description and long name as single contained
 * children, plus four lazily created lists of contained connector objects. These are exposed both
 * through typed getters and setters and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which switch on OdxPackage feature IDs and hand any other ID to ODXIdentifiedObjectImpl. The
 * single-child setters keep container links consistent by pairing eInverseRemove and eInverseAdd
 * on the children with basicSet. They queue every resulting notification into one chain that is
 * dispatched at the end, and eInverseRemove is the callback side of that protocol. The two
 * feature-ID mapping methods at the end translate the description and long-name IDs between this
 * class's numbering and the numbering of ODXDescribedObject and ODXLongNamedObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DiagObjectConnector;
import com.dorlenex.mdw.metamodel.odx.DtcConnector;
import com.dorlenex.mdw.metamodel.odx.EnvDataConnector;
import com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.TableRowConnector;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Diag Object Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagObjectConnectorImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagObjectConnectorImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagObjectConnectorImpl#getFunctionDiagCommConnectors <em>Function Diag Comm Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagObjectConnectorImpl#getTableRowConnectors <em>Table Row Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagObjectConnectorImpl#getEnvDataConnectors <em>Env Data Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagObjectConnectorImpl#getDtcConnectors <em>Dtc Connectors</em>}</li>
 * </ul>
 * </p>
 */
public class DiagObjectConnectorImpl extends ODXIdentifiedObjectImpl implements DiagObjectConnector {

	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * @see #getLongName()
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getFunctionDiagCommConnectors() <em>Function Diag Comm Connectors</em>}' containment reference list.
	 * @see #getFunctionDiagCommConnectors()
	 */
	protected MDWEList<FunctionDiagCommConnector> functionDiagCommConnectors;

	/**
	 * The cached value of the '{@link #getTableRowConnectors() <em>Table Row Connectors</em>}' containment reference list.
	 * @see #getTableRowConnectors()
	 */
	protected MDWEList<TableRowConnector> tableRowConnectors;

	/**
	 * The cached value of the '{@link #getEnvDataConnectors() <em>Env Data Connectors</em>}' containment reference list.
	 * @see #getEnvDataConnectors()
	 */
	protected MDWEList<EnvDataConnector> envDataConnectors;

	/**
	 * The cached value of the '{@link #getDtcConnectors() <em>Dtc Connectors</em>}' containment reference list.
	 * @see #getDtcConnectors()
	 */
	protected MDWEList<DtcConnector> dtcConnectors;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected DiagObjectConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here defines the feature IDs that the reflective methods below
		// switch on.
		return OdxPackage.eINSTANCE.getDiagObjectConnector();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Replaces the field without touching the child's container link, so the caller must already
	 * have done the inverse calls (setDesc) or be that inverse callback itself (eInverseRemove).
	 * When listeners are attached it records a SET notification with the old and new values,
	 * starting a chain if msgs is null or appending to it otherwise, and returns the chain for the
	 * caller to dispatch; with no listeners it returns msgs unchanged, possibly null.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_OBJECT_CONNECTOR__DESC, oldDesc, newDesc);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * For a different value it detaches the old child, attaches the new one with this object as
	 * container, then stores it, collecting all notifications in one chain so listeners see them
	 * only after the field holds its new value. The negative ID EOPPOSITE_FEATURE_BASE minus the
	 * feature ID is EMF's way of telling the child that this containment has no opposite reference
	 * in the child's class.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null) {
				msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_OBJECT_CONNECTOR__DESC, null, msgs);
			}
			if (newDesc != null) {
				msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_OBJECT_CONNECTOR__DESC, null, msgs);
			}
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else {
			// Setting the same instance again, including null over null, skips the inverse calls
			// but still sends a SET notification whose old and new values are equal.
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_OBJECT_CONNECTOR__DESC, newDesc, newDesc));
			}
		}
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same contract as basicSetDesc, applied to the long name: no container bookkeeping, and the
	 * notification is only appended to the returned chain, not sent.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same ordering as setDesc: detach the old child, attach the new one, store it, then dispatch
	 * one chain; a same-instance call only notifies.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null) {
				msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME, null, msgs);
			}
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME, newLongName, newLongName));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public MDWEList<FunctionDiagCommConnector> getFunctionDiagCommConnectors() {
		// The list is created lazily. The feature ID passed in ties its notifications and inverse
		// calls to its case in eInverseRemove and eGet.
		if (functionDiagCommConnectors == null) {
			functionDiagCommConnectors = (MDWEList<FunctionDiagCommConnector>) new MDWEObjectContainmentEList(FunctionDiagCommConnector.class, this, OdxPackage.DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS);
		}
		return functionDiagCommConnectors;
	}

	/**
	 * Created on first access like the other lists, so merely calling any of these getters
	 * allocates an empty list; eIsSet reads the fields directly to avoid that.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<TableRowConnector> getTableRowConnectors() {
		if (tableRowConnectors == null) {
			tableRowConnectors = (MDWEList<TableRowConnector>) new MDWEObjectContainmentEList(TableRowConnector.class, this, OdxPackage.DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS);
		}
		return tableRowConnectors;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<EnvDataConnector> getEnvDataConnectors() {
		if (envDataConnectors == null) {
			envDataConnectors = (MDWEList<EnvDataConnector>) new MDWEObjectContainmentEList(EnvDataConnector.class, this, OdxPackage.DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS);
		}
		return envDataConnectors;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<DtcConnector> getDtcConnectors() {
		if (dtcConnectors == null) {
			dtcConnectors = (MDWEList<DtcConnector>) new MDWEObjectContainmentEList(DtcConnector.class, this, OdxPackage.DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS);
		}
		return dtcConnectors;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called back when a contained child is being removed from this object, for example when
		// it is attached to another container. Single references are cleared with basicSet and
		// list members with basicRemove, neither of which starts a second round of inverse calls;
		// IDs not listed here belong to inherited features and go to the superclass.
		switch (featureID) {
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS:
				// Going through the getter guarantees a list exists even if the field is still
				// null.
				return ((InternalEList<?>) getFunctionDiagCommConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS:
				return ((InternalEList<?>) getTableRowConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS:
				return ((InternalEList<?>) getEnvDataConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS:
				return ((InternalEList<?>) getDtcConnectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// All six features here are containments held directly, so resolve and coreType only
		// matter for inherited features passed to the superclass.
		switch (featureID) {
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DESC:
				return getDesc();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME:
				return getLongName();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS:
				return getFunctionDiagCommConnectors();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS:
				return getTableRowConnectors();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS:
				return getEnvDataConnectors();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS:
				return getDtcConnectors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Single references go through their setters so container links and notifications are
		// kept. For lists the current contents are cleared and then every element of newValue is
		// added, leaving the list holding exactly those elements in that order; newValue must be a
		// Collection for list features or the cast fails.
		switch (featureID) {
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DESC:
				setDesc((Description) newValue);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME:
				setLongName((LongName) newValue);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS:
				getFunctionDiagCommConnectors().clear();
				getFunctionDiagCommConnectors().addAll((Collection<? extends FunctionDiagCommConnector>) newValue);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS:
				getTableRowConnectors().clear();
				getTableRowConnectors().addAll((Collection<? extends TableRowConnector>) newValue);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS:
				getEnvDataConnectors().clear();
				getEnvDataConnectors().addAll((Collection<? extends EnvDataConnector>) newValue);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS:
				getDtcConnectors().clear();
				getDtcConnectors().addAll((Collection<? extends DtcConnector>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a single reference sets it to null through its setter, which detaches the old
		// child; unsetting a list clears it, creating it first if the field was null.
		switch (featureID) {
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DESC:
				setDesc((Description) null);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME:
				setLongName((LongName) null);
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS:
				getFunctionDiagCommConnectors().clear();
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS:
				getTableRowConnectors().clear();
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS:
				getEnvDataConnectors().clear();
				return;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS:
				getDtcConnectors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A list counts as set only when it exists and is non-empty, so a list that was created
		// and then emptied reads the same as one never touched: after getDtcConnectors().add(c)
		// and then remove(c), the DTC case returns false.
		switch (featureID) {
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DESC:
				return desc != null;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME:
				return longName != null;
			case OdxPackage.DIAG_OBJECT_CONNECTOR__FUNCTION_DIAG_COMM_CONNECTORS:
				return functionDiagCommConnectors != null && !functionDiagCommConnectors.isEmpty();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__TABLE_ROW_CONNECTORS:
				return tableRowConnectors != null && !tableRowConnectors.isEmpty();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__ENV_DATA_CONNECTORS:
				return envDataConnectors != null && !envDataConnectors.isEmpty();
			case OdxPackage.DIAG_OBJECT_CONNECTOR__DTC_CONNECTORS:
				return dtcConnectors != null && !dtcConnectors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's desc and long-name IDs to the numbering used by ODXDescribedObject and
		// ODXLongNamedObject, which this class also implements. For either of those interfaces any
		// other ID returns -1, meaning the feature is not part of it; other base classes are
		// resolved by the superclass.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_OBJECT_CONNECTOR__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: turns an interface-relative ID back into this
		// class's ID, so a feature addressed as ODXDescribedObject's DESC reaches the desc field
		// here.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.DIAG_OBJECT_CONNECTOR__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.DIAG_OBJECT_CONNECTOR__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DiagObjectConnectorImpl
