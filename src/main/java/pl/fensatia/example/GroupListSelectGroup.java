/*
 * A multi-select list titled "Grupy" backed by an in-memory container holding two fixed groups.
 * Each item id is a group id (1 or 2), and the group's description is stored in the NAME property.
 */
package pl.fensatia.example;

import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.util.IndexedContainer;
import com.vaadin.ui.ListSelect;

import pl.fensatia.example.object.Group;

public  class GroupListSelectGroup extends ListSelect{
    
	private static final long serialVersionUID = 1L;

	public GroupListSelectGroup() {
    	super("Grupy", createDataSource());
    	 setItemCaptionPropertyId("NAME");
    	 setMultiSelect(true);
    }

	private static Container createDataSource() {
		Container ct = new IndexedContainer();
		ct.addContainerProperty("NAME", String.class, "");
		
		Group first = new Group(1L, "First");
		// addItem, keyed by the group id, returns the new item so that its NAME property can be
		// set; IndexedContainer returns null for an id it already holds.
		Item it =ct.addItem(first.getId());
		it.getItemProperty("NAME").setValue(first.getDescription());
		
		 Group second = new Group(2L, "Second");
		 it =ct.addItem(second.getId());
		it.getItemProperty("NAME").setValue(second.getDescription());
		
		return ct;
	}

}
