/*
 * Loads a query's items by running an "im issues" command, then may fetch labels for the items it
 * loaded. Subclasses supply the query options and the response handler. load is final and acts
 * only for the query items feature. In loadItems the handler is created before the options are
 * added, so addQueryOptions can set up the command and its handler together.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;

abstract class AbstractQueryFeatureLoader extends FieldValueFeatureLoader {

    AbstractQueryFeatureLoader(OnDemandResourceImpl resource) {
        super(resource);
    }

    @Override
    public final void load(OnDemandEObject self, EStructuralFeature feature) {
        // Only the query items feature loads anything here. Other features are left as they
        // are.
        switch (feature.getFeatureID()) {
        case IntegrityPackage.QUERY__ITEMS: // query items
            loadItems((Query) self, feature);
            break;
        default:
            break;
        }
    }

    private void loadItems(Query self, EStructuralFeature feature) {
        // When this property is true the items feature is not loaded at all, and labels are not
        // read either; it defaults to false.
        if (getResource().getProperties().getProperty("integrity.ignoreQueryItems", false)) {
            return;
        }
        DefaultResponseHandler handler = createResponseHandler();
        CommandDescriptor command = createCommand("im", "issues");
        addQueryOptions(self, command, handler);
        addIncludeVersionedItemsOption(command);
        execute(self, feature, command, handler);
        // Labels are read after execute, so they are read for the items that command just loaded.
        readItemLabels(self, feature);
    }

    abstract void addQueryOptions(Query query, CommandDescriptor command, DefaultResponseHandler handler);

    abstract DefaultResponseHandler createResponseHandler();

    /**
     * Does nothing unless the label query is required or no items are present.
     */
    void readItemLabels(Query self, EStructuralFeature feature) {
        if (!ItemListLabelLoader.isLabelQueryRequired(getResource())) {
            return;
        }
        // Passing false asks EMF for the list without resolving it, so checking for emptiness does
        // not resolve the items.
        EList<Item> items = (EList<Item>) self.eGet(IntegrityPackage.Literals.QUERY__ITEMS, false);
        if (!items.isEmpty()) {
            try {
                // The flag is true only while the label loader runs; finally sets it back to false
                // even if loading throws.
                getResource().getProperties().setProperty("integrity.ignoreItemLabels", true);
                items = self.getItems();
                new ItemListLabelLoader(getResource(), (List<Item>) items).load(self, feature);
            } finally {
                getResource().getProperties().setProperty("integrity.ignoreItemLabels", false);
            }
        }
    }
}
