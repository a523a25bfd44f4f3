package com.dorlenex.mdw.metamodel.integrity.provider;

import com.dorlenex.mdw.metamodel.integrity.util.IntegrityAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * This is the factory that is used to provide the interfaces needed to support Viewers. <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class IntegrityItemProviderAdapterFactory extends IntegrityAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier,
        IDisposable {
    /**
     * This keeps track of the root adapter factory that delegates to this adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ComposedAdapterFactory parentAdapterFactory;

    /**
     * This is used to implement {@link org.eclipse.emf.edit.provider.IChangeNotifier}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected IChangeNotifier changeNotifier = new ChangeNotifier();

    /**
     * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected Collection<Object> supportedTypes = new ArrayList<Object>();

    /**
     * This constructs an instance. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IntegrityItemProviderAdapterFactory() {
        supportedTypes.add(IEditingDomainItemProvider.class);
        supportedTypes.add(IStructuredItemContentProvider.class);
        supportedTypes.add(ITreeItemContentProvider.class);
        supportedTypes.add(IItemLabelProvider.class);
        supportedTypes.add(IItemPropertySource.class);
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Database} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected DatabaseItemProvider databaseItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Database}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createDatabaseAdapter() {
        if (databaseItemProvider == null) {
            databaseItemProvider = new DatabaseItemProvider(this);
        }

        return databaseItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Type} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected TypeItemProvider typeItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Type}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createTypeAdapter() {
        if (typeItemProvider == null) {
            typeItemProvider = new TypeItemProvider(this);
        }

        return typeItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Field} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldItemProvider fieldItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Field}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldAdapter() {
        if (fieldItemProvider == null) {
            fieldItemProvider = new FieldItemProvider(this);
        }

        return fieldItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldStringValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldStringValueItemProvider fieldStringValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldStringValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldStringValueAdapter() {
        if (fieldStringValueItemProvider == null) {
            fieldStringValueItemProvider = new FieldStringValueItemProvider(this);
        }

        return fieldStringValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldDateValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldDateValueItemProvider fieldDateValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldDateValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldDateValueAdapter() {
        if (fieldDateValueItemProvider == null) {
            fieldDateValueItemProvider = new FieldDateValueItemProvider(this);
        }

        return fieldDateValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldBooleanValueItemProvider fieldBooleanValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldBooleanValueAdapter() {
        if (fieldBooleanValueItemProvider == null) {
            fieldBooleanValueItemProvider = new FieldBooleanValueItemProvider(this);
        }

        return fieldBooleanValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldLongValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldLongValueItemProvider fieldLongValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldLongValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldLongValueAdapter() {
        if (fieldLongValueItemProvider == null) {
            fieldLongValueItemProvider = new FieldLongValueItemProvider(this);
        }

        return fieldLongValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldDoubleValueItemProvider fieldDoubleValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldDoubleValueAdapter() {
        if (fieldDoubleValueItemProvider == null) {
            fieldDoubleValueItemProvider = new FieldDoubleValueItemProvider(this);
        }

        return fieldDoubleValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldFloatValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldFloatValueItemProvider fieldFloatValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldFloatValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldFloatValueAdapter() {
        if (fieldFloatValueItemProvider == null) {
            fieldFloatValueItemProvider = new FieldFloatValueItemProvider(this);
        }

        return fieldFloatValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldIntValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldIntValueItemProvider fieldIntValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldIntValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldIntValueAdapter() {
        if (fieldIntValueItemProvider == null) {
            fieldIntValueItemProvider = new FieldIntValueItemProvider(this);
        }

        return fieldIntValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Item} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected ItemItemProvider itemItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Item}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createItemAdapter() {
        if (itemItemProvider == null) {
            itemItemProvider = new ItemItemProvider(this);
        }

        return itemItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldElementValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldElementValueItemProvider fieldElementValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldElementValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldElementValueAdapter() {
        if (fieldElementValueItemProvider == null) {
            fieldElementValueItemProvider = new FieldElementValueItemProvider(this);
        }

        return fieldElementValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldElementListValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldElementListValueItemProvider fieldElementListValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldElementListValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldElementListValueAdapter() {
        if (fieldElementListValueItemProvider == null) {
            fieldElementListValueItemProvider = new FieldElementListValueItemProvider(this);
        }

        return fieldElementListValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldListValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldListValueItemProvider fieldListValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldListValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldListValueAdapter() {
        if (fieldListValueItemProvider == null) {
            fieldListValueItemProvider = new FieldListValueItemProvider(this);
        }

        return fieldListValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Query} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected QueryItemProvider queryItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Query}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createQueryAdapter() {
        if (queryItemProvider == null) {
            queryItemProvider = new QueryItemProvider(this);
        }

        return queryItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.State} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected StateItemProvider stateItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.State}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createStateAdapter() {
        if (stateItemProvider == null) {
            stateItemProvider = new StateItemProvider(this);
        }

        return stateItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.User} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected UserItemProvider userItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.User}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createUserAdapter() {
        if (userItemProvider == null) {
            userItemProvider = new UserItemProvider(this);
        }

        return userItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Group} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected GroupItemProvider groupItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Group}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createGroupAdapter() {
        if (groupItemProvider == null) {
            groupItemProvider = new GroupItemProvider(this);
        }

        return groupItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Project} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected ProjectItemProvider projectItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Project}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createProjectAdapter() {
        if (projectItemProvider == null) {
            projectItemProvider = new ProjectItemProvider(this);
        }

        return projectItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Attachment} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected AttachmentItemProvider attachmentItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Attachment}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createAttachmentAdapter() {
        if (attachmentItemProvider == null) {
            attachmentItemProvider = new AttachmentItemProvider(this);
        }

        return attachmentItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldChildListValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldChildListValueItemProvider fieldChildListValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldChildListValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldChildListValueAdapter() {
        if (fieldChildListValueItemProvider == null) {
            fieldChildListValueItemProvider = new FieldChildListValueItemProvider(this);
        }

        return fieldChildListValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.IdentifiedElement} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected IdentifiedElementItemProvider identifiedElementItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.IdentifiedElement}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createIdentifiedElementAdapter() {
        if (identifiedElementItemProvider == null) {
            identifiedElementItemProvider = new IdentifiedElementItemProvider(this);
        }

        return identifiedElementItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected FieldRichTextValueItemProvider fieldRichTextValueItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createFieldRichTextValueAdapter() {
        if (fieldRichTextValueItemProvider == null) {
            fieldRichTextValueItemProvider = new FieldRichTextValueItemProvider(this);
        }

        return fieldRichTextValueItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Pick} instances. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected PickItemProvider pickItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Pick}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createPickAdapter() {
        if (pickItemProvider == null) {
            pickItemProvider = new PickItemProvider(this);
        }

        return pickItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.Constraint} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected ConstraintItemProvider constraintItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Constraint}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createConstraintAdapter() {
        if (constraintItemProvider == null) {
            constraintItemProvider = new ConstraintItemProvider(this);
        }

        return constraintItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.WorkflowState} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected WorkflowStateItemProvider workflowStateItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.WorkflowState}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createWorkflowStateAdapter() {
        if (workflowStateItemProvider == null) {
            workflowStateItemProvider = new WorkflowStateItemProvider(this);
        }

        return workflowStateItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.WorkflowTransition} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected WorkflowTransitionItemProvider workflowTransitionItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.WorkflowTransition}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createWorkflowTransitionAdapter() {
        if (workflowTransitionItemProvider == null) {
            workflowTransitionItemProvider = new WorkflowTransitionItemProvider(this);
        }

        return workflowTransitionItemProvider;
    }

    /**
     * This keeps track of the one adapter used for all {@link com.dorlenex.mdw.metamodel.integrity.AllowedType} instances. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected AllowedTypeItemProvider allowedTypeItemProvider;

    /**
     * This creates an adapter for a {@link com.dorlenex.mdw.metamodel.integrity.AllowedType}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter createAllowedTypeAdapter() {
        if (allowedTypeItemProvider == null) {
            allowedTypeItemProvider = new AllowedTypeItemProvider(this);
        }

        return allowedTypeItemProvider;
    }

    /**
     * This returns the root adapter factory that contains this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ComposeableAdapterFactory getRootAdapterFactory() {
        return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
    }

    /**
     * This sets the composed adapter factory that contains this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
        this.parentAdapterFactory = parentAdapterFactory;
    }

    /**
     * This returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isFactoryForType(Object type) {
        return supportedTypes.contains(type) || super.isFactoryForType(type);
    }

    /**
     * This implementation substitutes the factory itself as the key for the adapter type. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Adapter adapt(Notifier notifier, Object type) {
        return super.adapt(notifier, this);
    }

    /**
     * This returns the adapter only if this factory supports the type and the adapter is an instance of it. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Object adapt(Object object, Object type) {
        if (isFactoryForType(type)) {
            Object adapter = super.adapt(object, type);
            if (!(type instanceof Class) || (((Class<?>) type).isInstance(adapter))) {
                return adapter;
            }
        }

        return null;
    }

    /**
     * This adds a listener. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void addListener(INotifyChangedListener notifyChangedListener) {
        changeNotifier.addListener(notifyChangedListener);
    }

    /**
     * This removes a listener. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void removeListener(INotifyChangedListener notifyChangedListener) {
        changeNotifier.removeListener(notifyChangedListener);
    }

    /**
     * This delegates to {@link #changeNotifier} and to {@link #parentAdapterFactory}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void fireNotifyChanged(Notification notification) {
        changeNotifier.fireNotifyChanged(notification);

        if (parentAdapterFactory != null) {
            parentAdapterFactory.fireNotifyChanged(notification);
        }
    }

    /**
     * This disposes all of the item providers created by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void dispose() {
        if (databaseItemProvider != null)
            databaseItemProvider.dispose();
        if (typeItemProvider != null)
            typeItemProvider.dispose();
        if (fieldItemProvider != null)
            fieldItemProvider.dispose();
        if (fieldStringValueItemProvider != null)
            fieldStringValueItemProvider.dispose();
        if (fieldDateValueItemProvider != null)
            fieldDateValueItemProvider.dispose();
        if (fieldBooleanValueItemProvider != null)
            fieldBooleanValueItemProvider.dispose();
        if (fieldLongValueItemProvider != null)
            fieldLongValueItemProvider.dispose();
        if (fieldDoubleValueItemProvider != null)
            fieldDoubleValueItemProvider.dispose();
        if (fieldFloatValueItemProvider != null)
            fieldFloatValueItemProvider.dispose();
        if (fieldIntValueItemProvider != null)
            fieldIntValueItemProvider.dispose();
        if (itemItemProvider != null)
            itemItemProvider.dispose();
        if (fieldElementValueItemProvider != null)
            fieldElementValueItemProvider.dispose();
        if (fieldElementListValueItemProvider != null)
            fieldElementListValueItemProvider.dispose();
        if (fieldListValueItemProvider != null)
            fieldListValueItemProvider.dispose();
        if (queryItemProvider != null)
            queryItemProvider.dispose();
        if (stateItemProvider != null)
            stateItemProvider.dispose();
        if (userItemProvider != null)
            userItemProvider.dispose();
        if (groupItemProvider != null)
            groupItemProvider.dispose();
        if (projectItemProvider != null)
            projectItemProvider.dispose();
        if (attachmentItemProvider != null)
            attachmentItemProvider.dispose();
        if (fieldChildListValueItemProvider != null)
            fieldChildListValueItemProvider.dispose();
        if (identifiedElementItemProvider != null)
            identifiedElementItemProvider.dispose();
        if (fieldRichTextValueItemProvider != null)
            fieldRichTextValueItemProvider.dispose();
        if (pickItemProvider != null)
            pickItemProvider.dispose();
        if (constraintItemProvider != null)
            constraintItemProvider.dispose();
        if (workflowStateItemProvider != null)
            workflowStateItemProvider.dispose();
        if (workflowTransitionItemProvider != null)
            workflowTransitionItemProvider.dispose();
        if (allowedTypeItemProvider != null)
            allowedTypeItemProvider.dispose();
    }

}
