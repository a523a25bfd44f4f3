/*
 * Holds a matching parameter made of an expected value string and three optional references: two
 * of type Snref and one of type Snpathref. Each reference setter detaches the old target with
 * eInverseRemove, attaches the new one with eInverseAdd, and then stores the field through its
 * basicSet method. The basicSet method records the value and queues a notification but does not
 * call the target. The reflective eGet, eSet, eUnset and eIsSet methods map OdxPackage feature IDs
 * to these accessors and pass any other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.MatchingParameter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Matching Parameter</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MatchingParameterImpl#getExpectedValue
 * <em>Expected Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MatchingParameterImpl#getDiagCommSnref
 * <em>Diag Comm Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MatchingParameterImpl#getOutParamIfSnref
 * <em>Out Param If Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MatchingParameterImpl#getOutParamIfSnpathref
 * <em>Out Param If Snpathref</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class MatchingParameterImpl extends DefaultMDWEObject implements MatchingParameter {

	/**
	 * The expected value has no separate set flag, so eUnset restores this constant and eIsSet
	 * treats the value as set when it differs from it.
	 */
	protected static final String EXPECTED_VALUE_EDEFAULT = "";

	/**
	 * Starts at the default, so a new object reports this feature as not set.
	 */
	protected String expectedValue = EXPECTED_VALUE_EDEFAULT;

	/**
	 * Null means the reference is absent, and eIsSet reports each of the three references as set
	 * exactly when its field is non-null.
	 */
	protected Snref diagCommSnref;

	protected Snref outParamIfSnref;

	protected Snpathref outParamIfSnpathref;

	protected MatchingParameterImpl() {}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metaclass in OdxPackage, which numbers the feature IDs used
		// below.
		return OdxPackage.eINSTANCE.getMatchingParameter();
	}

	public String getExpectedValue() {
		return expectedValue;
	}

	/**
	 * Stores the value without comparing it to the old one, so storing an equal value or null
	 * still sends a SET notification when listeners are attached.
	 */
	public void setExpectedValue(String newExpectedValue) {
		String oldExpectedValue = expectedValue;
		expectedValue = newExpectedValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__EXPECTED_VALUE, oldExpectedValue, expectedValue));
		}
	}

	public Snref getDiagCommSnref() {
		return diagCommSnref;
	}

	/**
	 * Writes the field only and never calls the referenced object, so a caller that changes the
	 * link must already have updated the other end. The notification is added to msgs, or becomes
	 * the chain when msgs is null. The caller must dispatch the returned chain, which is null when
	 * no notification was needed and none was passed in.
	 */
	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
		Snref oldDiagCommSnref = diagCommSnref;
		diagCommSnref = newDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF, oldDiagCommSnref,
					newDiagCommSnref);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setDiagCommSnref(Snref newDiagCommSnref) {
		// The comparison is by identity, not equals, so only a different object triggers the
		// detach and attach calls.
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			// The old reference is detached from its other end before the new one is attached, and
			// only then is the field stored. All notifications gather in one chain that is
			// dispatched once. EOPPOSITE_FEATURE_BASE - MATCHING_PARAMETER__DIAG_COMM_SNREF tells
			// the other end which feature of this object is being linked or unlinked.
			if (diagCommSnref != null)
				msgs = ((InternalEObject) diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject) newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			// msgs stays null when no step produced a notification, and in that case dispatch is
			// skipped.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			// Setting the same object again, including null over null, makes no inverse calls but
			// still notifies listeners with equal old and new values, which EMF treats as a touch
			// notification.
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF, newDiagCommSnref, newDiagCommSnref));
		}
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	/**
	 * Has the same contract as basicSetDiagCommSnref, applied to the out-param Snref field: it
	 * stores the value, queues the notification in the chain and leaves dispatch to the caller.
	 */
	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF, oldOutParamIfSnref,
					newOutParamIfSnref);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same steps as setDiagCommSnref: detach the old target, attach the new one, store
	 * through basicSetOutParamIfSnref and dispatch once.
	 */
	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject) outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject) newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF, newOutParamIfSnref, newOutParamIfSnref));
		}
	}

	public Snpathref getOutParamIfSnpathref() {
		return outParamIfSnpathref;
	}

	/**
	 * Has the same chain contract as the other basicSet methods, applied to the Snpathref field.
	 */
	public NotificationChain basicSetOutParamIfSnpathref(Snpathref newOutParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldOutParamIfSnpathref = outParamIfSnpathref;
		outParamIfSnpathref = newOutParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF, oldOutParamIfSnpathref,
					newOutParamIfSnpathref);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same sequence, but the inverse calls carry this feature's own ID offset from
	 * EOPPOSITE_FEATURE_BASE, so the target can tell it apart from the two Snref features.
	 */
	public void setOutParamIfSnpathref(Snpathref newOutParamIfSnpathref) {
		if (newOutParamIfSnpathref != outParamIfSnpathref) {
			NotificationChain msgs = null;
			if (outParamIfSnpathref != null)
				msgs = ((InternalEObject) outParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF, null, msgs);
			if (newOutParamIfSnpathref != null)
				msgs = ((InternalEObject) newOutParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF, null,
						msgs);
			msgs = basicSetOutParamIfSnpathref(newOutParamIfSnpathref, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF, newOutParamIfSnpathref, newOutParamIfSnpathref));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF:
			return basicSetDiagCommSnref(null, msgs);
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF:
			return basicSetOutParamIfSnref(null, msgs);
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF:
			return basicSetOutParamIfSnpathref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.MATCHING_PARAMETER__EXPECTED_VALUE:
			return getExpectedValue();
		case OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF:
			return getDiagCommSnref();
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF:
			return getOutParamIfSnref();
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF:
			return getOutParamIfSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.MATCHING_PARAMETER__EXPECTED_VALUE:
			setExpectedValue((String) newValue);
			return;
		case OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF:
			setDiagCommSnref((Snref) newValue);
			return;
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF:
			setOutParamIfSnref((Snref) newValue);
			return;
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF:
			setOutParamIfSnpathref((Snpathref) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.MATCHING_PARAMETER__EXPECTED_VALUE:
			setExpectedValue(EXPECTED_VALUE_EDEFAULT);
			return;
		case OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF:
			setDiagCommSnref((Snref) null);
			return;
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF:
			setOutParamIfSnref((Snref) null);
			return;
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF:
			setOutParamIfSnpathref((Snpathref) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.MATCHING_PARAMETER__EXPECTED_VALUE:
			// EXPECTED_VALUE_EDEFAULT is not null, so only the equals branch runs: a null
			// expectedValue, or any string not equal to the constant, counts as set.
			return EXPECTED_VALUE_EDEFAULT == null ? expectedValue != null : !EXPECTED_VALUE_EDEFAULT.equals(expectedValue);
		case OdxPackage.MATCHING_PARAMETER__DIAG_COMM_SNREF:
			return diagCommSnref != null;
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNREF:
			return outParamIfSnref != null;
		case OdxPackage.MATCHING_PARAMETER__OUT_PARAM_IF_SNPATHREF:
			return outParamIfSnpathref != null;
		}
		return super.eIsSet(featureID);
	}

}
