/*
 * Models a Rhapsody flow: its direction string, the conveyed list and both ends, each end given
 * three ways as a model element, a port and a SysML port. Every feature is read from the element's
 * IRPFlow the first time its getter runs, passed through resolve except for direction, and cached
 * in its own field, so each of the six ends is fetched independently. The reflective methods map
 * feature IDs to these getters and setters; eIsSet calls the getters, so it reads Rhapsody for any
 * feature still uncached.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPFlow;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Flow</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPFlow of the element, and kept.
 */
public class FlowImpl extends ModelElementImpl implements Flow {

	protected String direction = null;

	/**
	 * Null until first read, then the same list for the life of the proxy; eSet and eUnset change
	 * its contents in place.
	 */
	protected MDWEList conveyed = null;

	/**
	 * The six end fields are typed Object so they can hold the NULL marker; null means unread,
	 * while NULL means read and handed out as null.
	 */
	protected Object end1 = null;

	protected Object end2 = null;

	protected Object end1Port = null;

	protected Object end2Port = null;

	protected Object end1SysMLPort = null;

	protected Object end2SysMLPort = null;

	protected FlowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlow();
	}

	public String getDirection() {
		if (direction == null) {
			direction = getTypedComAccessor().getDirection();
		}
		return direction;
	}

	public void setDirection(String newDirection) {
		direction = newDirection;
	}

	public MDWEList getConveyed() {
		if (conveyed == null) {
			conveyed = resolve(getTypedComAccessor().getConveyed());
		}
		return conveyed;
	}

	public ModelElement getEnd1() {
		if (end1 == null) {
			end1 = resolve(getTypedComAccessor().getEnd1());
		}
		// Example: if resolve gives NULL for end1, the field keeps NULL and getEnd1 returns null;
		// a second call returns null again without asking Rhapsody.
		return end1 != NULL ? (ModelElement) end1 : null;
	}

	public void setEnd1(ModelElement newEnd1) {
		end1 = newEnd1;
	}

	public ModelElement getEnd2() {
		if (end2 == null) {
			end2 = resolve(getTypedComAccessor().getEnd2());
		}
		return end2 != NULL ? (ModelElement) end2 : null;
	}

	public void setEnd2(ModelElement newEnd2) {
		end2 = newEnd2;
	}

	public Port getEnd1Port() {
		if (end1Port == null) {
			end1Port = resolve(getTypedComAccessor().getEnd1Port());
		}
		return end1Port != NULL ? (Port) end1Port : null;
	}

	public void setEnd1Port(Port newEnd1Port) {
		// Setting a port here leaves end1 and end1SysMLPort untouched; the three views of an end
		// are cached separately and can disagree once a setter is used.
		end1Port = newEnd1Port;
	}

	public Port getEnd2Port() {
		if (end2Port == null) {
			end2Port = resolve(getTypedComAccessor().getEnd2Port());
		}
		return end2Port != NULL ? (Port) end2Port : null;
	}

	public void setEnd2Port(Port newEnd2Port) {
		end2Port = newEnd2Port;
	}

	public SysMLPort getEnd1SysMLPort() {
		if (end1SysMLPort == null) {
			end1SysMLPort = resolve(getTypedComAccessor().getEnd1SysMLPort());
		}
		return end1SysMLPort != NULL ? (SysMLPort) end1SysMLPort : null;
	}

	public void setEnd1SysMLPort(SysMLPort newEnd1SysMLPort) {
		end1SysMLPort = newEnd1SysMLPort;
	}

	public SysMLPort getEnd2SysMLPort() {
		if (end2SysMLPort == null) {
			end2SysMLPort = resolve(getTypedComAccessor().getEnd2SysMLPort());
		}
		return end2SysMLPort != NULL ? (SysMLPort) end2SysMLPort : null;
	}

	public void setEnd2SysMLPort(SysMLPort newEnd2SysMLPort) {
		end2SysMLPort = newEnd2SysMLPort;
	}

	private IRPFlow getTypedComAccessor() {
		return (IRPFlow) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getDirection();
		case 36:
			return getConveyed();
		case 37:
			return getEnd1();
		case 38:
			return getEnd2();
		case 39:
			return getEnd1Port();
		case 40:
			return getEnd2Port();
		case 41:
			return getEnd1SysMLPort();
		case 42:
			return getEnd2SysMLPort();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setDirection((String) newValue);
			return;
		case 36:
			// getConveyed runs before clear, so an unread list is fetched from Rhapsody and
			// emptied, then the new collection fills it.
			getConveyed().clear();
			getConveyed().addAll((Collection) newValue);
			return;
		case 37:
			setEnd1((ModelElement) newValue);
			return;
		case 38:
			setEnd2((ModelElement) newValue);
			return;
		case 39:
			setEnd1Port((Port) newValue);
			return;
		case 40:
			setEnd2Port((Port) newValue);
			return;
		case 41:
			setEnd1SysMLPort((SysMLPort) newValue);
			return;
		case 42:
			setEnd2SysMLPort((SysMLPort) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setDirection((String) null);
			return;
		case 36:
			// Unsetting empties the list but keeps it, so a later getConveyed returns the empty
			// list rather than reading Rhapsody again, unlike the single-valued features, which
			// reset to unread.
			getConveyed().clear();
			return;
		case 37:
			setEnd1((ModelElement) null);
			return;
		case 38:
			setEnd2((ModelElement) null);
			return;
		case 39:
			setEnd1Port((Port) null);
			return;
		case 40:
			setEnd2Port((Port) null);
			return;
		case 41:
			setEnd1SysMLPort((SysMLPort) null);
			return;
		case 42:
			setEnd2SysMLPort((SysMLPort) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return true;
		case 36:
			return !getConveyed().isEmpty();
		case 37:
			return getEnd1() != null;
		case 38:
			return getEnd2() != null;
		case 39:
			return getEnd1Port() != null;
		case 40:
			return getEnd2Port() != null;
		case 41:
			return getEnd1SysMLPort() != null;
		case 42:
			return getEnd2SysMLPort() != null;
		}
		return super.eIsSet(featureID);
	}

}
