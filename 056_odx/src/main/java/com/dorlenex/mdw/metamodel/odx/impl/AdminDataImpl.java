/*
 * Implements a model object that holds a language string and two lists of company doc infos and
 * doc revisions. Typed accessors hold the logic, and the reflective eGet, eSet, eUnset and eIsSet
 * methods route each OdxPackage feature ID to them, passing any other ID to the superclass. Both
 * lists start as null and are built on first read, bound to this object and their feature ID.
 * Changing the language raises a SET notification only when something is listening.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.CompanyDocInfo;
import com.dorlenex.mdw.metamodel.odx.DocRevision;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Admin Data</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AdminDataImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AdminDataImpl#getCompanyDocInfos <em>Company Doc Infos</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AdminDataImpl#getDocRevisions <em>Doc Revisions</em>}</li>
 * </ul>
 * </p>
 */
public class AdminDataImpl extends DefaultMDWEObject implements AdminData {
	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected static final String LANGUAGE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCompanyDocInfos() <em>Company Doc Infos</em>}' containment reference list.
	 * @see #getCompanyDocInfos()
	 */
	protected MDWEList<CompanyDocInfo> companyDocInfos;

	/**
	 * The cached value of the '{@link #getDocRevisions() <em>Doc Revisions</em>}' containment reference list.
	 * @see #getDocRevisions()
	 */
	protected MDWEList<DocRevision> docRevisions;

	protected AdminDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass from the package singleton, so the reflective methods below
		// resolve feature IDs against that model.
		return OdxPackage.eINSTANCE.getAdminData();
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(String newLanguage) {
		// The old value is captured before overwriting so the notification can carry both values;
		// there is no equality check, so setting the same string still notifies.
		String oldLanguage = language;
		language = newLanguage;
		// The notification object is only built when eNotificationRequired() reports listeners, so
		// setting values with no listeners allocates nothing.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ADMIN_DATA__LANGUAGE, oldLanguage, language));
	}

	@Override
	public MDWEList<CompanyDocInfo> getCompanyDocInfos() {
		// Built on first read and bound to this object and its feature ID, so an object whose list
		// is never read keeps null here.
		if (companyDocInfos == null) {
			companyDocInfos = new MDWEObjectContainmentEList<CompanyDocInfo>(CompanyDocInfo.class, this, OdxPackage.ADMIN_DATA__COMPANY_DOC_INFOS);
		}
		return companyDocInfos;
	}

	@Override
	public MDWEList<DocRevision> getDocRevisions() {
		if (docRevisions == null) {
			docRevisions = new MDWEObjectContainmentEList<DocRevision>(DocRevision.class, this, OdxPackage.ADMIN_DATA__DOC_REVISIONS);
		}
		return docRevisions;
	}

	// Feature IDs: 1 = language, 2 = company doc infos, 3 = doc revisions.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ADMIN_DATA__COMPANY_DOC_INFOS:
				// basicRemove takes the child out of the matching list and returns the
				// notification chain, extended with the removal.
				return ((InternalEList<?>)getCompanyDocInfos()).basicRemove(otherEnd, msgs);
			case OdxPackage.ADMIN_DATA__DOC_REVISIONS:
				return ((InternalEList<?>)getDocRevisions()).basicRemove(otherEnd, msgs);
		}
		// IDs not handled here fall through to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ADMIN_DATA__LANGUAGE:
				return getLanguage();
			case OdxPackage.ADMIN_DATA__COMPANY_DOC_INFOS:
				return getCompanyDocInfos();
			case OdxPackage.ADMIN_DATA__DOC_REVISIONS:
				return getDocRevisions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ADMIN_DATA__LANGUAGE:
				setLanguage((String)newValue);
				return;
			case OdxPackage.ADMIN_DATA__COMPANY_DOC_INFOS:
				// eSet replaces the whole list, clearing it before adding, and expects newValue to
				// be a Collection; any other type fails the cast after the clear has already run.
				getCompanyDocInfos().clear();
				getCompanyDocInfos().addAll((Collection<? extends CompanyDocInfo>)newValue);
				return;
			case OdxPackage.ADMIN_DATA__DOC_REVISIONS:
				getDocRevisions().clear();
				getDocRevisions().addAll((Collection<? extends DocRevision>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ADMIN_DATA__LANGUAGE:
				// Unsetting goes through setLanguage, so listeners get a SET notification with the
				// default empty string. The language has no separate "set" flag.
				setLanguage(LANGUAGE_EDEFAULT);
				return;
			case OdxPackage.ADMIN_DATA__COMPANY_DOC_INFOS:
				getCompanyDocInfos().clear();
				return;
			case OdxPackage.ADMIN_DATA__DOC_REVISIONS:
				getDocRevisions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ADMIN_DATA__LANGUAGE:
				// Compares against the default, so "" gives false and "en" gives true. A null
				// language gives true, because "".equals(null) is false.
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
			case OdxPackage.ADMIN_DATA__COMPANY_DOC_INFOS:
				// Reads the field rather than the getter, so checking does not create the list; a
				// list that is null or empty counts as unset.
				return companyDocInfos != null && !companyDocInfos.isEmpty();
			case OdxPackage.ADMIN_DATA__DOC_REVISIONS:
				return docRevisions != null && !docRevisions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Shows only the doc revisions, and calling it creates that list if it was still null.
		return getDocRevisions().toString();
	}

} //AdminDataImpl
