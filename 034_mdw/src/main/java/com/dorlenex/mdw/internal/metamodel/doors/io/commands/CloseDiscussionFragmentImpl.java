package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.DiscussionRef;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Base implementation of a fragment closing a discussion.
 */
public abstract class CloseDiscussionFragmentImpl extends ShareModuleFragmentImpl {

   private final DiscussionRef discussion;
   private final String text;

   /**
    * Creates a new instance of this class.
    * @param discussion the discussion to close.
    * @param text the closure message.
    */
   protected CloseDiscussionFragmentImpl(DiscussionRef discussion, String text) {
      this.discussion = discussion;
      this.text = text;
   }

   @Override
   void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
      // The discussion is declared as a shared object, so it is resolved before the fragment runs.
      requestor.accept(discussion);
   }

   @Override
   void addFragmentResources(List<String> resourceNames) {
      resourceNames.add("common90.inc");
   }

   @Override
   protected void append(DXLBuilderFragment buffer) throws CoreException {
      // The DXL function name is built from the target type: "dorlenex_close", then the target type,
      // then "Discussion".
      buffer.append("dorlenex_close");
      ((DiscussionRefImpl) discussion).appendTargetType(buffer);
      buffer.append("Discussion(");
      ((DiscussionRefImpl) discussion).appendGetDiscussion(buffer);
      buffer.append(", ");
      ((DiscussionRefImpl) discussion).appendGetTarget(buffer);
      buffer.escape(text);
      buffer.appendLine(");");
   }
}
