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

	protected DiagObjectConnectorImpl() {
		super();
	}

	/**
	 * Feature IDs 4 to 9 in this class are the positions of its own features in this EClass. Every
	 * switch, list constructor and notification below must use the same number for a given
	 * feature.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDiagObjectConnector();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Only swaps the field and queues a SET notification. It never updates the child's container
	 * link, so callers must already have done that (setDesc) or be answering the child's own
	 * removal (eInverseRemove). Nothing is dispatched here; the caller dispatches the returned
	 * chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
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
	 * Detaches the old child, attaches the new one, then stores it. All notifications go into one
	 * chain and are dispatched only after the field is updated, so listeners see a consistent
	 * state.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null) {
				// -5 is EMF's opposite-feature encoding for feature 4 (-1 - 4), telling the child
				// it was contained through Desc.
				msgs = ((InternalEObject) desc).eInverseRemove(this, -5, null, msgs);
			}
			if (newDesc != null) {
				// If newDesc is already held by another container, EMF detaches it there first,
				// because an object never has two containers.
				msgs = ((InternalEObject) newDesc).eInverseAdd(this, -5, null, msgs);
			}
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else {
			// When the same instance is set again nothing changes, but a SET with identical old
			// and new values is still sent.
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
			}
		}
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null) {
				// -6 is the opposite-feature encoding for feature 5 (-1 - 5).
				msgs = ((InternalEObject) longName).eInverseRemove(this, -6, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this, -6, null, msgs);
			}
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public MDWEList<FunctionDiagCommConnector> getFunctionDiagCommConnectors() {
		// The list is created lazily. The 6 passed in ties its notifications and inverse calls to
		// case 6 of eInverseRemove and eGet.
		if (functionDiagCommConnectors == null) {
			functionDiagCommConnectors = (MDWEList<FunctionDiagCommConnector>) new MDWEObjectContainmentEList(FunctionDiagCommConnector.class, this, 6);
		}
		return functionDiagCommConnectors;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<TableRowConnector> getTableRowConnectors() {
		if (tableRowConnectors == null) {
			tableRowConnectors = (MDWEList<TableRowConnector>) new MDWEObjectContainmentEList(TableRowConnector.class, this, 7);
		}
		return tableRowConnectors;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<EnvDataConnector> getEnvDataConnectors() {
		if (envDataConnectors == null) {
			envDataConnectors = (MDWEList<EnvDataConnector>) new MDWEObjectContainmentEList(EnvDataConnector.class, this, 8);
		}
		return envDataConnectors;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<DtcConnector> getDtcConnectors() {
		if (dtcConnectors == null) {
			dtcConnectors = (MDWEList<DtcConnector>) new MDWEObjectContainmentEList(DtcConnector.class, this, 9);
		}
		return dtcConnectors;
	}

	/**
	 * Called when a contained child leaves this object, for example when it is added to another
	 * container. Only this side is cleared, because the child has already dropped its container
	 * link.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 6:
				return ((InternalEList<?>) getFunctionDiagCommConnectors()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>) getTableRowConnectors()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>) getEnvDataConnectors()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>) getDtcConnectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getFunctionDiagCommConnectors();
			case 7:
				return getTableRowConnectors();
			case 8:
				return getEnvDataConnectors();
			case 9:
				return getDtcConnectors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description) newValue);
				return;
			case 5:
				setLongName((LongName) newValue);
				return;
			case 6:
				// Clear then addAll means elements present in both the old and new contents are
				// first detached and then reattached, and listeners see both events. newValue must
				// be a Collection; the unchecked cast does not check element types.
				getFunctionDiagCommConnectors().clear();
				getFunctionDiagCommConnectors().addAll((Collection<? extends FunctionDiagCommConnector>) newValue);
				return;
			case 7:
				getTableRowConnectors().clear();
				getTableRowConnectors().addAll((Collection<? extends TableRowConnector>) newValue);
				return;
			case 8:
				getEnvDataConnectors().clear();
				getEnvDataConnectors().addAll((Collection<? extends EnvDataConnector>) newValue);
				return;
			case 9:
				getDtcConnectors().clear();
				getDtcConnectors().addAll((Collection<? extends DtcConnector>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting a single containment means setting null, which detaches the old child
				// and notifies.
				setDesc((Description) null);
				return;
			case 5:
				setLongName((LongName) null);
				return;
			case 6:
				getFunctionDiagCommConnectors().clear();
				return;
			case 7:
				getTableRowConnectors().clear();
				return;
			case 8:
				getEnvDataConnectors().clear();
				return;
			case 9:
				getDtcConnectors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Fields are read directly so that a list never accessed is not created here. An
				// empty list counts as unset.
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return functionDiagCommConnectors != null && !functionDiagCommConnectors.isEmpty();
			case 7:
				return tableRowConnectors != null && !tableRowConnectors.isEmpty();
			case 8:
				return envDataConnectors != null && !envDataConnectors.isEmpty();
			case 9:
				return dtcConnectors != null && !dtcConnectors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DiagObjectConnectorImpl
