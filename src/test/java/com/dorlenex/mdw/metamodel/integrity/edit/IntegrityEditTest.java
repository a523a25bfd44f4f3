package com.dorlenex.mdw.metamodel.integrity.edit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.edit.content.ContainsContentProvider;
import com.dorlenex.mdw.metamodel.integrity.edit.workingset.IntegrityWorkingSetProvider;
import com.dorlenex.mdw.metamodel.integrity.provider.FieldItemProvider;
import com.dorlenex.mdw.metamodel.integrity.provider.IntegrityItemProviderAdapterFactory;
import com.dorlenex.mdw.metamodel.integrity.provider.ItemItemProvider;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * The Integrity edit plug-in's item providers give the tree of a database, its "Contains" content
 * provider lists what a document (segment) item contains at any depth, and its working set
 * provider is enabled for Integrity models only. The model is built from just behind the
 * metamodel's licence check.
 */
class IntegrityEditTest {

	@Test
	void giveTheTreeOfADatabaseAndTheContentsOfADocument() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("integrity"));
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "integrity", IntegrityPackage.class.getName()));
			Database database = model.create(IntegrityPackage.Literals.DATABASE);
			Field contains = model.create(IntegrityPackage.Literals.FIELD);
			contains.setName(StandardField.CONTAINS.getLiteral());
			contains.setId(StandardField.CONTAINS.getValue());
			database.getFields().add(contains);
			Type document = type(model, database, "Requirement Document", TypeClassKind.SEGMENT, contains);
			Type node = type(model, database, "Requirement", TypeClassKind.NODE, contains);
			Item spec = item(model, document, 1);
			Item heading = item(model, node, 2);
			Item requirement = item(model, node, 3);
			Item detail = item(model, node, 4);
			contain(model, contains, spec, heading, requirement);
			contain(model, contains, heading, detail);
			Query query = model.create(IntegrityPackage.Literals.QUERY);
			query.setName("All requirements");
			database.getQueries().add(query);

			IntegrityItemProviderAdapterFactory factory = new IntegrityItemProviderAdapterFactory();
			ITreeItemContentProvider databaseTree = (ITreeItemContentProvider) factory.adapt(database, ITreeItemContentProvider.class);
			assertEquals(List.of(document, node, contains, query), new ArrayList<>(databaseTree.getChildren(database)));
			ITreeItemContentProvider typeTree = (ITreeItemContentProvider) factory.adapt(node, ITreeItemContentProvider.class);
			assertEquals(List.of(heading, requirement, detail), new ArrayList<>(typeTree.getChildren(node)));
			ITreeItemContentProvider itemTree = (ITreeItemContentProvider) factory.adapt(spec, ITreeItemContentProvider.class);
			assertInstanceOf(ItemItemProvider.class, itemTree);
			assertEquals(spec.getValues(), new ArrayList<>(itemTree.getChildren(spec)));
			assertEquals(document, itemTree.getParent(spec));
			assertInstanceOf(FieldItemProvider.class, factory.adapt(contains, ITreeItemContentProvider.class));

			AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
			IEditingDomainItemProvider editing = (IEditingDomainItemProvider) factory.adapt(database, IEditingDomainItemProvider.class);
			List<String> created = new ArrayList<>();
			for (Object descriptor : editing.getNewChildDescriptors(database, domain, null)) {
				created.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
			}
			assertEquals(List.of("TypeImpl", "FieldImpl", "QueryImpl", "StateImpl", "UserImpl", "GroupImpl", "ProjectImpl"), created);
			factory.dispose();

			ContainsContentProvider contents = new ContainsContentProvider();
			assertTrue(contents.hasChildren(spec));
			assertFalse(contents.hasChildren(heading));
			Object[] nodes = contents.getChildren(spec);
			assertEquals(1, nodes.length);
			assertEquals(spec, contents.getParent(nodes[0]));
			assertArrayEquals(new Object[] { heading, detail, requirement }, contents.getChildren(nodes[0]));
			assertEquals(0, contents.getChildren(heading).length);

			IntegrityWorkingSetProvider workingSets = new IntegrityWorkingSetProvider();
			assertTrue(workingSets.isEnabled(null, model));
			assertFalse(workingSets.isEnabled(null, database));
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void theContainsNodeOfADocumentCanBeExpanded() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "integrity", IntegrityPackage.class.getName()));
			Database database = model.create(IntegrityPackage.Literals.DATABASE);
			Field contains = model.create(IntegrityPackage.Literals.FIELD);
			contains.setId(StandardField.CONTAINS.getValue());
			database.getFields().add(contains);
			Item spec = item(model, type(model, database, "Document", TypeClassKind.SEGMENT, contains), 1);
			contain(model, contains, spec, item(model, type(model, database, "Node", TypeClassKind.NODE, contains), 2));
			ContainsContentProvider contents = new ContainsContentProvider();
			assertTrue(contents.hasChildren(contents.getChildren(spec)[0]));
		} finally {
			workbench.shutdown();
		}
	}

	private static Type type(Model model, Database database, String name, TypeClassKind kind, Field field) {
		Type type = model.create(IntegrityPackage.Literals.TYPE);
		type.setName(name);
		type.setTypeClass(kind);
		type.getFields().add(field);
		database.getTypes().add(type);
		return type;
	}

	private static Item item(Model model, Type type, int id) {
		Item item = model.create(IntegrityPackage.Literals.ITEM);
		item.setId(id);
		type.getItems().add(item);
		return item;
	}

	private static void contain(Model model, Field contains, Item parent, Item... children) {
		FieldElementListValue value = model.create(IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE);
		value.setField(contains);
		for (Item child : children) {
			value.getElements().add(child);
		}
		parent.getValues().add(value);
	}

}
