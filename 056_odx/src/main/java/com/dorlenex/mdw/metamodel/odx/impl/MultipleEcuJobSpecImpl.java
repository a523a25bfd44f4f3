/*
 * Holds a multiple-ECU job spec model object. It keeps four child lists: jobs, function classes,
 * additional audiences and import links. It also keeps one single data dictionary spec child,
 * added to what ODXCategoryImpl holds. The typed getters and setDiagDataDictionarySpec form the
 * direct API. The reflective eGet, eSet, eUnset and eIsSet switch on OdxPackage feature ids, route
 * to those same methods, and hand any other id to the superclass. setDiagDataDictionarySpec and
 * eInverseRemove both go through basicSetDiagDataDictionarySpec, which changes the field and
 * queues a notification that its caller must dispatch.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.FunctClass;
import com.dorlenex.mdw.metamodel.odx.MultipleEcuJob;
import com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Multiple Ecu Job Spec</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MultipleEcuJobSpecImpl#getMultipleEcuJobs <em>Multiple Ecu Jobs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MultipleEcuJobSpecImpl#getDiagDataDictionarySpec <em>Diag Data Dictionary Spec</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MultipleEcuJobSpecImpl#getFunctClasss <em>Funct Classs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MultipleEcuJobSpecImpl#getAdditionalAudiences <em>Additional Audiences</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.MultipleEcuJobSpecImpl#getImportRefs <em>Import Refs</em>}</li>
 * </ul>
 * </p>
 */
public class MultipleEcuJobSpecImpl extends ODXCategoryImpl implements MultipleEcuJobSpec {
	/**
	 * The cached value of the '{@link #getMultipleEcuJobs() <em>Multiple Ecu Jobs</em>}' containment reference list.
	 * @see #getMultipleEcuJobs()
	 */
	protected MDWEList<MultipleEcuJob> multipleEcuJobs;

	/**
	 * The cached value of the '{@link #getDiagDataDictionarySpec() <em>Diag Data Dictionary Spec</em>}' containment reference.
	 * @see #getDiagDataDictionarySpec()
	 */
	protected DiagDataDictionarySpec diagDataDictionarySpec;

	/**
	 * The cached value of the '{@link #getFunctClasss() <em>Funct Classs</em>}' containment reference list.
	 * @see #getFunctClasss()
	 */
	protected MDWEList<FunctClass> functClasss;

	/**
	 * The cached value of the '{@link #getAdditionalAudiences() <em>Additional Audiences</em>}' containment reference list.
	 * @see #getAdditionalAudiences()
	 */
	protected MDWEList<AdditionalAudience> additionalAudiences;

	/**
	 * The cached value of the '{@link #getImportRefs() <em>Import Refs</em>}' containment reference list.
	 * @see #getImportRefs()
	 */
	protected MDWEList<ODXLink> importRefs;

	protected MultipleEcuJobSpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses the class metadata returned here to resolve the feature ids used by the
		// reflective methods below.
		return OdxPackage.eINSTANCE.getMultipleEcuJobSpec();
	}

	/**
	 * The list is built on the first call and kept in the field, so later calls and eGet all
	 * return the same instance.
	 */
	public MDWEList<MultipleEcuJob> getMultipleEcuJobs() {
		if (multipleEcuJobs == null) {
			// The raw list is cast unchecked to the typed interface. The list receives the element
			// class, this owner and the feature id for this feature.
			multipleEcuJobs = (MDWEList<MultipleEcuJob>) new MDWEObjectContainmentEList(MultipleEcuJob.class, this, OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS);
		}
		return multipleEcuJobs;
	}

	public DiagDataDictionarySpec getDiagDataDictionarySpec() {
		return diagDataDictionarySpec;
	}

	/**
	 * Writes the field and records a SET notification with the old and new values, but leaves the
	 * child objects' side untouched. Callers must handle the inverse side and dispatch the
	 * returned chain. Example: if the chain already holds the old child's removal notice, this
	 * appends the SET notice and returns that same chain.
	 */
	public NotificationChain basicSetDiagDataDictionarySpec(DiagDataDictionarySpec newDiagDataDictionarySpec, NotificationChain msgs) {
		DiagDataDictionarySpec oldDiagDataDictionarySpec = diagDataDictionarySpec;
		diagDataDictionarySpec = newDiagDataDictionarySpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC,
					oldDiagDataDictionarySpec, newDiagDataDictionarySpec);
			// An ENotificationImpl is itself a NotificationChain, so with no chain yet the
			// notification becomes the chain.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setDiagDataDictionarySpec(DiagDataDictionarySpec newDiagDataDictionarySpec) {
		// The comparison is by identity. Passing the current object, or null when the field is
		// already null, skips all inverse calls and only emits a SET notice whose old and new
		// values are equal, so listeners still see the assignment.
		if (newDiagDataDictionarySpec != diagDataDictionarySpec) {
			NotificationChain msgs = null;
			if (diagDataDictionarySpec != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature id is EMF's encoding for a reference
				// with no named opposite; it tells the old child it is leaving this feature.
				msgs = ((InternalEObject) diagDataDictionarySpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC, null, msgs);
			}
			if (newDiagDataDictionarySpec != null) {
				// The new child is attached before the field is written, and its notices join the
				// same chain.
				msgs = ((InternalEObject) newDiagDataDictionarySpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC, null, msgs);
			}
			msgs = basicSetDiagDataDictionarySpec(newDiagDataDictionarySpec, msgs);
			// All notices collected from the detach, the attach and the field change are
			// dispatched together, after the field already holds the new value.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC, newDiagDataDictionarySpec, newDiagDataDictionarySpec));
		}
	}

	public MDWEList<FunctClass> getFunctClasss() {
		if (functClasss == null) {
			functClasss = (MDWEList<FunctClass>) new MDWEObjectContainmentEList(FunctClass.class, this, OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS);
		}
		return functClasss;
	}

	public MDWEList<AdditionalAudience> getAdditionalAudiences() {
		if (additionalAudiences == null) {
			additionalAudiences = (MDWEList<AdditionalAudience>) new MDWEObjectContainmentEList(AdditionalAudience.class, this, OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES);
		}
		return additionalAudiences;
	}

	public MDWEList<ODXLink> getImportRefs() {
		if (importRefs == null) {
			importRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS);
		}
		return importRefs;
	}

	/**
	 * EMF calls this when a child is leaving this object, and it updates only this side. The
	 * single reference is cleared through basicSet rather than the setter, because the setter
	 * would start another inverse removal on the child. Children in a list are dropped with
	 * basicRemove for the same reason.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS:
			return ((InternalEList<?>) getMultipleEcuJobs()).basicRemove(otherEnd, msgs);
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC:
			return basicSetDiagDataDictionarySpec(null, msgs);
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS:
			return ((InternalEList<?>) getFunctClasss()).basicRemove(otherEnd, msgs);
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES:
			return ((InternalEList<?>) getAdditionalAudiences()).basicRemove(otherEnd, msgs);
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS:
			return ((InternalEList<?>) getImportRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reading a list feature this way creates the empty list if it did not exist yet. The resolve
	 * and coreType flags are not used for these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS:
			return getMultipleEcuJobs();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC:
			return getDiagDataDictionarySpec();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS:
			return getFunctClasss();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES:
			return getAdditionalAudiences();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS:
			return getImportRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each list is replaced as a whole: it is cleared, then the given elements are added.
		// Example: eSet on FUNCT_CLASSS with [a, b] while the list holds [c] leaves [a, b].
		// newValue must be a Collection, or the cast throws ClassCastException.
		switch (featureID) {
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS:
			getMultipleEcuJobs().clear();
			getMultipleEcuJobs().addAll((Collection<? extends MultipleEcuJob>) newValue);
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC:
			setDiagDataDictionarySpec((DiagDataDictionarySpec) newValue);
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS:
			getFunctClasss().clear();
			getFunctClasss().addAll((Collection<? extends FunctClass>) newValue);
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES:
			getAdditionalAudiences().clear();
			getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>) newValue);
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS:
			getImportRefs().clear();
			getImportRefs().addAll((Collection<? extends ODXLink>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS:
			getMultipleEcuJobs().clear();
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC:
			// The reference is cleared through the setter, not basicSet, so the old child is also
			// detached.
			setDiagDataDictionarySpec((DiagDataDictionarySpec) null);
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS:
			getFunctClasss().clear();
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES:
			getAdditionalAudiences().clear();
			return;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS:
			getImportRefs().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// These checks read the fields directly, not the getters, so a query never creates a list.
		// A list that was never created and a list that exists but is empty both count as unset.
		switch (featureID) {
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__MULTIPLE_ECU_JOBS:
			return multipleEcuJobs != null && !multipleEcuJobs.isEmpty();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__DIAG_DATA_DICTIONARY_SPEC:
			return diagDataDictionarySpec != null;
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__FUNCT_CLASSS:
			return functClasss != null && !functClasss.isEmpty();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__ADDITIONAL_AUDIENCES:
			return additionalAudiences != null && !additionalAudiences.isEmpty();
		case OdxPackage.MULTIPLE_ECU_JOB_SPEC__IMPORT_REFS:
			return importRefs != null && !importRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MultipleEcuJobSpecImpl
