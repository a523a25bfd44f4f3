package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.SetAttributeFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;

import java.util.Date;
import java.util.List;

/**
 * Fragment to set an attribute on :
 * <ul>
 * <li>the current editing module if specific arguments are not provided,</li>
 *  <li>the current object if only the module is not specified by arguments,</li>
 *  <li>the specified object or link otherwise.</li>
 * </ul>
 */
public class SetAttributeValueFragment extends SetAttributeFragmentImpl implements ShareModuleFragment {

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param value the attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, RichText value) {
    // Constructors without an object or link target the module being edited. A bare null value
    // does not compile, because it matches the RichText, Date, String and List overloads; cast it
    // to pick one.
    super(attributeName, value);
  }

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param value the integer attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, int value) {
    // Literal choice picks the overload: 5 selects int and 5f selects float. A double such as 5.0
    // does not compile, since there is no double overload and double never narrows to float
    // implicitly.
    super(attributeName, value);
  }

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param value the float attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, float value) {
    super(attributeName, value);
  }

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param value the boolean attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, boolean value) {
    super(attributeName, value);
  }

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param value the date attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, Date value) {
    super(attributeName, value);
  }

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param value the String attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, String value) {
    // A plain string is wrapped with RichText.valueOf, so string and rich text values share one
    // path in the superclass.
    super(attributeName, RichText.valueOf(value));
  }

  /**
   * Updates an attribute on the current editing module
   * @param attributeName the attribute to edit
   * @param literals the String literal list attribute value to set
   */
  public SetAttributeValueFragment(String attributeName, List<String> literals) {
    // Takes a list of literal values rather than a single one.
    super(attributeName, literals);
  }

  /**
   * Updates an attribute on an object with a {@link RichText} value only.
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, RichText text) {
    // Without a resolver, no attachment resolver is passed for this text.
    super(object, attributeName, text);
  }

  /**
   * Updates an attribute on an object with a {@link RichText} value and an {@link AttachmentResolver}
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, RichText text, AttachmentResolver attachmentResolver) {
    // Only object targets accept an AttachmentResolver; the link overloads have none.
    super(object, attributeName, text, attachmentResolver);
  }

  /**
   * Updates an attribute on an object
   * @param object the reference to the object to modify
   * @param attributeName the attribute to edit
   * @param value the integer attribute value to set
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, int value) {
    super(object, attributeName, value);
  }

  /**
   * Updates an attribute on an object
   * @param object the reference to the object to modify
   * @param attributeName the attribute to edit
   * @param value the float attribute value to set
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, float value) {
    super(object, attributeName, value);
  }

  /**
   * Updates an attribute on an object
   * @param object the reference to the object to modify
   * @param attributeName the attribute to edit
   * @param value the boolean attribute value to set
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, boolean value) {
    super(object, attributeName, value);
  }

  /**
   * Updates an attribute on an object
   * @param object the reference to the object to modify
   * @param attributeName the attribute to edit
   * @param value the date attribute value to set
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, Date value) {
    super(object, attributeName, value);
  }

  /**
   * Updates an attribute on an object
   * @param object the reference to the object to modify
   * @param attributeName the attribute to edit
   * @param value the string attribute value to set
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, String value) {
    // Wrapped with RichText.valueOf, as for the module-level string overload.
    super(object, attributeName, RichText.valueOf(value));
  }

  /**
   * Updates a list attribute on an object
   * @param object the reference to the object to modify
   * @param attributeName the attribute to edit
   * @param literals the literal list attribute value to set
   */
  public SetAttributeValueFragment(ObjectRef object, String attributeName, List<String> literals) {
    super(object, attributeName, literals);
  }

  /**
   * Updates an attribute on an link
   * @param link the reference to the link to modify
   * @param attributeName the attribute to edit
   * @param value the integer attribute value to set
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, int value) {
    super(link, attributeName, value);
  }

  /**
   * Updates an attribute on an link
   * @param link the reference to the link to modify
   * @param attributeName the attribute to edit
   * @param value the float attribute value to set
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, float value) {
    super(link, attributeName, value);
  }

  /**
   * Updates an attribute on an link
   * @param link the reference to the link to modify
   * @param attributeName the attribute to edit
   * @param value the boolean attribute value to set
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, boolean value) {
    super(link, attributeName, value);
  }

  /**
   * Updates an attribute on an link
   * @param link the reference to the link to modify
   * @param attributeName the attribute to edit
   * @param value the date attribute value to set
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, Date value) {
    super(link, attributeName, value);
  }

  /**
   * Updates an attribute on an link
   * @param link the reference to the link to modify
   * @param attributeName the attribute to edit
   * @param value the string attribute value to set
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, String value) {
    // Wrapped with RichText.valueOf, as for the object and module string overloads.
    super(link, attributeName, RichText.valueOf(value));
  }

  /**
   * Updates an attribute on an link with a {@link RichText} value only.
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, RichText value) {
    super(link, attributeName, value);
  }

  /**
   * Updates a list attribute on an link
   * @param link the reference to the link to modify
   * @param attributeName the attribute to edit
   * @param literals the literal list attribute value to set
   */
  public SetAttributeValueFragment(LinkRef link, String attributeName, List<String> literals) {
    super(link, attributeName, literals);
  }

}
