/*
 * Describes an update to one external link of a DOORS module, pairing a link reference with its
 * new name, description, direction, operation and link path. The constructor stores everything
 * through the superclass and then rejects incomplete input with IllegalArgumentException.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.UpdateExternalLinkFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;

/**
 * A set of update to one or more External Links of a DOORS Module
 */
public class UpdateExternalLinkFragment extends UpdateExternalLinkFragmentImpl implements ShareModuleFragment {

   public UpdateExternalLinkFragment(ExternalLinkRef link, String name, String description, ExternalLinkDirectionKind direction, ExternalLinkOperationKind operation, String linkPath) {
      super(link, name, description, direction, operation, linkPath);
      // These checks run after super because Java requires the superclass call first, so the
      // superclass constructor sees the values unchecked; a failure here throws and no instance
      // reaches the caller.
      if (link == null) {
         throw new IllegalArgumentException("External Link cannot be null");
      }
      // Name, description and link path are tested with StringUtils.isEmpty, while the other three
      // only need to be non-null.
      if (StringUtils.isEmpty(name)) {
         throw new IllegalArgumentException("Name cannot be empty");
      }
      if (StringUtils.isEmpty(description)) {
         throw new IllegalArgumentException("Description cannot be empty");
      }
      if (direction == null) {
         throw new IllegalArgumentException("Direction cannot be null");
      }
      if (operation == null) {
         throw new IllegalArgumentException("Operation cannot be null");
      }
      if (StringUtils.isEmpty(linkPath)) {
         throw new IllegalArgumentException("Link Path cannot be empty");
      }
   }

}
