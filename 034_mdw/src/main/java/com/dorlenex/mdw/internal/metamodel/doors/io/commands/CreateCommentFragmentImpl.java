/*
 * Emits one DXL call that adds a comment with the given text to a discussion. It also adds the
 * common90.inc resource and hands the discussion to the shared-object requestor.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.DiscussionRef;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Fragment adding a comment to a discussion.
 * 
 */
public abstract class CreateCommentFragmentImpl extends ShareModuleFragmentImpl {

	private final DiscussionRef discussion;

	private final String text;

	protected CreateCommentFragmentImpl(DiscussionRef discussion, String text) {
		this.discussion = discussion;
		this.text = text;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		// The discussion is the only object this fragment reports as shared.
		requestor.accept(discussion);
	}

	@Override
	void addFragmentResources(List<String> resourceNames) {
		// The command gathers resource names in a unique list, so several comment fragments still
		// load this file once.
		resourceNames.add("common90.inc");
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		// The function name is assembled from the target type, as dorlenex_create + type + Comment.
		buffer.append("dorlenex_create");
		((DiscussionRefImpl) discussion).appendTargetType(buffer);
		buffer.append("Comment(");
		((DiscussionRefImpl) discussion).appendGetDiscussion(buffer);
		buffer.append(", ");
		((DiscussionRefImpl) discussion).appendGetTarget(buffer);
		buffer.escape(text);
		buffer.appendLine(");");
	}

}
