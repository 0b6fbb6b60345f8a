/*
 * Runs the demo UI and checks that the group field comes first with caption "Grupy", and that the
 * save button prints one "id:" line per chosen group id.
 */
package pl.fensatia.example;

import static org.junit.Assert.assertEquals;

import com.vaadin.ui.Button;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.VerticalLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class FormBuilderDemoTest {
	@Test
	public void savePrintsTheChosenGroupIds() {
		FormBuilderDemo ui = new FormBuilderDemo();
		ui.init(null);
		VerticalLayout content = (VerticalLayout) ui.getContent();
		HorizontalLayout form = (HorizontalLayout) content.getComponent(0);
		GroupListSelectGroup groups = (GroupListSelectGroup) ((FormLayout) form.getComponent(0)).getComponent(0);
		assertEquals("Grupy", groups.getCaption());
		Button save = (Button) content.getComponent(1);
		// Captures System.out, and the finally block restores it even when a click throws.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// Saving with no group chosen must print nothing, since the expected output holds only
			// the two lines from the second save.
			save.click();
			groups.setValue(new HashSet<>(Arrays.asList(1L, 2L)));
			save.click();
		} finally {
			System.setOut(console);
		}
		assertEquals(String.format("id: 1%nid: 2%n"), out.toString());
	}
}
