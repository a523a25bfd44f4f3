/*
 * Holds a link-format string and two lazily created lists that own EncyclopediaElement children,
 * and connects them to EMF's reflective access. The typed getters and setters hold the data. eGet,
 * eSet, eUnset and eIsSet switch on a SaPackage feature id, route matching ids to those accessors
 * and pass any other id to EncyclopediaElementImpl. eInverseRemove lets the framework detach a
 * child from either list during containment bookkeeping.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.sa.EncyclopediaElement;
import com.dorlenex.mdw.metamodel.sa.Header;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class HeaderImpl extends EncyclopediaElementImpl implements Header {
	protected HeaderImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.HEADER;
	}

	/**
	 * The default is the empty string, not null; eUnset writes it back and eIsSet compares against
	 * it.
	 */
	protected static final String LINK_FORMAT_EDEFAULT = "";
	protected String linkFormat = LINK_FORMAT_EDEFAULT;
	protected MDWEList<EncyclopediaElement> vendors;
	protected MDWEList<EncyclopediaElement> products;

	@Override
	public String getLinkFormat() {
		return linkFormat;
	}

	@Override
	public void setLinkFormat(String newLinkFormat) {
		// The old value is captured before assignment so the notification can report both. There
		// is no equality check, so setting the same text again still sends a SET event whenever
		// eNotificationRequired reports listeners.
		String oldLinkFormat = linkFormat;
		linkFormat = newLinkFormat;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.HEADER__LINK_FORMAT, oldLinkFormat,
					linkFormat));
		}
	}

	@Override
	public MDWEList<EncyclopediaElement> getVendors() {
		// Created on first access, so a Header whose vendors are never touched keeps a null field;
		// eIsSet reads the field directly so that asking does not create the list.
		if (vendors == null) {
			vendors = (MDWEList<EncyclopediaElement>) new MDWEObjectContainmentEList(EncyclopediaElement.class, this,
					SaPackage.HEADER__VENDORS);
		}
		return vendors;
	}

	@Override
	public MDWEList<EncyclopediaElement> getProducts() {
		if (products == null) {
			products = (MDWEList<EncyclopediaElement>) new MDWEObjectContainmentEList(EncyclopediaElement.class, this,
					SaPackage.HEADER__PRODUCTS);
		}
		return products;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// basicRemove takes the child out without sending the inverse update back, because the
		// other end is already handling the removal.
		case SaPackage.HEADER__VENDORS:
			return ((InternalEList<?>) getVendors()).basicRemove(otherEnd, msgs);
		case SaPackage.HEADER__PRODUCTS:
			return ((InternalEList<?>) getProducts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SaPackage.HEADER__LINK_FORMAT:
			return getLinkFormat();
		case SaPackage.HEADER__VENDORS:
			return getVendors();
		case SaPackage.HEADER__PRODUCTS:
			return getProducts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SaPackage.HEADER__LINK_FORMAT:
			setLinkFormat((String) newValue);
			return;
		case SaPackage.HEADER__VENDORS:
			// The content is replaced in place: the list is emptied, then newValue, cast to a
			// Collection, is added in its own order. The same list object stays, so holders of
			// getVendors() see the new content.
			getVendors().clear();
			getVendors().addAll((Collection<? extends EncyclopediaElement>) newValue);
			return;
		case SaPackage.HEADER__PRODUCTS:
			getProducts().clear();
			getProducts().addAll((Collection<? extends EncyclopediaElement>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SaPackage.HEADER__LINK_FORMAT:
			setLinkFormat(LINK_FORMAT_EDEFAULT);
			return;
		case SaPackage.HEADER__VENDORS:
			getVendors().clear();
			return;
		case SaPackage.HEADER__PRODUCTS:
			getProducts().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SaPackage.HEADER__LINK_FORMAT:
			// With a non-null "" default this reduces to !"".equals(linkFormat): "" gives false,
			// "x" gives true, and null also gives true.
			return LINK_FORMAT_EDEFAULT == null ? linkFormat != null : !LINK_FORMAT_EDEFAULT.equals(linkFormat);
		case SaPackage.HEADER__VENDORS:
			// A list that was created but is empty counts as unset, the same as a list that was
			// never created.
			return vendors != null && !vendors.isEmpty();
		case SaPackage.HEADER__PRODUCTS:
			return products != null && !products.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
