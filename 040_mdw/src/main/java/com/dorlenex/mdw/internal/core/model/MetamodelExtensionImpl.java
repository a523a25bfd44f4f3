/*
 * Wraps the EMF EPackage of a metamodel extension together with its id, name, configuration, base
 * metamodel and required extensions. The package-private setters fill these after construction.
 * Outside Eclipse, the constructor also puts the EPackage into the global EMF registry under its
 * namespace URI. Ordering and toString both go by name.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EPackage;

/**
 * Implementation of the metamodel extension interface, based on an EMF extension EPackage.
 */
class MetamodelExtensionImpl implements MetamodelExtension {

  private String id; // metamodel extension id
  private String name; // metamodel extension name
  private MetamodelConfiguration configuration; // metamodel extension configuration
  private Metamodel extendedMetamodel; // metamodel this extension is targeted at
  private final EPackage ePackage; // EMF EPackage for this metamodel extension
  private Collection<MetamodelExtension> requiredExtensions;

  MetamodelExtensionImpl(EPackage ePackage) {
    this.ePackage = ePackage;
    // This registration is skipped on Eclipse-based platforms.
    if (!WorkbenchPlatform.isEclipseBased()) {
      EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
    }
  }

  /**
   * Casts the argument to MetamodelExtension, so any other type throws ClassCastException. A null
   * name on this object throws NullPointerException.
   */
  @Override
  public final int compareTo(Object o) {
    return this.getName().compareTo(((MetamodelExtension) o).getName());
  }

  @Override
  public EPackage getEPackage() {
    return ePackage;
  }

  @Override
  public Metamodel getBaseMetamodel() {
    return extendedMetamodel;
  }

  void setBaseMetamodel(Metamodel extendedMetamodel) {
    this.extendedMetamodel = extendedMetamodel;
  }

  @Override
  public String getName() {
    return name;
  }

  void setName(String name) {
    this.name = name;
  }

  @Override
  public String getId() {
    return id;
  }

  void setId(String id) {
    this.id = id;
  }

  @Override
  public MetamodelConfiguration getConfiguration() {
    return configuration;
  }

  /**
   * Besides storing the configuration, records the EPackage's runtime class on it as the loaded
   * class, so the argument must not be null.
   */
  void setConfiguration(AbstractMetamodelConfiguration configuration) {
    this.configuration = configuration;
    configuration.setLoadedClass(getEPackage().getClass());
  }

  @Override
  public Collection<MetamodelExtension> getRequiredMetamodelExtensions() {
    // Until setRequiredMetamodelExtensions is called, callers get an empty list. After that they
    // get a read-only view.
    if (requiredExtensions != null) {
      return Collections.unmodifiableCollection(requiredExtensions);
    } else {
      return Collections.emptyList();
    }
  }

  void setRequiredMetamodelExtensions(Collection<MetamodelExtension> extensions) {
    // Copies the argument, so later changes to the caller's collection do not show up here.
    this.requiredExtensions = new ArrayList<MetamodelExtension>(extensions);
  }

  @Override
  public String toString() {
    return getName();
  }
}
