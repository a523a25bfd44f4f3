/*
 * Implements the Definition model object on EMF. It keeps a list of Symbols and one MetaItem, both
 * two-way references whose other ends are kept in step through eInverseAdd and eInverseRemove. It
 * finds its Encyclopedia by walking up two containers. The reflective eGet, eSet, eUnset and
 * eIsSet switches map feature ids to these accessors and hand unknown ids to the superclass.
 * Per-diagram symbol lookups and the instance-of test are delegated to Diagram and
 * DefinitionOperations.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.operations.DefinitionOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.DefinitionImpl#getSymbols <em>Symbols</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.DefinitionImpl#getMetaItem <em>Meta Item</em>}</li>
 * </ul>
 */
public class DefinitionImpl extends IdentifiableElementImpl implements Definition {
	/**
	 * The cached value of the '{@link #getSymbols() <em>Symbols</em>}' reference list.
	 * @see #getSymbols()
	 */
	protected MDWEList<Symbol> symbols;

	/**
	 * The cached value of the '{@link #getMetaItem() <em>Meta Item</em>}' reference.
	 * @see #getMetaItem()
	 */
	protected MetaItem metaItem;

	protected DefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.DEFINITION;
	}

	/**
	 * Walks two levels up: the direct container is cast to Content and that Content's container to
	 * Encyclopedia. A Definition with no container yields null, and the casts assume exactly that
	 * nesting.
	 */
	public Encyclopedia getEncyclopedia() {
		Content container = (Content)eContainer();
		return container != null ? (Encyclopedia)container.eContainer() : null;
	}

	public MDWEList<Symbol> getSymbols() {
		// Created lazily on first access, so eIsSet can test the field without forcing the list
		// into existence; the list is given the Symbol-side feature as its inverse.
		if (symbols == null) {
			// 14: this feature, 111: the inverse feature on Symbol
			symbols = new MDWEObjectWithInverseResolvingEList<Symbol>(Symbol.class, this, SaPackage.DEFINITION__SYMBOLS, SaPackage.SYMBOL__DEFINITION);
		}
		return symbols;
	}

	public MetaItem getMetaItem() {
		return metaItem;
	}

	/**
	 * Only swaps the field and queues a SET notification into the chain, without touching the
	 * MetaItem side, so callers that need both ends in step go through setMetaItem or the inverse
	 * handlers. A null chain is replaced by the notification itself.
	 */
	public NotificationChain basicSetMetaItem(MetaItem newMetaItem, NotificationChain msgs) {
		MetaItem oldMetaItem = metaItem;
		metaItem = newMetaItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaPackage.DEFINITION__META_ITEM, oldMetaItem, newMetaItem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMetaItem(MetaItem newMetaItem) {
		// Order matters: the old MetaItem drops this from its instances, the new one adds it, and
		// only then does the field change, with all queued notifications dispatched together at
		// the end. Setting the same value again changes nothing but still fires a SET whose old
		// and new values are equal.
		if (newMetaItem != metaItem) {
			NotificationChain msgs = null;
			if (metaItem != null)
				msgs = ((InternalEObject)metaItem).eInverseRemove(this, SaPackage.META_ITEM__INSTANCES, MetaItem.class, msgs);
			if (newMetaItem != null)
				msgs = ((InternalEObject)newMetaItem).eInverseAdd(this, SaPackage.META_ITEM__INSTANCES, MetaItem.class, msgs);
			msgs = basicSetMetaItem(newMetaItem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DEFINITION__META_ITEM, newMetaItem, newMetaItem));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaPackage.DEFINITION__SYMBOLS:
				// Reached from the Symbol side when it points at this Definition; basicAdd only
				// updates this list, so no call goes back to the Symbol.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSymbols()).basicAdd(otherEnd, msgs);
			case SaPackage.DEFINITION__META_ITEM:
				// A Definition sits in at most one MetaItem's instances, so the previous MetaItem
				// is told to drop it before the field is replaced.
				if (metaItem != null)
					msgs = ((InternalEObject)metaItem).eInverseRemove(this, SaPackage.META_ITEM__INSTANCES, MetaItem.class, msgs);
				return basicSetMetaItem((MetaItem)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaPackage.DEFINITION__SYMBOLS:
				return ((InternalEList<?>)getSymbols()).basicRemove(otherEnd, msgs);
			case SaPackage.DEFINITION__META_ITEM:
				// The MetaItem side has already removed this from its instances, so only the local
				// field is cleared.
				return basicSetMetaItem(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaPackage.DEFINITION__ENCYCLOPEDIA:
				return getEncyclopedia();
			case SaPackage.DEFINITION__SYMBOLS:
				return getSymbols();
			case SaPackage.DEFINITION__META_ITEM:
				return getMetaItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaPackage.DEFINITION__SYMBOLS:
				getSymbols().clear();
				// Replaces the whole list: clearing first means the result holds exactly the given
				// symbols.
				getSymbols().addAll((Collection<? extends Symbol>)newValue);
				return;
			case SaPackage.DEFINITION__META_ITEM:
				setMetaItem((MetaItem)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaPackage.DEFINITION__SYMBOLS:
				getSymbols().clear();
				return;
			case SaPackage.DEFINITION__META_ITEM:
				setMetaItem((MetaItem)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaPackage.DEFINITION__ENCYCLOPEDIA:
				return getEncyclopedia() != null;
			case SaPackage.DEFINITION__SYMBOLS:
				// Reads the field directly so an untouched list counts as unset without being
				// created.
				return symbols != null && !symbols.isEmpty();
			case SaPackage.DEFINITION__META_ITEM:
				return metaItem != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String getHierarchicalNumber() {
		// Stored as a generic property under a fixed key rather than in a field; the getter
		// defaults to the empty string, and both accessors must use the same key.
		return getProperty("~~Hierarchical~~Number~~", "");
	}

	@Override
	public void setHierarchicalNumber(String value) {
		setProperty("~~Hierarchical~~Number~~", value);
	}

	@Override
	public MDWList<Symbol> getSymbols(Diagram diagram) {
		// The result is only this Definition's symbols within the given diagram; a null diagram
		// fails with NullPointerException.
		return diagram.getSymbols(this);
	}

	@Override
	public MDWList<Symbol> getSymbols(Diagram diagram, Enumerator type) {
		return diagram.getSymbols(this, type);
	}

	@Override
	public boolean isInstanceOf(MetaItem metaItem) {
		return DefinitionOperations.isInstanceOf(this, metaItem);
	}

} //DefinitionImpl
