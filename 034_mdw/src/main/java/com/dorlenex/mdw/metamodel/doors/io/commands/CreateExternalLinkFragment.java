/*
 * Builds an external link fragment on a target object and rejects incomplete input as soon as it
 * is constructed. The object, direction and operation must not be null, while the name,
 * description and link path must not be empty. A failure throws IllegalArgumentException naming
 * the first argument that failed.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateExternalLinkFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;

/**
 * Creates a new external link. The external link is created on the target object.
 */
public class CreateExternalLinkFragment extends CreateExternalLinkFragmentImpl implements ShareModuleFragment {

    public CreateExternalLinkFragment(ObjectRef object, String name, String description, ExternalLinkDirectionKind direction, ExternalLinkOperationKind operation, String linkPath) {
        // Java requires the superclass call first, so the superclass receives the arguments before
        // any of the checks below run.
        super(object, name, description, direction, operation, linkPath);
        // The checks run in parameter order, so with both a null object and an empty name only
        // "Object cannot be null" is reported.
        if (object == null) {
            throw new IllegalArgumentException("Object cannot be null");
        }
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
