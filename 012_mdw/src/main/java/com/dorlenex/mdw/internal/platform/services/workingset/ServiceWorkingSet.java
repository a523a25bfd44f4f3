/*
 * Keeps an ordered list of service groups and answers which group an element belongs to, is
 * enabled only when the input is a ServiceManager, and offers the single keyword "service". Groups
 * are added through add, and the element-to-group map is built lazily on the first getGroup call.
 */
package com.dorlenex.mdw.internal.platform.services.workingset;

import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.services.ServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ServiceWorkingSet extends WorkingSet {
  private static String[] KEYWORDS = { "service" }; //$NON-NLS-1$

  private final List groups = new ArrayList();
  /**
   * Element-to-group index; null until the first getGroup call fills it from the groups present at
   * that moment.
   */
  private Map elements;

  ServiceWorkingSet(String id, String name) {
    super(id, name);
  }

  void add(ServiceGroup group) {
    groups.add(group);
  }

  @Override
  public Group getGroup(Object input, Object element) {
    // The map is built once, from the input of the first call, and then reused for every later
    // call.
    if (elements == null) {
      elements = new HashMap();
      for (Iterator groupIterator = groups.iterator(); groupIterator.hasNext();) {
        ServiceGroup group = (ServiceGroup) groupIterator.next();
        for (Iterator elementIterator = group.getElements(input).iterator(); elementIterator.hasNext();) {
          // If an element appears in several groups, the later group in list order overwrites the
          // earlier one.
          elements.put(elementIterator.next(), group);
        }
      }
    }
    return (Group) elements.get(element);
  }

  List getGroups() {
    return Collections.unmodifiableList(groups);
  }

  @Override
  public List getGroups(Object input) {
    return getGroups();
  }

  @Override
  public String[] getKeywords() {
    return KEYWORDS;
  }

  @Override
  public boolean isEnabled(Object input) {
    // The input's type alone decides this, so any ServiceManager enables the working set.
    return input instanceof ServiceManager;
  }

}
