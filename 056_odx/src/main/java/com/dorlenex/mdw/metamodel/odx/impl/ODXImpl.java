/*
 * Holds the root of one ODX model as an EMF object with eight single-valued containment slots, a
 * model version string with its own set flag, and a derived category that picks the first filled
 * slot. Each slot changes through a public setter that detaches the old child, attaches the new
 * one, then calls the matching basicSet method, which stores the field and queues a SET
 * notification; the queued notifications are dispatched once at the end. The reflective switches
 * map OdxPackage feature IDs onto these same accessors, so generic EMF code and the typed API
 * share one path. toString reports the class name followed by the chosen category.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.ComparamSpec;
import com.dorlenex.mdw.metamodel.odx.ComparamSubset;
import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.EcuConfig;
import com.dorlenex.mdw.metamodel.odx.Flash;
import com.dorlenex.mdw.metamodel.odx.FunctionDictionary;
import com.dorlenex.mdw.metamodel.odx.MultipleEcuJobSpec;
import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.ODXCategory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ODX</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getDiagLayerContainer <em>Diag Layer Container</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getComparamSpec <em>Comparam Spec</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getVehicleInfoSpec <em>Vehicle Info Spec</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getFlash <em>Flash</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getEcuConfig <em>Ecu Config</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getMultipleEcuJobSpec <em>Multiple Ecu Job Spec</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getComparamSubset <em>Comparam Subset</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getFunctionDictionary <em>Function Dictionary</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getModelVersion <em>Model Version</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ODXImpl#getOdxCategory <em>Odx Category</em>}</li>
 * </ul>
 */
public class ODXImpl extends DefaultMDWEObject implements ODX {
	/**
	 * The cached value of the '{@link #getDiagLayerContainer() <em>Diag Layer Container</em>}' containment reference.
	 * @see #getDiagLayerContainer()
	 */
	protected DiagLayerContainer diagLayerContainer;

	/**
	 * The cached value of the '{@link #getComparamSpec() <em>Comparam Spec</em>}' containment reference.
	 * @see #getComparamSpec()
	 */
	protected ComparamSpec comparamSpec;

	/**
	 * The cached value of the '{@link #getVehicleInfoSpec() <em>Vehicle Info Spec</em>}' containment reference.
	 * @see #getVehicleInfoSpec()
	 */
	protected VehicleInfoSpec vehicleInfoSpec;

	/**
	 * The cached value of the '{@link #getFlash() <em>Flash</em>}' containment reference.
	 * @see #getFlash()
	 */
	protected Flash flash;

	/**
	 * The cached value of the '{@link #getEcuConfig() <em>Ecu Config</em>}' containment reference.
	 * @see #getEcuConfig()
	 */
	protected EcuConfig ecuConfig;

	/**
	 * The cached value of the '{@link #getMultipleEcuJobSpec() <em>Multiple Ecu Job Spec</em>}' containment reference.
	 * @see #getMultipleEcuJobSpec()
	 */
	protected MultipleEcuJobSpec multipleEcuJobSpec;

	/**
	 * The cached value of the '{@link #getComparamSubset() <em>Comparam Subset</em>}' containment reference.
	 * @see #getComparamSubset()
	 */
	protected ComparamSubset comparamSubset;

	/**
	 * The cached value of the '{@link #getFunctionDictionary() <em>Function Dictionary</em>}' containment reference.
	 * @see #getFunctionDictionary()
	 */
	protected FunctionDictionary functionDictionary;

	/**
	 * The default value of the '{@link #getModelVersion() <em>Model Version</em>}' attribute.
	 * @see #getModelVersion()
	 */
	protected static final String MODEL_VERSION_EDEFAULT = "2.2.0"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getModelVersion() <em>Model Version</em>}' attribute.
	 * @see #getModelVersion()
	 */
	protected String modelVersion = MODEL_VERSION_EDEFAULT;

	/**
	 * This is true if the Model Version attribute has been set.
	 */
	protected boolean modelVersionESet;

	/**
	 * The constructor is protected, so code outside this package and its subclasses cannot create
	 * instances with new; a fresh object has all eight slots null, the default model version and
	 * the set flag false.
	 */
	protected ODXImpl() {
		super();
	}

	/**
	 * The reflective switches below rely on OdxPackage feature IDs that belong to this metaclass,
	 * so the class returned here must stay the ODX class of that package.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getODX();
	}

	/**
	 * Returns the field as stored, with no proxy resolution, unlike getOdxCategory.
	 */
	public DiagLayerContainer getDiagLayerContainer() {
		return diagLayerContainer;
	}

	/**
	 * Stores the new child without touching any container link and only adds a notification to the
	 * chain. In this class it is called from setDiagLayerContainer, which has already done the
	 * inverse remove and add, and from eInverseRemove, where the child side is breaking the link.
	 * With notifications off, msgs comes back unchanged, possibly null.
	 */
	public NotificationChain basicSetDiagLayerContainer(final DiagLayerContainer newDiagLayerContainer, NotificationChain msgs) {
		final DiagLayerContainer oldDiagLayerContainer = this.diagLayerContainer;
		this.diagLayerContainer = newDiagLayerContainer;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__DIAG_LAYER_CONTAINER, oldDiagLayerContainer, newDiagLayerContainer);
			// A null chain means nothing is pending yet, so this single notification becomes the
			// chain itself; otherwise it is appended, and the caller dispatches everything
			// together.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * The change test uses identity (!=), so an equal but distinct object still counts as a change
	 * and goes through the full detach and attach. Passing null detaches the current child and
	 * leaves the slot empty; eUnset relies on this.
	 */
	public void setDiagLayerContainer(final DiagLayerContainer newDiagLayerContainer) {
		if (newDiagLayerContainer != this.diagLayerContainer) {
			NotificationChain msgs = null;
			if (this.diagLayerContainer != null) {
				// The old child is detached before the new one is attached, and every notification
				// is collected in msgs so listeners see one batch only after both sides agree.
				// EOPPOSITE_FEATURE_BASE - ODX__DIAG_LAYER_CONTAINER tells the child it is held by
				// that feature of this object; it must match the ID in basicSetDiagLayerContainer
				// and in eInverseRemove.
				msgs = ((InternalEObject)this.diagLayerContainer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__DIAG_LAYER_CONTAINER, null, msgs);
			}
			// eInverseAdd makes this object the new child's container, and whatever notifications
			// that produces are appended to the same msgs chain.
			if (newDiagLayerContainer != null) {
				msgs = ((InternalEObject)newDiagLayerContainer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__DIAG_LAYER_CONTAINER, null, msgs);
			}
			// The field is assigned only after both inverse calls, so its SET notification comes
			// after any notifications those calls added to the chain.
			msgs = basicSetDiagLayerContainer(newDiagLayerContainer, msgs);
			// msgs can still be null here when no step produced a notification, for example when
			// nothing listens, and then there is nothing to dispatch.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// The same object was passed again: no container link changes, but listeners still
			// receive a SET whose old and new values are both that object.
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__DIAG_LAYER_CONTAINER, newDiagLayerContainer, newDiagLayerContainer));
		}
	}

	public ComparamSpec getComparamSpec() {
		return comparamSpec;
	}

	/**
	 * Feature ID ODX__COMPARAM_SPEC appears here, with EOPPOSITE_FEATURE_BASE in setComparamSpec,
	 * and as a case in every reflective switch; all must change together.
	 */
	public NotificationChain basicSetComparamSpec(final ComparamSpec newComparamSpec, NotificationChain msgs) {
		final ComparamSpec oldComparamSpec = this.comparamSpec;
		this.comparamSpec = newComparamSpec;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__COMPARAM_SPEC, oldComparamSpec, newComparamSpec);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same steps as setDiagLayerContainer: identity check, inverse remove of the old
	 * child, inverse add of the new one, basicSetComparamSpec, then one dispatch.
	 */
	public void setComparamSpec(final ComparamSpec newComparamSpec) {
		if (newComparamSpec != this.comparamSpec) {
			NotificationChain msgs = null;
			if (this.comparamSpec != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID gives a negative number, which EMF
				// uses to mark the link as a container link rather than an ordinary opposite
				// reference.
				msgs = ((InternalEObject)this.comparamSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__COMPARAM_SPEC, null, msgs);
			}
			if (newComparamSpec != null) {
				msgs = ((InternalEObject)newComparamSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__COMPARAM_SPEC, null, msgs);
			}
			msgs = basicSetComparamSpec(newComparamSpec, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__COMPARAM_SPEC, newComparamSpec, newComparamSpec));
		}
	}

	public VehicleInfoSpec getVehicleInfoSpec() {
		return vehicleInfoSpec;
	}

	/**
	 * Feature ID ODX__VEHICLE_INFO_SPEC must stay in step with its use in setVehicleInfoSpec and
	 * its case in the reflective switches.
	 */
	public NotificationChain basicSetVehicleInfoSpec(final VehicleInfoSpec newVehicleInfoSpec, NotificationChain msgs) {
		final VehicleInfoSpec oldVehicleInfoSpec = this.vehicleInfoSpec;
		this.vehicleInfoSpec = newVehicleInfoSpec;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__VEHICLE_INFO_SPEC, oldVehicleInfoSpec, newVehicleInfoSpec);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Setting null here empties the slot; getOdxCategory then returns null only if the other seven
	 * slots are empty too.
	 */
	public void setVehicleInfoSpec(final VehicleInfoSpec newVehicleInfoSpec) {
		if (newVehicleInfoSpec != this.vehicleInfoSpec) {
			NotificationChain msgs = null;
			if (this.vehicleInfoSpec != null) {
				msgs = ((InternalEObject)this.vehicleInfoSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__VEHICLE_INFO_SPEC, null, msgs);
			}
			if (newVehicleInfoSpec != null) {
				msgs = ((InternalEObject)newVehicleInfoSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__VEHICLE_INFO_SPEC, null, msgs);
			}
			msgs = basicSetVehicleInfoSpec(newVehicleInfoSpec, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__VEHICLE_INFO_SPEC, newVehicleInfoSpec, newVehicleInfoSpec));
		}
	}

	public Flash getFlash() {
		return flash;
	}

	/**
	 * Feature ID ODX__FLASH must stay in step with its use in setFlash and its case in the
	 * reflective switches.
	 */
	public NotificationChain basicSetFlash(final Flash newFlash, NotificationChain msgs) {
		final Flash oldFlash = this.flash;
		this.flash = newFlash;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__FLASH, oldFlash, newFlash);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replacing flash leaves the other seven slots alone. If comparamSpec, comparamSubset,
	 * diagLayerContainer or ecuConfig is also filled, the derived category keeps pointing at that
	 * one and not at the new flash.
	 */
	public void setFlash(final Flash newFlash) {
		if (newFlash != this.flash) {
			NotificationChain msgs = null;
			if (this.flash != null) {
				msgs = ((InternalEObject)this.flash).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__FLASH, null, msgs);
			}
			if (newFlash != null) {
				msgs = ((InternalEObject)newFlash).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__FLASH, null, msgs);
			}
			msgs = basicSetFlash(newFlash, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__FLASH, newFlash, newFlash));
		}
	}

	public EcuConfig getEcuConfig() {
		return ecuConfig;
	}

	/**
	 * Feature ID ODX__ECU_CONFIG must stay in step with its use in setEcuConfig and its case in
	 * the reflective switches.
	 */
	public NotificationChain basicSetEcuConfig(final EcuConfig newEcuConfig, NotificationChain msgs) {
		final EcuConfig oldEcuConfig = this.ecuConfig;
		this.ecuConfig = newEcuConfig;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__ECU_CONFIG, oldEcuConfig, newEcuConfig);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and dispatch order as the other slot setters; the ID passed to
	 * both inverse calls must be ODX__ECU_CONFIG for the child to report the right containing
	 * feature.
	 */
	public void setEcuConfig(final EcuConfig newEcuConfig) {
		if (newEcuConfig != this.ecuConfig) {
			NotificationChain msgs = null;
			if (this.ecuConfig != null) {
				msgs = ((InternalEObject)this.ecuConfig).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__ECU_CONFIG, null, msgs);
			}
			if (newEcuConfig != null) {
				msgs = ((InternalEObject)newEcuConfig).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__ECU_CONFIG, null, msgs);
			}
			msgs = basicSetEcuConfig(newEcuConfig, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__ECU_CONFIG, newEcuConfig, newEcuConfig));
		}
	}

	public MultipleEcuJobSpec getMultipleEcuJobSpec() {
		return multipleEcuJobSpec;
	}

	/**
	 * Feature ID ODX__MULTIPLE_ECU_JOB_SPEC must stay in step with its use in
	 * setMultipleEcuJobSpec and its case in the reflective switches.
	 */
	public NotificationChain basicSetMultipleEcuJobSpec(final MultipleEcuJobSpec newMultipleEcuJobSpec, NotificationChain msgs) {
		final MultipleEcuJobSpec oldMultipleEcuJobSpec = this.multipleEcuJobSpec;
		this.multipleEcuJobSpec = newMultipleEcuJobSpec;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC, oldMultipleEcuJobSpec, newMultipleEcuJobSpec);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same pattern as the other slot setters; this slot comes seventh in the category order, so it
	 * is only the category when all slots but vehicleInfoSpec are empty.
	 */
	public void setMultipleEcuJobSpec(final MultipleEcuJobSpec newMultipleEcuJobSpec) {
		if (newMultipleEcuJobSpec != this.multipleEcuJobSpec) {
			NotificationChain msgs = null;
			if (this.multipleEcuJobSpec != null) {
				msgs = ((InternalEObject)this.multipleEcuJobSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC, null, msgs);
			}
			if (newMultipleEcuJobSpec != null) {
				msgs = ((InternalEObject)newMultipleEcuJobSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC, null, msgs);
			}
			msgs = basicSetMultipleEcuJobSpec(newMultipleEcuJobSpec, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC, newMultipleEcuJobSpec, newMultipleEcuJobSpec));
		}
	}

	public ComparamSubset getComparamSubset() {
		return comparamSubset;
	}

	/**
	 * Feature ID ODX__COMPARAM_SUBSET must stay in step with its use in setComparamSubset and its
	 * case in the reflective switches.
	 */
	public NotificationChain basicSetComparamSubset(final ComparamSubset newComparamSubset, NotificationChain msgs) {
		final ComparamSubset oldComparamSubset = this.comparamSubset;
		this.comparamSubset = newComparamSubset;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__COMPARAM_SUBSET, oldComparamSubset, newComparamSubset);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same pattern as the other slot setters; this slot is second in the category order, so
	 * filling it changes the category unless comparamSpec is filled.
	 */
	public void setComparamSubset(final ComparamSubset newComparamSubset) {
		if (newComparamSubset != this.comparamSubset) {
			NotificationChain msgs = null;
			if (this.comparamSubset != null) {
				msgs = ((InternalEObject)this.comparamSubset).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__COMPARAM_SUBSET, null, msgs);
			}
			if (newComparamSubset != null) {
				msgs = ((InternalEObject)newComparamSubset).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__COMPARAM_SUBSET, null, msgs);
			}
			msgs = basicSetComparamSubset(newComparamSubset, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__COMPARAM_SUBSET, newComparamSubset, newComparamSubset));
		}
	}

	public FunctionDictionary getFunctionDictionary() {
		return functionDictionary;
	}

	/**
	 * Feature ID ODX__FUNCTION_DICTIONARY must stay in step with its use in setFunctionDictionary
	 * and its case in the reflective switches.
	 */
	public NotificationChain basicSetFunctionDictionary(final FunctionDictionary newFunctionDictionary, NotificationChain msgs) {
		final FunctionDictionary oldFunctionDictionary = this.functionDictionary;
		this.functionDictionary = newFunctionDictionary;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__FUNCTION_DICTIONARY, oldFunctionDictionary, newFunctionDictionary);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same pattern as the other slot setters; an old child is detached even when the new value is
	 * null.
	 */
	public void setFunctionDictionary(final FunctionDictionary newFunctionDictionary) {
		if (newFunctionDictionary != this.functionDictionary) {
			NotificationChain msgs = null;
			if (this.functionDictionary != null) {
				msgs = ((InternalEObject)this.functionDictionary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__FUNCTION_DICTIONARY, null, msgs);
			}
			if (newFunctionDictionary != null) {
				msgs = ((InternalEObject)newFunctionDictionary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ODX__FUNCTION_DICTIONARY, null, msgs);
			}
			msgs = basicSetFunctionDictionary(newFunctionDictionary, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__FUNCTION_DICTIONARY, newFunctionDictionary, newFunctionDictionary));
		}
	}

	/**
	 * Returns the default until a value is set, and returns null if null was set, because
	 * setModelVersion stores whatever it receives.
	 */
	public String getModelVersion() {
		return modelVersion;
	}

	/**
	 * Always marks the attribute as set, even when the new value equals the default or is null.
	 * The last notification argument is true only for the first set after construction or after an
	 * unset, telling listeners that the isSet state flipped.
	 */
	public void setModelVersion(final String newModelVersion) {
		final String oldModelVersion = this.modelVersion;
		this.modelVersion = newModelVersion;
		final boolean oldModelVersionESet = this.modelVersionESet;
		this.modelVersionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX__MODEL_VERSION, oldModelVersion, this.modelVersion, !oldModelVersionESet));
		}
	}

	/**
	 * Restores the default and clears the flag. The UNSET notification carries the previous flag
	 * as its last argument, so unsetting an attribute that was never set reports no isSet change.
	 * Example: after setModelVersion("x"), unset sends old "x", new default, flag true.
	 */
	public void unsetModelVersion() {
		final String oldModelVersion = this.modelVersion;
		final boolean oldModelVersionESet = this.modelVersionESet;
		this.modelVersion = MODEL_VERSION_EDEFAULT;
		this.modelVersionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.ODX__MODEL_VERSION, oldModelVersion, MODEL_VERSION_EDEFAULT, oldModelVersionESet));
		}
	}

	/**
	 * Reports the flag, not a comparison with the default, so a version explicitly set to the
	 * default value still counts as set.
	 */
	public boolean isSetModelVersion() {
		return modelVersionESet;
	}

	/**
	 * Takes the unresolved category from basicGetOdxCategory and, if it is a proxy, resolves it
	 * through eResolveProxy. The resolved object is only returned, since the category has no field
	 * of its own and is derived from the eight slots each time.
	 */
	public ODXCategory getOdxCategory() {
		final ODXCategory odxCategory = basicGetOdxCategory();
		return odxCategory != null && odxCategory.eIsProxy() ? (ODXCategory)eResolveProxy((InternalEObject)odxCategory) : odxCategory;
	}

	/**
	 * Returns the first category that is set, or <code>null</code> if none is.
	 */
	public ODXCategory basicGetOdxCategory() {
		// The order of the checks is the priority, with comparamSpec first and vehicleInfoSpec
		// last, and it differs from the order the fields are declared in. Example: with flash and
		// ecuConfig both filled, ecuConfig is returned because it is tested first. The checks call
		// the getters, so a subclass that overrides one changes which category is found.
		ODXCategory odxCategory = null;
		if (getComparamSpec() != null) {
			odxCategory = getComparamSpec();
		} else if (getComparamSubset() != null) {
			odxCategory = getComparamSubset();
		} else if (getDiagLayerContainer() != null) {
			odxCategory = getDiagLayerContainer();
		} else if (getEcuConfig() != null) {
			odxCategory = getEcuConfig();
		} else if (getFlash() != null) {
			odxCategory = getFlash();
		} else if (getFunctionDictionary() != null) {
			odxCategory = getFunctionDictionary();
		} else if (getMultipleEcuJobSpec() != null) {
			odxCategory = getMultipleEcuJobSpec();
		} else if (getVehicleInfoSpec() != null) {
			odxCategory = getVehicleInfoSpec();
		}
		return odxCategory;
	}

	/**
	 * Runs when a child breaks its containment link from its own side. Each case only clears the
	 * matching field through basicSet and does not call back into the child, because the child
	 * handles its own end.
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ODX__DIAG_LAYER_CONTAINER:
				return basicSetDiagLayerContainer(null, msgs);
			case OdxPackage.ODX__COMPARAM_SPEC:
				return basicSetComparamSpec(null, msgs);
			case OdxPackage.ODX__VEHICLE_INFO_SPEC:
				return basicSetVehicleInfoSpec(null, msgs);
			case OdxPackage.ODX__FLASH:
				return basicSetFlash(null, msgs);
			case OdxPackage.ODX__ECU_CONFIG:
				return basicSetEcuConfig(null, msgs);
			case OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC:
				return basicSetMultipleEcuJobSpec(null, msgs);
			case OdxPackage.ODX__COMPARAM_SUBSET:
				return basicSetComparamSubset(null, msgs);
			case OdxPackage.ODX__FUNCTION_DICTIONARY:
				return basicSetFunctionDictionary(null, msgs);
		}
		// Model version, category and any feature not declared here have no case and go to the
		// superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve flag matters only for the category: true resolves a proxy through
	 * getOdxCategory, false returns the raw value from basicGetOdxCategory. coreType is passed on
	 * only for features handled by the superclass.
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case OdxPackage.ODX__DIAG_LAYER_CONTAINER:
				return getDiagLayerContainer();
			case OdxPackage.ODX__COMPARAM_SPEC:
				return getComparamSpec();
			case OdxPackage.ODX__VEHICLE_INFO_SPEC:
				return getVehicleInfoSpec();
			case OdxPackage.ODX__FLASH:
				return getFlash();
			case OdxPackage.ODX__ECU_CONFIG:
				return getEcuConfig();
			case OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC:
				return getMultipleEcuJobSpec();
			case OdxPackage.ODX__COMPARAM_SUBSET:
				return getComparamSubset();
			case OdxPackage.ODX__FUNCTION_DICTIONARY:
				return getFunctionDictionary();
			case OdxPackage.ODX__MODEL_VERSION:
				return getModelVersion();
			case OdxPackage.ODX__ODX_CATEGORY:
				if (resolve) return getOdxCategory();
				return basicGetOdxCategory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to that slot's type, so a value of the wrong type throws
	 * ClassCastException before any state changes. Slot values go through the typed setters, so
	 * container links and notifications stay the same as in a direct call.
	 */
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case OdxPackage.ODX__DIAG_LAYER_CONTAINER:
				setDiagLayerContainer((DiagLayerContainer)newValue);
				return;
			case OdxPackage.ODX__COMPARAM_SPEC:
				setComparamSpec((ComparamSpec)newValue);
				return;
			case OdxPackage.ODX__VEHICLE_INFO_SPEC:
				setVehicleInfoSpec((VehicleInfoSpec)newValue);
				return;
			case OdxPackage.ODX__FLASH:
				setFlash((Flash)newValue);
				return;
			case OdxPackage.ODX__ECU_CONFIG:
				setEcuConfig((EcuConfig)newValue);
				return;
			case OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC:
				setMultipleEcuJobSpec((MultipleEcuJobSpec)newValue);
				return;
			case OdxPackage.ODX__COMPARAM_SUBSET:
				setComparamSubset((ComparamSubset)newValue);
				return;
			case OdxPackage.ODX__FUNCTION_DICTIONARY:
				setFunctionDictionary((FunctionDictionary)newValue);
				return;
			case OdxPackage.ODX__MODEL_VERSION:
				setModelVersion((String)newValue);
				return;
		}
		// The derived category has no case here, so a reflective set of it is left to the
		// superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Slots are unset by setting null, which detaches the child and notifies. The model version
	 * calls unsetModelVersion rather than setting the default, so its flag goes back to false.
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case OdxPackage.ODX__DIAG_LAYER_CONTAINER:
				setDiagLayerContainer((DiagLayerContainer)null);
				return;
			case OdxPackage.ODX__COMPARAM_SPEC:
				setComparamSpec((ComparamSpec)null);
				return;
			case OdxPackage.ODX__VEHICLE_INFO_SPEC:
				setVehicleInfoSpec((VehicleInfoSpec)null);
				return;
			case OdxPackage.ODX__FLASH:
				setFlash((Flash)null);
				return;
			case OdxPackage.ODX__ECU_CONFIG:
				setEcuConfig((EcuConfig)null);
				return;
			case OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC:
				setMultipleEcuJobSpec((MultipleEcuJobSpec)null);
				return;
			case OdxPackage.ODX__COMPARAM_SUBSET:
				setComparamSubset((ComparamSubset)null);
				return;
			case OdxPackage.ODX__FUNCTION_DICTIONARY:
				setFunctionDictionary((FunctionDictionary)null);
				return;
			case OdxPackage.ODX__MODEL_VERSION:
				unsetModelVersion();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Slots count as set when they are non-null, read straight from the fields, and the model
	 * version uses its flag.
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case OdxPackage.ODX__DIAG_LAYER_CONTAINER:
				return diagLayerContainer != null;
			case OdxPackage.ODX__COMPARAM_SPEC:
				return comparamSpec != null;
			case OdxPackage.ODX__VEHICLE_INFO_SPEC:
				return vehicleInfoSpec != null;
			case OdxPackage.ODX__FLASH:
				return flash != null;
			case OdxPackage.ODX__ECU_CONFIG:
				return ecuConfig != null;
			case OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC:
				return multipleEcuJobSpec != null;
			case OdxPackage.ODX__COMPARAM_SUBSET:
				return comparamSubset != null;
			case OdxPackage.ODX__FUNCTION_DICTIONARY:
				return functionDictionary != null;
			case OdxPackage.ODX__MODEL_VERSION:
				return isSetModelVersion();
			// True exactly when at least one of the eight slots is filled, matching when
			// basicGetOdxCategory returns non-null.
			case OdxPackage.ODX__ODX_CATEGORY:
				return basicGetOdxCategory() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Example: an ODX whose only filled slot is a Flash prints its own metaclass name, then the
	 * Flash metaclass name, then the Flash's toString. With every slot empty only the metaclass
	 * name is printed.
	 */
	@Override
	public String toString() {
		// getOdxCategory resolves proxies, so calling toString on an object whose chosen child is
		// a proxy may load that proxy.
		final ODXCategory odxCategory = getOdxCategory();
		String tos = eClass().getName();
		if (odxCategory!=null)
			tos += " "+ odxCategory.eClass().getName() + " " + odxCategory.toString(); //$NON-NLS-1$ //$NON-NLS-2$
		return tos;
	}

} //ODXImpl
