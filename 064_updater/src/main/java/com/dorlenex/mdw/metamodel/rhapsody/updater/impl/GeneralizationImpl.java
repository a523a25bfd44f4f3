package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPGeneralization;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * implements the {@link com.dorlenex.mdw.metamodel.rhapsody.Generalization} interface.
 */
public class GeneralizationImpl extends ModelElementImpl implements Generalization {

	/**
	 * serves as cache for the object targeted by the baseClass feature
	 */
	protected Object baseClass;

	/**
	 * serves as cache for the object targeted by the derivedClass feature
	 */
	protected Object derivedClass;

	/**
	 * serves as cache for the extensionPoint feature
	 */
	protected String extensionPoint;

	/**
	 * serves as cache for the isVirtual feature
	 */
	protected Boolean isVirtual;

	/**
	 * serves as cache for the visibility feature
	 */
	protected VisibilityKind visibility;

	/**
	 * Creates a new GeneralizationImpl instance
	 */
	protected GeneralizationImpl() {
		// Every cache starts as null, meaning "not read yet"; the first getter call on a feature
		// fetches it from Rhapsody.
		super();
		this.baseClass = null;
		this.derivedClass = null;
		this.extensionPoint = null;
		this.isVirtual = null;
		this.visibility = null;
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the baseClass feature.
	 * @param newBaseClass : the value passed to the setter-like method
	 */
	protected void apiSetBaseClass(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl newBaseClass) {
		// The wrapper is converted to its IRPClassifier accessor before the call. A
		// RhapsodyRuntimeException raised here is caught and recorded by setBaseClass, not thrown
		// straight out.
		getComAccessor(IRPGeneralization.class).setBaseClass(getComAccessor(newBaseClass, IRPClassifier.class));
	}

	/**
	 * Invoked after the {@link #apiSetBaseClass(ClassifierImpl)} method has been called, so that the owner of the current object can
	 * be refreshed on the side of the updater
	 */
	protected void apiSetBaseClass_refreshSelf() {
		// The owner must be a ProxyObject, or this cast throws ClassCastException. The owner's
		// baseClassifiers cache depends on this generalization's base class, so it is re-read
		// after a change.
		ProxyObject owner = (ProxyObject) this.getOwner();
		owner.refresh(RhapsodyPackage.eINSTANCE.getClassifier_BaseClassifiers());
	}

	/**
	 * Invoked after the {@link #apiSetBaseClass(ClassifierImpl)} method has been called, so that the targets of classifier objects can
	 * be refreshed on the side of the updater, when their cache contents might have been changed
	 */
	protected void apiSetBaseClass_refreshTarget(ClassifierImpl baseClass) {
		// Called for both the previous and the new base classifier, since their references and
		// derivedClassifiers caches may no longer match the model.
		baseClass.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
		baseClass.refresh(RhapsodyPackage.eINSTANCE.getClassifier_DerivedClassifiers());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 35 to 39 must stay in step across eGet, eIsSet, eSet and eUnset; any other
		// ID goes to the superclass. Reads go through the getters, so they may contact Rhapsody
		// and throw RuntimeException.
		switch (featureID) {
			case 38:
				return getBaseClass();
			case 39:
				return getDerivedClass();
			case 37:
				return getExtensionPoint();
			case 36:
				return isVirtual();
			case 35:
				return getVisibility();
			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Features 38 and 39 are fetched to test for null. Features 35 to 37 are always reported
		// as set, without contacting Rhapsody.
		switch (featureID) {
			case 38:
				return getBaseClass() != null;
			case 39:
				return getDerivedClass() != null;
			case 37:
				return true;
			case 36:
				return true;
			case 35:
				return true;
			default:
				return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// A value of the wrong type throws ClassCastException. A null value for feature 36 fails
		// when it is unboxed for setIsVirtual.
		switch (featureID) {
			case 38:
				setBaseClass((Classifier) newValue);
				return;
			case 39:
				setDerivedClass((Classifier) newValue);
				return;
			case 37:
				setExtensionPoint((String) newValue);
				return;
			case 36:
				setIsVirtual((Boolean) newValue);
				return;
			case 35:
				setVisibility((VisibilityKind) newValue);
				return;
			default:
				super.eSet(featureID, newValue);
				return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGeneralization();
	}

	@Override
	public void eUnset(int featureID) {
		// This clears only the local cache and leaves the Rhapsody model unchanged; the next read
		// fetches the value again.
		switch (featureID) {
			case 38:
				this.baseClass = null;
				return;
			case 39:
				this.derivedClass = null;
				return;
			case 37:
				this.extensionPoint = null;
				return;
			case 36:
				this.isVirtual = null;
				return;
			case 35:
				this.visibility = null;
				return;
			default:
				super.eUnset(featureID);
				return;
		}
	}

	/**
	 * Returns the com accessor of the current object, associated with the proper Rhapsody API
	 * @return a typed com accessor
	 */
	IRPGeneralization getTypedComAccessor() {
		return super.getComAccessor(IRPGeneralization.class);
	}

	@Override
	public Classifier getBaseClass() {
		// null means "not fetched". A fetched null is stored as NULL by basicSetBaseClass, so an
		// absent base class is not fetched again on every call.
		if (this.baseClass == null) {
			try {
				basicSetBaseClass(apiGetBaseClass());
			}
			catch (RhapsodyRuntimeException exc) {
				// The Rhapsody exception is not attached; only the application's current error
				// message is kept.
				throw new RuntimeException("Cannot get baseClass: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetBaseClass();
	}

	@Override
	public Classifier getDerivedClass() {
		if (this.derivedClass == null) {
			try {
				basicSetDerivedClass(apiGetDerivedClass());
			}
			catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get derivedClass: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetDerivedClass();
	}

	@Override
	public String getExtensionPoint() {
		if (this.extensionPoint == null) {
			try {
				basicSetExtensionPoint(apiGetExtensionPoint());
			}
			catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get extensionPoint: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetExtensionPoint();
	}

	@Override
	public boolean isVirtual() {
		// The field is a boxed Boolean so that null can mean "not fetched"; a cached false is a
		// real value.
		if (this.isVirtual == null) {
			try {
				basicSetIsVirtual(apiIsVirtual());
			}
			catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get isVirtual: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicIsVirtual();
	}

	@Override
	public VisibilityKind getVisibility() {
		if (this.visibility == null) {
			try {
				basicSetVisibility(apiGetVisibility());
			}
			catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get visibility: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetVisibility();
	}

	/**
	 * Gets the value associated with the baseClass feature, or null if the serves-as-cache object is not set
	 * @return the value associated with the baseClass feature
	 */
	public Classifier basicGetBaseClass() {
		// Both the NULL marker and an unread cache come back as null.
		return (this.baseClass != NULL)? ((Classifier) this.baseClass) : null ;
	}

	/**
	 * Gets the value associated with the derivedClass feature, or null if the serves-as-cache object is not set
	 * @return the value associated with the derivedClass feature
	 */
	public Classifier basicGetDerivedClass() {
		return (this.derivedClass != NULL)? ((Classifier) this.derivedClass) : null ;
	}

	/**
	 * Gets the value associated with the extensionPoint feature, or an empty string if the serves-as-cache object is not set
	 * @return the value associated with the extensionPoint feature
	 */
	public String basicGetExtensionPoint() {
		return (this.extensionPoint != NULL)? this.extensionPoint : "" ;
	}

	/**
	 * Gets the value associated with the isVirtual feature, or false if the serves-as-cache object is not set
	 * @return the value associated with the isVirtual feature
	 */
	public boolean basicIsVirtual() {
		return (this.isVirtual != NULL)? this.isVirtual.booleanValue() : false ;
	}

	/**
	 * Gets the value associated with the visibility feature, or null if the serves-as-cache object is not set
	 * @return the value associated with the visibility feature
	 */
	public VisibilityKind basicGetVisibility() {
		return (this.visibility != NULL)? this.visibility : null ;
	}

	/**
	 * Sets the value associated with the baseClass feature without affecting the underlying model
	 * @param newBaseClass : the new value of the baseClass feature
	 */
	public void basicSetBaseClass(Classifier newBaseClass) {
		// A null result is stored as NULL, so the getter treats it as already fetched.
		if (newBaseClass == null) {
			this.baseClass = NULL;
		}
		else {
			this.baseClass = newBaseClass;
		}
	}

	/**
	 * Sets the value associated with the derivedClass feature without affecting the underlying model
	 * @param newDerivedClass : the new value of the derivedClass feature
	 */
	public void basicSetDerivedClass(Classifier newDerivedClass) {
		if (newDerivedClass == null) {
			this.derivedClass = NULL;
		}
		else {
			this.derivedClass = newDerivedClass;
		}
	}

	/**
	 * Sets the value associated with the extensionPoint feature without affecting the underlying model
	 * @param newExtensionPoint : the new value of the extensionPoint feature
	 */
	public void basicSetExtensionPoint(String newExtensionPoint) {
		this.extensionPoint = newExtensionPoint;
		// A null from Rhapsody is cached as "". getExtensionPoint therefore never returns null and
		// does not fetch again.
		if (this.extensionPoint == null) {
			this.extensionPoint = "";
		}
	}

	/**
	 * Sets the value associated with the isVirtual feature without affecting the underlying model
	 * @param newIsVirtual : the new value of the isVirtual feature
	 */
	public void basicSetIsVirtual(boolean newIsVirtual) {
		this.isVirtual = newIsVirtual;
	}

	/**
	 * Sets the value associated with the visibility feature without affecting the underlying model
	 * @param newVisibility : the new value of the visibility feature
	 */
	public void basicSetVisibility(VisibilityKind newVisibility) {
		this.visibility = newVisibility;
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the baseClass feature
	 * @return the value associated with the baseClass feature
	 */
	protected Classifier apiGetBaseClass() {
		return (Classifier) resolve(getTypedComAccessor().getBaseClass());
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the derivedClass feature
	 * @return the value associated with the derivedClass feature
	 */
	protected Classifier apiGetDerivedClass() {
		return (Classifier) resolve(getTypedComAccessor().getDerivedClass());
	}

	/**
	 * Invoked after the {@link #apiSetDerivedClass(ClassifierImpl)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; by default, nothing is done since the setter-like method is not supported
	 */
	protected void apiSetDerivedClass_refreshSelf() {
	}

	/**
	 * Invoked after the {@link #apiSetDerivedClass(ClassifierImpl)} method has been called, so that the targets of classifier objects can
	 * be refreshed on the side of the updater, when their cache contents might have been changed; Since  the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetDerivedClass_refreshTarget(ClassifierImpl derivedClass) {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the derivedClass feature; not supported, will thrown an exception
	 * @param newDerivedClass : the value passed to the setter-like method
	 */
	protected void apiSetDerivedClass(ClassifierImpl newDerivedClass) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the extensionPoint feature
	 * @return the value associated with the extensionPoint feature
	 */
	protected String apiGetExtensionPoint() {
		return getTypedComAccessor().getExtensionPoint();
	}

	/**
	 * Invoked after the {@link #apiSetExtensionPoint(String)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; since the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetExtensionPoint_refreshSelf() {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the extensionPoint feature; not supported, will thrown an exception
	 * @param newExtensionPoint : the value passed to the setter-like method
	 */
	protected void apiSetExtensionPoint(String newExtensionPoint) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the visibility feature
	 * @return the value associated with the visibility feature
	 */
	protected VisibilityKind apiGetVisibility() {
		String pvi = getTypedComAccessor().getVisibility();
		// The comparison is exact and case-sensitive. Any other string yields UNKNOWN_LITERAL, so
		// this method never returns null.
		if (pvi.equals("private")) {
			return VisibilityKind.PRIVATE_LITERAL;
		}
		if (pvi.equals("protected")) {
			return VisibilityKind.PROTECTED_LITERAL;
		}
		if (pvi.equals("public")) {
			return VisibilityKind.PUBLIC_LITERAL;
		}
		return VisibilityKind.UNKNOWN_LITERAL;
	}

	/**
	 * Invoked after the {@link #apiSetVisibility(VisibilityKind)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; since the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetVisibility_refreshSelf() {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the visibility feature; not supported, will thrown an exception
	 * @param newVisibility : the value passed to the setter-like method
	 */
	protected void apiSetVisibility(VisibilityKind newVisibility) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the isVirtual feature
	 * @return the value associated with the isVirtual feature
	 */
	protected boolean apiIsVirtual() {
		// Only 1 counts as true; 0 or any other value gives false.
		if (getTypedComAccessor().getIsVirtual() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Invoked after the {@link #apiSetIsVirtual(boolean)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; since the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetIsVirtual_refreshSelf() {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the isVirtual feature; not supported, will thrown an exception
	 * @param newIsVirtual : the value passed to the setter-like method
	 */
	protected void apiSetIsVirtual(boolean newIsVirtual) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBaseClass(Classifier newbaseClass) {

		String errorMessage = null;
		Classifier oldbaseClass = this.getBaseClass();

		try {
			// A non-null value that is not a ClassifierImpl throws ClassCastException, which is
			// not caught.
			apiSetBaseClass((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl) newbaseClass);
		}
		catch (RhapsodyRuntimeException exc) {
			// The failure is recorded instead of thrown, so the caches below are still brought in
			// line with whatever Rhapsody now holds.
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			// The owner is refreshed, this cache is cleared and re-read, then both classifiers are
			// refreshed. This runs whether or not the set succeeded.
			apiSetBaseClass_refreshSelf();
			this.baseClass = null;
			getBaseClass();
			if (oldbaseClass != null) {
				apiSetBaseClass_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl) oldbaseClass);
			}
			if (newbaseClass != null) {
				apiSetBaseClass_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl) newbaseClass);
			}
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				// Both the set and the re-read failed, so both error messages are reported
				// together.
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			// The set failed but the caches were refreshed, so they now match the unchanged model
			// before the error is raised.
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setDerivedClass(Classifier newderivedClass) {

		String errorMessage = null;
		Classifier oldderivedClass = this.getDerivedClass();

		try {
			// apiSetDerivedClass throws UnsupportedOperationException unless it is overridden. The
			// catch does not handle that exception, so the method exits here with the caches
			// untouched.
			apiSetDerivedClass((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl) newderivedClass);
		}
		catch (RhapsodyRuntimeException exc) {
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			apiSetDerivedClass_refreshSelf();
			this.derivedClass = null;
			getDerivedClass();
			if (oldderivedClass != null) {
				apiSetDerivedClass_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl) oldderivedClass);
			}
			if (newderivedClass != null) {
				apiSetDerivedClass_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ClassifierImpl) newderivedClass);
			}
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setExtensionPoint(String newextensionPoint) {

		String errorMessage = null;

		try {
			// As for derivedClass, the UnsupportedOperationException from apiSetExtensionPoint
			// leaves this method before any refresh.
			apiSetExtensionPoint(newextensionPoint);
		}
		catch (RhapsodyRuntimeException exc) {
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			apiSetExtensionPoint_refreshSelf();
			this.extensionPoint = null;
			getExtensionPoint();
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setIsVirtual(boolean newisVirtual) {

		String errorMessage = null;

		try {
			apiSetIsVirtual(newisVirtual);
		}
		catch (RhapsodyRuntimeException exc) {
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			apiSetIsVirtual_refreshSelf();
			this.isVirtual = null;
			// The call re-reads the flag into the cache; its return value is not needed.
			isVirtual();
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setVisibility(VisibilityKind newvisibility) {

		String errorMessage = null;

		try {
			apiSetVisibility(newvisibility);
		}
		catch (RhapsodyRuntimeException exc) {
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			apiSetVisibility_refreshSelf();
			this.visibility = null;
			getVisibility();
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
