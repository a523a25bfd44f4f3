package com.dorlenex.mdw.metamodel.doors.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.metamodel.doors.model.adapter.NumberLabelDecorator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * The DOORS item providers give the tree of a DOORS model and the children that can be created in
 * it (their texts come from the plug-in's plugin.properties, not read outside Eclipse); the number
 * decorator prefixes object labels with their number. The model is built from just behind the
 * metamodel's licence check.
 */
class DoorsItemProvidersTest {

	@Test
	void giveTheTreeAndTheNewChildrenOfAModel() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
			Project project = model.create(DoorsPackage.Literals.PROJECT);
			project.setName("Braking");
			FormalModule module = model.create(DoorsPackage.Literals.FORMAL_MODULE);
			module.setName("Requirements");
			project.getOwnedItems().add(module);
			com.dorlenex.mdw.metamodel.doors.Object object = model.create(DoorsPackage.Literals.OBJECT);
			object.setObjectNumber("1.2");
			module.getObjects().add(object);

			DoorsItemProviderAdapterFactory factory = new DoorsItemProviderAdapterFactory();
			ITreeItemContentProvider projectTree = (ITreeItemContentProvider) factory.adapt(project, ITreeItemContentProvider.class);
			assertInstanceOf(ProjectItemProvider.class, projectTree);
			assertEquals(List.of(module), new ArrayList<>(projectTree.getChildren(project)));
			ITreeItemContentProvider moduleTree = (ITreeItemContentProvider) factory.adapt(module, ITreeItemContentProvider.class);
			assertInstanceOf(FormalModuleItemProvider.class, moduleTree);
			assertTrue(moduleTree.getChildren(module).contains(object));
			assertEquals(project, moduleTree.getParent(module));

			AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
			IEditingDomainItemProvider editing = (IEditingDomainItemProvider) factory.adapt(project, IEditingDomainItemProvider.class);
			List<String> created = new ArrayList<>();
			for (Object descriptor : editing.getNewChildDescriptors(project, domain, null)) {
				created.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
			}
			assertTrue(created.containsAll(List.of("FolderImpl", "ProjectImpl", "FormalModuleImpl", "LinkModuleImpl", "BaselineSetDefinitionImpl")), created.toString());
			factory.dispose();

			assertEquals("{1.2} Stop", new NumberLabelDecorator().decorateText("Stop", object));
			assertEquals("Requirements", new NumberLabelDecorator().decorateText("Requirements", module));
		} finally {
			workbench.shutdown();
		}
	}

}
