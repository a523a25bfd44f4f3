/*
 * Defines the shared contract for model elements in this metamodel, on top of MDWEObject and
 * EModelElement. Scalar features such as name, the description variants, GUID, display name, meta
 * class and full path name are getter and setter pairs. Single references such as owner, project,
 * stereotype, template links and main diagram are also getter and setter pairs. Every list-valued
 * feature, from constraints to owned dependencies, has only a getter returning MDWEList, and no
 * setter is declared for any of them. Owner and of-template references are typed as ModelElement,
 * so they can be followed through this same interface.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ModelElement extends MDWEObject, EModelElement {

  public String getName();

  public void setName(String value);

  public String getDescription();

  public void setDescription(String value);

  public String getMetaClass();

  public void setMetaClass(String value);

  public boolean isRequirementTraceabilityHandle();

  public void setRequirementTraceabilityHandle(boolean value);

  public String getGUID();

  public void setGUID(String value);

  public String getDisplayName();

  public void setDisplayName(String value);

  public boolean isShowDisplayName();

  /**
   * Boolean setters do not follow one naming pattern: isShowDisplayName pairs with
   * setIsShowDisplayName, while isRequirementTraceabilityHandle pairs with
   * setRequirementTraceabilityHandle, without the Is prefix.
   */
  public void setIsShowDisplayName(boolean value);

  public String getDescriptionRTF();

  public void setDescriptionRTF(String value);

  public String getDescriptionHTML();

  public void setDescriptionHTML(String value);

  public boolean isExternal();

  public void setIsExternal(boolean value);

  public String getUserDefinedMetaClass();

  public void setUserDefinedMetaClass(String value);

  public boolean isUnresolved();

  public void setIsUnresolved(boolean value);

  public String getInterfaceName();

  public void setInterfaceName(String value);

  public String getFullPathName();

  public void setFullPathName(String value);

  public boolean isATemplate();

  public void setIsATemplate(boolean value);

  public ModelElement getOwner();

  public void setOwner(ModelElement value);

  public Project getProject();

  public void setProject(Project value);

  public Stereotype getStereotype();

  public void setStereotype(Stereotype value);

  public TemplateInstantiation getTi();

  public void setTi(TemplateInstantiation value);

  public ModelElement getOfTemplate();

  public void setOfTemplate(ModelElement value);

  public MDWEList getConstraints();

  public MDWEList getConstraintsByHim();

  public MDWEList getTemplateParameters();

  public Diagram getMainDiagram();

  public void setMainDiagram(Diagram value);

  public MDWEList getAnnotations();

  public MDWEList getDependencies();

  public MDWEList getHyperLinks();

  public MDWEList getLocalTags();

  public MDWEList getAllTags();

  public MDWEList getReferences();

  public MDWEList getControlledFiles();

  public MDWEList getStereotypes();

  public MDWEList getProperties();

  public MDWEList getOwnedDependencies();

  /**
   * Looks up a single entry by key and returns it as a String, whereas getProperties returns the
   * whole list.
   */
  public String getProperty(String key);

}
