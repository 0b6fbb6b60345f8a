/*
 * Read-only value pairing a group's id with its description.
 */
package pl.fensatia.example.object;

public class Group {

	private final Long id;
	private final String description;

	public Group(Long id, String description) {
		this.id = id;
		this.description = description;
	}

	public Long getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}
}
