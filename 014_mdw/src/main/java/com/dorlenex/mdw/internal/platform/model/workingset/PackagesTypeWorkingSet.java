/*
 * Sorts a metamodel's classifiers into named groups. The name comes from a logical-package
 * annotation detail if there is one, else from the name of the applied metamodel extension that
 * owns the classifier's package, else from the package name. getMetamodel turns each kind of input
 * into a metamodel. isEnabled, getGroup and getGroups all pass through it and then through
 * getGroupName, so they always agree on names. getGroups builds one PackagesTypeGroup per distinct
 * name, sorted, with a null name last, while getGroup builds a new group for a single element on
 * each call.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;

public class PackagesTypeWorkingSet extends WorkingSet {

  /**
   * Source of the EAnnotation whose details may hold a logical package name under the key below.
   */
  private static final String ANNOTATION_MDW_PROPERTIES = "http://www.dorlenex.com/metamodels/MDWProperties";
  private static final String ANNOTATION_LOGICAL_PACKAGE = "logicalPackage";

  public PackagesTypeWorkingSet(String id, String name) {
    super(id, name);
  }

  @Override
  public final String[] getKeywords() {
    // The keywords are the same for every instance and subclasses cannot change them.
    return new String[] { "type", "instanceType" };
  }

  /**
   * Returns null for input types not handled here and when a reference fails to load with
   * CoreException, so callers read null as nothing to group.
   */
  private Metamodel getMetamodel(Object input) {
    if (input instanceof MetamodelReference) {
      try {
        return ((MetamodelReference) input).getMetamodel();
      } catch (CoreException e) {
        return null;
      }
    } else if (input instanceof Metamodel) {
      return (Metamodel) input;
    } else if (input instanceof Model) {
      return ((Model) input).getMetamodel();
    } else if (input instanceof ResourceSetModel) {
      return ((ResourceSetModel) input).getMetamodel();
    }
    return null;
  }

  @Override
  public boolean isEnabled(Object input) {
    // Input that resolves to no metamodel never enables this working set.
    Metamodel metamodel = getMetamodel(input);
    if (metamodel == null) {
      return false;
    }

    // return true as soon as we find metamodel elements in at least 2 different groups
    if (metamodel.getEPackages().size() > 1) {
      return true;
    }
    // With a single package, each group name is compared with the first non-null name seen; for
    // names "core", "core", "ui" it returns true at "ui", while all "core" or no classifiers at
    // all gives false.
    String lastGroupName = null;
    for (EClassifier eClassifier : metamodel.getEClassifiers()) {
      String groupName = getGroupName(metamodel, eClassifier);
      if (lastGroupName == null) {
        lastGroupName = groupName;
      } else if (!lastGroupName.equals(groupName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * An annotation present without the logicalPackage detail yields null rather than falling
   * through to the extension or package name. The cast requires the metamodel to be an
   * InternalMetamodel.
   */
  static String getGroupName(Metamodel metamodel, EClassifier eClassifier) {
    EAnnotation eAnnotation = eClassifier.getEAnnotation(ANNOTATION_MDW_PROPERTIES);
    if (eAnnotation != null) {
      String groupName = eAnnotation.getDetails().get(ANNOTATION_LOGICAL_PACKAGE);
      return groupName;
    }

    // Is this eClassifier introduced by an extension?
    for (Object extension : ((InternalMetamodel) metamodel).getAppliedMetamodelExtensions()) {
      MetamodelExtension eExt = (MetamodelExtension) extension;
      if (eExt.getEPackage().equals(eClassifier.getEPackage())) {
        // The eClassifier is introduced by an extension, grouped by the extension name
        return eExt.getName();
      }
    }

    // Fallback when there is no annotation and no matching extension.
    return eClassifier.getEPackage().getName();
  }

  @Override
  public Group getGroup(Object input, Object element) {
    // A MetaObject is grouped by its EClass and an EDataType by itself; any other element, or
    // input with no metamodel, gives null.
    if (element instanceof MetaObject) {
      Metamodel metamodel = getMetamodel(input);
      if (metamodel != null) {
        String groupName = getGroupName(metamodel, ((MetaObject) element).getEClass());
        return new PackagesTypeGroup(this, groupName, metamodel);
      }
    } else if (element instanceof EDataType) {
      Metamodel metamodel = getMetamodel(input);
      if (metamodel != null) {
        String groupName = getGroupName(metamodel, (EDataType) element);
        return new PackagesTypeGroup(this, groupName, metamodel);
      }
    }
    return null;
  }

  @Override
  public List<Group> getGroups(Object input) {
    Metamodel metamodel = getMetamodel(input);
    if (metamodel != null) {
      // The HashSet drops duplicate names; its order is lost, so the names are sorted below.
      Set<String> groupNames = new HashSet<String>();
      for (EClassifier eClassifier : metamodel.getEClassifiers()) {
        groupNames.add(getGroupName(metamodel, eClassifier));
      }
      // Null is taken out before sorting because natural-order sorting throws NullPointerException
      // on a null element; for {"ui", null, "core"} the result is ["core", "ui", null].
      boolean hasNullGroupName = groupNames.remove(null);
      List<String> sortedGroupNames = new ArrayList<String>(groupNames);
      Collections.sort(sortedGroupNames);
      if (hasNullGroupName) {
        sortedGroupNames.add(null);
      }
      List<Group> groups = new ArrayList<Group>();
      for (String groupName : sortedGroupNames) {
        groups.add(new PackagesTypeGroup(this, groupName, metamodel));
      }
      return groups;
    }
    // Unresolved input gives an empty immutable list.
    return Collections.emptyList();
  }
}
