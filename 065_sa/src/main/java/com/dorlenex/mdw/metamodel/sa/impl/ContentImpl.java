/*
 * Acts as a container for one header plus lists of metadata, diagrams and definitions, exposed
 * both through typed accessors and EMF's reflective eGet, eSet, eUnset and eIsSet. The three lists
 * are created lazily on first access, while eIsSet reads the fields directly so a query never
 * allocates them. setHeader detaches the old header and attaches the new one, collecting every
 * resulting notification into one chain dispatched at the end. Factory methods build a definition
 * or diagram through IdentifiableElementOperations and append it to the matching list, and the
 * name-and-type lookups can fall back to those factories when asked to create on demand.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Header;
import com.dorlenex.mdw.metamodel.sa.MetaData;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.operations.IdentifiableElementOperations;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ContentImpl extends EncyclopediaElementImpl implements Content {
	protected Header header;

	protected MDWEList<MetaData> metaData;

	protected MDWEList<Diagram> diagrams;

	protected MDWEList<Definition> definitions;

	protected ContentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.CONTENT;
	}

	@Override
	public Header getHeader() {
		return header;
	}

	/**
	 * Assigns the field and queues a notification without touching the header itself; setHeader
	 * and eInverseRemove handle the other side. A null chain is replaced by the new notification,
	 * otherwise the notification is appended.
	 */
	public NotificationChain basicSetHeader(Header newHeader, NotificationChain msgs) {
		Header oldHeader = header;
		header = newHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaPackage.CONTENT__HEADER, oldHeader, newHeader);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setHeader(Header newHeader) {
		// Only a different header triggers the detach and attach work; passing the current header
		// still sends a SET whose old and new values are identical.
		if (newHeader != header) {
			NotificationChain msgs = null;
			if (header != null) {
				// The offset EOPPOSITE_FEATURE_BASE minus CONTENT__HEADER is EMF's marker for a
				// containment with no declared opposite, so the header is told it no longer has
				// this object as container.
				msgs = ((InternalEObject) header).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaPackage.CONTENT__HEADER, null, msgs);
			}
			if (newHeader != null) {
				msgs = ((InternalEObject) newHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaPackage.CONTENT__HEADER, null, msgs);
			}
			// The field update runs after both inverse calls so all notifications land in one
			// chain, which is then dispatched once.
			msgs = basicSetHeader(newHeader, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.CONTENT__HEADER, newHeader, newHeader));
			}
		}
	}

	@Override
	public MDWEList<MetaData> getMetaData() {
		// Created on first access; eIsSet checks the field for null instead of calling this getter
		// so a query does not allocate the list.
		if (metaData == null) {
			metaData = new MDWEObjectContainmentEList<MetaData>(MetaData.class, this, SaPackage.CONTENT__META_DATA);
		}
		return metaData;
	}

	@Override
	public MDWEList<Diagram> getDiagrams() {
		if (diagrams == null) {
			diagrams = new MDWEObjectContainmentEList<Diagram>(Diagram.class, this, SaPackage.CONTENT__DIAGRAMS);
		}
		return diagrams;
	}

	@Override
	public MDWEList<Definition> getDefinitions() {
		if (definitions == null) {
			definitions = new MDWEObjectContainmentEList<Definition>(Definition.class, this, SaPackage.CONTENT__DEFINITIONS);
		}
		return definitions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child leaves this container. basicRemove and basicSetHeader(null) drop it
		// without calling back to the child, which keeps the two ends from recursing into each
		// other.
		switch (featureID) {
			case SaPackage.CONTENT__HEADER:
				return basicSetHeader(null, msgs);
			case SaPackage.CONTENT__META_DATA:
				return ((InternalEList<?>) getMetaData()).basicRemove(otherEnd, msgs);
			case SaPackage.CONTENT__DIAGRAMS:
				return ((InternalEList<?>) getDiagrams()).basicRemove(otherEnd, msgs);
			case SaPackage.CONTENT__DEFINITIONS:
				return ((InternalEList<?>) getDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaPackage.CONTENT__HEADER:
				return getHeader();
			case SaPackage.CONTENT__META_DATA:
				return getMetaData();
			case SaPackage.CONTENT__DIAGRAMS:
				return getDiagrams();
			case SaPackage.CONTENT__DEFINITIONS:
				return getDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaPackage.CONTENT__HEADER:
				setHeader((Header) newValue);
				return;
			case SaPackage.CONTENT__META_DATA:
				// Replaces the whole list by clearing it and adding every element of the given
				// value, which must be a Collection of the element type or the cast fails.
				getMetaData().clear();
				getMetaData().addAll((Collection<? extends MetaData>) newValue);
				return;
			case SaPackage.CONTENT__DIAGRAMS:
				getDiagrams().clear();
				getDiagrams().addAll((Collection<? extends Diagram>) newValue);
				return;
			case SaPackage.CONTENT__DEFINITIONS:
				getDefinitions().clear();
				getDefinitions().addAll((Collection<? extends Definition>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaPackage.CONTENT__HEADER:
				// Unsetting goes through setHeader so the old header is detached from this
				// container, not merely forgotten.
				setHeader((Header) null);
				return;
			case SaPackage.CONTENT__META_DATA:
				getMetaData().clear();
				return;
			case SaPackage.CONTENT__DIAGRAMS:
				getDiagrams().clear();
				return;
			case SaPackage.CONTENT__DEFINITIONS:
				getDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaPackage.CONTENT__HEADER:
				return header != null;
			case SaPackage.CONTENT__META_DATA:
				// A list feature counts as set only when its list exists and is non-empty; an
				// allocated but empty list reports false.
				return metaData != null && !metaData.isEmpty();
			case SaPackage.CONTENT__DIAGRAMS:
				return diagrams != null && !diagrams.isEmpty();
			case SaPackage.CONTENT__DEFINITIONS:
				return definitions != null && !definitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Definition createDefinition(String name, Enumerator type) {
		// The element is built with this object passed as the last argument to create and is
		// appended to definitions only after create returns.
		Definition result = (Definition) IdentifiableElementOperations.create(SaPackage.eINSTANCE.getDefinition(), name, type, this);
		getDefinitions().add(result);
		return result;
	}

	@Override
	public Diagram createDiagram(String name, Enumerator type) {
		Diagram result = (Diagram) IdentifiableElementOperations.create(SaPackage.eINSTANCE.getDiagram(), name, type, this);
		getDiagrams().add(result);
		return result;
	}

	@Override
	public MDWList<Definition> getDefinitions(Enumerator type) {
		// Filtering by type is delegated to IdentifiableElementOperations.select over the live
		// definitions list.
		return IdentifiableElementOperations.select(getDefinitions(), type);
	}

	@Override
	public MDWList<Definition> getDefinitions(List<? extends Enumerator> types) {
		return IdentifiableElementOperations.select(getDefinitions(), types);
	}

	@Override
	public MDWList<Diagram> getDiagrams(Enumerator type) {
		return IdentifiableElementOperations.select(getDiagrams(), type);
	}

	@Override
	public MDWList<Diagram> getDiagrams(List<? extends Enumerator> types) {
		return IdentifiableElementOperations.select(getDiagrams(), types);
	}

	@Override
	public Definition getDefinition(String name, Enumerator type) {
		// Passes false, so this lookup never creates anything and returns null when nothing
		// matches.
		return getDefinition(name, type, false);
	}

	@Override
	public Diagram getDiagram(String name, Enumerator type) {
		return getDiagram(name, type, false);
	}

	@Override
	public Definition getDefinition(String name, Enumerator type, boolean createOnDemand) {
		// Example: with no match and createOnDemand true, createDefinition builds a definition,
		// appends it and returns it, so the list grows by one. With createOnDemand false the null
		// result is returned unchanged.
		Definition result = IdentifiableElementOperations.detect(getDefinitions(), name, type);
		if (createOnDemand && result == null) {
			result = createDefinition(name, type);
		}
		return result;
	}

	@Override
	public Diagram getDiagram(String name, Enumerator type, boolean createOnDemand) {
		// Same detect-then-create flow as getDefinition, applied to the diagrams list via
		// createDiagram.
		Diagram result = IdentifiableElementOperations.detect(getDiagrams(), name, type);
		if (createOnDemand && result == null) {
			result = createDiagram(name, type);
		}
		return result;
	}

} // ContentImpl
