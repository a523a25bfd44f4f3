package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProgCode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Prog Code</b></em>'.
 * @generated
 */
public class ProgCodeImpl extends DefaultMDWEObject implements ProgCode {
	protected static final String CODE_FILE_EDEFAULT = "";

	protected String codeFile = CODE_FILE_EDEFAULT;

	protected static final String ENCRYPTION_EDEFAULT = "";

	protected String encryption = ENCRYPTION_EDEFAULT;

	protected static final String SYNTAX_EDEFAULT = "";

	protected String syntax = SYNTAX_EDEFAULT;

	protected static final String REVISION_EDEFAULT = "";

	protected String revision = REVISION_EDEFAULT;

	protected static final String ENTRYPOINT_EDEFAULT = "";

	protected String entrypoint = ENTRYPOINT_EDEFAULT;

	protected MDWEList<ODXLink> libraryRefs;

	protected ProgCodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getProgCode();
	}

	public String getCodeFile() {
		return codeFile;
	}

	public void setCodeFile(String newCodeFile) {
		String oldCodeFile = codeFile;
		codeFile = newCodeFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROG_CODE__CODE_FILE, oldCodeFile, codeFile));
	}

	public String getEncryption() {
		return encryption;
	}

	public void setEncryption(String newEncryption) {
		String oldEncryption = encryption;
		encryption = newEncryption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROG_CODE__ENCRYPTION, oldEncryption, encryption));
	}

	public String getSyntax() {
		return syntax;
	}

	public void setSyntax(String newSyntax) {
		String oldSyntax = syntax;
		syntax = newSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROG_CODE__SYNTAX, oldSyntax, syntax));
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROG_CODE__REVISION, oldRevision, revision));
	}

	public String getEntrypoint() {
		return entrypoint;
	}

	public void setEntrypoint(String newEntrypoint) {
		String oldEntrypoint = entrypoint;
		entrypoint = newEntrypoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROG_CODE__ENTRYPOINT, oldEntrypoint, entrypoint));
	}

	public MDWEList<ODXLink> getLibraryRefs() {
		if (libraryRefs == null) {
			libraryRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.PROG_CODE__LIBRARY_REFS);
		}
		return libraryRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.PROG_CODE__LIBRARY_REFS:
				return ((InternalEList<?>)getLibraryRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.PROG_CODE__CODE_FILE:
				return getCodeFile();
			case OdxPackage.PROG_CODE__ENCRYPTION:
				return getEncryption();
			case OdxPackage.PROG_CODE__SYNTAX:
				return getSyntax();
			case OdxPackage.PROG_CODE__REVISION:
				return getRevision();
			case OdxPackage.PROG_CODE__ENTRYPOINT:
				return getEntrypoint();
			case OdxPackage.PROG_CODE__LIBRARY_REFS:
				return getLibraryRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.PROG_CODE__CODE_FILE:
				setCodeFile((String)newValue);
				return;
			case OdxPackage.PROG_CODE__ENCRYPTION:
				setEncryption((String)newValue);
				return;
			case OdxPackage.PROG_CODE__SYNTAX:
				setSyntax((String)newValue);
				return;
			case OdxPackage.PROG_CODE__REVISION:
				setRevision((String)newValue);
				return;
			case OdxPackage.PROG_CODE__ENTRYPOINT:
				setEntrypoint((String)newValue);
				return;
			case OdxPackage.PROG_CODE__LIBRARY_REFS:
				getLibraryRefs().clear();
				getLibraryRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.PROG_CODE__CODE_FILE:
				setCodeFile(CODE_FILE_EDEFAULT);
				return;
			case OdxPackage.PROG_CODE__ENCRYPTION:
				setEncryption(ENCRYPTION_EDEFAULT);
				return;
			case OdxPackage.PROG_CODE__SYNTAX:
				setSyntax(SYNTAX_EDEFAULT);
				return;
			case OdxPackage.PROG_CODE__REVISION:
				setRevision(REVISION_EDEFAULT);
				return;
			case OdxPackage.PROG_CODE__ENTRYPOINT:
				setEntrypoint(ENTRYPOINT_EDEFAULT);
				return;
			case OdxPackage.PROG_CODE__LIBRARY_REFS:
				getLibraryRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.PROG_CODE__CODE_FILE:
				return CODE_FILE_EDEFAULT == null ? codeFile != null : !CODE_FILE_EDEFAULT.equals(codeFile);
			case OdxPackage.PROG_CODE__ENCRYPTION:
				return ENCRYPTION_EDEFAULT == null ? encryption != null : !ENCRYPTION_EDEFAULT.equals(encryption);
			case OdxPackage.PROG_CODE__SYNTAX:
				return SYNTAX_EDEFAULT == null ? syntax != null : !SYNTAX_EDEFAULT.equals(syntax);
			case OdxPackage.PROG_CODE__REVISION:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case OdxPackage.PROG_CODE__ENTRYPOINT:
				return ENTRYPOINT_EDEFAULT == null ? entrypoint != null : !ENTRYPOINT_EDEFAULT.equals(entrypoint);
			case OdxPackage.PROG_CODE__LIBRARY_REFS:
				return libraryRefs != null && !libraryRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ProgCodeImpl
