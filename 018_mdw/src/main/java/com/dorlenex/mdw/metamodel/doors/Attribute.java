package com.dorlenex.mdw.metamodel.doors;

/**
 * An attribute definition.
 */
public interface Attribute extends NamedElement {
  /**
   * Returns the default value.
   */
  String getDefaultValue();

  /**
   * Sets the default value.
   */
  void setDefaultValue(String value);

  /**
   * Returns whether the attribute exists for objects.
   */
  boolean isExistsForObjects();

  /**
   * Sets whether the attribute exists for objects.
   */
  void setExistsForObjects(boolean value);

  /**
   * Returns whether the attribute exists for the module.
   */
  boolean isExistsForModule();

  /**
   * Sets whether the attribute exists for the module.
   */
  void setExistsForModule(boolean value);

  /**
   * Returns whether the attribute inherits its value.
   */
  boolean isInheritValue();

  /**
   * Sets whether the attribute inherits its value.
   */
  void setInheritValue(boolean value);

  /**
   * Returns whether the attribute affects change bars.
   */
  boolean isAffectChangeBars();

  /**
   * Sets whether the attribute affects change bars.
   */
  void setAffectChangeBars(boolean value);

  /**
   * Returns whether the attribute affects change dates.
   */
  boolean isAffectChangeDates();

  /**
   * Sets whether the attribute affects change dates.
   */
  void setAffectChangeDates(boolean value);

  /**
   * Returns whether the attribute generates history.
   */
  boolean isGenerateHistory();

  /**
   * Sets whether the attribute generates history.
   */
  void setGenerateHistory(boolean value);

  /**
   * Returns whether the attribute is multi-valued.
   */
  boolean isMultiValued();

  /**
   * Sets whether the attribute is multi-valued.
   */
  void setMultiValued(boolean value);

  /**
   * Returns whether the attribute is a system attribute.
   */
  boolean isSystem();

  /**
   * Sets whether the attribute is a system attribute.
   */
  void setSystem(boolean value);

  /**
   * Returns the type of this attribute.
   */
  Type getType();

  /**
   * Sets the type of this attribute.
   */
  void setType(Type value);

  /**
   * Returns the module owning this attribute.
   */
  Module getOwner();

  /**
   * Sets the module owning this attribute.
   */
  void setOwner(Module value);

  /**
   * Returns the DXL script associated with this attribute.
   */
  String getDxl();

  /**
   * Sets the DXL script associated with this attribute.
   */
  void setDxl(String value);

  /**
   * Returns whether this attribute is read-only.
   */
  boolean isReadOnly();
}
