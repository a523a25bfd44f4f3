/*
 * Model object that links one source type, held in from, to a list of target types, held in to,
 * and exposes both through typed accessors and through the reflective eGet, eSet, eUnset and
 * eIsSet switches keyed by feature ID. The from reference is resolved lazily. getFrom replaces a
 * proxy with its resolved object and reports the change, while basicGetFrom returns whatever is
 * stored. The to list is built on the first getTo call, so reflective access to that feature goes
 * through the getter.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Type;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AllowedTypeImpl extends ElementImpl implements AllowedType {
	/**
	 * Single source type; may hold an unresolved proxy until getFrom is called.
	 */
	protected Type from;

	/**
	 * Null until the first getTo call creates it.
	 */
	protected MDWEList<Type> to;

	protected AllowedTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.ALLOWED_TYPE;
	}

	@Override
	public Type getFrom() {
		// Resolution is attempted only for a proxy. A RESOLVE notification goes out only when
		// eResolveProxy returns a different object, so an unchanged result replaces nothing and
		// notifies no one.
		if (from != null && from.eIsProxy()) {
			InternalEObject oldFrom = (InternalEObject) from;
			from = (Type) eResolveProxy(oldFrom);
			if (from != oldFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.ALLOWED_TYPE__FROM, oldFrom, from));
			}
		}
		return from;
	}

	public Type basicGetFrom() {
		return from;
	}

	@Override
	public void setFrom(Type newFrom) {
		Type oldFrom = from;
		from = newFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.ALLOWED_TYPE__FROM, oldFrom, from));
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Type> getTo() {
		if (to == null) {
			to = (MDWEList) new MDWEObjectResolvingEList(Type.class, this, IntegrityPackage.ALLOWED_TYPE__TO);
		}
		return to;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.ALLOWED_TYPE__FROM:
			// With resolve false, reflective readers get the raw stored reference, which may still
			// be a proxy.
			if (resolve)
				return getFrom();
			return basicGetFrom();
		case IntegrityPackage.ALLOWED_TYPE__TO:
			return getTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.ALLOWED_TYPE__FROM:
			setFrom((Type) newValue);
			return;
		case IntegrityPackage.ALLOWED_TYPE__TO:
			// Clearing first makes eSet a full replacement of the targets rather than an append.
			getTo().clear();
			getTo().addAll((Collection<? extends Type>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.ALLOWED_TYPE__FROM:
			setFrom((Type) null);
			return;
		case IntegrityPackage.ALLOWED_TYPE__TO:
			getTo().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.ALLOWED_TYPE__FROM:
			return from != null;
		case IntegrityPackage.ALLOWED_TYPE__TO:
			// A list that was created but is empty counts as unset, the same as one never created.
			return to != null && !to.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Without a source type the inherited text is used. Otherwise targets are joined after an
		// arrow, so source A with targets B and C renders as "A -> B, C". The getFrom and getTo
		// calls here may resolve a proxy or create the list.
		if (from != null) {
			StringBuilder buffer = new StringBuilder();
			buffer.append(getFrom());
			buffer.append(" -> ");
			Iterator<Type> i = getTo().iterator();
			while (i.hasNext()) {
				buffer.append(i.next());
				if (i.hasNext()) {
					buffer.append(", ");
				}
			}
			return buffer.toString();
		}
		return super.toString();
	}
}
