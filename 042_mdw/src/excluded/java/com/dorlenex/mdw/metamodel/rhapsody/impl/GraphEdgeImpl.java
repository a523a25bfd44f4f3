/*
 * Holds an edge's three references (a source graph element, a target graph element and an
 * enclosing edge) as an EMF object, under feature IDs 5, 6 and 7, which follow the IDs 1 to 4
 * handled by GraphElementImpl. Each getter resolves a proxy lazily on first read, writes the
 * resolved object back into the field and sends a RESOLVE notification. Each setter stores the new
 * value and sends a SET notification. The reflective eGet, eSet, eUnset and eIsSet methods map the
 * three IDs to the typed accessors and pass any other ID up to GraphElementImpl, so both classes
 * share one ID space.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Graph Edge</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphEdgeImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphEdgeImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphEdgeImpl#getContainingArrow <em>Containing Arrow</em>}</li>
 * </ul>
 */
public class GraphEdgeImpl extends GraphElementImpl implements GraphEdge {
	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
	 * @see #getSource()
	 */
	protected GraphElement source;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	protected GraphElement target;

	/**
	 * The cached value of the '{@link #getContainingArrow() <em>Containing Arrow</em>}' reference.
	 * @see #getContainingArrow()
	 */
	protected GraphEdge containingArrow;

	/**
	 * Protected, so only subclasses and code in the same package can create instances.
	 */
	protected GraphEdgeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphEdge();
	}

	@Override
	public GraphElement getSource() {
		// A proxy stands in for an element held elsewhere; writing the resolved object back into
		// the field lets later reads skip the lookup.
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject)source;
			source = (GraphElement)eResolveProxy(oldSource);
			// If resolution fails, eResolveProxy hands back the same proxy, so no RESOLVE
			// notification is sent and the next call tries again.
			if (source != oldSource) {
				// Checking eNotificationRequired first avoids building a notification object when
				// no adapter is listening.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldSource, source));
			}
		}
		return source;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy; eGet uses this
	 * when its resolve flag is false.
	 */
	public GraphElement basicGetSource() {
		return source;
	}

	@Override
	public void setSource(GraphElement newSource) {
		// The old value is captured before it is overwritten so the SET notification carries both
		// values; no inverse call is made, so the new source is not told about this edge.
		GraphElement oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSource, source));
	}

	@Override
	public GraphElement getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (GraphElement)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldTarget, target));
			}
		}
		return target;
	}

	public GraphElement basicGetTarget() {
		return target;
	}

	@Override
	public void setTarget(GraphElement newTarget) {
		GraphElement oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTarget, target));
	}

	@Override
	public GraphEdge getContainingArrow() {
		if (containingArrow != null && containingArrow.eIsProxy()) {
			InternalEObject oldContainingArrow = (InternalEObject)containingArrow;
			containingArrow = (GraphEdge)eResolveProxy(oldContainingArrow);
			if (containingArrow != oldContainingArrow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldContainingArrow, containingArrow));
			}
		}
		return containingArrow;
	}

	public GraphEdge basicGetContainingArrow() {
		return containingArrow;
	}

	@Override
	public void setContainingArrow(GraphEdge newContainingArrow) {
		GraphEdge oldContainingArrow = containingArrow;
		containingArrow = newContainingArrow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldContainingArrow, containingArrow));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// With resolve true the caller gets resolved elements; with false it may get raw proxies.
		// IDs outside 5 to 7 fall through to GraphElementImpl.
		switch (featureID) {
			case 5:
				if (resolve) return getSource();
				return basicGetSource();
			case 6:
				if (resolve) return getTarget();
				return basicGetTarget();
			case 7:
				if (resolve) return getContainingArrow();
				return basicGetContainingArrow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				// The cast throws ClassCastException if newValue is not a GraphElement; null
				// passes the cast and clears the reference.
				setSource((GraphElement)newValue);
				return;
			case 6:
				setTarget((GraphElement)newValue);
				return;
			case 7:
				setContainingArrow((GraphEdge)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unsetting writes null through the setter, so listeners still see a SET
				// notification from the old value to null.
				setSource((GraphElement)null);
				return;
			case 6:
				setTarget((GraphElement)null);
				return;
			case 7:
				setContainingArrow((GraphEdge)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// A reference counts as set whenever it is non-null, even while it still holds an
				// unresolved proxy.
				return source != null;
			case 6:
				return target != null;
			case 7:
				return containingArrow != null;
		}
		return super.eIsSet(featureID);
	}

} //GraphEdgeImpl
