/*
 * Describes one property of a meta item: its name, key flag, edit type and length, value range,
 * labels, help text, default, the types it refers to, where it was inherited from, its keyed-by
 * entries and its value list. Every getter looks up its COM dispatch id on first call and caches
 * it in the matching id_ field, where 0 means not yet looked up; the value itself is read from COM
 * each time. Numeric attributes come back as long and text ones as String. Object-valued ones are
 * wrapped in new COM wrappers, or replaced by an empty list or null.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IMetaItem;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaList;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaProperty;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMMetaProperty extends COMSAObject implements IMetaProperty {

  private static class MetaKeyedByList extends COMSACollection<COMMetaProperty, IMetaKeyedBy> {

    /**
     * The owner here is the meta property itself, handed to each COMMetaKeyedBy so that its
     * getMetaProperty returns it.
     */
    MetaKeyedByList(COMMetaProperty metaModel, OleAutomation automation) {
      super(metaModel, automation);
    }

    @Override
    IMetaKeyedBy wrap(COMMetaProperty owner, OleAutomation automation) {
      return new COMMetaKeyedBy(owner, automation);
    }

  }

  /**
   * Set by MetaPropertyList.wrap and returned by getMetaItem without any COM call.
   */
  private final COMMetaItem metaItem;
  /**
   * Each id_ field below caches one dispatch id and is filled on first use of its own getter, so
   * reading one property never looks up another's id.
   */
  private int id_keyedBy;
  private int id_name;
  private int id_key;
  private int id_editTypeNum;
  private int id_editLength;
  private int id_editType;
  private int id_ofMajorType;
  private int id_ofMinorType;
  private int id_ofRelateType;
  private int id_ofFlags;
  private int id_ofMajorTypeName;
  private int id_ofMinorTypeName;
  private int id_default;
  private int id_help;
  private int id_label;
  private int id_altLabelLong;
  private int id_altLabelShort;
  private int id_rangeMin;
  private int id_rangeMax;
  private int id_editFlags;
  private int id_required;
  private int id_typeNumber;
  private int id_inheritedPropertyFrom;
  private int id_list;

  COMMetaProperty(COMMetaItem metaItem, OleAutomation automation) {
    super(automation);
    this.metaItem = metaItem;
  }

  @Override
  public IMetaItem getMetaItem() {
    return this.metaItem;
  }

  @Override
  public List<IMetaKeyedBy> getKeyedBy() {
    if (this.id_keyedBy == 0) {
      this.id_keyedBy = checkId("keyedBy");
    }
    Variant variant = getProperty(this.id_keyedBy);
    if (!isNull(variant)) {
      // A null keyedBy collection yields an immutable empty list; otherwise a new list is built on
      // each call, which reads Count from COM.
      return new MetaKeyedByList(this, variant.getAutomation());
    }
    return Collections.emptyList();
  }

  @Override
  public String getName() {
    if (this.id_name == 0) {
      this.id_name = checkId("name");
    }
    return getStringProperty(this.id_name);
  }

  @Override
  public boolean isKey() {
    if (this.id_key == 0) {
      this.id_key = checkId("key");
    }
    // The key flag is read through getBooleanProperty, whereas required is read as a long.
    return getBooleanProperty(this.id_key);
  }

  @Override
  public long getEditTypeNum() {
    if (this.id_editTypeNum == 0) {
      this.id_editTypeNum = checkId("editTypeNum");
    }
    // The edit type is available both as a number here and as text from getEditType; each is a
    // separate COM read.
    return getLongProperty(this.id_editTypeNum);
  }

  @Override
  public long getEditLength() {
    if (this.id_editLength == 0) {
      this.id_editLength = checkId("editLength");
    }
    return getLongProperty(this.id_editLength);
  }

  @Override
  public String getEditType() {
    if (this.id_editType == 0) {
      this.id_editType = checkId("editType");
    }
    return getStringProperty(this.id_editType);
  }

  @Override
  public long getOfMajorType() {
    if (this.id_ofMajorType == 0) {
      this.id_ofMajorType = checkId("ofMajorType");
    }
    // ofMajorType and ofMinorType give the referred-to types as numbers; ofMajorTypeName and
    // ofMinorTypeName read their names separately.
    return getLongProperty(this.id_ofMajorType);
  }

  @Override
  public long getOfMinorType() {
    if (this.id_ofMinorType == 0) {
      this.id_ofMinorType = checkId("ofMinorType");
    }
    return getLongProperty(this.id_ofMinorType);
  }

  @Override
  public long getOfRelateType() {
    if (this.id_ofRelateType == 0) {
      this.id_ofRelateType = checkId("ofRelateType");
    }
    return getLongProperty(this.id_ofRelateType);
  }

  @Override
  public long getOfFlags() {
    if (this.id_ofFlags == 0) {
      this.id_ofFlags = checkId("ofFlags");
    }
    return getLongProperty(this.id_ofFlags);
  }

  @Override
  public String getOfMajorTypeName() {
    if (this.id_ofMajorTypeName == 0) {
      this.id_ofMajorTypeName = checkId("ofMajorTypeName");
    }
    return getStringProperty(this.id_ofMajorTypeName);
  }

  @Override
  public String getOfMinorTypeName() {
    if (this.id_ofMinorTypeName == 0) {
      this.id_ofMinorTypeName = checkId("ofMinorTypeName");
    }
    return getStringProperty(this.id_ofMinorTypeName);
  }

  @Override
  public String getDefault() {
    if (this.id_default == 0) {
      this.id_default = checkId("default");
    }
    // The default is returned as text, whatever the property's edit type.
    return getStringProperty(this.id_default);
  }

  @Override
  public String getHelp() {
    if (this.id_help == 0) {
      this.id_help = checkId("help");
    }
    return getStringProperty(this.id_help);
  }

  @Override
  public String getLabel() {
    if (this.id_label == 0) {
      this.id_label = checkId("label");
    }
    return getStringProperty(this.id_label);
  }

  @Override
  public String getAltLabelLong() {
    if (this.id_altLabelLong == 0) {
      this.id_altLabelLong = checkId("altLabelLong");
    }
    return getStringProperty(this.id_altLabelLong);
  }

  @Override
  public String getAltLabelShort() {
    if (this.id_altLabelShort == 0) {
      this.id_altLabelShort = checkId("altLabelShort");
    }
    return getStringProperty(this.id_altLabelShort);
  }

  @Override
  public long getRangeMin() {
    if (this.id_rangeMin == 0) {
      this.id_rangeMin = checkId("rangeMin");
    }
    return getLongProperty(this.id_rangeMin);
  }

  @Override
  public long getRangeMax() {
    if (this.id_rangeMax == 0) {
      this.id_rangeMax = checkId("rangeMax");
    }
    return getLongProperty(this.id_rangeMax);
  }

  @Override
  public long getEditFlags() {
    if (this.id_editFlags == 0) {
      this.id_editFlags = checkId("editFlags");
    }
    return getLongProperty(this.id_editFlags);
  }

  @Override
  public long getRequired() {
    if (this.id_required == 0) {
      this.id_required = checkId("required");
    }
    // Returned as the raw long that COM holds, not turned into a boolean.
    return getLongProperty(this.id_required);
  }

  @Override
  public long getTypeNumber() {
    if (this.id_typeNumber == 0) {
      this.id_typeNumber = checkId("TypeNumber");
    }
    return getLongProperty(this.id_typeNumber);
  }

  @Override
  public IMetaItem getInheritedPropertyFrom() {
    if (this.id_inheritedPropertyFrom == 0) {
      this.id_inheritedPropertyFrom = checkId("inheritedPropertyFrom");
    }
    Variant variant = getProperty(this.id_inheritedPropertyFrom);
    if (!isNull(variant)) {
      // The meta item is wrapped anew and has no link to this property's owner; null is returned
      // when COM gives no object.
      return new COMMetaItem(variant.getAutomation());
    }
    return null;
  }

  @Override
  public IMetaList getList() {
    if (this.id_list == 0) {
      this.id_list = checkId("List");
    }
    Variant variant = getProperty(this.id_list);
    if (!isNull(variant)) {
      // COMMetaList reads the list's name and size as soon as it is built; null is returned when
      // COM gives no list.
      return new COMMetaList(variant.getAutomation());
    }
    return null;
  }

}
