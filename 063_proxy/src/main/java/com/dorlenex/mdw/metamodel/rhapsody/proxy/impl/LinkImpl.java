/*
 * Represents a link between model elements, with the names and multiplicities of its two ends and
 * references to the relation, elements, opposite link and ports involved. Each value comes from
 * the IRPLink on first request and is cached in its own field, and the setters replace the cache
 * without touching Rhapsody. The reflective methods map twelve consecutive feature IDs to these
 * accessors and hand all other IDs to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.telelogic.rhapsody.core.IRPLink;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Link</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPLink of the element, and kept.
 */
public class LinkImpl extends ModelElementImpl implements Link {

	/**
	 * The four string fields use null for unread, so a null answer from Rhapsody is asked for
	 * again on every call.
	 */
	protected String end1Name = null;

	protected String end2Name = null;

	protected String end1Multiplicity = null;

	protected String end2Multiplicity = null;

	/**
	 * The eight reference fields are typed Object so they can hold the NULL marker, giving three
	 * states: null (unread), NULL (read, no element) and the element itself.
	 */
	protected Object instantiates = null;

	protected Object from = null;

	protected Object to = null;

	protected Object other = null;

	protected Object fromPort = null;

	protected Object toPort = null;

	protected Object fromSysMLPort = null;

	protected Object toSysMLPort = null;

	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLink();
	}

	public String getEnd1Name() {
		if (end1Name == null) {
			end1Name = getTypedComAccessor().getEnd1Name();
		}
		return end1Name;
	}

	public void setEnd1Name(String newEnd1Name) {
		end1Name = newEnd1Name;
	}

	public String getEnd2Name() {
		if (end2Name == null) {
			end2Name = getTypedComAccessor().getEnd2Name();
		}
		return end2Name;
	}

	public void setEnd2Name(String newEnd2Name) {
		end2Name = newEnd2Name;
	}

	public String getEnd1Multiplicity() {
		if (end1Multiplicity == null) {
			end1Multiplicity = getTypedComAccessor().getEnd1Multiplicity();
		}
		return end1Multiplicity;
	}

	public void setEnd1Multiplicity(String newEnd1Multiplicity) {
		end1Multiplicity = newEnd1Multiplicity;
	}

	public String getEnd2Multiplicity() {
		if (end2Multiplicity == null) {
			end2Multiplicity = getTypedComAccessor().getEnd2Multiplicity();
		}
		return end2Multiplicity;
	}

	public void setEnd2Multiplicity(String newEnd2Multiplicity) {
		end2Multiplicity = newEnd2Multiplicity;
	}

	/**
	 * Example: for a link instantiating no relation, resolve gives NULL, which is stored and
	 * turned into null here, and getInstantiates never asks Rhapsody again.
	 */
	public Relation getInstantiates() {
		if (instantiates == null) {
			instantiates = resolve(getTypedComAccessor().getInstantiates());
		}
		return instantiates != NULL ? (Relation) instantiates : null;
	}

	public void setInstantiates(Relation newInstantiates) {
		instantiates = newInstantiates;
	}

	public ModelElement getFrom() {
		if (from == null) {
			from = resolve(getTypedComAccessor().getFrom());
		}
		return from != NULL ? (ModelElement) from : null;
	}

	public void setFrom(ModelElement newFrom) {
		from = newFrom;
	}

	public ModelElement getTo() {
		if (to == null) {
			to = resolve(getTypedComAccessor().getTo());
		}
		return to != NULL ? (ModelElement) to : null;
	}

	public void setTo(ModelElement newTo) {
		to = newTo;
	}

	/**
	 * Reads the other link through the same cache; setOther only replaces this field and does not
	 * update the other link's own field.
	 */
	public Link getOther() {
		if (other == null) {
			other = resolve(getTypedComAccessor().getOther());
		}
		return other != NULL ? (Link) other : null;
	}

	public void setOther(Link newOther) {
		other = newOther;
	}

	/**
	 * Port and SysML port ends are read and cached separately from getFrom and getTo, each by its
	 * own Rhapsody call.
	 */
	public Port getFromPort() {
		if (fromPort == null) {
			fromPort = resolve(getTypedComAccessor().getFromPort());
		}
		return fromPort != NULL ? (Port) fromPort : null;
	}

	public void setFromPort(Port newFromPort) {
		fromPort = newFromPort;
	}

	public Port getToPort() {
		if (toPort == null) {
			toPort = resolve(getTypedComAccessor().getToPort());
		}
		return toPort != NULL ? (Port) toPort : null;
	}

	public void setToPort(Port newToPort) {
		toPort = newToPort;
	}

	public SysMLPort getFromSysMLPort() {
		if (fromSysMLPort == null) {
			fromSysMLPort = resolve(getTypedComAccessor().getFromSysMLPort());
		}
		return fromSysMLPort != NULL ? (SysMLPort) fromSysMLPort : null;
	}

	public void setFromSysMLPort(SysMLPort newFromSysMLPort) {
		fromSysMLPort = newFromSysMLPort;
	}

	public SysMLPort getToSysMLPort() {
		if (toSysMLPort == null) {
			toSysMLPort = resolve(getTypedComAccessor().getToSysMLPort());
		}
		return toSysMLPort != NULL ? (SysMLPort) toSysMLPort : null;
	}

	public void setToSysMLPort(SysMLPort newToSysMLPort) {
		toSysMLPort = newToSysMLPort;
	}

	/**
	 * Casts the generic accessor from the superclass; every getter here relies on it being an
	 * IRPLink.
	 */
	private IRPLink getTypedComAccessor() {
		return (IRPLink) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 35 to 46 follow the order of the fields above; any other ID, including the inherited
		// ones, goes to the superclass.
		switch (featureID) {
		case 35:
			return getEnd1Name();
		case 36:
			return getEnd2Name();
		case 37:
			return getEnd1Multiplicity();
		case 38:
			return getEnd2Multiplicity();
		case 39:
			return getInstantiates();
		case 40:
			return getFrom();
		case 41:
			return getTo();
		case 42:
			return getOther();
		case 43:
			return getFromPort();
		case 44:
			return getToPort();
		case 45:
			return getFromSysMLPort();
		case 46:
			return getToSysMLPort();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each cast is checked at runtime, so a value of the wrong type throws ClassCastException
		// before any field changes.
		switch (featureID) {
		case 35:
			setEnd1Name((String) newValue);
			return;
		case 36:
			setEnd2Name((String) newValue);
			return;
		case 37:
			setEnd1Multiplicity((String) newValue);
			return;
		case 38:
			setEnd2Multiplicity((String) newValue);
			return;
		case 39:
			setInstantiates((Relation) newValue);
			return;
		case 40:
			setFrom((ModelElement) newValue);
			return;
		case 41:
			setTo((ModelElement) newValue);
			return;
		case 42:
			setOther((Link) newValue);
			return;
		case 43:
			setFromPort((Port) newValue);
			return;
		case 44:
			setToPort((Port) newValue);
			return;
		case 45:
			setFromSysMLPort((SysMLPort) newValue);
			return;
		case 46:
			setToSysMLPort((SysMLPort) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each unset stores null, which puts the field back in its unread state, so the following
		// get reads Rhapsody again rather than returning null.
		switch (featureID) {
		case 35:
			setEnd1Name((String) null);
			return;
		case 36:
			setEnd2Name((String) null);
			return;
		case 37:
			setEnd1Multiplicity((String) null);
			return;
		case 38:
			setEnd2Multiplicity((String) null);
			return;
		case 39:
			setInstantiates((Relation) null);
			return;
		case 40:
			setFrom((ModelElement) null);
			return;
		case 41:
			setTo((ModelElement) null);
			return;
		case 42:
			setOther((Link) null);
			return;
		case 43:
			setFromPort((Port) null);
			return;
		case 44:
			setToPort((Port) null);
			return;
		case 45:
			setFromSysMLPort((SysMLPort) null);
			return;
		case 46:
			setToSysMLPort((SysMLPort) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The four string features report set unconditionally; the references report set only when
		// they resolve to an element, and asking fetches them if not yet cached.
		switch (featureID) {
		case 35:
			return true;
		case 36:
			return true;
		case 37:
			return true;
		case 38:
			return true;
		case 39:
			return getInstantiates() != null;
		case 40:
			// Example: for a link whose from end resolves to NULL, this returns false and the NULL
			// stays cached.
			return getFrom() != null;
		case 41:
			return getTo() != null;
		case 42:
			return getOther() != null;
		case 43:
			return getFromPort() != null;
		case 44:
			return getToPort() != null;
		case 45:
			return getFromSysMLPort() != null;
		case 46:
			return getToSysMLPort() != null;
		}
		return super.eIsSet(featureID);
	}

}
