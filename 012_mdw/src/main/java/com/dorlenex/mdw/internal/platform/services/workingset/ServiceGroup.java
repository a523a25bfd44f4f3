/*
 * A working set group whose content is an ordered list of services, nested service groups or other
 * objects such as categories, plus a visibility flag. The package-private add methods fill the
 * list, as the working set factory does. getElements() exposes a read-only view.
 * getElements(input) filters services against a ServiceLaunchManager input.
 */
package com.dorlenex.mdw.internal.platform.services.workingset;

import com.dorlenex.mdw.internal.platform.services.ServiceLaunchManager;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.services.Service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Group of workingset
 */
class ServiceGroup extends Group {

  /**
   * Holds services, nested groups, and whatever addAll receives, for example the categories of the
   * hidden group.
   */
  private final List elements;
  /**
   * Visible unless the factory hides the group, as it does for the hidden category group and an
   * excluded unclassified group.
   */
  private boolean visible = true;

  ServiceGroup(final WorkingSet workingSet, final String name) {
    super(workingSet, name);
    this.elements = new ArrayList();
  }

  void add(final ServiceGroup group) {
    this.elements.add(group);
  }

  void add(final Service service) {
    this.elements.add(service);
  }

  void addAll(final Collection elements) {
    this.elements.addAll(elements);
  }

  List getElements() {
    // A read-only view, not a copy, so later additions show through it.
    return Collections.unmodifiableList(this.elements);
  }

  @Override
  public List getElements(final Object input) {
    // For a manager input, services the manager does not contain are dropped, while groups and
    // other elements are kept; a new list is built on each call. Example: [S1, G, S2] with a
    // manager holding only S2 gives [G, S2].
    if (input instanceof ServiceLaunchManager) {
      ServiceLaunchManager manager = (ServiceLaunchManager) input;
      List result = new ArrayList();
      Iterator i = getElements().iterator();
      while (i.hasNext()) {
        Object element = i.next();
        if (element instanceof Service) {
          if (manager.contains((Service) element)) {
            result.add(element);
          }
        } else {
          result.add(element);
        }
      }
      return result;
    } else {
      // Any other input, null included, gets the unfiltered read-only view.
      return getElements();
    }
  }

  /**
   * Returns the shared folder image for the group.
   */
  public Image getImage() {
    // The shared image belongs to the workbench and must not be disposed by callers.
    return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
  }

  public boolean isVisible() {
    return this.visible;
  }

  void setVisible(final boolean value) {
    this.visible = value;
  }

}
