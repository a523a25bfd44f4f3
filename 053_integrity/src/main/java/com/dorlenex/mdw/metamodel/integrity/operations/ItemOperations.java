/*
 * Reads and writes the typed values stored on an Item, where each value object points at one field
 * of the item's Type. Each public accessor comes in two forms that land in one private worker: one
 * form is keyed by an Enumerator whose literal and integer value name a predefined field, and the
 * other by a raw field name with UNKNOWN_FIELD_ID as the id. Scalar getters try the item's stored
 * value first, then the field's default value from the Type, and then a fixed zero, false, null or
 * empty result. Setters create a new value object through createValue only when the new value
 * differs from that fixed result.
 */
package com.dorlenex.mdw.metamodel.integrity.operations;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue;
import com.dorlenex.mdw.metamodel.integrity.FieldChildListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldDateValue;
import com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementValue;
import com.dorlenex.mdw.metamodel.integrity.FieldFloatValue;
import com.dorlenex.mdw.metamodel.integrity.FieldIntValue;
import com.dorlenex.mdw.metamodel.integrity.FieldListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldLongValue;
import com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue;
import com.dorlenex.mdw.metamodel.integrity.FieldStringValue;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Type;

import java.util.Date;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Only static operations that take the Item as self; the class keeps no state beyond its shared
 * constant.
 */
public class ItemOperations extends ElementOperations {

  /**
   * Id used to designate an unknown field (id not set).
   */
  static final int UNKNOWN_FIELD_ID = 0;

  /**
   * The lookup matches on the enumerator's integer value as the field id and ignores the literal,
   * unless that value is 0, in which case the literal is compared with field names instead.
   */
  public static FieldValue getValue(Item self, Enumerator predefinedField) {
    return getValue(self, predefinedField.getLiteral(), predefinedField.getValue(), null);
  }

  /**
   * Passing UNKNOWN_FIELD_ID forces the name comparison, so the first stored value whose field
   * name equals fieldName exactly wins.
   */
  public static FieldValue getValue(Item self, String fieldName) {
    return getValue(self, fieldName, UNKNOWN_FIELD_ID, null);
  }

  /**
   * Linear scan of self.getValues() that returns the first match in list order, or null.
   * valueClass narrows the scan to one value kind, so a FieldIntValue for the same field is
   * skipped when a FieldBooleanValue is asked for; null accepts any kind. A value whose field is
   * unset is never matched.
   */
  private static FieldValue getValue(Item self, String fieldName, int predefinedValue, Class<? extends FieldValue> valueClass) {
    for (FieldValue value : self.getValues()) {
      if (valueClass != null && !valueClass.isInstance(value)) {
        continue;
      }
      Field field = value.getField();
      if (field != null) {
        // A non-zero id selects id matching, and fieldName is then unused; for example, an
        // enumerator with value 7 matches a field with id 7 whatever that field's name is.
        if (predefinedValue != UNKNOWN_FIELD_ID) {
          // this is a predefined field, check based on predefined id
          if (field.getId() == predefinedValue) {
            return value;
          }
        } else {
          // "raw" name is provided, check based on name (predefined field ID cannot be 0)
          if (field.getName().equals(fieldName)) {
            return value;
          }
        }
      }
    }
    return null;
  }

  /**
   * Looks up the field definition on the item's Type by handing both the name and the id to the
   * inherited getNamedElement helper. An item with no type yields null, which makes getters use
   * their fixed fallback and makes createValue throw.
   */
  private static Field getField(Item self, String fieldName, int predefinedValue) {
    Type type = self.getType();
    if (type != null) {
      return (Field) getNamedElement(fieldName, predefinedValue, type.getFields());
    }
    return null;
  }

  public static boolean getValueBoolean(Item self, Enumerator predefinedField) {
    return getValueBoolean(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static boolean getValueBoolean(Item self, String fieldName) {
    return getValueBoolean(self, fieldName, UNKNOWN_FIELD_ID);
  }

  /**
   * Three-step resolution shared by the scalar getters: stored value of the matching kind, then
   * the field's default value, then false. The default is cast directly to FieldBooleanValue
   * without a kind check, so a default of another kind raises ClassCastException.
   */
  private static boolean getValueBoolean(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldBooleanValue.class);
    if (value != null) {
      return ((FieldBooleanValue) value).isValue();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldBooleanValue) value).isValue();
        }

      }
    }

    // Reached when there is no stored value and either no field definition or no default on it.
    return false;
  }

  public static Date getValueDate(Item self, Enumerator predefinedField) {
    return getValueDate(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static Date getValueDate(Item self, String fieldName) {
    return getValueDate(self, fieldName, UNKNOWN_FIELD_ID);
  }

  /**
   * Same lookup order as the boolean getter; the result is null when neither a stored date nor a
   * default date exists.
   */
  private static Date getValueDate(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldDateValue.class);
    if (value != null) {
      return ((FieldDateValue) value).getValue();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldDateValue) value).getValue();
        }
      }
    }

    return null;
  }

  public static double getValueDouble(Item self, Enumerator predefinedField) {
    return getValueDouble(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static double getValueDouble(Item self, String fieldName) {
    return getValueDouble(self, fieldName, UNKNOWN_FIELD_ID);
  }

  private static double getValueDouble(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldDoubleValue.class);
    if (value != null) {
      return ((FieldDoubleValue) value).getValue();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldDoubleValue) value).getValue();
        }
      }
    }

    // 0 is the numeric fallback, and it is also the value that setValueDouble refuses to
    // materialise as a new value object.
    return 0;
  }

  public static Element getValueElement(Item self, Enumerator predefinedField) {
    return getValueElement(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static Element getValueElement(Item self, String fieldName) {
    return getValueElement(self, fieldName, UNKNOWN_FIELD_ID);
  }

  /**
   * Returns the Element referenced by a single-element field, or null when nothing is stored or
   * defaulted.
   */
  private static Element getValueElement(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldElementValue.class);
    if (value != null) {
      return ((FieldElementValue) value).getElement();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldElementValue) value).getElement();
        }
      }
    }

    return null;
  }

  /**
   * Serves both element lists and child lists. The first stored value for the field is returned
   * with no kind filter: it is read as a FieldChildListValue if it is one, and otherwise cast to
   * FieldElementListValue. createEClass is used only when a new value has to be created.
   */
  @SuppressWarnings("unchecked")
  private static MDWEList<Element> getValueElementList(Item self, String fieldName, int predefinedValue, boolean createOnDemand, EClass createEClass) {
    // With a null class filter, both child-list and element-list values qualify, so the list kind
    // actually stored wins over the kind the caller asked for.
    FieldValue value = getValue(self, fieldName, predefinedValue, null);
    if (value != null) {
      if (value instanceof FieldChildListValue) {
        return ((FieldChildListValue) value).getElements();
      } else {
        return ((FieldElementListValue) value).getElements();
      }
    }

    Field field = getField(self, fieldName, predefinedValue);
    // Defaults are consulted only when the caller does not ask for creation. With createOnDemand,
    // the caller gets a list owned by the item itself, so additions are stored on the item and not
    // on the field's default value.
    if (!createOnDemand && (field != null)) {
      value = field.getDefaultValue();
      if (value != null) {
        if (value instanceof FieldChildListValue) {
          return ((FieldChildListValue) value).getElements();
        } else {
          return ((FieldElementListValue) value).getElements();
        }
      }
    }

    // createValue throws IllegalArgumentException if the item's type has no such field. Once
    // created, the value sits in self.getValues(), so the next call finds it in the first step.
    if (createOnDemand) {
      value = createValue(self, fieldName, predefinedValue, createEClass);
      if (value instanceof FieldChildListValue) {
        return ((FieldChildListValue) value).getElements();
      } else {
        return ((FieldElementListValue) value).getElements();
      }
    }

    // When there is no stored value, no default and no creation request, an empty list from
    // MDWECollections is returned instead of null.
    return MDWECollections.emptyList();
  }

  /**
   * Element lists and child lists differ only in the EClass passed along for creation.
   */
  public static MDWEList<Element> getValueElementList(Item self, Enumerator predefinedField, boolean createOnDemand) {
    return getValueElementList(self, predefinedField.getLiteral(), predefinedField.getValue(), createOnDemand, IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE);
  }

  public static MDWEList<Element> getValueElementList(Item self, String fieldName, boolean createOnDemand) {
    return getValueElementList(self, fieldName, UNKNOWN_FIELD_ID, createOnDemand, IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE);
  }

  public static MDWEList<Element> getValueChildList(Item self, Enumerator predefinedField, boolean createOnDemand) {
    return getValueElementList(self, predefinedField.getLiteral(), predefinedField.getValue(), createOnDemand, IntegrityPackage.Literals.FIELD_CHILD_LIST_VALUE);
  }

  public static MDWEList<Element> getValueChildList(Item self, String fieldName, boolean createOnDemand) {
    return getValueElementList(self, fieldName, UNKNOWN_FIELD_ID, createOnDemand, IntegrityPackage.Literals.FIELD_CHILD_LIST_VALUE);
  }

  public static float getValueFloat(Item self, Enumerator predefinedField) {
    return getValueFloat(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static float getValueFloat(Item self, String fieldName) {
    return getValueFloat(self, fieldName, UNKNOWN_FIELD_ID);
  }

  private static float getValueFloat(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldFloatValue.class);
    if (value != null) {
      return ((FieldFloatValue) value).getValue();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldFloatValue) value).getValue();
        }
      }
    }

    return 0;
  }

  public static int getValueInt(Item self, Enumerator predefinedField) {
    return getValueInt(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static int getValueInt(Item self, String fieldName) {
    return getValueInt(self, fieldName, UNKNOWN_FIELD_ID);
  }

  private static int getValueInt(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldIntValue.class);
    if (value != null) {
      return ((FieldIntValue) value).getValue();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldIntValue) value).getValue();
        }
      }
    }

    return 0;
  }

  public static MDWEList<Object> getValueList(Item self, Enumerator predefinedField, boolean createOnDemand) {
    return getValueList(self, predefinedField.getLiteral(), predefinedField.getValue(), createOnDemand);
  }

  public static MDWEList<Object> getValueList(Item self, String fieldName, boolean createOnDemand) {
    return getValueList(self, fieldName, UNKNOWN_FIELD_ID, createOnDemand);
  }

  /**
   * Same three-way flow as getValueElementList, but filtered to FieldListValue and returning raw
   * Object values.
   */
  @SuppressWarnings("unchecked")
  private static MDWEList<Object> getValueList(Item self, String fieldName, int predefinedValue, boolean createOnDemand) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldListValue.class);
    if (value != null) {
      return ((FieldListValue) value).getValues();
    }

    Field field = getField(self, fieldName, predefinedValue);
    // With createOnDemand false, the list returned here belongs to the field definition's default
    // value, not to the item.
    if (!createOnDemand && (field != null)) {
      value = field.getDefaultValue();
      if (value != null) {
        return ((FieldListValue) value).getValues();
      }
    }

    // The new FieldListValue is attached to the item, so a repeated call returns the same list
    // from the first lookup.
    if (createOnDemand) {
      value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_LIST_VALUE);
      return ((FieldListValue) value).getValues();
    }

    return MDWECollections.emptyList();
  }

  public static long getValueLong(Item self, Enumerator predefinedField) {
    return getValueLong(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static long getValueLong(Item self, String fieldName) {
    return getValueLong(self, fieldName, UNKNOWN_FIELD_ID);
  }

  private static long getValueLong(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldLongValue.class);
    if (value != null) {
      return ((FieldLongValue) value).getValue();
    } else {
      Field fieldDefinition = getField(self, fieldName, predefinedValue);
      if (fieldDefinition != null) {
        value = fieldDefinition.getDefaultValue();
        if (value != null) {
          return ((FieldLongValue) value).getValue();
        }
      }
    }

    return 0;
  }

  public static String getValueString(Item self, Enumerator predefinedField) {
    return getValueString(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static String getValueString(Item self, String fieldName) {
    return getValueString(self, fieldName, UNKNOWN_FIELD_ID);
  }

  private static String getValueString(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldStringValue.class);
    if (value != null) {
      return ((FieldStringValue) value).getValue();
    } else {
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          return ((FieldStringValue) value).getValue();
        }
      }
    }
    // Strings fall back to the empty string rather than null, and setValueString also treats the
    // empty string as nothing to store.
    return "";
  }

  public static RichText getValueRichText(Item self, Enumerator predefinedField) {
    return getValueRichText(self, predefinedField.getLiteral(), predefinedField.getValue());
  }

  public static RichText getValueRichText(Item self, String fieldName) {
    return getValueRichText(self, fieldName, UNKNOWN_FIELD_ID);
  }

  /**
   * The search is filtered to FieldStringValue. A match that is a FieldRichTextValue yields its
   * own RichText, while any other string match is wrapped as PLAIN_TEXT_LITERAL through
   * RichText.valueOf.
   */
  private static RichText getValueRichText(Item self, String fieldName, int predefinedValue) {
    FieldValue value = getValue(self, fieldName, predefinedValue, FieldStringValue.class);
    if (value instanceof FieldRichTextValue) {
      return ((FieldRichTextValue) value).getRichText();
    } else if (value instanceof FieldStringValue) {
      // allow to work with a field string value.
      return RichText.valueOf(((FieldStringValue) value).getValue(), RichTextType.PLAIN_TEXT_LITERAL);
    } else {
      // The same rich-or-plain choice is applied to the field's default; a default of any other
      // kind falls through to the empty result instead of being cast.
      Field field = getField(self, fieldName, predefinedValue);
      if (field != null) {
        value = field.getDefaultValue();
        if (value != null) {
          if (value instanceof FieldRichTextValue) {
            return ((FieldRichTextValue) value).getRichText();
          } else if (value instanceof FieldStringValue) {
            // allow to work with a field string value.
            return RichText.valueOf(((FieldStringValue) value).getValue(), RichTextType.PLAIN_TEXT_LITERAL);
          }
        }
      }
    }
    // The fallback is an empty RichText built by RichText.valueOf(""), never null.
    return RichText.valueOf("");
  }

  /**
   * Creates a value object for the field, appends it to self's values and links it to the field
   * definition. The field overrides the requested EClass: a rich-content field always gets
   * FIELD_RICH_TEXT_VALUE, and a rich-text request on a plain field is downgraded to
   * FIELD_STRING_VALUE. For example, setValueString on a rich-content field creates a
   * FieldRichTextValue.
   */
  @SuppressWarnings({"unchecked"})
  private static <E extends FieldValue> E createValue(Item self, String fieldName, int predefinedValue, EClass eClass) {
    Field field = getField(self, fieldName, predefinedValue);
    // Also reached when the item has no type, because getField then returns null; the message then
    // names a null type.
    if (field == null) {
      throw new IllegalArgumentException(fieldName + " is not a field of the type " + self.getType());
    }

    if (field.isRichContent()) {
      eClass = IntegrityPackage.Literals.FIELD_RICH_TEXT_VALUE;
    } else if (eClass == IntegrityPackage.Literals.FIELD_RICH_TEXT_VALUE) {
      // force String if FieldRichTextValue if asked on a non-rich content field.
      eClass = IntegrityPackage.Literals.FIELD_STRING_VALUE;
    }


    // The inherited create helper builds the instance, and addUnique on the InternalEList appends
    // it without the usual uniqueness check. Every caller reaches this point only after getValue
    // found no matching value for the field.
    E value = (E) create(eClass, self);
    ((InternalEList) self.getValues()).addUnique(value);
    // The field link is what getValue matches on, since values with no field are skipped; without
    // it the new value could never be found again.
    value.setField(field);
    return value;
  }

  public static void setValueBoolean(Item self, Enumerator predefinedField, boolean fieldValue) {
    setValueBoolean(self, predefinedField.getLiteral(), predefinedField.getValue(), fieldValue);
  }

  public static void setValueBoolean(Item self, String fieldName, boolean fieldValue) {
    setValueBoolean(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  /**
   * Shared setter rule: an existing value of the matching kind is always overwritten, but a
   * missing one is created only for a non-fallback input. Here, false with no stored value returns
   * early, so getValueBoolean still reports the field's default, if any, instead of false.
   */
  private static void setValueBoolean(Item self, String fieldName, int predefinedValue, boolean fieldValue) {
    FieldBooleanValue value = (FieldBooleanValue) getValue(self, fieldName, predefinedValue, FieldBooleanValue.class);
    if (value == null) {
      if (fieldValue) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_BOOLEAN_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueDate(Item self, Enumerator predefineField, Date fieldValue) {
    setValueDate(self, predefineField.getLiteral(), predefineField.getValue(), fieldValue);
  }

  public static void setValueDate(Item self, String fieldName, Date fieldValue) {
    setValueDate(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  /**
   * A null date overwrites an existing value with null but creates nothing when none exists.
   */
  private static void setValueDate(Item self, String fieldName, int predefinedValue, Date fieldValue) {
    FieldDateValue value = (FieldDateValue) getValue(self, fieldName, predefinedValue, FieldDateValue.class);
    if (value == null) {
      if (fieldValue != null) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_DATE_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueDouble(Item self, Enumerator predefinedField, double fieldValue) {
    setValueDouble(self, predefinedField.getLiteral(), predefinedField.getValue(), fieldValue);
  }

  public static void setValueDouble(Item self, String fieldName, double fieldValue) {
    setValueDouble(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  private static void setValueDouble(Item self, String fieldName, int predefinedValue, double fieldValue) {
    FieldDoubleValue value = (FieldDoubleValue) getValue(self, fieldName, predefinedValue, FieldDoubleValue.class);
    if (value == null) {
      // -0.0d compares equal to 0.0d and also creates nothing, while NaN compares unequal to 0.0d
      // and is stored.
      if (fieldValue != 0.0d) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_DOUBLE_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueFloat(Item self, Enumerator predefinedField, float fieldValue) {
    setValueFloat(self, predefinedField.getLiteral(), predefinedField.getValue(), fieldValue);
  }

  public static void setValueFloat(Item self, String fieldName, float fieldValue) {
    setValueFloat(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  private static void setValueFloat(Item self, String fieldName, int predefinedValue, float fieldValue) {
    FieldFloatValue value = (FieldFloatValue) getValue(self, fieldName, predefinedValue, FieldFloatValue.class);
    if (value == null) {
      // Same rule for floats: 0.0f and -0.0f skip creation, and NaN creates a value.
      if (fieldValue != 0.0f) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_FLOAT_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueInt(Item self, Enumerator predefineField, int fieldValue) {
    setValueInt(self, predefineField.getLiteral(), predefineField.getValue(), fieldValue);
  }

  public static void setValueInt(Item self, String fieldName, int fieldValue) {
    setValueInt(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  private static void setValueInt(Item self, String fieldName, int predefinedValue, int fieldValue) {
    FieldIntValue value = (FieldIntValue) getValue(self, fieldName, predefinedValue, FieldIntValue.class);
    if (value == null) {
      // Only an exact zero skips creation for ints; any other value, negative included, creates a
      // FieldIntValue.
      if (fieldValue != 0) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_INT_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueLong(Item self, Enumerator predefinedField, long fieldValue) {
    setValueLong(self, predefinedField.getLiteral(), predefinedField.getValue(), fieldValue);
  }

  public static void setValueLong(Item self, String fieldName, long fieldValue) {
    setValueLong(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  private static void setValueLong(Item self, String fieldName, int predefinedValue, long fieldValue) {
    FieldLongValue value = (FieldLongValue) getValue(self, fieldName, predefinedValue, FieldLongValue.class);
    if (value == null) {
      // Same zero rule as the int setter, compared as a long.
      if (fieldValue != 0L) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_LONG_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueString(Item self, Enumerator predefineField, String fieldValue) {
    setValueString(self, predefineField.getLiteral(), predefineField.getValue(), fieldValue);
  }

  public static void setValueString(Item self, String fieldName, String fieldValue) {
    setValueString(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  private static void setValueString(Item self, String fieldName, int predefinedValue, String fieldValue) {
    FieldStringValue value = (FieldStringValue) getValue(self, fieldName, predefinedValue, FieldStringValue.class);
    if (value == null) {
      // Both null and "" count as nothing to store. An existing value is still overwritten with
      // either of them, including null.
      if ((fieldValue != null) && (fieldValue.length() != 0)) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_STRING_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setValue(fieldValue);
  }

  public static void setValueRichText(Item self, Enumerator predefineField, RichText fieldValue) {
    setValueRichText(self, predefineField.getLiteral(), predefineField.getValue(), fieldValue);
  }

  public static void setValueRichText(Item self, String fieldName, RichText fieldValue) {
    setValueRichText(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  /**
   * Only the RichText's text is kept, passed through the string setter; its rich-text type is not
   * passed on. On a rich-content field, the newly created value is the FieldRichTextValue chosen
   * by createValue. A null RichText becomes a null string and so creates nothing.
   */
  private static void setValueRichText(Item self, String fieldName, int predefinedValue, RichText fieldValue) {
    setValueString(self, fieldName, predefinedValue, fieldValue == null ? null : fieldValue.getValue());
  }

  public static void setValueElement(Item self, Enumerator predefinedField, Element fieldValue) {
    setValueElement(self, predefinedField.getLiteral(), predefinedField.getValue(), fieldValue);
  }

  public static void setValueElement(Item self, String fieldName, Element fieldValue) {
    setValueElement(self, fieldName, UNKNOWN_FIELD_ID, fieldValue);
  }

  /**
   * A null element overwrites an existing reference with null but never creates a
   * FieldElementValue.
   */
  private static void setValueElement(Item self, String fieldName, int predefinedValue, Element fieldValue) {
    FieldElementValue value = (FieldElementValue) getValue(self, fieldName, predefinedValue, FieldElementValue.class);
    if (value == null) {
      if (fieldValue != null) {
        value = createValue(self, fieldName, predefinedValue, IntegrityPackage.Literals.FIELD_ELEMENT_VALUE);
      } else {
        return; // null value must not set or changed
      }
    }
    value.setElement(fieldValue);
  }

  ItemOperations() {
    // utility class
  }
}
