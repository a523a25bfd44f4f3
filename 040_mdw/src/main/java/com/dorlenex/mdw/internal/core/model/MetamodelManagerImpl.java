/*
 * Keeps the metamodels and metamodel extensions of one workbench and answers lookups by id, by
 * EPackage, by EClass, by Java class and by class name. addMetamodel and addMetamodelExtension
 * fill several maps that have to stay in step. License failures are recorded separately, so a
 * failed lookup can report the license message instead of a plain "does not exist". Metamodels
 * that combine a base with extensions are built on demand and cached under both the requested id
 * and the id with all dependencies resolved. Meta-object lookups try the extensions first and then
 * scan the registered metamodels.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Internal implementation.
 */
public class MetamodelManagerImpl implements InternalMetamodelManager {

	/**
	 * This static flag allows to detect the use of Metamodel extensions
	 */
	public static boolean METAMODEL_EXTENSIONS_ENABLED = false;

	/**
	 * The workbench this manager belongs to
	 */
	private final MDWorkbenchImpl workbench;
	
	// metamodels
	private RootMetamodel rootMetamodel;
	/**
	 * Keyed by unique id; the root metamodel is not stored here and is reached only through
	 * rootMetamodel.
	 */
	private final Map<String, Metamodel> metamodels;
	/**
	 * Maps every EPackage of each added metamodel, the root included, to its metamodel; a later
	 * metamodel with the same EPackage replaces the earlier entry.
	 */
	private final Map<EPackage, Metamodel> package2metamodels;
	
	// metamodel extensions
	private final ListMap<String, MetamodelExtension> metamodelExtensionsByBaseId;
	/**
	 * Holds one extension per EPackage; getMetaObject(EClass) uses it to recognize classes that
	 * come from an extension.
	 */
	private final Map<EPackage, MetamodelExtension> metamodelExtensionsByEPackage;
	private final Map<String, MetamodelExtension> metamodelExtensionsById;
	/**
	 * Keyed by extended id; entries are added but never removed here, and removeMetamodelExtension
	 * leaves them in place.
	 */
	private final Map<String, Metamodel> extendedMetamodelCache;
	/**
	 * Lazily built index from instance class name to extension; null means it must be rebuilt, and
	 * adding or removing an extension resets it to null.
	 */
	private Map<String, MetamodelExtension> metamodelExtensionClassNames;
	
	// unlicensed
	private final Map<String, String> unlicensedMetamodelById;
	/**
	 * Keyed by the Java interface name of an EPackage, as matched in getMetamodel(EPackage); the
	 * value is the license error message.
	 */
	private final Map<String, String> unlicensedMetamodelByEPackage;
	/**
	 * Maps the id of an extension that is known but not registered to its namespace URI.
	 */
	private final Map<String, String> unlicensedMetamodelExtensionIds;
	
	// misc
	private DelegateScriptInvoker invoker;
	
	/**
	 * Starts with the no-op script invoker and empty maps; rootMetamodel stays null until a
	 * RootMetamodel is passed to addMetamodel.
	 */
	MetamodelManagerImpl(MDWorkbenchImpl workbench) {
		this.workbench = workbench;
		this.invoker = DelegateScriptInvoker.NULL_INVOKER;
		this.unlicensedMetamodelById = new HashMap<String, String>();
		this.unlicensedMetamodelByEPackage = new HashMap<String, String>();
		this.metamodels = new HashMap<String, Metamodel>();
		this.package2metamodels = new HashMap<EPackage, Metamodel>();
		this.metamodelExtensionsByBaseId = new DefaultListMap<String, MetamodelExtension>();
		this.metamodelExtensionsByEPackage = new HashMap<EPackage, MetamodelExtension>();
		this.metamodelExtensionsById = new HashMap<String, MetamodelExtension>();
		this.extendedMetamodelCache = new HashMap<String, Metamodel>();
		this.unlicensedMetamodelExtensionIds = new HashMap<String, String>();
	}

	@Override
	public MDWorkbench getWorkbench() {
		return workbench;
	}
	MDWorkbenchImpl getInternalWorkbench() {
		return workbench;
	}

	Logger getLogger() {
		return workbench.getConfiguration().getLogger();
	}

	@Override
	public InternalMetamodel getRootMetamodel() {
		return rootMetamodel;
	}

	@Override
	public Collection<Metamodel> getMetamodels() {
		return Collections.unmodifiableCollection(this.metamodels.values());
	}

	public boolean isUnlicensedMetamodel(String metamodelID) {
		return this.unlicensedMetamodelById.containsKey(metamodelID);
	}
	
	/**
	 * Accepts either an extension id or a namespace URI, because the map stores ids as keys and
	 * URIs as values.
	 */
	public boolean isUnlicensedMetamodelExtension(String id) {
		if (this.unlicensedMetamodelExtensionIds.containsKey(id) || this.unlicensedMetamodelExtensionIds.containsValue(id)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Resolves in a fixed order: "mdw" gives the root, then plain registered ids, then cached
	 * extended ids, then an extended metamodel is built if the id has the extended form; otherwise
	 * it throws, with the license message when one was recorded.
	 */
	@Override
	public Metamodel getMetamodel(String metamodelID) throws CoreException {
		Metamodel metamodel;
		if (metamodelID.equals("mdw")) {
			return this.rootMetamodel;
		}
		
		metamodel = this.metamodels.get(metamodelID);
		if (metamodel != null) {
			return metamodel;
		}
		
		metamodel = this.extendedMetamodelCache.get(metamodelID);
		if (metamodel != null) {
			return metamodel;
		}
		
		if (ExtendedIDUtils.isExtendedID(metamodelID)) {
			// If the base id is not registered this is null, so any listed extension fails the
			// base check below.
			InternalMetamodel baseMetamodel = (InternalMetamodel) this.metamodels.get(ExtendedIDUtils.getBaseID(metamodelID));
			ArrayList<MetamodelExtension> extensions = new ArrayList<MetamodelExtension>();
			for (String extensionId : ExtendedIDUtils.getExtensionIDs(metamodelID)) {
				MetamodelExtension extension = this.metamodelExtensionsById.get(extensionId);
				if (extension == null) {
					throw new CoreException("The extension " + extensionId + " does not exist");
				}
				// Each listed extension must be registered and must have exactly this base, or the
				// whole lookup fails before anything is cached.
				if (!extension.getBaseMetamodel().equals(baseMetamodel)) {
					throw new CoreException("The extension " + extensionId + " does not apply to metamodel " + baseMetamodel);
				}
				extensions.add(extension);
			}
			// Delegates to the base metamodel; the result is cached under the exact id that was
			// requested.
			metamodel = baseMetamodel.applyMetamodelExtensions(extensions);
			this.extendedMetamodelCache.put(metamodelID, metamodel);
			return metamodel;
		}
		
		// A license entry whose message is null falls through to the generic "does not exist"
		// error.
		if (isUnlicensedMetamodel(metamodelID)) {
			String errorMessage = this.unlicensedMetamodelById.get(metamodelID);
			if (errorMessage != null) {
				throw new CoreException("The metamodel " + metamodelID + " has a license error: " + errorMessage);
			}
		}
		
		throw new CoreException("The metamodel " + metamodelID + " does not exist");
	}

	/**
	 * Checks the package map first; on a miss, it matches each interface implemented by the
	 * EPackage's runtime class against the recorded license failures before reporting an unbound
	 * package.
	 */
	@Override
	public Metamodel getMetamodel(EPackage ePackage) throws CoreException {
		Metamodel metamodel = this.package2metamodels.get(ePackage);
		if (metamodel != null) {
			return metamodel;
		}
		
		for (Class<?> intf : ePackage.getClass().getInterfaces()) {
			String errorMessage = this.unlicensedMetamodelByEPackage.get(intf.getName());
			if (errorMessage != null) {
				throw new CoreException("The metamodel " + ePackage.getNsURI() + " has a license error: " + errorMessage);
			}
		}
		throw new CoreException("The package " + ePackage.getNsURI() + " is not bound to a metamodel");
	}

	Collection<MetamodelExtension> getApplicableMetamodelExtensions(Metamodel metamodel) {
		return Collections.unmodifiableCollection(this.metamodelExtensionsByBaseId.get(metamodel.getUniqueID()));
	}
	
	MetamodelExtension getMetamodelExtension(String extensionId) {
		return this.metamodelExtensionsById.get(extensionId);
	}
	
	/**
	 * Tries two cache keys. The first is for the extensions as given, the second for the list with
	 * every transitively required extension added. For example, asking for [A] where A requires B
	 * misses on {A} and then looks up {A,B}. A newly built ExtendedMetamodel is stored under both
	 * keys, so the next request for [A] hits on the first lookup.
	 */
	InternalMetamodel applyMetamodelExtensions(AbstractEMFMetamodel metamodel, Collection<MetamodelExtension> extensions) {
		// With no extensions the base itself is the answer, and nothing is cached.
		if (extensions.isEmpty()) {
			return metamodel;
		}
		
		String extendedID;
		ExtendedMetamodel extended;
		
		extendedID = ExtendedIDUtils.getExtendedID(metamodel, extensions, true);
		extended = (ExtendedMetamodel) this.extendedMetamodelCache.get(extendedID);
		if (extended != null) {
			return extended;
		}
		
		Collection<MetamodelExtension> resolvedExtensions = getRecursiveRequiredExtensions(extensions);
		
		String resolvedID = ExtendedIDUtils.getExtendedID(metamodel, resolvedExtensions, true);
		extended = (ExtendedMetamodel) this.extendedMetamodelCache.get(resolvedID);
		if (extended != null) {
			// We had to resolve the real ID to find the metamodel, store metamodel in cache using originally asked ID
			this.extendedMetamodelCache.put(extendedID, extended);
			return extended;
		}
		
		extended = new ExtendedMetamodel(metamodel, resolvedExtensions);
		this.extendedMetamodelCache.put(resolvedID, extended);
		this.extendedMetamodelCache.put(extendedID, extended);
		return extended;
	}
	
	/**
	 * Copies the input, so the caller's collection is left unchanged, then appends required
	 * extensions depth-first in the order they are found.
	 */
	private static Collection<MetamodelExtension> getRecursiveRequiredExtensions(Collection<MetamodelExtension> extensions) {
		Collection<MetamodelExtension> result = new ArrayList<MetamodelExtension>(extensions);
		for (MetamodelExtension extension : extensions) {
			collectRequiredExtensions(extension, result);
		}
		return result;
	}
	
	private static void collectRequiredExtensions(MetamodelExtension extension, Collection<MetamodelExtension> result) {
		for (MetamodelExtension required : extension.getRequiredMetamodelExtensions()) {
			// Checking the growing result keeps each extension only once and ends the recursion on
			// cyclic requirements.
			if (!result.contains(required)) {
				result.add(required);
				collectRequiredExtensions(required, result);
			}
		}
	}

	/**
	 * Records the message under the metamodel id and under each package name, so both getMetamodel
	 * overloads can report it; addMetamodel later clears only the id entry.
	 */
	void setUnlicensedMetamodel(String id, Collection<String> ePackageNames, SecurityException licenseError) {
		this.unlicensedMetamodelById.put(id, licenseError.getMessage());
		for (String ePackageName : ePackageNames) {
			this.unlicensedMetamodelByEPackage.put(ePackageName, licenseError.getMessage());
		}
	}

	/**
	 * A RootMetamodel only sets the root field; any other metamodel replaces the entry with the
	 * same id and clears its pending license error. The EPackages of both kinds are mapped.
	 */
	void addMetamodel(Metamodel metamodel) {
		if (metamodel instanceof RootMetamodel) {
			this.rootMetamodel = (RootMetamodel) metamodel;
		} else {
			this.unlicensedMetamodelById.remove(metamodel.getUniqueID());
			this.metamodels.put(metamodel.getUniqueID(), metamodel);
		}
		for (EPackage ePackage : metamodel.getEPackages()) {
			this.package2metamodels.put(ePackage, metamodel);
		}
	}
	
	void addMetamodelExtensionId(String id, String nsUri) {
		this.unlicensedMetamodelExtensionIds.put(id, nsUri);
	}
	/**
	 * Sets the static flag, which nothing here resets. Clears the class-name index so it is
	 * rebuilt, indexes the extension by base id, id and EPackage, and drops its unregistered
	 * record.
	 */
	void addMetamodelExtension(MetamodelExtension extension) {
		METAMODEL_EXTENSIONS_ENABLED = true;
		this.metamodelExtensionClassNames = null;
		this.metamodelExtensionsByBaseId.add(extension.getBaseMetamodel().getUniqueID(), extension);
		this.metamodelExtensionsById.put(extension.getId(), extension);
		this.metamodelExtensionsByEPackage.put(extension.getEPackage(), extension);
		this.unlicensedMetamodelExtensionIds.remove(extension.getId());
	}
	/**
	 * Undoes the three index entries and records the extension as unregistered again, under its
	 * EPackage namespace URI.
	 */
	void removeMetamodelExtension(MetamodelExtension extension) {
		this.metamodelExtensionsByBaseId.remove(extension.getBaseMetamodel().getUniqueID(), extension);
		this.metamodelExtensionsById.remove(extension.getId());
		this.metamodelExtensionsByEPackage.remove(extension.getEPackage());
		this.metamodelExtensionClassNames = null;
		this.unlicensedMetamodelExtensionIds.put(extension.getId(), extension.getEPackage().getNsURI());
	}
	
	/**
	 * A disabled invoker is hidden behind the no-op NULL_INVOKER.
	 */
	public ScriptInvoker getScriptInvoker() {
		if (this.invoker.isEnabled()) {
			return this.invoker;
		}
		return DelegateScriptInvoker.NULL_INVOKER;
	}
	
	/**
	 * Works as a stack: a non-null delegate is pushed on top of the current invoker and null pops
	 * the latest one, so calls must be paired.
	 */
	void setScriptInvoker(ScriptInvoker delegate) {
		if (delegate != null) {
			this.invoker = this.invoker.push(getWorkbench(), delegate);
		} else {
			this.invoker = this.invoker.pop();
		}
	}
	
	/**
	 * Classes from an extension's EPackage are resolved in the base metamodel extended by that
	 * single extension, using the decorated class when EMFUtils returns one. Other classes fall
	 * back to lookup by instance class.
	 */
	@Override
	public MetaObject getMetaObject(EClass eClass) throws NoSuchTypeException {
		MetamodelExtension extension = this.metamodelExtensionsByEPackage.get(eClass.getEPackage());
		if (extension != null) {
			Collection<MetamodelExtension> extensions = Collections.singleton(extension);
			InternalMetamodel metamodel = (InternalMetamodel) extension.getBaseMetamodel();
			metamodel = metamodel.applyMetamodelExtensions(extensions);
			EClass decoratedClass = EMFUtils.getDecoratedClass(eClass);
			if (decoratedClass != null) {
				return metamodel.getMetaObject(decoratedClass);
			}
			return metamodel.getMetaObject(eClass);
		}
		return getMetaObject(eClass.getInstanceClass());
	}

	/**
	 * Order: MDWObject maps to the root meta object, then the extension index, then the first
	 * registered metamodel returning non-null. A NoSuchTypeException from a candidate only moves
	 * on to the next one. Candidates come from a HashMap, so if two metamodels know the type,
	 * which one wins is not fixed.
	 */
	@Override
	public MetaObject getMetaObject(Class<?> type) {
		if (type == MDWObject.class) {
			return this.rootMetamodel.getRoot();
		}
		
		MetamodelExtension extension = getMetamodelExtensionByClassName(type.getName());
		if (extension != null) {
			Collection<MetamodelExtension> extensions = Collections.singleton(extension);
			InternalMetamodel metamodel = (InternalMetamodel) extension.getBaseMetamodel();
			metamodel = metamodel.applyMetamodelExtensions(extensions);
			return metamodel.getMetaObject(type);
		}
		
		for (Metamodel candidate : getMetamodels()) {
			InternalMetamodel metamodel = (InternalMetamodel) candidate;
			try {
				MetaObject metaObject = metamodel.getMetaObject(type);
				if (metaObject != null) {
					return metaObject;
				}
			} catch (NoSuchTypeException e) {
				// ignored
			}
		}
		throw new NoSuchTypeException(type.getName() + " is not a valid metamodel type");
	}

	/**
	 * Follows the same order as the Class overload, keyed by fully qualified class name.
	 */
	@Override
	public MetaObject getMetaObject(String className) {
		if (className.equals(MDWObject.class.getName())) {
			return this.rootMetamodel.getRoot();
		}
		
		MetamodelExtension extension = getMetamodelExtensionByClassName(className);
		if (extension != null) {
			Collection<MetamodelExtension> extensions = Collections.singleton(extension);
			InternalMetamodel metamodel = (InternalMetamodel) extension.getBaseMetamodel();
			metamodel = metamodel.applyMetamodelExtensions(extensions);
			return metamodel.getMetaObject(className);
		}
		
		for (Metamodel candidate : getMetamodels()) {
			InternalMetamodel metamodel = (InternalMetamodel) candidate;
			try {
				MetaObject metaObject = metamodel.getMetaObject(className);
				if (metaObject != null) {
					return metaObject;
				}
			} catch (NoSuchTypeException e) {
				// ignored
			}
		}
		throw new NoSuchTypeException(className + " is not a valid metamodel type");
	}

	/**
	 * Built on the first call from the extensions registered at that time and kept until an
	 * extension is added or removed;
	 * synchronized so only one thread builds it.
	 */
	private synchronized MetamodelExtension getMetamodelExtensionByClassName(String className) {
		// Only EClass classifiers are indexed, by instance class name; if two extensions declare
		// the same name, the one iterated last wins.
		if (this.metamodelExtensionClassNames == null) {
			this.metamodelExtensionClassNames = new HashMap<String, MetamodelExtension>();
			for (MetamodelExtension extension : this.metamodelExtensionsById.values()) {
				for (EClassifier classifier : extension.getEPackage().getEClassifiers()) {
					if (classifier instanceof EClass) {
						this.metamodelExtensionClassNames.put(classifier.getInstanceClassName(), extension);
					}
				}
			}
		}
		return this.metamodelExtensionClassNames.get(className);
	}
	
	@Override
	public String toString() {
		// Sorted so the output is stable, since map order is not fixed.
		ArrayList<String> ids = new ArrayList<String>(this.metamodels.keySet());
		Collections.sort(ids);
		return ids.toString();
	}
}
