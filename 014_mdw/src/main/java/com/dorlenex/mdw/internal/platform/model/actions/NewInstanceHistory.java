/*
 * Records which element types, and which container class, feature and type triples, were used to
 * create new instances, as two most-recent-first lists of names. Names survive metamodel changes
 * and can be persisted. Each add removes an equal earlier entry and pushes the new one to the
 * front. The lists are unbounded; the cap applies only when reading. Readers resolve the names
 * against the caller's metamodel, drop entries that no longer resolve or are not enabled, and
 * return at most ten sorted by label. saveState and restoreState keep list order, so recency
 * survives a round trip.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.ui.IMemento;

/**
 * An objet that contains the history about what element types and features have been used.
 */
public class NewInstanceHistory {

	/**
	 * Limits how many resolved entries each getter returns, not how many are stored.
	 */
	private static final int MAX_NEW_TYPES = 10;

	/**
	 * The front holds the most recently used entry.
	 */
	private final LinkedList<TypeReference> typeHistory = new LinkedList<>();
	private final LinkedList<FeatureReference> featureHistory = new LinkedList<>();

	/**
	 * Identified by name alone, so remove in add finds an earlier entry for the same type.
	 */
	private static class TypeReference {

		private final String name;

		TypeReference(String name) {
			this.name = name;
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (obj instanceof TypeReference) {
				return name.equals(((TypeReference) obj).name);
			} else {
				return false;
			}			
		}

		/**
		 * Returns null when the metamodel no longer defines the name.
		 */
		private MetaObject resolveType(InternalMetamodel metamodel) {
			try {
				return metamodel.getMetaObject(name);
			} catch (NoSuchTypeException e) {
				return null;
			}
		}

		private void saveState(IMemento memento) {
			IMemento child = memento.createChild(MEMENTO_TYPE);
			child.putString(MEMENTO_ECLASS_NAME, name);
		}

	}

	/**
	 * Equal only when all three names match; hashing on featureName alone stays consistent, since
	 * equal references share it.
	 */
	private static class FeatureReference {

		private final String containerClassName;
		private final String featureName;
		private final String typeName;

		FeatureReference(String containerClassName, String featureName, String typeName) {
			this.containerClassName = containerClassName;
			this.featureName = featureName;
			this.typeName = typeName;
		}

		@Override
		public int hashCode() {
			return featureName.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (obj instanceof FeatureReference) {
				FeatureReference other = (FeatureReference) obj;
				return containerClassName.equals(other.containerClassName)
						&& featureName.equals(other.featureName) 
						&& typeName.equals(other.typeName);
			} else {
				return false;
			}
		}

		/**
		 * Binds the stored feature to the given source object; any missing piece yields null
		 * instead of an exception.
		 */
		EMFFeatureHolderType resolve(InternalMetamodel metamodel, MDWEObject source) {
			try {
				MetaObject containingType = metamodel.getMetaObject(containerClassName);
				EStructuralFeature feature = containingType.getEStructuralFeature(featureName);
				if (feature == null) {
					return null; // feature removed from metamodel
				} else {
					MetaObject type = metamodel.getMetaObject(typeName); // may raise a NoSuchTypeException
					return new EMFFeatureHolderType(new EMFFeatureHolder(source, feature), type);
				}
			} catch (NoSuchTypeException e) {
				return null; // type removed from metamodel
			}
		}

		private void saveState(IMemento memento) {
			IMemento child = memento.createChild(MEMENTO_FEATURE);
			child.putString(MEMENTO_ECLASS_NAME, containerClassName);
			child.putString(MEMENTO_FEATURE_NAME, featureName);
			child.putString(MEMENTO_TYPE_NAME, typeName);
		}
	}

	NewInstanceHistory() {
		// package private; to be instanciated only by NewInstanceHistoryManager
	}

	/**
	 * Example: with history [A, B, C], adding B gives [B, A, C].
	 */
	public void add(MetaObject type) {
		TypeReference reference = new TypeReference(type.getName());
		typeHistory.remove(reference); // remove references already existing
		typeHistory.addFirst(reference); // and push to the front
	}

	/**
	 * Also records the type itself, so a creation through a feature shows up among the recent
	 * types too.
	 */
	public void add(EMFFeatureHolderType holderType) {
		// first add the type itself
		add(holderType.getType());
		// second add it with its feature
		EStructuralFeature feature = holderType.getFeatureHolder().getFeature();
		FeatureReference reference = new FeatureReference(
				EMFUtils.getEContainingClass(feature).getName(), 
				feature.getName(), 
				holderType.getType().getName());
		featureHistory.remove(reference); // remove references already existing
		featureHistory.addFirst(reference); // and push to the front
	}

	public List<MetaObject> getRecentTypes(Collection<MetaObject> enabledTypes) {
		if (enabledTypes.isEmpty()) {
			return Collections.emptyList();
		} else {
			List<MetaObject> result = new ArrayList<>();
			// Takes the metamodel from the first enabled type; the empty check above guarantees
			// one exists.
			InternalMetamodel metamodel = (InternalMetamodel) enabledTypes.iterator().next().getMetamodel();
			// Stops once ten matches are found, so older entries are not resolved.
			for (Iterator<TypeReference> i = typeHistory.iterator(); i.hasNext() && result.size() < MAX_NEW_TYPES;) {
				TypeReference typeReference = i.next();
				MetaObject type = typeReference.resolveType(metamodel);
				if (type != null && enabledTypes.contains(type)) {
					result.add(type);
				}
			}
			// Sorting by translated name means recency decides only which entries qualify, not
			// their order in the result.
			if (result.size() > 1) {
				Collections.sort(result, TranslationUtils.createComparator());
			}
			return result;
		}
	}

	public List<EMFFeatureHolderType> getRecentFeatureHolderTypes(MDWEObject source, Collection<? extends EStructuralFeature> enabledFeatures) {
		List<EMFFeatureHolderType> result = new ArrayList<>();
		InternalMetamodel metamodel = (InternalMetamodel) source.eMetamodel();
		for (Iterator<FeatureReference> i = featureHistory.iterator(); i.hasNext() && result.size() < MAX_NEW_TYPES;) {
			FeatureReference featureHolderTypeReference = i.next();
			EMFFeatureHolderType featureType = featureHolderTypeReference.resolve(metamodel, source);
			// Drops entries that did not resolve or whose feature is not among those enabled for
			// this source.
			if (featureType != null && enabledFeatures.contains(featureType.getFeatureHolder().getFeature())) {
				result.add(featureType);
			}
		}
		if (result.size() > 1) {
			Collections.sort(result, new Comparator<EMFFeatureHolderType>() {
				@Override
				public int compare(EMFFeatureHolderType f1, EMFFeatureHolderType f2) {
					// Compares feature labels ignoring case and breaks ties on type labels.
					// Example: feature children with types Folder and File gives File before
					// Folder.
					int result = TranslatedLabelProvider.getInstance().getText(f1.getFeatureHolder().getFeature()).compareToIgnoreCase(TranslatedLabelProvider.getInstance().getText(f2.getFeatureHolder().getFeature()));
					if (result == 0) {
						result = TranslatedLabelProvider.getInstance().getText(f1.getType()).compareToIgnoreCase(TranslatedLabelProvider.getInstance().getText(f2.getType()));
					}
					return result;
				}
			});
		}
		return result;
	}

	/**
	 * Keys of the stored XML; changing them makes previously saved history unreadable.
	 */
	private static final String MEMENTO_TYPE = "Type";
	private static final String MEMENTO_FEATURE = "Feature";
	private static final String MEMENTO_ECLASS_NAME = "eClass";
	private static final String MEMENTO_FEATURE_NAME = "feature";
	private static final String MEMENTO_TYPE_NAME = "type";

	/**
	 * Types and features are written as sibling children of one memento and told apart by child
	 * type, front entry first.
	 */
	void saveState(IMemento memento) {
		for (TypeReference reference : typeHistory) {
			reference.saveState(memento);
		}
		for (FeatureReference reference : featureHistory) {
			reference.saveState(memento);
		}
	}

	/**
	 * Appends to the current lists, so it is meant for a fresh instance; appending in saved order
	 * restores front-first recency.
	 */
	void restoreState(IMemento memento, InternalMetamodel metamodel) {
		IMemento[] typeMementos = memento.getChildren(MEMENTO_TYPE);
		for (IMemento typeMemento : typeMementos) {
			String name = typeMemento.getString(MEMENTO_ECLASS_NAME);
			typeHistory.add(new TypeReference(name));
		}
		IMemento[] featureMementos = memento.getChildren(MEMENTO_FEATURE);
		for (IMemento featureMemento : featureMementos) {
			String eClassName = featureMemento.getString(MEMENTO_ECLASS_NAME);
			String featureName = featureMemento.getString(MEMENTO_FEATURE_NAME);
			String typeName = featureMemento.getString(MEMENTO_TYPE_NAME);
			featureHistory.add(new FeatureReference(eClassName, featureName, typeName));
		}
	}
}
