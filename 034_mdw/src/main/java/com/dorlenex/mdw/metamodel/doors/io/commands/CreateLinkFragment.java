package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateLinkFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.LinkKind;

/**
 * Creates a new transferable link.
 */
public class CreateLinkFragment extends CreateLinkFragmentImpl implements ShareModuleFragment {

    /**
     * Creates a new transferable link matching an existing link in the database.
     */
    public CreateLinkFragment(LinkRef link) {
        // The link kind comes from the existing link in the database.
        super(link);
    }

    /**
     * Creates a new transferable link where the source and target objects exist in the database.
     */
    public CreateLinkFragment(LinkRef link, LinkKind linkKind) {
        // The given kind is used because the link is created between existing objects.
        super(link, linkKind);
    }

}
