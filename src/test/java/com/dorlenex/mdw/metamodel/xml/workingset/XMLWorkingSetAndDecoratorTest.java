package com.dorlenex.mdw.metamodel.xml.workingset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.metamodel.xml.decorator.XMLLabelDecorator;
import com.dorlenex.mdw.platform.model.workingset.Group;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The XML edit plug-in groups the elements of an XML model by tag name, with an "Others" group
 * last, and its label decorator appends the name and type attributes. The model is built from just
 * behind the metamodel's licence check, which refuses the start.
 */
class XMLWorkingSetAndDecoratorTest {

	@Test
	void groupElementsByTagAndDecorateTheirLabels() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("xml"));
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "xml", XmlPackage.class.getName()));
			Document document = model.create(XmlPackage.Literals.DOCUMENT);
			Element root = element(model, "project", "name", "mdw");
			document.setRootElement(root);
			Element first = element(model, "module", "Name", "core");
			first.getAttributes().add(attribute(model, "xmi:type", "uml:Package"));
			Element second = element(model, "module", "id", "42");
			Element dependency = element(model, "dependency", "scope", "test");
			dependency.getAttributes().add(attribute(model, "version", "1.0"));
			root.getContent().add(first);
			root.getContent().add(second);
			root.getContent().add(dependency);

			XMLWorkingSetProvider provider = new XMLWorkingSetProvider();
			assertTrue(provider.isEnabled(null, model));
			assertFalse(provider.isEnabled(null, document));
			List<String> names = new ArrayList<>();
			for (Group group : provider.getGroups(null, model)) {
				names.add(group.getName());
			}
			assertEquals(List.of("dependency", "module", "project", "Others"), names);
			Group modules = provider.getGroups(null, model).get(1);
			assertEquals(modules, provider.getGroup(null, model, second));
			ElementInstanceGroup instances = (ElementInstanceGroup) modules.getElements(model).get(0);
			assertEquals(List.of(first, second), new ArrayList<>(instances.getInstances(model)));
			assertEquals(provider.getGroups(null, model).get(3), provider.getGroup(null, model, document));
			assertNull(provider.getGroup(null, model, "text"));

			XMLLabelDecorator decorator = new XMLLabelDecorator();
			assertEquals("module \"core\" <uml:Package>", decorator.decorateText("module", first));
			assertEquals("module \"42\"", decorator.decorateText("module", second));
			assertNull(decorator.decorateText("dependency", dependency));
			assertNull(decorator.decorateText("document", document));
		} finally {
			workbench.shutdown();
		}
	}

	private static Element element(Model model, String tag, String attributeName, String attributeValue) {
		Element element = model.create(XmlPackage.Literals.ELEMENT);
		element.setTagName(tag);
		element.getAttributes().add(attribute(model, attributeName, attributeValue));
		return element;
	}

	private static Attribute attribute(Model model, String name, String value) {
		Attribute attribute = model.create(XmlPackage.Literals.ATTRIBUTE);
		attribute.setName(name);
		attribute.setValue(value);
		return attribute;
	}

}
