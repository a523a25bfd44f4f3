/*
 * Writes diagram stereotype applications stored in the context property
 * stereotypeApplicationOnDiagram, a map from diagram ID to stereotype to tag name and value. Each
 * pair of diagram and stereotype becomes one empty element named profile:stereotype. That element
 * carries a generated xmi:id, the base_Diagram reference and one attribute per tag value. Nothing
 * is written when the property is absent.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

public class StereotypeApplicationOnDiagramRunnable implements WriterRunnable {
	private final Model model;
	private final ConnectorContext context;

	public StereotypeApplicationOnDiagramRunnable(Model model, ConnectorContext context) {
		this.model = model;
		this.context = context;
	}

	@Override
	public void run(XMLWriter writer) throws SAXException {

        @SuppressWarnings("unchecked") Map<String, Map<Stereotype, Map<String, String>>> stereotypeApplicationOnDiagram = (Map<String, Map<Stereotype, Map<String, String>>>) context
                .getProperty("stereotypeApplicationOnDiagram");
		if (stereotypeApplicationOnDiagram != null) {
			for (Map.Entry<String, Map<Stereotype, Map<String, String>>> stereotypeApplication : stereotypeApplicationOnDiagram.entrySet()) {
				for (Map.Entry<Stereotype, Map<String, String>> tagValues : stereotypeApplication.getValue().entrySet()) {
					// The list alternates attribute names and values, which is the form
					// createAttributes takes here.
					List<String> valuesAsList = new ArrayList<String>();
					valuesAsList.add("xmi:id");
					String id = stereotypeApplication.getKey() + "_" + tagValues.getKey().getName();
					// For example, diagram key D1 and stereotype My Stereo give the id
					// D1_My_Stereo_application. Spaces in the key are replaced in the id but not
					// in base_Diagram.
					valuesAsList.add(id.replaceAll(" ", "_") + "_application");
					valuesAsList.add("base_Diagram");
                    valuesAsList.add(stereotypeApplication.getKey());
                    for (Map.Entry<String, String> values : tagValues.getValue().entrySet()) {
                        valuesAsList.add(values.getKey());
                        valuesAsList.add(values.getValue());
                    }
					// Both names pass through getXmlName before they form the prefixed element
					// name.
					String stereotypeName = MagicDrawUtils.getXmlName(tagValues.getKey().getName());
					String profileName = MagicDrawUtils.getXmlName(tagValues.getKey().getProfile().getName());

                    String extensionName = profileName + ":" + stereotypeName;
                    writer.emptyElement(extensionName, writer.createAttributes(valuesAsList.toArray(new String[valuesAsList.size()])));
				}
			}
		}
	}

}
