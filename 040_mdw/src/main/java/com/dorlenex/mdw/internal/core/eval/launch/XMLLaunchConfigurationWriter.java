/*
 * Serializes a launch configuration to XML and defines the element and attribute names that
 * XMLLaunchConfigurationReader reads back. write emits one configuration element holding, in
 * order, the classpath file, the entry point with its arguments, the report file, the
 * debug-hierarchy file when enabled, and the options. Files that are null produce no element.
 * IOException and SAXException both leave as CoreException.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.xml.sax.SAXException;

class XMLLaunchConfigurationWriter {

    public static final String ELEMENT_CONFIGURATION = "configuration";
    public static final String ATTRIBUTE_NAME = "name";

    public static final String ELEMENT_ENTRY_POINT = "entryPoint";
    public static final String ATTRIBUTE_TEXT_TEMPLATE = "textTemplate";
    public static final String ATTRIBUTE_RULE_SET = "ruleSet";
    public static final String ATTRIBUTE_RULE = "rule";

    public static final String ELEMENT_ARGUMENTS = "arguments";
    /**
     * Written only here; the reader does not check for it and treats any argument outside
     * <arguments> as a rule argument.
     */
    public static final String ELEMENT_RULE_ARGUMENTS = "ruleArguments";
    public static final String ELEMENT_ARGUMENT = "argument";
    public static final String ATTRIBUTE_VALUE = "value";
    public static final String ATTRIBUTE_URI = "uri";
    public static final String ATTRIBUTE_CONNECTOR_NAME = "connectorName";

    public static final String ELEMENT_CLASSPATH = "classpath";

    public static final String ELEMENT_REPORT = "report";

    public static final String ELEMENT_DEBUG_HIERARCHY = "debugHierarchy";

    public static final String ATTRIBUTE_FILE = "file";

    public static final String ELEMENT_OPTIONS = "options";
    public static final String ATTRIBUTE_DIRECTORY = "directory";
    public static final String ATTRIBUTE_FORCE_OVERWRITE = "forceOverwrite";

    public void write(LaunchConfiguration configuration, File file) throws CoreException {
        try {
            XMLWriter writer = XMLUtils.createWriter(file);
            writer.startDocument();
            // getName may supply a fallback taken from the classpath or launch file when no name
            // was set.
            writer.startElement(ELEMENT_CONFIGURATION, writer.createAttributes(ATTRIBUTE_NAME, configuration.getName()));
            writeFile(writer, ELEMENT_CLASSPATH, configuration.getProjectClasspathFile());
            writeEntryPoint(writer, configuration);
            writeFile(writer, ELEMENT_REPORT, configuration.getReportFile());
            // For LaunchConfigurationImpl this means a non-null file, which writeFile would also
            // skip when null.
            if (configuration.isDebugHierarchyEnabled()) {
                writeFile(writer, ELEMENT_DEBUG_HIERARCHY, configuration.getDebugHierarchyFile());
            }
            writeOptions(writer, configuration);
            writer.endElement(ELEMENT_CONFIGURATION);
            writer.endDocument();

        } catch (IOException e) {
            throw new CoreException(e);
        } catch (SAXException e) {
            throw XMLUtils.createCoreException(e);
        }
    }

    private void writeFile(XMLWriter writer, String elementName, File file) throws IOException, SAXException {
        if (file != null) {
            writer.emptyElement(elementName, writer.createAttributes(new String[] { ATTRIBUTE_FILE, file.getPath() }));
        }
    }

    private void writeOptions(XMLWriter writer, LaunchConfiguration configuration) throws IOException, SAXException {
        // The options element is always written, with forceOverwrite as 'true' or 'false'. On
        // reading, an absent or empty directory keeps the launch file's folder as the evaluation
        // directory.
        writer.emptyElement(ELEMENT_OPTIONS,
                writer.createAttributes(new String[] { ATTRIBUTE_DIRECTORY, configuration.getEvaluationDirectory() != null ? configuration.getEvaluationDirectory().getPath() : null,
                        ATTRIBUTE_FORCE_OVERWRITE, Boolean.toString(configuration.isFileOverwriteForced()) }));
    }

    private void writeEntryPoint(XMLWriter writer, LaunchConfiguration configuration) throws IOException, SAXException {
        LaunchEntryPoint entryPoint = configuration.getEntryPoint();
        // An entry point of any other type writes no entryPoint element, and the reader then
        // rejects the file for lacking an entry point.
        if (entryPoint instanceof TextTemplateEntryPoint) {
            writeTextTemplateEntryPoint(writer, (TextTemplateEntryPoint) entryPoint);
        } else if (entryPoint instanceof RuleEntryPoint) {
            writeRuleEntryPoint(writer, (RuleEntryPoint) entryPoint);
        }
    }

    private void writeEntryPointArguments(XMLWriter writer, List<?> arguments) throws IOException, SAXException {
        // Arguments that are neither string nor model are skipped, so later arguments move to
        // lower positions when the file is read back.
        for (Object parameter : arguments) {
            if (parameter instanceof LaunchStringArgument) {
                this.writeSimpleArgument(writer, (LaunchStringArgument) parameter);
            } else if (parameter instanceof LaunchModelArgument) {
                this.writeModelArgument(writer, (LaunchModelArgument) parameter);
            }
        }
    }

    private void writeTextTemplateEntryPoint(XMLWriter writer, TextTemplateEntryPoint entryPoint) throws IOException, SAXException {
        writer.startElement(ELEMENT_ENTRY_POINT, writer.createAttributes(new String[] { ATTRIBUTE_TEXT_TEMPLATE, entryPoint.getQualifiedName() }));

        List<Object> templateArguments = entryPoint.getArguments();
        if (!templateArguments.isEmpty()) {
            writer.startElement(ELEMENT_ARGUMENTS);
            this.writeEntryPointArguments(writer, templateArguments);
            writer.endElement(ELEMENT_ARGUMENTS);
        }

        writer.endElement(ELEMENT_ENTRY_POINT);
    }

    private void writeRuleEntryPoint(XMLWriter writer, RuleEntryPoint entryPoint) throws IOException, SAXException {
        writer.startElement(ELEMENT_ENTRY_POINT, writer.createAttributes(new String[] { ATTRIBUTE_RULE_SET, entryPoint.getQualifiedName(), ATTRIBUTE_RULE, entryPoint.getRuleName() }));

        List<Object> templateArguments = entryPoint.getArguments();
        if (!templateArguments.isEmpty()) {
            writer.startElement(ELEMENT_ARGUMENTS);
            this.writeEntryPointArguments(writer, templateArguments);
            writer.endElement(ELEMENT_ARGUMENTS);
        }

        List<LaunchStringArgument> ruleArguments = entryPoint.getRuleArguments();
        if (!ruleArguments.isEmpty()) {
            writer.startElement(ELEMENT_RULE_ARGUMENTS);
            this.writeEntryPointArguments(writer, ruleArguments);
            writer.endElement(ELEMENT_RULE_ARGUMENTS);
        }

        writer.endElement(ELEMENT_ENTRY_POINT);
    }

    private void writeSimpleArgument(XMLWriter writer, LaunchStringArgument parameter) throws IOException, SAXException {
        // No connectorName attribute, so the reader loads this back as a string argument.
        writer.emptyElement(ELEMENT_ARGUMENT, writer.createAttributes(ATTRIBUTE_VALUE, parameter.getValue()));
    }

    private void writeModelArgument(XMLWriter writer, LaunchModelArgument parameter) throws IOException, SAXException {
        // A null connector name is written as an empty string so the attribute is still present
        // and the reader rebuilds a model argument; the URI is passed on unchanged.
        writer.emptyElement(ELEMENT_ARGUMENT,
                writer.createAttributes(new String[] { ATTRIBUTE_CONNECTOR_NAME, parameter.getConnectorName() != null ? parameter.getConnectorName() : "",
                        ATTRIBUTE_URI, parameter.getURI() }));
    }

}
