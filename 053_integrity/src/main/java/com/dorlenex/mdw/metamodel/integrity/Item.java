/*
 * Declares a data record: an Item has a Type and a list of FieldValue objects, and reads or writes
 * them by field. Every accessor comes in two overloads, one taking the field's String name and one
 * taking an Enumerator literal. Typed getters and setters cover boolean, Date, double, float, int,
 * long, String, RichText and Element values, while list getters return element, child or plain
 * value lists. Item extends IdentifiedElement, so each record also carries an int id.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.Date;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An Item is a data record containing FieldValues defined by the metadata for the Type
 * specified.
 */
public interface Item
      extends
         IdentifiedElement
{
   public Type getType();

   public void setType(Type value);

   /**
    * The FieldValues containing actual textual, numeric, date, or linked values for an
    * item.
    */
   public MDWEList<FieldValue> getValues();

   /**
    * Returns the FieldValue wrapper itself rather than its content, so callers can reach getField
    * and getValueString.
    */
   public FieldValue getValue(String fieldName);

   public FieldValue getValue(Enumerator fieldLiteral);

   /**
    * Boolean and numeric getters return primitives, so by the language they cannot return null;
    * the Date, String, RichText and Element getters return objects.
    */
   public boolean getValueBoolean(String fieldName);

   public Date getValueDate(String fieldName);

   public double getValueDouble(String fieldName);

   public Element getValueElement(String fieldName);

   public float getValueFloat(String fieldName);

   public int getValueInt(String fieldName);

   public long getValueLong(String fieldName);

   public String getValueString(String fieldName);

   public RichText getValueRichText(String fieldName);

   public boolean getValueBoolean(Enumerator fieldLiteral);

   public Date getValueDate(Enumerator fieldLiteral);

   public double getValueDouble(Enumerator fieldLiteral);

   public Element getValueElement(Enumerator fieldLiteral);

   public float getValueFloat(Enumerator fieldLiteral);

   public int getValueInt(Enumerator fieldLiteral);

   public long getValueLong(Enumerator fieldLiteral);

   public String getValueString(Enumerator fieldLiteral);

   public RichText getValueRichText(Enumerator fieldLiteral);

   /**
    * All three list getters take includeAllEffectiveChildren; element and child lists hold Element
    * entries, while getValueList holds Object entries, in line with FieldListValue.
    */
   public MDWEList<Element> getValueElementList(String fieldName,
         boolean includeAllEffectiveChildren);

   public MDWEList<Element> getValueChildList(String fieldName,
         boolean includeAllEffectiveChildren);

   public MDWEList<Object> getValueList(String fieldName,
         boolean includeAllEffectiveChildren);

   public MDWEList<Element> getValueElementList(Enumerator fieldLiteral,
         boolean includeAllEffectiveChildren);

   public MDWEList<Element> getValueChildList(Enumerator fieldLiteral,
         boolean includeAllEffectiveChildren);

   public MDWEList<Object> getValueList(Enumerator fieldLiteral,
         boolean includeAllEffectiveChildren);

   /**
    * Setters mirror the single-value getters; no setter is declared for any of the list forms.
    */
   public void setValueBoolean(String fieldName, boolean value);

   public void setValueDate(String fieldName, Date value);

   public void setValueDouble(String fieldName, double value);

   public void setValueFloat(String fieldName, float value);

   public void setValueInt(String fieldName, int value);

   public void setValueLong(String fieldName, long value);

   public void setValueString(String fieldName, String value);

   public void setValueRichText(String fieldName, RichText rt);

   public void setValueElement(String fieldName, Element value);

   public void setValueBoolean(Enumerator fieldLiteral, boolean value);

   public void setValueDate(Enumerator fieldLiteral, Date value);

   public void setValueDouble(Enumerator fieldLiteral, double value);

   public void setValueFloat(Enumerator fieldLiteral, float value);

   public void setValueInt(Enumerator fieldLiteral, int value);

   public void setValueLong(Enumerator fieldLiteral, long value);

   public void setValueString(Enumerator fieldLiteral, String value);

   public void setValueRichText(Enumerator fieldLiteral, RichText rt);

   public void setValueElement(Enumerator fieldLiteral, Element value);

   public boolean isVersionedItem();

} // Item
