/*
 * Mirrors an annotation element of the Rhapsody tool as an EMF object whose body and specification
 * strings and anchoredByMe reference are read lazily through the typed COM accessor and cached in
 * fields. The reflective eGet, eSet, eIsSet and eUnset dispatch on feature IDs to the typed
 * getters and setters and pass unknown IDs to ModelElementImpl. Each setter first tries to write
 * to the tool. When that write raises a RhapsodyRuntimeException, the setter still clears its
 * cache and reads the value back, so the cache follows what the tool holds.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPAnnotation;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public abstract class AnnotationImpl extends ModelElementImpl implements
		Annotation {
	
	// REFERENCES
	private static final ProxyObject.CollectionGetter<AnnotationImpl> ANCHOREDBYME_GET = new ProxyObject.IRPCollectionGetter<AnnotationImpl>() {
		public IRPCollection get(AnnotationImpl o) { return o.apiGetAnchoredByMe(); }};
	private static final ProxyObject.Modifier<AnnotationImpl, ModelElementImpl> ANCHOREDBYME_ADD = new ProxyObject.Modifier<AnnotationImpl, ModelElementImpl>() {
		public void run(AnnotationImpl current, ModelElementImpl newValue) { current.apiSetAnchoredByMe_add(newValue); }};
	private static final ProxyObject.Modifier<AnnotationImpl, ModelElementImpl> ANCHOREDBYME_REMOVE = new ProxyObject.Modifier<AnnotationImpl, ModelElementImpl>() {
		public void run(AnnotationImpl current, ModelElementImpl oldValue) { current.apiSetAnchoredByMe_remove(oldValue); }};
	private final static ProxyObject.RefreshObjectMethod<AnnotationImpl, AnnotationImpl> ANCHOREDBYME_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<AnnotationImpl, AnnotationImpl>() {
		public void run(AnnotationImpl current, AnnotationImpl changedObject) { current.apiSetAnchoredByMe_refreshSelf(); }};
	private final static ProxyObject.RefreshObjectMethod<AnnotationImpl, ModelElementImpl> ANCHOREDBYME_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<AnnotationImpl, ModelElementImpl>() {
		public void run(AnnotationImpl current, ModelElementImpl changedObject) { current.apiSetAnchoredByMe_refreshTarget(changedObject); }};
	/**
	 * Null until getAnchoredByMe first builds the list; eUnset sets it back to null so the next
	 * call builds a fresh one.
	 */
	protected MDWEList<ModelElement> anchoredByMe = null; 
	
	// ATTRIBUTES
	protected String body = null;
	/**
	 * Both strings use null to mean not yet read from the tool. A read stores "" in place of a
	 * null answer, so an empty value is not fetched again.
	 */
	protected String specification = null;

	protected AnnotationImpl() {
		super();
	}	

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			return getBody();
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			return getSpecification();
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			return getAnchoredByMe();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			// Body and specification count as set whether or not they have been read; only the
			// reference depends on its list having been built.
			return true;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			return true;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			if (anchoredByMe != null)
				return true;
			return false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			setBody((String)newValue);
			return;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			setSpecification((String)newValue);
			return;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			// Replaces the whole content: the list is built on demand, emptied, then filled.
			// newValue must be a Collection; the cast does not check its element types.
			getAnchoredByMe().clear();
			getAnchoredByMe().addAll((Collection<? extends ModelElement>)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAnnotation();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.ANNOTATION__BODY:
			// Clearing the cache makes the next getBody go back to the tool rather than report an
			// empty value.
			body = null;
			return;
		case RhapsodyPackage.ANNOTATION__SPECIFICATION:
			specification = null;
			return;
		case RhapsodyPackage.ANNOTATION__ANCHORED_BY_ME:
			anchoredByMe = null;
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	IRPAnnotation getTypedComAccessor() {
		return super.getComAccessor(IRPAnnotation.class);
	}

	public String getBody() {
		// Example: the tool returns null, basicSetBody stores "", and later calls return ""
		// without another tool call. A RhapsodyRuntimeException becomes a RuntimeException
		// carrying the application's last error message.
		if (body == null) {
			try {
				basicSetBody(apiGetBody());
			} catch (RhapsodyRuntimeException e1) {
				throw new RuntimeException("Cannot get body: " + 
						getComApplication().getErrorMessage());
			}
		}
		return basicGetBody(); 
	}

	public String getSpecification() {
		if (specification == null) {
			try {
				basicSetSpecification(apiGetSpecification());
			} catch (RhapsodyRuntimeException e1) {
				throw new RuntimeException("Cannot get specification: " + 
						getComApplication().getErrorMessage());
			}
		}
		return basicGetSpecification(); 
	}

	
	@SuppressWarnings("unchecked")
	public MDWEList<ModelElement> getAnchoredByMe() { 
		if (anchoredByMe == null) {
			// Built once per object. The casts through wildcard types only fit the shared static
			// callbacks to the list's generic parameters and have no effect at run time.
			anchoredByMe = new ProxyObject.CustomizableList<AnnotationImpl, ModelElement>(
					this, RhapsodyPackage.eINSTANCE.getAnnotation_AnchoredByMe(), 
					(ProxyObject.Modifier<AnnotationImpl,ModelElement>)(ProxyObject.Modifier<?, ?>)ANCHOREDBYME_ADD, 
					(ProxyObject.Modifier<AnnotationImpl,ModelElement>)(ProxyObject.Modifier<?, ?>)ANCHOREDBYME_REMOVE,
					(ProxyObject.CollectionGetter<AnnotationImpl>)(ProxyObject.CollectionGetter<?>)ANCHOREDBYME_GET,
					(ProxyObject.RefreshObjectMethod<AnnotationImpl,AnnotationImpl>)(ProxyObject.RefreshObjectMethod<?, ?>)ANCHOREDBYME_REFRESH_SELF, 
					(ProxyObject.RefreshObjectMethod<AnnotationImpl,ModelElement>)(ProxyObject.RefreshObjectMethod<?, ?>)ANCHOREDBYME_REFRESH_TARGET);
		}
		return anchoredByMe; 
	}

	
	public String basicGetBody() {
		return body != NULL ? body : ""; 
	}
	public String basicGetSpecification() {
		return specification != NULL ? specification : ""; 
	}
	public void basicSetBody(String newBody) {
		body = newBody;
		if (body == null) {
			body = ""; 
		}		
	}
	public void basicSetSpecification(String newSpecification) {
		specification = newSpecification;
		if (specification == null) {
			specification = ""; 
		}		
	}

	protected IRPCollection apiGetAnchoredByMe() {
		return getTypedComAccessor().getAnchoredByMe();
	}
	
	/**
	 * These refresh methods are empty here; they are reached through the callbacks above and from
	 * the setters.
	 */
	protected void apiSetAnchoredByMe_refreshSelf() {
	}
	protected void apiSetAnchoredByMe_refreshTarget(ModelElementImpl anchoredByMe) {
	
	}
	
	
	protected String apiGetBody() {
		return getTypedComAccessor().getBody();
	}
	protected void apiSetBody_refreshSelf() {
	}
	protected void apiSetBody(String newBody) {
		// Writing is not supported in this class. UnsupportedOperationException is not a
		// RhapsodyRuntimeException, so setBody lets it escape before any refresh unless a subclass
		// overrides this.
		throw new UnsupportedOperationException();
	}
	protected String apiGetSpecification() {
		return getTypedComAccessor().getSpecification();
	}
	protected void apiSetSpecification_refreshSelf() {
	}
	protected void apiSetSpecification(String newSpecification) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * The list's add and remove callbacks lead here, so in this class a change to anchoredByMe
	 * ends with UnsupportedOperationException.
	 */
	protected void apiSetAnchoredByMe_add(ModelElementImpl newanchoredByMe) {
		throw new UnsupportedOperationException();
	}
	
	protected void apiSetAnchoredByMe_remove(ModelElementImpl removedanchoredByMe) {
		throw new UnsupportedOperationException();
	}
	
	public void setBody(String newBody) {
		// The write error is kept rather than thrown at once so the cache can still be refreshed.
		// A failed write alone gives "Cannot set value". A failed re-read gives "Impossible to
		// access to new value", joined to the write error when both fail.
		String errorMessage = null;
		try {
			apiSetBody(newBody);
		} catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			// Refresh
			apiSetBody_refreshSelf();
			// Clearing before getBody forces a fresh read from the tool instead of returning the
			// old cached string.
			body = null;
			getBody();
		} catch(RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND " + "Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}	
	}
	

	
	/**
	 * Same write, refresh and report sequence as setBody, applied to specification.
	 */
	public void setSpecification(String newSpecification) {
		String errorMessage = null;
		try {
			apiSetSpecification(newSpecification);
		} catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			// Refresh
			apiSetSpecification_refreshSelf();
			specification = null;
			getSpecification();
		} catch(RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND " + "Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}	
	}
	
}
