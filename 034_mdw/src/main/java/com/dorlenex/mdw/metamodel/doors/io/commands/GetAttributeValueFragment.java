package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.GetAttributeFragmentImpl;

/**
 * Fragment to get an attribute on :
 * <ul>
 * <li>the current editing module if specific arguments are not provided,</li>
 *  <li>the current object if only the module is not specified by arguments,</li>
 *  <li>the specified object or link otherwise.</li>
 * </ul>
 */
public class GetAttributeValueFragment extends GetAttributeFragmentImpl implements ShareModuleFragment {

  /**
   * Requests the value of an attribute on the current editing module
   * @param attributeName the attribute to get the value
   */
  public GetAttributeValueFragment(String attributeName) {
    // With no object or link given, the target is the module being edited.
    super(attributeName);
  }

  /**
   * Requests the value of an attribute on an object
   * @param object the object
   * @param attributeName the attribute name
   */
  public GetAttributeValueFragment(ObjectRef object, String attributeName) {
    super(object, attributeName);
  }

  /**
   * Requests the value of an attribute on a link
   * @param link the link
   * @param attributeName the attribute name
   */
  public GetAttributeValueFragment(LinkRef link, String attributeName) {
    super(link, attributeName);
  }


  /**
   * @return the get attribute value
   */
  @Override
  public final String getResult() {
    // Final so subclasses cannot change what callers read; the value itself is produced by the
    // superclass.
    return super.getResult();
  }

}
