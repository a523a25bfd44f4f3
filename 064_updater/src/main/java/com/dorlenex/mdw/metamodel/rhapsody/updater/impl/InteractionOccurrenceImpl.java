package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Rhapsody interaction occurrence, exposing its referenced sequence diagram and its message points.
 */
public class InteractionOccurrenceImpl extends ModelElementImpl implements InteractionOccurrence {
	/**
	 * Callbacks handed to the message points list built in getMessagePoints. Reads go through
	 * apiGetMessagePoints, so a subclass can override that one method.
	 */
	private static final ProxyObject.CollectionGetter<InteractionOccurrenceImpl> MESSAGEPOINTS_GET = new ProxyObject.IRPCollectionGetter<InteractionOccurrenceImpl>() {
		@Override
		public IRPCollection get(InteractionOccurrenceImpl source) {
			return source.apiGetMessagePoints();
		}
	};

	/**
	 * Add and remove delegate to api methods that throw UnsupportedOperationException unless a
	 * subclass overrides them.
	 */
	private static final ProxyObject.Modifier<InteractionOccurrenceImpl, MessagePointImpl> MESSAGEPOINTS_ADD = new ProxyObject.Modifier<InteractionOccurrenceImpl, MessagePointImpl>() {
		@Override
		public void run(InteractionOccurrenceImpl source, MessagePointImpl target) {
			source.apiSetMessagePoints_add(target);
		}
	};
	private static final ProxyObject.Modifier<InteractionOccurrenceImpl, MessagePointImpl> MESSAGEPOINTS_REMOVE = new ProxyObject.Modifier<InteractionOccurrenceImpl, MessagePointImpl>() {
		@Override
		public void run(InteractionOccurrenceImpl source, MessagePointImpl target) {
			source.apiSetMessagePoints_remove(target);
		}
	};

	/**
	 * Refresh hooks for this owner and for a target message point. Both api methods are empty here
	 * and act as override points.
	 */
	private static final ProxyObject.RefreshObjectMethod<InteractionOccurrenceImpl, InteractionOccurrenceImpl> MESSAGEPOINTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InteractionOccurrenceImpl, InteractionOccurrenceImpl>() {
		@Override
		public void run(InteractionOccurrenceImpl source, InteractionOccurrenceImpl target) {
			source.apiSetMessagePoints_refreshSelf();
		}
	};
	private static final ProxyObject.RefreshObjectMethod<InteractionOccurrenceImpl, MessagePointImpl> MESSAGEPOINTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InteractionOccurrenceImpl, MessagePointImpl>() {
		@Override
		public void run(InteractionOccurrenceImpl source, MessagePointImpl target) {
			source.apiSetMessagePoints_refreshTarget(target);
		}
	};

	/**
	 * The cached value of the '{@link #getMessagePoints() <em>Message Points</em>}' collection list.
	 * @see #getMessagePoints()
	 */
	protected MDWEList messagePoints = null;

	/**
	 * The cached value of the '{@link #getReferenceSequenceDiagram() <em>Reference Sequence Diagram</em>}' reference.
	 * @see #getReferenceSequenceDiagram()
	 */
	protected Object referenceSequenceDiagram = null;

	protected InteractionOccurrenceImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Feature IDs 35 and 36 come after the inherited features and must match across eGet,
		// eIsSet, eSet and eUnset. Any other ID falls through to the superclass.
		case 35:
			return getReferenceSequenceDiagram();
		case 36:
			return getMessagePoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Goes through the getter, so this may query Rhapsody and throw. An empty reference
			// reports false.
			return getReferenceSequenceDiagram() != null;
		case 36:
			// True once the list wrapper exists, even if it holds no message points.
			return messagePoints != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setReferenceSequenceDiagram((SequenceDiagram)newValue);
			return;
		case 36:
			// Replaces the whole content: the old points are removed before the new collection is
			// added.
			getMessagePoints().clear();
			getMessagePoints().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOccurrence();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Only drops the cache. The next getter call reloads from Rhapsody, and the Rhapsody
			// element itself is not changed.
			referenceSequenceDiagram = null;
			return;
		case 36:
			messagePoints = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPInteractionOccurrence getTypedComAccessor() {
		return super.getComAccessor(IRPInteractionOccurrence.class);
	}

	public SequenceDiagram getReferenceSequenceDiagram() {
		// null means not loaded yet. Once loaded, the field holds the diagram or NULL, so later
		// calls do not query Rhapsody again, even for an empty reference.
		if ( referenceSequenceDiagram == null ) {
			try {
				basicSetReferenceSequenceDiagram(apiGetReferenceSequenceDiagram());
			} catch ( RhapsodyRuntimeException e) {
				// The Rhapsody exception is replaced, not chained; only the application's error
				// message is kept.
				throw new RuntimeException("Cannot get referenceSequenceDiagram: " + getComApplication().getErrorMessage()); //$NON-NLS-1$
			}
		}
		return basicGetReferenceSequenceDiagram();
	}

	public MDWEList getMessagePoints() {
		if ( messagePoints == null ) {
			// Only the list wrapper is cached; its content is read through MESSAGEPOINTS_GET.
			messagePoints = new ProxyObject.CustomizableList<InteractionOccurrenceImpl, MessagePointImpl>(this, RhapsodyPackage.eINSTANCE.getInteractionOccurrence_MessagePoints(), MESSAGEPOINTS_ADD, MESSAGEPOINTS_REMOVE, MESSAGEPOINTS_GET, MESSAGEPOINTS_REFRESH_SELF, MESSAGEPOINTS_REFRESH_TARGET);
		}
		return messagePoints;
	}

	public SequenceDiagram basicGetReferenceSequenceDiagram() {
		// Turns the NULL marker back into null. It never loads, so before the first getter call it
		// also returns null.
		return referenceSequenceDiagram != NULL ? (SequenceDiagram) referenceSequenceDiagram : null;
	}

	public void basicSetReferenceSequenceDiagram(SequenceDiagram newReferenceSequenceDiagram) {
		// NULL marks a cached empty reference, as opposed to null meaning "not loaded yet"
		if (newReferenceSequenceDiagram == null)
			referenceSequenceDiagram = NULL;
		else
			referenceSequenceDiagram = newReferenceSequenceDiagram;
	}

	/**
	 * Reads the message points from the Rhapsody element.
	 * @return the message points collection
	 */
	protected IRPCollection apiGetMessagePoints(){
		return getTypedComAccessor().getMessagePoints();
	}

	/**
	 * Called after a set operation on role messagePoints on the source object.
	 */
	protected void apiSetMessagePoints_refreshSelf(){
	}

	/**
	 * Called after a set operation on role messagePoints on the target object.
	 */
	protected void apiSetMessagePoints_refreshTarget(MessagePointImpl messagePoints){
	}

	/**
	 * Reads the referenced sequence diagram from the Rhapsody element.
	 * @return the resolved sequence diagram
	 */
	protected SequenceDiagram apiGetReferenceSequenceDiagram() {
		// The Rhapsody object is passed through resolve and cast, so it must resolve to a
		// SequenceDiagram.
		return (SequenceDiagram)resolve(getTypedComAccessor().getReferenceSequenceDiagram());
	}

	/**
	 * Called after a set operation on role referenceSequenceDiagram on the source object.
	 */
	protected void apiSetReferenceSequenceDiagram_refreshSelf(){
	}

	/**
	 * Called after a set operation on role referenceSequenceDiagram on the target object.
	 */
	protected void apiSetReferenceSequenceDiagram_refreshTarget(SequenceDiagramImpl referenceSequenceDiagram){
	}

	/**
	 * Private API for setting referenceSequenceDiagram. Throws UnsupportedOperationException.
	 */
	protected void apiSetReferenceSequenceDiagram(SequenceDiagramImpl newReferenceSequenceDiagram){
		throw new UnsupportedOperationException();
	}

	/**
	 * Private API for adding to messagePoints. Throws UnsupportedOperationException.
	 */
	protected void apiSetMessagePoints_add(MessagePointImpl newmessagePoints){
		throw new UnsupportedOperationException();
	}

	/**
	 * Private API for removing from messagePoints. Throws UnsupportedOperationException.
	 */
	protected void apiSetMessagePoints_remove(MessagePointImpl removedmessagePoints){
		throw new UnsupportedOperationException();
	}

	/**
	 * Sets the '{@link com.dorlenex.mdw.metamodel.rhapsody.updater.impl.InteractionOccurrenceImpl#getReferenceSequenceDiagram <em>Reference Sequence Diagram</em>}' reference.
	 * @param newReferenceSequenceDiagram the new value of the '{@link #getReferenceSequenceDiagram()}' reference.
	 * @see #getReferenceSequenceDiagram()
	 */
	public void setReferenceSequenceDiagram(SequenceDiagram newReferenceSequenceDiagram) {
		String errorMessage = null;
		// Captured before the set so the previous target can be refreshed.
		SequenceDiagram oldReferenceSequenceDiagram = getReferenceSequenceDiagram();
		try {
			// The cast requires SequenceDiagramImpl. Any other SequenceDiagram fails with
			// ClassCastException before Rhapsody is called.
			apiSetReferenceSequenceDiagram((SequenceDiagramImpl) newReferenceSequenceDiagram);
		} catch ( RhapsodyRuntimeException e) {
			// A failed set is remembered rather than thrown, so the cache is still reloaded from
			// Rhapsody's actual state below.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetReferenceSequenceDiagram_refreshSelf(); // method called after set operation
			// Update cache
			referenceSequenceDiagram = null;
			// Dropping the cache and reading again makes it hold what Rhapsody stored, not the
			// value passed in.
			getReferenceSequenceDiagram();
			if ( oldReferenceSequenceDiagram != null ) {
				apiSetReferenceSequenceDiagram_refreshTarget((SequenceDiagramImpl)oldReferenceSequenceDiagram); // Refresh old target role
			}
			if ( newReferenceSequenceDiagram != null ) {
				apiSetReferenceSequenceDiagram_refreshTarget((SequenceDiagramImpl)newReferenceSequenceDiagram); // Refresh new target role
			}
		} catch ( RhapsodyRuntimeException e) {
			// Both the set and this block failed, so one exception carries both messages.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage()); //$NON-NLS-1$
		}
		// Manage error case : throw RuntimeException
		if (errorMessage != null) {
			// Thrown last, so the cache and refresh hooks are already updated when the set failure
			// surfaces.
			throw new RuntimeException("Cannot set value: " + errorMessage); //$NON-NLS-1$
		}
	}

} // InteractionOccurrenceImpl
