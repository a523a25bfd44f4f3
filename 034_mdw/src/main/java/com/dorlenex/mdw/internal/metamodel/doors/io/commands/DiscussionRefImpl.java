/*
 * Writes DXL expressions that locate a discussion and its target. The target is either an object,
 * when getTargetObject returns one, or otherwise the module. DiscussionRefBySummary builds a
 * search expression from the summary, the creator and the optional object. DiscussionRefByCreation
 * points at the discussion made by a creation fragment, using that fragment's request id.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.DiscussionRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

public abstract class DiscussionRefImpl extends DiscussionRef {
  abstract String getDiscussionAccessor();

  void appendGetDiscussion(DXLBuilderFragment buffer) {
    // Goes through appendDiscussionRef, so if the same accessor text is written twice in a row,
    // the second write becomes lud.
    buffer.appendDiscussionRef(getDiscussionAccessor());
  }

  // if not part of module, use Object instead
  abstract ObjectRef getTargetObject();

  final void appendTargetType(DXLBuilderFragment buffer) {
    if (getTargetObject() != null) {
      buffer.append("Object");
    }
    else {
      buffer.append("Module");
    }
  }

  /**
   * The trailing comma is written only when there is an object, so callers write their next
   * argument directly after this call and get no stray comma for module discussions.
   */
  final void appendGetTarget(DXLBuilderFragment buffer) {
    ObjectRef object = getTargetObject();
    if (object != null) {
      ((ObjectRefImpl) object).appendGetObject(buffer);
      buffer.append(", ");
    }
  }

  public static class DiscussionRefBySummary extends DiscussionRefImpl {
    // attributes
    private final String summary;
    private final String creator;
    private ObjectRef object;

    /**
     * Leaves the object null, so the reference names a module discussion.
     */
    public DiscussionRefBySummary(String summary, String creator) {
      this.summary = summary;
      this.creator = creator;
    }

    public DiscussionRefBySummary(ObjectRef object, String summary, String creator) {
      this.summary = summary;
      this.creator = creator;
      this.object = object;
    }

    @Override
    String getDiscussionAccessor() {
      // The expression is built in a fresh builder, and the caller then writes it through
      // appendDiscussionRef. For example, with no object, summary Review and an empty creator, the
      // result is dorlenex_findModuleDiscussion("Review", null).
      DXLBuilderFragment buffer = new DXLBuilderFragment();
      buffer.append("dorlenex_find");
      this.appendTargetType(buffer);
      buffer.append("Discussion(");
      this.appendGetTarget(buffer);
      // escape also adds the surrounding quotes, so the summary arrives as a quoted string.
      buffer.escape(this.summary);
      buffer.append(", ");
      if (StringUtils.isEmpty(this.creator)) {
        buffer.append("null");
      }
      else {
        buffer.quote(this.creator);
      }
      buffer.append(")");
      return buffer.toString();
    }

    @Override
    ObjectRef getTargetObject() {
      return object;
    }

    @Override
    public String toString() {
      return summary;
    }
  }

  public static class DiscussionRefByCreation extends DiscussionRefImpl {
    private final CreateDiscussionFragmentImpl fragment;

    public DiscussionRefByCreation(CreateDiscussionFragmentImpl fragment) {
      this.fragment = fragment;
    }

    @Override
    String getDiscussionAccessor() {
      // The request id ties this reference to the discussion produced by that creation fragment's
      // call.
      return "dorlenex_getCreatedDiscussion(" + fragment.getRequestId() + ')';
    }

    @Override
    ObjectRef getTargetObject() {
      return fragment.getTargetObject();
    }

    @Override
    public String toString() {
      // string representation should uniquely identify the element
      return String.valueOf(fragment.getDiscussionId());
    }
  }
}
