package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.io.xml.EncyclopediaElementFilter;
import com.dorlenex.mdw.metamodel.sa.io.xml.ReaderScope;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.Utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Content processor.
 * 
 */
public class ContentProcessor extends ObjectProcessor {

	private static final String SA_OBJ_ID = "SAObjId"; //$NON-NLS-1$
	private static final String SA_DIAGRAM = "SADiagram"; //$NON-NLS-1$
	private static final String SA_DEFINITION = "SADefinition"; //$NON-NLS-1$
	
	private final EncyclopediaElementFilter definitionsFilter;
	private final EncyclopediaElementFilter diagramsFilter;

	public ContentProcessor(XMLProcessor parent) {
		super(parent);
		setObject((Content) getModelHandler().getModel().create(SaPackage.eINSTANCE.getContent()));
		((RootProcessor) parent.getParent()).getEncyclopedia().getClasses().add((Content) this.getObject());
		this.definitionsFilter = Utils.getMinorTypeFilter(this.getModelHandler().getContext(), "sa.minortypes.definition"); //$NON-NLS-1$
		this.diagramsFilter = Utils.getMinorTypeFilter(this.getModelHandler().getContext(), "sa.minortypes.diagram"); //$NON-NLS-1$
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		if (SA_DEFINITION.equals(localName)) {
			if (this.definitionsFilter != null && this.definitionsFilter.isFiltered(localName, attrs)) {
				this.getModelHandler().getUtils().ignored(attrs.getValue(SA_OBJ_ID));
				return new IgnoreProcessor(this);
			} else {
				return createTypeProcessor(this.getModelHandler().getDefinitionScope(), localName, attrs);
			}
		} else if (SA_DIAGRAM.equals(localName)) {
			if (this.diagramsFilter != null && this.diagramsFilter.isFiltered(localName, attrs)) {
				this.getModelHandler().getUtils().ignored(attrs.getValue(SA_OBJ_ID));
				return new IgnoreDiagramProcessor(this);
			} else {
				return createTypeProcessor(this.getModelHandler().getDiagramScope(), localName, attrs);
			}
		} else {
			return new TypeFullProcessor(this, localName, attrs);
		}
	}
	
	private XMLProcessor createTypeProcessor(ReaderScope scope, String localName, Attributes attrs) {
		if (scope == ReaderScope.NONE) {
			return new IgnoreProcessor(this);
		} else if (scope == ReaderScope.NAME) {
			return new TypeNameProcessor(this, localName, attrs);
		} else {
			return new TypeFullProcessor(this, localName, attrs);
		}
	}
}
