/*
 * Bean edited by the demo form. Its only field is a set of group ids shown with
 * GroupListSelectGroup instead of a built field.
 */
package pl.fensatia.example;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import pl.fensatia.FormField;

/**
 * The bean that the demo form edits.
 */
public class Demo implements Serializable {

	private static final long serialVersionUID = 1L;

	@FormField(componentClass = GroupListSelectGroup.class)
	private Set<Long> groupId = new HashSet<Long>();

	public Set<Long> getGroupId() {
		return groupId;
	}

	public void setGroupId(Set<Long> groupId) {
		this.groupId = groupId;
	}
}
