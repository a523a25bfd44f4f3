/*
 * Exposes the statechart reference of a Rhapsody statechart diagram as an EMF feature, read lazily
 * through the typed COM accessor and cached in a field. The reflective eGet, eIsSet, eSet and
 * eUnset route this feature to the getter and setter and pass other feature IDs to DiagramImpl.
 * The cache is null when not yet read and the inherited NULL marker when read and empty.
 * setStatechart writes through the API, then reloads the cache and runs refresh hooks on the old
 * and new targets.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.telelogic.rhapsody.core.IRPStatechartDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class StatechartDiagramImpl extends DiagramImpl implements StatechartDiagram {

	/**
	 * Typed Object so it can hold either a Statechart or the NULL marker; null forces the next
	 * getStatechart to query Rhapsody.
	 */
	protected Object statechart = null;

	protected StatechartDiagramImpl() {
		super();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
				return getStatechart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
				return getStatechart() != null;
		}
		return super.eIsSet(featureID);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
				setStatechart((Statechart)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStatechartDiagram();
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.STATECHART_DIAGRAM__STATECHART:
				statechart = null;
				return;
		}
		super.eUnset(featureID);
	}

	IRPStatechartDiagram getTypedComAccessor() {
		return getComAccessor(IRPStatechartDiagram.class);
	}

	/*
	 * Property Statechart
	 */

	public Statechart getStatechart() {
		// COM is queried only when nothing is cached; a cached NULL skips the fetch and
		// basicGetStatechart turns it into null.
		if (this.statechart == null) {
			try {
				basicSetStatechart(apiGetStatechart());
			} catch (RhapsodyRuntimeException runtime) {
				throw new RuntimeException("Cannot get statechart: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetStatechart();
	}

	public Statechart basicGetStatechart() {
		return this.statechart != NULL ? (Statechart)this.statechart : null;
	}

	public void basicSetStatechart(Statechart newStatechart) {
		if (newStatechart == null) {
			this.statechart = NULL;
		} else {
			this.statechart = newStatechart;
		}
	}

	protected Statechart apiGetStatechart() {
		return (Statechart)resolve(getTypedComAccessor().getStatechart());
	}

	protected void apiSetStatechart_refreshSelf() {
	}

	protected void apiSetStatechart_refreshTarget(StatechartImpl target) {
	}

	protected void apiSetStatechart(StatechartImpl newStatechart) {
		// In this class the write always throws UnsupportedOperationException, which setStatechart
		// does not catch, so it reaches the caller.
		throw new UnsupportedOperationException();
	}

	public void setStatechart(Statechart newStatechart) {
		String message = null;
		Statechart target = null;

		// The old value is read before the write so its refresh hook can still run afterwards.
		target = this.getStatechart();
		try {
			apiSetStatechart((StatechartImpl)newStatechart);
		} catch (RhapsodyRuntimeException e) {
			message = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetStatechart_refreshSelf();
			// Dropping the cache makes the next getStatechart read what Rhapsody now holds, even
			// after a failed write.
			this.statechart = null;
			this.getStatechart();
			if (target != null)
				apiSetStatechart_refreshTarget((StatechartImpl)target);
			if (newStatechart != null)
				apiSetStatechart_refreshTarget((StatechartImpl)newStatechart);
		} catch (RhapsodyRuntimeException e) {
			if (message != null)
				throw new RuntimeException("Cannot set value: " + message + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		// The write error is raised only after the cache has been resynced.
		if (message != null)
			throw new RuntimeException("Cannot set value: " + message);
	}

}
