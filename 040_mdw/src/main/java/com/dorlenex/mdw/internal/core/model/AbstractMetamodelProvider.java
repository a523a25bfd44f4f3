/*
 * Base class for metamodel providers that keeps the MetamodelManagerImpl it is attached to. It
 * uses that manager's workbench license manager to check metamodels and metamodel extensions. It
 * also builds an EPackage by loading a named class through the configuration and reading its
 * static eINSTANCE field, turning each reflective failure into a CoreException. setManager must be
 * called before either checkout method, because both dereference the manager.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.model.MetamodelProvider;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

public abstract class AbstractMetamodelProvider implements MetamodelProvider {

  /**
   * Stays null until setManager is called.
   */
  private MetamodelManagerImpl manager;
  
  void setManager(MetamodelManagerImpl manager) {
    this.manager = manager;
  }

  /**
   * On SecurityException, the manager first records the metamodel ID, the package names and the
   * cause, and then the exception is rethrown so the caller still sees the failure.
   */
  protected void checkoutMetamodel(String metamodelID, Collection<String> ePackageNames) {
    try {
      ((MDWorkbenchImpl) manager.getWorkbench()).getLicenseManager().checkMetamodel(metamodelID, true);
    } catch (SecurityException e) {
      manager.setUnlicensedMetamodel(metamodelID, ePackageNames, e);
      throw e;
    }
  }

  /**
   * Unlike checkoutMetamodel, this method records nothing with the manager, and any exception
   * propagates as thrown.
   */
  protected void checkoutMetamodelExtension(String id) {
    ((MDWorkbenchImpl) manager.getWorkbench()).getLicenseManager().checkMetamodelExtensions(id);
  }
  
  /**
   * Always returns a new MetamodelExtensionImpl wrapping ePackage. Nothing in this body throws
   * CoreException.
   */
  protected final MetamodelExtension createMetamodelExtension(MetamodelConfiguration configuration, EPackage ePackage) throws CoreException {
    return new MetamodelExtensionImpl(ePackage);
  }
  
  /**
   * Creates the EPackage of the metamodel described by the given configuration.
   * @throws CoreException to report failure while creating the EPackage
   */
  protected abstract EPackage createEPackage(MetamodelConfiguration configuration, String epackageClassName) throws CoreException;

  protected final EPackage createEPackage(MetamodelConfiguration configuration, String metamodelID, String epackageClassName) throws CoreException {
    // Rejects a missing class name before any class loading is attempted.
    if (epackageClassName == null) {
      throw new CoreException("Property \"epackage\" is not specified");
    }
    try {
      Class<?> clazz = configuration.loadClass(epackageClassName);
      // get(null) reads a static field. A non-EPackage value raises ClassCastException, and
      // reading the field can trigger class initialization, whose errors the Throwable branch
      // wraps.
      return (EPackage) clazz.getField("eINSTANCE").get(null);
    } catch (IllegalAccessException e) {
      throw new CoreException("Unable to load " + metamodelID + " metamodel: " + e.toString(), e);
    } catch (NoSuchFieldException e) {
      // A class that has no public field named eINSTANCE is reported with the same message as a
      // wrong type.
      throw new CoreException(epackageClassName + " must be a subclass of " + EPackage.class, e);
    } catch (ClassNotFoundException e) {
      throw new CoreException("Unable to load " + metamodelID + " metamodel, class " + epackageClassName + " not found", e);
    } catch (ClassCastException e) {
      throw new CoreException(epackageClassName + " must be a subclass of " + EPackage.class, e);
    } catch (Throwable e) {
      // Also wraps Errors such as ExceptionInInitializerError, so callers only need to handle
      // CoreException.
      throw new CoreException("Unable to load " + metamodelID + " metamodel: " + e.toString(), e);
    }
  }
  
  
}
