/*
 * Supplies JFace tree viewers with the children and parents of MDW metamodels, models, EMF objects
 * and their features. getElements turns a viewer input into top-level nodes, getChildren expands a
 * node, and getParent walks back up. An object is expanded into one feature-holder node per
 * structural feature, and a feature holder is expanded into the current value of that feature.
 * getParent builds new holders equal to the ones getChildren created, which works because holders
 * compare equal by source and feature. The input set by inputChanged is kept for subclasses and
 * cleared by dispose.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Default content provider we consider when handling viewers.
 */
public class BaseModelContentProvider implements ITreeContentProvider {

  /**
   * Shared zero-length result; an empty array has no slots to change, so one instance serves every
   * call.
   */
  protected static final Object[] NO_CHILDREN = new Object[0];

  private Object input;

  protected BaseModelContentProvider() {
    // for subclasses
  }

  /**
   * Answers by building the full child array and checking its length, so it costs as much as
   * getChildren for the same element.
   */
  public boolean hasChildren(Object element) {
    if (getChildren(element).length != 0) {
      return true;
    }
    // getChildren contract is to return an empty array when no children. So null safety has no point here
    return false;
  }

  protected Object getInput() {
    return input;
  }

  public void dispose() {
    input = null;
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    input = newInput;
  }

  /**
   * Branch order matters: MDWEObjects, annotations and map entries are all EObjects, so they must
   * be tested before the generic EObject case or they would get a plain holder as parent.
   */
  public Object getParent(Object element) {
    // An object's parent is the EMFFeatureHolder for its containing feature, equal to the one
    // getMDWEObjectChildren listed under the container; an object with no MDWEObject container has
    // no parent.
    if (element instanceof MDWEObject) {
      MDWEObject object = (MDWEObject) element;
      EObject container = object.eContainer();
      if (container instanceof MDWEObject) {
        EStructuralFeature feature = object.eContainingFeature();
        if (feature != null) {
          return new EMFFeatureHolder((MDWEObject) container, feature);
        }
      }
      return null;

    } else if (element instanceof EStructuralFeatureHolder) {
      // A feature holder, including an EMFFeatureHolder, sits under the object whose feature it
      // holds.
      return ((EStructuralFeatureHolder) element).getEObject();

    } else if (element instanceof BaseModelReference) {
      return ((BaseModelReference) element).getMetamodelReference();

    } else if (element instanceof EAnnotation) {
      // An annotation held in a feature of an MDWEObject goes under that feature's holder; any
      // other annotation goes straight under its container, which may be null.
      EAnnotation annotation = (EAnnotation) element;
      EObject container = annotation.eContainer();
      if (container instanceof MDWEObject) {
        EStructuralFeature feature = annotation.eContainingFeature();
        if (feature != null) {
          return new EMFFeatureHolder((MDWEObject) container, feature);
        } else {
          return container;
        }
      } else {
        return container;
      }

    } else if (element instanceof BasicEMap.Entry && element instanceof EObject) {
      // Annotation detail entries, as listed by getChildren for an EAnnotation, go straight under
      // the annotation that contains them.
      return ((EObject) element).eContainer();

    } else if (element instanceof EObject) {

      // Plain EObjects get an EStructuralFeatureHolder rather than an EMFFeatureHolder, matching
      // what getEObjectChildren creates.
      EObject object = (EObject) element;
      EObject container = object.eContainer();

      if (container != null) {
        EStructuralFeature feature = object.eContainingFeature();
        if (feature != null) {
          return new EStructuralFeatureHolder(container, feature);
        }
      }
      return null;
    }

    return null;
  }

  /**
   * @see IStructuredContentProvider#getElements(Object)
   */
  public Object[] getElements(Object inputElement) {

    // Checks run in order and the first match wins, so an input that is both an MDWEObject and
    // instance-adaptable is expanded as an MDWEObject. Arrays and collections are passed through
    // as their own elements, and an unknown input gives an empty array.
    if (inputElement instanceof InternalMetamodel) {
      // Metamodel
      return getMetamodelChildren((InternalMetamodel) inputElement);
    } else if (inputElement instanceof Model) {
      // Model
      return getModelChildren(((Model) inputElement).getMetamodel());
    } else if (inputElement instanceof ResourceSetModel) {
      // Model
      return getModelChildren(((ResourceSetModel) inputElement).getMetamodel());
    } else if (inputElement instanceof ModelManager) {
      // MetamodelReference
      return ((ModelManager) inputElement).getMetamodelReferences().toArray();
    } else if (inputElement instanceof InstancesInput) {
      return ((InstancesInput) inputElement).getInstances().toArray();

    } else if (inputElement instanceof MDWEObject) {
      return getMDWEObjectChildren((MDWEObject) inputElement);

    } else if (inputElement instanceof EStructuralFeatureHolder) {
      return getFeatureHolderChildren((EStructuralFeatureHolder) inputElement);

    } else if (inputElement instanceof MetaObject) {
      // A meta object lists the annotations of its EClass first, then its structural features.
      List<Object> result = new ArrayList<Object>();
      result.addAll(((MetaObject) inputElement).getEClass().getEAnnotations());
      result.addAll(((MetaObject) inputElement).getEAllStructuralFeatures());
      return result.toArray();

    } else if (inputElement instanceof GroupedMetaObject) {
      // A grouped entry is expanded exactly as its underlying meta object.
      return getElements(((GroupedMetaObject) inputElement).getMetaObject());

    } else if (inputElement instanceof EEnum) {
      return ((EEnum) inputElement).getELiterals().toArray();

    } else if (EObjectUtils.isInstanceAdaptable(inputElement)) {
      return getEObjectChildren(EObjectUtils.getAdapterInstance(inputElement));

    } else if (inputElement instanceof Object[]) {
      return (Object[]) inputElement;

    } else if (inputElement instanceof Collection<?>) {
      return ((Collection<?>) inputElement).toArray();
    }

    return new Object[0];
  }

  /**
   * @see ITreeContentProvider#getChildren(Object)
   */
  public Object[] getChildren(Object parentElement) {

    // There is no branch here for metamodels, models, model managers or meta objects, so those
    // fall through to the adaptable, array and collection checks or yield nothing.
    if (parentElement instanceof MDWEObject) {
      // EObject Instance

      return getMDWEObjectChildren((MDWEObject) parentElement);

    } else if (parentElement instanceof EStructuralFeatureHolder) {
      // EStructuralFeature reference

      return getFeatureHolderChildren((EStructuralFeatureHolder) parentElement);

    } else if (parentElement instanceof EStructuralFeature) {
      // EStructuralFeature type

      return ((EStructuralFeature) parentElement).getEAnnotations().toArray();

    } else if (parentElement instanceof MetamodelReference) {
      return ((MetamodelReference) parentElement).getAllReferences().toArray();

    } else if (parentElement instanceof EAnnotation) {
      return ((EAnnotation) parentElement).getDetails().toArray();

    } else if (EObjectUtils.isInstanceAdaptable(parentElement)) {
      return getEObjectChildren(EObjectUtils.getAdapterInstance(parentElement));

    } else if (parentElement instanceof Object[]) {
      return (Object[]) parentElement;

    } else if (parentElement instanceof Collection<?>) {
      return ((Collection<?>) parentElement).toArray();
    }

    return new Object[0];
  }

  /**
   * Keeps only non-abstract meta objects, in metamodel order; the metamodel must be an
   * InternalMetamodel or the cast throws ClassCastException.
   */
  private Object[] getModelChildren(Metamodel metamodel) {
    List<Object> result = new ArrayList<Object>();

    for (MetaObject metaObject : ((InternalMetamodel) metamodel).getMetaObjects()) {
      if (!metaObject.isAbstract()) {
        result.add(metaObject);
      }
    }

    return result.toArray();
  }

  /**
   * The result holds the root metamodel's meta objects, then this metamodel's own meta objects,
   * then its classifiers that are EDataTypes, enums included since EEnum is an EDataType.
   */
  private Object[] getMetamodelChildren(InternalMetamodel metamodel) {
    List<Object> result = new ArrayList<Object>();

    // add metaobjects from the root metamodel
    result.addAll(((InternalMetamodelManager) metamodel.getManager()).getRootMetamodel().getMetaObjects());

    // add metaobjects first
    result.addAll(metamodel.getMetaObjects());

    // then data types
    for (EClassifier eClassifier : metamodel.getEClassifiers()) {
      if (eClassifier instanceof EDataType) {
        result.add(eClassifier);
      }
    }
    return result.toArray();
  }

  private Object[] getMDWEObjectChildren(MDWEObject object) {
    List<Object> result = new ArrayList<Object>();
    // A removed object shows no features, so its node has no children.
    if (!object.eIsRemoved()) {
      for (EStructuralFeature feature : object.eExtendedClass().getEAllStructuralFeatures()) {
        result.add(new EMFFeatureHolder(object, feature));
      }
    }
    return result.toArray();
  }

  private Object[] getEObjectChildren(EObject object) {
    List<Object> result = new ArrayList<Object>();
    for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures()) {
      result.add(new EStructuralFeatureHolder(object, feature));
    }
    return result.toArray();
  }

  /**
   * Reads the feature's current value: null gives no children, a collection gives its items,
   * anything else gives a single child. Any Throwable thrown while reading becomes the one child,
   * so the viewer shows the error as a node rather than failing the expansion.
   */
  private Object[] getFeatureHolderChildren(EStructuralFeatureHolder holder) {
    try {
      Object value = holder.getEObject().eGet(holder.getFeature());
      if (value == null) {
        return NO_CHILDREN;
      }
      if (value instanceof Collection<?>) {
        return ((Collection<?>) value).toArray();
      } else {
        return new Object[] { value };
      }
    } catch (Throwable e) {
      return new Object[] { e };
    }
  }
}
