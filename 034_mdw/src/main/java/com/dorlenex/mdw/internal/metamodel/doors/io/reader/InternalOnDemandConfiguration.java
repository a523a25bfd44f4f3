package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The on-demand resource default configuration. Use this class to declare when
 * objects or features should or should not be loaded on-demand. For each
 * loadable element, you can define the list of prerequisite features required
 * for proper use this element.
 */
public abstract class InternalOnDemandConfiguration {

	/**
	 * Every configuration list is a NotifyingList, so an edit made through a returned list
	 * discards the derived cache.
	 */
	private final List<EStructuralFeature> blockedFeatures = new NotifyingList<EStructuralFeature>();
	private final List<EClassifier> blockedTypes = new NotifyingList<EClassifier>();
	private final Map<Object, List<EStructuralFeature>> prerequisites = new HashMap<Object, List<EStructuralFeature>>();
	private final Map<EClass, List<EStructuralFeature>> emptyPrerequisites = new HashMap<EClass, List<EStructuralFeature>>();
	/**
	 * Not read by the cache, so changing it needs no rebuild.
	 */
	private final Map<EClass, Integer> containmentDepth = new HashMap<EClass, Integer>();

	/**
	 * Derived from the configuration lists and built lazily. Null means it must be rebuilt.
	 */
	private Cache cache;

	private Cache getCache() {
		if (cache == null) {
			cache = new Cache(this);
		}
		return cache;
	}

	/**
	 * Clearing instead of rebuilding delays the work to the next query, so a run of edits costs
	 * one rebuild.
	 */
	private void rebuildCache() {
		cache = null;
	}

	public int getContainmentDepth(EClass eClass) {
		Integer result = containmentDepth.get(eClass);
		if (result != null) {
			return result;
		}
		// A class with no configured depth gets 0.
		return 0;
	}

	public void setContainmentDepth(EClass eClass, int depth) {
		containmentDepth.put(eClass, depth);
	}

	/**
	 * Returns the list of features which should not be loaded on-demand.
	 * <p>
	 * <b>Note:</b> any feature whose type is blocked is also considered as
	 * blocked.
	 */
	public List<EStructuralFeature> getBlockedFeatures() {
		return blockedFeatures;
	}

	/**
	 * Checks if the specified feature should be loaded on-demand or not.
	 * <p>
	 * <b>Note:</b> any feature whose type is blocked is also considered as
	 * blocked.
	 * 
	 * @param feature
	 *            the feature to check.
	 * @return true if the feature should not be loaded on-demand, false
	 *         otherwise.
	 */
	boolean isBlocked(EStructuralFeature feature) {
		return getCache().isBlocked(feature);
	}

	Collection<EStructuralFeature> getAllBlockedFeatures() {
		// The view wraps the set of the current cache. After any configuration edit a new set is
		// built, and a view taken earlier keeps showing the old set.
		return Collections.unmodifiableCollection(getCache().allBlockedFeatures);
	}

	/**
	 * Returns the list of metadata elements which should not be loaded
	 * on-demand.
	 */
	public List<EClassifier> getBlockedTypes() {
		return blockedTypes;
	}

	/**
	 * Defines the list of {@link EStructuralFeature structural features} that
	 * should be loaded when the specified enclosing type is loaded.
	 * 
	 * @param type
	 *            list of features will be loaded when this enclosing type is
	 *            loaded
	 * @return the modifiable list of structural features required for loading
	 *         the specified type features.
	 */
	public List<EStructuralFeature> getPrerequisites(EClass type) {
		return getPrerequisiteList(type);
	}

	/**
	 * Defines the list of {@link EStructuralFeature structural features} that
	 * should be loaded when the specified structural feature is loaded.
	 * 
	 * @param feature
	 *            list of features will be loaded when this feature is loaded
	 * @return the modifiable list of structural features required for loading
	 *         the specified feature.
	 */
	public List<EStructuralFeature> getPrerequisites(EStructuralFeature feature) {
		return getPrerequisiteList(feature);
	}

	/**
	 * The list is created and registered on first access, even for a read-only lookup. Classes and
	 * features share this map as keys.
	 */
	private List<EStructuralFeature> getPrerequisiteList(Object object) {
		List<EStructuralFeature> list = prerequisites.get(object);
		if (list == null) {
			list = new NotifyingList<EStructuralFeature>();
			prerequisites.put(object, list);
		}
		return list;
	}

	/**
	 * Defines the list of {@link EStructuralFeature structural features} that
	 * should be loaded as empty when the specified enclosing type is loaded.
	 * 
	 * @param type
	 *            list of features will be loaded as empty when this enclosing
	 *            type is loaded
	 * @return the modifiable list of structural features loaded.
	 */
	public List<EStructuralFeature> getEmptyPrerequisites(EClass type) {
		List<EStructuralFeature> list = emptyPrerequisites.get(type);
		if (list == null) {
			list = new NotifyingList<EStructuralFeature>();
			emptyPrerequisites.put(type, list);
		}
		return list;
	}

	FeatureSet createFeatureSet(OnDemandEObject self, EStructuralFeature requested) {
		return new FeatureSetImpl(self, requested);
	}

	/**
	 * Flattened form of the configuration, computed over every classifier of DoorsPackage.
	 */
	private static class Cache {

		private Set<EStructuralFeature> allBlockedFeatures;
		private Set<EClassifier> allBlockedTypes;
		private Map<Object, List<EStructuralFeature>> allPrerequisites;
		private Map<EClass, List<EStructuralFeature>> allEmptyPrerequisites;
		private Set<EStructuralFeature> allFeatures;
		private Set<EStructuralFeature> allEmptyFeatures;

		/**
		 * The order matters. Blocked features depend on blocked types, prerequisite lists skip
		 * blocked entries, and the two feature sets read the finished maps.
		 */
		private Cache(InternalOnDemandConfiguration configuration) {
			buildBlockedTypes(configuration);
			buildBlockedFeatures(configuration);
			buildPrerequisites(configuration);
			buildEmptyPrerequisites(configuration);
			buildAllFeatures();
			buildAllEmptyFeatures();
		}

		private void buildBlockedTypes(InternalOnDemandConfiguration configuration) {
			allBlockedTypes = new HashSet<EClassifier>();
			for (EClassifier type : DoorsPackage.eINSTANCE.getEClassifiers()) {
				if (shouldBlock(type, configuration)) {
					allBlockedTypes.add(type);
				}
			}
		}

		/**
		 * Blocking a class also blocks all of its subclasses through isSuperTypeOf. A non-class
		 * classifier matches only by identity.
		 */
		private boolean shouldBlock(EClassifier type, InternalOnDemandConfiguration configuration) {
			for (EClassifier blockedType : configuration.blockedTypes) {
				if (blockedType == type) {
					return true;
				} else if (blockedType instanceof EClass && type instanceof EClass) {
					if (((EClass) blockedType).isSuperTypeOf((EClass) type)) {
						return true;
					}
				}
			}
			return false;
		}

		private void buildBlockedFeatures(InternalOnDemandConfiguration configuration) {
			allBlockedFeatures = new HashSet<EStructuralFeature>();
			for (EClassifier type : DoorsPackage.eINSTANCE.getEClassifiers()) {
				if (type instanceof EClass) {
					for (EStructuralFeature feature : ((EClass) type).getEStructuralFeatures()) {
						if (shouldBlock(feature, configuration)) {
							allBlockedFeatures.add(feature);
						}
					}
				}
			}
		}

		/**
		 * A feature whose type is blocked counts as blocked even if it is not listed.
		 */
		private boolean shouldBlock(EStructuralFeature feature, InternalOnDemandConfiguration configuration) {
			if (configuration.blockedFeatures.contains(feature)) {
				return true;
			}
			if (isBlocked(feature.getEType())) {
				return true;
			}
			return false;
		}

		private void buildPrerequisites(InternalOnDemandConfiguration configuration) {
			allPrerequisites = new HashMap<Object, List<EStructuralFeature>>();
			for (EClassifier type : DoorsPackage.eINSTANCE.getEClassifiers()) {
				if (type instanceof EClass) {
					buildPrerequisites(configuration, (EClass) type);
					for (EStructuralFeature feature : ((EClass) type).getEStructuralFeatures()) {
						buildPrerequisites(configuration, feature);
					}
				}
			}
		}

		private void buildPrerequisites(InternalOnDemandConfiguration configuration, EStructuralFeature baseFeature) {
			if (isBlocked(baseFeature)) {
				return;
			}
			List<EStructuralFeature> directPrerequisites = getDirectPrerequisites(configuration, baseFeature);
			if (!directPrerequisites.isEmpty()) {
				List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
				buildPrerequisites(configuration, directPrerequisites, result);
				if (!result.isEmpty()) {
					allPrerequisites.put(baseFeature, result);
				}
			}
		}

		/**
		 * Breadth-first walk of the prerequisites of the prerequisites. A blocked feature is
		 * dropped together with anything reachable only through it: for A -> B -> C with B
		 * blocked, A gets no list.
		 */
		private void buildPrerequisites(InternalOnDemandConfiguration configuration, List<EStructuralFeature> directPrerequisites, List<EStructuralFeature> result) {
			LinkedList<EStructuralFeature> visit = new LinkedList<EStructuralFeature>(directPrerequisites);
			while (!visit.isEmpty()) {
				EStructuralFeature feature = visit.removeFirst();
				if (!isBlocked(feature)) {
					if (!result.contains(feature)) {
						result.add(feature);
						visit.addAll(getDirectPrerequisites(configuration, feature));
					}
				}
			}
		}

		private void buildPrerequisites(InternalOnDemandConfiguration configuration, EClass type) {
			if (isBlocked(type)) {
				return;
			}
			List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
			buildPrerequisites(configuration, type, result);
			if (!result.isEmpty()) {
				allPrerequisites.put(type, result);
			}
		}

		/**
		 * A type inherits the prerequisites of all its supertypes, recursively. Blocking is
		 * checked on the features, not on the supertypes.
		 */
		private void buildPrerequisites(InternalOnDemandConfiguration configuration, EClass type, List<EStructuralFeature> result) {
			List<EStructuralFeature> directPrerequisites = getDirectPrerequisites(configuration, type);
			if (!directPrerequisites.isEmpty()) {
				buildPrerequisites(configuration, directPrerequisites, result);
			}
			for (EClass superType : type.getESuperTypes()) {
				buildPrerequisites(configuration, superType, result);
			}
		}

		private List<EStructuralFeature> getDirectPrerequisites(InternalOnDemandConfiguration configuration, Object object) {
			List<EStructuralFeature> directPrerequisites = configuration.prerequisites.get(object);
			if (directPrerequisites != null) {
				return directPrerequisites;
			}
			return Collections.emptyList();
		}

		private void buildEmptyPrerequisites(InternalOnDemandConfiguration configuration) {
			allEmptyPrerequisites = new HashMap<EClass, List<EStructuralFeature>>();
			for (EClassifier type : DoorsPackage.eINSTANCE.getEClassifiers()) {
				if (type instanceof EClass) {
					buildEmptyPrerequisites(configuration, (EClass) type);
				}
			}
		}

		private void buildEmptyPrerequisites(InternalOnDemandConfiguration configuration, EClass type) {
			if (isBlocked(type)) {
				return;
			}
			List<EStructuralFeature> result = new ArrayList<EStructuralFeature>();
			buildEmptyPrerequisites(configuration, type, result);
			if (!result.isEmpty()) {
				allEmptyPrerequisites.put(type, result);
			}
		}

		/**
		 * Unlike regular prerequisites, empty ones are not followed further. Only the direct lists
		 * of the type and its supertypes count, minus blocked features.
		 */
		private void buildEmptyPrerequisites(InternalOnDemandConfiguration configuration, EClass type, List<EStructuralFeature> result) {
			List<EStructuralFeature> directPrerequisites = getDirectEmptyPrerequisites(configuration, type);
			for (EStructuralFeature feature : directPrerequisites) {
				if (!isBlocked(feature)) {
					result.add(feature);
				}
			}
			for (EClass superType : type.getESuperTypes()) {
				buildEmptyPrerequisites(configuration, superType, result);
			}
		}

		private List<EStructuralFeature> getDirectEmptyPrerequisites(InternalOnDemandConfiguration configuration, Object object) {
			List<EStructuralFeature> directPrerequisites = configuration.emptyPrerequisites.get(object);
			if (directPrerequisites != null) {
				return directPrerequisites;
			}
			return Collections.emptyList();
		}

		/**
		 * The union over every type and feature, returned by getAllFeatures.
		 */
		private void buildAllFeatures() {
			allFeatures = new HashSet<EStructuralFeature>();
			for (List<EStructuralFeature> list : allPrerequisites.values()) {
				for (EStructuralFeature feature : list) {
					allFeatures.add(feature);
				}
			}
		}

		private void buildAllEmptyFeatures() {
			allEmptyFeatures = new HashSet<EStructuralFeature>();
			for (List<EStructuralFeature> list : allEmptyPrerequisites.values()) {
				for (EStructuralFeature feature : list) {
					allEmptyFeatures.add(feature);
				}
			}
		}

		private boolean isBlocked(EStructuralFeature feature) {
			return allBlockedFeatures.contains(feature);
		}

		private boolean isBlocked(EClassifier type) {
			return allBlockedTypes.contains(type);
		}

		/**
		 * Lists are keyed by the exact class, which is enough because supertype prerequisites were
		 * folded into each class list at build time.
		 */
		private boolean isPrerequisite(EClass type, EStructuralFeature requested, EStructuralFeature proposal) {
			// is this feature required by the object type?
			if (isPrerequisite(type, proposal)) {
				return true;
			}
			// is this feature required by the requested feature?
			else if (isPrerequisite(requested, proposal)) {
				return true;
			}
			return false;
		}

		private boolean isPrerequisite(Object object, EStructuralFeature feature) {
			List<EStructuralFeature> features = allPrerequisites.get(object);
			if (features != null) {
				if (features.contains(feature)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * A list which resets the cache whenever its content changes, so that the
	 * cache gets rebuilt from the updated configuration.
	 */
	private class NotifyingList<E> extends ArrayList<E> {

		@Override
		public boolean add(E element) {
			return changed(super.add(element));
		}

		@Override
		public void add(int index, E element) {
			super.add(index, element);
			rebuildCache();
		}

		@Override
		public E remove(int index) {
			// The cache is dropped before the removal, so a failed removal only causes an extra
			// rebuild.
			rebuildCache();
			return super.remove(index);
		}

		@Override
		public boolean remove(Object o) {
			return changed(super.remove(o));
		}

		@Override
		public boolean removeAll(Collection<?> collection) {
			return changed(super.removeAll(collection));
		}

		@Override
		public boolean addAll(Collection<? extends E> collection) {
			return changed(super.addAll(collection));
		}

		@Override
		public boolean addAll(int index, Collection<? extends E> collection) {
			return changed(super.addAll(index, collection));
		}

		@Override
		public E set(int index, E element) {
			rebuildCache();
			return super.set(index, element);
		}

		@Override
		public boolean retainAll(Collection<?> collection) {
			return changed(super.retainAll(collection));
		}

		@Override
		protected void removeRange(int fromIndex, int toIndex) {
			rebuildCache();
			super.removeRange(fromIndex, toIndex);
		}

		@Override
		public void clear() {
			rebuildCache();
			super.clear();
		}

		private boolean changed(boolean value) {
			if (value) {
				rebuildCache();
			}
			return value;
		}

	}

	/**
	 * Predefined values for the compulsory features for an object depending on
	 * the requested feature.
	 */
	private class FeatureSetImpl implements FeatureSet {

		private final OnDemandEObject self;
		private final EStructuralFeature requested;
		private final Set<EStructuralFeature> features;
		private final List<EStructuralFeature> emptyPrerequisites;

		private FeatureSetImpl(OnDemandEObject self, EStructuralFeature requested) {
			this.self = self;
			this.requested = requested;
			this.features = new HashSet<EStructuralFeature>();
			// Looked up once for the exact class of the object. The result is null when the class
			// has no empty prerequisites.
			this.emptyPrerequisites = getCache().allEmptyPrerequisites.get(self.eClass());
		}

		@Override
		public boolean isEmpty() {
			return features.isEmpty();
		}

		@Override
		public boolean add(EStructuralFeature feature, boolean force) {
			return features.add(feature);
		}

		@Override
		public boolean add(EStructuralFeature feature) {
			if (!canAdd(feature)) {
				return false;
			}
			// The requested feature is always accepted, even when already initialized. Any other
			// feature must be uninitialized and listed as a prerequisite of the class or of the
			// requested feature.
			if (feature == requested) {
				features.add(feature);
				return true;
			} else if (!self.eIsInitialized(feature.getFeatureID())) {
				if (getCache().isPrerequisite(self.eClass(), requested, feature)) {
					features.add(feature);
					return true;
				}
			}
			return false;
		}

		private boolean canAdd(EStructuralFeature feature) {
			// Per-object nested and top-level objects are refused once the matching all-objects
			// feature is present, so all-objects must be added first.
			if (feature == DoorsPackage.eINSTANCE.getObject_NestedObjects()) {
				return !contains(DoorsPackage.eINSTANCE.getObject_AllObjects());
			} else if (feature == DoorsPackage.eINSTANCE.getFormalModule_Objects()) {
				return !contains(DoorsPackage.eINSTANCE.getFormalModule_AllObjects());
			} else {
				return true;
			}
		}

		@Override
		public boolean contains(EStructuralFeature feature) {
			return features.contains(feature);
		}

		@Override
		public boolean containsEmpty(EStructuralFeature feature) {
			if ((emptyPrerequisites != null) && emptyPrerequisites.contains(feature)) {
				return true;
			}
			return false;
		}

		@Override
		public Collection<EStructuralFeature> getAllFeatures() {
			// Features accepted for this object come first. Then comes every prerequisite known to
			// the whole configuration, not only those of this object.
			List<EStructuralFeature> result = new ArrayList<EStructuralFeature>(features);
			Collection<EStructuralFeature> prerequisites = getCache().allFeatures;
			for (EStructuralFeature feature : prerequisites) {
				if (!result.contains(feature)) {
					result.add(feature);
				}
			}
			return result;
		}

		@Override
		public Collection<EStructuralFeature> getEmptyFeatures() {
			// The shared cached set, covering every class rather than only this object.
			return getCache().allEmptyFeatures;
		}
	}
}
