/*
 * Implements the Encyclopedia root object: it holds three string attributes and a containment list
 * of Content objects, and everything else is read through those contents. The diagrams and
 * definitions features are derived, rebuilt from every Content on each call. The name- and
 * type-based lookups and the create methods all delegate to the single Content returned by
 * EncyclopediaOperations.getFirstContent. The reflective eGet, eSet, eUnset and eIsSet switches
 * map feature ids onto these accessors and leave other ids to the superclass.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEcoreEList;
import com.dorlenex.mdw.corext.model.emf.MDWUniqueEList;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.operations.EncyclopediaOperations;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Encyclopedia</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.EncyclopediaImpl#getAuditId <em>Audit Id</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.EncyclopediaImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.EncyclopediaImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.EncyclopediaImpl#getClasses <em>Classes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.EncyclopediaImpl#getDiagrams <em>Diagrams</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.EncyclopediaImpl#getDefinitions <em>Definitions</em>}</li>
 * </ul>
 */
public class EncyclopediaImpl extends EncyclopediaElementImpl implements Encyclopedia {
	/**
	 * The default value of the '{@link #getAuditId() <em>Audit Id</em>}' attribute.
	 * @see #getAuditId()
	 */
	protected static final String AUDIT_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getAuditId() <em>Audit Id</em>}' attribute.
	 * @see #getAuditId()
	 */
	protected String auditId = AUDIT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 */
	protected static final String PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final String VERSION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getClasses() <em>Classes</em>}' containment reference list.
	 * @see #getClasses()
	 */
	protected MDWEList<Content> classes;

	protected EncyclopediaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.ENCYCLOPEDIA;
	}

	public String getAuditId() {
		return auditId;
	}

	/**
	 * Each setter stores the value and, only when someone listens, fires a SET carrying old and
	 * new values; it fires even when the value did not change.
	 */
	public void setAuditId(String newAuditId) {
		String oldAuditId = auditId;
		auditId = newAuditId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ENCYCLOPEDIA__AUDIT_ID, oldAuditId, auditId));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ENCYCLOPEDIA__PATH, oldPath, path));
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.ENCYCLOPEDIA__VERSION, oldVersion, version));
	}

	public MDWEList<Content> getClasses() {
		if (classes == null) {
			// Created lazily on first access; eIsSet reads the field, so an unused list is not
			// created just to test it.
			classes = new MDWEObjectContainmentEList<Content>(Content.class, this, SaPackage.ENCYCLOPEDIA__CLASSES);
		}
		return classes;
	}

	/**
	 * Collects the diagrams of all classes into an unmodifiable list.
	 */
	public MDWEList<Diagram> getDiagrams() {
		// A fresh list is filled on every call and its contents are copied into the returned list,
		// so the result is a snapshot: later changes to the classes do not show in it, and each
		// call repeats the walk.
		MDWEList<Diagram> result = new MDWUniqueEList<Diagram>();
		for (Content clazz : getClasses()) {
			result.addAll(clazz.getDiagrams());
		}
		return new MDWEcoreEList.UnmodifiableEList<Diagram>(this, SaPackage.eINSTANCE.getEncyclopedia_Diagrams(),
				result.size(), result.toArray());
	}

	/**
	 * Collects the definitions of all classes into an unmodifiable list.
	 */
	public MDWEList<Definition> getDefinitions() {
		// Same walk as getDiagrams but over each Content's definitions; the result spans all
		// classes, unlike the by-type lookups further down.
		MDWEList<Definition> result = new MDWUniqueEList<Definition>();
		for (Content clazz : getClasses()) {
			result.addAll(clazz.getDefinitions());
		}
		return new MDWEcoreEList.UnmodifiableEList<Definition>(this, SaPackage.eINSTANCE.getEncyclopedia_Definitions(),
				result.size(), result.toArray());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaPackage.ENCYCLOPEDIA__CLASSES:
				// When a Content leaves this Encyclopedia, basicRemove drops it from the list
				// without calling back into the Content.
				return ((InternalEList<?>)getClasses()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaPackage.ENCYCLOPEDIA__AUDIT_ID:
				return getAuditId();
			case SaPackage.ENCYCLOPEDIA__PATH:
				return getPath();
			case SaPackage.ENCYCLOPEDIA__VERSION:
				return getVersion();
			case SaPackage.ENCYCLOPEDIA__CLASSES:
				return getClasses();
			case SaPackage.ENCYCLOPEDIA__DIAGRAMS:
				return getDiagrams();
			case SaPackage.ENCYCLOPEDIA__DEFINITIONS:
				return getDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaPackage.ENCYCLOPEDIA__AUDIT_ID:
				setAuditId((String)newValue);
				return;
			case SaPackage.ENCYCLOPEDIA__PATH:
				setPath((String)newValue);
				return;
			case SaPackage.ENCYCLOPEDIA__VERSION:
				setVersion((String)newValue);
				return;
			case SaPackage.ENCYCLOPEDIA__CLASSES:
				getClasses().clear();
				// Replaces the contents: the current classes are cleared before the given
				// collection is added.
				getClasses().addAll((Collection<? extends Content>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaPackage.ENCYCLOPEDIA__AUDIT_ID:
				// Unsetting restores the empty-string default, which eIsSet then reports as unset.
				setAuditId(AUDIT_ID_EDEFAULT);
				return;
			case SaPackage.ENCYCLOPEDIA__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case SaPackage.ENCYCLOPEDIA__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case SaPackage.ENCYCLOPEDIA__CLASSES:
				getClasses().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaPackage.ENCYCLOPEDIA__AUDIT_ID:
				// An attribute counts as set only when it differs from the empty default, so after
				// setPath("") the path reads as unset, while a null value reads as set.
				return AUDIT_ID_EDEFAULT == null ? auditId != null : !AUDIT_ID_EDEFAULT.equals(auditId);
			case SaPackage.ENCYCLOPEDIA__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case SaPackage.ENCYCLOPEDIA__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case SaPackage.ENCYCLOPEDIA__CLASSES:
				return classes != null && !classes.isEmpty();
			case SaPackage.ENCYCLOPEDIA__DIAGRAMS:
				// Derived features count as set when the rebuilt list is non-empty, so this check
				// walks every Content each time it runs.
				return !getDiagrams().isEmpty();
			case SaPackage.ENCYCLOPEDIA__DEFINITIONS:
				return !getDefinitions().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public Definition createDefinition(String name, Enumerator type) {
		// Creation and lookup go only to the first Content, unlike getDefinitions() and
		// getDiagrams(), which gather from all classes.
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.createDefinition(name, type);
	}

	public Diagram createDiagram(String name, Enumerator type) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.createDiagram(name, type);
	}

	public MDWList<Definition> getDefinitions(Enumerator type) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.getDefinitions(type);
	}

	public MDWList<Definition> getDefinitions(List<? extends Enumerator> types) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.getDefinitions(types);
	}

	public MDWList<Diagram> getDiagrams(Enumerator type) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.getDiagrams(type);
	}

	public MDWList<Diagram> getDiagrams(List<? extends Enumerator> types) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.getDiagrams(types);
	}

	public Definition getDefinition(String name, Enumerator type) {
		// Passes false for createOnDemand to the three-argument form.
		return this.getDefinition(name, type, false);
	}

	public Diagram getDiagram(String name, Enumerator type) {
		// Passes false for createOnDemand to the three-argument form.
		return this.getDiagram(name, type, false);
	}

	public Definition getDefinition(String name, Enumerator type, boolean createOnDemand) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.getDefinition(name, type, createOnDemand);
	}

	public Diagram getDiagram(String name, Enumerator type, boolean createOnDemand) {
		Content c = EncyclopediaOperations.getFirstContent(this);
		return c.getDiagram(name, type, createOnDemand);
	}

} //EncyclopediaImpl
