/*
 * Emits a DXL call that creates a discussion with a summary and text, on an object when one is
 * given and on the module otherwise. It then reads back the new discussion id. The request id
 * written as the first argument is how the command's output parser sends the script's reply to
 * setRequestResult.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Fragment creating a discussion on an object or on the module.
 * 
 */
public abstract class CreateDiscussionFragmentImpl extends RequestFragmentImpl {

	private ObjectRef object;

	private final String summary;

	private final String text;

	private int discussionId;

	protected CreateDiscussionFragmentImpl(String summary, String text) {
		this.summary = summary;
		this.text = text;
	}

	protected CreateDiscussionFragmentImpl(ObjectRef object, String summary, String text) {
		this.object = object;
		this.summary = summary;
		this.text = text;
	}

	ObjectRef getTargetObject() {
		return object;
	}

	int getDiscussionId() {
		return discussionId;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		requestor.accept(object);
	}

	@Override
	void addFragmentResources(List<String> resourceNames) {
		resourceNames.add("common90.inc");
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		// Only the three-argument constructor sets object, so the two-argument one always produces
		// a module discussion.
		if (object != null) {
			buffer.append("dorlenex_createObjectDiscussion(");
			buffer.append(getRequestId()).append(", ");
			((ObjectRefImpl) object).appendGetObject(buffer);
			buffer.append(", ").escape(summary).append(", ").escape(text).appendLine(");");
		} else {
			buffer.append("dorlenex_createModuleDiscussion(");
			buffer.append(getRequestId()).append(", ").escape(summary).append(", ").escape(text).appendLine(");");
		}
	}

	@Override
	void setRequestResult(String content) {
		if ((content != null) && (content.length() != 0)) {
			try {
				// For example, a reply of " 17\n" stores 17. A null or empty reply leaves the id
				// at 0, and a non-numeric one keeps the previous value.
				discussionId = Integer.parseInt(content.trim());
			} catch (NumberFormatException e) {
				System.err.println("Invalid discussion id: " + content);
			}
		}
	}

}
