package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAModelHandler;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Root processor.
 */
public class RootProcessor extends XMLProcessor {

	private static final String CLASSES = "Classes"; //$NON-NLS-1$
	private final Encyclopedia encyclopedia;

	public RootProcessor(SAModelHandler modelHandler) {
		super(modelHandler);
		this.encyclopedia = (Encyclopedia) modelHandler.getModel().create(SaPackage.eINSTANCE.getEncyclopedia());
	}

	@Override
	public final XMLProcessor getParent() {
		return null;
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		if (CLASSES.equals(localName)) {
			return new ClassProcessor(this);
		} else {
			modelHandler.getLogger().errorTag(localName);
			return super.startElement(localName, attrs);
		}
	}

	Encyclopedia getEncyclopedia() {
		return encyclopedia;
	}
}
