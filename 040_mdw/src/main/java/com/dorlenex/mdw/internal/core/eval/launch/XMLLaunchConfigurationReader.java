/*
 * Fills a LaunchConfigurationImpl from a launch XML file with a SAX handler that acts on start
 * tags and keeps a little state between callbacks. The configuration element sets the name and a
 * default evaluation directory, entryPoint creates a rule or text-template entry point, and later
 * argument elements are appended to that entry point. At document end the handler checks that a
 * configuration element, a classpath file or bundle, and an entry point were seen. I/O, parse and
 * validation failures all leave as CoreException, and the stream is closed on every path.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class XMLLaunchConfigurationReader {

    public void read(final LaunchConfigurationImpl configuration, final File file) throws CoreException {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            XMLUtils.newParser().parse(is, new DefaultHandler() {

                // configurationFound feeds the end check. isTemplateArguments is true only between
                // the start and end of <arguments>, which decides where string arguments go.
                // bundledBased records a classpath element without a file but with a non-empty
                // bundle attribute.
                boolean configurationFound;
                boolean isTemplateArguments;
                boolean bundledBased;

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_CONFIGURATION)) {
                        configurationFound = true;
                        configuration.setName(attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_NAME));
                        // The launch file's folder becomes the default evaluation directory; an
                        // options element with a non-empty directory replaces it later. A bare
                        // file name has no parent and leaves the directory untouched here.
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            configuration.setEvaluationDirectory(parentFile);
                        }

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_ENTRY_POINT)) {
                        // A rule attribute selects a rule entry point; otherwise a text-template
                        // entry point is made even without a textTemplate attribute, with a null
                        // name. A second entryPoint element replaces the first together with its
                        // arguments.
                        String ruleName = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_RULE);
                        if (ruleName != null) {
                            String ruleSetName = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_RULE_SET);
                            configuration.setEntryPoint(new RuleEntryPointImpl(ruleSetName, ruleName));
                        } else {
                            String templateName = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_TEXT_TEMPLATE);
                            configuration.setEntryPoint(new TextTemplateEntryPointImpl(templateName));
                        }

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_ARGUMENTS)) {
                        isTemplateArguments = true;

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_OPTIONS)) {
                        String directory = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_DIRECTORY);
                        if (directory != null && directory.length() != 0) {
                            configuration.setEvaluationDirectory(new File(directory));
                        }
                        String forceOverwrite = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_FORCE_OVERWRITE);
                        if (forceOverwrite != null) {
                            // Boolean.valueOf reads anything other than 'true' (any case) as
                            // false.
                            configuration.setFileOverwriteForced(Boolean.valueOf(forceOverwrite));
                        }

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_CLASSPATH)) {
                        String filename = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_FILE);
                        if (filename != null && filename.length() > 0) {
                            configuration.setProjectClasspathFile(new File(filename));
                        } else {
                            // Reassigned on each classpath element without a file, so a later one
                            // lacking a bundle attribute clears an earlier bundle mark.
                            this.bundledBased = !StringUtils.isEmpty(attributes.getValue("bundle"));
                        }

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_REPORT)) {
                        String filename = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_FILE);
                        if (filename != null && filename.length() > 0) {
                            configuration.setReportFile(new File(filename));
                        }

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_DEBUG_HIERARCHY)) {
                        String filename = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_FILE);
                        if (filename != null && filename.length() > 0) {
                            configuration.setDebugHierarchyFile(new File(filename));
                        }

                    } else if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_ARGUMENT)) {
                        // Any connectorName attribute, even an empty one, makes a model argument
                        // wherever the element sits. Otherwise the value goes to template
                        // arguments inside <arguments>, to rule arguments elsewhere, and is
                        // dropped for a non-rule entry point outside <arguments>. This is how
                        // <ruleArguments> content loads back as rule arguments.
                        String connectorName = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_CONNECTOR_NAME);
                        if (connectorName != null) {
                            String uriName = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_URI);
                            configuration.getEntryPoint().addArgument(connectorName, uriName);
                        } else {
                            String value = attributes.getValue(XMLLaunchConfigurationWriter.ATTRIBUTE_VALUE);
                            if (isTemplateArguments) {
                                configuration.getEntryPoint().addArgument(value);
                            } else if (configuration.getEntryPoint() instanceof RuleEntryPointImpl) {
                                ((RuleEntryPointImpl) configuration.getEntryPoint()).addRuleArgument(value);
                            }
                        }
                    }
                }

                @Override
                public void endElement(String uri, String localName, String qName) throws SAXException {
                    if (qName.equals(XMLLaunchConfigurationWriter.ELEMENT_ARGUMENTS)) {
                        isTemplateArguments = false;
                    }
                }

                @Override
                public void endDocument() throws SAXException {
                    if (!configurationFound) {
                        // Checks run in this order, so a file missing several parts reports only
                        // the first. The CoreException rides inside a SAXException out of the
                        // callback and is handed to XMLUtils.createCoreException in the catch
                        // below.
                        throw new SAXException(new CoreException("No " + XMLLaunchConfigurationWriter.ELEMENT_CONFIGURATION + " found in " + file));

                    } else if (configuration.getProjectClasspathFile() == null && !this.bundledBased) {
                        throw new SAXException(new CoreException("No " + XMLLaunchConfigurationWriter.ELEMENT_CLASSPATH + " found in " + file));

                    } else if (configuration.getEntryPoint() == null) {
                        throw new SAXException(new CoreException("No entry point found in " + file));
                    }
                }
            });

        } catch (IOException e) {
            throw new CoreException(e);
        } catch (SAXException e) {
            throw XMLUtils.createCoreException(e);
        } finally {
            // Closes the input stream after success and after every failure.
            IOUtils.closeQuietly(is);
        }
    }
}
