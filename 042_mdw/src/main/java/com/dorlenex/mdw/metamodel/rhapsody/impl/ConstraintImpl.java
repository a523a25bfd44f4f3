/*
 * Adds to AnnotationImpl one feature, a list of ModelElement references addressed by
 * RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME. The list is created lazily by its getter. The
 * reflective eGet, eSet, eUnset and eIsSet reach it through that getter or the field and hand any
 * other feature ID to AnnotationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConstraintImpl#getConstraintsByMe <em>Constraints By Me</em>}</li>
 * </ul>
 */
public class ConstraintImpl extends AnnotationImpl implements Constraint {

  /**
   * The cached value of the '{@link #getConstraintsByMe() <em>Constraints By Me</em>}' reference list.
   * @see #getConstraintsByMe()
   */
  protected MDWEList constraintsByMe;

  protected ConstraintImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getConstraint();
  }

  /**
   * Creates the list on the first call, with this as owner and the same feature ID the switches
   * use. Until then the field is null, which eIsSet treats like an empty list.
   */
  public MDWEList getConstraintsByMe() {
    if (constraintsByMe == null) {
      constraintsByMe = new MDWEObjectResolvingEList(ModelElement.class, this, RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME);
    }
    return constraintsByMe;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
        return getConstraintsByMe();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Replacement clears the list before adding the new elements, so newValue must be a Collection
   * of ModelElement and becomes the whole content.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
        getConstraintsByMe().clear();
        getConstraintsByMe().addAll((Collection<? extends ModelElement>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
        getConstraintsByMe().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reports set only for a list that exists and holds at least one element; after eUnset the
   * emptied list reads as unset.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
        return constraintsByMe != null && !constraintsByMe.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //ConstraintImpl
