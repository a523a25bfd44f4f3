/*
 * Copies a metamodel read through the IEncyclopedia and IMetaModel interfaces into SA objects of
 * the model: an Encyclopedia, its first Content, one new MetaData per run, and then MetaClass,
 * MetaItem and MetaProperty objects nested in that order. run drives the walk. readMetaModel first
 * reads every class and only then resolves super-type and inherited-from links, because those
 * links name items by minor number and the target item may not be created yet. The reader's maps
 * hold these pending links between the two phases, and they also let properties share a MetaList
 * by name. At each step of the reading loops, a cancelled progress monitor stops the walk with
 * OperationCanceledException.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaData;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaClass;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaItem;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaList;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaModel;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaProperty;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

import java.util.HashMap;
import java.util.Map;

public class EncyclopediaMetaReader {

    /**
     * When true, each property gets only its label and name. When false, its edit attributes,
     * keyed-by entries and list are also read. The constructor always overwrites this initial
     * value.
     */
    private boolean cardinalMode = false;

    private final Model model;
    private final ConnectorContext context;
    /**
     * The key is the item's metaItemType, which is its minor number as text. A later item with the
     * same minor replaces the earlier one here, so links resolve to the item read last.
     */
    private final Map<String, MetaItem> metaItemMap = new HashMap<String, MetaItem>();
    /**
     * Pending super-type links, from each item to its super type's minor number as text. They are
     * filled while reading and consumed by solveSuperType.
     */
    private final Map<MetaItem, String> superTypeMap = new HashMap<MetaItem, String>();
    /**
     * Pending inherited-from links, from each property to the owning item's minor number as text.
     * They are consumed by solveInheriteddFrom.
     */
    private final Map<MetaProperty, String> inheritedPropertyFromMap = new HashMap<MetaProperty, String>();
    /**
     * The first property naming a list creates the MetaList. Later properties with the same name
     * reuse that object, and the values of their own list are never read.
     */
    private final Map<String, MetaList> metaListMap = new HashMap<String, MetaList>();

    public EncyclopediaMetaReader(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
        // Shallow reading is the default when the context does not set this property.
        this.cardinalMode = context.getProperty("sa.metamodel.cardinal", true);
    }

    /**
     * Each call adds a fresh MetaData under the existing Content, so running twice on one model
     * leaves two MetaData sets side by side.
     */
    public void run(SAApplication application, IEncyclopedia comEncyclopedia) throws CoreException {
        context.getProgressMonitor().subTask("Building Metamodel...");
        context.getProgressMonitor().worked(2);
        Encyclopedia encyclopedia = getEncyclopedia();
        Content content = getContent(encyclopedia);
        readMetaModel(comEncyclopedia, content);
    }

    /**
     * Reuses the first Encyclopedia already in the model and creates one only when none exists.
     */
    private Encyclopedia getEncyclopedia() {
        Encyclopedia encyclopedia = model.<Encyclopedia>getInstances(SaPackage.Literals.ENCYCLOPEDIA).first();
        if (encyclopedia == null) {
            encyclopedia = (Encyclopedia) model.create(SaPackage.eINSTANCE.getEncyclopedia());
        }
        return encyclopedia;
    }

    /**
     * Likewise reuses the encyclopedia's first Content, or creates one and attaches it to the
     * encyclopedia.
     */
    private Content getContent(Encyclopedia encyclopedia) {
        Content content = encyclopedia.getClasses().first();
        if (content == null) {
            content = (Content) model.create(SaPackage.eINSTANCE.getContent());
            encyclopedia.getClasses().add(content);
        }
        return content;
    }

    /**
     * The exception is unchecked and escapes run. Objects already created stay attached to the
     * model.
     */
    private void checkCanceled() {
        if (context.getProgressMonitor().isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    private void readMetaModel(IEncyclopedia comEncyclopedia, Content content) throws CoreException {
        IMetaModel comMetaModel = comEncyclopedia.getMetaModel();
        MetaData metaData = createMetaData(content);
        readMetaClasses(comMetaModel, metaData);
        // Both resolve steps must run after readMetaClasses, because they look targets up in
        // metaItemMap, which is complete only once every class has been read.
        solveSuperType();
        solveInheriteddFrom();
    }

    private MetaData createMetaData(Content content) {
        MetaData metaData = (MetaData) content.eModel().create(SaPackage.eINSTANCE.getMetaData());
        content.getMetaData().add(metaData);
        return metaData;
    }

    private void readMetaClasses(IMetaModel comMetaModel, MetaData metaData) throws CoreException {
        for (IMetaClass comMetaClass : comMetaModel.getMetaClasses()) {
            checkCanceled();
            MetaClass metaClass = createMetaClass(comMetaClass, metaData);
            readMetaItems(comMetaClass, metaClass);
        }
    }

    /**
     * The class identifier is the major number as text, for example major 3 becomes "3".
     */
    private MetaClass createMetaClass(IMetaClass comMetaClass, MetaData metaData) {
        MetaClass metaClass = (MetaClass) metaData.eModel().create(SaPackage.eINSTANCE.getMetaClass());
        metaClass.setMetaClass(String.valueOf(comMetaClass.getMajor()));
        metaClass.setMetaClassName(comMetaClass.getName());
        metaData.getMetaClasses().add(metaClass);
        return metaClass;
    }

    private void readMetaItems(IMetaClass comMetaClass, MetaClass metaClass) throws CoreException {
        for (IMetaItem comMetaItem : comMetaClass.getMetaItems()) {
            checkCanceled();
            MetaItem metaItem = createMetaItem(comMetaItem, metaClass);
            storeSuperType(comMetaItem, metaItem);
            readMetaProperties(comMetaItem, metaItem);
        }
    }

    /**
     * The item type is the minor number as text, for example minor 12 becomes "12". The item is
     * registered under that same key for the later link resolution.
     */
    private MetaItem createMetaItem(IMetaItem comMetaItem, MetaClass metaClass) {
        MetaItem metaItem = (MetaItem) metaClass.eModel().create(SaPackage.eINSTANCE.getMetaItem());
        metaItem.setMetaItemName(comMetaItem.getName());
        metaItem.setMetaItemType(String.valueOf(comMetaItem.getMinor()));
        metaClass.getMetaItems().add(metaItem);
        metaItemMap.put(metaItem.getMetaItemType(), metaItem);
        return metaItem;
    }

    /**
     * Items with no subtype source are not recorded, so they never get a super type.
     */
    private void storeSuperType(IMetaItem comMetaItem, MetaItem metaItem) throws CoreException {
        IMetaItem comMetaItemSuperType = comMetaItem.getSubTypeOf();
        if (comMetaItemSuperType != null) {
            superTypeMap.put(metaItem, String.valueOf(comMetaItemSuperType.getMinor()));
        }
    }

    private void readMetaProperties(IMetaItem comMetaItem, MetaItem metaItem) throws CoreException {
        for (IMetaProperty comMetaProperty : comMetaItem.getMetaProperties()) {
            checkCanceled();
            MetaProperty metaProperty = createMetaProperty(comMetaProperty, metaItem);
            storeInheritedPropertyFrom(comMetaProperty, metaProperty);
        }
    }

    /**
     * The property is added to its item before any further reading. createMetaList depends on
     * this, because it walks up the container chain from the property.
     */
    private MetaProperty createMetaProperty(IMetaProperty comMetaProperty, MetaItem metaItem) throws CoreException {
        MetaProperty metaProperty = (MetaProperty) metaItem.eModel().create(SaPackage.eINSTANCE.getMetaProperty());
        metaItem.getMetaProperties().add(metaProperty);
        metaProperty.setMetaPrpLabel(comMetaProperty.getLabel());
        metaProperty.setMetaPrpName(comMetaProperty.getName());

        // deep metamodel reading
        if (!cardinalMode) {
            // Each of these three deep steps runs only when cardinalMode is false.
            readMetaPropertyMetaPrp(comMetaProperty, metaProperty);
            readMetaPropertyKeyedBy(comMetaProperty, metaProperty);
            readMetaPropertyList(comMetaProperty, metaProperty);
        }
        return metaProperty;
    }

    /**
     * Numeric and boolean values are stored as their String.valueOf text, for example isKey true
     * becomes "true" and a range max of 50 becomes "50".
     */
    private void readMetaPropertyMetaPrp(IMetaProperty comMetaProperty, MetaProperty metaProperty) throws CoreException {
        metaProperty.setMetaPrpAltLabelLong(comMetaProperty.getAltLabelLong());
        metaProperty.setMetaPrpAltLabelShort(comMetaProperty.getAltLabelShort());
        metaProperty.setMetaPrpDefault(comMetaProperty.getDefault());
        metaProperty.setMetaPrpEditFlags(String.valueOf(comMetaProperty.getEditFlags()));
        metaProperty.setMetaPrpEditLength(String.valueOf(comMetaProperty.getEditLength()));
        metaProperty.setMetaPrpEditType(comMetaProperty.getEditType());
        metaProperty.setMetaPrpEditTypeNum(String.valueOf(comMetaProperty.getEditTypeNum()));
        metaProperty.setMetaPrpHelp(comMetaProperty.getHelp());
        metaProperty.setMetaPrpKey(String.valueOf(comMetaProperty.isKey()));
        metaProperty.setMetaPrpOfFlags(String.valueOf(comMetaProperty.getOfFlags()));
        metaProperty.setMetaPrpOfMajorType(String.valueOf(comMetaProperty.getOfMajorType()));
        metaProperty.setMetaPrpOfMajorTypeName(comMetaProperty.getOfMajorTypeName());
        metaProperty.setMetaPrpOfMinorType(String.valueOf(comMetaProperty.getOfMinorType()));
        metaProperty.setMetaPrpOfMinorTypeName(comMetaProperty.getOfMinorTypeName());
        metaProperty.setMetaPrpOfRelateType(String.valueOf(comMetaProperty.getOfRelateType()));
        metaProperty.setMetaPrpRangeMax(String.valueOf(comMetaProperty.getRangeMax()));
        metaProperty.setMetaPrpRangeMin(String.valueOf(comMetaProperty.getRangeMin()));
        metaProperty.setMetaPrpRequired(String.valueOf(comMetaProperty.getRequired()));
    }

    /**
     * Creates one MetaKeyedBy per entry and appends it to the property in source order.
     */
    private void readMetaPropertyKeyedBy(IMetaProperty comMetaProperty, MetaProperty metaProperty) throws CoreException {
        for (IMetaKeyedBy comMetaKeyedBy : comMetaProperty.getKeyedBy()) {
            checkCanceled();
            createMetaKeyedBy(comMetaKeyedBy, metaProperty);
        }
    }

    /**
     * The qualifiable flag is stored as "true" or "false".
     */
    private MetaKeyedBy createMetaKeyedBy(IMetaKeyedBy comMetaKeyedBy, MetaProperty metaProperty) throws CoreException {
        MetaKeyedBy metaKeyedBy = (MetaKeyedBy) metaProperty.eModel().create(SaPackage.eINSTANCE.getMetaKeyedBy());
        metaKeyedBy.setMetaKeyFromName(comMetaKeyedBy.getFromName());
        metaKeyedBy.setMetaKeyKeyedName(comMetaKeyedBy.getKeyedName());
        metaKeyedBy.setMetaKeyQualifiable(String.valueOf(comMetaKeyedBy.isQualifiable()));
        metaProperty.getMetaKeyedBy().add(metaKeyedBy);
        return metaKeyedBy;
    }

    /**
     * A missing list, or a list with an empty name, leaves the property without a MetaList.
     * Otherwise the property points at the shared list for that name.
     */
    private void readMetaPropertyList(IMetaProperty comMetaProperty, MetaProperty metaProperty) throws CoreException {
        IMetaList comMetaList = comMetaProperty.getList();
        if (comMetaList != null) {
            checkCanceled();
            String name = comMetaList.getName();
            if (!StringUtils.isEmpty(name)) {
                MetaList metaList = metaListMap.get(name);
                if (metaList == null) {
                    metaList = createMetaList(comMetaList, metaProperty);
                    metaListMap.put(name, metaList);
                }
                metaProperty.setMetaList(metaList);
            }
        }
    }

    /**
     * Climbs from the property to its item, then to the class, then to the MetaData, and files the
     * list there rather than under the property. The casts hold only because each object was added
     * to its container before this runs.
     */
    private MetaList createMetaList(IMetaList comMetaList, MetaProperty metaProperty) throws CoreException {
        MetaList metaList = (MetaList) metaProperty.eModel().create(SaPackage.eINSTANCE.getMetaList());
        metaList.setName(comMetaList.getName());

        MetaData metaData = (MetaData) ((MetaClass) ((MetaItem) metaProperty.eContainer()).eContainer()).eContainer();
        metaData.getMetaLists().add(metaList);

        readMetaListValues(comMetaList, metaList);
        return metaList;
    }

    /**
     * Empty values are dropped, so a list with entries "A", "" and "B" stores only "A" and "B".
     */
    private void readMetaListValues(IMetaList comIMetaList, MetaList metaList) throws CoreException {
        for (String value : comIMetaList) {
            checkCanceled();
            if (!StringUtils.isEmpty(value)) {
                metaList.getValues().add(value);
            }
        }
    }

    /**
     * Records the inherited-from link only when the source names an item.
     */
    private void storeInheritedPropertyFrom(IMetaProperty comMetaProperty, MetaProperty metaProperty) {
        IMetaItem comMetaItem = comMetaProperty.getInheritedPropertyFrom();
        if (comMetaItem != null) {
            inheritedPropertyFromMap.put(metaProperty, String.valueOf(comMetaItem.getMinor()));
        }
    }

    /**
     * Looks each pending super type up by minor text. For example, an item whose super type has
     * minor 7 is linked to the item stored under "7". When no item has that key, an error naming
     * the item is logged, the item keeps no super type, and the loop goes on.
     */
    private void solveSuperType() {
        for (Map.Entry<MetaItem, String> entry : superTypeMap.entrySet()) {
            MetaItem superType = metaItemMap.get(entry.getValue());
            if (superType != null) {
                entry.getKey().setSuperType(superType);
            } else {
                context.getLogger().error("[MetaItem - SuperType] " + entry.getKey().getMetaItemName() + " (" + entry.getKey().getMetaItemType() + "), super type MetaItem not found: " + entry.getValue());
            }
        }
    }

    /**
     * Resolves inherited-from links the same way, logging each property whose item minor has no
     * match and leaving that property unset.
     */
    private void solveInheriteddFrom() {
        for (Map.Entry<MetaProperty, String> entry : inheritedPropertyFromMap.entrySet()) {
            MetaItem metaItem = metaItemMap.get(entry.getValue());
            if (metaItem != null) {
                entry.getKey().setInheritedFrom(metaItem);
            } else {
                context.getLogger().error("[MetaProperty - InheritedFrom] " + entry.getKey().getMetaPrpName() + ", inherited from MetaItem not found: " + entry.getValue());
            }
        }
    }
}
