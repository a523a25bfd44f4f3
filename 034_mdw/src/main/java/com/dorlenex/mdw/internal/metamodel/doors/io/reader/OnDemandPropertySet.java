/*
 * A property set for on-demand reading that falls back to JVM system properties and derives typed
 * settings from raw values. Containment depths for object, formal module, link module and folder
 * come from the configuration stored under "doors.ondemand.configuration", which is created with
 * defaults and stored on first access. Item IDs in COMPLETE mode are collected from the reader
 * scope, and the rich text type is resolved from property values with XHTML as the fallback.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScope;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.OnDemandConfiguration;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;

import java.util.HashSet;
import java.util.Set;

class OnDemandPropertySet extends DefaultPropertySet {
  
  @Override
  public Object getProperty(String name) {
    // search own properties, then system properties
    Object value = super.getProperty(name);
    if (value != null) {
      return value;
    }
    // System properties are consulted only when the set itself has no value, so own entries always
    // win. The fallback can only yield strings.
    String value2 = System.getProperty(name);
    if (value2 != null) {
      return value2;
    }
    return null;
  }

  int getObjectChildrenDepth() {
    return getConfiguration().getContainmentDepth(DoorsPackage.Literals.OBJECT);
  }
  
  int getFormalModuleChildrenDepth() {
    return getConfiguration().getContainmentDepth(DoorsPackage.Literals.FORMAL_MODULE);
  }
  
  int getLinkModuleChildrenDepth() {
    return getConfiguration().getContainmentDepth(DoorsPackage.Literals.LINK_MODULE);
  }
  
  int getFolderChildrenDepth() {
    return getConfiguration().getContainmentDepth(DoorsPackage.Literals.FOLDER);
  }
  
  InternalOnDemandConfiguration getConfiguration() {
    // The stored value must be an InternalOnDemandConfiguration. Storing the default on the first
    // call makes later calls return the same instance.
    InternalOnDemandConfiguration configuration = (InternalOnDemandConfiguration) getProperty("doors.ondemand.configuration");
    if (configuration == null) {
      configuration = new OnDemandConfiguration.Default();
      setProperty("doors.ondemand.configuration", configuration);
    }
    return configuration;
  }

  Set<String> getCompleteItemIds() {
    // A new set is built on each call. A missing scope, or one without COMPLETE items, yields an
    // empty set.
    Set<String> completeItemIds = new HashSet<String>();
    ReaderScope scope = (ReaderScope) getProperty("doors.scope");
    if (scope != null) {
      for (ItemScope itemScope : scope.getItemScopes()) {
        if (itemScope.getMode() == ItemScopeMode.COMPLETE) {
          completeItemIds.add(itemScope.getId());
        }
      }
    }
    return completeItemIds;
  }

  RichTextType getRichTextType() {
    // An enum value is used as is. A string is resolved through RichTextType.get, and an unknown
    // name falls back to XHTML. Without either, "doors.ignoreRichText" set to true selects plain
    // text; otherwise the result is XHTML.
    Object value = getProperty("doors.richTextType");
    if (value instanceof RichTextType) {
      return (RichTextType) value;
    } else if (value instanceof String) {
      RichTextType type = RichTextType.get((String) value);
      return (type != null) ? type : RichTextType.XHTML_LITERAL;
    } else if (getProperty("doors.ignoreRichText", false)) {
      return RichTextType.PLAIN_TEXT_LITERAL;
    } else {
      return RichTextType.XHTML_LITERAL;
    }
  }
  
}
