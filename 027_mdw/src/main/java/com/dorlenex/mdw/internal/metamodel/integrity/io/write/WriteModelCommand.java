/*
 * Writes a model's new Integrity items to the database in passes over one list. The list holds
 * every item whose id is 0. It is sorted so segments come first, then nodes with ancestors ahead
 * of descendants, then shared items, then all other items. After a check on attachment settings,
 * the passes run in order: item creation, then relationships from element-list field values, then
 * attachments. Because of that order, every new item exists before any relationship or attachment
 * is written. Cancellation is checked before each item in every pass, and a cancel ends the
 * command with OperationCanceledException.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.write;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldChildListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.io.AttachmentResolver;
import com.dorlenex.mdw.metamodel.integrity.io.command.CompoundCommand;
import com.dorlenex.mdw.metamodel.integrity.io.command.CreateAttachmentCommand;
import com.dorlenex.mdw.metamodel.integrity.io.command.CreateItemCommand;
import com.dorlenex.mdw.metamodel.integrity.io.command.CreateRelationshipCommand;
import com.dorlenex.mdw.metamodel.integrity.io.command.ExecutableCommand;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Command to write the contents of a model to an Integrity database.
 */
public class WriteModelCommand implements ExecutableCommand {
    
    private final Model model;
    private final ConnectorContext context;
    /**
     * Stays null when attachments are ignored or none is configured, and createAttachments then
     * skips its whole pass.
     */
    private AttachmentResolver attachmentResolver;

    /**
     * Creates a command to write the contents of a model to an Integrity database.
     * @param model the model to write
     * @param context a context for user interaction with this command and obtaining contributions
     */
    public WriteModelCommand(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
    }

    /**
     * Executes this command, writing the contents of its model in a database.
     */
    public void execute() throws CoreException {
        initializeAttachmentResolved();
        
        Collection<Item> items = getNewItems();
        createItems(items);
        
        notifyProgress("Creating Relationships...");
        createRelationships(items);

        notifyProgress("Creating Attachments...");
        createAttachments(items);
    }
    
    private void initializeAttachmentResolved() throws CoreException {
        // With attachments ignored, the resolver stays null, no check is done and no attachment is
        // written.
        if (context.getProperty("integrity.ignoreAttachments", false)) {
            return;
        }
        attachmentResolver = (AttachmentResolver) context.getProperty("integrity.attachmentResolver");
        if (attachmentResolver == null) {
            // Without a resolver, the command fails before anything is written if any attachment's
            // container's container is a new item (id 0). Attachments of existing items do not
            // stop it.
            for (Attachment attachment : model.<Attachment>getInstances(IntegrityPackage.Literals.ATTACHMENT)) {
                EObject container = attachment.eContainer();
                if (container != null) {
                    container = container.eContainer();
                    if (container instanceof Item) {
                        if (((Item) container).getId() == 0) {
                            throw new CoreException("Attachments cannot be written, AttachmentResolver is not configured");
                        }
                    }
                }
            }
        }
    }
    
    private List<Item> getNewItems() {
        List<Item> result  = new ArrayList<Item>();
        for (Item item : model.<Item>getInstances(IntegrityPackage.Literals.ITEM)) {
            // An id of 0 marks an item not yet in the database; only these are written.
            if (item.getId() == 0) {
                result.add(item);
            }
        }
        Collections.sort(result, new Comparator<Item>() {
            public int compare(Item i1, Item i2) {
                int c1 = getCategory(i1);
                int c2 = getCategory(i2);
                // Items are ranked by category; ancestors come before descendants among
                // category 1 items (nodes, the only items with a parent).
                if (c1 != 1 || c2 != 1) {
                    // For example, a segment (0) sorts before a shared item (2), and an untyped
                    // item (3) sorts after both.
                    return Integer.valueOf(c1).compareTo(Integer.valueOf(c2));
                }
                // within the same category, put ancestors first
                if (CommandUtils.isAncestor(i1, i2)) {
                    return -1;
                }
                if (CommandUtils.isAncestor(i2, i1)) {
                    return 1;
                }
                // Otherwise fewer ancestors first; Collections.sort is stable, so items at the
                // same depth keep model order.
                return Integer.valueOf(getDepth(i1)).compareTo(Integer.valueOf(getDepth(i2)));
            }

            // number of items above the given item
            private int getDepth(Item item) {
                int depth = 0;
                // The walk stops at the first parent that is not an Item. For example, an item
                // under an item under another item whose parent is not an Item has depth 2.
                for (IdentifiedElement parent = CommandUtils.getParent(item); parent instanceof Item; parent = CommandUtils.getParent((Item) parent)) {
                    depth++;
                }
                return depth;
            }
            
            // sort rank derived from the value of the item type class
            private int getCategory(Item item) {
                // An item with no type, or with any other type class, ranks last (3).
                if (item.getType() != null) {
                    switch (item.getType().getTypeClass().getValue()) {
                    case TypeClassKind.SEGMENT_VALUE:
                        return 0;
                    case TypeClassKind.NODE_VALUE:
                        return 1;
                    case TypeClassKind.SHAREDITEM_VALUE:
                        return 2;
                    default:
                        break;
                    }
                }
                return 3;
            }
        });
        return result;
    }
    
    private void createItems(Collection<Item> items) throws CoreException {
        if (items.isEmpty()) {
            return;
        }
        notifyProgress("Creating " + items.size() + " Items...");
        int step = 10;
        // The progress text is updated every 10 items up to 1000 items, and every 1% above that.
        // For example, 2500 items give step 25, so the first update reads "25/2500 Items created
        // (1%)".
        if (items.size() > 1000) {
            step = items.size() / 100;
        }
        int count = 0;
        int stepcount = 0;
        for (Item item : items) {
            checkCanceled();
            // Items are created one by one in the sorted order, so a parent node exists before its
            // children are created.
            new CreateItemCommand(item).execute();
            count++;
            if (++stepcount >= step) {
                context.getProgressMonitor().setTaskName(count + "/" + items.size() + " Items created (" + ((count * 100) / items.size()) + "%)");
                stepcount = 0;
            }
        }
        
        if(items.size() > 0)
        {
        	// To display the 100% message if step value is greater than count value.
        	context.getProgressMonitor().setTaskName(count + "/" + items.size() + " Items created (100%)");
        }
    }
    
    private void createAttachments(Collection<Item> items) throws CoreException {
        // A null resolver means no attachments are written.
        if (attachmentResolver == null) {
            return;
        }
        for (Item item : items) {
            checkCanceled();
            try {
                // Each item's attachments run as one compound command; a failure is logged and the
                // next item still gets its attachments, unlike the relationship pass where a
                // failure propagates.
                CompoundCommand command = new CompoundCommand();
                addAttachmentCommands(item, command);
                command.execute();
            }
            catch (Exception e) {
                context.getLogger().error(e);
            }
        }
    }
    
    private void addAttachmentCommands(Item item, CompoundCommand command) throws CoreException {
        if (attachmentResolver == null) {
            return;
        }
        for (FieldValue fieldValue : item.getValues()) {
            // Attachments are looked for only among the elements of child-list field values.
            if (fieldValue instanceof FieldChildListValue) {
                for (Element element : ((FieldChildListValue) fieldValue).getElements()) {
                    if (element instanceof Attachment) {
                        Attachment attachment = (Attachment) element;
                        InputStream is = attachmentResolver.getInputStream(attachment);
                        // When a maximum size is configured, the whole file is read into memory so
                        // its length can be checked before upload.
                        if ( context.getProperty("integrity.attachments.maximumSize") != null){
                          byte[] attachedFile = null;
                          try {
							attachedFile = IOUtils.toByteArray(is);
						} catch (IOException e) {
							// After a read failure, attachedFile stays null, so this attachment is
							// logged below and not added.
							context.getLogger().error("Error while reading attached file '"+attachment.getFileName() + "' for item " + item.getId());
						}
                          
                          if(attachedFile != null){
                            // check max. attachment size
                            int maximumSize = -1;
                            try{
                              // The setting must be a String holding a decimal byte count; if it
                              // does not parse, maximumSize stays -1 and no limit applies.
                              maximumSize = Integer.parseInt((String) context.getProperty("integrity.attachments.maximumSize"));
                            }
                            catch (NumberFormatException e){
                              context.getLogger().warning("Invalid attachment size : integrity.attachments.maximumSize="+((String) context.getProperty("integrity.attachments.maximumSize")));
                            }
                            // The limit is inclusive: with a maximum of 1000, a 1000-byte file is
                            // skipped and reported as a subtask, while a 999-byte file is
                            // uploaded.
                            if (maximumSize != -1 && attachedFile.length >= maximumSize){
                              context.getProgressMonitor().subTask("Skip attachment "+ attachment.getFileName()+" for item " + item.getId() + ": Attachment size of "+ attachedFile.length +" bytes exceeds maximum size of "+ maximumSize + " bytes.");
                            }
                            else {
							  command.add(new CreateAttachmentCommand(attachment, new ByteArrayInputStream(attachedFile)));
                            }
                          }
                          else{
                        	  context.getLogger().error("Byte Array content for attached file'"+attachment.getFileName() + "' for item " + item.getId() +" is null.");
                          }
		                } else {
		                  // attachment size property not defined - no restriction with regards to the attached file size
		                  command.add(new CreateAttachmentCommand(attachment, is));
		                }
                    }
                }
            }
        }
    }
    
    private void createRelationships(Collection<Item> items) throws CoreException {
        for (Item item : items) {
            checkCanceled();
            // All relationships of one item run as one compound command, and a failure stops the
            // whole write.
            CompoundCommand command = new CompoundCommand();
            for (FieldValue fieldValue : item.getValues()) {
                if (isIgnored(fieldValue.getField())) {
                    continue;
                }
                if (fieldValue instanceof FieldElementListValue) {
                    // One relationship command is made per element-list field value, carrying all
                    // of that field's target elements.
                    command.add(new CreateRelationshipCommand(fieldValue, ((FieldElementListValue) fieldValue).getElements()));
                }
            }
            command.execute();
        }
    }
    
    private boolean isIgnored(Field field) {
        if (field == null) {
            return true;
        }
        // Field values with no field, or on the standard CONTAINS field, create no relationship.
        if (field.getId() == StandardField.CONTAINS.getValue()) {
            return true;
        }
        return false;
    }
    
    private void checkCanceled() {
        if (context.getProgressMonitor().isCanceled()) {
            // Throwing here aborts the running pass and the rest of execute.
            throw new OperationCanceledException();
        }
    }
    
    private void notifyProgress(String message) {
        // Cancellation is checked before each phase message, so a cancel during one pass stops the
        // command before the next one starts.
        checkCanceled();
        context.getProgressMonitor().subTask(message);
    }

}
