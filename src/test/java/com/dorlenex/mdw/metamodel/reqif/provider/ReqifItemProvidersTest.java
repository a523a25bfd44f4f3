package com.dorlenex.mdw.metamodel.reqif.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;
import com.dorlenex.mdw.metamodel.reqif.edit.ReqIFDocumentationProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * The edit plug-in's item providers give the tree of a ReqIF model and the children that can be
 * created (their texts come from the plug-in's plugin.properties, not read outside Eclipse), and its documentation provider gives the description texts. The
 * model is built from just behind the metamodel's licence check.
 */
class ReqifItemProvidersTest {

	@Test
	void giveTheTreeAndTheNewChildrenOfAModel() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
			ReqIF rif = model.create(ReqifPackage.Literals.REQ_IF);
			rif.getTheHeader(true).setComment("Exported for review");
			ReqIFContent content = rif.getCoreContent(true);
			DatatypeDefinitionString text = content.createDataType("Text", ReqifPackage.Literals.DATATYPE_DEFINITION_STRING);
			SpecObjectType requirement = content.createSpecType("Requirement", ReqifPackage.Literals.SPEC_OBJECT_TYPE);
			AttributeDefinitionString description = requirement.createSpecAttribute("Description", text);
			SpecObject object = content.createSpecObject(requirement);
			object.setDesc("The first requirement");
			object.createValue("The engine shall start.", description);

			ReqifItemProviderAdapterFactory factory = new ReqifItemProviderAdapterFactory();
			ITreeItemContentProvider tree = (ITreeItemContentProvider) factory.adapt(rif, ITreeItemContentProvider.class);
			assertInstanceOf(ReqIFItemProvider.class, tree);
			assertEquals(List.of(rif.getTheHeader(), content), new ArrayList<>(tree.getChildren(rif)));
			ITreeItemContentProvider contentTree = (ITreeItemContentProvider) factory.adapt(content, ITreeItemContentProvider.class);
			assertEquals(List.of(text, object, requirement), new ArrayList<>(contentTree.getChildren(content)));
			assertEquals(content, contentTree.getParent(object));
			ITreeItemContentProvider objectTree = (ITreeItemContentProvider) factory.adapt(object, ITreeItemContentProvider.class);
			assertEquals(object.getValues(), new ArrayList<>(objectTree.getChildren(object)));

			AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
			IEditingDomainItemProvider editing = (IEditingDomainItemProvider) factory.adapt(requirement, IEditingDomainItemProvider.class);
			List<Object> created = new ArrayList<>();
			for (Object descriptor : editing.getNewChildDescriptors(requirement, domain, null)) {
				created.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
			}
			assertTrue(created.containsAll(List.of("AttributeDefinitionStringImpl", "AttributeDefinitionXHTMLImpl", "AttributeDefinitionEnumerationImpl")), created.toString());
			ReqIFDocumentationProvider documentation = new ReqIFDocumentationProvider();
			assertEquals("The first requirement", documentation.getDocumentation(object));
			assertEquals("Exported for review", documentation.getDocumentation(rif));
			factory.dispose();
		} finally {
			workbench.shutdown();
		}
	}

}
