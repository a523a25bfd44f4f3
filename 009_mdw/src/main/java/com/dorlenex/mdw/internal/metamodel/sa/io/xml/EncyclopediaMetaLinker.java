/*
 * Connects parsed definitions and their properties to metamodel elements already in the model. run
 * calls its three steps in order: index meta-items by type, group definitions by minor type
 * number, then link each group. Within a group, each property is matched by name to a
 * meta-property of the group's meta-item.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncyclopediaMetaLinker {

    private final Model model;
    private final ConnectorContext context;

    /**
     * Both maps are filled during run and never cleared.
     */
    private final Map<String, MetaItem> metaItemMap = new HashMap<String, MetaItem>();
    private final Map<String, List<Definition>> definitionMap = new HashMap<String, List<Definition>>();

    public EncyclopediaMetaLinker(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
    }

    public void run() throws CoreException {
        this.context.getProgressMonitor().subTask("Linking Model to Metamodel...");
        this.context.getProgressMonitor().worked(1);
        computeMetaItemMap();
        computeDefinitionMap();
        linkDefinitionsToMetaItems();
    }

    private void computeMetaItemMap() {
        // fill metaItemMap
        for (MetaItem metaItem : this.model.<MetaItem>getInstances(SaPackage.Literals.META_ITEM)) {
            // If two meta-items share a type, the later one replaces the earlier in the map.
            this.metaItemMap.put(metaItem.getMetaItemType(), metaItem);
        }
    }

    private void computeDefinitionMap() {
        // fill definitionMap
        for (Definition definition : this.model.<Definition>getInstances(SaPackage.Literals.DEFINITION)) {
            // The key is the definition's minor type number as a string, compared against
            // getMetaItemType. Example: every definition with type "5" shares one list and so one
            // meta-item.
            List<Definition> definitionList = this.definitionMap.get(definition.getObjMinorTypeNum());
            if (definitionList == null) {
                definitionList = new ArrayList<Definition>();
                this.definitionMap.put(definition.getObjMinorTypeNum(), definitionList);
            }
            definitionList.add(definition);
        }
    }

    private void linkDefinitionsToMetaItems() {
        // link definitions to metaItems
        for (Map.Entry<String, List<Definition>> entry : this.definitionMap.entrySet()) {
            MetaItem metaItem = this.metaItemMap.get(entry.getKey());
            if (metaItem != null) {
                for (Definition definition : entry.getValue()) {
                    definition.setMetaItem(metaItem);
                }

                // link properties to metaproperties
                linkPropertiesToMetaProperties(metaItem, entry.getValue());
            } else {
                // Definitions with no matching meta-item stay unlinked, and one error is logged
                // per missing type, not per definition.
                this.context.getLogger().error("[Linking Definition to MetaItem] Missing MetaItem: " + entry.getKey());
            }
        }
    }

    /**
     * Meta-properties whose name matches no property are skipped, as are properties with no
     * meta-property of the same name.
     */
    private void linkPropertiesToMetaProperties(MetaItem metaItem, List<Definition> definitionList) {
        Map<String, List<Property>> propertyMap = computePropertyMap(definitionList);
        for (MetaProperty metaProperty : metaItem.getMetaProperties()) {
            List<Property> propertyList = propertyMap.get(metaProperty.getMetaPrpName());
            if (propertyList != null) {
                for (Property property : propertyList) {
                    property.setMetaProperty(metaProperty);
                }
            }
        }
    }

    /**
     * Groups every property of the given definitions by property name. Example: two definitions
     * that each have a "Description" property give one key holding both properties.
     */
    private Map<String, List<Property>> computePropertyMap(List<Definition> definitionList) {
        Map<String, List<Property>> propertyMap = new HashMap<String, List<Property>>();
        for (Definition definition : definitionList) {
            for (Property property : definition.getProperties()) {
                List<Property> propertyList = propertyMap.get(property.getPrpName());
                if (propertyList == null) {
                    propertyList = new ArrayList<Property>();
                    propertyMap.put(property.getPrpName(), propertyList);
                }
                propertyList.add(property);
            }
        }
        return propertyMap;
    }

}
