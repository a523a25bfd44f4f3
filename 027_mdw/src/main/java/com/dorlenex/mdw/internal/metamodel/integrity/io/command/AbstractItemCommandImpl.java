/*
 * Builds one "im" command for an item from queued fragments: field settings, a single relationship
 * fragment holding every added relationship, and attachments. The append methods queue fragments.
 * When the command runs, createCommand turns each fragment into at most one Option, in the order
 * fields, relationships, attachments, and drops fragments that give none. merge moves the queued
 * fragments and file providers of another item command into this one, so several changes go out as
 * one command. Attachment fragments share their FileProvider with the superclass's provider list,
 * which disposes it after execution.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldDateValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementValue;
import com.dorlenex.mdw.metamodel.integrity.FieldListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue;
import com.dorlenex.mdw.metamodel.integrity.FieldStringValue;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * Base class of the item commands, built from field, relationship and attachment fragments.
 */
public abstract class AbstractItemCommandImpl extends AbstractFileProviderCommand implements MergeableCommand {

    /**
     * Locale.US keeps month abbreviations in English whatever the default locale is. The
     * time-of-day pattern with AM/PM is used only for fields that show date and time.
     */
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.US);

    /**
     * All three are created lazily on the first append or merge; null means nothing of that kind
     * is queued.
     */
    private List<Fragment> fieldsFragments;
    private List<Fragment> createAttachmentFragments;
    private RelationshipFragment createRelationshipFragment;

    public AbstractItemCommandImpl(Item item) {
        super(item);
    }

    final Item getItem() {
        return (Item) getElement();
    }

    /**
     * A non-null relationship fragment counts as content, since it is only created together with
     * its first entry.
     */
    boolean isEmpty() {
        // check if the command has content
        if (fieldsFragments != null && !fieldsFragments.isEmpty()) {
            return false;
        }
        if (createAttachmentFragments != null && !createAttachmentFragments.isEmpty()) {
            return false;
        }
        if (createRelationshipFragment != null) {
            return false;
        }
        return true;
    }

    abstract String getCommandName();

    /**
     * The command name comes from the subclass, so this one base serves every item command.
     */
    @Override
    Command createCommand() throws CoreException {
        Command command = new Command("im", getCommandName());
        addOptions(command);
        return command;
    }

    void addOptions(Command command) throws CoreException {
        // fields first, then relationships, then attachments
        addOptions(command, fieldsFragments);
        addOptions(command, createRelationshipFragment);
        addOptions(command, createAttachmentFragments);
    }

    /**
     * A null fragment or a null option adds nothing; this is how skipped fields drop out of the
     * command.
     */
    final void addOptions(Command command, Fragment fragment) throws CoreException {
        if (fragment != null) {
            Option option = fragment.createOption(this);
            if (option != null) {
                command.addOption(option);
            }
        }
    }

    final void addOptions(Command command, List<Fragment> fragments) throws CoreException {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                addOptions(command, fragment);
            }
        }
    }

    /**
     * Each call queues one fragment, so setting the same field twice queues two options.
     */
    public AbstractItemCommandImpl appendSetField(FieldValue fieldValue) {
        if (fieldsFragments == null) {
            fieldsFragments = new ArrayList<Fragment>();
        }
        fieldsFragments.add(new FieldFragment(fieldValue));
        return this;
    }

    /**
     * The provider is registered twice: with the superclass, so it is notified and disposed, and
     * with the fragment, so it can supply the file path.
     */
    public AbstractItemCommandImpl appendCreateAttachment(Attachment attachment, FileProvider fileProvider) {
        addFileProvider(fileProvider);
        if (createAttachmentFragments == null) {
            createAttachmentFragments = new ArrayList<Fragment>();
        }
        createAttachmentFragments.add(new CreateAttachmentFragment(attachment, fileProvider));
        return this;
    }

    /**
     * All relationships share one fragment, so they end up in a single "addRelationships" option.
     */
    public AbstractItemCommandImpl appendCreateRelationship(FieldValue fieldValue, Collection<Element> targetElements) {
        if (createRelationshipFragment == null) {
            createRelationshipFragment = new RelationshipFragment("addRelationships");
        }
        createRelationshipFragment.add(fieldValue, targetElements);
        return this;
    }

    @Override
    public boolean merge(MergeableCommand command) {
        // Only item commands can be merged; any other MergeableCommand makes this cast throw
        // ClassCastException.
        AbstractItemCommandImpl other = (AbstractItemCommandImpl) command;
        // copy other.fieldsFragments to this.fieldsFragments
        if (other.fieldsFragments != null) {
            if (fieldsFragments == null) {
                fieldsFragments = new ArrayList<Fragment>();
            }
            fieldsFragments.addAll(other.fieldsFragments);
            // Clearing the other list keeps its fragments from being sent twice if that command is
            // executed as well.
            other.fieldsFragments.clear();
        }
        // copy other.createRelationshipFragment to this.createRelationshipFragment
        if (other.createRelationshipFragment != null) {
            if (createRelationshipFragment == null) {
                createRelationshipFragment = new RelationshipFragment("addRelationships");
            }
            createRelationshipFragment.merge(other.createRelationshipFragment);
            // With its fragment gone, the other command reports isEmpty once nothing else is left
            // in it.
            other.createRelationshipFragment = null;
        }
        // copy other.createAttachmentFragments to this.createAttachmentFragments
        if (other.createAttachmentFragments != null) {
            if (createAttachmentFragments == null) {
                createAttachmentFragments = new ArrayList<Fragment>();
            }
            createAttachmentFragments.addAll(other.createAttachmentFragments);
            other.createAttachmentFragments.clear();
        }

        // Moves the file providers too, so each attachment fragment stays with the provider it
        // reads from.
        return super.merge(command);

    }

    /**
     * A fragment turns its content into one option for the command, or null when it has nothing to
     * send.
     */
    static abstract class Fragment {
        abstract Option createOption(AbstractExecutableCommand command) throws CoreException;
    }

    private static class FieldFragment extends Fragment {

        private final FieldValue fieldValue;

        private FieldFragment(FieldValue fieldValue) {
            this.fieldValue = fieldValue;
        }

        /**
         * A field value without a field is rejected before the dispatch. Value kinds not listed
         * give null and are skipped.
         */
        @Override
        Option createOption(AbstractExecutableCommand command) throws CoreException {
            Field field = fieldValue.getField();
            if (field == null) {
                throw new CoreException("Malformed model: reference 'FieldValue.field' must be set");
            }
            // dispatch on the classifier id of the field value
            switch (fieldValue.eClass().getClassifierID()) {
            case IntegrityPackage.FIELD_STRING_VALUE:
                return createOptionString();
            case IntegrityPackage.FIELD_DATE_VALUE:
                return creationOptionDate();
            case IntegrityPackage.FIELD_BOOLEAN_VALUE:
            case IntegrityPackage.FIELD_LONG_VALUE:
            case IntegrityPackage.FIELD_DOUBLE_VALUE:
            case IntegrityPackage.FIELD_FLOAT_VALUE:
            case IntegrityPackage.FIELD_INT_VALUE:
                return createOptionPrimitive();
            case IntegrityPackage.FIELD_ELEMENT_VALUE:
                return createOptionElement();
            case IntegrityPackage.FIELD_ELEMENT_LIST_VALUE:
                return createOptionElementList();
            case IntegrityPackage.FIELD_LIST_VALUE:
                return createOptionList();
            case IntegrityPackage.FIELD_RICH_TEXT_VALUE:
                return createOptionRichText();
            default:
                return null; // ignore
            }
        }

        /**
         * A null date becomes "Name=" with nothing after it. When the date is set, the field's
         * showDateTime flag picks between the date-and-time pattern and the date-only one.
         */
        private Option creationOptionDate() {
            if (((FieldDateValue) fieldValue).getValue() != null) {
                if (fieldValue.getField().isShowDateTime()) {
                    return createOption(fieldValue, DATE_TIME_FORMAT.format(((FieldDateValue) fieldValue).getValue()));
                } else {
                    return createOption(fieldValue, DATE_FORMAT.format(((FieldDateValue) fieldValue).getValue()));
                }
            } else {
                return createOption(fieldValue, "");
            }
        }

        /**
         * A null string goes out as empty text through the same path, so the option name still
         * follows isRichContent.
         */
        private Option createOptionString() {
            if (((FieldStringValue) fieldValue).getValue() == null) {
                return createOptionString(fieldValue, null);
            } else {
                return createOptionString(fieldValue, fieldValue.getValueString());
            }
        }

        /**
         * Plain text, or any rich text when integrity.ignoreRichText is set, goes as plain text
         * under "field" even on a rich-content field. Other rich text is converted by
         * IntegrityHTMLUtils and is sent as "richContentField" when the field is rich content.
         */
        private Option createOptionRichText() {
            RichText richText = ((FieldRichTextValue) fieldValue).getRichText();
            if ((richText.getType() == RichTextType.PLAIN_TEXT_LITERAL) || isIgnoreRichText()) {
                return new Option("field", fieldValue.getField().getName() + "=" + richText.toPlainText());
            } else {
                return createOptionString(fieldValue, IntegrityHTMLUtils.toIntegrity(richText));
            }
        }

        /**
         * The property is read only when the value sits in an OnDemandResourceImpl; otherwise rich
         * text is kept.
         */
        private boolean isIgnoreRichText() {
            Object resource = fieldValue.eResource();
            if (resource instanceof OnDemandResourceImpl) {
                OnDemandResourceImpl impl = (OnDemandResourceImpl) resource;
                PropertySet properties = impl.getProperties();
                return properties.getProperty("integrity.ignoreRichText", false);
            }
            return false;
        }

        private Option createOptionPrimitive() {
            return createOption(fieldValue, fieldValue.getValueString());
        }

        /**
         * Appends each value's string form. For example, values a and b on field F give "F=a,b",
         * and an empty list gives "F=".
         */
        private Option createOptionList() {
            // values are separated by a comma
            StringBuilder buffer = new StringBuilder();
            for (Object value : ((FieldListValue) fieldValue).getValues()) {
                if (buffer.length() != 0) {
                    buffer.append(',');
                }
                buffer.append(value);
            }
            return createOption(fieldValue, buffer.toString());
        }

        /**
         * Ids are joined with commas, and elements without an id are left out. If no id remains
         * but some element was an Item, no option is sent and the field is left untouched. A list
         * with no Items, or an empty list, gives "F=" and clears the field. For example, two Items
         * on a field with no backing type give no ids; containsItems is true, so null is returned.
         */
        private Option createOptionElementList() {
            // the "CONTAINS" field is skipped
            if (fieldValue.getField().getId() == StandardField.CONTAINS.getValue()) {
                return null;
            }
            StringBuilder buffer = new StringBuilder();
            boolean containsItems = false; // true if some target are "Item"
            for (Element element : ((FieldElementListValue) fieldValue).getElements()) {
                containsItems = (containsItems || (element instanceof Item));
                String id = getElementId(element);
                if (id != null) {
                    if (buffer.length() != 0) {
                        buffer.append(',');
                    }
                    buffer.append(id);
                }
            }

            String value = buffer.toString();
            if (value.length() == 0) {
                // empty list
                if (containsItems) {
                    return null;
                } else {
                    return createOption(fieldValue, value);
                }
            }

            return createOption(fieldValue, value);
        }

        /**
         * A found id sets the field, a null element clears it with "F=", and an element with no id
         * sends nothing.
         */
        private Option createOptionElement() {
            Element element = ((FieldElementValue) fieldValue).getElement();
            String id = getElementId(element);
            if (id != null) {
                return createOption(fieldValue, id);
            } else if (element == null) {
                return createOption(fieldValue, "");
            } else {
                return null;
            }
        }

        /**
         * Both branches give "Name=value"; an empty value ends the text at the equals sign.
         */
        private Option createOption(FieldValue fieldValue, String value) {
            if (!StringUtils.isEmpty(value)) {
                return new Option("field", fieldValue.getField().getName() + "=" + value);
            } else {
                return new Option("field", fieldValue.getField().getName() + "=");
            }
        }

        /**
         * Null becomes empty text. The option name depends on whether the field is rich content,
         * unlike createOption, which always uses "field".
         */
        private Option createOptionString(FieldValue fieldValue, String value) {
            if (value == null) {
                value = "";
            }
            String optionName = fieldValue.getField().isRichContent() ? "richContentField" : "field";
            return new Option(optionName, fieldValue.getField().getName() + "=" + value);
        }

        /**
         * Gets the Element Id to use in a command option.
         * 
         * @param element
         *            the element to look into.
         * @return the element Id.
         */
        private String getElementId(Element element) {
            // A NamedElement gives its name only when the name is non-empty, and never falls back
            // to an Item id. An Item gives its numeric id only when the field has a backing type;
            // anything else gives null.
            if (element != null) {
                if (element instanceof NamedElement) {
                    String name = ((NamedElement) element).getName();
                    if ((name != null) && (name.length() != 0)) {
                        return name;
                    }
                } else if ((element instanceof Item) && (fieldValue.getField().getBackingType() != null)) {
                    return String.valueOf(((Item) element).getId());
                }
            }
            return null;
        }
    }

    /**
     * Collects field and target pairs for one relationship option; the pairs from all entries are
     * joined into one comma-separated value.
     */
    static class RelationshipFragment extends Fragment {

        private static class Entry {
            private FieldValue fieldValue;
            private Collection<Element> targetElements;
        }

        /**
         * Set at construction; the item command always uses "addRelationships".
         */
        private final String optionName;
        private final List<Entry> entries;

        RelationshipFragment(String optionName) {
            this.optionName = optionName;
            this.entries = new ArrayList<Entry>();
        }

        void add(FieldValue fieldValue, Collection<Element> targetElements) {
            Entry entry = new Entry();
            entry.fieldValue = fieldValue;
            entry.targetElements = targetElements;
            entries.add(entry);
        }

        /**
         * Each target becomes "Field:target", with Items given by id and named elements by name.
         * For example, field Tests with Items 12 and 15 gives "Tests:12,Tests:15". Any other kind
         * of target raises a CoreException, and no targets at all gives null.
         */
        @Override
        Option createOption(AbstractExecutableCommand command) throws CoreException {
            StringBuilder buffer = new StringBuilder();
            for (Entry entry : entries) {
                Field field = entry.fieldValue.getField();
                if (field == null) {
                    throw new CoreException("Malformed model: reference 'FieldValue.field' must be set");
                }
                for (Element targetElement : entry.targetElements) {
                    if (buffer.length() != 0) {
                        buffer.append(',');
                    }
                    buffer.append(field.getName()).append(':');
                    if (targetElement instanceof Item) {
                        buffer.append(((Item) targetElement).getId());
                    } else if (targetElement instanceof NamedElement) {
                        buffer.append(((NamedElement) targetElement).getName());
                    } else {
                        throw new CoreException("Can't use option " + optionName + " '" + field.getName() + " for argument " + targetElement.eClass().getName());
                    }
                }
            }
            if (buffer.length() != 0) {
                return new Option(optionName, buffer.toString());
            } else {
                return null;
            }
        }

        /**
         * Only appends; the other fragment keeps its entries, so the caller drops its reference to
         * it.
         */
        void merge(RelationshipFragment other) {
            entries.addAll(other.entries);
        }
    }

    /**
     * Checks an attachment before a subclass builds its option: the file name must be set, the
     * attachment must sit inside a FieldValue, and that value must name its field. createOption is
     * final, so subclasses cannot skip these checks.
     */
    static abstract class AttachmentFragment extends Fragment {

        private final Attachment attachment;

        AttachmentFragment(Attachment attachment) {
            this.attachment = attachment;
        }

        final Attachment getAttachment() {
            return attachment;
        }

        @Override
        final Option createOption(AbstractExecutableCommand command) throws CoreException {
            String filename = getAttachment().getFileName();
            if ((filename == null) || (filename.length() == 0)) {
                throw new CoreException("Malformed model: attribute 'Attachment.fileName' must be set");
            }
            EObject container = getAttachment().eContainer();
            if ((container == null) || !(container instanceof FieldValue)) {
                throw new CoreException("Malformed model: the Attachment must be contained by an Item");
            }
            FieldValue fieldValue = (FieldValue) container;
            Field field = fieldValue.getField();
            if (field == null) {
                throw new CoreException("Malformed model: reference 'FieldValue.field' must be set");
            }
            return createOption(command, field);
        }

        abstract Option createOption(AbstractExecutableCommand command, Field field) throws CoreException;
    }

    /**
     * Builds the addAttachment option text in the form "field=F,path=P,name=N".
     */
    private static class CreateAttachmentFragment extends AttachmentFragment {

        private final FileProvider fileProvider;

        private CreateAttachmentFragment(Attachment attachment, FileProvider fileProvider) {
            super(attachment);
            this.fileProvider = fileProvider;
        }

        @Override
        Option createOption(AbstractExecutableCommand command, Field field) throws CoreException {
            StringBuilder buffer = new StringBuilder();
            // add the "field=" argument
            buffer.append("field=").append(field.getName()).append(',');
            // add the "path=" argument
            buffer.append("path=");
            // The path is the provider's file for this command, passed through CommandUtils
            // together with the field.
            buffer.append(CommandUtils.getAttachmentFilePath(field, fileProvider.getFile(command).getPath()));
            // add the "name=" argument
            buffer.append(",name=").append(getAttachment().getFileName());
            return new Option("addAttachment", buffer.toString());
        }

    }

}
