/*
 * A Vaadin UI that builds a form from a new Demo object with FormBuilder and places a Save button
 * under it. Clicking Save calls validAndCommit and then prints each id that getGroupId returns
 * from the builder's item data source. @PreserveOnRefresh keeps this UI instance when the browser
 * page is reloaded.
 */
package pl.fensatia.example;

import com.vaadin.annotations.PreserveOnRefresh;
import com.vaadin.annotations.VaadinServletConfiguration;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Button;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;

import javax.servlet.annotation.WebServlet;

import pl.fensatia.FormBuilder;

@PreserveOnRefresh
public class FormBuilderDemo extends UI {
	
	private static final long serialVersionUID = 1L;
	
	@WebServlet(value = "/*", asyncSupported = true)
	@VaadinServletConfiguration(productionMode = false, ui = FormBuilderDemo.class, widgetset = "pl.fensatia.example.widgetset.FormbuilderWidgetset")
	public static class Servlet extends VaadinServlet {
		private static final long serialVersionUID = 1L;
	}

	

	@Override
	protected void init(VaadinRequest request) {
		VerticalLayout content = new VerticalLayout();
		setContent(content);
		
		
		FormBuilder<Demo> fb = new FormBuilder<Demo>(Demo.class, new Demo());
		content.addComponent(fb.buildForm());
		Button button = new Button("Save");
		// The lambda captures fb, so each click works on the same builder whose form was added
		// above, and the ids are read only after validAndCommit returns.
		button.addClickListener(e -> {
			fb.validAndCommit();
			for (Long id : fb.getItemDataSource().getGroupId()) {
				System.out.println("id: " + id);
			}
		});
		content.addComponent(button);
	}
}
