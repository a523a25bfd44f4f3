package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * EMF view of a Rhapsody operation that reads each feature from the COM accessor on first use and
 * caches it in a field. A null field means not yet read. Once read, string features hold "" rather
 * than null and boolean features hold a non-null Boolean, so each is fetched at most once until
 * unset. Only body and returns are written to the application; every other setter throws
 * UnsupportedOperationException.
 */
public class OperationImpl extends InterfaceItemImpl implements Operation {

	/**
	 * default constructor
	 */
	protected OperationImpl() {
		super();
	}
	/**
	 * Each field caches one feature; null means not yet read from the application, and eUnset puts
	 * that null back.
	 */
	protected String body = null;
	/**
	 * Typed Object so the field can hold either a Flowchart or the NULL marker.
	 */
	protected Object flowchart = null;
	protected String implementationSignature = null;
	protected String initializer = null;
	protected Boolean isAbstract = null;
	protected Boolean isCgDerived = null;
	protected Boolean isConst = null;
	protected Boolean isCtor = null;
	protected Boolean isDtor = null;
	protected Boolean isFinal = null;
	protected Boolean isInline = null;
	protected Boolean isStatic = null;
	protected Boolean isTrigger = null;
	protected Boolean isVirtual = null;
	/**
	 * Typed Object so the field can hold either a Classifier or the NULL marker.
	 */
	protected Object returns = null;
	protected VisibilityKind visibility = null;

	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetBody(String newBody) {
		// Writes straight to the application without touching the cached body; setBody clears and
		// re-reads it afterwards.
		this.<IRPOperation>getComAccessor(IRPOperation.class).setBody(newBody);
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetReturns(ClassifierImpl newReturns) {
		this.<IRPOperation>getComAccessor(IRPOperation.class).setReturns(getComAccessor(newReturns, IRPClassifier.class));
	}
	/**
	 * Refresh 'self' method
	 */
	@Override
	protected void apiSetReferences_refreshSelf() {
		// Setting references re-reads only the inherited signature feature; none of this class's
		// own features are refreshed.
		refresh(RhapsodyPackage.eINSTANCE.getInterfaceItem_Signature());
	}
	// feature IDs 65 to 80 are the features declared by Operation
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Own features are numbered 65 to 80; any other ID goes to the superclass. The resolve and
		// coreType flags are ignored for these. Each case goes through the lazy getter, so reading
		// a feature can call the application and throw RuntimeException.
		switch (featureID) {
			case 65:
				return getVisibility();
			case 66:
				return isStatic();
			case 67:
				return isVirtual();
			case 68:
				return isConst();
			case 69:
				return getBody();
			case 70:
				return isCgDerived();
			case 71:
				return isCtor();
			case 72:
				return isDtor();
			case 73:
				return getInitializer();
			case 74:
				return isTrigger();
			case 75:
				return isFinal();
			case 76:
				return isAbstract();
			case 77:
				return isInline();
			case 78:
				return getImplementationSignature();
			case 79:
				return getFlowchart();
			case 80:
				return getReturns();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	@Override
	public boolean eIsSet(int featureID) {
		// Features 65 to 78 always report set, because their getters never return null. Flowchart
		// and returns count as set only when the application has one, and these getters may have
		// to fetch it first, which can throw.
		switch (featureID) {
			case 65:
				return true;
			case 66:
				return true;
			case 67:
				return true;
			case 68:
				return true;
			case 69:
				return true;
			case 70:
				return true;
			case 71:
				return true;
			case 72:
				return true;
			case 73:
				return true;
			case 74:
				return true;
			case 75:
				return true;
			case 76:
				return true;
			case 77:
				return true;
			case 78:
				return true;
			case 79:
				return getFlowchart() != null;
			case 80:
				return getReturns() != null;
		}
		return super.eIsSet(featureID);
	}
	@Override
	public void eSet(int featureID, Object newValue) {
		// The Boolean cases unbox the value, so a null newValue throws NullPointerException. Apart
		// from 69 and 80, every case ends in UnsupportedOperationException because those features
		// are read-only.
		switch (featureID) {
			case 65:
				setVisibility((VisibilityKind)newValue);
				return;
			case 66:
				setIsStatic((Boolean)newValue);
				return;
			case 67:
				setIsVirtual((Boolean)newValue);
				return;
			case 68:
				setIsConst((Boolean)newValue);
				return;
			case 69:
				setBody((String)newValue);
				return;
			case 70:
				setIsCgDerived((Boolean)newValue);
				return;
			case 71:
				setIsCtor((Boolean)newValue);
				return;
			case 72:
				setIsDtor((Boolean)newValue);
				return;
			case 73:
				setInitializer((String)newValue);
				return;
			case 74:
				setIsTrigger((Boolean)newValue);
				return;
			case 75:
				setIsFinal((Boolean)newValue);
				return;
			case 76:
				setIsAbstract((Boolean)newValue);
				return;
			case 77:
				setIsInline((Boolean)newValue);
				return;
			case 78:
				setImplementationSignature((String)newValue);
				return;
			case 79:
				setFlowchart((Flowchart)newValue);
				return;
			case 80:
				setReturns((Classifier)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getOperation();
	}
	@Override
	public void eUnset(int featureID) {
		// Only the cache is cleared; the application is not changed, and the next get reads the
		// value from it again.
		switch (featureID) {
			case 65:
				visibility = null;
				return;
			case 66:
				isStatic = null;
				return;
			case 67:
				isVirtual = null;
				return;
			case 68:
				isConst = null;
				return;
			case 69:
				body = null;
				return;
			case 70:
				isCgDerived = null;
				return;
			case 71:
				isCtor = null;
				return;
			case 72:
				isDtor = null;
				return;
			case 73:
				initializer = null;
				return;
			case 74:
				isTrigger = null;
				return;
			case 75:
				isFinal = null;
				return;
			case 76:
				isAbstract = null;
				return;
			case 77:
				isInline = null;
				return;
			case 78:
				implementationSignature = null;
				return;
			case 79:
				flowchart = null;
				return;
			case 80:
				returns = null;
				return;
		}
		super.eUnset(featureID);
	}
	@Override
	IRPOperation getTypedComAccessor() {
		// Narrows the inherited accessor to IRPOperation for the apiGet and apiIs methods.
		return super.getComAccessor(IRPOperation.class);
	}
	/**
	 * Getter wrapper method for the body feature
	 * Will try to update the feature value if it is null
	 */
	public String getBody() {
		// When the read fails, nothing is cached, so the next call tries again. The
		// RhapsodyRuntimeException is replaced by one carrying the application's last error
		// message, and the original exception is not chained.
		if (body == null) {
			// read feature value, initializes storage
			try {
				basicSetBody(apiGetBody());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get body: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetBody();
	}
	/**
	 * Getter wrapper method for the flowchart feature
	 * Will try to update the feature value if it is null
	 */
	public Flowchart getFlowchart() {
		if (flowchart == null) {
			// read feature value, initializes storage
			try {
				basicSetFlowchart(apiGetFlowchart());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get flowchart: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetFlowchart();
	}
	/**
	 * Getter wrapper method for the implementationSignature feature
	 * Will try to update the feature value if it is null
	 */
	public String getImplementationSignature() {
		if (implementationSignature == null) {
			// read feature value, initializes storage
			try {
				basicSetImplementationSignature(apiGetImplementationSignature());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get implementationSignature: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetImplementationSignature();
	}
	/**
	 * Getter wrapper method for the initializer feature
	 * Will try to update the feature value if it is null
	 */
	public String getInitializer() {
		if (initializer == null) {
			// read feature value, initializes storage
			try {
				basicSetInitializer(apiGetInitializer());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get initializer: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetInitializer();
	}
	/**
	 * Getter wrapper method for the isAbstract feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isAbstract() {
		if (isAbstract == null) {
			// read feature value, initializes storage
			try {
				basicSetIsAbstract(apiIsAbstract());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isAbstract: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsAbstract();
	}
	/**
	 * Getter wrapper method for the isCgDerived feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isCgDerived() {
		if (isCgDerived == null) {
			// read feature value, initializes storage
			try {
				basicSetIsCgDerived(apiIsCgDerived());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isCgDerived: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsCgDerived();
	}
	/**
	 * Getter wrapper method for the isConst feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isConst() {
		if (isConst == null) {
			// read feature value, initializes storage
			try {
				basicSetIsConst(apiIsConst());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isConst: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsConst();
	}
	/**
	 * Getter wrapper method for the isCtor feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isCtor() {
		if (isCtor == null) {
			// read feature value, initializes storage
			try {
				basicSetIsCtor(apiIsCtor());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isCtor: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsCtor();
	}
	/**
	 * Getter wrapper method for the isDtor feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isDtor() {
		if (isDtor == null) {
			// read feature value, initializes storage
			try {
				basicSetIsDtor(apiIsDtor());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isDtor: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsDtor();
	}
	/**
	 * Getter wrapper method for the isFinal feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isFinal() {
		if (isFinal == null) {
			// read feature value, initializes storage
			try {
				basicSetIsFinal(apiIsFinal());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isFinal: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsFinal();
	}
	/**
	 * Getter wrapper method for the isInline feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isInline() {
		if (isInline == null) {
			// read feature value, initializes storage
			try {
				basicSetIsInline(apiIsInline());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isInline: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsInline();
	}
	/**
	 * Getter wrapper method for the isStatic feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isStatic() {
		if (isStatic == null) {
			// read feature value, initializes storage
			try {
				basicSetIsStatic(apiIsStatic());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isStatic: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsStatic();
	}
	/**
	 * Getter wrapper method for the isTrigger feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isTrigger() {
		if (isTrigger == null) {
			// read feature value, initializes storage
			try {
				basicSetIsTrigger(apiIsTrigger());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isTrigger: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsTrigger();
	}
	/**
	 * Getter wrapper method for the isVirtual feature
	 * Will try to update the feature value if it is null
	 */
	public boolean isVirtual() {
		if (isVirtual == null) {
			// read feature value, initializes storage
			try {
				basicSetIsVirtual(apiIsVirtual());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get isVirtual: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsVirtual();
	}
	/**
	 * Getter wrapper method for the returns feature
	 * Will try to update the feature value if it is null
	 */
	public Classifier getReturns() {
		if (returns == null) {
			// read feature value, initializes storage
			try {
				basicSetReturns(apiGetReturns());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get returns: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetReturns();
	}
	/**
	 * Getter wrapper method for the visibility feature
	 * Will try to update the feature value if it is null
	 */
	public VisibilityKind getVisibility() {
		if (visibility == null) {
			// read feature value, initializes storage
			try {
				basicSetVisibility(apiGetVisibility());
			} catch (RhapsodyRuntimeException ex) {
				throw new RuntimeException("Cannot get visibility: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetVisibility();
	}
	/**
	 * Getter method for the body feature
	 * Called by the getter wrapper method
	 */
	public String basicGetBody() {
		// Does not query the API: before the first getBody this returns "" rather than the
		// application's value.
		return body != NULL ? body : "";
	}
	/**
	 * Getter method for the flowchart feature
	 * Called by the getter wrapper method
	 */
	public Flowchart basicGetFlowchart() {
		// The NULL marker and an unread null both come out as null, so a caller cannot tell them
		// apart here.
		return flowchart != NULL ? (Flowchart)flowchart : null;
	}
	/**
	 * Getter method for the implementationSignature feature
	 * Called by the getter wrapper method
	 */
	public String basicGetImplementationSignature() {
		return implementationSignature != NULL ? implementationSignature : "";
	}
	/**
	 * Getter method for the initializer feature
	 * Called by the getter wrapper method
	 */
	public String basicGetInitializer() {
		return initializer != NULL ? initializer : "";
	}
	/**
	 * Getter method for the isAbstract feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsAbstract() {
		// Before the first read this yields false without asking the API; the other basicIs
		// methods behave the same way.
		return isAbstract != NULL ? isAbstract : false;
	}
	/**
	 * Getter method for the isCgDerived feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsCgDerived() {
		return isCgDerived != NULL ? isCgDerived : false;
	}
	/**
	 * Getter method for the isConst feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsConst() {
		return isConst != NULL ? isConst : false;
	}
	/**
	 * Getter method for the isCtor feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsCtor() {
		return isCtor != NULL ? isCtor : false;
	}
	/**
	 * Getter method for the isDtor feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsDtor() {
		return isDtor != NULL ? isDtor : false;
	}
	/**
	 * Getter method for the isFinal feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsFinal() {
		return isFinal != NULL ? isFinal : false;
	}
	/**
	 * Getter method for the isInline feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsInline() {
		return isInline != NULL ? isInline : false;
	}
	/**
	 * Getter method for the isStatic feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsStatic() {
		return isStatic != NULL ? isStatic : false;
	}
	/**
	 * Getter method for the isTrigger feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsTrigger() {
		return isTrigger != NULL ? isTrigger : false;
	}
	/**
	 * Getter method for the isVirtual feature
	 * Called by the getter wrapper method
	 */
	public boolean basicIsVirtual() {
		return isVirtual != NULL ? isVirtual : false;
	}
	/**
	 * Getter method for the returns feature
	 * Called by the getter wrapper method
	 */
	public Classifier basicGetReturns() {
		return returns != NULL ? (Classifier)returns : null;
	}
	/**
	 * Getter method for the visibility feature
	 * Called by the getter wrapper method
	 */
	public VisibilityKind basicGetVisibility() {
		// Unread visibility comes out as null; once read it is never null.
		return visibility != NULL ? visibility : null;
	}
	/**
	 * Setter method for the body feature
	 */
	public void basicSetBody(String newBody) {
		body = newBody;
		// Mapping null to "" keeps a read value apart from the unread null. Without it, an
		// operation with no body would make getBody query the API on every call.
		if (body == null) {
			// forbid null value
			body = "";
		}
	}
	/**
	 * Setter method for the flowchart feature
	 */
	public void basicSetFlowchart(Flowchart newFlowchart) {
		if (newFlowchart == null) {
			// NULL records that the API was read and had no flowchart. Storing null instead would
			// make getFlowchart query the API on every call.
			flowchart = NULL;
		} else {
			flowchart = newFlowchart;
		}
	}
	/**
	 * Setter method for the implementationSignature feature
	 */
	public void basicSetImplementationSignature(String newImplementationSignature) {
		implementationSignature = newImplementationSignature;
		if (implementationSignature == null) {
			// forbid null value
			implementationSignature = "";
		}
	}
	/**
	 * Setter method for the initializer feature
	 */
	public void basicSetInitializer(String newInitializer) {
		initializer = newInitializer;
		if (initializer == null) {
			// forbid null value
			initializer = "";
		}
	}
	/**
	 * Setter method for the isAbstract feature
	 */
	public void basicSetIsAbstract(boolean newIsAbstract) {
		isAbstract = newIsAbstract;
	}
	/**
	 * Setter method for the isCgDerived feature
	 */
	public void basicSetIsCgDerived(boolean newIsCgDerived) {
		isCgDerived = newIsCgDerived;
	}
	/**
	 * Setter method for the isConst feature
	 */
	public void basicSetIsConst(boolean newIsConst) {
		isConst = newIsConst;
	}
	/**
	 * Setter method for the isCtor feature
	 */
	public void basicSetIsCtor(boolean newIsCtor) {
		isCtor = newIsCtor;
	}
	/**
	 * Setter method for the isDtor feature
	 */
	public void basicSetIsDtor(boolean newIsDtor) {
		isDtor = newIsDtor;
	}
	/**
	 * Setter method for the isFinal feature
	 */
	public void basicSetIsFinal(boolean newIsFinal) {
		isFinal = newIsFinal;
	}
	/**
	 * Setter method for the isInline feature
	 */
	public void basicSetIsInline(boolean newIsInline) {
		isInline = newIsInline;
	}
	/**
	 * Setter method for the isStatic feature
	 */
	public void basicSetIsStatic(boolean newIsStatic) {
		isStatic = newIsStatic;
	}
	/**
	 * Setter method for the isTrigger feature
	 */
	public void basicSetIsTrigger(boolean newIsTrigger) {
		isTrigger = newIsTrigger;
	}
	/**
	 * Setter method for the isVirtual feature
	 */
	public void basicSetIsVirtual(boolean newIsVirtual) {
		isVirtual = newIsVirtual;
	}
	/**
	 * Setter method for the returns feature
	 */
	public void basicSetReturns(Classifier newReturns) {
		if (newReturns == null) {
			// NULL records that the API was read and had no return type, so getReturns does not
			// query again.
			returns = NULL;
		} else {
			returns = newReturns;
		}
	}
	/**
	 * Setter method for the visibility feature
	 */
	public void basicSetVisibility(VisibilityKind newVisibility) {
		// Stored as given, so a null argument leaves the feature marked unread and the next
		// getVisibility queries the API.
		visibility = newVisibility;
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected String apiGetBody() {
		return this.<IRPOperation>getTypedComAccessor().getBody();
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetBody_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected Flowchart apiGetFlowchart() {
		// The raw COM object is passed through resolve to get the model object, and the cast
		// expects a Flowchart back.
		return (Flowchart) resolve(this.<IRPOperation>getTypedComAccessor().getFlowchart());
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetFlowchart_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Refresh 'target' method
	 */
	protected void apiSetFlowchart_refreshTarget(FlowchartImpl flowchart) {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetFlowchart(FlowchartImpl newFlowchart) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected String apiGetImplementationSignature() {
		// A failing read is turned into "" here, so getImplementationSignature never reports that
		// error and caches "" until the feature is unset.
		try {
			return this.<IRPOperation>getTypedComAccessor().getImplementationSignature();
		} catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException ex) {
			return "";
		}
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetImplementationSignature_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetImplementationSignature(String newImplementationSignature) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected String apiGetInitializer() {
		return this.<IRPOperation>getTypedComAccessor().getInitializer();
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetInitializer_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetInitializer(String newInitializer) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected Classifier apiGetReturns() {
		// The raw COM classifier is passed through resolve, and the cast expects a model
		// Classifier back.
		return (Classifier) resolve(this.<IRPOperation>getTypedComAccessor().getReturns());
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetReturns_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Refresh 'target' method
	 */
	protected void apiSetReturns_refreshTarget(ClassifierImpl returns) {
		// no feature to refresh
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected VisibilityKind apiGetVisibility() {
		// The string is dereferenced directly and must be non-null. Matching is exact and
		// case-sensitive, so "Public" maps to UNKNOWN_LITERAL. Since a literal is always returned,
		// the cached visibility is never null after a read.
		String enumValue = this.<IRPOperation>getTypedComAccessor().getVisibility();
		if (enumValue.equals("private")) {
			return VisibilityKind.PRIVATE_LITERAL;
		} else if (enumValue.equals("protected")) {
			return VisibilityKind.PROTECTED_LITERAL;
		} else if (enumValue.equals("public")) {
			return VisibilityKind.PUBLIC_LITERAL;
		} else {
			// could not convert
			return VisibilityKind.UNKNOWN_LITERAL;
		}
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetVisibility_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetVisibility(VisibilityKind newVisibility) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsAbstract() {
		// Only the integer 1 counts as true; 0 and any other value give false. Every apiIs method
		// below uses the same rule.
		if (this.<IRPOperation>getTypedComAccessor().getIsAbstract() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsAbstract_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsAbstract(boolean newIsAbstract) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsCgDerived() {
		if (this.<IRPOperation>getTypedComAccessor().getIsCgDerived() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsCgDerived_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsCgDerived(boolean newIsCgDerived) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsConst() {
		if (this.<IRPOperation>getTypedComAccessor().getIsConst() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsConst_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsConst(boolean newIsConst) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsCtor() {
		if (this.<IRPOperation>getTypedComAccessor().getIsCtor() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsCtor_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsCtor(boolean newIsCtor) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsDtor() {
		if (this.<IRPOperation>getTypedComAccessor().getIsDtor() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsDtor_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsDtor(boolean newIsDtor) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsFinal() {
		if (this.<IRPOperation>getTypedComAccessor().getIsFinal() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsFinal_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsFinal(boolean newIsFinal) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsInline() {
		if (this.<IRPOperation>getTypedComAccessor().getIsInline() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsInline_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsInline(boolean newIsInline) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsStatic() {
		if (this.<IRPOperation>getTypedComAccessor().getIsStatic() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsStatic_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsStatic(boolean newIsStatic) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsTrigger() {
		if (this.<IRPOperation>getTypedComAccessor().getIsTrigger() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsTrigger_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsTrigger(boolean newIsTrigger) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Raw get method for the underlying API
	 */
	protected boolean apiIsVirtual() {
		if (this.<IRPOperation>getTypedComAccessor().getIsVirtual() == 1) {
			return true;
		}
			return false;
		
	}
	/**
	 * Refresh 'self' method
	 */
	protected void apiSetIsVirtual_refreshSelf() {
		// no feature to refresh
	}
	/**
	 * Raw set method for the underlying API
	 */
	protected void apiSetIsVirtual(boolean newIsVirtual) {
		// read only
		throw new UnsupportedOperationException();
	}
	/**
	 * Setter wrapper method for the body feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setBody(String newBody) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetBody(newBody);
		} catch (RhapsodyRuntimeException ex) {
			// The error text is buffered rather than thrown so that the re-read below still runs.
			// It is thrown last on its own, or joined with the re-read error if that fails too.
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetBody_refreshSelf();
			// refresh feature values
			this.body = null;
			// Clearing the field first is what makes getBody query the application again; without
			// it the old cached text would be returned. The re-read runs even when the write
			// failed, so the cache matches what the application holds before the buffered error is
			// thrown.
			getBody();
		} catch (RhapsodyRuntimeException ex) {
			// When both the write and the re-read fail, both application messages go into one
			// exception.
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the flowchart feature
	 * Will update the API and refresh the feature value when relevant
	 * Also sets the eInverse feature if relevant
	 */
	public void setFlowchart(Flowchart newFlowchart) {
		String errorBuffer = null;
		// read current eInverse value
		Flowchart oldFlowchart = this.getFlowchart();
		// first access to API feature
		try {
			// The cast runs before apiSetFlowchart, so a Flowchart that is not a FlowchartImpl
			// fails with ClassCastException. Otherwise apiSetFlowchart always throws
			// UnsupportedOperationException and nothing below runs.
			apiSetFlowchart((FlowchartImpl)newFlowchart);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetFlowchart_refreshSelf();
			// refresh feature values
			this.flowchart = null;
			getFlowchart();
			// refresh opposite feature value
			if (oldFlowchart != null) {
				apiSetFlowchart_refreshTarget((FlowchartImpl)oldFlowchart);
			}
			if (newFlowchart != null) {
				apiSetFlowchart_refreshTarget((FlowchartImpl)newFlowchart);
			}
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the implementationSignature feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setImplementationSignature(String newImplementationSignature) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetImplementationSignature(newImplementationSignature);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetImplementationSignature_refreshSelf();
			// refresh feature values
			this.implementationSignature = null;
			getImplementationSignature();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the initializer feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setInitializer(String newInitializer) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetInitializer(newInitializer);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetInitializer_refreshSelf();
			// refresh feature values
			this.initializer = null;
			getInitializer();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isAbstract feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsAbstract(boolean newIsAbstract) {
		String errorBuffer = null;
		// first access to API feature
		try {
			// apiSetIsAbstract always throws UnsupportedOperationException, which this catch does
			// not handle, so the call leaves here before the cache is cleared or re-read. The same
			// holds for every setter in this class except setBody and setReturns, and so also for
			// eSet on those features.
			apiSetIsAbstract(newIsAbstract);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsAbstract_refreshSelf();
			// refresh feature values
			this.isAbstract = null;
			isAbstract();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isCgDerived feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsCgDerived(boolean newIsCgDerived) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsCgDerived(newIsCgDerived);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsCgDerived_refreshSelf();
			// refresh feature values
			this.isCgDerived = null;
			isCgDerived();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isConst feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsConst(boolean newIsConst) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsConst(newIsConst);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsConst_refreshSelf();
			// refresh feature values
			this.isConst = null;
			isConst();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isCtor feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsCtor(boolean newIsCtor) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsCtor(newIsCtor);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsCtor_refreshSelf();
			// refresh feature values
			this.isCtor = null;
			isCtor();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isDtor feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsDtor(boolean newIsDtor) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsDtor(newIsDtor);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsDtor_refreshSelf();
			// refresh feature values
			this.isDtor = null;
			isDtor();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isFinal feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsFinal(boolean newIsFinal) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsFinal(newIsFinal);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsFinal_refreshSelf();
			// refresh feature values
			this.isFinal = null;
			isFinal();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isInline feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsInline(boolean newIsInline) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsInline(newIsInline);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsInline_refreshSelf();
			// refresh feature values
			this.isInline = null;
			isInline();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isStatic feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsStatic(boolean newIsStatic) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsStatic(newIsStatic);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsStatic_refreshSelf();
			// refresh feature values
			this.isStatic = null;
			isStatic();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isTrigger feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsTrigger(boolean newIsTrigger) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsTrigger(newIsTrigger);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsTrigger_refreshSelf();
			// refresh feature values
			this.isTrigger = null;
			isTrigger();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the isVirtual feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setIsVirtual(boolean newIsVirtual) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetIsVirtual(newIsVirtual);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetIsVirtual_refreshSelf();
			// refresh feature values
			this.isVirtual = null;
			isVirtual();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the returns feature
	 * Will update the API and refresh the feature value when relevant
	 * Also sets the eInverse feature if relevant
	 */
	public void setReturns(Classifier newReturns) {
		String errorBuffer = null;
		// read current eInverse value
		Classifier oldReturns = this.getReturns();
		// first access to API feature
		try {
			// A Classifier that is not a ClassifierImpl
			// fails the cast here with ClassCastException.
			apiSetReturns((ClassifierImpl)newReturns);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetReturns_refreshSelf();
			// refresh feature values
			this.returns = null;
			getReturns();
			// refresh opposite feature value
			if (oldReturns != null) {
				// The old target is refreshed before the new one, and only after this side has
				// been re-read; both hooks are empty in this class.
				apiSetReturns_refreshTarget((ClassifierImpl)oldReturns);
			}
			if (newReturns != null) {
				apiSetReturns_refreshTarget((ClassifierImpl)newReturns);
			}
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
	/**
	 * Setter wrapper method for the visibility feature
	 * Will update the API and refresh the feature value when relevant
	 */
	public void setVisibility(VisibilityKind newVisibility) {
		String errorBuffer = null;
		// first access to API feature
		try {
			apiSetVisibility(newVisibility);
		} catch (RhapsodyRuntimeException ex) {
			errorBuffer = getComApplication().getErrorMessage();
		}
		// set API self-references (if any)
		try {
			apiSetVisibility_refreshSelf();
			// refresh feature values
			this.visibility = null;
			getVisibility();
		} catch (RhapsodyRuntimeException ex) {
			if (errorBuffer != null) {
				throw new RuntimeException("Cannot set value: " + errorBuffer + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// there was an error
		if (errorBuffer != null) {
			throw new RuntimeException("Cannot set value: " + errorBuffer);
		}
	}
}
