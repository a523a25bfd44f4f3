/*
 * Adds two list features to ValueSpecificationImpl: a list of String values under feature ID 35
 * and a list of ModelElement references under ID 36. Both lists are created lazily by their
 * getters. The reflective methods switch on those two IDs and fall back to ValueSpecificationImpl
 * for any other ID.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Context Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ContextSpecificationImpl#getMultiplicities <em>Multiplicities</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ContextSpecificationImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class ContextSpecificationImpl extends ValueSpecificationImpl implements ContextSpecification {

  /**
   * The cached value of the '{@link #getMultiplicities() <em>Multiplicities</em>}' attribute list.
   * @see #getMultiplicities()
   */
  protected MDWEList multiplicities;

  /**
   * The cached value of the '{@link #getValue() <em>Value</em>}' reference list.
   * @see #getValue()
   */
  protected MDWEList value;

  protected ContextSpecificationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getContextSpecification();
  }

  /**
   * Holds plain String values rather than object references. It is created on first access, so an
   * object that is never touched carries no list.
   */
  public MDWEList getMultiplicities() {
    if (multiplicities == null) {
      multiplicities = new MDWEDataTypeEList(String.class, this, 35);
    }
    return multiplicities;
  }

  /**
   * Created on first access with ModelElement as the element type and ID 36, matching the cases in
   * the switches below.
   */
  public MDWEList getValue() {
    if (value == null) {
      value = new MDWEObjectResolvingEList(ModelElement.class, this, 36);
    }
    return value;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 35:
        return getMultiplicities();
      case 36:
        return getValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Each list is replaced by clear then addAll, so setting feature 35 to ["1", "*"] over ["0..1"]
   * leaves exactly those two strings. The cast assumes newValue is a Collection of the right
   * element type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 35:
        getMultiplicities().clear();
        getMultiplicities().addAll((Collection<? extends String>)newValue);
        return;
      case 36:
        getValue().clear();
        getValue().addAll((Collection<? extends ModelElement>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting empties a list but keeps the list object, so a later eIsSet still reports unset
   * because the list is empty.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 35:
        getMultiplicities().clear();
        return;
      case 36:
        getValue().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 35:
        return multiplicities != null && !multiplicities.isEmpty();
      case 36:
        return value != null && !value.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //ContextSpecificationImpl
