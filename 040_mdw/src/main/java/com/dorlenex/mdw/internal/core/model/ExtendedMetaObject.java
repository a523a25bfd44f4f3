/*
 * Presents one metamodel type and the extension classes that decorate it as a single meta object.
 * The constructor fixes an array that holds the base EClass followed by the decoration classes.
 * The feature getters walk that array in order and merge the results into duplicate-free lists,
 * each built on first call and then cached as an unmodifiable list. The "all" getters take every
 * class's features, while the local getters skip decorations aimed at another type. Identity,
 * hierarchy, name and metamodel questions are answered by the wrapped meta object.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFMetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

class ExtendedMetaObject implements EMFMetaObject {

  private final MetaObject delegate;
  private final EClass[] classes; // always contains the delegate class as first element
  /**
   * These caches are null until the matching getter first runs; after that each holds an
   * unmodifiable merged list.
   */
  private EList<EStructuralFeature> eStructuralFeatures;
  private EList<EStructuralFeature> eAllStructuralFeatures;
  private EList<EAttribute> eAttributes;
  private EList<EReference> eReferences;
  private EList<EAttribute> eAllAttributes;
  private EList<EReference> eAllReferences;
  private EList<EReference> eAllContainments;

  /**
   * An empty decorations list leaves only the base class in the array, so every getter then yields
   * just that class's own features.
   */
  ExtendedMetaObject(MetaObject delegate, List<EClass> decorations) {
    this.delegate = delegate;
    this.classes = new EClass[decorations.size() + 1];
    this.classes[0] = delegate.getEClass();
    for (int i = 0; i < decorations.size(); i++) {
      this.classes[i + 1] = decorations.get(i);
    }
  }

  MetaObject getParent() {
    return delegate;
  }

  Collection<EClass> getDecorations() {
    // The view is backed by the classes array and starts at index 1, so the base class is left
    // out; with two decorations it holds the elements at indexes 1 and 2.
    return Arrays.asList(classes).subList(1, classes.length);
  }

  /**
   * Hash and equality depend only on the base EClass, so this object equals the plain meta object
   * it wraps, and any other meta object for the same class, whatever decorations each carries.
   */
  @Override
  public int hashCode() {
    return getEClass().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof MetaObject) {
      return getEClass().equals(((MetaObject) obj).getEClass());
    }
    return false;
  }

  @Override
  public EList<EAttribute> getEAllAttributes() {
    if (this.eAllAttributes == null) {
      // FastCompare rejects an element already present by identity, so a feature reached through
      // the base class and a decoration appears once, in the position where it was first added.
      this.eAllAttributes = new UniqueEList.FastCompare<EAttribute>();
      for (EClass classe : this.classes) {
        this.eAllAttributes.addAll(classe.getEAllAttributes());
      }
      // The mutable list is swapped for an unmodifiable view before caching, so callers cannot
      // change the merged result.
      this.eAllAttributes = ECollections.unmodifiableEList(this.eAllAttributes);
    }
    return this.eAllAttributes;
  }

  @Override
  public EList<EReference> getEAllContainments() {
    if (this.eAllContainments == null) {
      this.eAllContainments = new UniqueEList.FastCompare<EReference>();
      for (EClass classe : this.classes) {
        this.eAllContainments.addAll(classe.getEAllContainments());
      }
      this.eAllContainments = ECollections.unmodifiableEList(this.eAllContainments);
    }
    return this.eAllContainments;
  }

  @Override
  public EList<EReference> getEAllReferences() {
    if (this.eAllReferences == null) {
      this.eAllReferences = new UniqueEList.FastCompare<EReference>();
      for (EClass classe : this.classes) {
        this.eAllReferences.addAll(classe.getEAllReferences());
      }
      this.eAllReferences = ECollections.unmodifiableEList(this.eAllReferences);
    }
    return this.eAllReferences;
  }

  @Override
  public EList<EStructuralFeature> getEAllStructuralFeatures() {
    if (this.eAllStructuralFeatures == null) {
      this.eAllStructuralFeatures = new UniqueEList.FastCompare<EStructuralFeature>();
      for (EClass classe : this.classes) {
        this.eAllStructuralFeatures.addAll(classe.getEAllStructuralFeatures());
      }
      this.eAllStructuralFeatures = ECollections.unmodifiableEList(this.eAllStructuralFeatures);
    }
    return this.eAllStructuralFeatures;
  }
  
  /**
   * The base class has no extension annotation and so is always local. A decoration is local only
   * when it decorates exactly this type. Example: the container also attaches a decoration D of
   * type A to subtype B; for B, D's decorated class A differs from B, so D is not local.
   */
  private boolean isLocalDecoration(EClass eClass) {
    if (eClass.getEAnnotation("http://www.mdworkbench.com/metamodelExtension") == null) {
      // not a decoration => is local
      return true;
    }
    else {
      // is a decoration => is local only if the extension applies to this type
      return getEClass().equals(EMFUtils.getDecoratedClass(eClass));
    }
  }
  
  @Override
  public EList<EAttribute> getEAttributes() {
    // Only local classes contribute. For subtype B above, D's attributes are therefore left out
    // here, yet they still appear in getEAllAttributes.
    if (this.eAttributes == null) {
      this.eAttributes = new UniqueEList.FastCompare<EAttribute>();
      for (EClass classe : this.classes) {
        if (isLocalDecoration(classe)) {
          this.eAttributes.addAll(classe.getEAttributes());
        }
      }
      this.eAttributes = ECollections.unmodifiableEList(this.eAttributes);
    }
    return this.eAttributes;
  }

  @Override
  public EList<EReference> getEReferences() {
    if (this.eReferences == null) {
      this.eReferences = new UniqueEList.FastCompare<EReference>();
      for (EClass classe : this.classes) {
        if (isLocalDecoration(classe)) {
          this.eReferences.addAll(classe.getEReferences());
        }
      }
      this.eReferences = ECollections.unmodifiableEList(this.eReferences);
    }
    return this.eReferences;
  }

  @Override
  public EList<EStructuralFeature> getEStructuralFeatures() {
    if (this.eStructuralFeatures == null) {
      this.eStructuralFeatures = new UniqueEList.FastCompare<EStructuralFeature>();
      for (EClass classe : this.classes) {
        if (isLocalDecoration(classe)) {
          this.eStructuralFeatures.addAll(classe.getEStructuralFeatures());
        }
      }
      this.eStructuralFeatures = ECollections.unmodifiableEList(this.eStructuralFeatures);
    }
    return this.eStructuralFeatures;
  }

  @Override
  public EStructuralFeature getEStructuralFeature(String featureName) {
    // The first class that declares the name wins, and the base class is searched first, so a base
    // feature shadows a decoration feature with the same name; null means no class in the array
    // has it.
    for (EClass classe : this.classes) {
      EStructuralFeature feature = classe.getEStructuralFeature(featureName);
      if (feature != null) {
        return feature;
      }
    }
    return null;
  }

  @Override
  public Collection<MetaObject> getAllSubTypes() {
    return this.delegate.getAllSubTypes();
  }

  @Override
  public Collection<MetaObject> getAllSuperTypes() {
    return this.delegate.getAllSuperTypes();
  }

  @Override
  public EClass getEClass() {
    return this.delegate.getEClass();
  }

  @Override
  public Class<?> getInstanceClass() {
    return this.delegate.getInstanceClass();
  }

  @Override
  public Metamodel getMetamodel() {
    return this.delegate.getMetamodel();
  }

  @Override
  public String getName() {
    return this.delegate.getName();
  }

  @Override
  public Collection<MetaObject> getSubTypes() {
    return this.delegate.getSubTypes();
  }

  @Override
  public Collection<MetaObject> getSuperTypes() {
    return this.delegate.getSuperTypes();
  }

  @Override
  public boolean isAbstract() {
    return this.delegate.isAbstract();
  }

  @Override
  public boolean isAssignableFrom(MetaObject child) {
    return this.delegate.isAssignableFrom(child);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
