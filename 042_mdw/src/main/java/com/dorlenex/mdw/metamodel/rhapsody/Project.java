/*
 * Extends Package, so a project answers every package list getter. It adds a default directory
 * scheme, lists of all stereotypes, components and profiles, and settable active component, active
 * configuration and a Package reference.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Project extends Package {

  public String getDefaultDirectoryScheme();

  public void setDefaultDirectoryScheme(String value);

  public MDWEList getAllStereotypes();

  public MDWEList getComponents();

  public Component getActiveComponent();

  public void setActiveComponent(Component value);

  public Configuration getActiveConfiguration();

  public void setActiveConfiguration(Configuration value);

  public MDWEList getProfiles();

  public Package getCgSimplifiedModelPackage();

  public void setCgSimplifiedModelPackage(Package value);

}
