package com.dorlenex.mdw.metamodel.xml.workingset;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides grouping and filtering of working sets in the context of this metamodel.
 * <p>
 * The provider defines one top-level group for each Element tag used in the provided model, as well as a top-level
 * "Others" group for all other elements.
 */
public class XMLWorkingSetProvider implements WorkingSetProvider {

  /**
   * Returns the working set group that the given object belongs to, within the given working set and model.
   */
  public Group getGroup(WorkingSet workingSet, Object input, Object element) {
    // Groups are created fresh here; they match those from getGroups because equality is by tag
    // name, or by class for the Others group.
    if (element instanceof Element) {
      return new ElementTypeGroup(workingSet, ((Element) element).getTagName());
    }
    else if (element instanceof MetaObject || element instanceof MDWObject) {
      return new NotCategorizedGroup(workingSet);
    }
    else {
      // Objects that are neither model nor meta objects get no group.
      return null;
    }
  }

  /**
   * Returns the top-level groups within a working set. There are two kinds of groups:
   * <ol>
   * <li>group for each element tag in the model
   * <li>"Others" group for classes that are neither Element nor abstract.
   * </ol>
   */
  public List<Group> getGroups(WorkingSet workingSet, Object input) {
    // The set drops duplicate tags; sorting is natural, case-sensitive string order, e.g. "B"
    // before "a".
    List<String> names = new ArrayList<String>(getTypeNames((Model) input));
    Collections.sort(names);
    List<Group> groups = new ArrayList<Group>();
    for (String name : names) {
      groups.add(new ElementTypeGroup(workingSet, name));
    }
    // Others always comes last and is present even when the model has no elements.
    groups.add(new NotCategorizedGroup(workingSet));
    return groups;
  }

  /**
   * Provides the list of all element types (tag) in the model.
   */
  private Set<String> getTypeNames(Model model) {
    return new HashSet<String>(model.getInstances(XmlPackage.Literals.ELEMENT).collect(XmlPackage.Literals.ELEMENT__TAG_NAME));
  }

  /**
   * Tells whether this provider is enabled, which is the case when the given model is an XML one.
   */
  public boolean isEnabled(WorkingSet workingSet, Object input) {
    // The type is checked first, so the cast cannot fail; only a metamodel with unique ID "xml"
    // enables this provider.
    return (input instanceof Model) && ((Model) input).getMetamodel().getUniqueID().equals("xml");
  }
}
