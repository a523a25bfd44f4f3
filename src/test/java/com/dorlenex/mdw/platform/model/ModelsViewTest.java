/*
 * Drives the Models view's content provider over ModelManager.INSTANCE without opening a view. The
 * metamodels are its top elements, and a registered model reference appears under its metamodel
 * and notifies listeners. Removing the reference undoes both. A second test checks that the IDE
 * licence check throws. ModelUIStart must run first, because the ecore metamodel reference exists
 * only once it has registered ecore.
 */
package com.dorlenex.mdw.platform.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Models view's content, headless: the view shows {@link ModelManager#INSTANCE} through a
 * ModelContentProvider (as InternalModelView does), from the start in {@link ModelUIStart}.
 */
class ModelsViewTest {

	@BeforeAll
	static void start() throws Exception {
		ModelUIStart.start();
	}

	@Test
	void listsTheMetamodelsAndTheRegisteredModels(@TempDir Path dir) throws Exception {
		ModelContentProvider content = new ModelContentProvider();

		List<Object> metamodels = Arrays.asList(content.getElements(ModelManager.INSTANCE));
		MetamodelReference ecore = ModelManager.INSTANCE.getMetamodelReference("ecore");
		assertTrue(metamodels.contains(ecore), metamodels.toString());

		File file = dir.resolve("library.ecore").toFile();
		// A minimal library EPackage is written to the temporary folder, so the reference below
		// points to a file that exists.
		Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"library\" nsURI=\"http://library\" nsPrefix=\"library\"/>\n");

		final List<BaseModelReference> added = new ArrayList<BaseModelReference>();
		// Records add and remove events in a list, so the test can see that register and remove
		// notify listeners.
		ModelReferenceListener listener = new ModelReferenceListener() {
			public void modelAdded(BaseModelReference modelReference) {
				added.add(modelReference);
			}

			public void modelRemoved(BaseModelReference modelReference) {
				added.remove(modelReference);
			}
		};
		ModelManager.INSTANCE.addModelReferenceListener(listener);
		try {
			ModelReference model = ecore.createModelReference("Ecore", true, file.getAbsolutePath());
			// register adds the reference to the manager and fires modelAdded; the assertion right
			// after depends on this.
			model.register();
			assertEquals(Arrays.asList(model), added);
			assertTrue(model.exists());
			assertSame(ecore, content.getParent(model));
			assertTrue(Arrays.asList(content.getChildren(ecore)).contains(model));
			// The reference is copied into an ArrayList so that equals compares it element by
			// element with a List.
			assertEquals(Arrays.asList(model), new ArrayList<Object>(ecore.getModelReadReferences()));
			assertTrue(model.getPresentationName().contains("library.ecore"), model.getPresentationName());

			// the reference is found again by its id, as the view restores its state
			assertSame(model, ((com.dorlenex.mdw.ext.platform.model.InternalModelManager) ModelManager.INSTANCE).getReference(model.getID()));

			model.remove();
			assertTrue(added.isEmpty());
			assertFalse(Arrays.asList(content.getChildren(ecore)).contains(model));
		} finally {
			// The listener is removed even when an assertion fails, because ModelManager.INSTANCE
			// outlives this test.
			ModelManager.INSTANCE.removeModelReferenceListener(listener);
		}
	}

	@Test
	void theViewsAndEditorsLicenceIsRefused() throws Exception {
		// the Models view and the model editors check the IDE licence when they open
		// (SecurityChecker.checkCreatePart); the FLEXlm stand-in refuses it, and the test above
		// starts just behind that check
		InternalMDWorkbench workbench = (InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench();
		assertThrows(SecurityException.class, () -> workbench.getSecurityManager().checkIDE());
	}
}
