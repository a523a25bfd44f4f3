package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Controlled File</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ControlledFileImpl#getFullPathFileName <em>Full Path File Name</em>}</li>
 * </ul>
 */
public class ControlledFileImpl extends UnitImpl implements ControlledFile {

  /**
   * The default value of the '{@link #getFullPathFileName() <em>Full Path File Name</em>}' attribute.
   * @see #getFullPathFileName()
   */
  protected static final String FULL_PATH_FILE_NAME_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getFullPathFileName() <em>Full Path File Name</em>}' attribute.
   * @see #getFullPathFileName()
   */
  protected String fullPathFileName = FULL_PATH_FILE_NAME_EDEFAULT;

  protected ControlledFileImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getControlledFile();
  }

  public String getFullPathFileName() {
    return fullPathFileName;
  }

  /**
   * Unlike ConnectorImpl's setter, null is stored as given rather than swapped for the default,
   * and eIsSet then reports it as set.
   */
  public void setFullPathFileName(String newFullPathFileName) {
    String oldFullPathFileName = fullPathFileName;
    fullPathFileName = newFullPathFileName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 46, oldFullPathFileName, fullPathFileName));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 46:
        return getFullPathFileName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 46:
        setFullPathFileName((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 46:
        // Unset restores the default value, not null.
        setFullPathFileName(FULL_PATH_FILE_NAME_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 46:
        // The null test only matters for a null default. With this non-null default, any value
        // that differs, including null, counts as set.
        return FULL_PATH_FILE_NAME_EDEFAULT == null ? fullPathFileName != null : !FULL_PATH_FILE_NAME_EDEFAULT.equals(fullPathFileName);
    }
    return super.eIsSet(featureID);
  }

} //ControlledFileImpl
