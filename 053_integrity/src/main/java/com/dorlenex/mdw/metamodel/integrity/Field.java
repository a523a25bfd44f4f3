/*
 * Declares the metadata of one field: its display name, data type, default, bounds, picks and link
 * rules for the FieldValues in items. Field extends PositionElement, so it also has a name,
 * description, id and position.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * This class represents a field of the data model. A Field represents the metadata of
 * FieldValues inside items.
 */
public interface Field
      extends
         PositionElement
{
   public String getDisplayName();

   public void setDisplayName(String value);

   /**
    * The data type is a String here, not a Type object; getBackingType separately returns a Type.
    */
   public String getType();

   public void setType(String value);

   public boolean isMultiValued();

   public void setIsMultiValued(boolean value);

   /**
    * Default, minimum and maximum are FieldValue objects rather than primitives, so any FieldValue
    * subtype can hold them.
    */
   public FieldValue getDefaultValue();

   public void setDefaultValue(FieldValue value);

   public boolean isRichContent();

   public void setIsRichContent(boolean value);

   public MDWEList<Pick> getPicks();

   public int getMaxLength();

   public void setMaxLength(int value);

   public Field getReference();

   public void setReference(Field value);

   public Type getBackingType();

   public void setBackingType(Type value);

   public boolean isShowDateTime();

   public void setIsShowDateTime(boolean value);

   public FieldValue getMin();

   public void setMin(FieldValue value);

   public FieldValue getMax();

   public void setMax(FieldValue value);

   public boolean isReadOnly();

   public void setIsReadOnly(boolean value);

   public MDWEList<AllowedType> getAllowedTypes();

   public MDWEList<Type> getAllowedTypesFrom(Type fromType);

   public Field getPairedField();

   public void setPairedField(Field value);

   public Field getDefaultAttachmentField();

   public void setDefaultAttachmentField(Field value);

} // Field
