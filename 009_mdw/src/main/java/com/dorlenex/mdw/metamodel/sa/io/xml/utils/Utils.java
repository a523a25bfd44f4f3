/*
 * Collects what an XML reader needs to resolve references between elements: every element by its
 * id, ids to ignore, and pending references from properties, relations and symbols, with their
 * source position where one is kept. The add methods record while reading. setLinks, setRelations
 * and setSymDefs resolve afterwards, so they only see elements added before they are called. An id
 * that matches no element is logged as a warning with its line and column, unless it was marked
 * ignored. Two static helpers read reader settings from a PropertySet.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAXmlLogger;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.io.xml.MinorTypeFilter;
import com.dorlenex.mdw.metamodel.sa.io.xml.ReaderScope;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Utils {
	
	final private Map<String, IdentifiableElement> identifiableElements = new HashMap<>();
	final private Set<String> ignoredIdentifiableElements = new HashSet<>();
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final private ListMap<Property, LocatedElement> links = (ListMap) new DefaultListMap();
	final private Map<Symbol, String> symDefs = new HashMap<>();
	final private Map<Relation, LocatedElement> relTypes = new HashMap<>();
	
	private final SAXmlLogger logger ;
	

	public Utils(SAXmlLogger logger) {
		super();
		this.logger = logger;
	}

	/**
	 * Null and empty ids are not recorded.
	 */
	public void ignored(String objId) {
		if (objId != null && !"".equals(objId))
			ignoredIdentifiableElements.add(objId);

	}

	public boolean isIgnored(String objId) {
		return ignoredIdentifiableElements.contains(objId);
	}

	/**
	 * A later element with the same id replaces the earlier one in the lookup.
	 */
	public void addIdentifiableElement(IdentifiableElement identifiableElement) {
		this.identifiableElements.put(identifiableElement.getObjId(), identifiableElement);
	}

	public void addLink(Property property, LocatedElement link) {
		links.add(property, link);
	}

	public void setLinks() {
		// Each pending link is looked up by its id, and found elements are appended to the
		// property's links in the order they were recorded.
		for (Property property : links.keySet()) {
			for (LocatedElement locElem : links.get(property)) {
				String id = locElem.getIDref();
				IdentifiableElement identifiableElement = identifiableElements.get(id);
				if (identifiableElement != null)
					property.getLinks().add(identifiableElement);
				else if (!isIgnored(id))
					logger.warningLink(id, property, locElem.getLineNumber(), locElem.getColumNumber());
			}
		}
	}

	public void addRelationType(Relation relation, LocatedElement element) {
		relTypes.put(relation, element);
	}

	public void setRelations(Relation rel) {
		LocatedElement locElem = relTypes.get(rel);
		if (locElem != null) {
			String id = locElem.getIDref();
			IdentifiableElement identifiableElement = identifiableElements.get(id);
			if (identifiableElement != null) {
				rel.setRelTypeElement(identifiableElement);
			} else if (!isIgnored(id)) {
				logger.warningRelation(id, rel, locElem.getLineNumber(), locElem.getColumNumber());				
			}
		}
	}
	

	public void addSymbolType(Symbol symbol, String idref) {
		symDefs.put(symbol, idref);
	}

	/**
	 * Symbols keep no source position, so an unknown id, or one whose element is not a Definition,
	 * leaves the symbol unchanged and logs nothing.
	 */
	public void setSymDefs(Symbol sym) {
		String id = symDefs.get(sym);
		if (id != null) {
			IdentifiableElement identifiableElement = identifiableElements.get(id);
			if (identifiableElement instanceof Definition) {
				sym.setDefinition((Definition) identifiableElement);
			}
		}
	}
	
    /**
     * A ReaderScope value is returned as is, a String is converted by ReaderScope.getScope, and
     * any other value, an absent one included, is passed to that same method as null.
     */
    public static ReaderScope getScope(PropertySet properties, String properyName) {
    	Object value = properties.getProperty(properyName);
    	if (value instanceof ReaderScope) {
    		return (ReaderScope) value;
    	} else if (value instanceof String) {
    		return ReaderScope.getScope((String) value);
    	} else {
    		return ReaderScope.getScope(null);
    	}
    }	

    /**
     * Returns null unless the property already holds a MinorTypeFilter.
     */
    public static MinorTypeFilter getMinorTypeFilter(PropertySet properties, String properyName) {
        Object value = properties.getProperty(properyName);
        if (value instanceof MinorTypeFilter) {
            return (MinorTypeFilter) value;
        } else {
            return null;
        }
    }   

}
