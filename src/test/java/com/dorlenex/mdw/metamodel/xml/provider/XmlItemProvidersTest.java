package com.dorlenex.mdw.metamodel.xml.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * The XML edit plug-in's adapter factory hands the XML declaration to its item provider, which
 * lists the comments that follow the declaration; the other types have no provider of their own.
 * The model is built from just behind the metamodel's licence check.
 */
class XmlItemProvidersTest {

	@Test
	void giveTheChildrenOfTheXMLDeclaration() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "xml", XmlPackage.class.getName()));
			Document document = model.create(XmlPackage.Literals.DOCUMENT);
			XMLDeclaration declaration = model.create(XmlPackage.Literals.XML_DECLARATION);
			declaration.setVersionInfo("1.0");
			document.setXmlDecl(declaration);
			Comment comment = model.create(XmlPackage.Literals.COMMENT);
			comment.setCommentString(" generated ");
			declaration.getMiscTexts().add(comment);

			XmlItemProviderAdapterFactory factory = new XmlItemProviderAdapterFactory();
			ITreeItemContentProvider tree = (ITreeItemContentProvider) factory.adapt(declaration, ITreeItemContentProvider.class);
			assertInstanceOf(XMLDeclarationItemProvider.class, tree);
			assertEquals(List.of(comment), new ArrayList<>(tree.getChildren(declaration)));
			assertEquals(document, tree.getParent(declaration));
			assertNull(factory.adapt(document, ITreeItemContentProvider.class));
			factory.dispose();
		} finally {
			workbench.shutdown();
		}
	}

}
