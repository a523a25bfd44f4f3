package com.dorlenex.mdw.metamodel.excel.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.metamodel.excel.ExcelFactory;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.Workbook;
import com.dorlenex.mdw.metamodel.excel.edit.ExcelDocumentationProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * The Excel edit plug-in's item providers give the tree of a workbook and the children that can be
 * created, and its documentation provider gives a cell's comment. The model is built from just
 * behind the metamodel's licence check, which refuses the start.
 */
class ExcelItemProvidersTest {

	@Test
	void giveTheTreeOfAWorkbookAndTheCommentOfACell() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("excel"));
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "excel", ExcelPackage.class.getName()));
			Workbook workbook = model.create(ExcelPackage.Literals.WORKBOOK);
			Sheet sheet = ExcelFactory.eINSTANCE.createSheet();
			sheet.setName("Requirements");
			workbook.getSheets().add(sheet);
			Row row = ExcelFactory.eINSTANCE.createRow();
			sheet.getRows().add(row);
			Cell commented = ExcelFactory.eINSTANCE.createCell();
			commented.setValue("REQ-1");
			Comment comment = ExcelFactory.eINSTANCE.createComment();
			comment.setBody("Reviewed by QA");
			commented.setComment(comment);
			Cell plain = ExcelFactory.eINSTANCE.createCell();
			row.getCells().add(commented);
			row.getCells().add(plain);

			ExcelItemProviderAdapterFactory factory = new ExcelItemProviderAdapterFactory();
			ITreeItemContentProvider workbookTree = (ITreeItemContentProvider) factory.adapt(workbook, ITreeItemContentProvider.class);
			assertInstanceOf(WorkbookItemProvider.class, workbookTree);
			assertEquals(List.of(sheet), new ArrayList<>(workbookTree.getChildren(workbook)));
			ITreeItemContentProvider sheetTree = (ITreeItemContentProvider) factory.adapt(sheet, ITreeItemContentProvider.class);
			assertEquals(List.of(row), new ArrayList<>(sheetTree.getChildren(sheet)));
			ITreeItemContentProvider rowTree = (ITreeItemContentProvider) factory.adapt(row, ITreeItemContentProvider.class);
			assertEquals(List.of(commented, plain), new ArrayList<>(rowTree.getChildren(row)));
			assertEquals(sheet, rowTree.getParent(row));
			ITreeItemContentProvider cellTree = (ITreeItemContentProvider) factory.adapt(commented, ITreeItemContentProvider.class);
			assertInstanceOf(CellItemProvider.class, cellTree);
			assertEquals(List.of(comment), new ArrayList<>(cellTree.getChildren(commented)));

			AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
			IEditingDomainItemProvider editing = (IEditingDomainItemProvider) factory.adapt(workbook, IEditingDomainItemProvider.class);
			List<String> created = new ArrayList<>();
			for (Object descriptor : editing.getNewChildDescriptors(workbook, domain, null)) {
				created.add(((CommandParameter) descriptor).getValue().getClass().getSimpleName());
			}
			assertEquals(List.of("SheetImpl", "FontImpl", "CellStyleImpl", "ColorImpl"), created);

			ExcelDocumentationProvider documentation = new ExcelDocumentationProvider();
			assertEquals("Reviewed by QA", documentation.getDocumentation(commented));
			assertNull(documentation.getDocumentation(plain));
			assertNull(documentation.getDocumentation(row));
			factory.dispose();
		} finally {
			workbench.shutdown();
		}
	}

}
