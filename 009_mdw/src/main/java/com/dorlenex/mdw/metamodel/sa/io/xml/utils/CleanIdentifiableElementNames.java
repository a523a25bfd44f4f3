/*
 * Gives every definition, diagram and symbol a usable name after import. run does three steps in
 * order: it fills empty names, then cuts names to 80 characters, then appends [1], [2] and so on
 * to diagrams that share both name and minor type name. Because of this order, truncation and
 * renaming also see generated names, and suffixes added after the cut are kept. Default names are
 * picked per type with a NameMap. The map indexes existing names with the minor type names and
 * numbers of their holders, and it is updated as each new name is assigned, so later defaults in
 * the same pass are checked against it.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * Definition, diagram and symbol instances can miss names.
 * <p>
 * This class checks these instances to ensure they all have a non-null and non-empty name. When an element has no
 * name, a default name is created. Names longer than 80 characters are truncated.
 * <p>
 * Note that diagrams can have duplicate names, that's why [1], [2], [3] are added at the end of duplicate names.
 */
public class CleanIdentifiableElementNames extends CleanModel {

    public CleanIdentifiableElementNames(Model model, ConnectorContext context) {
        super(model, context);
    }

    @Override
    public void run() {
        createDefaultNames();
        reduceSizeTo80Chars();
        renameDiagrams();
    }

    private void createDefaultNames() {
        for (EClass type : IDENTIFIABLE_TYPES) {
            createDefaultNames(type);
        }
    }

    /**
     * One NameMap per type, so a default name is only compared with names of elements of the same
     * EClass; the map fills itself from the model on its first query.
     */
    private void createDefaultNames(EClass type) {
        NameMap map = new NameMap(getModel(), type);
        for (IdentifiableElement element : getModel().<IdentifiableElement>getInstances(type)) {
            String objName = element.getObjName();
            if (isEmpty(objName)) {
                objName = createDefaultName(type, map, element);
                element.setObjName(objName);
                // Registering the new name makes the next unnamed element of this type see it as
                // taken for this element's minor type name and number.
                map.add(objName, element);
            }
        }
    }

    /**
     * A symbol whose definition has a non-empty name simply reuses it, even if other symbols carry
     * the same name; only other elements fall through to the numbered scheme below.
     */
    private String createDefaultName(EClass type, NameMap map, IdentifiableElement element) {
        // a symbol without name takes the name of its definition, if any
        if (element instanceof Symbol) {
            Symbol symbol = (Symbol) element;
            Definition definition = symbol.getDefinition();
            if (definition != null && !isEmpty(definition.getObjName())) {
                return definition.getObjName();
            }
        }

        // create a default name like "Diagram_42"
        String prefix = "Element_"; //$NON-NLS-1$
        String minorTypeName = element.getObjMinorTypeName();
        String minorTypeNum = element.getObjMinorTypeNum();
        
        // Without a minor type name the prefix stays Element_ and only the plain name and minor
        // type number checks apply.
        if (!isEmpty(minorTypeName)) {
            prefix = minorTypeName + '_';
        }
        
        // Counts from 1 and returns the first candidate that no element of this type uses, or
        // whose holders all lack this element's minor type name, or all lack its minor type
        // number. Example: with minor type Process, if Process_1 is held by an element with the
        // same minor type name and number and Process_2 is unused, the result is Process_2.
        for (int i = 1; i < Integer.MAX_VALUE; i++) {
            String name = prefix + i;
            if (!map.containsName(name)) {
                return name;
            } else if (!isEmpty(minorTypeName) && !map.containsTypeName(name, minorTypeName)) {
            	return name;
            } else if (!isEmpty(minorTypeNum) && !map.containsTypeNum(name, minorTypeNum)) {
            	return name;
            }

        }
        return ""; //$NON-NLS-1$
    }

    private void reduceSizeTo80Chars() {
        for (EClass type : IDENTIFIABLE_TYPES) {
            reduceSizeTo80Chars(type);
        }
    }

    private void reduceSizeTo80Chars(EClass type) {
        for (IdentifiableElement identifiableElement : getModel().<IdentifiableElement>getInstances(type)) {
            String objName = identifiableElement.getObjName();
            // Length is counted in UTF-16 chars, and the first 80 are kept.
            if (!isEmpty(objName) && objName.length() > 80) {
                String newName = objName.substring(0, 80);
                identifiableElement.setObjName(newName);
                getContext().getLogger().info(identifiableElement.eClass().getName() + " name length has to be 0-80 characters, imported name is reduced to: " + newName); //$NON-NLS-1$
            }
        }
    }

    /**
     * Index of the names used by one element type, mapping each name to the minor type names and
     * numbers of the elements that hold it; it is built on first access, so it reflects the names
     * set up to that moment.
     */
    private static class NameMap {

        private final Model model;
        private final EClass type; // type of elements to map
        private Map<String, SATypeInfo> name2info;

        private NameMap(Model model, EClass type) {
            this.model = model;
            this.type = type;
        }

        private Map<String, SATypeInfo> getName2Info() {
            if (name2info == null) {
                name2info = new HashMap<String, SATypeInfo>();
                for (IdentifiableElement element : model.<IdentifiableElement>getInstances(type)) {
                    String objName = element.getObjName();
                    if (!isEmpty(objName)) {
                        SATypeInfo info = name2info.get(objName);
                        if (info == null) {
                            info = new SATypeInfo();
                            name2info.put(objName, info);
                        }
                        info.add(element);
                    }
                }
            }
            return name2info;
        }

        private SATypeInfo getInfo(String name) {
            return getName2Info().get(name);
        }
        
        private boolean containsName(String name) {
            return getName2Info().containsKey(name);
        }
        
        /**
         * getInfo is non-null here because createDefaultName only asks after containsName returned
         * true for the same name.
         */
        private boolean containsTypeName(String name, String typeName) {
            return getInfo(name).containsTypeName(typeName);
        }
 
        private boolean containsTypeNum(String name, String typeNum) {
            return getInfo(name).containsTypeNum(typeNum);
        }
        
        /**
         * Creates the entry for a new name, so later containsName calls report it as taken.
         */
        private void add(String name, IdentifiableElement element) {
            if (!getName2Info().containsKey(name))
            {
            	getName2Info().put(name, new SATypeInfo());
            }
            SATypeInfo info = getName2Info().get(name);
            if (info != null) {
            	info.add(element);
            }
        }
    }

    /**
     * Minor type names and numbers of all elements sharing one name; each set stays null until a
     * non-empty value arrives, and the contains checks treat null as empty.
     */
    private static class SATypeInfo {
    	
        private Set<String> typeNames;
        private Set<String> typeNums;

        private void add(IdentifiableElement identifiableElement) {
        	typeNames = add(typeNames, identifiableElement.getObjMinorTypeName());
        	typeNums = add(typeNums, identifiableElement.getObjMinorTypeNum());
        }

        /**
         * Returns the possibly new set, so the caller must store the result back in its field.
         */
        private Set<String> add(Set<String> names, String name) {
        	if (!isEmpty(name))	{
                if (names == null) {
                    names = new HashSet<String>();
                }
                names.add(name);
        	}
        	return names;
        }
        
        private boolean containsTypeName(String typeName) {        
        	return  (typeNames != null && typeNames.contains(typeName));
        }
        
        private boolean containsTypeNum(String typeNum) {        	
        	return  (typeNums != null && typeNums.contains(typeNum));
        }
    }
    
    private void renameDiagrams() {
    	// retrieving diagram names and minor type 
        Map<String, List<Diagram>> map = new HashMap <String, List<Diagram>>();
        for (Object element : getModel().getInstances(SaPackage.eINSTANCE.getDiagram())) {
            Diagram diagram = (Diagram) element;  
            // The key joins name and minor type name, so same-named diagrams of different minor
            // types are left alone; a null part appears as the text null.
            String key = diagram.getObjName() + " - key - " + diagram.getObjMinorTypeName();
            List<Diagram> list = map.get(key);  
            if (list == null)
            {
                list = new ArrayList<Diagram>();
                map.put(key, list);    
            }
            list.add(diagram);            
        }
        
        // rename duplicates
        for (Map.Entry<String, List<Diagram>> entry : map.entrySet()) {
        	List<Diagram> list = entry.getValue();
        	// A diagram alone under its key keeps its name, while in a group every member, the
        	// first one included, gets a suffix.
        	if (list.size() > 1)
        	{
        		renameDiagrams (list);
        	}
        }
    }

    private void renameDiagrams(List<Diagram> list) {
    	// Example: three diagrams named Main with the same minor type become Main[1], Main[2] and
    	// Main[3], numbered in the order the model returned them.
    	int i = 1;
		for (Diagram diagram : list) {
			diagram.setObjName(diagram.getObjName() + "[" + i + "]");
			i++;
		}
	}
}
