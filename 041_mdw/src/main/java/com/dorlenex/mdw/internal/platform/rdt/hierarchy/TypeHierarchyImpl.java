/*
 * Answers type-hierarchy and script questions for one project by merging two sources: a registry
 * of metamodel types and a registry of user types defined in the project's non-system package
 * fragment roots. The constructor loads the required metamodels. refreshRequiredFragments must
 * then run before refreshUserTypes and before any container or script lookup, because those
 * iterate fragmentParts. Structural queries ask both registries and combine their answers. Script
 * searches hand a ScriptQuery to process, which reads a type's own containers and then climbs its
 * supertypes one level at a time until the query says stop.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.InternalTypeHierarchy;
import com.dorlenex.mdw.ext.platform.rdt.ScriptSearchResult;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class TypeHierarchyImpl implements InternalTypeHierarchy {
	
	private final TypeHierarchyManagerImpl manager;
	private final MDWProject project;
	private final Map/*<ID>=Metamodel*/ metamodels;
	private final MetamodelTypeRegistryManager metamodelRegistryManager;

	private MetamodelsProjectTypeRegistry metamodelsTypeRegistry;

	/**
	 * Holds one part per non-system root, in the order the project lists them. That order decides
	 * which container wins when two roots hold the same package and container name.
	 */
	private HierarchyFragmentRootPart[] fragmentParts;

	private final UserTypeRegistry userTypeRegistry;

	TypeHierarchyImpl(TypeHierarchyManagerImpl manager, MetamodelTypeRegistryManager metamodelRegistryManager, MDWProject project) throws CoreException {
		this.manager = manager;
		this.project = project;
		this.metamodelRegistryManager = metamodelRegistryManager;
		this.userTypeRegistry = new UserTypeRegistry(project);
		this.metamodels = new HashMap();
		this.refreshRequiredMetamodels();
	}

	public MDWProject getProject() {
		return this.project;
	}
	
	public boolean exists() {
		return this.project.exists();
	}
	
	public Metamodel getMetamodel(String id) {
		return (Metamodel) this.metamodels.get(id);
	}
	
	public boolean contains(Metamodel metamodel) {
		return this.metamodels.containsValue(metamodel);
	}
	
	/**
	 * A CoreException while listing roots or building a part is logged and leaves an empty array,
	 * so later lookups find no containers instead of failing.
	 */
	void refreshRequiredFragments(IProgressMonitor monitor) {
		try {
			List parts = new ArrayList();
			for (Iterator i = this.project.getAllPackageFragmentRoots().iterator(); i.hasNext(); ) {
				MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) i.next();
				if (!root.isSystem()) {
					parts.add(this.manager.create(root, monitor));
				}
			}
			this.fragmentParts = (HierarchyFragmentRootPart[]) parts.toArray(new HierarchyFragmentRootPart[parts.size()]);
		} catch (CoreException e) {
			StatusUtils.log(e);
			this.fragmentParts = new HierarchyFragmentRootPart[0];
		}
	}

	void refreshUserTypes() {
		this.userTypeRegistry.refresh(this.fragmentParts);
	}
	
	void refreshRequiredMetamodels() throws CoreException {
		this.metamodels.clear();
		for (Iterator i = RequiredMetamodelUtils.getMetamodels(this.getProject()).iterator(); i.hasNext(); ) {
			Metamodel metamodel = (Metamodel) i.next();
			this.metamodels.put(metamodel.getUniqueID(), metamodel);
		}
		// The user registry is given the new metamodel registry so the two stay in step. The user
		// types themselves are refreshed separately by refreshUserTypes.
		this.metamodelsTypeRegistry = new MetamodelsProjectTypeRegistry(this.metamodelRegistryManager.get(this.metamodels.values()));
		this.userTypeRegistry.setMetamodelsTypeRegistry(this.metamodelsTypeRegistry);
	}
	
	public Collection getTypes() {
		Collection result = new ArrayList();
		this.metamodelsTypeRegistry.collectTypes(result);
		this.userTypeRegistry.collectTypes(result);
		return Collections.unmodifiableCollection(result);
	}
	
	/**
	 * Metamodel types take precedence; otherwise the first user type registered under the ID is
	 * returned. A CoreException during the lookup yields null.
	 */
	public Type getType(ScriptContainer scriptContainer) {
		try {
			String ID = ((InternalScriptContainer) scriptContainer).getTypeID();
			Type type = this.metamodelsTypeRegistry.get(ID);
			if (type == null) {
				Collection types = this.userTypeRegistry.get(ID);
				if (!types.isEmpty()) {
					type = (Type) types.iterator().next();
				}
			}
			return type;
		} catch (CoreException e) {
			return null;
		}
	}
	
	public Type getType(String instanceClassName) {
		return this.metamodelsTypeRegistry.get(instanceClassName);
	}
	
	/**
	 * A null or empty profile means a plain metamodel type. With a profile, the ID built from the
	 * class and profile is looked up among user types only.
	 */
	public Type getType(String instanceClassName, String profileName) {
		if (profileName == null || profileName.length() == 0) {
			return this.getType(instanceClassName);
		} else {
			Collection types = this.userTypeRegistry.get(TypeImpl.createID(instanceClassName, profileName));
			if (!types.isEmpty()) {
				return (Type) types.iterator().next();
			} else {
				return null;
			}
		}
	}
	
	public Collection getTypes(String baseClassName, String profileName) {
		return this.userTypeRegistry.get(TypeImpl.createID(baseClassName, profileName));
	}

	/**
	 * Both registries must report the type as root, since either one may supply its supertypes.
	 * process and collectAllScriptContainers rely on this to decide whether to climb.
	 */
	public boolean isRoot(Type type) {
		if (this.metamodelsTypeRegistry.isRoot(type) && this.userTypeRegistry.isRoot(type)) {
			return true;
		}
		return false;
	}
	
	public final Collection getSuperTypes(Type type) {
		Collection result = new ArrayList();
		this.collectSuperTypes(type, result);
		return Collections.unmodifiableCollection(result);
	}

	private void collectSuperTypes(Type type, Collection result) {
		this.metamodelsTypeRegistry.collectSuperTypes(type, result);
		this.userTypeRegistry.collectSuperTypes(type, result);
	}
	
	/**
	 * Adds the direct supertypes, then expands each supertype once. markedTypes stops a type
	 * reached by two paths from being expanded twice, but not from being added twice, so in a
	 * diamond where B and C both extend D, D appears twice.
	 */
	public final Collection getAllSuperTypes(Type type) {
		Collection result = new ArrayList();
		this.collectSuperTypes(type, result);
		this.collectAllSuperTypes(this.getSuperTypes(type), result, new HashSet());
		return Collections.unmodifiableCollection(result);
	}

	private void collectAllSuperTypes(Collection superTypes, Collection result, HashSet markedTypes) {
		for (Iterator i = superTypes.iterator(); i.hasNext(); ) {
			Type type = (Type) i.next();
			if (markedTypes.add(type)) {
				this.collectSuperTypes(type, result);
				this.collectAllSuperTypes(this.getSuperTypes(type), result, markedTypes);
			}
		}
	}
	
	public boolean isLeaf(Type type) {
		if (this.metamodelsTypeRegistry.isLeaf(type) && this.userTypeRegistry.isLeaf(type)) {
			return true;
		}
		return false;
	}
	
	public Collection getSubTypes(Type type) {
		Collection result = new ArrayList();
		this.collectSubTypes(type, result);
		return Collections.unmodifiableCollection(result);
	}

	private void collectSubTypes(Type type, Collection result) {
		this.metamodelsTypeRegistry.collectSubTypes(type, result);
		this.userTypeRegistry.collectSubTypes(type, result);
	}
	
	/**
	 * Mirrors getAllSuperTypes in the downward direction, with the same once-per-type expansion
	 * and the same possible repeats.
	 */
	public final Collection getAllSubTypes(Type type) {
		Collection result = new ArrayList();
		this.collectSubTypes(type, result);
		this.collectAllSubTypes(this.getSubTypes(type), result, new HashSet());
		return Collections.unmodifiableCollection(result);
	}
	
	private void collectAllSubTypes(Collection subTypes, Collection result, HashSet markedTypes) {
		for (Iterator i = subTypes.iterator(); i.hasNext(); ) {
			Type type = (Type) i.next();
			if (markedTypes.add(type)) {
				this.collectSubTypes(type, result);
				this.collectAllSubTypes(this.getSubTypes(type), result, markedTypes);
			}
		}
	}
	
	public boolean isAssignableFrom(Type superType, Type subType) {
		if (this.metamodelsTypeRegistry.isAssignableFrom(superType, subType) || this.userTypeRegistry.isAssignableFrom(superType, subType)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Containers are deduplicated only within this call, by package and container name such as
	 * pkg/Foo. The first root that lists a container wins, and containers of different types are
	 * never compared with each other.
	 */
	private void collectScriptContainers(Type type, Collection result) {
		Set signatures = new HashSet();
		for (HierarchyFragmentRootPart fragmentPart : this.fragmentParts) {
			for (Iterator j = fragmentPart.getScriptContainers(type.getID()).iterator(); j.hasNext(); ) {
				ScriptContainer container = (ScriptContainer) j.next();
				if (signatures.add(getSignature(container))) {
					result.add(container);
				}
			}
		}
	}
	
	/**
	 * Depth-first walk that stops at roots and expands each supertype once. The starting type is
	 * not marked, so a supertype cycle leading back to it reads it again once.
	 */
	private void collectAllScriptContainers(Type type, Collection result, Set markedTypes) {
		this.collectScriptContainers(type, result);
		if (!this.isRoot(type)) {
			for (Iterator i = this.getSuperTypes(type).iterator(); i.hasNext(); ) {
				Type superType = (Type) i.next();
				if (markedTypes.add(superType)) {
					this.collectAllScriptContainers(superType, result, markedTypes);
				}
			}
		}
	}
	
	public final Collection getScriptContainers(Type type, boolean showInherited) {
		Collection result = new ArrayList();
		if (showInherited) {
			this.collectAllScriptContainers(type, result, new HashSet());
		} else {
			this.collectScriptContainers(type, result);
		}
		return Collections.unmodifiableCollection(result);
	}
	
	private static String getSignature(ScriptContainer container) {
		return new StringBuilder(String.valueOf(container.getPackageFragment().getElementName()))
			.append('/')
			.append(container.getElementName())				
			.toString();
	}
	
	public final Collection getScripts(Type type, boolean showInherited) {
		return this.getScripts(type, showInherited, false);
	}
	
	/**
	 * Runs an unnamed query that collects every script. Inherited scripts are included only when
	 * showInherited is set, and repeats within one type only when showDuplicates is set.
	 */
	public final Collection getScripts(Type type, boolean showInherited, boolean showDuplicates) {
		ScriptQuery query = ScriptQuery.createCollectAllScripts(showInherited, showDuplicates);
		this.process(type, query);
		return query.getScripts();
	}
	
	public ScriptSearchResult searchScripts(Type type, String name, int parameterCount) {
		ScriptQuery query = ScriptQuery.createCollectScripts(name, parameterCount);
		this.process(type, query);
		return query;
	}
	
	/**
	 * Starts at the direct supertypes, so scripts declared on the type itself are never
	 * considered.
	 */
	public ScriptSearchResult searchSuperScripts(Type type, String name, int parameterCount) {
		ScriptQuery query = ScriptQuery.createCollectScripts(name, parameterCount);
		this.process(this.getSuperTypes(type), query, new HashSet());
		return query;
	}
	
	/**
	 * The exists query never climbs to supertypes and is cancelled by its first match, so only the
	 * type's own containers are checked.
	 */
	public boolean exists(Type type, String name, int parameterCount) {
		ScriptQuery query = ScriptQuery.createExists(name, parameterCount);
		this.process(type, query);
		return !query.getScripts().isEmpty();
	}
	
	/**
	 * Reads the type's own scripts first, then its supertypes level by level. The fresh marked set
	 * means each supertype is read at most once per search.
	 */
	private final void process(Type type, ScriptQuery query) {
		this.processLocal(type, query);
		if (query.canProcessSuperTypes() && !this.isRoot(type)) {
			this.process(this.getSuperTypes(type), query, new HashSet());
		}
	}
	
	/**
	 * enterType resets the per-type match flag before any script is offered. A CoreException from
	 * one container's script list skips the rest of that container and moves on to the next.
	 */
	private void processLocal(Type type, ScriptQuery query) {
		Collection containers = new ArrayList();
		this.collectScriptContainers(type, containers);
		query.enterType(type);
		for (Iterator j = containers.iterator(); j.hasNext(); ) {
			ScriptContainer container = (ScriptContainer) j.next();
			try {
				for (Iterator k = container.getScripts().iterator(); k.hasNext(); ) {
					Script script = (Script) k.next();
					query.accept(this, type, script);
				}
			} catch (CoreException e) {
			}
		}
		query.exitType(type);
	}
	
	/**
	 * Breadth-first: every unmarked type at this level is read before any of their supertypes. A
	 * type's supertypes join the next level only if the query still allows climbing right after
	 * that type. The loop stops as soon as the query is cancelled, and a type that is not a
	 * TypeImpl fails the cast.
	 */
	private void process(Collection types, ScriptQuery query, Set markedTypes) {		
		Collection superTypes = null;
		for (Iterator i = types.iterator(); !query.isCanceled() && i.hasNext(); ) {
			TypeImpl type = (TypeImpl) i.next();
			if (markedTypes.add(type)) {
				this.processLocal(type, query);
				if (query.canProcessSuperTypes()) {
					if (superTypes == null) {
						superTypes = new ArrayList();
					}
					this.collectSuperTypes(type, superTypes);
				}
			}
		}
		if (superTypes != null && !superTypes.isEmpty()) {
			this.process(superTypes, query, markedTypes);
		}
	}
	
	/**
	 * True when no fragment part holds anything under the type's ID. Inherited content is not
	 * checked.
	 */
	public final boolean isEmpty(Type type) {
		for (HierarchyFragmentRootPart fragmentPart : this.fragmentParts) {
			if (!fragmentPart.isEmpty(type.getID())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Either registry reporting a cycle is enough for the type to count as part of one.
	 */
	public boolean isCycleHierarchy(Type type) {
		if (this.metamodelsTypeRegistry.isCycleHierarchy(type) || this.userTypeRegistry.isCycleHierarchy(type)) {
			return true;
		}
		return false;
	}

}
