package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.DiscussionRef;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * This class provides an implementation that build the DXL instructions required to re-open an existing discussion.
 */
public abstract class ReopenDiscussionFragmentImpl extends ShareModuleFragmentImpl {

    private final DiscussionRef discussion;
    private final String text;

    /**
     * Creates a fragment that can re-open a discussion represented by a {@code DiscussionRef}.
     * @param discussion the discussion to re-open.
     * @param text the message to add to the new reply
     */
    protected ReopenDiscussionFragmentImpl(DiscussionRef discussion, String text) {
        this.discussion = discussion;
        this.text = text;
    }

    @Override
    void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
        // The discussion reference is shared so that the script can resolve it.
        requestor.accept(discussion);
    }

    @Override
    void addFragmentResources(List<String> resourceNames) {
        // Adds common90.inc to the resources bundled with this fragment's script.
        resourceNames.add("common90.inc");
    }

    @Override
    protected void append(DXLBuilderFragment buffer) throws CoreException {
        // The DXL function name is composed from the target type, giving "dorlenex_reopen" + type +
        // "Discussion".
        buffer.append("dorlenex_reopen");
        ((DiscussionRefImpl) discussion).appendTargetType(buffer);
        buffer.append("Discussion(");
        ((DiscussionRefImpl) discussion).appendGetDiscussion(buffer);
        buffer.append(", ");
        ((DiscussionRefImpl) discussion).appendGetTarget(buffer);
        buffer.escape(text);
        buffer.appendLine(");");
    }

}
