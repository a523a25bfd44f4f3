package com.dorlenex.mdw.metamodel.sa.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.decorator.ReferenceValueContentProvider;
import com.dorlenex.mdw.metamodel.sa.decorator.SALabelDecorator;
import com.dorlenex.mdw.metamodel.sa.workingset.SAWorkingSetProvider;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * The SA edit plug-in's item providers give the tree of an encyclopedia, its label decorator shows
 * values, relations and minor types, and its working sets group definitions by minor type. The
 * model is built from just behind the metamodel's licence check, which refuses the start.
 */
class SaEditTest {

	@Test
	void giveTheTreeLabelsAndGroupsOfAnEncyclopedia() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("sa"));
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName()));
			Encyclopedia encyclopedia = model.create(SaPackage.Literals.ENCYCLOPEDIA);
			Content content = model.create(SaPackage.Literals.CONTENT);
			encyclopedia.getClasses().add(content);
			Diagram context = model.create(SaPackage.Literals.DIAGRAM);
			context.setObjName("Context");
			context.setObjMinorTypeName("Data Flow Gane & Sarson");
			content.getDiagrams().add(context);
			Definition process = definition(model, content, "Order Handling", "Process");
			Definition store = definition(model, content, "Orders", "Data Store");
			Definition billing = definition(model, content, "Billing", "Process");
			Property description = model.create(SaPackage.Literals.PROPERTY);
			description.setPrpName("Description");
			description.setPrpValue("Takes the orders");
			process.getProperties().add(description);
			Relation relation = model.create(SaPackage.Literals.RELATION);
			relation.setRelTypeName("writes");
			relation.setRelTypeElement(store);
			process.getRelations().add(relation);

			SaItemProviderAdapterFactory factory = new SaItemProviderAdapterFactory();
			ITreeItemContentProvider encyclopediaTree = (ITreeItemContentProvider) factory.adapt(encyclopedia, ITreeItemContentProvider.class);
			assertInstanceOf(EncyclopediaItemProvider.class, encyclopediaTree);
			assertEquals(List.of(content), new ArrayList<>(encyclopediaTree.getChildren(encyclopedia)));
			ITreeItemContentProvider contentTree = (ITreeItemContentProvider) factory.adapt(content, ITreeItemContentProvider.class);
			assertInstanceOf(ContentItemProvider.class, contentTree);
			assertEquals(List.of(context, process, store, billing), new ArrayList<>(contentTree.getChildren(content)));
			assertEquals(encyclopedia, contentTree.getParent(content));
			ITreeItemContentProvider definitionTree = (ITreeItemContentProvider) factory.adapt(process, ITreeItemContentProvider.class);
			assertEquals(List.of(relation, description), new ArrayList<>(definitionTree.getChildren(process)));

			AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
			IEditingDomainItemProvider editing = (IEditingDomainItemProvider) factory.adapt(content, IEditingDomainItemProvider.class);
			List<String> created = new ArrayList<>();
			for (Object descriptor : editing.getNewChildDescriptors(content, domain, null)) {
				created.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
			}
			assertEquals(List.of("HeaderImpl", "MetaDataImpl", "DiagramImpl", "DefinitionImpl"), created);
			factory.dispose();

			SALabelDecorator decorator = new SALabelDecorator();
			assertEquals("Description = Takes the orders", decorator.decorateText("Description", description));
			assertEquals("[writes] Order Handling -> Orders", decorator.decorateText("writes", relation));
			assertEquals("[Process] Billing", decorator.decorateText("Billing", billing));
			assertEquals("[Data Flow Gane & Sarson] Context", decorator.decorateText("Context", context));

			SAWorkingSetProvider workingSets = new SAWorkingSetProvider();
			assertTrue(workingSets.isEnabled(null, model));
			List<Group> groups = workingSets.getGroups(null, model);
			List<String> names = new ArrayList<>();
			for (Group group : groups) {
				names.add(group.getName());
			}
			assertEquals(List.of("Diagrams", "Definitions", "Others"), names);
			List<Object> minorTypes = groups.get(1).getElements(model);
			List<String> minorTypeNames = new ArrayList<>();
			for (Object minorType : minorTypes) {
				minorTypeNames.add(((Group) minorType).getName());
			}
			assertEquals(List.of("Data Store", "Process"), minorTypeNames);
			GroupedMetaObject processes = (GroupedMetaObject) ((Group) minorTypes.get(1)).getElements(model).get(0);
			assertEquals(List.of(process, billing), new ArrayList<>(processes.getInstances(model)));
			assertEquals(groups.get(1), workingSets.getGroup(null, model, minorTypes.get(0)));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void listTheTargetsOfAPropertyAndARelationOfTheSameName() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName()));
			Definition process = model.create(SaPackage.Literals.DEFINITION);
			Definition store = model.create(SaPackage.Literals.DEFINITION);
			Definition archive = model.create(SaPackage.Literals.DEFINITION);
			Property writes = model.create(SaPackage.Literals.PROPERTY);
			writes.setPrpName("writes");
			writes.getLinks().add(store);
			process.getProperties().add(writes);
			Relation relation = model.create(SaPackage.Literals.RELATION);
			relation.setRelTypeName("writes");
			relation.setRelTypeElement(archive);
			process.getRelations().add(relation);

			ReferenceValueContentProvider references = new ReferenceValueContentProvider();
			List<Object> targets = new ArrayList<>();
			for (Object holder : references.getElements(process)) {
				targets.addAll(List.of(references.getChildren(holder)));
			}
			assertEquals(List.of(store, archive), targets);
		} finally {
			workbench.shutdown();
		}
	}

	private static Definition definition(Model model, Content content, String name, String minorType) {
		Definition definition = model.create(SaPackage.Literals.DEFINITION);
		definition.setObjName(name);
		definition.setObjMinorTypeName(minorType);
		content.getDefinitions().add(definition);
		return definition;
	}

}
