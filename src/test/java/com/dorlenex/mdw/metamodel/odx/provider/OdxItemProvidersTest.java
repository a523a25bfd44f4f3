package com.dorlenex.mdw.metamodel.odx.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.metamodel.odx.BaseVariant;
import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.junit.jupiter.api.Test;

/**
 * The ODX item providers of part 057, as the model UI reaches them: through
 * OdxItemProviderAdapterFactory, with labels and property names from the edit plug-in's
 * plugin.properties.
 */
class OdxItemProvidersTest {

	@Test
	void everyOdxClassGetsALabelAPropertySheetAndItsNewChildren() {
		OdxItemProviderAdapterFactory factory = new OdxItemProviderAdapterFactory();
		int classes = 0;
		for (EClassifier classifier : OdxPackage.eINSTANCE.getEClassifiers()) {
			if (!(classifier instanceof EClass) || ((EClass) classifier).isAbstract()) {
				continue;
			}
			EObject object = OdxFactory.eINSTANCE.create((EClass) classifier);
			IItemLabelProvider labels = (IItemLabelProvider) factory.adapt(object, IItemLabelProvider.class);
			assertNotNull(labels, classifier.getName());
			assertFalse(labels.getText(object).isEmpty(), classifier.getName());
			List<IItemPropertyDescriptor> descriptors = ((IItemPropertySource) factory.adapt(object, IItemPropertySource.class)).getPropertyDescriptors(object);
			for (IItemPropertyDescriptor descriptor : descriptors) {
				assertFalse(descriptor.getDisplayName(object).isEmpty(), classifier.getName());
			}
			Collection<?> children = ((IEditingDomainItemProvider) factory.adapt(object, IEditingDomainItemProvider.class)).getNewChildDescriptors(object, null, null);
			for (Object child : children) {
				CommandParameter parameter = (CommandParameter) child;
				assertTrue(parameter.getEReference().getEContainingClass().isSuperTypeOf((EClass) classifier), classifier.getName());
				assertTrue(parameter.getEReference().getEReferenceType().isInstance(parameter.getValue()), classifier.getName());
			}
			classes++;
		}
		assertEquals(232, classes);
		factory.dispose();
	}

	@Test
	void aDiagLayerContainerShowsItsVariantsAndRefreshesOnChange() {
		OdxItemProviderAdapterFactory factory = new OdxItemProviderAdapterFactory();
		DiagLayerContainer container = OdxFactory.eINSTANCE.createDiagLayerContainer();
		container.setShortName("Engine");
		BaseVariant base = OdxFactory.eINSTANCE.createBaseVariant();
		base.setShortName("EngineBase");
		container.getBaseVariants().add(base);

		ITreeItemContentProvider tree = (ITreeItemContentProvider) factory.adapt(container, ITreeItemContentProvider.class);
		assertEquals("Diag Layer Container Engine", ((IItemLabelProvider) tree).getText(container));
		assertTrue(tree.getChildren(container).contains(base));
		assertEquals(container, ((ITreeItemContentProvider) factory.adapt(base, ITreeItemContentProvider.class)).getParent(base));

		IItemPropertySource properties = (IItemPropertySource) factory.adapt(container, IItemPropertySource.class);
		IItemPropertyDescriptor shortName = properties.getPropertyDescriptor(container, OdxPackage.eINSTANCE.getODXNamedObject_ShortName());
		assertEquals("Short Name", shortName.getDisplayName(container));

		List<ViewerNotification> seen = new ArrayList<ViewerNotification>();
		factory.addListener(new INotifyChangedListener() {
			@Override
			public void notifyChanged(org.eclipse.emf.common.notify.Notification notification) {
				seen.add((ViewerNotification) notification);
			}
		});
		shortName.setPropertyValue(container, "Chassis");
		assertEquals("Chassis", container.getShortName());
		assertEquals("Diag Layer Container Chassis", ((IItemLabelProvider) tree).getText(container));
		assertTrue(seen.get(0).isLabelUpdate() && !seen.get(0).isContentRefresh());
		container.getBaseVariants().add(OdxFactory.eINSTANCE.createBaseVariant());
		assertTrue(seen.get(1).isContentRefresh());
		assertEquals(2, tree.getChildren(container).size());
		factory.dispose();
	}

}
