/*
 * Drives FormBuilder against the Person bean, where each field covers one annotation option:
 * column, position, caption, width, default value, component type, disabling, hiding, required and
 * regex. Every test gets a freshly built form.
 */
package pl.fensatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.vaadin.server.VaadinSession;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.PasswordField;
import com.vaadin.ui.TextArea;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;

import org.junit.Test;

public class FormBuilderTest {
    public static class Person {
        /**
         * Position 2 puts firstName after age in COL1, because age gives no position and the test
         * expects it first.
         */
        @FormField(formName = FormName.COL1, position = 2, name = "Imię")
        @Name("Nazwa")
        @Nullable
        @Regex(regex = "[A-Z][a-z]*")
        private String firstName;
        @FormField(formName = FormName.COL1, width = 80)
        @Name("Wiek")
        private Integer age;
        /**
         * Without formName, note and password land in the first column, so the default column
         * comes before COL1 in FormName's order.
         */
        @FormField(type = FieldType.TEXTAREA, value = "brak")
        private String note;
        @FormField(type = FieldType.PASSWORD, disable = true)
        private String password;
        /**
         * Never shown, so FormName order gives just two columns, none and col1.
         */
        @FormField(display = false)
        private String hidden;

        public String getFirstName() { return firstName; }
        public void setFirstName(String firstName) { this.firstName = firstName; }
        public Integer getAge() { return age; }
        public void setAge(Integer age) { this.age = age; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
        public String getPassword() { return password; }
    }

    {
        // As in the app: the session converts text to numbers, the UI shows notifications.
        VaadinSession.setCurrent(new VaadinSession(null) {
            @Override
            public boolean hasLock() {
                return true;
            }
        });
        UI.setCurrent(new UI() {
            @Override
            protected void init(com.vaadin.server.VaadinRequest request) {
            }
        });
    }

    private final Person person = new Person();
    private final FormBuilder<Person> builder = new FormBuilder<>(Person.class, person);
    /**
     * Built once per test instance, so each test starts from an empty Person.
     */
    private final HorizontalLayout form = (HorizontalLayout) builder.buildForm();
    private final FormLayout none = (FormLayout) form.getComponent(0);
    /**
     * Index 1 exists only because a displayed field uses COL1; hidden adds no column.
     */
    private final FormLayout col1 = (FormLayout) form.getComponent(1);

    @Test
    public void buildsColumnsOfFieldsFromTheAnnotations() {
        TextArea note = (TextArea) none.getComponent(0);
        assertEquals("note", note.getCaption());
        // note is null in the bean, so the annotation default "brak" is filled in.
        assertEquals("brak", note.getValue());
        PasswordField password = (PasswordField) none.getComponent(1);
        assertFalse(password.isEnabled());
        assertEquals("", password.getNullRepresentation());
        assertEquals("Wiek", col1.getComponent(0).getCaption());
        assertEquals(80, col1.getComponent(0).getWidth(), 0);
        assertEquals("Imię", col1.getComponent(1).getCaption());
    }

    @Test
    public void commitsOnlyWhenEveryFieldIsValid() {
        ((TextField) col1.getComponent(0)).setValue("42");
        TextField firstName = (TextField) col1.getComponent(1);
        // firstName is still empty here.
        builder.validAndCommit();
        firstName.setValue("jan");
        // "jan" fails the regex, so this commit also writes nothing.
        builder.validAndCommit();
        // Shows the commit is all-or-nothing: age is valid yet still unwritten.
        assertNull(person.getAge());
        firstName.setValue("Jan");
        // With "Jan" every field is valid, so age 42 reaches the bean.
        builder.validAndCommit();
        assertEquals(Integer.valueOf(42), builder.getItemDataSource().getAge());
    }
}
