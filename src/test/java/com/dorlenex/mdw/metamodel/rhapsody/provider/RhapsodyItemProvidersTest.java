package com.dorlenex.mdw.metamodel.rhapsody.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.junit.jupiter.api.Test;

/**
 * The tree and property-sheet labels of the Rhapsody edit plug-in (062), read headless from its
 * plugin.properties through the item provider adapter factory.
 */
class RhapsodyItemProvidersTest {

	private final RhapsodyItemProviderAdapterFactory factory = new RhapsodyItemProviderAdapterFactory();

	@Test
	void elementsAreLabelledByTypeAndName() {
		com.dorlenex.mdw.metamodel.rhapsody.Class c = RhapsodyFactory.eINSTANCE.createClass();
		IItemLabelProvider labels = (IItemLabelProvider) factory.adapt(c, IItemLabelProvider.class);
		assertEquals("Class", labels.getText(c));
		c.setName("Engine");
		assertEquals("Class Engine", labels.getText(c));

		GraphicalProperty property = RhapsodyFactory.eINSTANCE.createGraphicalProperty();
		property.setKey("Position");
		assertEquals("Graphical Property Position",
				((IItemLabelProvider) factory.adapt(property, IItemLabelProvider.class)).getText(property));
	}

	@Test
	void propertySheetListsTheFeaturesOfTheClassAndItsBases() {
		Trigger trigger = RhapsodyFactory.eINSTANCE.createTrigger();
		IItemPropertySource source = (IItemPropertySource) factory.adapt(trigger, IItemPropertySource.class);
		List<IItemPropertyDescriptor> descriptors = source.getPropertyDescriptors(trigger);
		List<String> names = descriptors.stream().map(d -> d.getDisplayName(trigger)).collect(Collectors.toList());
		assertTrue(names.contains("Name"), names.toString());
		assertTrue(names.contains("Is Timeout"), names.toString());
		IItemPropertyDescriptor body = descriptors.stream().filter(d -> d.getFeature(trigger) == RhapsodyPackage.eINSTANCE.getTrigger_Body()).findFirst().get();
		assertEquals("The Body of the Trigger", body.getDescription(trigger));
		body.setPropertyValue(trigger, "evStart");
		assertEquals("evStart", trigger.getBody());
	}
}
