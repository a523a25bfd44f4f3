/*
 * Holds the state shared by one DXL export. Settings are read from the connector properties. The
 * Items chosen for writing are wrapped as TopLevelElements and grouped by module kind, and lookup
 * maps that the writers fill and read hold default values and absolute numbers. The constructor
 * reads all settings and selects the elements at once, while the link set and the
 * AttachmentManager are built lazily on first request. run prefixes a DXLBufferRunnable with
 * common DXL and the base folder, writes the result to a UTF-8 temporary file and has the
 * DoorsApplication execute it. dispose releases the AttachmentManager if one was created.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class holding important data for this writer
 * 
 * 
 */
@SuppressWarnings("nls")
public class WriterContext {

    private final Model model;
    private final ConnectorContext context;
    private final PropertySet properties;

    private final DoorsApplication application;

    private AttachmentManager attachmentManager;

    // Map a Doors Item to a TopLevelElement
    private final Map item2Element;

    // concerned ModuleElements
    private final List moduleElements;

    // concerned FormalModuleElements
    private final List formalModuleElements;

    // concerned LinkModuleElements
    private final List linkModuleElements;

    // the set of Links to write
    private Set allLinks;

    // default values registered for Attributes
    private final Map attribute2defaultValue;

    // to avoid computing new absolute numbers and make references working
    private final Map object2absoluteNumbers;

    // Doors elements (top level elements) to be written
    private final List topLevelConcernedElements;


    //////////////////////////// User Properties /////////////////////////////////

    //here are all the attributes (and their (initial) values) in use
    private final String DOORS_BASE;
    private final ModeKind MODE;
    private final String DATE_FORMAT;
    private final String DATE_LOCALITY;
    private final boolean SYNCHRONIZE_ID;
    private final boolean ignoreImages;
    private final boolean ignoreOLEObjects;

    /**
     * Creates a WriterContext instance.
     * 
     * @param model
     *            the model to write into Doors
     * @throws CoreException
     */
    public WriterContext(Model model, ConnectorContext context, DoorsApplication application) throws CoreException {
        this.model = model;
        this.context = context;
        // properties is the same object as context, read through its PropertySet type.
        this.properties = context;
        this.application = application;

        topLevelConcernedElements = new ArrayList();
        item2Element = new HashMap();
        moduleElements = new ArrayList();
        formalModuleElements = new ArrayList();
        linkModuleElements = new ArrayList();
        attribute2defaultValue = new HashMap();
        object2absoluteNumbers = new HashMap();

        DOORS_BASE = properties.getProperty("mdw.doors.dxl.doors_base", "/");
        // The property value, default "replace", must be the exact name of a ModeKind constant;
        // otherwise valueOf throws IllegalArgumentException out of the constructor.
        MODE = ModeKind.valueOf(properties.getProperty("mdw.doors.dxl.mode", "replace"));
        DATE_FORMAT = properties.getProperty("mdw.doors.dxl.date_format", null);
        DATE_LOCALITY = properties.getProperty("mdw.doors.dxl.date_locale", null);
        SYNCHRONIZE_ID = properties.getProperty("mdw.doors.dxl.synchronize_id", false);
        ignoreImages = properties.getProperty("doors.ignoreImage", false);
        ignoreOLEObjects = properties.getProperty("doors.ignoreOLEObjects", false);
        // Runs last because it needs model, properties, context and the collections created above.
        initialize();
    }

    boolean isIgnoreImages() {
		return ignoreImages;
	}

	boolean isIgnoreOLEObjects() {
		return ignoreOLEObjects;
	}

	private void initialize() {

        // Either "<All>" or a ';'-separated list of qualifiedNames; for example, "P1;P2" selects
        // the Items whose qualifiedName is P1 and those whose qualifiedName is P2.
        String TOP_LEVEL_ELEMENTS = properties.getProperty("mdw.doors.dxl.top_level_elements", "<All>");

        // check whether all concerned topLevelElements at once should be written
        List concernedElements = new ArrayList();
        List concernedItems = new ArrayList();
        if ("<All>".equals(TOP_LEVEL_ELEMENTS)) {
        	
            for (Object element:this.model.getInstances("Item", true)) {
                Item item = (Item)element;

                initialize(concernedElements, concernedItems, item);
            }
        }
        else {

            String[] parts = TOP_LEVEL_ELEMENTS.split(";");

            for (String part: parts ) {

            	// Each part must match exactly one Item; a part that matches none or several is
            	// logged as an error and skipped, with nothing thrown.
            	MDWList possibleItems = model.getInstances("Item", true).select("qualifiedName",part);

            	if (possibleItems.size() == 1) {

            		Item item = (Item)possibleItems.first();

            		initialize(concernedElements, concernedItems, item);
            	}
            	else {

            		context.getLogger().error("// Cannot treat the Items " + possibleItems + " due to a non unique qualifiedName");
            	}
            }

        }

        // building the TopLevelElements
        for (Iterator i = concernedElements.iterator(); i.hasNext();) {
            TopLevelElement tle = (TopLevelElement) i.next();
            Item item = tle.getItem();
            if (item.getOwner() != null && concernedItems.contains(item.getOwner())) {
                ((TopLevelElement)item2Element.get(item.getOwner())).addChild(tle);
            }
            else {
                // tle becomes a top level element
                topLevelConcernedElements.add(tle);
            }
        }

        // Top-level relative qualified names must be unique: the first element with a name is
        // kept, and each later one is removed through the iterator and logged.
        Set knownNames = new HashSet();
        for (Iterator i = topLevelConcernedElements.iterator(); i.hasNext();) {
            TopLevelElement tle = (TopLevelElement) i.next();
            if (!knownNames.add(tle.getRelativeQualifiedName())) {
                i.remove();
                context.getLogger().error("Cannot create this " + tle.getItem().eMetaTypeName()
                        + " due to a confusion in relative qualifiedPath "
                        + tle.getRelativeQualifiedName()+"\n");
            }
        }
    }

	/**
	 * Registers one selected Item; the three type checks are independent, so an Item matching
	 * several types is added to each matching list.
	 */
	private void initialize(List concernedElements, List concernedItems, Item item) {
		concernedItems.add(item);
		TopLevelElement tle = new TopLevelElement(item);
		concernedElements.add(tle);
		item2Element.put(item, tle);

		if (item instanceof Module) {
			moduleElements.add(tle);
		}
		if (item instanceof FormalModule) {
			formalModuleElements.add(tle);
		}
		if (item instanceof LinkModule) {
			linkModuleElements.add(tle);
		}
	}

    public List getTopLevelConcernedItems() {
        return topLevelConcernedElements;
    }

	public List getModuleElements() {
		return moduleElements;
	}

	public List getFormalModuleElements() {
		return formalModuleElements;
	}

	public List getLinkModuleElements() {
		return linkModuleElements;
	}

    public ProgressMonitor getProgressMonitor() {
        return context.getProgressMonitor();
    }

    public ModeKind getMode() {
        return MODE;
    }

    public String getDoorsBase() {
        return DOORS_BASE;
    }

    public String getDateFormat() {
        return DATE_FORMAT;
    }

    public String getDateLocality() {
        return DATE_LOCALITY;
    }

    public boolean isSynchronizeAbsoluteNumbers() {
        return SYNCHRONIZE_ID;
    }

    /**
     * Returns null for a module that was not selected, and getLinks relies on this to filter
     * links.
     */
    TopLevelElement getTopLevelElement(FormalModule module) {
        return (TopLevelElement)item2Element.get(module);
    }

    /**
     * Returns null until setApplicationAbsoluteNumber has recorded a number for this object.
     */
    public String getApplicationAbsoluteNumber(com.dorlenex.mdw.metamodel.doors.Object object) {
        return (String) object2absoluteNumbers.get(object);
    }

    void setApplicationAbsoluteNumber(com.dorlenex.mdw.metamodel.doors.Object object, String number) {
        object2absoluteNumbers.put(object, number);
    }

    /**
     * Computed once and cached, so later changes to the model are not seen. A link is kept only if
     * both ends exist and both end modules are among the selected Items. A null module also yields
     * null here, because HashMap.get(null) finds no entry.
     */
    public Set getLinks() {
        if (allLinks == null) {
            allLinks = new HashSet();
            
            List links = model.getInstances("Link");
            
            for (Object element : links) {
                Link link = (Link) element;
                com.dorlenex.mdw.metamodel.doors.Object source = link.getSource();
                com.dorlenex.mdw.metamodel.doors.Object target = link.getTarget();
                
                if (source != null && target != null) {
                    FormalModule sourceModule = source.getModule();
                    FormalModule targetModule = target.getModule();
                    TopLevelElement sourceTle = getTopLevelElement(sourceModule);
                    TopLevelElement targetTle = getTopLevelElement(targetModule);
                    if (sourceTle!=null && targetTle!=null) {
                        allLinks.add(link);
                    }
                }
            }
        }
        return allLinks;
    }

    public String getDefaultValue(Attribute attribute) {
        return (String) attribute2defaultValue.get(attribute);
    }

    void setDefaultValue(Attribute attribute, String defaultValue) {
        attribute2defaultValue.put(attribute, defaultValue);
    }

    /**
     * The script is built in a fixed order: Common.inc, then "current = folder <base>;", then the
     * runnable's DXL. The runnable's text can therefore use Common.inc definitions and the
     * variable current.
     */
    public void run(DXLBufferRunnable runnable, String filePrefix) throws CoreException {

        // Read on every call; when true it is passed to DXLBuffer, and the temporary file is kept
        // after execution.
        final boolean DEBUG_MODE = properties.getProperty("mdw.doors.dxl.debug_mode", false);

        // write DXL in its own file
        DXLBuffer buffer = new DXLBuffer(context, DEBUG_MODE);

        // first, include common DXL code, shared by all MDW actions
        new DXLFileFragment(WriterContext.class.getResource("Common.inc")).run(buffer);

        // then specify current folder
        buffer.append("current = folder ").quote(getDoorsBase()).appendLine(';');

        // then append runnable to this buffer
        buffer.append(runnable);

        // write buffer content in a temporary file
        File file = null;
        Writer os = null;
        try {
            // File.createTempFile needs a prefix of at least three characters, and
            // getValidFilePrefix only replaces characters, so a shorter filePrefix makes this
            // throw IllegalArgumentException.
            file = File.createTempFile(getValidFilePrefix(filePrefix), ".dxl");
            // it has to be UTF-8 compliant
            os = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            os.write(buffer.toString());
        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.closeQuietly(os);
        }

        // run the DXL file
        try {

            // The hooks fire only for DXLExecutionRunnable, and executionCompleted is skipped when
            // runFile throws or returns 1.
            if (runnable instanceof DXLExecutionRunnable) {
                ((DXLExecutionRunnable) runnable).executionStarted();
            }

            int result = application.runFile(file);
            // Only a return value of 1 is treated as failure; any other value counts as success.
            if (result == 1) {
                throw new CoreException("Failed to execute DXL file");
            }

            if (runnable instanceof DXLExecutionRunnable) {
                ((DXLExecutionRunnable) runnable).executionCompleted();
            }
        } catch (org.eclipse.core.runtime.CoreException e) {
            throw new CoreException(e);
        } finally {
            // deletes the temporary file if not in debug mode
            if (!DEBUG_MODE) {
                // file is non-null here, because a failure while creating or writing it throws
                // before this try is reached.
                file.delete();
            }
        }
    }

    /**
     * Replaces every character that is not a letter or digit with '_' and keeps the length, so "My
     * Module-1" becomes "My_Module_1".
     */
    private static String getValidFilePrefix(String prefix) {
        StringBuffer buffer = new StringBuffer(prefix);
        for (int i = 0, length = buffer.length(); i < length; i++) {
            if (isInvalidFileCharacter(buffer.charAt(i))) {
                buffer.setCharAt(i, '_');
            }
        }
        return buffer.toString();
    }

    private static boolean isInvalidFileCharacter(char c) {
        return !Character.isLetterOrDigit(c);
    }

    public Logger getLogger() {
        return context.getLogger();
    }

    /**
     * Created on the first request and reused afterwards; dispose acts only if this has run.
     */
    public AttachmentManager getAttachmentManager() {
        if (attachmentManager == null) {
            attachmentManager = new AttachmentManager(model, context);
        }
        return attachmentManager;
    }

    public void dispose() {
        if (attachmentManager != null) {
            attachmentManager.dispose();
        }
    }
}
