package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEnumerationLiteral;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * This class is the implementation of element {@link EnumerationLiteral}
 */
public class EnumerationLiteralImpl extends ModelElementImpl implements EnumerationLiteral {

  /**
   * The field <b>value</b> for {@link EnumerationLiteral#getValue() }.
   */
  protected String value = null;

  /**
   * Creates a new instance.
   * @see ModelElementImpl#ModelElementImpl()
   */
  protected EnumerationLiteralImpl() {
    super();
  }

  /**
   * This is reflective feature accessor, see {@link org.eclipse.emf.ecore.EObject#eGet(int, boolean, boolean)}
   * 
   * @see ModelElementImpl#eGet(int, boolean, boolean)
   * @see #getValue()
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 35:
        return getValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * This is reflective feature tester, see {@link org.eclipse.emf.ecore.EObject#eIsSet(int)}
   * 
   * @see ModelElementImpl#eIsSet(int)
   * @see #getValue()
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 35:
        // Always reported as set, even before the value has been read, so this check never
        // contacts Rhapsody.
        return true;
    }
    return super.eIsSet(featureID);
  }

  /**
   * This is the reflective feature setter, see {@link org.eclipse.emf.ecore.EObject#eSet(int, Object)}
   * 
   * @see ModelElementImpl#eSet(int, Object)
   * @see #getValue()
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 35:
        setValue((java.lang.String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getEnumerationLiteral();
  }

  /**
   * This is the reflective feature unsetter, see {@link org.eclipse.emf.ecore.EObject#eUnset(int)}
   * 
   * @see ModelElementImpl#eUnset(int)
   * @see #getValue()
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 35:
        value = null;
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  IRPEnumerationLiteral getTypedComAccessor() {
    return super.getComAccessor(IRPEnumerationLiteral.class);
  }

  /**
   * This is the getter for field {@link EnumerationLiteral#getValue() }
   */
  public String getValue() {
    // null means not yet fetched. basicSetValue never leaves the field null, so Rhapsody is asked
    // at most once until the cache is cleared. For example, if the API returns null, "" is stored
    // and later calls return "" without another request.
    if (value == null) {
      try {
        basicSetValue(apiGetValue());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get value: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetValue();
  }

  /**
   * This is the default getter for field {@link EnumerationLiteral#getValue() }, that is to say any internal raw getter. This getter prevents any server
   * connection, such as missing value update from Rhapsody Core engine.
   * 
   * @return the string (never null)
   */
  public String basicGetValue() {
    return (value != NULL ? value : "");
  }

  /**
   * This is the default setter for field {@link EnumerationLiteral#getValue() }, that is to say any internal raw setter. This setter prevents any server
   * connection, such as triggering value update into Rhapsody Core engine.
   * 
   * @param newValue the new value to assign (null is stored as an empty string)
   */
  public void basicSetValue(String newValue) {
    value = newValue;
    if (value == null) {
      value = "";
    }
  }

  /**
   * This is the Rhapsody COM API caller for field {@link EnumerationLiteral#getValue() }
   */
  protected String apiGetValue() {
    return getTypedComAccessor().getValue();
  }

  /**
   * This is the core update implementation for field {@link EnumerationLiteral#getValue() }
   */
  protected void apiSetValue_refreshSelf() {
    // no need
  }

  /**
   * This is a core update implementation for field {@link EnumerationLiteral#getValue() }. Not supported here; subclasses may override it.
   */
  protected void apiSetValue(String newValue) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the setter for field {@link EnumerationLiteral#getValue() }
   */
  public void setValue(String newValue) {
    // Only a RhapsodyRuntimeException from the write is held back, so the cache is still refreshed
    // before the write error is reported. Any other exception, including
    // UnsupportedOperationException, propagates at once.
    String errorMessage = null;
    try {
      apiSetValue(newValue);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetValue_refreshSelf();
      // Clearing the cache forces getValue to re-read, so the cache reflects what Rhapsody stored
      // even if the write failed.
      value = null;
      getValue();
    } catch (RhapsodyRuntimeException e) {
      // When both the write and the re-read fail, both messages are combined into one exception.
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

}
