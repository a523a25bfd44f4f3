/*
 * Exposes the unit properties of a Rhapsody model element as EMF features by reading each one
 * lazily from the IRPUnit COM accessor and caching it in a field, where null means "not fetched
 * yet". A read goes getter → apiGet → COM, and basicSet stores the result, turning null strings
 * into empty strings so the cache counts as filled. A write goes setter → apiSet → refreshSelf
 * hook → clear the cache → getter, so afterwards the field holds whatever COM reports, not the
 * argument. In this class only the read-only and separate-save writes reach COM; the other apiSet
 * methods throw UnsupportedOperationException. eGet, eSet and eUnset map feature IDs onto these
 * methods.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPUnit;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-model-doc -->
 * This class enables access to units in the current model.
 * <!-- end-model-doc -->
 */
public abstract class UnitImpl extends ModelElementImpl implements Unit {


	/**
	 * The cached value of the '{@link #getCMHeader() <em>CM Header</em>}' utility.
	 * @see #getCMHeader()
	 */
	protected String CMHeader = null;


	/**
	 * The cached value of the '{@link #getCurrentDirectory() <em>Current Directory</em>}' utility.
	 * @see #getCurrentDirectory()
	 */
	protected String currentDirectory = null;


	/**
	 * The cached value of the '{@link #getFilename() <em>Filename</em>}' utility.
	 * @see #getFilename()
	 */
	protected String filename = null;


	/**
	 * The cached value of the '{@link #isIncludeInNextLoad() <em>Include In Next Load</em>}' utility.
	 * @see #isIncludeInNextLoad()
	 */
	protected Boolean includeInNextLoad = null;


	/**
	 * The cached value of the '{@link #isReadOnly() <em>Is Read Only</em>}' utility.
	 * @see #isReadOnly()
	 */
	protected Boolean isReadOnly = null;


	/**
	 * The cached value of the '{@link #isReferenceUnit() <em>Is Reference Unit</em>}' utility.
	 * @see #isReferenceUnit()
	 */
	protected Boolean isReferenceUnit = null;


	/**
	 * The cached value of the '{@link #isSeparateSaveUnit() <em>Is Separate Save Unit</em>}' utility.
	 * @see #isSeparateSaveUnit()
	 */
	protected Boolean isSeparateSaveUnit = null;


	/**
	 * The cached value of the '{@link #isStub() <em>Is Stub</em>}' utility.
	 * @see #isStub()
	 */
	protected Boolean isStub = null;


	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' utility.
	 * @see #getLanguage()
	 */
	protected String language = null;


	/**
	 * The cached value of the '{@link #getLastModifiedTime() <em>Last Modified Time</em>}' utility.
	 * @see #getLastModifiedTime()
	 */
	protected String lastModifiedTime = null;


	/**
	 * The cached value of the '{@link #getStructureDiagrams() <em>Structure Diagrams</em>}' customizable multi-featured reference.
	 * @see #getStructureDiagrams()
	 */
	protected MDWEList structureDiagrams = null;


	/**
	 * Protected because the class is abstract, so instances come only from concrete subclasses.
	 */
	protected UnitImpl() {
		super();
	}


	/**
	 * Pushes the read-only flag to the COM unit, converting it to the COM integer form (true → 1,
	 * false → 0).
	 */
	protected void apiSetIsReadOnly(boolean newIsReadOnly) {
		IRPUnit unit = getComAccessor(IRPUnit.class);
		// Pending modifications are saved before the flag changes, so the save happens while the
		// unit still has its old read-only state.
		if (unit.isModified()==1) {
			unit.save(1);
		}
		unit.setReadOnly(newIsReadOnly ? 1 : 0);
	}
	/**
	 * Writes the separate-save flag as 1 or 0. Unlike the other attribute setters here, it reaches
	 * COM instead of throwing.
	 */
	protected void apiSetIsSeparateSaveUnit(boolean newIsSeparateSaveUnit) {
		getComAccessor(IRPUnit.class).setSeparateSaveUnit(newIsSeparateSaveUnit ? 1 : 0);
	}
	/**
	 * This is the only refreshSelf hook in this class that does work. It calls refresh() after the
	 * separate-save flag changes, and setIsSeparateSaveUnit then clears and re-reads its own
	 * cache.
	 */
	protected void apiSetIsSeparateSaveUnit_refreshSelf() {
		refresh();
	}
	

	/**
	 * Dispatches reflective reads to the lazy getters, so a reflective read can trigger a COM call
	 * and throw the same RuntimeException as the getter. Boolean features are boxed as
	 * Boolean.TRUE or Boolean.FALSE, resolve and coreType are ignored for unit features, and
	 * unknown IDs go to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.UNIT__CM_HEADER:
				return getCMHeader();
			case RhapsodyPackage.UNIT__FILENAME:
				return getFilename();
			case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
				return getCurrentDirectory();
			case RhapsodyPackage.UNIT__IS_STUB:
				return isStub() ? Boolean.TRUE : Boolean.FALSE;
			case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
				return isIncludeInNextLoad() ? Boolean.TRUE : Boolean.FALSE;
			case RhapsodyPackage.UNIT__IS_READ_ONLY:
				return isReadOnly() ? Boolean.TRUE : Boolean.FALSE;
			case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
				return isSeparateSaveUnit() ? Boolean.TRUE : Boolean.FALSE;
			case RhapsodyPackage.UNIT__LANGUAGE:
				return getLanguage();
			case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
				return getLastModifiedTime();
			case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
				return isReferenceUnit() ? Boolean.TRUE : Boolean.FALSE;
			case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
				return getStructureDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * Every scalar unit feature reports true because its value can always be fetched from COM on
	 * demand. Structure diagrams count as set only once the list has been created.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.UNIT__CM_HEADER:
				return true;
			case RhapsodyPackage.UNIT__FILENAME:
				return true;
			case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
				return true;
			case RhapsodyPackage.UNIT__IS_STUB:
				return true;
			case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
				return true;
			case RhapsodyPackage.UNIT__IS_READ_ONLY:
				return true;
			case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
				return true;
			case RhapsodyPackage.UNIT__LANGUAGE:
				return true;
			case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
				return true;
			case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
				return true;
			// The field becomes non-null only after getStructureDiagrams() or eSet has created the
			// list, so a fresh instance reports false here.
			case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
				return structureDiagrams != null;
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * Routes reflective writes to the typed setters, so each write runs the full set, refresh and
	 * re-read cycle. For the Boolean features a null newValue fails with a NullPointerException
	 * when it is unboxed into the boolean parameter.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.UNIT__CM_HEADER:
				setCMHeader((String)newValue);
				return;
			case RhapsodyPackage.UNIT__FILENAME:
				setFilename((String)newValue);
				return;
			case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
				setCurrentDirectory((String)newValue);
				return;
			case RhapsodyPackage.UNIT__IS_STUB:
				setIsStub((Boolean)newValue);
				return;
			case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
				setIncludeInNextLoad((Boolean)newValue);
				return;
			case RhapsodyPackage.UNIT__IS_READ_ONLY:
				setIsReadOnly((Boolean)newValue);
				return;
			case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
				setIsSeparateSaveUnit((Boolean)newValue);
				return;
			case RhapsodyPackage.UNIT__LANGUAGE:
				setLanguage((String)newValue);
				return;
			case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
				setLastModifiedTime((String)newValue);
				return;
			case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
				setIsReferenceUnit((Boolean)newValue);
				return;
			case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
				// Replaces the contents with clear then addAll on the proxy list. Any change
				// therefore passes through the list's remove and add strategies, which call
				// apiSetStructureDiagrams_remove and apiSetStructureDiagrams_add.
				getStructureDiagrams().clear();
				getStructureDiagrams().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getUnit();
	}
	
	/**
	 * Unsetting only drops the cached value, and the COM side is left untouched. For example,
	 * after eUnset(UNIT__FILENAME) the next getFilename() queries COM again.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.UNIT__CM_HEADER:
				CMHeader = null;
				return;
			case RhapsodyPackage.UNIT__FILENAME:
				filename = null;
				return;
			case RhapsodyPackage.UNIT__CURRENT_DIRECTORY:
				currentDirectory = null;
				return;
			case RhapsodyPackage.UNIT__IS_STUB:
				isStub = null;
				return;
			case RhapsodyPackage.UNIT__INCLUDE_IN_NEXT_LOAD:
				includeInNextLoad = null;
				return;
			case RhapsodyPackage.UNIT__IS_READ_ONLY:
				isReadOnly = null;
				return;
			case RhapsodyPackage.UNIT__IS_SEPARATE_SAVE_UNIT:
				isSeparateSaveUnit = null;
				return;
			case RhapsodyPackage.UNIT__LANGUAGE:
				language = null;
				return;
			case RhapsodyPackage.UNIT__LAST_MODIFIED_TIME:
				lastModifiedTime = null;
				return;
			case RhapsodyPackage.UNIT__IS_REFERENCE_UNIT:
				isReferenceUnit = null;
				return;
			case RhapsodyPackage.UNIT__STRUCTURE_DIAGRAMS:
				// Dropping the list means the next getStructureDiagrams() builds a new proxy list,
				// and eIsSet reports false until then.
				structureDiagrams = null;
				return;
		}
		super.eUnset(featureID);
	}
	
	/**
	 * Package-private shortcut that the apiGet methods use to reach the IRPUnit interface.
	 */
	IRPUnit getTypedComAccessor() {
		return super.getComAccessor(IRPUnit.class);
	}


	/**
	 * Lazy read: COM is queried only while the field is null. A COM failure is rethrown as an
	 * unchecked RuntimeException that carries the application's last error message, and nothing is
	 * cached on failure, so the next call tries again.
	 */
	public String getCMHeader() {
		if (CMHeader == null) {
			try {
				basicSetCMHeader(apiGetCMHeader());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get CMHeader: "+getComApplication().getErrorMessage());
			}
		}
		// Returns through basicGet so the result is never null: an empty string if the cache holds
		// nothing usable.
		return basicGetCMHeader();
	}


	public String getCurrentDirectory() {
		if (currentDirectory == null) {
			try {
				basicSetCurrentDirectory(apiGetCurrentDirectory());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get currentDirectory: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetCurrentDirectory();
	}


	public String getFilename() {
		if (filename == null) {
			try {
				basicSetFilename(apiGetFilename());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get filename: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetFilename();
	}


	/**
	 * Same lazy pattern for a boolean. The COM integer is turned into a boolean by
	 * apiIsIncludeInNextLoad before it is cached as a Boolean.
	 */
	public boolean isIncludeInNextLoad() {
		if (includeInNextLoad == null) {
			try {
				basicSetIncludeInNextLoad(apiIsIncludeInNextLoad());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get includeInNextLoad: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsIncludeInNextLoad();
	}


	public boolean isReadOnly() {
		if (isReadOnly == null) {
			try {
				basicSetIsReadOnly(apiIsReadOnly());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isReadOnly: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsReadOnly();
	}


	public boolean isReferenceUnit() {
		if (isReferenceUnit == null) {
			try {
				basicSetIsReferenceUnit(apiIsReferenceUnit());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isReferenceUnit: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsReferenceUnit();
	}


	public boolean isSeparateSaveUnit() {
		if (isSeparateSaveUnit == null) {
			try {
				basicSetIsSeparateSaveUnit(apiIsSeparateSaveUnit());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isSeparateSaveUnit: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsSeparateSaveUnit();
	}


	public boolean isStub() {
		if (isStub == null) {
			try {
				basicSetIsStub(apiIsStub());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isStub: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsStub();
	}


	public String getLanguage() {
		if (language == null) {
			try {
				basicSetLanguage(apiGetLanguage());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get language: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetLanguage();
	}


	/**
	 * The catch here rarely fires, because apiGetLastModifiedTime already turns
	 * RhapsodyRuntimeException into an empty string that is then cached.
	 */
	public String getLastModifiedTime() {
		if (lastModifiedTime == null) {
			try {
				basicSetLastModifiedTime(apiGetLastModifiedTime());
			}
			catch (com.telelogic.rhapsody.core.RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get lastModifiedTime: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetLastModifiedTime();
	}


	/**
	 * Strategy that the proxy list calls to fetch the current COM collection of structure diagrams
	 * for a given unit. It is static, so one instance serves all units.
	 */
	static final private ProxyObject.CollectionGetter<UnitImpl> STRUCTUREDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<UnitImpl>() {
		public IRPCollection get(UnitImpl source) {
			return source.apiGetStructureDiagrams();
		}
	};

	/**
	 * Add strategy for the proxy list. It forwards to apiSetStructureDiagrams_add, which throws
	 * UnsupportedOperationException in this class.
	 */
	static final private ProxyObject.Modifier<UnitImpl, StructureDiagramImpl> STRUCTUREDIAGRAMS_ADD = new ProxyObject.Modifier<UnitImpl, StructureDiagramImpl>() {
		public void run(UnitImpl source, StructureDiagramImpl target) {
			source.apiSetStructureDiagrams_add(target);
		}
	};

	/**
	 * Remove strategy for the proxy list. It forwards to apiSetStructureDiagrams_remove, which
	 * also throws UnsupportedOperationException here.
	 */
	static final private ProxyObject.Modifier<UnitImpl, StructureDiagramImpl> STRUCTUREDIAGRAMS_REMOVE = new ProxyObject.Modifier<UnitImpl, StructureDiagramImpl>() {
		public void run(UnitImpl source, StructureDiagramImpl target) {
			source.apiSetStructureDiagrams_remove(target);
		}
	};

	/**
	 * Refresh hooks that the proxy list invokes on the owning unit and on an affected diagram.
	 * Both forward to methods that do nothing in this class.
	 */
	static final private ProxyObject.RefreshObjectMethod<UnitImpl,UnitImpl> STRUCTUREDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<UnitImpl,UnitImpl>() {
		public void run(UnitImpl source, UnitImpl target) {
			source.apiSetStructureDiagrams_refreshSelf();
		}
	};

	static final private ProxyObject.RefreshObjectMethod<UnitImpl,StructureDiagramImpl> STRUCTUREDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<UnitImpl,StructureDiagramImpl>() {
		public void run(UnitImpl source, StructureDiagramImpl target) {
			source.apiSetStructureDiagrams_refreshTarget(target);
		}
	};

	/**
	 * Creates the proxy list once per instance, wired to the unit's structure-diagrams feature and
	 * to the five strategies above. Later calls return the same list until eUnset drops it.
	 */
	public MDWEList getStructureDiagrams() {
		if (structureDiagrams == null) {
			structureDiagrams = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getUnit_StructureDiagrams(), STRUCTUREDIAGRAMS_ADD, STRUCTUREDIAGRAMS_REMOVE, STRUCTUREDIAGRAMS_GET, STRUCTUREDIAGRAMS_REFRESH_SELF, STRUCTUREDIAGRAMS_REFRESH_TARGET);
		}
		return structureDiagrams;
	}


	/**
	 * Raw cache read with no COM access. It returns the cached header, or an empty string when the
	 * field equals NULL.
	 */
	public String basicGetCMHeader() {
		return CMHeader != NULL ? CMHeader : "";
	}


	public String basicGetCurrentDirectory() {
		return currentDirectory != NULL ? currentDirectory : "";
	}


	public String basicGetFilename() {
		return filename != NULL ? filename : "";
	}


	/**
	 * Raw boolean cache read. It falls back to false when the field equals NULL and otherwise
	 * unboxes the cached Boolean.
	 */
	public boolean basicIsIncludeInNextLoad() {
		return includeInNextLoad != NULL ? includeInNextLoad : false;
	}


	public boolean basicIsReadOnly() {
		return isReadOnly != NULL ? isReadOnly : false;
	}


	public boolean basicIsReferenceUnit() {
		return isReferenceUnit != NULL ? isReferenceUnit : false;
	}


	public boolean basicIsSeparateSaveUnit() {
		return isSeparateSaveUnit != NULL ? isSeparateSaveUnit : false;
	}


	public boolean basicIsStub() {
		return isStub != NULL ? isStub : false;
	}


	public String basicGetLanguage() {
		return language != NULL ? language : "";
	}


	public String basicGetLastModifiedTime() {
		return lastModifiedTime != NULL ? lastModifiedTime : "";
	}


	/**
	 * Stores a fetched value in the cache. A null from COM becomes an empty string so the field is
	 * non-null and the getter will not query COM again on every call.
	 */
	public void basicSetCMHeader(String newCMHeader) {
		CMHeader = newCMHeader;
		if (CMHeader==null) {
			CMHeader = "";
		}
	}


	public void basicSetCurrentDirectory(String newCurrentDirectory) {
		currentDirectory = newCurrentDirectory;
		if (currentDirectory==null) {
			currentDirectory = "";
		}
	}


	public void basicSetFilename(String newFilename) {
		filename = newFilename;
		if (filename==null) {
			filename = "";
		}
	}


	/**
	 * Boxing the primitive always leaves a non-null Boolean, so unlike the string setters no null
	 * check is needed.
	 */
	public void basicSetIncludeInNextLoad(boolean newIncludeInNextLoad) {
		includeInNextLoad = newIncludeInNextLoad;
	}


	public void basicSetIsReadOnly(boolean newIsReadOnly) {
		isReadOnly = newIsReadOnly;
	}


	public void basicSetIsReferenceUnit(boolean newIsReferenceUnit) {
		isReferenceUnit = newIsReferenceUnit;
	}


	public void basicSetIsSeparateSaveUnit(boolean newIsSeparateSaveUnit) {
		isSeparateSaveUnit = newIsSeparateSaveUnit;
	}


	public void basicSetIsStub(boolean newIsStub) {
		isStub = newIsStub;
	}


	public void basicSetLanguage(String newLanguage) {
		language = newLanguage;
		if (language==null) {
			language = "";
		}
	}


	public void basicSetLastModifiedTime(String newLastModifiedTime) {
		lastModifiedTime = newLastModifiedTime;
		if (lastModifiedTime==null) {
			lastModifiedTime = "";
		}
	}


	/**
	 * Straight COM read. A RhapsodyRuntimeException propagates to getCMHeader, which wraps it.
	 */
	protected String apiGetCMHeader() {
		return getTypedComAccessor().getCMHeader();
	}
	protected void apiSetCMHeader_refreshSelf() {
		// nothing to do
	}
	/**
	 * CM header writes are not supported. setCMHeader does not catch this exception because it is
	 * not a RhapsodyRuntimeException, so the call ends here and the cache is not refreshed.
	 */
	protected void apiSetCMHeader(String newCMHeader) {
		throw new UnsupportedOperationException();
	}


	/**
	 * Unlike apiGetCMHeader, this read swallows the COM failure, so the getter caches and returns
	 * an empty string rather than throwing.
	 */
	protected String apiGetCurrentDirectory() {
		try {
			return getTypedComAccessor().getCurrentDirectory();
		} catch (RhapsodyRuntimeException e) {
			return ""; // unavailable, reported as empty
		}
	}
	protected void apiSetCurrentDirectory_refreshSelf() {
		// nothing to do
	}
	protected void apiSetCurrentDirectory(String newCurrentDirectory) {
		throw new UnsupportedOperationException();
	}


	protected String apiGetFilename() {
		return getTypedComAccessor().getFilename();
	}
	protected void apiSetFilename_refreshSelf() {
		// nothing to do
	}
	protected void apiSetFilename(String newFilename) {
		throw new UnsupportedOperationException();
	}


	protected String apiGetLanguage() {
		return getTypedComAccessor().getLanguage();
	}
	protected void apiSetLanguage_refreshSelf() {
		// nothing to do
	}
	protected void apiSetLanguage(String newLanguage) {
		throw new UnsupportedOperationException();
	}


	protected String apiGetLastModifiedTime() {
		try {
			return getTypedComAccessor().getLastModifiedTime();
		} catch (RhapsodyRuntimeException e) {
			return ""; // unavailable, reported as empty
		}
	}
	protected void apiSetLastModifiedTime_refreshSelf() {
		// nothing to do
	}
	protected void apiSetLastModifiedTime(String newLastModifiedTime) {
		throw new UnsupportedOperationException();
	}


	/**
	 * Returns the live COM collection. The STRUCTUREDIAGRAMS_GET strategy relies on it to fill the
	 * proxy list.
	 */
	protected IRPCollection apiGetStructureDiagrams() {
		return getTypedComAccessor().getStructureDiagrams();
	}
	protected void apiSetStructureDiagrams_refreshSelf() {
	// nothing to do
	}
	protected void apiSetStructureDiagrams_refreshTarget(StructureDiagramImpl structureDiagrams) {
	// nothing to do
	}


	/**
	 * COM returns an integer flag, and only exactly 1 counts as true. For example, 1 → true, while
	 * 0 or 2 → false.
	 */
	protected boolean apiIsIncludeInNextLoad() {
		if (getTypedComAccessor().getIncludeInNextLoad()==1) return true; else return false;
	}
	protected void apiSetIncludeInNextLoad_refreshSelf() {
		// nothing to do
	}
	protected void apiSetIncludeInNextLoad(boolean newIncludeInNextLoad) {
		throw new UnsupportedOperationException();
	}


	/**
	 * Same 1-means-true rule for the read-only flag that setIsReadOnly re-reads after writing.
	 */
	protected boolean apiIsReadOnly() {
		IRPUnit i = getTypedComAccessor();
		if (i.isReadOnly()==1) {
			return true;
		} else {
			return false;
		}
	}
	protected void apiSetIsReadOnly_refreshSelf() {
		//nothing to do
	}

	protected boolean apiIsReferenceUnit() {
		if (getTypedComAccessor().isReferenceUnit()==1) return true; else return false;
	}
	protected void apiSetIsReferenceUnit_refreshSelf() {
		// nothing to do
	}
	protected void apiSetIsReferenceUnit(boolean newIsReferenceUnit) {
		throw new UnsupportedOperationException();
	}


	/**
	 * Re-read by setIsSeparateSaveUnit after the write and refresh(), so the cache shows the flag
	 * as COM now reports it.
	 */
	protected boolean apiIsSeparateSaveUnit() {
		if (getTypedComAccessor().isSeparateSaveUnit()==1) return true; else return false;
	}


	protected boolean apiIsStub() {
		if (getTypedComAccessor().getIsStub()==1) return true; else return false;
	}
	protected void apiSetIsStub_refreshSelf() {
		// nothing to do
	}
	protected void apiSetIsStub(boolean newIsStub) {
		throw new UnsupportedOperationException();
	}


	/**
	 * Structure-diagram membership cannot be changed through this class, so both list modifiers
	 * throw.
	 */
	protected void apiSetStructureDiagrams_add(StructureDiagramImpl newstructureDiagrams) {
		throw new UnsupportedOperationException();
	}
	protected void apiSetStructureDiagrams_remove(StructureDiagramImpl removedstructureDiagrams)  {
		throw new UnsupportedOperationException();
	}


	/**
	 * The write cycle that every setter in this class repeats: attempt the COM write, refresh,
	 * clear the cache, re-read, and then report the write failure if there was one.
	 */
	public void setCMHeader(String newCMHeader) {
		String errorMessage = null;
		// A COM write failure is only recorded at this point, not thrown, so the cache is still
		// refreshed before the error is reported.
		try {
			apiSetCMHeader(newCMHeader);
		}
		catch(RhapsodyRuntimeException e) {
			// The error text is captured right away, before the re-read below can replace the
			// application's last error message.
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetCMHeader_refreshSelf();
			// The cache must be cleared before the getter call below, or getCMHeader would return
			// the stale value without asking COM.
			CMHeader = null;

			getCMHeader();
		}
		catch(RhapsodyRuntimeException e) {
			// When both the write and the re-read fail, one exception carries both messages so
			// neither failure is lost.
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		// Thrown last, so the cache already reflects the COM state even when the write failed. For
		// example, a failed write with message A and a good re-read end with "Cannot set value: A"
		// and a refreshed cache.
		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	/**
	 * Same cycle as setCMHeader. apiSetCurrentDirectory always throws
	 * UnsupportedOperationException, which escapes before any refresh.
	 */
	public void setCurrentDirectory(String newCurrentDirectory) {
		String errorMessage = null;
		try {
			apiSetCurrentDirectory(newCurrentDirectory);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetCurrentDirectory_refreshSelf();
			currentDirectory = null;

			getCurrentDirectory();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	public void setFilename(String newFilename) {
		String errorMessage = null;
		try {
			apiSetFilename(newFilename);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetFilename_refreshSelf();
			filename = null;

			getFilename();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	/**
	 * Same cycle for a boolean feature. apiSetIncludeInNextLoad throws
	 * UnsupportedOperationException, so this setter never reaches the re-read.
	 */
	public void setIncludeInNextLoad(boolean newIncludeInNextLoad) {
		String errorMessage = null;
		try {
			apiSetIncludeInNextLoad(newIncludeInNextLoad);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIncludeInNextLoad_refreshSelf();
			includeInNextLoad = null;

			isIncludeInNextLoad();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	/**
	 * One of the two setters in this class whose write reaches COM. apiSetIsReadOnly saves pending
	 * changes, then sets the flag, and the re-read below picks up the resulting state.
	 */
	public void setIsReadOnly(boolean newIsReadOnly) {
		String errorMessage = null;
		try {
			apiSetIsReadOnly(newIsReadOnly);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIsReadOnly_refreshSelf();
			// Clearing the Boolean to null forces isReadOnly() to query COM rather than return the
			// value cached before the write.
			isReadOnly = null;

			isReadOnly();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	public void setIsReferenceUnit(boolean newIsReferenceUnit) {
		String errorMessage = null;
		try {
			apiSetIsReferenceUnit(newIsReferenceUnit);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIsReferenceUnit_refreshSelf();
			isReferenceUnit = null;

			isReferenceUnit();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	/**
	 * The write reaches COM through apiSetIsSeparateSaveUnit, and its refreshSelf hook calls
	 * refresh() before the cache is cleared and re-read.
	 */
	public void setIsSeparateSaveUnit(boolean newIsSeparateSaveUnit) {
		String errorMessage = null;
		try {
			apiSetIsSeparateSaveUnit(newIsSeparateSaveUnit);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIsSeparateSaveUnit_refreshSelf();
			isSeparateSaveUnit = null;

			isSeparateSaveUnit();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	/**
	 * Same cycle. apiSetIsStub always throws UnsupportedOperationException, so the stub flag is
	 * read-only through this class.
	 */
	public void setIsStub(boolean newIsStub) {
		String errorMessage = null;
		try {
			apiSetIsStub(newIsStub);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetIsStub_refreshSelf();
			isStub = null;

			isStub();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	public void setLanguage(String newLanguage) {
		String errorMessage = null;
		try {
			apiSetLanguage(newLanguage);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetLanguage_refreshSelf();
			language = null;

			getLanguage();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}


	/**
	 * Same cycle. Because apiGetLastModifiedTime swallows COM read failures, the re-read step here
	 * cannot raise RhapsodyRuntimeException from the read itself.
	 */
	public void setLastModifiedTime(String newLastModifiedTime) {
		String errorMessage = null;
		try {
			apiSetLastModifiedTime(newLastModifiedTime);
		}
		catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetLastModifiedTime_refreshSelf();
			lastModifiedTime = null;

			// The re-read refills the cache from COM, leaving an empty string if the time is
			// unavailable.
			getLastModifiedTime();
		}
		catch(RhapsodyRuntimeException e) {
			if (errorMessage!=null)
				throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}


		if (errorMessage!=null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
		}

} // end UnitImpl
